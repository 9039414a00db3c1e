/*
 * Renders one grid cell: a flex column view that wraps the default slot, with an inline style
 * computed from the cell's column count, border flag, height, index, align prop and an injected
 * gutter. The parent sets col and border through the exposed setData, and the computed style then
 * recomputes. After mounting, the cell dispatches a "register" message addressed to "ux-grid" and
 * passes its own proxy. A tap on the view is re-emitted as "click".
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.toString

open class GenComponentsUxGridItemUxGridItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open var height: Number by `$props`
    open var index: Number by `$props`
    open var align: String by `$props`
    /**
     * Reads and writes the setData function stored in the exposed map, so it only resolves after
     * setup has called expose.
     */
    open var setData: (data: UTSJSONObject) -> Unit
        get() {
            return unref(this.`$exposed`["setData"]) as (data: UTSJSONObject) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "setData", value)
        }

    companion object {
        open var name = "ux-grid-item"
        open var inheritAttrs = true
        var setup: (GenComponentsUxGridItemUxGridItem, SetupContext) -> Any = fun(props: GenComponentsUxGridItemUxGridItem, __ins: SetupContext): Any {
            var expose = __ins.expose
            var __instance = getCurrentInstance()!!
            val ctx = __instance.proxy as GenComponentsUxGridItemUxGridItem
            var _cache = __instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                __instance.emit(event, *args)
            }
            // The cast assumes that an ancestor provides "gutter" as a Number.
            val gutter = injectWithoutGeneric("gutter") as Number;
            val proxy = getCurrentInstance()?.proxy;
            // The column count stays 3 until setData supplies another value. The width, the side
            // padding and the row detection all divide by it.
            val col = ref<Number>(3);
            val border = ref(false);
            val transStyle = computed(fun(): Map<String, Any> {
                val style = Map<String, Any>();
                // For example, col 4 gives "25%" and col 3 gives "33.33…%". Together the cells of
                // a row fill the full width.
                style.set("width", (100 / col.value).toString(10) + "%");
                if (border.value) {
                    style.set("border", "1px solid " + getThemeData().borderColor);
                }
                if (props.height > 0) {
                    style.set("height", addUnit(props.height));
                }
                // Split the gutter between neighbouring items by column and row position
                if (gutter > 0) {
                    // With a gutter of 20, each padded side gets 10. Two touching neighbours
                    // therefore leave the whole gutter between them.
                    val pd = gutter / 2;
                    // The first column (index % col == 0) gets right padding only, the last column
                    // gets left padding only, and middle columns get both. With col 3: index 0
                    // gets right, index 2 gets left, index 4 gets both. With col 1 every index
                    // takes the first branch.
                    if (numberEquals(props.index % col.value, 0)) {
                        style.set("padding-right", addUnit(pd));
                    } else {
                        if (numberEquals((props.index + 1) % col.value, 0)) {
                            style.set("padding-left", addUnit(pd));
                        } else {
                            style.set("padding-left", addUnit(pd));
                            style.set("padding-right", addUnit(pd));
                        }
                    }
                    // Row number is floor(index / col). For example, index 2 with col 3 falls in
                    // row 0 and gets bottom padding only, while index 3 is in row 1 and gets both
                    // top and bottom.
                    if (numberEquals(Math.floor(props.index / col.value), 0)) {
                        style.set("padding-bottom", addUnit(pd));
                    } else {
                        style.set("padding-top", addUnit(pd));
                        style.set("padding-bottom", addUnit(pd));
                    }
                }
                // The cross-axis alignment maps left to start, center to center and right to end.
                // Any other align value adds no align-items entry.
                if (props.align == "left") {
                    style.set("align-items", "start");
                }
                if (props.align == "center") {
                    style.set("align-items", "center");
                }
                if (props.align == "right") {
                    style.set("align-items", "end");
                }
                return style;
            }
            );
            // A missing key falls back to 3 or false. Each call therefore resets any field it
            // omits instead of keeping the earlier value.
            val setData = fun(data: UTSJSONObject){
                col.value = data.getNumber("col") ?: 3;
                border.value = data.getBoolean("border") ?: false;
            }
            ;
            val onClick = fun(){
                emit("click");
            }
            ;
            // Runs only after mount, so the proxy taken during setup is passed as the payload of
            // the register message.
            onMounted(fun(){
                `$ux`.util.`$dispatch`(proxy!!, "ux-grid", "register", proxy);
            }
            );
            expose(_uM("setData" to setData));
            return fun(): Any? {
                // The style is read through unref(transStyle) on every render, so changes to col,
                // border or props restyle the cell.
                return _cE("view", _uM("class" to "ux-grid-item", "style" to _nS(unref(transStyle)), "onClick" to onClick), _uA(renderSlot(ctx.`$slots`, "default")), 4);
            }
        }
        ;
        var emits: Map<String, Any?> = _uM("click" to null);
        /**
         * height and index default to 0. A height of 0 leaves the height entry unset. align is
         * marked required even though it has a default of "center".
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("height" to _uM("type" to "Number", "required" to false, "default" to 0), "index" to _uM("type" to "Number", "required" to false, "default" to 0), "align" to _uM("type" to "String", "required" to true, "default" to "center")));
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "height",
            "index",
            "align"
        );
        var components: Map<String, CreateVueComponent> = _uM();
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // box-sizing border-box keeps the gutter padding inside the percentage width, so the
            // cells of a row do not overflow it.
            return _uM("ux-grid-item" to _pS(_uM("position" to "relative", "display" to "flex", "justifyContent" to "center", "flexDirection" to "column", "boxSizing" to "border-box")));
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                getStyles0()
            ))
        }
        var inject: Map<String, Map<String, Any>> = _uM();
    }
}
