/*
 * Renders one body row of ux-table with one cell per column, each cell laid out by cellStyle. When
 * selection is on, the __SELECT__ column shows a read-only radio; every other cell shows its
 * column slot or else the cell's text. Every cell click is emitted upward with the row and column
 * positions. Height, border and alignment come from props and the global theme data, which are
 * read again each time the row renders.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class GenComponentsUxTableItemUxTableItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var index: Number by `$props`
    open var cell: UTSJSONObject by `$props`
    open var columns: UTSArray<UxTableColumn> by `$props`
    open var cellHeight: Number by `$props`
    open var border: Boolean by `$props`
    open var ripple: Boolean by `$props`
    open var selection: Boolean by `$props`
    open var len: Number by `$props`
    companion object {
        var setup: (__props: GenComponentsUxTableItemUxTableItem) -> Any? = fun(__props: GenComponentsUxTableItemUxTableItem): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy!! as GenComponentsUxTableItemUxTableItem
            val __res = __ins.renderCache
            // Same cell box as the header: a column without a width shares the rest of the row.
            fun cellStyle(col: UxTableColumn): Map<String, Any?> {
                val style = Map<String, Any?>()
                if (col.width != null) {
                    // A fixed-width column keeps its width, and the flex-1 columns split what is
                    // left of the row. For example, a 300-wide row with one 100 column and two
                    // unset ones gives each unset column 100.
                    style.set("width", addUnit(col.width!!))
                } else {
                    style.set("flex", "1")
                }
                style.set("height", addUnit(__props.cellHeight))
                style.set("background-color", getThemeData().tableTheme.bodyBackground)
                // Only the top and right edges get a border, so two neighbouring cells share one
                // line between them rather than drawing two.
                if (__props.border) {
                    style.set("border-top", "1px solid " + getThemeData().borderColor)
                    style.set("border-right", "1px solid " + getThemeData().borderColor)
                }
                // Any align value other than left or right, null included, centres the content.
                style.set("justify-content", if (col.align == "left") "flex-start" else if (col.align == "right") "flex-end" else "center")
                return style
            }
            // One computed style is shared by every text cell of the row instead of being rebuilt
            // for each cell.
            val textStyle = computed(fun(): Map<String, Any?> {
                return _uM("fontSize" to addUnit(getThemeData().tableTheme.bodyFontSize), "color" to getThemeData().fontColor)
            })
            return fun(): Any? {
                val _component_ux_radio = resolveEasyComponent("ux-radio", GenComponentsUxRadioUxRadioClass)
                // A click reports the row object, the column key, the row index and the column
                // index (selection column included); ux-table handles the rest.
                return _cE("view", _uM("class" to "flex flex-row flex-nowrap"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(__ctx.columns, fun(col: UxTableColumn, i: Number, __i: Number, _cached: Any?): Any {
                        return _cE("view", _uM("class" to "flex flex-row align-center", "style" to _nS(cellStyle(col)), "key" to i, "onClick" to fun(){
                            __ins.emit("click", __ctx.cell, col.key, __ctx.index, i)
                        }), _uA(
                            if (isTrue(__ctx.selection && col.key == "__SELECT__")) {
                                // The radio's value is 1 when the row stores the string __SELECT__
                                // under the __SELECT__ key, and 2 otherwise. A row is therefore
                                // marked by writing the key's own name into it. readonly stops the
                                // radio from changing that value itself.
                                _cV(_component_ux_radio, _uM("key" to 0, "readonly" to true, "modelValue" to if (__ctx.cell.get(col.key) == col.key) 1 else 2), null, 8, _uA("modelValue"))
                            } else {
                                // A column slot replaces the cell text; without one the value of
                                // the column key is shown.
                                renderSlot(__ctx.`$slots`, col.key, _uM("key" to 1), fun(): UTSArray<Any> {
                                    return _uA(_cE("text", _uM("style" to _nS(unref(textStyle))), _tD(__ctx.cell.get(col.key)), 5 /* TEXT, STYLE */))
                                })
                            }
                        ), 12, _uA("onClick"))
                    }), 128)
                ))
            }
        }
        ;
        var name: String = "ux-table-item";
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM("click" to null);
        /**
         * cell is required and has no default, so a row cannot render without its row object;
         * every other prop falls back to a default.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("index" to _uM("type" to "Number", "required" to true, "default" to 0), "cell" to _uM("type" to "UTSJSONObject", "required" to true), "columns" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<UxTableColumn> {
            return UTSArray<UxTableColumn>()
        }
        ), "cellHeight" to _uM("type" to "Number", "required" to true, "default" to 40), "border" to _uM("type" to "Boolean", "required" to true, "default" to false), "ripple" to _uM("type" to "Boolean", "required" to true, "default" to false), "selection" to _uM("type" to "Boolean", "required" to true, "default" to false), "len" to _uM("type" to "Number", "required" to true, "default" to 0)));
        var propsNeedCastKeys: UTSArray<String> = _uA("index", "cell", "columns", "cellHeight", "border", "ripple", "selection", "len");
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
