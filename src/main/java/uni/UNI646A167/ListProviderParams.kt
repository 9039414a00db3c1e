/*
 * Holds the settings for a list request. These cover where to send it (method, server, api,
 * gateway, url, fullUrl), whether to fetch on mount, initial search parameters, auth switches and
 * page size. They also cover hooks around the response and the field-name mapping. Every field is
 * optional and defaults to null, and __v_create hands this object to
 * ListProviderParamsReactiveObject as its reactive view.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

open class ListProviderParams(
    /**
     * 请求方式
     */
    open var method: String? = null,
    /**
     * 请求服务器
     */
    open var server: String? = null,
    /**
     * 请求接口
     */
    open var api: String? = null,
    /**
     * 网关
     */
    open var gateway: String? = null,
    open var url: String? = null,
    open var fullUrl: String? = null,
    /**
     * onMounted请求
     */
    open var onMountedFetch: Boolean? = null,
    /**
     * 请求初始化参数
     */
    open var initialSearchParams: UTSJSONObject? = null,
    /**
     * 关闭权限控制
     */
    open var closeAuth: Boolean? = null,
    /**
     * 自定义权限码
     */
    open var authCode: String? = null,
    /**
     * 请求单页数量
     */
    open var pageSize: Number? = null,
    /**
     * 请求结果后置处理
     */
    open var responseAddonAfter: (() -> Unit)? = null,
    /**
     * 请求结果前置处理
     */
    open var responseAddonBefore: (() -> Unit)? = null,
    /**
     * 请求拦截器
     */
    open var interceptorsRequest: (() -> Any)? = null,
    /**
     * 请求结果后置转换
     */
    open var interceptorsResponse: ((result: UTSArray<UTSJSONObject>) -> UTSPromise<UTSArray<UTSJSONObject>>)? = null,
    open var fieldNames: ListFieldNames? = null
) : UTSReactiveObject() {
    /**
     * The returned wrapper keeps this instance as its raw object, so writes made through the
     * wrapper land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ListProviderParamsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
