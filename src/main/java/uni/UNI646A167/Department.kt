/*
 * Holds a list of department records and, through its companion, the settings a department picker
 * form field is built with. componentProps supplies the server key, the list URL and the
 * auto-default flag, and componentPropsShowAll reuses them with an extra leading option.
 */
package uni.UNI646A167

import io.dcloud.uts.JSON
import io.dcloud.uts.Object
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals

open class Department
{
    private var dataSource = UTSArray<DepartmentData>()
    public open fun setData(data:UTSArray<DepartmentData>){
        this.dataSource = data
    }

    companion object {
        var server = httpClient.baseServer
        var api = "department"
        /**
         * Computed once when the companion is initialised, so later changes to server or api do
         * not change it.
         */
        var serverAndApi=server+"_"+api

        var componentName = "FormFieldDepartment"
        public fun componentProps(defaultProps:UTSJSONObject?) : UTSJSONObject {
            val ref = if (defaultProps == null) UTSJSONObject() else defaultProps
            return object : UTSJSONObject() {
                var server:String = serverAndApi
                var url:String="listName"
                /**
                 * Set from the caller's defaultCurrentUser flag; when defaultProps is null an
                 * empty object is read instead.
                 */
                var autoDefault:Boolean = numberEquals(ref["defaultCurrentUser"], 1)
            }
        }
        // 默认属性前加上“所有部门”选项
        public var componentPropsShowAll:UTSJSONObject = JSON.parse<UTSJSONObject>(Object.assign(UTSJSONObject(),componentProps(null),object:UTSJSONObject(){
            var addonBefore=_uA(object:UTSJSONObject(){
                var label="所有部门"
                var value=""
            })
        }).toJSONString()) as UTSJSONObject
    }



}
