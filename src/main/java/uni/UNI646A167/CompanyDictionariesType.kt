package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Captures the generic UTSArray<DictionarieData> type so Gson can deserialize dictionary lists.
 */
class CompanyDictionariesType() : TypeToken<UTSArray<DictionarieData>>() {

}
