/*
 * Renders a table: a header, one row item per data row and, while loading, an overlay on top. The
 * data source is copied into a computed list that gives every row an empty selection marker and a
 * 1-based row number. A deep, immediate watcher copies that list into the tables ref that the rows
 * render from. Columns are deep-copied from the columns prop on mount, with a selection column
 * added first when selection is on. Header taps replace tables with a reordered copy of the data
 * source. Row taps either toggle that row's marker or emit a click event whose column index leaves
 * out the selection column.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Typed view of the component: props are read through the `$props` delegate, and the three
 * selection functions are read and written through `$exposed`, which setup fills by calling
 * expose.
 */
open class GenComponentsUxTableUxTable : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Row objects; cell values are looked up in them by a column's key, as getSortValue does.
     */
    open var dataSource: UTSArray<UTSJSONObject> by `$props`

    open var columns: UTSArray<UxTableColumn> by `$props`

    /**
     * Row height passed to both the header and every row item; 40 when not given.
     */
    open var cellHeight: Number by `$props`

    open var height: Number by `$props`

    open var maxHeight: Number by `$props`

    open var border: Boolean by `$props`

    open var ripple: Boolean by `$props`

    /**
     * When true, a selection column keyed by the marker string is placed before the data columns,
     * and reported column indexes shift by one.
     */
    open var selection: Boolean by `$props`

    open var loading: Boolean by `$props`

    /**
     * Resolves to the select function that setup exposes, so it can only be used once setup has
     * run.
     */
    open var select: (row: Number) -> Unit
        get() {
            return unref(this.`$exposed`["select"]) as (row: Number) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "select", value)
        }

    /**
     * Flips the select-all state and writes it to every row, as setup's selectAll does.
     */
    open var selectAll: () -> Unit
        get() {
            return unref(this.`$exposed`["selectAll"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "selectAll", value)
        }

    /**
     * Clears the marker on every row and sets the select-all state to false.
     */
    open var unselectAll: () -> Unit
        get() {
            return unref(this.`$exposed`["unselectAll"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "unselectAll", value)
        }

    companion object {
        var name = "ux-table"

        var inheritAttrs = true

        var inject: Map<String, Map<String, Any?>> = _uM()

        /**
         * Only click is declared; onClick emits it for taps outside the selection column.
         */
        var emits: Map<String, Any?> = _uM("click" to null)

        /**
         * Every prop is marked required yet also has a default; the array defaults are factory
         * functions, so each instance gets its own empty array.
         */
        var props = _nP(_uM("dataSource" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<UTSJSONObject> {
            return _uA()
        }), "columns" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<UxTableColumn> {
            return _uA()
        }), "cellHeight" to _uM("type" to "Number", "required" to true, "default" to 40), "height" to _uM("type" to "Number", "required" to true, "default" to 0), "maxHeight" to _uM("type" to "Number", "required" to true, "default" to 0), "border" to _uM("type" to "Boolean", "required" to true, "default" to false), "ripple" to _uM("type" to "Boolean", "required" to true, "default" to false), "selection" to _uM("type" to "Boolean", "required" to true, "default" to false), "loading" to _uM("type" to "Boolean", "required" to true, "default" to false)))

        var propsNeedCastKeys = _uA(
            "dataSource",
            "columns",
            "cellHeight",
            "height",
            "maxHeight",
            "border",
            "ripple",
            "selection",
            "loading"
        )

        var components: Map<String, CreateVueComponent> = _uM()

        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }

        /**
         * Built anew on each read. The loading class lays a translucent layer over the whole table
         * with pointer events turned off.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ux-table" to _pS(_uM("width" to "100%", "position" to "relative")), "ux-table__row" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "ux-table__vertical" to _pS(_uM("display" to "flex")), "ux-table__loading" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(20,20,20,0.4)", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "pointerEvents" to "none", "zIndex" to 10000)), "ux-table__fixed" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 1, "bottom" to 1, "zIndex" to 1000)))
            }

        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUxTableUxTable, ctx: SetupContext) -> Any? = fun(__props: GenComponentsUxTableUxTable, ctx: SetupContext): Any? {
            val __expose = ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxTableUxTable
            val _cache = __ins.renderCache
            val props = __props
            // marker stored in the selection column of each row
            val selectKey = "__SELECT__"
            // Rows currently rendered; the watcher sets it from dataList and onSort replaces it
            // with a sorted copy.
            val tables = ref(_uA<UTSJSONObject>())
            // Columns used by the header and by every row; empty until onMounted calls
            // initColumns.
            val columns = ref(_uA<UxTableColumn>())
            // Select-all state shown in the header; selectCell recomputes it after each single-row
            // toggle.
            val isAll = ref(false)
            val instance = getCurrentInstance()?.proxy
            val loading = computed(fun(): Boolean {
                return props.loading
            })
            // copy of the data source with the selection marker cleared and row numbers set
            val dataList = computed(fun(): UTSArray<UTSJSONObject> {
                // Each time this recomputes, every marker is reset, so any selection is lost.
                // Example: three rows get __NUM__ values 1, 2 and 3.
                val arr = props.dataSource.slice(0)
                run {
                    var i: Number = 0
                    while (i < arr.length) {
                        arr[i].set(selectKey, "")
                        arr[i].set("__NUM__", i + 1)
                        i++
                    }
                }
                return arr
            })
            // number of leading columns that are not data columns
            val len = computed(fun(): Number {
                // Example: with selection on this is 1, so a tap in rendered column 3 is reported
                // as column 2.
                var idx: Number = 0
                if (props.selection) {
                    idx++
                }
                return idx
            })
            val tableStyle = computed(fun(): Map<String, Any> {
                val items = Map<String, Any>()
                if (props.border) {
                    items.set("border-left", "1px solid " + getThemeData().borderColor)
                    items.set("border-bottom", "1px solid " + getThemeData().borderColor)
                }
                return items
            })
            // Toggles instead of setting, so a second call leaves every row unselected again; the
            // new isAll value is written to each row in tables.
            fun selectAll(): Unit {
                isAll.value = !isAll.value
                run {
                    var i: Number = 0
                    while (i < tables.value.length) {
                        tables.value[i].set(selectKey, (if (isAll.value) selectKey else ""))
                        i++
                    }
                }
            }
            // Unlike selectAll, this always ends with no row selected.
            fun unselectAll(): Unit {
                isAll.value = false
                run {
                    var i: Number = 0
                    while (i < tables.value.length) {
                        tables.value[i].set(selectKey, "")
                        i++
                    }
                }
            }
            // Sets isAll to true only when no row in tables has an empty marker; the loop stops at
            // the first unselected row. With zero rows the loop never runs, so isAll becomes true.
            fun selectCell(obj: UTSJSONObject): Unit {
                var selected = true
                run {
                    var i: Number = 0
                    while (i < tables.value.length) {
                        if (tables.value[i].get(selectKey) == "") {
                            selected = false
                            break
                        }
                        i++
                    }
                }
                isAll.value = selected
            }
            // row is an index into tables, which may be sorted and so differ from data-source
            // order.
            fun select(row: Number): Unit {
                val obj = tables.value[row]
                if (obj.get(selectKey) == selectKey) {
                    obj.set(selectKey, "")
                } else {
                    obj.set(selectKey, selectKey)
                }
                selectCell(obj)
            }
            fun emit(eventName: String, vararg args: Any?) {
                __ins.emit(eventName, *args)
            }
            // Passed to every row item as its click handler. A tap in the selection column toggles
            // that row's marker in place and recomputes isAll; any other tap emits click.
            fun onClick(obj: UTSJSONObject, key: String, row: Number, col: Number) {
                if (props.selection && key == selectKey) {
                    if (obj.get(key) == key) {
                        obj.set(key, "")
                    } else {
                        obj.set(key, key)
                    }
                    selectCell(obj)
                } else {
                    // col is shifted by len so listeners get data-column indexes; row is the
                    // position in tables.
                    emit("click", _uO("row" to row, "col" to col - len.value, "key" to key, "data" to obj))
                }
            }
            // Turns a cell into a number for sorting. It tries an integer parse first, then a
            // decimal parse, then, only for columns flagged date, the getTime value of the date
            // that getDayus parses. A missing value, or one that passes none of these, sorts as 0.
            // Example: "12" gives 12, "3.5" gives 3.5, and "abc" in a non-date column gives 0.
            fun getSortValue(column: UxTableColumn, obj: UTSJSONObject): Number {
                var result: Number = 0
                val value = obj.get(column.key)
                if (value == null) {
                    return 0
                }
                try {
                    return value.toString(10).toInt()
                } catch (e: Throwable) {
                    try {
                        result = value.toString(10).toDouble()
                    } catch (err: Throwable) {
                        if (column.date == true) {
                            result = getDayus().toDate(value.toString(10)).getTime()
                        }
                    }
                }
                return result
            }
            // A tap on the selection column header toggles select-all instead of sorting, and
            // columns whose sorted flag is not true are ignored. Each tap on a sortable column
            // moves its desc field through a cycle. From empty, rows are sorted ascending and desc
            // becomes "desc". From "desc", rows are sorted descending and desc becomes "asc". From
            // "asc", data-source order is restored and desc is cleared.
            fun onSort(column: UxTableColumn) {
                if (props.selection && column.key == selectKey) {
                    selectAll()
                    return
                }
                when (column.sorted) {
                    true -> {
                        // A null desc counts as empty, so the first tap starts the cycle.
                        when (column.desc ?: "") {
                            "desc" -> {
                                column.desc = "asc"
                                // Each sort starts from the data source, not from tables, so it
                                // never builds on an earlier order; subtracting a's value from b's
                                // puts larger values first.
                                val arr = props.dataSource.slice(0)
                                arr.sort(fun(a, b): Number {
                                    return getSortValue(column, b) - getSortValue(column, a)
                                })
                                tables.value = arr
                            }
                            "asc" -> {
                                column.desc = ""
                                tables.value = props.dataSource.slice(0)
                            }
                            "" -> {
                                column.desc = "desc"
                                val arr = props.dataSource.slice(0)
                                arr.sort(fun(a, b): Number {
                                    return getSortValue(column, a) - getSortValue(column, b)
                                })
                                tables.value = arr
                            }
                        }
                    }
                    else -> {}
                }
            }
            fun onPress(data: String) {}
            // The JSON round trip makes a separate list, so writes to a column here do not reach
            // the columns prop. If parsing yields null, an empty list is used.
            fun initColumns() {
                var cols = JSON.parse<UTSArray<UxTableColumn>>(JSON.stringify(props.columns)!!)
                if (cols == null) {
                    cols = UTSArray()
                }
                // The added column is 55 wide with an empty title, and its key is selectKey, which
                // is how onClick and onSort tell it apart.
                if (props.selection) {
                    cols = _uA(
                        UxTableColumn(
                            key = selectKey,
                            title = "",
                            width = 55
                        )
                    ).concat(cols)
                }
                columns.value = cols
            }
            // immediate fills tables before the first render. Any later run puts tables back in
            // data-source order and drops a sort made by onSort.
            watch(dataList, fun() {
                tables.value = dataList.value
            }, WatchOptions(
                deep = true,
                immediate = true
            ))
            // Columns are read from props only here, so later changes to the columns or selection
            // props do not show.
            onMounted(fun() {
                initColumns()
            })
            // These become the values behind the select, selectAll and unselectAll accessors on
            // the class.
            __expose(_uM("select" to ::select, "selectAll" to ::selectAll, "unselectAll" to ::unselectAll))
            // Render function: the header, then one row item per entry in tables keyed by row
            // index, then the loading overlay only while loading is true.
            return fun(): Any? {
                val _component_ux_table_header = resolveEasyComponent("ux-table-header", GenComponentsUxTableHeaderUxTableHeaderClass)
                val _component_ux_table_item = resolveEasyComponent("ux-table-item", GenComponentsUxTableItemUxTableItemClass)
                val _component_ux_loading = resolveEasyComponent("ux-loading", GenComponentsUxLoadingUxLoadingClass)
                return _cE("view", _uM("class" to "ux-table"), _uA(
                    _cV(_component_ux_table_header, _uM("columns" to unref(columns), "cellHeight" to _ctx.cellHeight, "border" to _ctx.border, "selection" to _ctx.selection, "isAll" to unref(isAll), "onSort" to ::onSort), null, 8, _uA(
                        "columns",
                        "cellHeight",
                        "border",
                        "selection",
                        "isAll"
                    )),
                    _cE(Fragment, null, RenderHelpers.renderList(unref(tables), fun(row: UTSJSONObject, rowIndex: Number, __rowIndex: Number, _rowCached: Any?): Any {
                        return _cV(_component_ux_table_item, _uM("index" to rowIndex, "cell" to row, "columns" to unref(columns), "cellHeight" to _ctx.cellHeight, "border" to _ctx.border, "ripple" to _ctx.ripple, "selection" to _ctx.selection, "len" to unref(len), "onClick" to ::onClick, "key" to rowIndex), createSlots(_uM("_" to 2), _uA(
                            RenderHelpers.renderList(unref(columns), fun(col: UxTableColumn, colIndex: Number, __colIndex: Number, _colCached: Any?): Any {
                                // Each column key becomes a named slot on the row item. It
                                // forwards the parent's slot of the same name, passing the row
                                // index, the column index minus len and the row object.
                                return _uM("name" to col.key, "fn" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        renderSlot(_ctx.`$slots`, col.key, _uM("row" to rowIndex, "col" to colIndex - unref(len), "item" to row))
                                    )
                                }))
                            })
                        )), 1032, _uA(
                            "index",
                            "cell",
                            "columns",
                            "cellHeight",
                            "border",
                            "ripple",
                            "selection",
                            "len"
                        ))
                    }), 128),
                    if (isTrue(unref(loading))) {
                        // Keyed 0 and styled to cover the rows; when loading is false, a v-if
                        // placeholder takes its place.
                        _cE("view", _uM("key" to 0, "class" to "ux-table__loading"), _uA(
                            _cV(_component_ux_loading, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "加载中..."
                                )
                            }), "_" to 1))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
    }
}
