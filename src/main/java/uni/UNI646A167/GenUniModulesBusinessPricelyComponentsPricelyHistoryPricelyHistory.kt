/*
 * Records a browsing-history entry for the item in the injected pricelyDetails state once the
 * component mounts, and only when the HTTP client reports authorization. Setup injects the state
 * and defines a promise-wrapped helper that passes the item's id to addBrowsingHistory. It then
 * registers the mount hook and returns a render function that yields null. The companion fields
 * register the component name and empty props, emits, inject and style maps.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uM

open class GenUniModulesBusinessPricelyComponentsPricelyHistoryPricelyHistory : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    companion object {
        var setup: (__props: GenUniModulesBusinessPricelyComponentsPricelyHistoryPricelyHistory) -> Any? = fun(__props: GenUniModulesBusinessPricelyComponentsPricelyHistoryPricelyHistory): Any? {
            val __temp = getCurrentInstance()!!
            val `$props` = __temp.proxy as GenUniModulesBusinessPricelyComponentsPricelyHistoryPricelyHistory
            val `$data` = __temp.renderCache
            // The cast throws if the injected value is not a PricelyDataState.
            val pricelyDetails = injectWithoutGeneric("pricelyDetails") as PricelyDataState;
            fun gen_initCollection_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The id is read when the helper runs at mount, not when setup runs.
                    addBrowsingHistory(pricelyDetails.value.id)
                })
            }
            val initCollection = ::gen_initCollection_fn
            
            // Record the browsing history only for signed-in users
            onMounted(fun() {
                if (httpClient.hasAuthorization) {
                    // The promise is not awaited, so mounting does not wait for the history call
                    // to finish.
                    initCollection();
                }
            }
            )
            // Returning null from the render function means the component draws nothing.
            val dismiss: () -> Any? = fun(): Any? { return null }
            
            return dismiss;
        }
        
        var name: String = "pricely-history"
        var `inheritAttrs`: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(
                UTSArray()
            )
         }
    }
}
