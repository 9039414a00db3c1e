/*
 * Shows a tappable text field that opens a bottom sheet holding a date selector. Typed accessors
 * read and write the component's props through $props, and setup builds reactive state and returns
 * the render function. A tap, or a change of triggerClickSignal, opens the sheet unless disabled.
 * Each change event from ux-date is stored in a local ref, and only the sheet's confirm emits that
 * value as change and update:modelValue, then closes the sheet and emits close.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus
import io.dcloud.uts.times

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsUxDatepickerUxDatepicker : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    /**
     * Each accessor casts the raw $props entry to its declared type, so a prop holding another
     * type fails at the cast.
     */
    open var placeholder: String
        get() {
            return this.`$props`["placeholder"] as String
        }
        set(value) {
            this.`$props`["placeholder"] = value
        }
    /**
     * Nullable because it has no default; null and the empty string both make the field show the
     * placeholder.
     */
    open var modelValue: String?
        get() {
            return this.`$props`["modelValue"] as String?
        }
        set(value) {
            this.`$props`["modelValue"] = value
        }
    open var mode: String
        get() {
            return this.`$props`["mode"] as String
        }
        set(value) {
            this.`$props`["mode"] = value
        }
    open var formatDate: String
        get() {
            return this.`$props`["formatDate"] as String
        }
        set(value) {
            this.`$props`["formatDate"] = value
        }
    open var triggerClickSignal: String
        get() {
            return this.`$props`["triggerClickSignal"] as String
        }
        set(value) {
            this.`$props`["triggerClickSignal"] = value
        }
    open var range: UTSArray<String>
        get() {
            return this.`$props`["range"] as UTSArray<String>
        }
        set(value) {
            this.`$props`["range"] = value
        }
    open var subtractYear: Number
        get() {
            return this.`$props`["subtractYear"] as Number
        }
        set(value) {
            this.`$props`["subtractYear"] = value
        }
    open var enabledWEB: Number?
        get() {
            return this.`$props`["enabledWEB"] as Number?
        }
        set(value) {
            this.`$props`["enabledWEB"] = value
        }
    open var max: Number
        get() {
            return this.`$props`["max"] as Number
        }
        set(value) {
            this.`$props`["max"] = value
        }
    open var minDate: String
        get() {
            return this.`$props`["minDate"] as String
        }
        set(value) {
            this.`$props`["minDate"] = value
        }
    open var size: String
        get() {
            return this.`$props`["size"] as String
        }
        set(value) {
            this.`$props`["size"] = value
        }
    open var disabled: Boolean
        get() {
            return this.`$props`["disabled"] as Boolean
        }
        set(value) {
            this.`$props`["disabled"] = value
        }
    companion object {
        var name = "ux-datepicker"
        /**
         * Runs once per component instance and returns the render function; the refs and computeds
         * below live in this closure and are shared by the helpers and the render function.
         */
        var setup: (__props: GenComponentsUxDatepickerUxDatepicker) -> Any = fun(__props: GenComponentsUxDatepickerUxDatepicker): Any {
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenComponentsUxDatepickerUxDatepicker
            var _cache = __ins.renderCache
            val items = ref<UTSArray<UTSJSONObject>>(_uA())
            // Pending selection; set only by dateChange, so it keeps the last picked value until
            // the next change and is not read from modelValue.
            val value = ref<String>("")
            // Has no reactive dependencies, so it is computed once and then cached. That single
            // uuid is the sheet id passed to open, close and the modal's id prop, which keeps all
            // three on the same sheet.
            val randomNum = computed(fun(): String {
                return getRandomUtil().uuid()
            }
            )
            // Fixed result: 45 times 5 is 225, plus 50 gives 275, plus 20 gives 295.
            val height = computed(fun(): Number {
                val itemHeight = (45 as Number).times((5 as Number)).plus(50 as Number)
                return itemHeight.plus(20 as Number)
            }
            )
            // Shows the placeholder for null or an empty string, otherwise the model value itself.
            val displayText = computed(fun(): String {
                if (__props.modelValue === null) {
                    return __props.placeholder
                }
                if (__props.modelValue != "") {
                    return __props.modelValue!!
                }
                return __props.placeholder
            }
            )
            // The disabled guard sits here, so it covers both taps and the triggerClickSignal
            // watcher.
            fun openDatepicker() {
                if (__props.disabled) {
                    return
                }
                getModalSheetHelper().open(randomNum.value)
            }
            // Stopping propagation keeps the tap from also reaching handlers on enclosing
            // elements.
            fun click(e: UniPointerEvent) {
                e.stopPropagation()
                openDatepicker()
            }
            fun close() {
                getModalSheetHelper().close(randomNum.value)
                __ins.emit("close")
            }
            // Emits change and then update:modelValue with the same pending value, and only
            // afterwards closes, so close is the last event a parent receives.
            fun onConfirm() {
                __ins.emit("change", value.value)
                __ins.emit("update:modelValue", value.value)
                close()
            }
            fun dateChange(data: String) {
                value.value = data
            }
            // Fires only when the signal string changes to a different value, not at setup.
            // Setting the same string again does not reopen the sheet.
            watch(computed(fun(): String { return __props.triggerClickSignal }), fun(){
                openDatepicker()
            }
            )
            return fun(): Any? {
                // The render function resolves the three child components on every render.
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                var _component_ux_date = resolveEasyComponent("ux-date", GenComponentsUxDateUxDateClass)
                var _component_modal_bottom_sheet = resolveEasyComponent("modal-bottom-sheet", GenUniModulesBaseModalSheetComponentsModalBottomSheetModalBottomSheetClass)
                // The text uses the placeholder theme under the same null-or-empty rule as
                // displayText, so its style matches the text shown.
                return _cE(Fragment, null, _uA(_cV(_component_ux_text, _uM("text" to unref(displayText), "theme" to if (__props.modelValue === null || __props.modelValue == "") {
                    "placeholder"
                } else {
                    ""
                }
                , "size" to _ctx.size, "textAlign" to "right", "onClick" to fun(e: UniPointerEvent){
                    click(e)
                }
                ), null, 8, _uA(
                    "text",
                    "theme",
                    "size"
                )), _cV(_component_modal_bottom_sheet, _uM("id" to unref(randomNum), "height" to unref(height), "padding" to 0, "onConfirm" to fun(){
                    onConfirm()
                }
                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_date, mergeProps(_uM("value" to unref(value)), __props, _uM("onChange" to fun(data: String){
                            dateChange(data)
                        }
                        )), null, 16, _uA(
                            "value"
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "id",
                    "height"
                ))), 64)
            }
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The three events fired from setup; change and update:modelValue carry the confirmed
         * string.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null, "close" to null)
        /**
         * The placeholder default comes from the locale lookup when these props are built. The
         * range default is a factory, so each instance gets its own empty array.
         */
        var props = _nP(_uM("placeholder" to _uM("type" to "String", "required" to true, "default" to getLocale__1().t("components.datePicker.placeholder")), "modelValue" to _uM("type" to "String", "required" to false), "mode" to _uM("type" to "String", "required" to true, "default" to "date"), "formatDate" to _uM("type" to "String", "required" to true, "default" to ""), "triggerClickSignal" to _uM("type" to "String", "required" to true, "default" to ""), "range" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<Any> {
            return _uA()
        }
        ), "subtractYear" to _uM("type" to "Number", "required" to true, "default" to 10), "enabledWEB" to _uM("type" to "Number", "required" to false), "max" to _uM("type" to "Number", "required" to true, "default" to 1), "minDate" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to true, "default" to "medium"), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        /**
         * Lists the props that have defaults; modelValue and enabledWEB are left out, as both are
         * optional and have no default.
         */
        var propsNeedCastKeys = _uA(
            "placeholder",
            "mode",
            "formatDate",
            "triggerClickSignal",
            "range",
            "subtractYear",
            "max",
            "minDate",
            "size",
            "disabled"
        )
        var components = _uM<String, CreateVueComponent>()
        /**
         * The style table is empty and built lazily on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                
            ))
         }
    }
}
