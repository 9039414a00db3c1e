/*
 * Holds one project record read from a UTS JSON object, and fromList turns a JSON array into a
 * ProjectData array in the same order, building one new instance per item.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ProjectData {

	// 标识
	open var id: String = ""

	// 名称
	open var name: String = ""

	// 编号
	open var code: String = ""

	// 父id
	open var parentId: String? = null

	open var path: String = ""

	open var content: String = ""

	open var type: Number = 0

	open var orderNo: Number = 99

	// 联系人Id
	open var leaderMemberId: String = ""

	// 联系人
	open var leaderMemberName: String = ""

	// 联系人电话
	open var leaderPhone: String = ""
	/**
	 * Copies fields with hard casts, so a missing or wrongly typed required key throws; parentId
	 * and content are only overwritten when present, otherwise they keep null and the empty
	 * string.
	 */
	open fun from(data: UTSJSONObject) {
		this.id = data["id"] as String
		this.name = data["name"] as String

		this.code = data["code"] as String

		this.type = data["type"] as Number
		this.leaderMemberId = data["leaderMemberId"] as String
		this.orderNo = data["orderNo"] as Number
		this.leaderMemberName = data["leaderMemberName"] as String
		this.leaderPhone = data["leaderPhone"] as String
		if (data["parentId"] != null) {
			this.parentId = data["parentId"] as String
		}
		if (data["content"] != null) {
			this.content = data["content"] as String
		}
	}
	companion object {
		fun fromList(data: UTSArray<UTSJSONObject>): UTSArray<ProjectData> {
			var tmp: UTSArray<ProjectData> = UTSArray()
			for(item in data) {
				val obj: ProjectData = ProjectData()
				obj.from(item)
				tmp.push(obj)
			}
			return tmp
		}
	}
}
