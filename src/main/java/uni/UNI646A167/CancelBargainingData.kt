/*
 * Request body listing the ids to cancel, built from one given id.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class CancelBargainingData(id: String) : UTSJSONObject() {
    // 要取消的 id 列表
    var ids:UTSArray<String> = _uA(id);
}
