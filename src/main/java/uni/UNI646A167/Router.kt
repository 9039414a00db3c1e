/*
 * Wraps uni-app page navigation so callers pass paths relative to the pages folder. Each call's
 * search object and ok-callback are kept in fields that the later getters and back read.
 * navigateToDynamic matches a concrete path against the patterns in pathList, turns the
 * placeholder segments into values and opens the pattern page with them. back pops the page and
 * then calls the stored callback. The remaining helpers split and join query strings as they are,
 * with no URL decoding or encoding.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import io.dcloud.uts.replace
import io.dcloud.uts.split
import io.dcloud.uts.includes

open class Router {
    /**
     * Replaced only when a call passes a non-null search, so it keeps the last navigation's values
     * until then; getSearchParam and getNumberSearch read it.
     */
    open var search = UTSJSONObject()
    /**
     * Defaults to a no-op and is never reset, so back calls the most recently set onOk even on
     * later pages.
     */
    open var okCallback: (params: UTSJSONObject?) -> Unit = { params -> }
    /**
     * Each segment starting with $ is a placeholder. The first matching entry wins, and paramsType
     * decides whether the captured value is parsed as a number or kept as a string.
     */
    open var pathList: UTSArray<IRoute> = _uA(
        IRoute(resourcesPath = "/service/list/\$type", paramsType = "number"),
        IRoute(resourcesPath = "/service/parts/list/\$type", paramsType = "number"),
        IRoute(resourcesPath = "/approval/\$type", paramsType = "string"),
        IRoute(resourcesPath = "/approval/\$type/add", paramsType = "string"),
    )
    open fun navigateTo(url: String, params: RouteParams? = null) {
        setParams(params)
        uni_navigateTo(NavigateToOptions(url = "/pages$url", animationType = "pop-in"))
    }
    open fun navigateToDynamic(url: String, params: RouteParams? = null) {
        // Example: the first entry becomes the regex ^/service/list/([^/]+)$, which matches
        // "/service/list/3".
        val dynamicRoute = pathList.find { route -> 
            matchDynamicRoute(url, route.resourcesPath)
        }
        if (dynamicRoute != null) {
            // The url is passed as the pattern argument, so values come from the url's segments
            // and keys from the route's $ segments; for the example this gives {type: 3}.
            val pathParams = extractPathParams(url, dynamicRoute.resourcesPath, dynamicRoute.paramsType)
            // Caller search entries are copied after extraction, so a caller key equal to a
            // placeholder name overrides the path value.
            params?.search?.toMap()?.forEach { value, key ->
                pathParams.set(key, value)
            }
            // The caller's params are stored before navigateTo stores the merged ones, so any
            // field the merged params leave null, such as onOk, keeps the caller's value.
            setParams(params)
            // The opened page is the pattern path itself, for example /pages/service/list/$type,
            // not the concrete url.
            this.navigateTo(dynamicRoute.resourcesPath, RouteParams(pathParams))
        }else  {
            this.navigateTo(url, params)
        }
    }
    open fun redirectTo(url: String) {
        uni_redirectTo(RedirectToOptions(url = "/pages$url"))
    }
    open fun reLaunch(url: String) {
        uni_reLaunch(ReLaunchOptions(url = "/pages$url", success = { result ->  }, fail = { err ->
            console.log(err)
        }))
    }
    open fun switchTab(url: String) {
        // Unlike the other methods, no /pages prefix is added, so url must be the full page path.
        uni_switchTab(SwitchTabOptions(url = url))
    }
    open fun back(result: UTSJSONObject?): UTSJSONObject? {
        uni_navigateBack(NavigateBackOptions(animationType = "pop-out"))
        // The callback runs right after the back call is issued, with the same result that is then
        // returned.
        okCallback(result)
        return result
    }
    open fun toLogin() {
        reLaunch("/login")
    }
    open fun toNavigateLogin() {
        navigateTo("/login")
    }
    open fun toReLaunchLogin() {
        reLaunch("/login")
    }
    open fun toAppHome() {
        reLaunch("/workbench")
    }
    open fun toApplicationDetails(id: String) {
        navigateTo("/application/details", RouteParams(_uO("id" to id)))
    }
    open fun toApplicationList() {
        navigateTo("/application/list")
    }
    open fun toEnvironment() {
        navigateTo("/environment", RouteParams())
    }
    private fun matchDynamicRoute(path: String, pattern: String): Boolean {
        val regexPattern = pattern.replace(UTSRegExp("\\\$[^/]+", "g"), "([^/]+)")
        val regex = UTSRegExp("^$regexPattern$")
        return regex.test(path)
    }
    private fun extractPathParams(
      pattern:String,
      actual: String,
      paramsType: String
    ): UTSJSONObject {
      // Because the regex matched and [^/]+ cannot span a slash, both splits have the same length,
      // so indexing actualParts stays in range.
      val patternParts = pattern.split("/")
      val actualParts = actual.split("/")
      val pathParams = UTSJSONObject();
      patternParts.forEachIndexed { index, it ->
        val matchList = actualParts[index]
        if (matchList.startsWith("\$")) {
          val key = matchList.substring(1)
          // Any other paramsType sets nothing, leaving that key absent.
          if (paramsType == "number") {
            pathParams.set(key, parseInt(patternParts[index]))
          }
          if (paramsType == "string") {
            pathParams.set(key, patternParts[index])
          }
        }
      }
      return pathParams
    }
    private fun setParams(params: RouteParams? = null) {
        if (params != null) {
            if (params.search !== null) {
                this.search = params.search!!
            }
            if (params.onOk !== null) {
                this.okCallback = params.onOk!!
            }
        }
    }
    open fun getSearchParam(key: String): String {
      // Returns "" when the key is missing or not stored as a string.
      return this.search.getString(key) ?: ""
    }
    open fun getNumberSearch(key: String): Number? {
        return this.search.getNumber(key)
    }
    open fun getUrlSearchParam(url: String): UTSJSONObject? {
        val searchObject = UTSJSONObject();
        if (!url.includes("?")) {
          return null;
        }
        // Only the text between the first and second ? is used.
        val search = url.split("?")[1]
        val searchList = search.split("&")
        searchList.forEach { item ->
          val data = item.split("=")
          // The value is the part between the first and second =, or "" when there is none. For
          // "a?x=1&y" this gives {x: "1", y: ""}, and a repeated key keeps its last value.
          searchObject.set(data[0], data.getOrNull(1) ?: "")
        }
        return searchObject
    }
    open fun getUrlSearchString(searchParam: UTSJSONObject): String {
        var searchArray = UTSArray<String>()
        searchParam.toMap()
          .forEach { value, key ->
            searchArray.push(key + "=" + value.toString(10))
          }
        return searchArray.join("&")
    }
    open fun getUrlSearchParamValue(url: String, key: String = ""): String? {
      var searchObject = getUrlSearchParam(url)
      if (searchObject == null) {
        // Null here means the url has no ? at all, while a missing key gives whatever getString
        // returns for it.
        return null;
      }
      return searchObject?.getString(key)
    }
  }
