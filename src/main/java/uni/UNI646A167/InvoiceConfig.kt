/*
 * Wraps one commodity caption object, so its labels are read one level deeper.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class InvoiceConfig : UTSJSONObject() {
	var commodity: CommodityLabels = CommodityLabels()
}
