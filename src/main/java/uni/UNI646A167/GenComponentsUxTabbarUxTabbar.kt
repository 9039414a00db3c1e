/*
 * Renders a fixed bottom tab bar built from the items prop and styled from themeData. Setup turns
 * each raw item into a UxTabBarData held in tabs. It rebuilds that list once at mount and whenever
 * the items computed changes, and keeps the selected position in tabIndex. Selecting a tab writes
 * tabIndex and emits click with the tab's position and change with its value. This happens on a
 * tap, through the exposed onTab, or at mount for the index prop. The render function reads tabs
 * and tabIndex to pick each tab's icon and colors, so it redraws when either changes.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString

open class GenComponentsUxTabbarUxTabbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var index: Number by `$props`
    open var items: UTSArray<UTSJSONObject> by `$props`
    /**
     * Reads and writes go through the exposed map rather than props, so a parent holding this
     * instance can call onTab(n) to select a tab the same way a tap does.
     */
    open var onTab: (tabIndex: Number) -> Unit
        get() {
            return unref(`$exposed`["onTab"]) as (tabIndex: Number) -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "onTab", value)
        }

    companion object {
        var setup: (__props: GenComponentsUxTabbarUxTabbar, __ctx: SetupContext) -> Any? = fun(__props: GenComponentsUxTabbarUxTabbar, __ctx: SetupContext): Any? {
            val expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxTabbarUxTabbar
            val _cache = __ins.renderCache
            fun emitEvent(event: String, vararg payload: Any?) {
                __ins.emit(event, *payload)
            }
            // Reactive state
            val tabs = ref<UTSArray<UxTabBarData>>(UTSArray<UxTabBarData>());
            val tabIndex = ref<Number>(0) // 选中的索引
            // Computed properties
            val items = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                return __props.items
            });
            val tabbarStyle = computed<Map<String, Any>>(fun(): Map<String, Any> {
                val style = Map<String, Any>()
                // The height adds the bottom safe-area inset to the theme's bar height, for
                // example 34 + 50 gives "84px", so the bar's background reaches past the device's
                // bottom inset.
                style.set("height", (getWindowInfo().safeAreaInsets.bottom + themeData.tabBarTheme.height + 0).toString(10) + "px")
                style.set("z-index", themeData.tabBarTheme.zIndex)
                return style
            });
            val backgroundStyle = computed<Map<String, Any>>(fun(): Map<String, Any> {
                val style = Map<String, Any>()
                style.set("background-color", themeData.tabBarTheme.color)
                return style
            });
            // Functions
            val textStyleOf = fun(number: Number): Map<String, Any> {
                val style = Map<String, Any>()
                style.set("color", "" + (if (numberEquals(tabIndex.value, number)) {
                            tabs.value[number].selectedColor
                        } else {
                            tabs.value[number].unselectedColor
                        }))
                style.set("font-size", addUnit(themeData.tabBarTheme.fontSize))
                return style
            };
            // Sets tabIndex before emitting, so listeners and the next render see the new
            // selection. The click payload is the stored index, which equals the position because
            // initTabs records the forEach index, and change carries the item's value.
            val onTabSelected = fun(number: Number){
                tabIndex.value = number
                emitEvent("click", tabs.value[number].index)
                emitEvent("change", tabs.value[number].value)
            };
            // Methods
            val initTabs = fun(){
                val list = UTSArray<UxTabBarData>()
                __props.items.forEach(fun(item: UTSJSONObject, index: Number){
                    val value = (item["value"] as Number)
                    val label = (item["label"] as String)
                    val selectedIcon = (item["selectedIcon"] as String)
                    val unselectedIcon = (item["unselectedIcon"] as String)
                    val badge = (item["badge"] as Number?)
                    val reddot = (item["reddot"] as Boolean?)
                    val primaryColor = themeData.primaryColor
                    val fontColor = themeData.tabBarTheme.fontColor
                    list.push(
                        UxTabBarData(
                            value = value,
                            label = label,
                            index = index,
                            selectedIcon = selectedIcon,
                            unselectedIcon = unselectedIcon,
                            selectedColor = primaryColor,
                            unselectedColor = fontColor,
                            badge = badge ?: 0,
                            reddot = reddot ?: false
                        )
                    )
                })
                tabs.value = list
            }
            // Rebuilds tabs whenever the items computed reports a change, and leaves tabIndex as
            // it was.
            watch(items, fun(){
                initTabs()
            })
            onMounted(fun(){
                initTabs()
                // initTabs must run before this call, because onTabSelected reads tabs.value at
                // the given index. Mounting therefore emits "click" and "change" once for the
                // initial index when it is within the tabs.
                if (__props.index.toInt() < tabs.value.size) {
                    onTabSelected(__props.index)
                }
            }
            )
            // Exposes onTabSelected under the name the onTab accessor reads.
            expose(_uM("onTab" to onTabSelected))
            // Setup rendering
            return fun(): Any? {
                // Resolves the icon and badge components by tag name on every render.
                val iconComponent = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val badgeComponent = resolveEasyComponent("ux-badge", GenComponentsUxBadgeUxBadgeClass)
                // The outer view is fixed to the bottom with the computed height and z-index. The
                // first child fills it with the theme background, and the tabs are laid out over
                // it in a row.
                return _cE("view", _uM("class" to "fixed w-full flex flex-row align-center justify-end bottom-0", "style" to _nS(unref(tabbarStyle))), _uA(
                    _cE("view", _uM("class" to "absolute w-full h-full top-0 left-0", "style" to _nS(unref(backgroundStyle))), null, 4),
                    _cE(Fragment, null, RenderHelpers.renderList(unref(tabs), fun(item, index, __index, _cached): Any {
                        return _cE("view", _uM("class" to "flex-1 h-full flex flex-column align-center justify-center relative", "id" to item.value, "key" to index, "onClick" to fun(){
                            onTabSelected(index)
                        }), _uA(
                            _cE("view", null, _uA(
                                _cV(iconComponent, _uM("icon" to if (numberEquals(unref(tabIndex), index)) {
                                    item.selectedIcon
                                } else {
                                    item.unselectedIcon
                                }, "font-size" to 20, "color" to if (numberEquals(unref(tabIndex), index)) {
                                    item.selectedColor
                                } else {
                                    item.unselectedColor
                                }), null, 8, _uA("icon", "color")),
                                _cV(badgeComponent, _uM("value" to item.badge, "dot" to item.reddot, "top" to 0, "right" to 2), null, 8, _uA("value", "dot"))
                            )),
                            _cE("text", _uM("style" to _nS(_uA(textStyleOf(index)))), _tD(item.label), 5)
                        ), 8, _uA("id", "onClick"))
                    }), 128)
                ), 4)
            }
        }

        var name = "ux-tabbar"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events that onTabSelected emits.
         */
        var emits: Map<String, Any?> = _uM("click" to null, "change" to null)
        /**
         * Both props are declared as required, and they still carry defaults of 0 and an empty
         * array. An empty items list renders no tabs and makes the mount-time selection skip.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("index" to _uM("type" to "Number", "required" to true, "default" to 0), "items" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<UTSJSONObject> {
            return _uA()
        })))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "index",
            "items"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
