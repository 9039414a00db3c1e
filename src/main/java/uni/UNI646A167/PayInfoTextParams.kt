/*
 * Text options set to large size and centered alignment.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

internal class PayInfoTextParams: UTSJSONObject() {
    public var size: String = "large"
    public var textAlign: String = "center"
}
