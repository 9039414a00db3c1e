/*
 * Renders a horizontally scrolling tab bar with left and right slots and an optional underline
 * that slides under the selected tab. Tabs are built from the items prop and rebuilt when it
 * changes; when server is non-empty, more tabs are fetched on mount through ListProvider and
 * appended. The selection lives in tabIndex. Clicks and the initial default selection emit
 * update:modelValue and change, while changes to modelValue from outside only move the selection.
 * Each selection change and each resize of the root element calls animTo, which measures the
 * rendered tabs and sets the underline values that the computed styles read.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsUxTabsUxTabs : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var modelValue: String by `$props`
    open var items: UTSArray<UTSJSONObject> by `$props`
    open var type: String by `$props`
    open var server: String by `$props`
    open var height: Number by `$props`
    open var lineWidth: Number by `$props`
    open var fontSize: Number by `$props`
    open var offset: Number by `$props`
    open var initialSearchParams: UTSJSONObject? by `$props`
    companion object {
        /**
         * Runs once per instance: it creates the reactive state, registers the watchers and the
         * mount hook, and returns the render function that reads that state.
         */
        var setup: (__props: GenComponentsUxTabsUxTabs) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxTabsUxTabs
            val _cache = __ins.renderCache
            val props = __props
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val instance = getCurrentInstance()?.proxy
            // The random suffix keeps the root id unique per instance, so getElementById in
            // onMounted finds this component's own root for the resize listener.
            val id = "ux-tabs-" + getRandomUtil().uuid();
            val scrollRef = ref<UniElement?>(null);
            val leftRef = ref<UniElement?>(null);
            val rightRef = ref<UniElement?>(null);
            // The ref_for binding fills this with one element per rendered tab, in render order.
            // Once the tabs are on screen, an index into tabs is also an index here.
            val tabsRef = ref<UTSArray<UniElement>?>(null);
            val tabs = ref<UTSArray<UxTabData>>(utsArrayOf());
            // Index of the selected tab in tabs. textStyle colours the tab with this index, and
            // animTo measures the element at this index.
            val tabIndex = ref<Number>(0);
            val lineLeft = ref<Number>(0);
            // Width of the underline. animTo replaces it, so 20 only shows before the first
            // measurement.
            val lineWidth = ref<Number>(20);
            val scrollIntoView = ref("");
            val tabsData = computed(fun(): UTSArray<UTSJSONObject> {
                return props.items;
            });
            // Sum of all tab widths from the last animTo pass. It sizes the absolute wrapper that
            // holds the underline, so the line can sit under any tab of the scrolled content.
            val totalWidth = ref<Number>(0);
            val containerStyle = computed(fun(): Map<String, String> {
                val style = Map<String, String>();
                style.set("height", addUnit(props.height));
                style.set("background-color", getThemeData().cardColor);
                return style;
            });
            val lineWrapStyle = computed(fun(): Map<String, String> {
                val style = Map<String, String>();
                style.set("width", addUnit(totalWidth.value));
                style.set("height", addUnit(getThemeData().tabTheme.lineHeight));
                return style;
            });
            val lineStyle = computed(fun(): Map<String, String> {
                val style = Map<String, String>();
                style.set("left", addUnit(lineLeft.value));
                style.set("width", addUnit(lineWidth.value));
                style.set("height", addUnit(getThemeData().tabTheme.lineHeight));
                style.set("background-color", getThemeData().primaryColor);
                return style;
            });
            val modelValue = computed(fun(): String {
                return props.modelValue;
            });
            // tab 样式
            val tabStyle = fun(item: UxTabData): Map<String, Any> {
                val style = Map<String, Any>();
                // Disabled tabs are dimmed here, and click ignores them.
                if (item.disabled ?: false) {
                    style.set("opacity", 0.6);
                }
                style.set("padding-left", addUnit(getThemeData().interval));
                style.set("padding-right", addUnit(getThemeData().interval));
                return style;
            }
            // 文本样式
            val textStyle = fun(item: UxTabData): Map<String, String> {
                val style = Map<String, String>();
                if (numberEquals(tabIndex.value, item.index)) {
                    style.set("color", getThemeData().primaryColor);
                } else {
                    style.set("color", getThemeData().fontColor);
                }
                style.set("font-size", addUnit(props.fontSize));
                return style;
            }
            // 滚动动画
            val animTo = fun(value: String){
                // There is nothing to measure when there are no tabs, and type none draws no line.
                if (numberEquals(tabs.value.length, 0)) {
                    return;
                }
                if (props.type == "none") {
                    return;
                }
                var delta: Number = 0;
                var scrollX: Number = 0;
                var hasFound = false;
                // 获取所有选项的宽度和当前选项的 X 坐标
                tabsRef.value!!.forEach(fun(item: UniElement, index: Number){
                    val width = item.getBoundingClientRect().width;
                    delta += width;
                    if (value == item.getAttribute("id")!!) {
                        hasFound = true;
                    } else if (!hasFound) {
                        scrollX += width;
                    }
                });
                // A total of zero means the tabs are not laid out yet, so the previous line values
                // are kept.
                if (numberEquals(delta, 0)) {
                    return;
                }
                totalWidth.value = delta;
                // The current tab is read by tabIndex, not by value, so callers must set tabIndex
                // before calling. children[0] is the tab's first child, taken as its content
                // width.
                val currentItem = tabsRef.value!![tabIndex.value].getBoundingClientRect();
                val currentItemWidth = currentItem.width;
                val currentItemContentWidth = tabsRef.value!![tabIndex.value].children[0].getBoundingClientRect().width;
                // 文本实际展示宽度
                val activeLineWidth: Number;
                // 如果自定义了宽度则使用自定义的，否则展示实际内容宽度
                if (numberEquals(props.lineWidth, 0)) {
                    activeLineWidth = Math.min(currentItemWidth, currentItemContentWidth) * 0.6;
                } else {
                    activeLineWidth = props.lineWidth;
                }
                // 滚动偏移量
                scrollX = scrollX + (currentItemWidth - activeLineWidth) / 2;
                // Only the line type has an underline to place; the other types still update
                // totalWidth.
                if (props.type == "line") {
                    lineWidth.value = activeLineWidth;
                    lineLeft.value = scrollX;
                }
            };
            // 点击选项
            val click = fun(item: UxTabData, index: Number){
                // Tapping a disabled tab changes nothing and emits nothing.
                if (item.disabled ?: false) {
                    return;
                }
                // tabIndex is set before animTo because animTo measures the element at tabIndex.
                // Both events carry the tab's value string.
                tabIndex.value = index;
                emit("update:modelValue", item.value);
                emit("change", item.value);
                animTo(item.value);
            }
            // 初始化选项参数
            val initTabs = fun(){
                // Rebuilds the whole list from items. value is turned into a string so it can
                // match modelValue and serve as the element id. Missing optional fields fall back
                // to an empty icon, badge 0 and no red dot. label must be a string or the cast
                // throws. index keeps each tab's position for textStyle and click.
                var temp = utsArrayOf<UxTabData>();
                tabsData.value.forEach(fun(item: UTSJSONObject, index: Number){
                    temp.push(UxTabData(label = item.get("label") as String, value = "" + item.get("value").toString(10), selectedIcon = item.getString("selectedIcon") ?: "", badge = item.getNumber("badge") ?: 0, reddot = item.getBoolean("reddot") ?: false, index = index, disabled = item.getBoolean("disabled")));
                });
                tabs.value = temp;
            }
            // 默认选中
            val defaultClick = fun(){
                // nextTick lets the tab elements exist and tabsRef fill before animTo measures
                // them. It picks the tab whose value equals modelValue, or the first tab when none
                // matches. It emits both events even when the value is unchanged, so the parent
                // always holds a value that exists.
                nextTick(fun(){
                    if (numberEquals(tabs.value.length, 0)) {
                        return;
                    }
                    var i = tabs.value.findIndex(fun(value: UxTabData): Boolean {
                        return value.value == modelValue.value;
                    });
                    if (i == -1) {
                        i = 0;
                    }
                    val tab = tabs.value[i];
                    tabIndex.value = i;
                    animTo(tab.value);
                    emit("update:modelValue", tab.value);
                    emit("change", tab.value);
                });
            }
            // 从服务端获取数据
            val dataSourceFromServer = fun(): UTSPromise<Unit> {
                // Copies the current tabs first, so fetched entries are appended after any built
                // from items. dataFrom is split from the server prop: its second part goes to
                // initialize and its first becomes the server parameter. Each fetched row needs
                // string name and id fields. defaultClick runs only after the fetch finishes.
                return wrapUTSPromise(suspend {
                    val list = ListProvider();
                    val temp = tabs.value.slice();
                    val dataFrom = ListProvider.extractFromServer(props.server);
                    await(list.initialize(dataFrom[1], ListProviderParams(server = dataFrom[0], initialSearchParams = props.initialSearchParams)));
                    for (item in list.dataSource.value) {
                        temp.push(UxTabData(label = item["name"] as String, value = item["id"] as String));
                    }
                    tabs.value = temp;
                    defaultClick();
                })
            }
            // immediate builds the tabs from items during setup, before mount; deep rebuilds them
            // when entries inside items change. A rebuild neither reselects nor re-measures.
            watch(tabsData, fun(){
                initTabs();
            }, WatchOptions(
                deep = true,
                immediate = true
            ));
            // 改变事件
            watch(modelValue, fun(){
                // Handles changes from the parent by moving the selection without emitting. A
                // value the component emitted itself is already at tabIndex and stops here, and an
                // unknown value is ignored.
                val i = tabs.value.findIndex(fun(value: UxTabData): Boolean {
                    return value.value == modelValue.value;
                });
                if (numberEquals(i, tabIndex.value) || i == -1) {
                    return;
                }
                tabIndex.value = i;
                animTo(tabs.value[i].value);
            });
            onMounted(fun(){
                // An empty server means the tabs come from items only, so the default selection
                // runs straight away; otherwise it waits for the fetch.
                if (props.server == "") {
                    defaultClick();
                } else {
                    dataSourceFromServer();
                }
                // On each resize of the root element, the selected tab is measured again so the
                // underline follows the new layout.
                getUseResize().invoke(
                    getElementById(id),
                    fun(){
                        if (numberEquals(tabs.value.length, 0)) {
                            return;
                        }
                        animTo(tabs.value[tabIndex.value].value);
                    }
                );
            });
            return fun(): Any? {
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_ux_badge = resolveEasyComponent("ux-badge", GenComponentsUxBadgeUxBadgeClass)
                return _cE("view", _uM("id" to id, "class" to "flex flex-row w-full align-center relative", "style" to _nS(unref(containerStyle))), _uA(
                    _cE("view", _uM("ref_key" to "leftRef", "ref" to leftRef), _uA(
                        renderSlot(_ctx.`$slots`, "left")
                    ), 512),
                    _cE("scroll-view", _uM("ref_key" to "scrollRef", "ref" to scrollRef, "class" to "ux-tabs__scroll flex flex-1 h-full flex-row justify-start relative", "direction" to "horizontal", "scroll-into-view" to unref(scrollIntoView), "scroll-with-animation" to true, "show-scrollbar" to false), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(tabs), fun(item: UxTabData, index: Number, __index: Number, _cached: Any?): Any {
                            // The id set to the tab value is what animTo compares against, and
                            // ref_for adds each element to tabsRef.
                            return _cE("view", _uM("ref_for" to true, "ref_key" to "tabsRef", "ref" to tabsRef, "class" to "ux-tabs__item flex flex-row justify-center align-center", "data-id" to item.value, "id" to item.value, "style" to _nS(tabStyle(item)), "key" to index, "onClick" to fun(){
                                click(item, index);
                            }), _uA(
                                if (item.selectedIcon != null) {
                                    // The icon takes the same colour and size as the label through
                                    // textStyle.
                                    _cV(_component_ux_icon, _uM("key" to 0, "icon" to item.selectedIcon, "style" to _nS(textStyle(item))), null, 8, _uA("icon", "style"))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("text", _uM("class" to "ux-tabs__text", "style" to _nS(textStyle(item))), _tD(item.label), 5),
                                if (item.badge != null) {
                                    // The badge shows the tab's badge number and red dot, offset 4
                                    // from the top right.
                                    _cV(_component_ux_badge, _uM("key" to 1, "value" to item.badge, "dot" to item.reddot, "right" to 4, "top" to 4), null, 8, _uA("value", "dot"))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 12, _uA("data-id", "id", "onClick"))
                        }), 128),
                        if (_ctx.type == "line") {
                            // The underline is drawn only for type line. Its wrapper spans
                            // totalWidth at the bottom of the scroll content, and lineLeft and
                            // lineWidth position the line inside it.
                            _cE("view", _uM("key" to 0, "class" to "ux-tabs__warp", "style" to _nS(unref(lineWrapStyle))), _uA(
                                _cE("view", _uM("class" to _nC("ux-tabs__line--scroll"), "style" to _nS(unref(lineStyle))), null, 4)
                            ), 4)
                        } else {
                            _cC("v-if", true)
                        }
                    ), 8, _uA("scroll-into-view")),
                    _cE("view", _uM("ref_key" to "rightRef", "ref" to rightRef), _uA(
                        renderSlot(_ctx.`$slots`, "right")
                    ), 512)
                ), 4)
            }
        }

        var name = "ux-tabs"
        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The 300ms transition on left and width makes the underline slide between tabs
                // when animTo changes them, and the text colour fades the same way. The
                // @TRANSITION entry repeats these settings.
                return _uM("ux-tabs__scroll" to _pS(_uM("flexWrap" to "nowrap")), "ux-tabs__item" to _pS(_uM("height" to "100%", "flexWrap" to "nowrap", "position" to "relative")), "ux-tabs__text" to _pS(_uM("transitionDuration" to "300ms", "transitionProperty" to "color", "transitionTimingFunction" to "cubic-bezier(0,0.55,0.45,1)")), "ux-tabs__warp" to _pS(_uM("position" to "absolute", "left" to 0, "bottom" to 0)), "ux-tabs__line--scroll" to _pS(_uM("position" to "absolute", "left" to 0, "bottom" to 0, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "transitionDuration" to "300ms", "transitionProperty" to "left,width", "transitionTimingFunction" to "cubic-bezier(0,0.55,0.45,1)")), "@TRANSITION" to _uM("ux-tabs__text" to _uM("duration" to "300ms", "property" to "color", "timingFunction" to "cubic-bezier(0,0.55,0.45,1)"), "ux-tabs__line--scroll" to _uM("duration" to "300ms", "property" to "left,width", "timingFunction" to "cubic-bezier(0,0.55,0.45,1)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The two emitted events, update:modelValue for two-way binding and change, both carry the
         * selected value.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        /**
         * Each prop except initialSearchParams is marked required yet has a default. The height
         * and fontSize defaults are read from getThemeData() when this companion is initialized.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "String", "required" to true, "default" to ""), "items" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<UTSJSONObject> {
            return utsArrayOf<UTSJSONObject>();
        }
        ), "type" to _uM("type" to "String", "required" to true, "default" to "line"), "server" to _uM("type" to "String", "required" to true, "default" to ""), "height" to _uM("type" to "Number", "required" to true, "default" to getThemeData().tabTheme.height), "lineWidth" to _uM("type" to "Number", "required" to true, "default" to 20), "fontSize" to _uM("type" to "Number", "required" to true, "default" to getThemeData().tabTheme.fontSize), "offset" to _uM("type" to "Number", "required" to true, "default" to 5), "initialSearchParams" to _uM("type" to "UTSJSONObject", "required" to false)))
        /**
         * Lists the props to convert to their declared types; initialSearchParams is not among
         * them.
         */
        var propsNeedCastKeys = _uA(
            "modelValue",
            "items",
            "type",
            "server",
            "height",
            "lineWidth",
            "fontSize",
            "offset"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
