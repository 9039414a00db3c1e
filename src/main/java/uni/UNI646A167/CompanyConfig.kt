/*
 * Holds per-organization display settings and a table of renamable UI labels. form() overlays
 * values from a JSON object onto the defaults set here and in init. format() then swaps a {{key}}
 * placeholder in a text for that key's current label.
 */
package uni.UNI646A167

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.includes
import io.dcloud.uts.match
import io.dcloud.uts.replace

open class CompanyConfig() {
    public var moneyMultiplier: Number = 1
    public var moneySymbol: String = "¥"
    public var sheetDefaultYear: Number = 1
    public var approvalDefaultYear: Number = 1
    public var secondaryPassword: Number = 2
    public var showNotActivated: Number = 1
    public var homePage: String = "home"
    /**
     * Its key set is fixed by init, because form() only overwrites keys already present and never
     * adds new ones.
     */
    private var labelMap: Map<String, String> = Map() // 自定义标签转换

    init {
        this.labelMap.set("projectLabel", "项目")
        this.labelMap.set("departmentLabel", "部门")
        this.labelMap.set("customerLabel", "门店")
        this.labelMap.set("machineLabel", "设备")
        this.labelMap.set("commodityLabel", "配件")
        this.labelMap.set("commodityLevel1Label", "配件分类")
        this.labelMap.set("commodityLevel2Label", "配件名称")
        this.labelMap.set("commodityLevel3Label", "规格型号")
    }
    /**
     * Each setting is replaced only when its key is present and non-null, so a partial object
     * leaves the other defaults as they are.
     */
    public open fun form(data: UTSJSONObject): Unit {
        if (data["moneyMultiplier"] != null) {
            this.moneyMultiplier = data["moneyMultiplier"] as Number
        }
        if (data["sheetDefaultYear"] != null) {
            this.sheetDefaultYear = data["sheetDefaultYear"] as Number
        }
        if (data["approvalDefaultYear"] != null) {
            this.approvalDefaultYear = data["approvalDefaultYear"] as Number
        }
        if (data["secondaryPassword"] != null) {
            this.secondaryPassword = data["secondaryPassword"] as Number
        }
        if (data["showNotActivated"] != null) {
            this.showNotActivated = data["showNotActivated"] as Number
        }
        if (data["homePage"] != null) {
            this.homePage = data["homePage"] as String
        }
        // Every key of data is checked against labelMap, unknown keys are skipped, and a matching
        // value is cast to String.
        for (key in UTSJSONObject.keys(data)) {
            if (this.labelMap.get(key) !== null) {
                val value = data[key] as String
                this.labelMap.set(key, value)
            }
        }
    }
    /**
     * Only the first placeholder is looked up and replaced. With the defaults,
     * "新增{{projectLabel}}" becomes "新增项目". A key not found in labelMap returns the text unchanged.
     */
    public open fun format(value: String): String { // 根据当前配置进行文字转换
        if (value.includes("{{")) {
            val temp = value.match(UTSRegExp("""\{\{([^}]+)\}\}""", ""))
            if (temp !== null) {
                val whole = temp[0] as String
                val key = temp[1]
                if (key !== null) {
                    val explain = this.labelMap.get(key)
                    if (explain != null) {
                        return value.replace(whole, explain)
                    }
                }
            }
        }
        return value
    }
    public open fun formatMoney() {
		
    }
}
