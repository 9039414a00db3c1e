/*
 * Renders only its default slot and hands it a show flag that follows the HTTP client's
 * authorization state, so the markup comes from the parent. Setup wraps
 * getHttpClient().authorizationState in a computed value and returns a render function that
 * unwraps it for the slot on each render. The companion fields register the component with no
 * props, emits or styles.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal open class GenUniModulesBaseApplicationComponentsApplicationAuthLoginApplicationAuthLogin : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (__props: GenUniModulesBaseApplicationComponentsApplicationAuthLoginApplicationAuthLogin) -> Any? = fun(__props: GenUniModulesBaseApplicationComponentsApplicationAuthLoginApplicationAuthLogin): Any? {
    val instance = getCurrentInstance()!!
    val __ins = instance.proxy!! as GenUniModulesBaseApplicationComponentsApplicationAuthLoginApplicationAuthLogin
    val _cache = instance.renderCache
    // The computed re-evaluates whenever authorizationState's value changes, which re-renders the
    // slot with the new flag.
    val isAuthorized = computed<Any?>(fun(): Any? {
        return getHttpClient().authorizationState.value
    })
    return fun(): Any {
        // The cast requires the state to hold a Boolean; a null or any other value would throw
        // here.
        return renderSlot(__ins.`$slots`, "default", GenUniModulesBaseApplicationComponentsApplicationAuthLoginApplicationAuthLoginSlotDataDefault(show = unref(isAuthorized) as Boolean))
    }
}
        ;
        var name = "application-auth-login"
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var emits: Map<String, Any?> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA())
        }
        
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
