/*
 * A search box component that wraps a ux-input in a view and re-emits the entered text as a
 * "change" event. The setup function builds a computed root style from the background prop and the
 * theme radius, defines two handlers, and returns the render function. Pressing confirm calls
 * search directly, so "change" fires at once. Ordinary input passes through debounce with a 500
 * delay before reaching search.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUxInputSearchUxInputSearch : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Read from `$props` on each access, so it follows the value the parent passes.
     */
    open var background: String by `$props`
    companion object {
        var setup: (__props: GenComponentsUxInputSearchUxInputSearch) -> Any? = fun(__props: GenComponentsUxInputSearchUxInputSearch): Any? {
            val _ctx = getCurrentInstance()!!
            val proxy = _ctx.proxy as GenComponentsUxInputSearchUxInputSearch
            val _cache = _ctx.renderCache
            val rootStyle = computed(fun(): Map<String, String> {
                // Recomputes only when background changes; padding and radius both go through
                // addUnit.
                return _uM("background-color" to __props.background, "padding" to addUnit(8), "border-radius" to addUnit(getThemeData().radius))
            }
            )
            val search = fun(value: String){
                _ctx.emit("change", value)
            }
            // Emits "change" only once typing has paused for 500 ms
            val inputChange = fun(value: String){
                debounce(fun(){
                    search(value)
                }
                , 500)
            }
            return fun(): Any? {
                val _component_ux_input = resolveEasyComponent("ux-input", GenComponentsUxInputUxInputClass)
                // Patch flag 4 marks the view's style as dynamic, and flag 8 with the list
                // ["placeholder"] marks only the placeholder prop of ux-input for diffing.
                return _cE("view", _uM("style" to _nS(_uA(unref(rootStyle)))), _uA(
                    _cV(_component_ux_input, _uM("clearable" to true, "onChange" to inputChange, "onConfirm" to search, "textAlign" to "left", "confirmType" to "search", "placeholder" to unref(getLocale__1()).t("form.search")), null, 8, _uA(
                        "placeholder"
                    ))
                ), 4);
            }
        }
        var name = "ux-input-search"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * Default is read from getThemeData once, when the companion object initialises.
         */
        var props = _nP(_uM("background" to _uM("type" to "String", "required" to true, "default" to getThemeData().scaffoldBackgroundColor)))
        var propsNeedCastKeys = _uA(
            "background"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
