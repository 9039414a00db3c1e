/*
 * Builds a uni-app Vue component that shows a textarea and a right-aligned paste button, and turns
 * pasted text into a structured shipping address for its parent. The textarea is bound to a local
 * ref rather than to the modelValue prop. Pressing the button reads the clipboard, parses it and
 * looks up region codes. It then reports the result through the update:modelValue and change
 * events, so the parent gets the assembled address while the textarea keeps the raw pasted text.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

open class GenUniModulesBaseLocationComponentsUxAddressParseUxAddressParse : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var placeholder: String by `$props`
    open var modelValue: String by `$props`

    companion object {
        var name = "ux-address-parse"
        var inheritAttrs = true
        /**
         * Both events are emitted only from the clipboard handler; update:modelValue lets a parent
         * bind this component with v-model.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null)
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM("placeholder" to _uM("type" to "String", "required" to true, "default" to "粘贴文本到此处，将自动识别收货信息。\n 例：议价，132********，浙江省杭州市拱墅区某小区"), "modelValue" to _uM("type" to "String", "required" to true, "default" to "")))
        var propsNeedCastKeys = _uA(
            "placeholder",
            "modelValue"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        /**
         * Runs once per instance; the returned closure is the render function, and the ref and
         * handler created here live as long as the instance.
         */
        var setup = fun(__props: GenUniModulesBaseLocationComponentsUxAddressParseUxAddressParse): Any? {
            val __ins = getCurrentInstance()!!
            val `$props` = __ins.proxy
            val _ctx = `$props` as GenUniModulesBaseLocationComponentsUxAddressParseUxAddressParse
            val _cache = __ins.renderCache
            // Holds the text shown in the textarea, starting empty; it is changed by typing and by
            // a successful paste.
            val addressRef = ref("")
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Reads the clipboard, fills the textarea and emits the parsed address with its region codes
            fun gen_getClipboardData_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val res = uts.sdk.modules.uxPlus.getClipboardData()
                    // An empty clipboard ends the handler early, so the textarea is left unchanged
                    // and neither event fires.
                    if (res == "") {
                        return@w
                    }
                    val result = smartParseAddress(res)
                    addressRef.value = res
                    // The three codes are read by position 0, 1 and 2 and become provinceCode,
                    // cityCode and countyCode in the change payload.
                    val codes = await(getProvinceCityName(result.province, result.city, result.district))
                    // The parts are joined with no separator, so province "A", city "B", district
                    // "C" and detail "D" give "ABCD".
                    val fullAddress = result.province + result.city + result.district + result.detail
                    emit("update:modelValue", fullAddress)
                    // Location fields are fixed, with latitude and longitude 0 and coordinate
                    // empty, because no geocoding happens here.
                    emit("change", fullAddress, _uO("memberName" to result.name, "phoneNumber" to result.phone, "address" to fullAddress, "latitude" to 0, "longitude" to 0, "coordinate" to "", "provinceCode" to codes[0], "cityCode" to codes[1], "countyCode" to codes[2]))
                })
            }
            val getClipboardData = ::gen_getClipboardData_fn

            return fun(): Any? {
                val _component_ux_textarea = resolveEasyComponent("ux-textarea", GenComponentsUxTextareaUxTextareaClass)
                val _component_ux_button_icon = resolveEasyComponent("ux-button-icon", GenComponentsUxButtonIconUxButtonIconClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                return _cE("view", null, _uA(
                    _cV(_component_ux_textarea, _uM("modelValue" to unref(addressRef), "onUpdate:modelValue" to fun(`$event`: String){
                        // Writes typed text back into addressRef, completing the two-way binding.
                        trySetRefValue(addressRef, `$event`)
                    }
                    , "placeholder" to _ctx.placeholder), null, 8, _uA(
                        "modelValue",
                        "placeholder"
                    )),
                    _cV(_component_ux_flex_row, _uM("justify" to "right"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_ux_button_icon, _uM("theme" to "primary", "variant" to "solid", "text" to "粘贴并识别", "onClick" to getClipboardData))
                        )
                    }
                    ), "_" to 1))
                ))
            }
        }
    }
}
