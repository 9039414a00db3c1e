/*
 * Holds one tab's label and value plus optional icons, badge, red dot, index and disabled flag;
 * __v_create wraps this instance in a UxTabDataReactiveObject carrying the requested readonly,
 * shallow and skip flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UxTabData(
  @JsonNotNull
  open var label: String,
  @JsonNotNull
  open var value: String,
  open var selectedIcon: String? = null,
  open var unselectedIcon: String? = null,
  open var badge: Number? = null,
  open var reddot: Boolean? = null,
  open var index: Number? = null,
  open var disabled: Boolean? = null
) : UTSReactiveObject() {

  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
      return UxTabDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject;
  }
}
