/*
 * A placeholder component that reserves vertical space, sized from its props or the window metrics
 * and filled with a background color. Setup builds a computed height, a computed style map and a
 * mount hook; the returned render function reads those computed values. The view, with the default
 * slot inside, is rendered only when the height is positive. Otherwise a v-if comment node is
 * emitted. The companion fields declare the props, their defaults and the scoped width style for
 * the runtime.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.`_uA`
import io.dcloud.uts.`_uM`
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout

open class GenComponentsUxPlaceholderUxPlaceholder : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    open var height: Number by `$props`
    open var statusbar: Boolean by `$props`
    open var navbar: Boolean by `$props`
    open var tabbar: Boolean by `$props`
    open var safearea: Boolean by `$props`
    open var systembar: Boolean by `$props`
    open var color: String by `$props`

    companion object {
        var setup: (__props: GenComponentsUxPlaceholderUxPlaceholder) -> Any? = fun(__props: GenComponentsUxPlaceholderUxPlaceholder): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxPlaceholderUxPlaceholder
            val _cache = __ins.renderCache
            val props = __props
            // Starts at 0, so a systembar placeholder renders nothing until the mount hook stores
            // the bottom inset.
            val systemBarHeight = ref<Number>(0)
            // The first matching rule wins, in this order: a positive height, then tabbar,
            // statusbar, navbar, safearea and systembar. Because statusbar defaults to true, the
            // later flags only apply when statusbar is set to false. Example: height 0, tabbar
            // true, bottom inset 34 and theme tab bar height 50 give 84.
            val realHeight = computed(fun(): Number {
                val res = getWindowInfo()
                if (props.height > 0) {
                    return props.height
                }
                if (props.tabbar) {
                    return res.safeAreaInsets.bottom + getThemeData().tabBarTheme.height
                }
                if (props.statusbar) {
                    return res.statusBarHeight
                }
                if (props.navbar) {
                    return getThemeData().navBarTheme.height
                }
                if (props.safearea) {
                    // This is the strip below the safe area, for example a screen height of 844
                    // minus a safe-area bottom of 810 gives 34.
                    return res.screenHeight - res.safeArea.bottom
                }
                if (props.systembar) {
                    return systemBarHeight.value
                }
                return 0
            })
            fun gen_asyncSafeAreaInsets_fn() {
                systemBarHeight.value = getWindowInfo().safeAreaInsets.bottom
            }
            val asyncSafeAreaInsets = ::gen_asyncSafeAreaInsets_fn
            // Only the systembar mode needs this step. The other modes read getWindowInfo directly
            // inside realHeight.
            fun gen_calculateHeight_fn() {
                if (props.systembar) {
                    // Read the bottom inset now and once more after 100 ms
                    asyncSafeAreaInsets()
                    setTimeout(fun() {
                        asyncSafeAreaInsets()
                    }, 100)
                }
            }
            val calculateHeight = ::gen_calculateHeight_fn
            // The height goes through addUnit. An empty color string falls back to the theme's nav
            // bar color, and any other value is used as given.
            val placeholderStyle = computed(fun(): Map<String, String> {
                val styles = Map<String, String>()
                styles.set("height", addUnit(realHeight.value))
                if (props.color == "") {
                    styles.set("background-color", getThemeData().navBarTheme.color)
                    return styles
                }
                styles.set("background-color", props.color)
                return styles
            })
            onMounted(fun() {
                calculateHeight()
            })
            return fun(): Any? {
                // A zero or negative height drops the whole view, so the slot content is not shown
                // either.
                return if (unref(realHeight) > 0) {
                    _cE("view", _uM("key" to 0, "class" to "ux-placeholder", "style" to _nS(unref(placeholderStyle))), _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    ), 4)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        var name = "ux-placeholder"
        /**
         * Normalized once, on first access, from the raw map in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ux-placeholder" to _pS(_uM("width" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Every prop is marked required but also has a default. A height of 0 means the flag-based
         * rules in realHeight choose the size.
         */
        var props = _nP(_uM(
            "height" to _uM("type" to "Number", "required" to true, "default" to 0),
            "statusbar" to _uM("type" to "Boolean", "required" to true, "default" to true),
            "navbar" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "tabbar" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "safearea" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "systembar" to _uM("type" to "Boolean", "required" to true, "default" to false),
            "color" to _uM("type" to "String", "required" to true, "default" to "")
        ))
        /**
         * Lists all seven props.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA("height", "statusbar", "navbar", "tabbar", "safearea", "systembar", "color")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
