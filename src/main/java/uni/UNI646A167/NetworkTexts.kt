/*
 * Default Chinese messages for request failures: expired login, 404, wrong method, empty server
 * reply and disabled service.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class NetworkTexts  internal constructor() : UTSJSONObject(){
    var loginExpired: String = "登录已过期或在其它设备登录";
    var toLogin: String = "即将跳转登录页";
    var notFount: String = "接口404";
    var methodIsError: String = "请求方式错误";
    var serverError: String = "服务端返回数据为空";
    // 服务未启用
    var serverNotFount: String = "服务未启用";
}
