/*
 * Renders a product-parameters card and opens a form dialog with the full parameter set when the
 * card's header row is tapped. Setup injects the shared "pricelyDetails" state once and returns a
 * render function. Each render reads that state's current value for two labels: product info and
 * place of origin. Tapping the header calls toDetails, which copies nine fields from the same
 * state into the dialog's initial model.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.wrapUTSPromise

/**
 * All behaviour sits in the companion object, and the constructor only forwards the internal
 * instance to VueComponent.
 */
open class GenUniModulesBusinessPricelyComponentsPricelyInfoDetailsPricelyInfoDetails : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // Runs once per component instance. The local toDetails and the returned closure both
        // capture the same injected pricelyDetails, so the render output and the dialog always
        // read one shared state object.
        var setup: (__props: GenUniModulesBusinessPricelyComponentsPricelyInfoDetailsPricelyInfoDetails) -> Any? = fun(__props): Any? {
            // The `!!` throws if there is no current instance, so this function must only be
            // called while the component is being set up.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyInfoDetailsPricelyInfoDetails
            val _cache = __ins.renderCache
            // If no provider supplies "pricelyDetails", or it is not a PricelyDataState, this cast
            // throws and setup fails.
            val pricelyDetails = injectWithoutGeneric("pricelyDetails") as PricelyDataState
            // Opens the form dialog listing the product parameters of the injected details
            fun gen_toDetails_fn() {
                // The parameters are built fresh on every tap, so the dialog shows the state as it
                // was at that moment rather than when setup ran.
                val formDialogHelperParams = FormDialogHelperParams(
                    _uA(
                        Schema("skuBrandAlain", "string", "商品信息", "Input", null, null, null, "FormItem", null, null, null, null, true),
                        Schema("manufacturerAddress", "string", "产品产地", "Input", null, null, null, "FormItem", null, null, null, null, true),
                        Schema("unitPriceAlain", "string", "商品单价", "Input", null, null, null, "FormItem", null, null, null, null, true),
                        Schema("batchUnit", "string", "包装方式", "Input", null, null, null, "FormItem", null, null, null, null, true),
                        Schema("storageAlias", "string", "存储要求", "Input", null, null, null, "FormItem", null, null, null, null, true),
                        Schema("manufacturer", "string", "生产厂家", "Input", null, null, null, "FormItem", null, null, null, null, true),
                        Schema("manufacturerTime", "string", "生产日期", "Input", null, null, null, "FormItem", null, null, null, null, true),
                        Schema("warrantyTime", "string", "保质期截止", "Input", null, null, null, "FormItem", null, null, null, null, true),
                        Schema("precautions", "string", "注意事项", "FormFieldRemark", null, null, null, "FormItemColumn", null, null, null, null, true)
                    ),
                    null,
                    "确定",
                    null,
                    object : UTSJSONObject() {
                        // Each property name equals the first argument of one Schema entry above,
                        // and its value is read once when this object is built.
                        var skuBrandAlain = pricelyDetails.value.skuBrandAlain
                        var manufacturerAddress = pricelyDetails.value.manufacturerAddress
                        var unitPriceAlain = pricelyDetails.value.unitPriceAlain
                        var batchUnit = pricelyDetails.value.batchUnit
                        var storageAlias = pricelyDetails.value.storageAlias
                        var manufacturer = pricelyDetails.value.manufacturer
                        var manufacturerTime = pricelyDetails.value.manufacturerTime
                        var warrantyTime = pricelyDetails.value.warrantyTime
                        var precautions = pricelyDetails.value.precautions
                    },
                    fun(_model: UTSJSONObject): UTSPromise<Boolean> {
                        return wrapUTSPromise(suspend { true })
                    }
                )
                formDialogHelper.open(formDialogHelperParams)
            }
            // A function reference is kept so that it can be passed as the row's onClick handler.
            val toDetails = ::gen_toDetails_fn
            return fun(): Any? {
                // The components are looked up again on every render, not cached across renders.
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_label = resolveEasyComponent("ux-label", GenComponentsUxLabelUxLabelClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_ux_interval, _uM("direction" to "column")),
                    _cV(_component_ux_card, _uM("margin" to 0, "radius" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full", "onClick" to toDetails), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_ux_text, _uM("text" to "商品参数", "size" to "large")),
                                    _cV(_component_ux_icon, _uM("icon" to "arrow-right-line-outline"))
                                )
                            }), "_" to 1)),
                            _cV(_component_ux_interval, _uM("direction" to "column")),
                            _cV(_component_ux_label, _uM("label" to "商品信息", "label-width" to 100, "text" to unref(pricelyDetails).value.skuBrandAlain), null, 8, _uA("text")),
                            _cV(_component_ux_interval, _uM("size" to "small", "direction" to "column")),
                            _cV(_component_ux_label, _uM("label" to "产品产地", "label-width" to 100, "text" to unref(pricelyDetails).value.manufacturerAddress), null, 8, _uA("text"))
                        )
                    }), "_" to 1))
                ), 64)
            }
        }
        // The component is registered under this name.
        var name = "pricely-info-details"
        // The style map is built on first access from an empty array, so the component brings no
        // styles of its own.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        // The inject map is empty because the value is injected by calling injectWithoutGeneric in
        // setup.
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        // There are no props and no prop keys to cast, so the component takes all its input
        // through injection.
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
