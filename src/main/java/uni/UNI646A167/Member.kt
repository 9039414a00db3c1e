/*
 * Configures a member-picker form field: companion values join httpClient.baseServer with a
 * company or project endpoint name, and componentProps turns caller defaults into the field's
 * props. Instances only keep a MemberData list passed to setData.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf

open class Member {
    constructor() {
    }
    companion object {
        var server: String = httpClient.baseServer
        var apiCompany: String = "companyMember"
        var apiProject: String = "proMember"
        /**
         * Both combined keys are computed once, when the companion initializes, so later changes
         * to server or baseServer do not reach them.
         */
        var serverAndCompanyApi: String = Member.server + "_" + Member.apiCompany
        var serverAndProjectApi: String = Member.server + "_" + Member.apiProject
        var componentName: String = "FormFieldMember"
        fun componentProps(defaultProps: UTSJSONObject?): UTSJSONObject {
            val props = defaultProps ?: UTSJSONObject()
            // Only a company value numerically equal to 1 selects the company key; a missing or
            // different value uses the project key.
            val isCompany = numberEquals(props.get("company"), 1)
            val server = if (isCompany) {
                Member.serverAndCompanyApi
            } else {
                Member.serverAndProjectApi
            }
            return _uO(
                "server" to server,
                "url" to "listName",
                "idField" to "memberId",
                "titleField" to "memberName",
                "initialSearchParams" to object : UTSJSONObject() {
                var postCode = props.get("postCode")
            }
                , "autoDefault" to numberEquals(props.get("defaultCurrentUser"), 1))
        }
    }
    private var dataSource: UTSArray<MemberData> = utsArrayOf()
    open fun setData(data: UTSArray<MemberData>) {
        this.dataSource = data
    }
}
