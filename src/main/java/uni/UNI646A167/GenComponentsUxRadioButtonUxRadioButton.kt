/*
 * Renders one segment of a radio button group and keeps it in step with a group context injected
 * from an ancestor under "radioGroupContext". Selection is derived by comparing the group's
 * radioGroupCheck value with this button's value, and a click asks the group to change to this
 * value. On mount the button adds its element ref to the group's shared items list, then waits one
 * tick to learn whether it is first, middle or last. That position becomes a class that the
 * stylesheet uses to round only the outer corners of the row.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

open class GenComponentsUxRadioButtonUxRadioButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var value: Number by `$props`
    open var text: String by `$props`
    open var subText: String by `$props`
    open var triggerClickSignal: String by `$props`
    open var readonly: Boolean by `$props`
    companion object {
        var name = "ux-radio-button"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Every prop is marked required, and only value has no default.
         */
        var props = _nP(_uM("value" to _uM("type" to "Number", "required" to true), "text" to _uM("type" to "String", "required" to true, "default" to ""), "subText" to _uM("type" to "String", "required" to true, "default" to ""), "triggerClickSignal" to _uM("type" to "String", "required" to true, "default" to ""), "readonly" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "text",
            "subText",
            "triggerClickSignal",
            "readonly"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenComponentsUxRadioButtonUxRadioButton) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxRadioButtonUxRadioButton
            val _cache = __ins.renderCache
            // The cast throws if nothing injects a RadioGroupContext under this key, so the button
            // must be placed inside a component that provides one.
            val radioGroupContext = injectWithoutGeneric("radioGroupContext") as RadioGroupContext
            val buttonRef = ref<VueComponent?>(null)
            val firstMiddleLast = ref("")
            val isSelected = computed(fun(): Boolean {
                // Several buttons read the same radioGroupCheck, so one change by the group
                // updates all of them and at most one selected state per value.
                return numberEquals(radioGroupContext.radioGroupCheck.value, __props.value)
            }
            )
            // The text switches to onPrimaryColor when selected because buttonStyleSeleted then
            // fills the background with primaryColor, and the text would otherwise match it.
            val primaryColor = computed(fun(): String {
                if (isSelected.value) {
                    return themeData.onPrimaryColor
                }
                return themeData.primaryColor
            }
            )
            // When subText is set, both the main text and the sub text drop from 14 to 12.
            val fontSize = computed(fun(): Number {
                if (__props.subText == "") {
                    return 14
                }
                return 12
            }
            )
            // The border always uses primaryColor, so selected and unselected buttons share the
            // same outline.
            val buttonStyle = computed(fun(): Map<String, Any> {
                val styleMap = Map<String, Any>()
                styleMap.set("border", "1px solid " + themeData.primaryColor)
                return styleMap
            }
            )
            // When the button is not selected the map stays empty, and no background colour is
            // set.
            val buttonStyleSeleted = computed(fun(): Map<String, String> {
                val styleMap = Map<String, String>()
                if (isSelected.value) {
                    styleMap.set("background-color", themeData.primaryColor)
                }
                return styleMap
            }
            )
            val clickButton = fun(){
                // A readonly button, or one in a disabled group, ignores clicks.
                if (__props.readonly || radioGroupContext.disabled) {
                    return
                }
                // Clicking the button that is already selected does not call change.
                if (!isSelected.value) {
                    radioGroupContext.change(__props.value)
                }
            }
            // Registers this button with the group and marks its position for the corner styles
            onMounted(fun(){
                // If the ref is not bound yet, the button stays out of items and never gets a
                // position class, so it keeps the base padding only.
                if (buttonRef.value == null) {
                    return
                }
                // Pushing before reading the length makes index this button's own slot. The third
                // button mounted gives index 2. The length is read on the next tick, once every
                // button of the group has registered.
                radioGroupContext.items.push(buttonRef.value!!)
                val index = minus(radioGroupContext.items.length, 1)
                nextTick(fun() {
                    val length = radioGroupContext.items.length
                    // In a row of three, index 0 gives is-first, index 2 gives is-last and index 1
                    // gives is-middle. A lone button has index 0, and the first test wins, so it
                    // gets is-first.
                    firstMiddleLast.value = (if (numberEquals(index, 0)) {
                        "is-first"
                    } else {
                        (if (numberEquals(index, minus(length, 1))) {
                            "is-last"
                        } else {
                            "is-middle"
                        }
                        )
                    }
                    )
                })
            }
            )
            return fun(): Any? {
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                // The class list joins the fixed class with the position class. The style list
                // merges border and background, and ref binds the root view to buttonRef for
                // onMounted.
                return _cE("view", _uM("class" to _nC(_uA("ux-radio-button", _uA(unref(firstMiddleLast)))), "style" to _nS(_uA(unref(buttonStyle), unref(buttonStyleSeleted))), "onClick" to clickButton, "ref_key" to "buttonRef", "ref" to buttonRef), _uA(
                    _cV(_component_ux_text, _uM("text" to _ctx.text, "color" to unref(primaryColor), "font-size" to unref(fontSize)), null, 8, _uA(
                        "text",
                        "color",
                        "font-size"
                    )),
                    if (_ctx.subText != "") {
                        // The sub text passes the same colour and font size as the main text, so
                        // both lines change together on selection.
                        _cV(_component_ux_text, _uM("key" to 0, "text" to _ctx.subText, "size" to "small", "color" to unref(primaryColor), "font-size" to unref(fontSize)), null, 8, _uA(
                            "text",
                            "color",
                            "font-size"
                        ))
                    } else {
                        // When there is no sub text, a v-if comment placeholder takes the second
                        // child's slot.
                        _cC("v-if", true)
                    }
                ), 6)
            }
        }
        /**
         * The normalized stylesheet is built from styles0 once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // is-first rounds the left corners with radius 4 and is-last rounds the right
                // ones, while is-middle keeps all four square, so the segments read as one joined
                // bar.
                return _uM("ux-radio-button" to _uM("" to _uM("paddingTop" to 2, "paddingRight" to 16, "paddingBottom" to 2, "paddingLeft" to 16), ".is-first" to _uM("borderTopLeftRadius" to 4, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 4, "marginLeft" to 0), ".is-middle" to _uM("borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0), ".is-last" to _uM("borderTopLeftRadius" to 0, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 0)))
            }
    }
}
