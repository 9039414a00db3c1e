/*
 * Data for one tab bar item: value, label, index, and icons and colours for the selected and
 * unselected states, plus optional badge, reddot and disabled. __v_create wraps this instance in
 * UxTabBarDataReactiveObject with the given readonly, shallow and skip flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UxTabBarData constructor(
    value: Number,
    label: String,
    index: Number,
    selectedIcon: String,
    unselectedIcon: String,
    selectedColor: String,
    unselectedColor: String,
    badge: Number? = null,
    reddot: Boolean? = null,
    disabled: Boolean? = null
): UTSReactiveObject() {
    @JsonNotNull
    open var value: Number = value
    @JsonNotNull
    open var label: String = label
    @JsonNotNull
    open var index: Number = index
    @JsonNotNull
    open var selectedIcon: String = selectedIcon
    @JsonNotNull
    open var unselectedIcon: String = unselectedIcon
    @JsonNotNull
    open var selectedColor: String = selectedColor
    @JsonNotNull
    open var unselectedColor: String = unselectedColor
    open var badge: Number? = badge
    open var reddot: Boolean? = reddot
    open var disabled: Boolean? = disabled
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UxTabBarDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
