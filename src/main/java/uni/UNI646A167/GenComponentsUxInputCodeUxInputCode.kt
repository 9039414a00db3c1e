/*
 * A Vue input component that holds a code string and fills it from a server lookup when it is
 * mounted with an empty modelValue. The props are read through delegate maps backed by $props.
 * Setup keeps the shown text in the local ref codeValue and renders a ux-input bound to it. Every
 * accepted change goes through codeChange, which reports the ref's value to the parent.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

open class GenComponentsUxInputCodeUxInputCode : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){
        // All three delegates point at the same $props map, so each getter reads the current prop
        // value rather than a copy taken at construction.
        this.codeTypeDelegate = this.`$props`
        this.codeKeyDelegate = this.`$props`
        this.modelValueDelegate = this.`$props`
    }
    private var codeTypeDelegate: Map<String, Any?>
    open var codeType: Number
        get() = this.codeTypeDelegate["codeType"] as Number
        set(value) {
            this.codeTypeDelegate["codeType"] = value
        }
    private var codeKeyDelegate: Map<String, Any?>
    open var codeKey: String
        get() = this.codeKeyDelegate["codeKey"] as String
        set(value) {
            this.codeKeyDelegate["codeKey"] = value
        }
    private var modelValueDelegate: Map<String, Any?>
    open var modelValue: String
        get() = this.modelValueDelegate["modelValue"] as String
        set(value) {
            this.modelValueDelegate["modelValue"] = value
        }
    companion object {
        var setup = fun(__props: GenComponentsUxInputCodeUxInputCode): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsUxInputCodeUxInputCode
            val _cache = __ins.renderCache
            val __instance = __ins;
            fun emit(event: String, vararg args: Any?) {
                __instance.emit(event, *args)
            }
            // modelValue is read only once, at mount, so later changes to the prop by the parent
            // are not copied into this ref.
            val codeValue = ref("")
            // Both events carry the same value, with update:modelValue emitted before change.
            val codeChange = fun(){
                emit("update:modelValue", codeValue.value)
                emit("change", codeValue.value)
            }
            // Fetches a code for codeType/codeKey from the server and publishes it
            val initCode = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    var op = HttpClientOptions__1(httpClient.frontServerUrl + "/companyRuleCode/findRuleCode", object : UTSJSONObject() {
                        var codeType: Number = __props.codeType;
                        var codeKey: String = __props.codeKey;
                    });
                    var res: Response = await(httpClient.post(op))
                    // On failure codeValue stays as it was and nothing is emitted.
                    if (res.success) {
                        // The cast fails if the response has no code or a non-string code, and
                        // that error surfaces inside the returned promise.
                        val code = res.data["code"] as String
                        codeValue.value = code
                        codeChange()
                    }
                }
                )
            }
            val inputChange = fun(text: String){
                codeValue.value = text
                codeChange()
            }
            // For example, modelValue "" triggers a server fetch, while "A01" just sets codeValue
            // to "A01" without emitting anything.
            onMounted(fun(){
                if (__props.modelValue == "") {
                    // The promise is not awaited, so mounting finishes before the code arrives.
                    initCode()
                } else {
                    codeValue.value = __props.modelValue
                }
            }
            )
            return fun(): Any? {
                // onUpdate:modelValue only writes the ref on each edit, so the parent is told only
                // when ux-input fires onChange.
                return _cV((resolveEasyComponent("ux-input", GenComponentsUxInputUxInputClass)), _uM("clearable" to true, "modelValue" to unref(codeValue), "onUpdate:modelValue" to fun(`t`: String){
                    trySetRefValue(codeValue, `t`)
                }
                , "onChange" to inputChange), null, 8, _uA(
                    "modelValue"
                ))
            }
        }
        ;
        var name = "ux-input-code"
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Each prop is both required and given a default, and codeType falls back to 7.
         */
        var props = _nP(_uM("codeType" to _uM("type" to "Number", "required" to true, "default" to 7), "codeKey" to _uM("type" to "String", "required" to true, "default" to ""), "modelValue" to _uM("type" to "String", "required" to true, "default" to "")))
        var propsNeedCastKeys = _uA(
            "codeType",
            "codeKey",
            "modelValue"
        )
        /**
         * These are the two events emitted by codeChange.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null)
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
}
