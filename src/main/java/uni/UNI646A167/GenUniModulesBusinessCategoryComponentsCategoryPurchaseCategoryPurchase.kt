/*
 * Shows a purchase screen organised by category: the user picks a warehouse tab, which loads that
 * warehouse's top-level categories into a left column, and tapping a category loads its
 * commodities into a list on the right. Each list row shows the item's model and two type tags,
 * with a number box beside them. A footer card with a cart icon and a confirm button is added only
 * when showOk is true. The refs created in setup are shared by the handlers and the render
 * closure. warehouseChange writes the warehouse id, and selectCategory then reads it, so the
 * commodity query always uses the warehouse picked most recently.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Instances are driven by the companion's setup, props and styles; the class itself only exposes
 * the props as typed properties.
 */
open class GenUniModulesBusinessCategoryComponentsCategoryPurchaseCategoryPurchase : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Each of these properties reads its value from `$props`, and their types and defaults are
     * declared in the companion's props map.
     */
    open var modelValue: UTSArray<UTSJSONObject>? by `$props`
    open var size: String by `$props`
    open var showOk: Boolean by `$props`
    open var disabled: Boolean by `$props`
    companion object {
        /**
         * Runs once per component instance and builds the reactive state and handlers. It returns
         * the render closure, which keeps all of them in scope for every re-render.
         */
        var setup: (GenUniModulesBusinessCategoryComponentsCategoryPurchaseCategoryPurchase) -> Any? = fun(props: GenUniModulesBusinessCategoryComponentsCategoryPurchaseCategoryPurchase): Any? {
            // The non-null assertion throws if setup runs outside an active component instance.
            val `$instance` = getCurrentInstance()!!
            val _ctx = `$instance`.proxy as GenUniModulesBusinessCategoryComponentsCategoryPurchaseCategoryPurchase
            val _cache = `$instance`.renderCache
            val categoryList = ref(UTSArray<CategoryData__1>()) // 一级分类
            val commodityList = ref(UTSArray<UTSJSONObject>()) // 分类下的商品列表
            val categorySelectedIdRef = ref<String>("") // 选中分类
            val warehouseIdRef = ref("") // 选中的仓库
            // Gives the position of the selected id inside categoryList, or -1 when no item
            // matches. For example, with ids [a, b, c] and b selected it gives 1. After a
            // warehouse change loads a list without the old id it gives -1.
            val categorySelectedIndex = computed<Number>(fun(): Number {
                return categoryList.value.findIndex(fun(data): Boolean {
                    return data.id == categorySelectedIdRef.value
                }
                )
            }
            )
            // Builds the inline style for one category cell from its distance to the selected
            // index. With index 2 selected, cell 1 rounds its bottom-right corner, cell 2 takes
            // the card color, and cell 3 rounds its top-right corner.
            fun gen_categoryItemStyle_fn(cateIndex: Number): Map<String, String> {
                val map = Map<String, String>()
                // Sets the scaffold color first so that every cell starts from the base color;
                // only the selected cell is then switched to the card color.
                map.set("background-color", getThemeData().scaffoldBackgroundColor)
                if (numberEquals(categorySelectedIndex.value, cateIndex + 1)) {
                    map.set("border-bottom-right-radius", addUnit(12))
                }
                if (numberEquals(categorySelectedIndex.value, cateIndex)) {
                    map.set("background-color", getThemeData().cardColor)
                }
                if (numberEquals(categorySelectedIndex.value, cateIndex - 1)) {
                    map.set("border-top-right-radius", addUnit(12))
                }
                return map
            }
            // The render closure calls this reference for each cell, so the style is recomputed
            // whenever the selected id or the list changes.
            val categoryItemStyle = ::gen_categoryItemStyle_fn
            // 获取对应仓库的分类
            fun gen_warehouseChange_fn(warehouseId: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The id is stored before the await, so a category tapped while the request is
                    // pending already queries the new warehouse.
                    warehouseIdRef.value = warehouseId
                    // If the request rejects, await throws before this assignment runs, so the old
                    // list stays and the returned promise rejects.
                    categoryList.value = await(getCategoryList__1(warehouseId))
                })
            }
            val warehouseChange = ::gen_warehouseChange_fn
            // 选中某个分类之后会把对应的商品同步出来
            fun gen_selectCategory_fn(node: CategoryData__1): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The selection is set before the request starts, so the cell highlight
                    // changes at once. This value also serves as the check against stale responses
                    // below.
                    categorySelectedIdRef.value = node.id
                    // Builds the request body from the current warehouse id and the category
                    // node's path.
                    val data = object : UTSJSONObject() {
                        var houseId: String = warehouseIdRef.value
                        var path: String = node.path
                    }
                    // The cell slot reads the fields model, rootTypeName and partTypeName from
                    // each item.
                    val res = await(getCommodityJsonList(data))
                    // Drops responses that arrive late. For example, the user taps A and then B
                    // while A is still loading; when A's response comes back the selected id is
                    // already B, so A's items are discarded.
                    if (categorySelectedIdRef.value == node.id) {
                        commodityList.value = res
                    }
                    // Makes the suspend block yield Unit, matching the UTSPromise<Unit> return
                    // type.
                    Unit
                })
            }
            val selectCategory = ::gen_selectCategory_fn
            // Render closure; it re-runs whenever a reactive value it reads changes, such as
            // categoryList, commodityList or the selected index.
            return fun(): Any? {
                // Looks up each child component class by its tag on every render, before the vnode
                // tree is built.
                val _component_ux_tabs = resolveEasyComponent("ux-tabs", GenComponentsUxTabsUxTabsClass)
                val _component_ux_scroll = resolveEasyComponent("ux-scroll", GenComponentsUxScrollUxScrollClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
                val _component_ux_tag = resolveEasyComponent("ux-tag", GenComponentsUxTagUxTagClass)
                val _component_ux_numberbox = resolveEasyComponent("ux-numberbox", GenComponentsUxNumberboxUxNumberboxClass)
                val _component_ux_list = resolveEasyComponent("ux-list", GenComponentsUxListUxListClass)
                val _component_ux_divider = resolveEasyComponent("ux-divider", GenComponentsUxDividerUxDividerClass)
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_ux_button = resolveEasyComponent("ux-button", GenComponentsUxButtonUxButtonClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                // The root is a stable fragment holding two parts: the main area and the optional
                // footer.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "flex flex-1"), _uA(
                        _cV(_component_ux_tabs, _uM("server" to unref(CategoryHouse).serverAndApi, "onChange" to warehouseChange), null, 8 /* PROPS */, _uA(
                            "server"
                        )),
                        _cE("view", _uM("class" to "flex-1 flex flex-row"), _uA(
                            _cV(_component_ux_scroll, _uM("width" to 100, "widthAuto" to false, "background" to unref(getThemeData()).cardColor), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Default slot of the scroll column; it renders one cell per
                                // category, with index positions matching those used by
                                // categoryItemStyle.
                                return _uA<Any>(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(categoryList), fun(data: CategoryData__1, cateIndex: Number, __index: Number, _cached: Any?): Any {
                                        // The click handler passes the whole node, because
                                        // selectCategory needs both its id and its path.
                                        return _cE("view", _uM("style" to _nS(categoryItemStyle(cateIndex)), "onClick" to fun() {
                                            selectCategory(data)
                                        }, "class" to "flex align-center justify-center category-purchase-item"), _uA(
                                            _cE("text", _uM("style" to _nS(unref(getThemeData()).textTheme.bodyMedium)), _tD(data.name), 5 /* TEXT, STYLE */)
                                        ), 12 /* STYLE, PROPS */, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ),
                                    256 /* UNKEYED_FRAGMENT */
                                    )
                                )
                            }
                            ), "_" to 1),
                            8 /* PROPS */, _uA(
                                "background"
                            )),
                            _cV(_component_ux_list, _uM("background" to unref(getThemeData()).cardColor, "list" to unref(commodityList)), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                                // The header slot shows a fixed text label between vertical
                                // spacers and is not bound to any data.
                                return _uA<Any>(
                                    _cV(_component_ux_interval, _uM("size" to "small", "direction" to "column")),
                                    _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA<Any>(
                                            _cV(_component_ux_interval, _uM("size" to "small")),
                                            _cV(_component_ux_text, _uM("text" to "1寸弯头"))
                                        )
                                    }
                                    ), "_" to 1)
                                    ),
                                    _cV(_component_ux_interval, _uM("size" to "small", "direction" to "column"))
                                )
                            }
                            ), "cell" to withScopedSlotCtx(fun(param: GenComponentsUxListUxListSlotDataCell): UTSArray<Any> {
                                // The scoped cell slot receives each commodity object and its
                                // index from the list component.
                                val item = param.item
                                val index = param.index
                                return _uA<Any>(
                                    _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA<Any>(
                                            _cV(_component_ux_interval, _uM("size" to "small")),
                                            _cV(_component_ux_image, _uM("width" to 100, "height" to 100)),
                                            _cV(_component_ux_interval, _uM("size" to "small")),
                                            _cE("view", _uM("class" to "flex-1 h-full justify-between", "style" to _nS(_uM(
                                                "height" to "100px"
                                            ))), _uA(
                                                _cE(
                                                    "view",
                                                    null,
                                                    _uA(
                                                        _cV(_component_ux_text, _uM("text" to item["model"]), null, 8 /* PROPS */, _uA(
                                                            "text"
                                                        )),
                                                        _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                                        _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA<Any>(
                                                                _cV(_component_ux_tag, _uM("text" to item["rootTypeName"]), null, 8 /* PROPS */, _uA(
                                                                    "text"
                                                                )),
                                                                _cV(_component_ux_interval, _uM("size" to "small")),
                                                                _cV(_component_ux_tag, _uM("text" to item["partTypeName"]), null, 8 /* PROPS */, _uA(
                                                                    "text"
                                                                ))
                                                            )
                                                        }
                                                        ), "_" to 2), 1024 /* DYNAMIC_SLOTS */)
                                                    )
                                                ),
                                                _cV(_component_ux_flex_row, _uM("justify" to "end"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA<Any>(
                                                        _cV(_component_ux_numberbox)
                                                    )
                                                }
                                                ), "_" to 1))
                                            ), 4 /* STYLE */),
                                            _cV(_component_ux_interval, _uM("size" to "small"))
                                        )
                                    }
                                    ), "_" to 2), 1024 /* DYNAMIC_SLOTS */
                                    ),
                                    _cV(_component_ux_interval, _uM("size" to "small", "direction" to "column"))
                                )
                            }
                            ), "_" to 1),
                            8 /* PROPS */, _uA(
                                "background",
                                "list"
                            ))
                        )
                        )
                    )),
                    if (isTrue(_ctx.showOk)) {
                        _cE(
                            Fragment,
                            _uM("key" to 0),
                            _uA(
                                _cV(_component_ux_divider),
                                _cV(_component_ux_card, _uM("margin" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA<Any>(
                                        _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA<Any>(
                                                _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA<Any>(
                                                        _cV(_component_ux_icon, _uM("icon" to "shopping-cart-outlined", "font-size" to 36)),
                                                        _cV(_component_ux_text, _uM("text" to "共0类产品"))
                                                    )
                                                }
                                                ), "_" to 1)),
                                                _cV(_component_ux_button, _uM("theme" to "primary", "variant" to "solid", "text" to "去确认"))
                                            )
                                        }
                                        ), "_" to 1))
                                    )
                                }
                                ), "_" to 1))
                            ),
                            64 /* STABLE_FRAGMENT */
                        )
                    } else {
                        // When showOk is false, a comment node takes the footer's place, so the
                        // fragment's child positions stay the same.
                        _cC("v-if", true)
                    }
                ), 64 /* STABLE_FRAGMENT */)
            }
        }
        /**
         * Component name under which this component is registered.
         */
        var name = "category-purchase"
        /**
         * Built on first access by normalising styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Gives category cells a height of 50, through the class set on each cell in the
                // scroll column.
                return _uM("category-purchase-item" to _pS(_uM("height" to 50)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events the component may emit.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        /**
         * size, showOk and disabled are marked required but also have defaults ("medium", false,
         * false). modelValue is an optional array with no default.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "Array", "required" to false), "size" to _uM("type" to "String", "required" to true, "default" to "medium"), "showOk" to _uM("type" to "Boolean", "required" to true, "default" to false), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        /**
         * Lists exactly the props that are declared with a default; modelValue, which has none, is
         * left out.
         */
        var propsNeedCastKeys = _uA(
            "size",
            "showOk",
            "disabled"
        )
        /**
         * No components are registered locally, because the render closure resolves every child
         * through resolveEasyComponent.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
