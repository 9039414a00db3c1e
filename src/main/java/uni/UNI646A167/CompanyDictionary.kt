/*
 * Maps dictionary keys to lists of label/value entries and turns a numeric status into its display
 * label. dictionaryList is a fixed set of label/value pairs, and dictionaryKeys exposes their
 * value strings. form fills dictionaryMap one key at a time from a JSON object, and
 * getDictionaryValue reads it back. Any lookup made before form has stored that key returns an
 * empty string.
 */
package uni.UNI646A167

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals

//字典配置 根据key获取对应的value
open class CompanyDictionary {

    /**
     * Starts empty and is filled only by form, with one list per key; storing the same key again
     * replaces the earlier list.
     */
    open var dictionaryMap: Map<String, UTSArray<CompanyDictionaryData>> = Map()

    private val dictionaryList: UTSArray<UTSJSONObject> = _uA(
        object : UTSJSONObject() {
            var label = "设备状态"
            var value = "MACHINE_STATUS"
        },
        object : UTSJSONObject() {
            var label = "设备销售状态"
            var value = "MACHINE_RENT_SELL"
        },
        object : UTSJSONObject() {
            var label = "设备自定义状态"
            var value = "MACHINE_CUSTOMIZE_STATUS"
        },
        object : UTSJSONObject() {
            var label = "仓库配件状态"
            var value = "WAREHOUSE_PART_PROCURE_STATUS"
        },
        object : UTSJSONObject() {
            var label = "仓库进出货类型"
            var value = "WAREHOUSE_INVENTORY_ACTION"
        },
        object : UTSJSONObject() {
            var label = "岗位默认CODE"
            var value = "POSITION_CODE"
        },
        object : UTSJSONObject() {
            var label = "审批状态"
            var value = "APPROVE_STATUS"
        },
        object : UTSJSONObject() {
            var label = "服务节点状态"
            var value = "SERVERS_FLOW_STATUS"
        },
        object : UTSJSONObject() {
            var label = "服务类型"
            var value = "SERVERS_TYPE"
        },
        object : UTSJSONObject() {
            var label = "服务状态"
            var value = "SERVERS_STATUS"
        },
        object : UTSJSONObject() {
            var label = "服务配件发货类型"
            var value = "SERVERS_PART_SEND_TYPE"
        },
        object : UTSJSONObject() {
            var label = "服务紧急程度"
            var value = "SERVICE_URGENCY"
        },
        object : UTSJSONObject() {
            var label = "服务咨询问题等级"
            var value = "SERVICE_CONSULTATION_TYPE"
        },
        object : UTSJSONObject() {
            var label = "收款账户类型"
            var value = "RECEIVING_ACCOUNT_TYPE"
        },
        object : UTSJSONObject() {
            var label = "系统字段状态"
            var value = "SYSTEM_DATA_STATUS"
        },
        object : UTSJSONObject() {
            var label = "报表应用类型"
            var value = "DASHBOARD_APPLICATION_CODE"
        },
        object : UTSJSONObject() {
            var label = "报销类型"
            var value = "REIMBURSEMENT_EXPENSE_TYPES"
        },
    )

    /**
     * Recomputed on every read and yields only the value strings in list order, so the first
     * element is "MACHINE_STATUS"; the labels are left out.
     */
    open val dictionaryKeys: UTSArray<String> get() = dictionaryList.map {
        it["value"] as String
    }

    /**
     * Returns "" when the key is absent or no entry matches. find takes the first entry whose
     * value equals status by numberEquals, so when values repeat the earlier entry wins; for
     * example, entries {label "A", value 1} and {label "B", value 1} with status 1 give "A".
     */
    open fun getDictionaryValue(key: String, status: Number): String {
        dictionaryMap[key] ?: return ""
        val label = dictionaryMap[key]?.find {
            numberEquals(it.value, status)
        } ?: return ""
        return label.label
    }

    /**
     * Expects a string "dicKey" and a "dicList" array in data. The casts throw if either is
     * missing or of another type, and the element type of the list is not checked at this point.
     */
    open fun form(data: UTSJSONObject) {
        dictionaryMap[data["dicKey"] as String] = data["dicList"] as UTSArray<CompanyDictionaryData>
    }

}
