/*
 * Keeps the current organization and the logged-in member's place in it, filled from a JSON object
 * by from(). from() also mirrors the organization code, name, logo and member code into
 * synchronous local storage under fixed keys. The cached getters read those keys back, so they
 * reflect storage rather than the in-memory fields. cleanCompanyCache() overwrites the same four
 * keys with empty strings and leaves the fields untouched.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSJSONObject

open class Company() {
    public var id: String = ""
    public var name: String = ""
    public var code: String = ""
    /**
     * Wrapped in reactive so UI bindings track it, and from() assigns to value instead of
     * replacing the object, so the same reactive reference stays bound.
     */
    public var shortNameState: CompanyState = reactive(CompanyState(""))
    public var companyPicState: CompanyState = reactive(CompanyState(""))
    public var currentMemberId: String = ""
    public var currentMemberCode: String = ""
    public var currentMemberName: String = ""
    public var currentDepartmentId: String = ""
    public var currentDepartmentName: String = ""
    public var currentProjectId: String = ""
    public var currentProjectName: String = ""
    public var companyAvatar: String = "/static/images/logo.png"
    /**
     * These four read-only views return the current department and project fields, which from()
     * sets only when the member data carries the matching id.
     */
    public open val departmentId: String
        get() = this.currentDepartmentId
    public open val departmentName: String
        get() = this.currentDepartmentName
    public open val projectId: String
        get() = this.currentProjectId
    public open val projectName: String
        get() = this.currentProjectName

    // 机构名称
    public open val companyCacheName: String
        get() {
            return getStorageSync("login_company_name") as String
        }

    // 机构编号
    public open val companyCacheCode: String
        get() {
            return getStorageSync("login_company_code") as String
        }

    // 机构用户编号
    public open val companyMemberCacheCode: String
        get() {
            return getStorageSync("login_company_member_code") as String
        }

    // 机构logo
    public open val companyCacheLogo: String
        get() {
            return getStorageSync("login_company_logo") as String
        }
    /**
     * The keys id, code, companyName and shortName, plus companyMemberInfo with its id and
     * memberName, are cast without a null check. Optional keys are checked first and leave the old
     * value in place when absent. For example, without companyAvatar, a fresh instance keeps
     * "/static/images/logo.png" and the logo storage key is not written.
     */
    public open fun from(data: UTSJSONObject): Unit {
        this.id = data.get("id") as String
        this.code = data.get("code") as String
        this.name = data.get("companyName") as String
        this.setCompanyCacheCode(this.code)
        this.setCompanyCacheName(this.name)
        this.shortNameState.value = data.get("shortName") as String
        val companyAvatar = data.get("companyAvatar")
        if (companyAvatar != null) {
            this.companyAvatar = data.get("companyAvatar") as String
            this.setCompanyCacheLogo(this.companyAvatar)
        }
        val companyPic = data.get("companyPic")
        if (companyPic != null) {
            this.companyPicState.value = data.get("companyPic") as String
        }
        val member = data.get("companyMemberInfo") as UTSJSONObject
        this.currentMemberId = member.get("id") as String
        // When the member has no code, currentMemberCode keeps its earlier value, and that value
        // is still written to storage below.
        if (member.get("code") != null) {
            this.currentMemberCode = member.get("code") as String
        }
        this.currentMemberName = member.get("memberName") as String
        this.setCompanyMemberCacheCode(this.currentMemberCode)
        val member_department_id = member.get("departmentId")
        // departmentName is read only when departmentId is present, so the id and name change
        // together or not at all.
        if (member_department_id != null) {
            this.currentDepartmentId = member.get("departmentId") as String
            this.currentDepartmentName = member.get("departmentName") as String
        }
        val member_project_id = member.get("projectId")
        if (member_project_id != null) {
            this.currentProjectId = member.get("projectId") as String
            this.currentProjectName = member.get("projectName") as String
        }
    }

    open fun setCompanyCacheCode(kVal: String): Unit {
        setStorageSync("login_company_code", kVal)
    }

    open fun setCompanyMemberCacheCode(kVal: String): Unit {
        setStorageSync("login_company_member_code", kVal)
    }

    open fun setCompanyCacheName(kVal: String): Unit {
        setStorageSync("login_company_name", kVal)
    }

    open fun setCompanyCacheLogo(kVal: String): Unit {
        setStorageSync("login_company_logo", kVal)
    }

    /**
     * Only storage is cleared; id, name and the member fields in memory keep their values.
     */
    public open fun cleanCompanyCache(): Unit {
        this.setCompanyCacheCode("")
        this.setCompanyCacheName("")
        this.setCompanyCacheLogo("")
        this.setCompanyMemberCacheCode("")
    }
}
