/*
 * Wraps the platform network module in a promise-based JSON client for the app's backend services.
 * Callers use get or post, which fix the HTTP method on their options and pass them to request.
 * request resolves the URL against the environment base, merges default, instance, authorization
 * and per-call headers, and adds the company id to object bodies. Replies pass through status-code
 * checks, then the body's "success" flag chooses responseSuccess or responseError. The
 * "authorization" storage entry is shared state, mirrored in the reactive authorizationState that
 * setAuthorization and a 401 reply update.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

open class HttpClient {
  /**
   * Service name segments: the URL fields below are built from them once, at construction, so
   * assigning a new value here later leaves the already built URLs unchanged.
   */
  open var projectServer = "projectServer"

  open var machineServer = "machineServer"

  open var baseServer = "baseServer"

  open var workflowServer = "workflowServer"

  open var taskServer = "taskServer"

  open var shopServer = "shopServer"

  // 公共 api 地址
  open var commonServerUrl = "/${baseServer}/common"

  // 权限 api 地址
  open var operationsServerUrl = "/${baseServer}/operations"

  // 用户 api 地址
  open var frontServerUrl = "/${baseServer}/front"

  // 项目 api 地址
  open var projectServerUrl = "/${projectServer}/front"

  // 项目通用 api 地址
  open var projectCommonServerUrl = "/${projectServer}/common"

  // 机器设备 api 地址
  open var machineServerUrl = "/${machineServer}/front"

  // 工作台 api 地址
  open var workflowServerUrl = "/${workflowServer}/front"

  // 任务 api 地址
  open var taskServerUrl = "/${taskServer}/front"

  // 商店 api 地址
  open var shopServerUrl = "/${shopServer}/front"

  // 商店通用 api 地址
  open var shopCommonServerUrl = "/${shopServer}/common"

  // 用户信息 api 地址
  open var userServerUrl = "/${baseServer}/user/member"

  // 消息接口 api 地址
  open var messageServer = "/${baseServer}/user/messages"

  // 系统操作 权限 api 地址
  open var workflowOperationsServerUrl = "/${workflowServer}/operations"

  // 公司相关 api 地址
  open var companyServerUrl = "${frontServerUrl}/company"

  // APP 应用
  open var applicationServeUrl = "${frontServerUrl}/companyApp"

  // 登录
  open var loginServerUrl = "${commonServerUrl}/member"


  open var exportTypeUrl = _uA(
    "application/vnd.ms-excel;charset=utf-8"
  )

  /**
   * Reactive flag for whether a token is stored; init seeds it from storage and setAuthorization
   * keeps it in step.
   */
  open var authorizationState = reactive(AuthorizationState(false));

  /**
   * Instance-wide extra headers sent with every request; defaults cannot override them, but the
   * authorization entry and per-call headers can.
   */
  @JvmField
  var headers = UTSJSONObject();

  /**
   * Reads storage once so the flag is true right away when a token was already saved.
   */
  init {
    authorizationState.value = this.hasAuthorization
  }

  /**
   * True only when storage holds a non-empty "authorization" string; a missing entry (null) or an
   * empty string gives false.
   */
  open val hasAuthorization: Boolean
    get(){
      val authorization = getStorageSync("authorization") as String?;

      if(authorization == null || authorization.length == 0){
        return false;
      }

      return true;
    }

  /**
   * Builds the header object holding the stored token under Authorization; an empty token yields
   * an empty object, so no header is added.
   */
  open val authorization:UTSJSONObject
      get(){
        val authorization:String = getStorageSync("authorization") as String;
        if(authorization.length == 0){
          return UTSJSONObject()
        }
        val result = object : UTSJSONObject() {
          var Authorization = authorization
        };
        return result
      }

  /**
   * Relative request paths such as loginServerUrl are appended to this value.
   */
  open val httpUrl:String
      get(){
        return environment.baesUrl + "/api"
      }

  /**
   * A new object on each access, so merging into a request never changes the defaults.
   */
  open val defaultHeaders:UTSJSONObject
      get(){
        return object : UTSJSONObject() {
          var Content_Type = "application/json"
          var F_Request_Source = "phone"
        }
      }

  open val defaultRequestData:UTSJSONObject
      get(){
        return object : UTSJSONObject() {
          var companyId = environment.companyId
        }
      }


  /**
   * Changes the existing headers object in place, overwriting any value already stored under that
   * key.
   */
  open fun setHeader(key:String,value:String){
    headers.set(key, value);
  }

  /**
   * Replaces headers with a new merged copy; later arguments win, so keys passed here override
   * existing ones with the same name.
   */
  open fun setHeaders(headers: UTSJSONObject){
    this.headers = UTSJSONObject.assign(
      UTSJSONObject(),
      this.headers,
      headers
    );
  }

  /**
   * An empty string logs out (flag false); any other value marks the client as authorized.
   */
  open fun setAuthorization(value: String){
    setStorageSync("authorization",value);

    if(value == ""){
      authorizationState.value = false;
    }else{
      authorizationState.value = true;
    }
  }


  open fun request(config:HttpClientOptions__1):UTSPromise<Response> {
    return wrapUTSPromise(suspend {

    val method:String = config.method ?: "GET";
    var data:Any = config.data ?: UTSJSONObject();

    // URLs starting with "http" pass through unchanged; others are prefixed, e.g.
    // "/taskServer/front/list" becomes httpUrl + "/taskServer/front/list".
    var url:String = if (config.url.startsWith("http")) config.url else this.httpUrl + config.url;

    var header = config.header ?: UTSJSONObject();

    // Later objects win in assign, so precedence from lowest to highest is defaults, instance
    // headers, the stored token, then per-call header.
    val headers = UTSJSONObject.assign(
        UTSJSONObject(),
        this.defaultHeaders,
        this.headers,
        this.authorization,
        header,
    );

    var requestData:String? = null;
    var objectData = UTSJSONObject();
    // String bodies are sent as is, without companyId. Object bodies are copied with
    // defaultRequestData merged last, so the environment's companyId replaces any companyId the
    // caller set.
    if(UTSAndroid.`typeof`(data) == "string"){
      requestData = data as String

    }else{
      objectData = UTSJSONObject.assign(
          UTSJSONObject(),
          data as UTSJSONObject,
          this.defaultRequestData,
      );
    }
    // Every path resolves this promise. Status codes, a null body or a missing flag, and the fail
    // callback resolve with an unsuccessful Response.
    UTSPromise<Response> { resolve, _ ->


      val requestNetworkOptions = RequestOptions<UTSJSONObject>(method = method, data = requestData ?: objectData, header = headers, url = url,timeout = config.timeout,
        success = { _result ->
          val statusCode = _result.statusCode;
          var data = (_result.data as UTSJSONObject?);

          if (this.statusCode401(statusCode)) return@RequestOptions
          if (this.statusCode404(statusCode)) { resolve(Response(false, UTSJSONObject())); return@RequestOptions }
          if (this.statusCode405(statusCode)) { resolve(Response(false, UTSJSONObject())); return@RequestOptions }
          if (this.statusCode503(statusCode)) { resolve(Response(false, UTSJSONObject())); return@RequestOptions }

          if (this.errorUnKnow(data)) { resolve(Response(false, UTSJSONObject())); return@RequestOptions }

          if(data == null) { resolve(Response(false, UTSJSONObject())); return@RequestOptions }

          if(data["success"] == null) { resolve(Response(false, UTSJSONObject())); return@RequestOptions }
          val isSuccess = data["success"] as Boolean
          if (isSuccess) {
            this.responseSuccess(data,resolve)

          }

          if (!isSuccess) {
            this.responseError(data,resolve);
          }


      },fail = { _fail ->
        console.log(_fail);
        dialogHelper.showToast(_fail.errMsg, "error");
        resolve(Response(false, UTSJSONObject()))
      });
      // 响应数据按 UTSJSONObject 解析
      val type = object : TypeToken<UTSJSONObject>() {}.type
      val name = object : TypeToken<UTSJSONObject>() {}.rawType.name
      // The shared NetworkManager sends the request, and the listener calls back success or fail
      // from the options above.
      NetworkManager.getInstance().request(
          requestNetworkOptions,RequestNetworkListener<UTSJSONObject>(requestNetworkOptions, type, name))}
    })
  }

  // 请求方式预设 get
  open fun get(options:HttpClientOptions__1): UTSPromise<Response> {
    // The preset is merged after options, so "GET" overrides any method the caller passed; the
    // result is a new object, and options itself is not modified.
    val getOption = object : UTSJSONObject() {
      var method = "GET"
    };

    val currentOptionsObject = UTSJSONObject.assign<HttpClientOptions__1>(
        UTSJSONObject(),
        options,
        getOption
    );

    return this.request(currentOptionsObject)
  }

  // 请求方式预设 post
  open fun post(options:HttpClientOptions__1): UTSPromise<Response> {
    // As in get, merging last forces POST whatever method the options carried.
    val postOption = object : UTSJSONObject() {
      var method = "POST"
    };
    val currentOptionsObject = UTSJSONObject.assign<HttpClientOptions__1>(
        UTSJSONObject(),
        options,
        postOption
    );

    return this.request(currentOptionsObject)
  }

  /**
   * Resolves as a success with the body's "data" object, or with an empty object when that field
   * is absent; it returns true in both cases.
   */
  open fun responseSuccess(data:UTSJSONObject,resolve: (value: Response) -> Unit):Boolean{
    val result = (data["data"] as UTSJSONObject?);
    if( result == null ){
      resolve(Response(true, UTSJSONObject()))
      return true;
    }
    resolve(
        Response(
            true,
            result
        )
    )
    return true;
  }

  /**
   * Takes errorMsg and errorCode from the body, shows the message as an error toast, and resolves
   * as a failure that carries both values.
   */
  open fun responseError(data: UTSJSONObject,resolve: (value: Response) -> Unit) {
    val errorMsg = data["errorMsg"] as String;
    val errorCode = data["errorCode"] as String;
    dialogHelper.showToast(errorMsg, "error")
    resolve(
        Response(
            false,
            UTSJSONObject(),
            errorCode,
            errorMsg,
        )
    )
  }

  //   验证 授权
  open fun statusCode401(code:Number):Boolean{
    // On 401 it clears the stored token, which also sets authorizationState to false, but still
    // returns false, so request goes on past this check.
    if (!numberEquals(code, 401)) {
      return false;
    } else {
      this.setAuthorization("") ;
      return false;
    }
  }

  /**
   * Like the 405 and 503 checks, this shows a localized toast and returns true, and request then
   * resolves with an unsuccessful Response.
   */
  open fun statusCode404(code:Number):Boolean{
    if (!numberEquals(code, 404)) {
      return false;
    }
    dialogHelper.showToast(locale__1.t("network.notFount"));
    return true;
  }

  open fun statusCode405(code:Number):Boolean{
    if (!numberEquals(code, 405)) {
      return false;
    }
    dialogHelper.showToast(locale__1.t("network.methodIsError"));
    return true;
  }

  open fun statusCode503(code:Number):Boolean{
    if (!numberEquals(code, 503)) {
      return false;
    }
    dialogHelper.showToast(locale__1.t("network.serverNotFount"));
    return true;
  }

  /**
   * A null body shows a generic server error and returns true, so request resolves with a failure
   * before its own null check is reached.
   */
  open fun errorUnKnow(data:UTSJSONObject?):Boolean{
    if (data != null) {
      return false;
    }
    dialogHelper.showToast(locale__1.t("network.serverError"));
    return true;
  }

}
