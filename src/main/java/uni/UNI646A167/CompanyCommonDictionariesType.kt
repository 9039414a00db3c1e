/*
 * Gson type token capturing UTSArray<DictionarieData> so generic JSON lists can be deserialized.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class CompanyCommonDictionariesType() : TypeToken<UTSArray<DictionarieData>>() {

}
