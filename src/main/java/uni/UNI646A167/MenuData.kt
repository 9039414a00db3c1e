/*
 * An immutable menu entry: its fields are private and can only be read through the getters.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSObject

/**
 * One menu entry of an application, read through its getters.
 */
open class MenuData(private var menuCode: String, private var applicationMenuId: String, private var applicationId: String, private var menuUrl: String, private var parentId: String? = null) : UTSObject() {
    open fun getMenuCode(): String = this.menuCode
    open fun getApplicationMenuId(): String = this.applicationMenuId
    open fun getApplicationId(): String = this.applicationId
    open fun getMenuUrl(): String = this.menuUrl
    /**
     * Null when the entry was created without a parent.
     */
    open fun getParentId(): String? = this.parentId
}
