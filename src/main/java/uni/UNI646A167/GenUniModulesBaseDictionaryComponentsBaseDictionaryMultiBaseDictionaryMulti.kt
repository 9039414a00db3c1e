/*
 * Shows a dictionary value as tappable text and, on tap, opens a bottom sheet with a two-column
 * picker for choosing an entry from a multistage dictionary. The dictionary is fetched once by key
 * and project into a plain list. The first column holds entries without a parent, and the second
 * holds the grandchildren of the chosen first-column entry, reached through its children.
 * Scrolling updates pickerIndex and rebuilds the second column. Confirming reads path segments one
 * to three of the chosen entry and emits their ids and values through change and
 * update:modelValue. The label and the column indexes are computed back from modelValue, so the
 * value the parent keeps decides what is selected when the sheet reopens.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

/**
 * Each prop is a property read through $props, and setup in the companion builds each instance's
 * state and render function.
 */
open class GenUniModulesBaseDictionaryComponentsBaseDictionaryMultiBaseDictionaryMulti : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Optional; when set, it is added to dictionaryKey to form the fetch key.
     */
    open var `type`: Number? by `$props`
    open var projectId: String by `$props`
    open var placeholder: String by `$props`
    open var triggerClickSignal: String by `$props`
    open var dictionaryKey: String by `$props`
    open var modelValue: UTSArray<String> by `$props`
    open var disabled: Boolean by `$props`
    open var size: String by `$props`
    companion object {
        /**
         * Runs once per instance: it creates the refs and handlers below, then returns the render
         * function that reads them.
         */
        var setup: (__props: GenUniModulesBaseDictionaryComponentsBaseDictionaryMultiBaseDictionaryMulti) -> Any? = fun(__props: GenUniModulesBaseDictionaryComponentsBaseDictionaryMultiBaseDictionaryMulti): Any? {
  val __ins = getCurrentInstance()!!
  val _ctx = __ins.proxy as GenUniModulesBaseDictionaryComponentsBaseDictionaryMultiBaseDictionaryMulti
  val _cache = __ins.renderCache
  fun emit(event: String, vararg args: Any?) {
    __ins.emit(event, *args)
  }
  // Plain list of every loaded entry, not a ref, so views change only when the column refs are
  // reassigned from it; empty means not loaded, which click uses to decide whether to fetch.
  var dataSource = UTSArray<DictionarieData>()
  // The [first, second] column positions bound to the picker-view; it stays empty until a value is
  // restored or the user scrolls, and onConfirm treats empty as no choice.
  val pickerIndex = ref<UTSArray<Number>>(UTSArray<Number>())
  val dataSourceFirst = ref<UTSArray<DictionarieData>>(UTSArray<DictionarieData>())
  val dataSourceSecond = ref<UTSArray<DictionarieData>>(UTSArray<DictionarieData>())
  // One id shared by the open call in click and the rendered sheet, so the helper opens this
  // component's own sheet.
  val modalSheetId = computed(fun(): String {
    return getRandomUtil().uuid()
  }
)
  // The second column's dicName already reads "child-grandchild", so for a path A/B/C both finds
  // succeed and the label is "A-B-C".
  val selectedLabel = computed(fun(): String {
    val first = dataSourceFirst.value.find(fun(item): Boolean {
      return __props.modelValue.includes(item.id)
    }
    )
    val second = dataSourceSecond.value.find(fun(item): Boolean {
      return __props.modelValue.includes(item.id)
    }
    )
    if (first != null && second != null) {
      return "" + first.dicValue + "-" + second.dicName
    }
    // This reads the layout that onConfirm emits, the ids and then their values, such as
    // [id1, id2, id3, value1, value2, value3]. Before the lists load, it shows the values joined
    // by "-", "value1-value2-value3" there.
    if (__props.modelValue.length > 3) {
      return __props.modelValue.slice(__props.modelValue.length / 2).join("-")
    }
    return __props.placeholder
  }
)
  // Position of the first-column entry whose id is in modelValue; initDictionaryMultiValue treats
  // -1 as no match.
  val selectedIndex = computed(fun(): Number {
    return findIndex(dataSourceFirst.value, fun(item: DictionarieData): Boolean {
      return __props.modelValue.includes(item.id)
    }
    )
  }
)
  // The same search in the second column, so it means something only after that column is rebuilt
  // for the selected parent.
  val selectedSecondIndex = computed(fun(): Number {
    return findIndex(dataSourceSecond.value, fun(item: DictionarieData): Boolean {
      return __props.modelValue.includes(item.id)
    }
    )
  }
)
  // Fixed height, used as the sheet's height and, through addUnit, as the picker's height.
  val SHEET_HEIGHT = computed<Number>(fun(): Number {
    return 500
  }
)
  val contentStyle = computed(fun(): Map<String, String> {
    return _uM("background-color" to "" + getThemeData().surfaceContainerLowest, "height" to addUnit(SHEET_HEIGHT.value))
  }
)
  val pickerProps = ref<UTSArray<Any>>(UTSArray<Any>())
  val pickerItemProps = ref<UTSArray<Any>>(UTSArray<Any>())
  // Key "area" with type 2 gives "area_2", the type written in base ten.
  val getDictionaryKey = fun(): String {
    if (__props.`type` == null) {
      return __props.dictionaryKey
    }
    return "" + __props.dictionaryKey + "_" + __props.`type`!!.toString(10)
  }
  // Takes item's direct children, then keeps the entries whose path holds item.id and whose
  // parentId is one of those children. Each kept entry's dicName is overwritten in the shared
  // dataSource as "childValue-grandchildValue". The list follows child order, then dataSource
  // order. Entries without a path, and children without children, add nothing.
  val getDataSourceSecond = fun(item: DictionarieData): UTSArray<DictionarieData> {
    val dataList = UTSArray<DictionarieData>()
    val parent = dataSource.filter(fun(childItem: DictionarieData): Boolean {
      return childItem.parentId == item.id
    }
    )
    val childs = dataSource.filter(fun(childItem: DictionarieData): Boolean {
      if (childItem.path == null) {
        return false
      }
      return childItem.path!!.includes(item.id) && childItem.id != item.id
    }
    )
    parent.forEach(fun(parentItem: DictionarieData) {
      val findChilds = childs.filter(fun(childItem: DictionarieData): Boolean {
        return childItem.parentId == parentItem.id
      }
      )
      findChilds.forEach(fun(thridItem: DictionarieData) {
        thridItem.dicName = "" + parentItem.dicValue + "-" + thridItem.dicValue
        dataList.push(thridItem)
      }
      )
    }
    )
    return dataList
  }
  val initDictionaryMultiValue = fun(){
    // The first column holds every root entry, those with a null parentId.
    dataSourceFirst.value = dataSource.filter(fun(item): Boolean {
      return item.parentId == null
    }
    )
    // With no value yet, or one that matches no first-column entry, the second column follows the
    // first dataSource entry, and pickerIndex is left unchanged. An empty load leaves the columns
    // empty.
    if (numberEquals(__props.modelValue.length, 0) || numberEquals(selectedIndex.value, -1)) {
      if (numberEquals(dataSource.length, 0)) {
        return
      }
      val first = dataSource[0]
      dataSourceSecond.value = getDataSourceSecond(first)
      return
    }
    // The second column is rebuilt for the selected parent before its index is read from it.
    dataSourceSecond.value = getDataSourceSecond(dataSourceFirst.value[selectedIndex.value])
    pickerIndex.value = _uA(
      selectedIndex.value,
      selectedSecondIndex.value
    )
  }
  // If the load fails, the await throws before the assignment, so dataSource and the columns keep
  // their old contents.
  val initDataSource = fun(): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
      dataSource = await(projectMultistageDictionaries(getDictionaryKey(), __props.projectId))
      initDictionaryMultiValue()
    })
  }
  // Opens the sheet even before data exists. The first open starts the load without waiting, and
  // the columns fill when it resolves. Later opens rebuild the columns from modelValue and, on a
  // match, reset pickerIndex to it, which discards scrolling that was never confirmed.
  val click = fun(){
    if (__props.disabled) {
      return
    }
    getModalSheetHelper().open(modalSheetId.value)
    if (numberEquals(dataSource.length, 0)) {
      initDataSource()
      return
    }
    initDictionaryMultiValue()
  }
  // The second column depends on the first, so it is rebuilt on every change. When the first
  // index changed, the second index is reset to the top of the new list.
  val change = fun(event: UniPickerViewChangeEvent){
    // Going from [2,3] to [1,3] counts as a change, so pickerIndex becomes [1,0]; going from [1,3]
    // to [1,5] keeps [1,5].
    val firstChanged = numberEquals(pickerIndex.value.length, 0) || !numberEquals(pickerIndex.value[0], event.detail.value[0])
    pickerIndex.value = event.detail.value
    val first = dataSourceFirst.value[pickerIndex.value[0]]
    dataSourceSecond.value = getDataSourceSecond(first)
    if (firstChanged) {
      pickerIndex.value = _uA<Number>(pickerIndex.value[0], 0)
    }
  }
  val onConfirm = fun(){
    // Nothing was picked, so the value is cleared with six empty strings, the same length as the
    // three ids and three values of a full pick.
    if (numberEquals(pickerIndex.value.length, 0)) {
      emit("change", _uA("", "", "", "", "", ""))
      emit("update:modelValue", _uA("", "", "", "", "", ""))
      return
    }
    // If the second position lies past the rebuilt list, no event is emitted.
    val selectedItem = dataSourceSecond.value.find(fun(_item: DictionarieData, index: Number): Boolean {
      return numberEquals(pickerIndex.value[1], index)
    }
    ) ?: return
    val modelvalue = UTSArray<String>()
    val dicValues = UTSArray<String>()
    // segments 1..3 of the path are the ancestor ids; emit the ids followed by their values
    val generateItem = (selectedItem.path ?: "").split("/")
    // Ids are pushed in dataSource order, not path order, and a segment id missing from dataSource
    // is skipped, so fewer than three pairs can result; dicValues stays aligned with modelvalue
    // because both get the same pushes.
    dataSource.forEach(fun(dictionarieData: DictionarieData){
      if (generateItem[1] == dictionarieData.id) {
        modelvalue.push(dictionarieData.id)
        dicValues.push(dictionarieData.dicValue)
      }
      if (generateItem[2] == dictionarieData.id) {
        modelvalue.push(dictionarieData.id)
        dicValues.push(dictionarieData.dicValue)
      }
      if (generateItem[3] == dictionarieData.id) {
        modelvalue.push(dictionarieData.id)
        dicValues.push(dictionarieData.dicValue)
      }
    }
    )
    // For path "/A/B/C", with the entries in that order in dataSource, both events carry [A, B, C,
    // valueA, valueB, valueC].
    emit("change", modelvalue.concat(dicValues))
    emit("update:modelValue", modelvalue.concat(dicValues))
  }
  return fun(): Any? {
    val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
    val _component_ux_picker_item = resolveEasyComponent("ux-picker-item", GenComponentsUxPickerItemUxPickerItemClass)
    val _component_picker_view_column = resolveComponent("picker-view-column")
    val _component_picker_view = resolveComponent("picker-view")
    val _component_modal_bottom_sheet = resolveEasyComponent("modal-bottom-sheet", GenUniModulesBaseModalSheetComponentsModalBottomSheetModalBottomSheetClass)
    // The label text opens the sheet on tap and uses the placeholder theme while modelValue is
    // empty; the sheet that follows holds the picker.
    return _cE(Fragment, null, _uA(
      _cV(_component_ux_text, _uM("text" to unref(selectedLabel), "size" to _ctx.size, "theme" to if (__props.modelValue.length > 0) {
        ""
      } else {
        "placeholder"
      }, "onClick" to click, "textAlign" to "right"), null, 8, _uA(
        "text",
        "size",
        "theme"
      )),
      _cV(_component_modal_bottom_sheet, _uM("id" to unref(modalSheetId), "height" to unref(SHEET_HEIGHT), "padding" to 0, "onConfirm" to onConfirm), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
        // The picker's value is pickerIndex and its changes go to change, so scrolling and
        // restoring share one state.
        return _uA(
          _cV(_component_picker_view, _uM("style" to _nS(_uA(
            unref(contentStyle)
          )), "value" to unref(pickerIndex), "indicator-style" to "height: 45px;", "onChange" to change), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
              _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                  _cE(Fragment, null, RenderHelpers.renderList(unref<UTSArray<DictionarieData>>(dataSourceFirst), fun(item, index, __index, _cached): Any {
                    // The first column shows each root's dicValue, and selectedIndex marks the
                    // item matching modelValue.
                    return _cV(_component_ux_picker_item, _uM("text" to item.dicValue, "key" to index, "index" to index, "style" to _nS(_uM("padding" to "0 4px")), "selectedIndex" to unref(selectedIndex)), null, 8, _uA(
                      "text",
                      "index",
                      "style",
                      "selectedIndex"
                    ))
                  }
), 128)
                )
              }
), "_" to 1)),
              _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                  _cE(Fragment, null, RenderHelpers.renderList(unref<UTSArray<DictionarieData>>(dataSourceSecond), fun(item, index, __index, _cached): Any {
                    // The second column shows the combined dicName built by getDataSourceSecond.
                    return _cV(_component_ux_picker_item, _uM("text" to item.dicName, "key" to index, "index" to index, "selectedIndex" to unref(selectedSecondIndex)), null, 8, _uA(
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
), "_" to 1), 8, _uA(
        "id",
        "height"
      ))
    ), 64)
  }
  }
        
        var name = "base-dictionary-multi"
        
        /**
         * onConfirm sends the same payload through both declared events.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null)
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Every prop except type is required and has a default. The placeholder default comes from
         * the locale's picker placeholder text, and modelValue's default is a factory, so each
         * instance gets its own empty array.
         */
        var props = _nP(_uM("type" to _uM("type" to "Number", "required" to false), "projectId" to _uM("type" to "String", "required" to true, "default" to ""), "placeholder" to _uM("type" to "String", "required" to true, "default" to getLocale__1().t("components.picker.placeholder")), "triggerClickSignal" to _uM("type" to "String", "required" to true, "default" to ""), "dictionaryKey" to _uM("type" to "String", "required" to true, "default" to ""), "modelValue" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
    return UTSArray<String>()
}
), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "size" to _uM("type" to "String", "required" to true, "default" to "medium")))
        /**
         * Lists every declared prop except type.
         */
        var propsNeedCastKeys = _uA(
            "projectId",
            "placeholder",
            "triggerClickSignal",
            "dictionaryKey",
            "modelValue",
            "disabled",
            "size"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
