/*
 * Holds static service settings for the part API and keeps the CommodityData list passed to
 * setData.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class Commodity {

    companion object {
        // 服务地址
        var server : String = httpClient.projectServer
        var api : String = "part"
        /**
         * Built once when the companion initialises, so later changes to server or api do not
         * update it.
         */
        var serverAndApi : String = server+"_"+api

        // 注册表单子组件的名称 
        var componentName : String = "FormFieldCustomer"

        // 组件对象传递的属性
        var componentProps : UTSJSONObject = object : UTSJSONObject() {
            // Takes serverAndApi as it stands when the companion initialises.
            var server : String = serverAndApi
        }
    }

    // 服务器返回的原始数据
    private var dataSource : UTSArray<CommodityData> = UTSArray<CommodityData>()

    open fun setData(data: UTSArray<CommodityData>) {
        this.dataSource = data
    }
    
}
