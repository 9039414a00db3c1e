/*
 * Converts JSON group records into `GroupData` objects. `fromList` creates one object per element,
 * fills it through `from`, and keeps input order.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

open class GroupData {
    open var id: String = ""
    open var parentId: String? = null
    open var name: String = ""
    open var path: String = ""
    open var orderNo: Number = 0
    open var navigationBar: Number = 0
    open var groupPic: String = ""
    open var url: String = ""
    open fun from(data: UTSJSONObject) {
        // `groupId`, `name`, `path` and `orderNo` are cast without a null check, so a record
        // missing one of them throws and stops `fromList` partway.
        this.id = data["groupId"] as String
        // A nullable cast, so an absent `parentId` yields null, which `Group` treats as a root
        // group.
        this.parentId = data["parentId"] as String?
        this.name = data["name"] as String
        this.path = data["path"] as String
        this.orderNo = data["orderNo"] as Number
        // Optional fields keep their defaults when absent; a `navigationBar` of 0 leaves the group
        // out of both navigation views in `Group`.
        if (data["navigationBar"] != null) {
            this.navigationBar = data["navigationBar"] as Number
        }
        if (data["groupPic"] != null) {
            this.groupPic = data["groupPic"] as String
        }
        if (data["url"] != null) {
            this.url = data["url"] as String
        }
    }
    companion object {
        fun fromList(data: UTSArray<UTSJSONObject>): UTSArray<GroupData> {
            val items: UTSArray<GroupData> = _uA()
            data.forEach(fun(item) {
                val groupData = GroupData()
                groupData.from(item)
                items.push(groupData)
            })
            return items
        }
    }
}
