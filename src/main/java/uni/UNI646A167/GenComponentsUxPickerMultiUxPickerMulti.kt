/*
 * Shows a two-level cascading picker over a flat options list: entries without a parentValue fill
 * the first column, and entries whose parentValue equals the chosen first-column value fill the
 * second. Tapping the text label maps modelValue to column indices and opens a bottom sheet
 * holding a two-column picker-view. Scrolling rebuilds the second column, and confirming emits the
 * chosen [parent, child] values. The options are parsed into dataSource and the two column refs on
 * mount and whenever they change, and pickerIndex is shared by click, change, confirm and the
 * picker-view binding.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times

open class GenComponentsUxPickerMultiUxPickerMulti : VueComponent {
  constructor(__ins: ComponentInternalInstance): super(__ins)
  /**
   * Each prop reads through the instance's $props, so its type and default come from the props
   * table in the companion object.
   */
  open var placeholder: String by `$props`
  open var modelValue: UTSArray<String> by `$props`
  open var options: UTSArray<UTSJSONObject> by `$props`
  open var disabled: Boolean by `$props`
  open var size: String by `$props`
  open var autoDefault: Boolean by `$props`
  companion object {
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    var setup: (__props: GenComponentsUxPickerMultiUxPickerMulti) -> Any? = fun(__props): Any? {
        val __ins = getCurrentInstance()!!
        val _ctx = __ins.proxy as GenComponentsUxPickerMultiUxPickerMulti
        val _cache = __ins.renderCache
        fun emit(event: String, vararg args: Any?) {
            __ins.emit(event, *args)
        }
        val props = __props
        // Holds the pair [first index, second index] bound to the picker-view value. It is empty
        // until the sheet is opened or scrolled, and rebuilding the options leaves it unchanged.
        val pickerIndex = ref(_uA<Number>())
        // The full parsed list, parents and children together. It is a plain variable, so it is
        // reassigned only alongside dataSourceFirst in dataSourceFromProps.
        var dataSource: UTSArray<UxPickerData__3> = _uA()
        val dataSourceFirst = ref(_uA<UxPickerData__3>())
        val dataSourceSecond = ref(_uA<UxPickerData__3>())
        // Exists so the watch below has a value to track: when it changes, the options are parsed
        // again.
        val finalOptions = computed(fun(): UTSArray<UTSJSONObject> {
            return props.options
        }
        )
        // Has no reactive dependency, so the uuid is made once and reused. The same id names the
        // sheet in the template and in modalSheetHelper.open.
        val modalBottomSheetId = computed(fun(): String {
            return randomUtil.uuid()
        }
        )
        // Only child entries are searched, across all parents. A modelValue that matches just a
        // parent entry still shows the placeholder.
        val fmtText = computed(fun(): String {
            // Read so the label is recomputed whenever the options are rebuilt.
            dataSourceFirst.value
            val item = dataSource.find(fun(item: UxPickerData__3): Boolean {
                return item.parentValue != null && props.modelValue.includes(item.value)
            })
            if (item != null) {
                return item.label
            }
            return props.placeholder
        }
        )
        // Follows the confirmed modelValue, not the scrolled pickerIndex, so the highlighted row
        // in each column is the saved value until confirm updates modelValue.
        val selectedIndexFirst = computed(fun(): Number {
            return findIndex(dataSourceFirst.value, fun(item: UxPickerData__3): Boolean {
                return props.modelValue.includes(item.value)
            })
        }
        )
        val selectedIndexSecond = computed(fun(): Number {
            return findIndex(dataSourceSecond.value, fun(item: UxPickerData__3): Boolean {
                return props.modelValue.includes(item.value)
            })
        }
        )
        // Five rows of the 45px indicator height plus 40 and 20: 45 × 5 + 40 + 20 = 285.
        val maxHeight = computed(fun(): Number {
            return (45 as Number) * (5 as Number) + (40 as Number) + (20 as Number)
        }
        )
        // Background comes from the theme, and the fixed height 255 goes through addUnit before
        // use.
        val conttentStyle = computed(fun(): Map<String, String> {
            val style = Map<String, String>()
            style.set("background-color", "" + themeData.surfaceContainerLowest)
            style.set("height", addUnit(255))
            return style
        }
        )
        // Handles taps on the label. It does nothing when disabled or before any options are
        // loaded.
        fun gen_click_fn() {
            if (props.disabled || numberEquals(dataSource.length, 0)) {
                return
            }
            // The current modelValue is mapped back to indices before opening, a value that matches
            // no entry to the first rows. The second column is refiltered from the matched parent
            // before the second index is looked up.
            if (!numberEquals(props.modelValue.length, 0)) {
                // Math.max clamps a negative result from findIndex to 0.
                val firstIndex = Math.max(0, findIndex(dataSourceFirst.value, fun(item: UxPickerData__3): Boolean {
                    return props.modelValue.includes(item.value)
                }))
                val tab = dataSourceFirst.value[firstIndex]
                dataSourceSecond.value = dataSource.filter(fun(item: UxPickerData__3): Boolean {
                    return item.parentValue == tab.value
                })
                // For example, with modelValue ["b", "b2"], a first column [a, b], and b's
                // children [b1, b2], firstIndex is 1 and the second index is 1, giving [1, 1].
                pickerIndex.value = _uA<Number>(firstIndex, Math.max(0, findIndex(dataSourceSecond.value, fun(item: UxPickerData__3): Boolean {
                    return props.modelValue.includes(item.value)
                }
                )))
            } else {
                pickerIndex.value = _uA<Number>(0, 0)
            }
            // Emitted before the sheet opens, once pickerIndex already reflects modelValue.
            emit("click")
            modalSheetHelper.open(modalBottomSheetId.value)
        }
        val click = ::gen_click_fn
        fun gen_change_fn(event: UniPickerViewChangeEvent) {
            // Worked through: previous [0, 2] and an event of [1, 2] give firstChanged true, so
            // the indices end up [1, 0]. An event of [0, 1] keeps [0, 1].
            val firstChanged = numberEquals(pickerIndex.value.length, 0) || !numberEquals(pickerIndex.value[0], event.detail.value[0])
            pickerIndex.value = event.detail.value
            // Read after pickerIndex is updated, so the second column follows the new first index.
            val tab = dataSourceFirst.value[pickerIndex.value[0]]
            // Each scroll rebuilds the second column from the chosen first-column entry. When the
            // first index changed, the second index is reset to the top of the new list.
            dataSourceSecond.value = dataSource.filter(fun(item: UxPickerData__3): Boolean {
                return item.parentValue == tab.value
            }
            )
            if (firstChanged) {
                pickerIndex.value = _uA<Number>(pickerIndex.value[0], 0)
            }
        }
        val change = ::gen_change_fn
        fun gen_onConfirm_fn() {
            // The indices are empty only before the sheet has been opened or scrolled. An existing
            // value is then kept; otherwise both values are sent as empty strings.
            if (numberEquals(pickerIndex.value.length, 0)) {
                if (!numberEquals(props.modelValue.length, 0)) {
                    return
                }
                emit("change", _uA("", ""))
                emit("update:modelValue", _uA("", ""))
                return
            }
            // Entries are picked by position in the current columns. An index past the end yields
            // null, so the parent slot can be null while the child slot falls back to "".
            val parentTab = dataSourceFirst.value.find(fun(_: UxPickerData__3, index: Number): Boolean {
                return numberEquals(pickerIndex.value[0], index)
            }
            )
            val chlidTab = dataSourceSecond.value.find(fun(_: UxPickerData__3, index: Number): Boolean {
                return numberEquals(pickerIndex.value[1], index)
            }
            )
            // change and update:modelValue carry the same pair, in that order. With indices [1,
            // 0], a first column [a, b] and b's children [b1], both emit ["b", "b1"].
            emit("change", _uA(parentTab?.value, chlidTab?.value ?: ""))
            emit("update:modelValue", _uA(parentTab?.value, chlidTab?.value ?: ""))
        }
        val onConfirm = ::gen_onConfirm_fn
        fun gen_dataSourceFromProps_fn() {
            // Options are turned into typed picker data by a JSON round trip
            val list = JSON.parse<UTSArray<UxPickerData__3>>(JSON.stringify(props.options)) ?: _uA()
            // Set before dataSourceFirst, so fmtText, which is recomputed through that ref,
            // searches the new list.
            dataSource = list
            dataSourceFirst.value = list.filter(fun(item: UxPickerData__3): Boolean {
                return item.parentValue == null
            }
            )
            // The same entry as the first element of dataSourceFirst, or null when there are no
            // top-level entries, which leaves the second column empty.
            val firstTop = list.find(fun(item: UxPickerData__3): Boolean {
                return item.parentValue == null
            })
            dataSourceSecond.value = list.filter(fun(item: UxPickerData__3): Boolean {
                // The second column starts with the children of the first top-level entry. It
                // stays this way until the user scrolls.
                return firstTop != null && item.parentValue == firstTop.value
            }
            )
            if (props.autoDefault) {
                // With autoDefault, the current indices are confirmed as soon as data loads. On
                // the first load pickerIndex is still empty, so this emits ["", ""] unless a
                // value is already set.
                onConfirm()
            }
        }
        val dataSourceFromProps = ::gen_dataSourceFromProps_fn
        // The watch is not immediate, so the first build comes from onMounted below.
        watch(finalOptions, fun() {
            dataSourceFromProps()
        }
        )
        // Builds the columns once the component is mounted. It runs autoDefault's confirm too.
        onMounted(fun() {
            dataSourceFromProps()
        }
        )
        // Renders the label text and the bottom sheet side by side in a fragment.
        return fun(): Any? {
            val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
            val _component_ux_picker_item = resolveEasyComponent("ux-picker-item", GenComponentsUxPickerItemUxPickerItemClass)
            val _component_picker_view_column = resolveComponent("picker-view-column")
            val _component_picker_view = resolveComponent("picker-view")
            val _component_modal_bottom_sheet = resolveEasyComponent("modal-bottom-sheet", GenUniModulesBaseModalSheetComponentsModalBottomSheetModalBottomSheetClass)
            // The label shows fmtText, and tapping it runs click. The sheet's confirm button runs
            // onConfirm.
            return _cE(Fragment, null, _uA(
                _cV(_component_ux_text, _uM(
                    "text" to unref(fmtText),
                    "size" to _ctx.size,
                    "onClick" to click,
                    "textAlign" to "right"
                ), null, 8, _uA(
                    "text",
                    "size"
                )),
                _cV(_component_modal_bottom_sheet, _uM(
                    "id" to unref(modalBottomSheetId),
                    "height" to unref(maxHeight),
                    "padding" to 0,
                    "onConfirm" to onConfirm
                ), _uM(
                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The sheet body is a picker-view whose value is pickerIndex and whose
                        // change event runs change. Its two columns render the first and second
                        // column lists.
                        return _uA(
                            _cV(_component_picker_view, _uM(
                                "style" to _nS(_uA(
                                    unref(conttentStyle)
                                )),
                                "value" to unref(pickerIndex),
                                "indicator-style" to "height: 45px;",
                                "onChange" to change
                            ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(dataSourceFirst), fun(item, index, __index, _cached): Any {
                                                return _cV(_component_ux_picker_item, _uM(
                                                    "text" to item.label,
                                                    "key" to index,
                                                    "index" to index,
                                                    "selectedIndex" to unref(selectedIndexFirst)
                                                ), null, 8, _uA(
                                                    "text",
                                                    "index",
                                                    "selectedIndex"
                                                ))
                                            }
                                            ), 128)
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(unref(dataSourceSecond), fun(item, index, __index, _cached): Any {
                                                return _cV(_component_ux_picker_item, _uM(
                                                    "text" to item.label,
                                                    "key" to index,
                                                    "index" to index,
                                                    "selectedIndex" to unref(selectedIndexSecond)
                                                ), null, 8, _uA(
                                                    "text",
                                                    "index",
                                                    "selectedIndex"
                                                ))
                                            }
                                            ), 128)
                                        )
                                    }
                                    ), "_" to 1))
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "style",
                                "value"
                            ))
                        )
                    }
                    ), "_" to 1),
                    8,
                    _uA(
                        "id",
                        "height"
                    )
                )
            ), 64)
        }
    }
    /**
     * Component name used to register it.
     */
    var name = "ux-picker-multi"
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
        _nCS(_uA())
    }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    /**
     * These three events are the only ones setup emits, and modelValue uses the update:modelValue
     * event for two-way binding.
     */
    var emits: Map<String, Any?> = _uM(
        "change" to null,
        "update:modelValue" to null,
        "click" to null
    )
    /**
     * Every prop is marked required yet has a default. The placeholder default comes from the
     * locale key, and the two array props use factories so each instance gets its own empty array.
     */
    var props = _nP(_uM(
        "placeholder" to _uM(
            "type" to "String",
            "required" to true,
            "default" to locale__1.t("components.picker.placeholder")
        ),
        "modelValue" to _uM(
            "type" to "Array",
            "required" to true,
            "default" to fun(): UTSArray<String> {
                return _uA<String>()
            }

        ),
        "options" to _uM(
            "type" to "Array",
            "required" to true,
            "default" to fun(): UTSArray<UTSJSONObject> {
                return _uA<UTSJSONObject>()
            }

        ),
        "disabled" to _uM(
            "type" to "Boolean",
            "required" to true,
            "default" to false
        ),
        "size" to _uM(
            "type" to "String",
            "required" to true,
            "default" to "medium"
        ),
        "autoDefault" to _uM(
            "type" to "Boolean",
            "required" to true,
            "default" to false
        )
    ))
    /**
     * All six prop names are listed here.
     */
    var propsNeedCastKeys: UTSArray<String> = _uA(
        "placeholder",
        "modelValue",
        "options",
        "disabled",
        "size",
        "autoDefault"
    )
    /**
     * No local components are registered, and the render function resolves its children by name.
     */
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
