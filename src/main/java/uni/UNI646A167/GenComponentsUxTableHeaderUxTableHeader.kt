/*
 * Renders one table header row: a non-wrapping flex row with one cell per column, sized from the
 * cellHeight prop and coloured from the theme returned by getThemeData. setup builds the style
 * helpers and two computed styles, then returns the render function that loops over columns. Each
 * cell shows either a read-only radio bound to isAll (for the selection column) or the column
 * title, plus up and down sort icons when the column is marked sorted. Clicking a cell only emits
 * "sort" with that column, so the owner of the columns decides how they are reordered or flagged.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Props are delegated to `$props`; the render function reads them through _ctx, while the style
 * helpers read them through __props.
 */
open class GenComponentsUxTableHeaderUxTableHeader : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var fixed: Boolean by `$props`
    open var columns: UTSArray<UxTableColumn> by `$props`
    /**
     * The same value sets the height of the whole row and of every cell, so the row and its cells
     * always match.
     */
    open var cellHeight: Number by `$props`
    open var border: Boolean by `$props`
    open var selection: Boolean by `$props`
    open var isAll: Boolean by `$props`
    companion object {
        var name = "ux-table-header"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("sort" to null)
        /**
         * All six props are required yet carry defaults; columns uses a factory function so each
         * instance starts with its own empty array, and isAll defaults to true.
         */
        var props = _nP(_uM("fixed" to _uM("type" to "Boolean", "required" to true, "default" to false), "columns" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<UxTableColumn> {
            return UTSArray<UxTableColumn>()
        }
        ), "cellHeight" to _uM("type" to "Number", "required" to true, "default" to 40), "border" to _uM("type" to "Boolean", "required" to true, "default" to false), "selection" to _uM("type" to "Boolean", "required" to true, "default" to false), "isAll" to _uM("type" to "Boolean", "required" to true, "default" to true)))
        var propsNeedCastKeys = _uA(
            "fixed",
            "columns",
            "cellHeight",
            "border",
            "selection",
            "isAll"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The normalized style map is built once from styles0 and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUxTableHeaderUxTableHeader) -> Any? = fun(__props): Any? {
            // The `!!` means setup must run while a component instance is current; otherwise it
            // throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxTableHeaderUxTableHeader
            val __cache = __ins.renderCache
            fun emit(evt: String, vararg args: Any?) {
                __ins.emit(evt, *args)
            }
            
            // Returns addUnit of the width when one is set; otherwise it returns the "auto" marker
            // that headerCellStyle checks for.
            fun getCellWidth(col: UxTableColumn): String {
                if (col.width != null) {
                    return addUnit(col.width!!)
                }
                return "auto"
            }
            
            // For example, a column with no width, align "right" and border on yields flex 1,
            // justify-content flex-end, and top and right borders. Any align other than "left" or
            // "right", including null, is centred.
            fun headerCellStyle(col: UxTableColumn): Map<String, Any?> {
                val w = getCellWidth(col)
                val style = Map<String, Any?>()
                if (w == "auto") {
                    style.set("flex", "1")
                } else {
                    style.set("width", w)
                }
                style.set("height", addUnit(__props.cellHeight))
                style.set("background-color", getThemeData().tableTheme.headerBackground)
                // Only the top and right edges get a border, so each cell draws its own right
                // divider.
                if (__props.border) {
                    style.set("border-top", "1px solid " + getThemeData().borderColor)
                    style.set("border-right", "1px solid " + getThemeData().borderColor)
                }
                if (col.align == "left") {
                    style.set("justify-content", "flex-start")
                } else if (col.align == "right") {
                    style.set("justify-content", "flex-end")
                } else {
                    style.set("justify-content", "center")
                }
                return style
            }
            
            // This fires for every column, sorted or not, and also for the selection column.
            fun onSort(col: UxTableColumn) {
                emit("sort", col)
            }
            
            // Because this is computed, it is rebuilt only when cellHeight changes.
            val fixedBodyStyle = computed<Map<String, Any?>>(fun(): Map<String, Any?> {
                val style = Map<String, Any?>()
                style.set("height", addUnit(__props.cellHeight))
                return style
            }
            )
            // The theme is read inside the computed value, so the font size and colour follow the
            // theme data rather than being fixed at setup.
            val headerTextStyle = computed<Map<String, Any?>>(fun(): Map<String, Any?> {
                val style = Map<String, Any?>()
                style.set("fontSize", addUnit(getThemeData().tableTheme.headerFontSize))
                style.set("color", getThemeData().tableTheme.headerColor)
                return style
            }
            )
            return fun(): Any? {
                val _component_ux_radio = resolveEasyComponent("ux-radio", GenComponentsUxRadioUxRadioClass)
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                return _cE("view", _uM("class" to "flex flex-row flex-nowrap", "style" to _nS(unref(fixedBodyStyle))), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.columns, fun(col, i, _, _): Any {
                        return _cE("view", _uM("class" to "flex flex-row align-center justify-center", "style" to _nS(headerCellStyle(col)), "key" to i, "onClick" to fun(){
                            onSort(col)
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "flex flex-column align-center justify-center"), _uA(
                                // the selection column shows a radio instead of its title
                                if (isTrue(_ctx.selection && col.key == "__SELECT__")) {
                                    _cV(_component_ux_radio, _uM("key" to 0, "readonly" to true, "checked" to _ctx.isAll, "value" to col.key), null, 8, _uA(
                                        "checked",
                                        "value"
                                    ))
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "ux-table__text", "style" to _nS(unref(headerTextStyle))), _tD(col.title), 5)
                                }
                            )),
                            if (col.sorted == true) {
                                // The icon box is 30 by 30. The up and down icons are absolutely
                                // positioned at top 2 and top 10, so they overlap into one stacked
                                // indicator.
                                _cE("view", _uM("key" to 0, "class" to "ux-table__sort flex flex-column relative"), _uA(
                                    _cV(_component_ux_icon, _uM("class" to "ux-table__sort--up absolute", "icon" to "trigonup-filled", "color" to if (col.desc == "desc") {
                                        unref(getThemeData()).primaryColor
                                    } else {
                                        "#a9a9a9"
                                    }
                                    ), null, 8, _uA(
                                        "color"
                                    )),
                                    _cV(_component_ux_icon, _uM("class" to "ux-table__sort--down absolute", "icon" to "trigondown-filled", "color" to if (col.desc == "asc") {
                                        unref(getThemeData()).primaryColor
                                    } else {
                                        "#a9a9a9"
                                    }
                                    ), null, 8, _uA(
                                        "color"
                                    ))
                                ))
                            } else {
                                // When the column is not sorted, a comment node stands in for the
                                // indicator, so the cell still has two children.
                                _cC("v-if", true)
                            }
                        ), 12, _uA(
                            "onClick"
                        ))
                    }
                    ), 128)
                ), 4)
            }
        }
        
        /**
         * This getter builds a new map on every read; styles wraps it in a lazy value so it is
         * built only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("ux-table__sort" to _pS(_uM("width" to 30, "height" to 30)), "ux-table__sort--up" to _pS(_uM("top" to 2)), "ux-table__sort--down" to _pS(_uM("top" to 10)), "ux-table__text" to _pS(_uM("textAlign" to "center", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)))
            }
    }
}
