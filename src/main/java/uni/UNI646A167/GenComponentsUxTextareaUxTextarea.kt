/*
 * Renders a multi-line text field that keeps its own copy of the text, synced from the modelValue
 * prop and pushed back out through update:modelValue and change events. The setup function builds
 * local reactive state, computed style maps for the wrapper and the textarea, and event handlers,
 * then returns a render function that reads all of them. Focus state, set by the focus, blur and
 * keyboard-height handlers, drives both the border color and whether the clear button shows. An
 * optional counter below the field compares the local text length with maxlength.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniTextareaBlurEvent
import io.dcloud.uniapp.runtime.UniTextareaFocusEvent
import io.dcloud.uniapp.runtime.UniTextareaLineChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")
open class GenComponentsUxTextareaUxTextarea : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Each property below delegates to $props, so reading it yields the value passed by the parent
     * or, if none was passed, the default declared in the props map of the companion object.
     */
    open var modelValue: String by `$props`
    open var clearable: Boolean by `$props`
    open var showWords: Boolean by `$props`
    open var placeholder: String by `$props`
    open var maxlength: Number by `$props`
    open var cursorSpacing: Number by `$props`
    open var height: Number by `$props`
    open var maxHeight: Number by `$props`
    open var autoFocus: Boolean by `$props`
    open var autoHeight: Boolean by `$props`
    open var focus: Boolean by `$props`
    open var confirmType: String by `$props`
    open var confirmHold: Boolean by `$props`
    open var cursor: Number by `$props`
    open var fixed: Boolean by `$props`
    open var selectionStart: Number by `$props`
    open var selectionEnd: Number by `$props`
    open var adjustPosition: Boolean by `$props`
    open var holdKeyboard: Boolean by `$props`
    open var fontSize: Number by `$props`
    open var color: String by `$props`
    open var border: String by `$props`
    open var focusBorder: Boolean by `$props`
    open var readonly: Boolean by `$props`
    open var disabled: Boolean by `$props`
    open var textAlign: String by `$props`
    companion object {
        /**
         * Runs once per component instance; the parameter holds the props, while __ctx is the
         * proxy that the returned render function reads props from on every render.
         */
        var setup: (propsData: GenComponentsUxTextareaUxTextarea) -> Any = fun(textarea: GenComponentsUxTextareaUxTextarea): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsUxTextareaUxTextarea
            __ins.renderCache;
            // Forwards to the instance emitter; every outward event of this component goes through
            // here.
            fun emit(event: String, vararg payload: Any?) {
                __ins.emit(event, *payload);
            }
            // Local text used by the textarea binding, the word counter and the clear-button test;
            // it starts empty and is filled immediately by the watch below.
            val textareaValue = ref<String>("");
            // Becomes true on focus or a nonzero keyboard height, and false 100 ms after blur or
            // on a zero keyboard height.
            val isFocusTextarea = ref<Boolean>(false);
            // Wraps the prop in a computed value so the watch below can track changes made by the
            // parent.
            val currentModelValue = computed<String>(fun(): String {
                return textarea.modelValue;
            }
            );
            // Picks the border color from focus state: primary only while focused and focusBorder
            // is true, otherwise the theme border color. For border "bottom" only border-bottom is
            // set, for "surround" the full border; "none" or any other value yields an empty map,
            // so no border is drawn.
            val scWrapStyleMem = computed<Map<String, Any>?>(fun(): Map<String, Any> {
                var scWrapStyle = Map<String, Any>();
                var borderColor: String = if (isFocusTextarea.value && textarea.focusBorder) {
                    getThemeData().primaryColor;
                } else {
                    getThemeData().borderColor;
                }
                if (textarea.border != "none") {
                    if (textarea.border == "bottom") {
                        scWrapStyle["border-bottom"] = "1px solid " + borderColor;
                    }
                    if (textarea.border == "surround") {
                        scWrapStyle["border"] = "1px solid " + borderColor;
                    }
                }
                return scWrapStyle;
            }
            );
            // With autoHeight off the height is fixed, and 22 is added for the counter row, so the
            // default height 45 with showWords on passes 67 to addUnit. With autoHeight on only
            // max-height is set (default 450) and the height follows content.
            val scSelfStyleMem = computed<Map<String, Any>?>(fun(): Map<String, Any> {
                return run {
                    var scSelfStyle = Map<String, Any>();
                    if (!textarea.autoHeight) {
                        scSelfStyle["height"] = addUnit(textarea.height + if (textarea.showWords) {
                            22 as Number;
                        } else {
                            0 as Number;
                        });
                    } else {
                        scSelfStyle["max-height"] = addUnit(textarea.maxHeight);
                    }
                    scSelfStyle["border-radius"] = addUnit(4);
                    scSelfStyle;
                };
            }
            );
            // Styles applied to the inner textarea rather than the wrapper. When disabled, the
            // theme disabled color replaces the color prop and the cursor becomes not-allowed;
            // padding always comes from the input theme.
            val scInheritStyleMem = computed<Map<String, String>?>(fun(): Map<String, String> {
                var scInheritStyle = Map<String, String>();
                scInheritStyle["text-align"] = textarea.textAlign;
                scInheritStyle["color"] = if (textarea.disabled) {
                    getThemeData().inputTheme.disabledColor;
                } else {
                    textarea.color;
                };
                scInheritStyle["font-size"] = addUnit(textarea.fontSize);
                scInheritStyle["padding"] = addUnit(getThemeData().inputTheme.padding);
                scInheritStyle["cursor"] = if (textarea.disabled) {
                    "not-allowed";
                } else {
                    "pointer";
                };
                scInheritStyle["text-align"] = textarea.textAlign;
                return scInheritStyle;
            }
            );
            // immediate = true copies the prop into textareaValue during setup, not only after its
            // first change; later parent updates overwrite any local text.
            watch(currentModelValue, fun() {
                textareaValue.value = currentModelValue.value;
            }
            , WatchOptions(immediate = true));
            // Called after the inline handler in the onInput list, so the local value is already
            // current; it then emits the new text as both update:modelValue and change.
            fun inputChange(d: UniInputEvent) {
                textareaValue.value = d.detail.value;
                emit("update:modelValue", textareaValue.value);
                emit("change", textareaValue.value);
            }
            // Marks the field focused, which makes the clear button eligible to show and switches
            // the border to the primary color when focusBorder is on.
            fun focusChange(d: UniTextareaFocusEvent) {
                isFocusTextarea.value = true;
                textareaValue.value = d.detail.value;
                emit("focus", textareaValue.value);
            }
            // The text is stored at once, but clearing focus and emitting blur wait 100 ms.
            // Tapping the clear button blurs the textarea, and the button only renders while
            // isFocusTextarea is true, so the delay keeps it in place long enough for onClear to
            // receive the click.
            fun blurChange(d: UniTextareaBlurEvent) {
                textareaValue.value = d.detail.value;
                setTimeout(fun() {
                    isFocusTextarea.value = false;
                    emit("blur", textareaValue.value);
                }
                , 100);
            }
            // Passes the platform event through unchanged, so listeners read line details from its
            // detail.
            fun lineChange(d: UniTextareaLineChangeEvent) {
                emit("linechange", d);
            }
            // Stores the submitted text before emitting, so listeners receive the same value that
            // the counter shows.
            fun confirmChange(d: UniInputConfirmEvent) {
                textareaValue.value = d.detail.value;
                emit("confirm", textareaValue.value);
            }
            // The raw event is emitted first, then focus state is derived from the height; this
            // can show or hide the clear button without any focus or blur event.
            fun keyboardheightChange(d: UniInputKeyboardHeightChangeEvent) {
                emit("keyboardheightchange", d);
                // a keyboard height of zero means the keyboard was hidden
                isFocusTextarea.value = if (numberEquals(d.detail.height as Number, 0)) {
                    false;
                } else {
                    true;
                };
            }
            // Emits clear, update:modelValue and change, each with the empty string, so a bound
            // parent value is reset too. Stopping propagation keeps the tap from also reaching the
            // wrapper view.
            fun onClear(e: UniPointerEvent) {
                textareaValue.value = "";
                emit("clear", textareaValue.value);
                emit("update:modelValue", textareaValue.value);
                emit("change", textareaValue.value);
                e.stopPropagation();
            }
            // Returned render function: a wrapper view holds the textarea, then the optional
            // counter, then the optional clear button.
            return fun(): Any {
                val uxIcon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass);
                // The wrapper merges the size style first and the border style second.
                return _cE("view", _uM("class" to "flex flex-column align-start relative", "style" to _nS(_uA(
                    unref(scSelfStyleMem),
                    unref(scWrapStyleMem)
                ))), _uA(
                    _cE("textarea", _uM("class" to "w-full", "style" to _nS(_uA(
                        unref(scInheritStyleMem)
                    )), "modelValue" to unref(textareaValue), "onInput" to _uA(
                        fun(d: UniInputEvent) {
                            // Both functions in this list run on each input event; this one writes
                            // the new text into the ref before inputChange emits it.
                            trySetRefValue(textareaValue, d.detail.value);
                        }
                        ,
                        ::inputChange
                        ), "auto-height" to __ctx.autoHeight, "placeholder" to __ctx.placeholder, "maxlength" to __ctx.maxlength, "cursor-spacing" to __ctx.cursorSpacing, "auto-focus" to __ctx.autoFocus, "focus" to __ctx.focus, "confirm-hold" to __ctx.confirmHold, "confirm-type" to __ctx.confirmType, "cursor" to __ctx.cursor, "fixed" to __ctx.fixed, "selection-start" to __ctx.selectionStart, "selection-end" to __ctx.selectionEnd, "adjust-position" to __ctx.adjustPosition, "hold-keyboard" to __ctx.holdKeyboard, "disabled" to (__ctx.disabled || __ctx.readonly), "onFocus" to ::focusChange, "onBlur" to ::blurChange, "onLinechange" to ::lineChange, "onConfirm" to ::confirmChange, "onKeyboardheightchange" to ::keyboardheightChange), null, 44, _uA(
                        "modelValue",
                        "auto-height",
                        "placeholder",
                        "maxlength",
                        "cursor-spacing",
                        "auto-focus",
                        "focus",
                        "confirm-hold",
                        "confirm-type",
                        "cursor",
                        "fixed",
                        "selection-start",
                        "selection-end",
                        "adjust-position",
                        "hold-keyboard",
                        "disabled"
                    )), if (isTrue(__ctx.showWords)) {
                        // Shown only with showWords; it prints the current length against
                        // maxlength, for example 12/140 with the default limit. Keys 0 and 1 tell
                        // the two optional children apart.
                        _cE("view", _uM("key" to 0, "class" to "ux-textarea__count"), _uA(
                            _cE("text", _uM("style" to _nS(unref(getThemeData()).textTheme.labelSmall)), _tD(unref(textareaValue).length) + "/" + _tD(__ctx.maxlength), 5)
                        ));
                    } else {
                        _cC("v-if", true);
                    }
                    , if (isTrue(__ctx.clearable && unref(isFocusTextarea) && unref(textareaValue) != "")) {
                        // Appears only when clearable is set, the field is focused and the text is
                        // not empty, so it disappears as soon as onClear empties the text.
                        _cE("view", _uM("key" to 1, "class" to "ux-textarea__clearable", "onClick" to ::onClear), _uA(
                            _cV(uxIcon, _uM("icon" to "closecircle-outline"))
                        ));
                    } else {
                        _cC("v-if", true);
                    }
                ), 4);
            }
            ;
        }
        /**
         * Component name, matching the ux-textarea__ prefix of the class names in styles0.
         */
        var name = "ux-textarea";
        /**
         * Built on first access from styles0 and kept for the life of the class.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Attributes the parent passes that are not declared props fall through to the root view.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        /**
         * Declares every event name this component emits; the null values leave payloads
         * unchecked.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null, "focus" to null, "blur" to null, "confirm" to null, "linechange" to null, "clear" to null, "keyboardheightchange" to null);
        /**
         * The fontSize and color defaults call getThemeData() once, when the companion object is
         * initialized, so later theme changes do not alter these defaults.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "String", "required" to false, "default" to ""), "clearable" to _uM("type" to "Boolean", "required" to true, "default" to false), "showWords" to _uM("type" to "Boolean", "required" to true, "default" to false), "placeholder" to _uM("type" to "String", "required" to true, "default" to ""), "maxlength" to _uM("type" to "Number", "required" to true, "default" to 140), "cursorSpacing" to _uM("type" to "Number", "required" to true, "default" to 0), "height" to _uM("type" to "Number", "required" to true, "default" to 45), "maxHeight" to _uM("type" to "Number", "required" to true, "default" to 450), "autoFocus" to _uM("type" to "Boolean", "required" to true, "default" to false), "autoHeight" to _uM("type" to "Boolean", "required" to true, "default" to false), "focus" to _uM("type" to "Boolean", "required" to true, "default" to false), "confirmType" to _uM("type" to "String", "required" to true, "default" to "done"), "confirmHold" to _uM("type" to "Boolean", "required" to true, "default" to false), "cursor" to _uM("type" to "Number", "required" to true, "default" to 0), "fixed" to _uM("type" to "Boolean", "required" to true, "default" to false), "selectionStart" to _uM("type" to "Number", "required" to true, "default" to 0), "selectionEnd" to _uM("type" to "Number", "required" to true, "default" to 0), "adjustPosition" to _uM("type" to "Boolean", "required" to true, "default" to true), "holdKeyboard" to _uM("type" to "Boolean", "required" to true, "default" to false), "fontSize" to _uM("type" to "Number", "required" to true, "default" to getThemeData().inputTheme.fontSize), "color" to _uM("type" to "String", "required" to true, "default" to getThemeData().inputTheme.color), "border" to _uM("type" to "String", "required" to true, "default" to "none"), "focusBorder" to _uM("type" to "Boolean", "required" to true, "default" to true), "readonly" to _uM("type" to "Boolean", "required" to true, "default" to false), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "textAlign" to _uM("type" to "String", "required" to true, "default" to "left")));
        var propsNeedCastKeys = _uA(
            "modelValue",
            "clearable",
            "showWords",
            "placeholder",
            "maxlength",
            "cursorSpacing",
            "height",
            "maxHeight",
            "autoFocus",
            "autoHeight",
            "focus",
            "confirmType",
            "confirmHold",
            "cursor",
            "fixed",
            "selectionStart",
            "selectionEnd",
            "adjustPosition",
            "holdKeyboard",
            "fontSize",
            "color",
            "border",
            "focusBorder",
            "readonly",
            "disabled",
            "textAlign"
        );
        /**
         * Empty because ux-icon is resolved by name inside the render function instead.
         */
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Builds a new map on each read; styles reads it once. The clearable class positions an 18
         * by 18 box absolutely, 5 from the right edge and 40% down the wrapper.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ux-textarea__count" to _pS(_uM("width" to "100%", "height" to 20, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end")), "ux-textarea__clearable" to _pS(_uM("position" to "absolute", "top" to "40%", "right" to 5, "width" to 18, "height" to 18, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "ux-textarea__mask" to _pS(_uM("position" to "absolute", "width" to "100%", "height" to "100%")));
            }
    }
}
