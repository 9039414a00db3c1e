/*
 * Builds MemberData objects from JSON records, one per record in input order; from casts id and
 * name to String, so each record needs both as non-null strings.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

open class MemberData {
    companion object {
        fun fromList(data: UTSArray<UTSJSONObject>): UTSArray<MemberData> {
            val members = utsArrayOf<MemberData>()
            for (i in data) {
                val member = MemberData()
                member.from(i)
                members.push(member)
            }
            return members
        }
    }
    open var id: String = ""
    open var name: String = ""
    open fun from(data: UTSJSONObject): Unit {
        this.id = data.get("id") as String
        this.name = data.get("name") as String
    }
}
