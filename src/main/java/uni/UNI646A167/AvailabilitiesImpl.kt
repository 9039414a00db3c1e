/*
 * Availabilities implementation with both flags starting as false.
 */
package uni.UNI646A167

open class AvailabilitiesImpl : Availabilities {
    override var dateTimeFormat: Boolean = false
    override var numberFormat: Boolean = false
}
