/*
 * Declares two mutable boolean flags, dateTimeFormat and numberFormat.
 */
package uni.UNI646A167

interface Availabilities {
    var dateTimeFormat: Boolean
    var numberFormat: Boolean
}
