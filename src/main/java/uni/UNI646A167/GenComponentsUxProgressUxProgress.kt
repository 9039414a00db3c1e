/*
 * Renders a horizontal progress bar whose filled width tracks a numeric value clamped to 0..100.
 * Setup turns the props into computed style strings: numeric sizes get a "px" suffix and the
 * clamped value becomes a percent. It returns a render function that nests a column container, a
 * track, a fill sized to that percent, an optional divider at the fill's edge and an optional text
 * label below the track. Static class styles and prop defaults live in the companion object.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUxProgressUxProgress(__ins: ComponentInternalInstance) : VueComponent(__ins as GenericComponentInstance) {
    open var value: Number by `$props`
    /**
     * Width, height, textSize and borderRadius are typed Any because their props accept either a
     * String or a Number, so the computed values below must check the runtime type before using
     * them.
     */
    open var width: Any by `$props`
    open var height: Any by `$props`
    open var activeColor: String by `$props`
    open var backgroundColor: String by `$props`
    open var showText: Boolean by `$props`
    open var textColor: String by `$props`
    open var textSize: Any by `$props`
    open var customText: String by `$props`
    open var borderRadius: Any by `$props`
    open var showDivider: Boolean by `$props`
    companion object {
        /**
         * Props are read through both the typed props argument and the instance proxy; the proxy
         * is the one the render closure uses for colors and flags. Setup must run while a
         * component instance is current, or the non-null assertion throws.
         */
        var setup: (props: GenComponentsUxProgressUxProgress) -> Any = fun(props: GenComponentsUxProgressUxProgress): Any {
            val __instance = getCurrentInstance()!!
            val `$ctx` = __instance.proxy as GenComponentsUxProgressUxProgress
            val `_cache` = __instance.renderCache
            // Value clamped to the range 0..100
            val progressPercent = computed<Number>(fun(): Number {
                // For example, a value of 130 gives 100, -5 gives 0, and 42 stays 42.
                return Math.max(0, Math.min(100, props.value))
            }
            )
            val progressPercentStyle = computed<String>(fun(): String {
                // The clamped value becomes the fill's CSS width, so 42 gives "42%", and the fill
                // can never outgrow its track.
                return "" + progressPercent.value.toString(10) + "%"
            }
            )
            val bgWidth = computed<String>(fun(): String {
                // A number gets "px" appended, so 10 becomes "10px". A string such as "100%"
                // passes through unchanged. Height, borderRadius and textSize below follow the
                // same rule.
                return if (UTSAndroid.`typeof`(props.width) == "number") {
                    "" + (props.width as Number).toString(10) + "px"
                } else {
                    props.width as String
                }
            }
            )
            val bgHeight = computed<String>(fun(): String {
                return if (UTSAndroid.`typeof`(props.height) == "number") {
                    "" + (props.height as Number).toString(10) + "px"
                } else {
                    props.height as String
                }
            }
            )
            val borderRadiusStyle = computed<String>(fun(): String {
                return if (UTSAndroid.`typeof`(props.borderRadius) == "number") {
                    "" + (props.borderRadius as Number).toString(10) + "px"
                } else {
                    props.borderRadius as String
                }
            }
            )
            val textSizeStyle = computed<String>(fun(): String {
                return if (UTSAndroid.`typeof`(props.textSize) == "number") {
                    "" + (props.textSize as Number).toString(10) + "px"
                } else {
                    props.textSize as String
                }
            }
            )
            val displayText = computed<String>(fun(): String {
                // A non-empty customText replaces the percentage. Otherwise the label shows the
                // clamped value, so a value of 130 reads "100%".
                if (props.customText != "") {
                    return props.customText
                }
                return "" + progressPercent.value.toString(10) + "%"
            }
            )
            return fun(): Any? {
                // If backgroundColor starts with "linear-gradient", it goes to backgroundImage and
                // the track color becomes transparent. Any other value is used as a plain color
                // with no image. The default prop is a gradient, so the default track uses the
                // image path. The fill reuses the track's corner radius and sets its own width
                // transition.
                return _cE("view", _uM("class" to "ux-progress", "style" to _nS(_uM("width" to unref(bgWidth)))), _uA(_cE("view", _uM("class" to "progress-bg", "style" to _nS(_uM("height" to unref(bgHeight), "backgroundImage" to (if (`$ctx`.backgroundColor.startsWith("linear-gradient")) `$ctx`.backgroundColor else "none"), "backgroundColor" to (if (`$ctx`.backgroundColor.startsWith("linear-gradient")) "transparent" else `$ctx`.backgroundColor), "borderRadius" to unref(borderRadiusStyle)))), _uA(_cE("view", _uM("class" to "progress-fill", "style" to _nS(_uM("width" to unref(progressPercentStyle), "height" to "100%", "backgroundColor" to `$ctx`.activeColor, "borderRadius" to unref(borderRadiusStyle), "transition" to "width 0.3s ease"))), _uA(if (isTrue(`$ctx`.showDivider && unref(progressPercent) > 0)) {
                    // The divider appears only when showDivider is on and the percent is above 0,
                    // so an empty bar shows no stray white line. Its class style places it 2 wide
                    // at right 0, on the fill's trailing edge.
                    _cE("view", _uM("key" to 0, "class" to "progress-divider", "style" to _nS(_uM("height" to "100%", "borderRadius" to unref(borderRadiusStyle)))), null, 4)
                } else {
                    _cC("v-if", true)
                }), 4)), 4), if (isTrue(`$ctx`.showText)) {
                    // The label is a sibling of the track inside the column container, so it sits
                    // below the bar rather than on top of it.
                    _cE("view", _uM("key" to 0, "class" to "progress-text"), _uA(_cE("text", _uM("style" to _nS(_uM("color" to `$ctx`.textColor, "fontSize" to unref(textSizeStyle)))), _tD(unref(displayText)), 5)))
                } else {
                    _cC("v-if", true)
                }), 4)
            }

        }

        ;
        /**
         * These styles are built once, on first use, from styles0. The styles0 getter builds a new
         * map on each read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ux-progress" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "progress-bg" to _pS(_uM("position" to "relative", "overflow" to "hidden")), "progress-fill" to _pS(_uM("position" to "relative", "display" to "flex", "alignItems" to "center", "justifyContent" to "flex-end", "transitionProperty" to "width", "transitionDuration" to "0.3s", "transitionTimingFunction" to "cubic-bezier(0.4,0,0.2,1)")), "progress-divider" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0, "width" to 2, "backgroundColor" to "#ffffff", "boxShadow" to "0 0 2px rgba(0, 0, 0, 0.1)")), "progress-text" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "@TRANSITION" to _uM("progress-fill" to _uM("property" to "width", "duration" to "0.3s", "timingFunction" to "cubic-bezier(0.4,0,0.2,1)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Default values feed the computed conversions: height 10 gives "10px", textSize 14 gives
         * "14px", borderRadius 0 gives "0px", and width "100%" is kept as is. The default
         * activeColor comes from themeData.
         */
        var props = _nP(_uM("value" to _uM("type" to "Number", "required" to false, "default" to 0), "width" to _uM("type" to _uA("String", "Number"), "required" to false, "default" to "100%"), "height" to _uM("type" to _uA("String", "Number"), "required" to false, "default" to 10), "activeColor" to _uM("type" to "String", "required" to false, "default" to themeData.primaryColorDeepDark), "backgroundColor" to _uM("type" to "String", "required" to false, "default" to "linear-gradient(to right, #11AA35, #79C647)"), "showText" to _uM("type" to "Boolean", "required" to false, "default" to false), "textColor" to _uM("type" to "String", "required" to false, "default" to "#333333"), "textSize" to _uM("type" to _uA("String", "Number"), "required" to false, "default" to 14), "customText" to _uM("type" to "String", "required" to false, "default" to ""), "borderRadius" to _uM("type" to _uA("String", "Number"), "required" to false, "default" to 0), "showDivider" to _uM("type" to "Boolean", "required" to false, "default" to true)))
        var propsNeedCastKeys = _uA("value", "width", "height", "activeColor", "backgroundColor", "showText", "textColor", "textSize", "customText", "borderRadius", "showDivider")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
