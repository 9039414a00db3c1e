/*
 * Models one department record and fills it from a parsed JSON object; fromList maps an array of
 * such objects to records in the same order.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class DepartmentData {
    /**
     * id
     */
    open var id:String=""

    /**
     * 父部门id
     */
    open var parentId:String?=null
    /**
     * 部门名称 String
     */
    open var name:String=""
    /**
     * 部门编号 String
     */
    open var code:String=""
    /**
     * 部门全路径 String
     */
    open var path:String=""
    /**
     * 描述
     */
    open var content:String=""

    /**
     * 排序值 number
     */
    open var orderNo:Number=99

    /**
     * 部门经理id
     */
    open var leaderMemberId:String=""

    open var leaderMemberName:String=""
    /**
     * 经理联系电话
     */
    open var leaderPhone:String=""
    /**
     * Seven keys are read with unchecked as casts, so a missing or wrongly typed value throws
     * instead of falling back to the field's default.
     */
    open fun from(data:UTSJSONObject){
        this.id=data["id"] as String
        this.name=data["name"] as String
        this.code=data["code"] as String
        this.leaderMemberId=data["leaderMemberId"] as String
        this.orderNo=data["orderNo"] as Number
        this.leaderMemberName=data["leaderMemberName"] as String
        this.leaderPhone=data["leaderPhone"] as String
        // parentId and content are optional; when either key is absent, that field keeps its
        // current value.
        if(data["parentId"]!=null){
            this.parentId=data["parentId"] as String
        }
        if(data["content"]!=null){
            this.content=data["content"] as String
        }

    }
    companion object{
        public fun fromList(data:UTSArray<UTSJSONObject>) : UTSArray<DepartmentData>
        {
            val array = UTSArray<DepartmentData>()
            // Each item gets a fresh instance, and an exception thrown by from for any one item
            // aborts the whole conversion.
            for(item in data){
                val data = DepartmentData()
                data.from(item)
                array.push(data)
            }
            return array
        }
    }

}
