/*
 * Default not-found message and create-button text for a search delegate.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class SearchDelegateConfig() : UTSJSONObject() {
   var not_fount = "抱歉，没有找到该数据，点击下方按钮进行创建"
    var create = "点击创建"
}
