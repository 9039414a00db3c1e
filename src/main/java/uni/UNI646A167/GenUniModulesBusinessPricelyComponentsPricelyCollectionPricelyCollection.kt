/*
 * Shows a star that toggles whether the injected pricely item is in the user's collection. On
 * mount it fetches any existing collection record, but only when the HTTP client holds
 * authorization. The record's id then drives both the collected flag and later cancellation. The
 * two refs, collection and collectionId, are shared by the fetch, the tap handler and the render
 * function.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

open class GenUniModulesBusinessPricelyComponentsPricelyCollectionPricelyCollection : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("USELESS_CAST")
        var setup: (__props: GenUniModulesBusinessPricelyComponentsPricelyCollectionPricelyCollection) -> Any? = fun(__props: GenUniModulesBusinessPricelyComponentsPricelyCollectionPricelyCollection): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyCollectionPricelyCollection
            val _cache = __ins.renderCache
            val collection = ref(false)
            val collectionId = ref("")
            
            // Must be provided by an ancestor under the key pricelyDetails; its value.id names the
            // item in the fetch and add calls.
            val pricelyDetails = injectWithoutGeneric("pricelyDetails") as PricelyDataState
            fun gen_initCollection_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val collectionInfo: UTSJSONObject? = await(getBargainingCollection(pricelyDetails.value.id))
                    // A null result means no record exists, so both refs keep their current
                    // values.
                    if (collectionInfo == null) {
                        return@w
                    }
                    // A missing id becomes an empty string, and only a non-empty id sets the flag
                    // to true; this function never sets it back to false.
                    collectionId.value = collectionInfo.getString("id") ?: ""
                    if (collectionId.value != "") {
                        collection.value = true
                    }
                }
                )
            }
            val initCollection = ::gen_initCollection_fn
            fun gen_onClickCollection_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (collection.value) {
                        // The flag flips to false only when the cancel call resolves to true; a
                        // false result leaves the filled star shown, and collectionId keeps the
                        // old id either way.
                        collection.value = !(await(cancelBargainingCollection(collectionId.value)) as Boolean)
                    } else {
                        // The add result is not used to set the flag; initCollection re-queries so
                        // collectionId holds the new record's id, which a later cancel needs.
                        await(addBargainingCollection(pricelyDetails.value.id)) as Boolean
                        initCollection()
                    }
                }
                )
            }
            val onClickCollection = ::gen_onClickCollection_fn
            onMounted(fun(){
                // Without authorization no fetch happens, so the outline star stays shown until a
                // tap.
                if (httpClient.hasAuthorization) {
                    initCollection()
                }
            }
            )
            return fun(): Any? {
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                return _cE(Fragment, null, _uA(
                    if (isTrue(unref(collection))) {
                        _cV(_component_ux_icon, _uM("key" to 0, "icon" to "star-filled", "font-size" to 24, "theme" to "primary", "onClick" to onClickCollection))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(!unref(collection))) {
                        _cV(_component_ux_icon, _uM("key" to 1, "icon" to "star-outline", "font-size" to 24, "color" to "#0E340B", "onClick" to onClickCollection))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cV(_component_ux_interval)
                ), 64)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Component name under which this toggle is registered; it declares no props, emits or
         * injects of its own.
         */
        var name = "pricely-collection"
    }
}
