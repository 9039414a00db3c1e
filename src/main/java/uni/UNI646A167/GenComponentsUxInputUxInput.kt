/*
 * Wraps a native input in a row view that keeps its own copy of the text, reports edits and focus,
 * blur, confirm and keyboard-height changes as component events, and can show a clear icon. setup
 * creates two refs: showValue holds the shown text and showClearValue records whether the field is
 * active. A watch copies modelValue into showValue, and computed values derive the clear-icon
 * visibility and the inline style. The render function that setup returns reads these values on
 * each render. The companion declares the props and their defaults, the event names and an empty
 * style sheet.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

open class GenComponentsUxInputUxInput : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {}
	/**
	 * Each prop is read through the $props delegate, so the values come from the parent or from
	 * the defaults declared in the companion props map.
	 */
	@Suppress("UNCHECKED_CAST") open var name: String by `$props`
	@Suppress("UNCHECKED_CAST") open var modelValue: String by `$props`
	@Suppress("UNCHECKED_CAST") open var type: String by `$props`
	@Suppress("UNCHECKED_CAST") open var password: Boolean by `$props`
	@Suppress("UNCHECKED_CAST") open var clearable: Boolean by `$props`
	@Suppress("UNCHECKED_CAST") open var showWords: Boolean by `$props`
	@Suppress("UNCHECKED_CAST") open var placeholder: String by `$props`
	@Suppress("UNCHECKED_CAST") open var maxlength: Number by `$props`
	@Suppress("UNCHECKED_CAST") open var cursorSpacing: Number by `$props`
	@Suppress("UNCHECKED_CAST") open var autoFocus: Boolean by `$props`
	@Suppress("UNCHECKED_CAST") open var focus: Boolean by `$props`
	@Suppress("UNCHECKED_CAST") open var confirmType: String by `$props`
	@Suppress("UNCHECKED_CAST") open var confirmHold: Boolean by `$props`
	@Suppress("UNCHECKED_CAST") open var cursor: Number by `$props`
	@Suppress("UNCHECKED_CAST") open var fixed: Boolean by `$props`
	@Suppress("UNCHECKED_CAST") open var selectionStart: Number by `$props`
	@Suppress("UNCHECKED_CAST") open var selectionEnd: Number by `$props`
	@Suppress("UNCHECKED_CAST") open var adjustPosition: Boolean by `$props`
	@Suppress("UNCHECKED_CAST") open var holdKeyboard: Boolean by `$props`
	@Suppress("UNCHECKED_CAST") open var align: String by `$props`
	@Suppress("UNCHECKED_CAST") open var fontSize: Number by `$props`
	@Suppress("UNCHECKED_CAST") open var color: String by `$props`
	@Suppress("UNCHECKED_CAST") open var focusBorder: Boolean by `$props`
	/**
	 * readonly reaches the native input only through its disabled flag (disabled || readonly);
	 * unlike disabled, it leaves the text colour and the cursor style in myStyle unchanged.
	 */
	@Suppress("UNCHECKED_CAST") open var readonly: Boolean by `$props`
	@Suppress("UNCHECKED_CAST") open var disabled: Boolean by `$props`
	/**
	 * minWidth is the only nullable prop, the only one without a default and the only one left out
	 * of propsNeedCastKeys.
	 */
	@Suppress("UNCHECKED_CAST") open var minWidth: Number? by `$props`
	@Suppress("UNCHECKED_CAST") open var textAlign: String by `$props`
	companion object {
		var setup: (GenComponentsUxInputUxInput) -> Any? = fun(props: GenComponentsUxInputUxInput): Any? {
			// The !! means setup must run while a component instance is current; called at any
			// other time it throws.
			val __ins = getCurrentInstance()!!
			var __ins_proxy = __ins.proxy as GenComponentsUxInputUxInput
			__ins.renderCache
			// This can differ from modelValue between a keystroke and the parent writing the new
			// value back.
			val showValue = ref("")
			// Set true on focus; set false 100 ms after blur, or when the keyboard height drops to
			// 0.
			val showClearValue = ref(false)
			var myValue = computed(fun(): String {
				return props.modelValue
			}
			)
			// With clearable on, the field focused and showValue "ab", this is true and the icon
			// renders; once showValue is "", it is false, so an empty field never shows the icon.
			var isClear = computed(fun(): Boolean {
				return props.clearable && showClearValue.value && showValue.value != ""
			}
			)
			var myStyle = computed<Map<String, String>>(fun(): Map<String, String> {
				val css = Map<String, String>()
				css.set("text-align", props.align)
				css.set(
					"color",
					if (props.disabled) {
						// When disabled, the theme colour replaces the color prop whatever the
						// parent passed.
						themeData.inputTheme.disabledColor
					} else {
						props.color
					}
				)
				css.set("font-size", addUnit(props.fontSize))
				css.set("padding", addUnit(themeData.inputTheme.padding))
				css.set(
					"cursor",
					if (props.disabled) {
						"not-allowed"
					} else {
						"pointer"
					}
				)
				// textAlign is set last and replaces the value taken from align
				css.set("text-align", props.textAlign)
				// Without minWidth the key is absent and no min-width is set; the null check just
				// above comes before the !!.
				if (props.minWidth != null) {
					css.set("min-width", addUnit(props.minWidth!!))
				}
				return css
			}
			)
			// immediate = true fills showValue before the first render. Any later modelValue
			// change from the parent overwrites text the user typed.
			watch(myValue, fun() {
				showValue.value = myValue.value
			}
			, WatchOptions(
				immediate = true
			))
			fun emit(name: String, vararg rest: Any?) {
				__ins.emit(name, *rest)
			}
			// Both events carry the same string, and update:modelValue comes first: typing "a"
			// into an empty field emits update:modelValue("a") and then change("a").
			val inputChange = fun(e: UniInputEvent) {
				showValue.value = e.detail.value
				emit("update:modelValue", showValue.value)
				emit("change", showValue.value)
			}
			// Setting this flag lets isClear become true while the field has text.
			val focusChange = fun(e: UniInputFocusEvent){
				showClearValue.value = true
				showValue.value = e.detail.value
				emit("focus", showValue.value)
			}
			// The flag stays true for 100 ms, so the icon remains rendered briefly after blur, and
			// a tap on it that blurs the input still finds it. The blur event is also emitted only
			// after this delay.
			val blurChange = fun(e: UniInputBlurEvent){
				showValue.value = e.detail.value
				setTimeout(fun(){
					showClearValue.value = false
					emit("blur", showValue.value)
				}, 100);
			}
			val confirmChange = fun(e: UniInputConfirmEvent){
				showValue.value = e.detail.value
				emit("confirm", showValue.value)
			}
			// The raw event is passed on rather than the text. A height of 0 hides the clear icon,
			// and any other height allows it again.
			val keyboardheightChange = fun(e: UniInputKeyboardHeightChangeEvent){
				emit("keyboardheightchange", e)
				showClearValue.value = !numberEquals(e.detail.height as Number, 0)
			}
			// Setting showValue to "" also makes isClear false, so the icon removes itself after
			// the click.
			fun onClear(e: UniPointerEvent) {
				showValue.value = ""
				emit("update:modelValue", showValue.value)
				emit("clear", showValue.value)
				emit("change", showValue.value)
				// Stops the click from also reaching the enclosing view. onClear emits
				// "update:modelValue", "clear" and "change" with an empty string.
				e.stopPropagation()
			}
			// This runs on every re-render, so the style, the icon check and the bound values are
			// read fresh each time.
			return fun(): Any? {
				// The icon component is resolved by tag name and is used only for the clear
				// button.
				val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
				return _cE("view", _uM("class" to "ux-input flex flex-row align-center justify-center relative"), _uA(
					// onInput first updates the bound value, then runs inputChange
					_cE("input", _uM("class" to "flex-1", "modelValue" to showValue.value, "onInput" to _uA(fun(`$event`: UniInputEvent){
						// This keeps showValue in step with the native value even when the parent
						// does not bind modelValue back.
						trySetRefValue(showValue, `$event`.detail.value)
					}, inputChange), "style" to _nS(myStyle.value), "name" to props.name, "type" to props.type, "value" to myValue.value, "password" to props.password, "placeholder" to props.placeholder, "maxlength" to props.maxlength, "cursor-spacing" to props.cursorSpacing, "auto-focus" to props.autoFocus, "focus" to props.focus, "confirm-type" to props.confirmType, "confirm-hold" to props.confirmHold, "cursor" to props.cursor, "fixed" to props.fixed, "selection-start" to props.selectionStart, "selection-end" to props.selectionEnd, "adjust-position" to props.adjustPosition, "hold-keyboard" to props.holdKeyboard, "disabled" to (props.disabled || props.readonly), "onFocus" to focusChange, "onBlur" to blurChange, "onConfirm" to confirmChange, "onKeyboardheightchange" to keyboardheightChange), null, 44, _uA(
						"modelValue",
						"name",
						"type",
						"value",
						"password",
						"placeholder",
						"maxlength",
						"cursor-spacing",
						"auto-focus",
						"focus",
						"confirm-type",
						"confirm-hold",
						"cursor",
						"fixed",
						"selection-start",
						"selection-end",
						"adjust-position",
						"hold-keyboard",
						"disabled"
					)),
					if (isTrue(isClear.value)) {
						// The click handler is onClear, and the icon name is fixed.
						_cV(_component_ux_icon, _uM("key" to 0, "onClick" to ::onClear, "icon" to "close-line-outline"))
					} else {
						_cC("v-if", true)
					}
				))
			}
		}
		/**
		 * This must match the tag that parents use for this component.
		 */
		var name = "ux-input"
		/**
		 * The style sheet has no rules, so all visual styling comes from class names and myStyle.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(
				_uA(
					
				)
			)
		}
		/**
		 * With inheritAttrs on, attributes the parent passes that are not declared props fall
		 * through to the root view.
		 */
		var inheritAttrs = true
		/**
		 * All props but modelValue and minWidth are marked required yet still carry defaults. The
		 * placeholder default calls locale.t, and the fontSize, color and textAlign defaults read
		 * the theme. All of these are evaluated once, when the companion object is first
		 * initialised.
		 */
		var props = _nP(_uM(
			"name" to _uM("type" to "String", "required" to true, "default" to ""),
			"modelValue" to _uM("type" to "String", "required" to false, "default" to ""),
			"type" to _uM("type" to "String", "required" to true, "default" to "text"),
			"password" to _uM("type" to "Boolean", "required" to true, "default" to false),
			"clearable" to _uM("type" to "Boolean", "required" to true, "default" to false),
			"showWords" to _uM("type" to "Boolean", "required" to true, "default" to false),
			"placeholder" to _uM("type" to "String", "required" to true, "default" to locale.t("components.input.placeholder")),
			"maxlength" to _uM("type" to "Number", "required" to true, "default" to 140),
			"cursorSpacing" to _uM("type" to "Number", "required" to true, "default" to 0),
			"autoFocus" to _uM("type" to "Boolean", "required" to true, "default" to false),
			"focus" to _uM("type" to "Boolean", "required" to true, "default" to false),
			"confirmType" to _uM("type" to "String", "required" to true, "default" to "done"),
			"confirmHold" to _uM("type" to "Boolean", "required" to true, "default" to false),
			"cursor" to _uM("type" to "Number", "required" to true, "default" to 0),
			"fixed" to _uM("type" to "Boolean", "required" to true, "default" to false),
			"selectionStart" to _uM("type" to "Number", "required" to true, "default" to 0),
			"selectionEnd" to _uM("type" to "Number", "required" to true, "default" to 0),
			"adjustPosition" to _uM("type" to "Boolean", "required" to true, "default" to true),
			"holdKeyboard" to _uM("type" to "Boolean", "required" to true, "default" to false),
			"align" to _uM("type" to "String", "required" to true, "default" to "left"),
			"fontSize" to _uM("type" to "Number", "required" to true, "default" to themeData.inputTheme.fontSize),
			"color" to _uM("type" to "String", "required" to true, "default" to themeData.inputTheme.color),
			"focusBorder" to _uM("type" to "Boolean", "required" to true, "default" to false),
			"readonly" to _uM("type" to "Boolean", "required" to true, "default" to false),
			"disabled" to _uM("type" to "Boolean", "required" to true, "default" to false),
			"minWidth" to _uM("type" to "Number", "required" to false),
			"textAlign" to _uM("type" to "String", "required" to true, "default" to themeData.inputTheme.textAlign)
		))
		/**
		 * minWidth is the only prop missing here, since it is the only nullable one.
		 */
		var propsNeedCastKeys = _uA(
			"name",
			"modelValue",
			"type",
			"password",
			"clearable",
			"showWords",
			"placeholder",
			"maxlength",
			"cursorSpacing",
			"autoFocus",
			"focus",
			"confirmType",
			"confirmHold",
			"cursor",
			"fixed",
			"selectionStart",
			"selectionEnd",
			"adjustPosition",
			"holdKeyboard",
			"align",
			"fontSize",
			"color",
			"focusBorder",
			"readonly",
			"disabled",
			"textAlign"
		)
		/**
		 * There are no locally registered components; ux-icon is resolved at render time instead.
		 */
		var components: Map<String, CreateVueComponent> = _uM()
		/**
		 * These are the seven event names that emit is called with in setup.
		 */
		var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null, "focus" to null, "blur" to null, "confirm" to null, "clear" to null, "keyboardheightchange" to null)
		/**
		 * The component injects nothing from ancestors.
		 */
		var inject: Map<String, Map<String, Any?>> = _uM()
	}
}
