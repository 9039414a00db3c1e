/*
 * Keeps a menu list supplied by setData and answers lookups over it: membership checks by menu
 * code, lookup by menu id, and filters by application id or parent id. menuCodeList is rebuilt
 * from the list on each setData, so the checks only reflect data set that way.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.includes
import io.dcloud.uts.utsArrayOf

open class Menu {
    open lateinit var selectedGroupId: String
    private lateinit var dataSource: UTSArray<MenuData>
    open lateinit var menuCodeList: UTSArray<String>
    constructor() {
        this.selectedGroupId = ""
        this.dataSource = utsArrayOf()
        this.menuCodeList = utsArrayOf()
    }
    open fun setData(data: UTSArray<MenuData>) {
        this.dataSource = data
        // Holds one code per entry, in list order, with duplicates kept.
        this.menuCodeList = (data.map<String>(fun(value: MenuData): String {
            return value.getMenuCode()
        })
        )
    }
    open fun hasAuthentication(code: String): Boolean {
        return this.menuCodeList.includes(code)
    }
    open fun find(id: String): MenuData? {
        // Returns the first entry with that menu id, or null.
        return (this.dataSource.find(fun(item: MenuData): Boolean {
            return id == item.getApplicationMenuId()
        }
        )
        )
    }
    open fun findByApplicationId(appId: String): UTSArray<MenuData> {
        return this.dataSource.filter(fun(item: MenuData): Boolean {
            return appId == item.getApplicationId()
        }
        )
    }
    open fun findAddByApplicationId(appId: String): UTSArray<MenuData> {
        return this.dataSource.filter(fun(item: MenuData): Boolean {
            return appId == item.getApplicationId()
        }
        ).filter(fun(item: MenuData): Boolean {
            // 如果菜单url中包含'defaultChart'则不显示
            if (item.getMenuUrl().includes("defaultChart")) {
                return false
            }
            return item.getMenuUrl() != ""
        }
        )
    }
    /**
     * Results follow the order of appIds, and a repeated id adds its entries again.
     */
    open fun findAddByApplicationIdList(appIds: UTSArray<String>): UTSArray<MenuData> {
        var result: UTSArray<MenuData> = utsArrayOf()
        for (appId in appIds) {
            result = result.concat(this.findAddByApplicationId(appId))
        }
        return result
    }
    open fun getChildren(id: String?): UTSArray<MenuData> {
        if (id == null) {
            return utsArrayOf()
        }
        return this.dataSource.filter(fun(item: MenuData): Boolean {
            return id == item.getParentId()
        }
        )
    }
    /**
     * Returns the entry with this id together with its direct children; parents and deeper levels
     * are not included.
     */
    open fun getAncestor(id: String?): UTSArray<MenuData> {
        if (id == null) {
            return utsArrayOf()
        }
        return this.dataSource.filter(fun(item: MenuData): Boolean {
            return id == item.getParentId() || id == item.getApplicationMenuId()
        }
        )
    }
}
