/*
 * Default list filter fields, with rootProductId read from the router query when constructed.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ListParams : UTSJSONObject() {
    var hasFile: Number = 1

    var bargainingStatus: Number = 10

    var approveStatus: Number = 2

    var rootProductId: String? = router.search.getString("rootProductId")
}
