/*
 * Builds dictionary entries from JSON objects, reading "name" as the label, "id" as the value and
 * an optional "icon"; fromList applies from to each object and keeps the input order.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class CompanyDictionaryData {
    open var label: String = "" // 字典显示的名称
    open var value: Number = 0  // 字典的值
    open var icon: String = ""  // 字典图标

    companion object {
        fun fromList(data: UTSArray<UTSJSONObject>):UTSArray<CompanyDictionaryData> {
            val companyDictionaryDataList = UTSArray<CompanyDictionaryData>()
            data.forEach {
                val result = CompanyDictionaryData()
                result.from(it)
                companyDictionaryDataList.push(result)
            }
            return companyDictionaryDataList
        }
    }

    /**
     * A missing or non-string "name", or a non-number "id", makes the cast throw; without "icon"
     * the field keeps its current value, which is "" on a new entry.
     */
    open fun from(data: UTSJSONObject) {
        label = data["name"] as String
        value = data["id"] as Number
        if (data["icon"] != null) {
            icon = data["icon"] as String
        }
    }
}
