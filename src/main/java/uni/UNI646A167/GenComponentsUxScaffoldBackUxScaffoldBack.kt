/*
 * Builds a page layout component whose render output puts a titled navigation bar above whatever
 * the caller passes in its default slot. The companion's setup runs once per instance, takes the
 * current instance's proxy and render cache, and returns a closure that the framework calls on
 * each render. The two props flow into different children: colors goes to the page wrapper and
 * title goes to the navbar.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUxScaffoldBackUxScaffoldBack : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance)
    open var title: String by this.`$props`
    open var colors: UTSArray<String> by this.`$props`
    companion object {
        /**
         * The title is read from the setup argument, while colors and slots are read through the
         * instance proxy.
         */
        var setup: (GenComponentsUxScaffoldBackUxScaffoldBack) -> Any? = fun(back: GenComponentsUxScaffoldBackUxScaffoldBack): Any? {
            val __ins = getCurrentInstance()!!
            val ctx = __ins.proxy as GenComponentsUxScaffoldBackUxScaffoldBack
            val __renderCache = __ins.renderCache
            // render function: a ux-page holding a ux-navbar followed by the default slot
            return fun(): Any? {
                val uxNavbar = resolveEasyComponent("ux-navbar", GenComponentsUxNavbarUxNavbarClass)
                // Patch flag 8 with the list ["colors"] tells the renderer that colors is the only
                // dynamic prop to compare on update. The navbar call does the same for title.
                return _cV(resolveEasyComponent("ux-page", GenComponentsUxPageUxPageClass), _uM("colors" to ctx.colors), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cV(uxNavbar, _uM("title" to back.title), null, 8, _uA("title")), renderSlot(ctx.`$slots`, "default"))
                }), "_" to 3), 8, _uA("colors"))
            }
        }
        
        var name = "ux-scaffold-back"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Both props are required yet still have defaults. Colors uses a factory, so each instance
         * gets its own new empty array instead of sharing one.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "required" to true, "default" to ""), "colors" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
            return UTSArray()
        }
        )))
        var propsNeedCastKeys: UTSArray<String> = _uA<String>("title", "colors")
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
