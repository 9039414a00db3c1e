/*
 * Builds a page that shows the current user's receiving addresses, returns the chosen one to the
 * previous page, and lets the user add a new one. The companion's setup runs once for each page
 * instance. It creates the list filter and two handlers, then returns a render function that the
 * framework calls to build the view. The scaffold list loads rows through the "receivingAddress"
 * list API with those parameters and passes them back as dataSource in its default slot. Each row
 * becomes a card that sends the row back through router.back, and the footer button opens a form
 * dialog whose onOk saves the address and refreshes the list.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesReceivingAddress : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesReceivingAddress) -> Any? = fun(__props: GenPagesReceivingAddress): Any {
            // The `!!` throws if no component instance is current, so this function only works
            // while the framework is setting up this page.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesReceivingAddress
            val _cache = __ins.renderCache
            // only list the addresses created by the current user
            val listParams = ListProviderParams(server = httpClient.shopServer, initialSearchParams = object : UTSJSONObject() {
                var createMember = user.id
            })
            fun gen_createAddress_fn() {
                formDialogHelper.open(FormDialogHelperParams(
                    schema = _uA(Schema(dataIndex = "memberName", type = "string", title = "收货人名字", component = "Input", decorator = "FormItem"), Schema(dataIndex = "phoneNumber", type = "string", title = "收货人手机号", component = "Input", decorator = "FormItem"), Schema(
                        dataIndex = "[latitude,longitude,provinceCode,cityCode,countCode,coordinate,address]",
                        type = "array",
                        title = "详细地址",
                        component = "FormFieldAddress",
                        decorator = "FormItem",
                        reactions = _uA(
                            SchemaReactions(
                                `when` = "paste",
                                action = "overwrite"
                            )
                        )
                    )),
                    height = 450, onOk = fun(data): UTSPromise<Boolean> {
                        // save the new address and reload the list when it was stored
                        return wrapUTSPromise(suspend w@{
                            // If the save resolves false, the list is left as it was.
                            val res = await(addReceivingAddress(data))
                            if (res) {
                                listHelper.onRefresh()
                            }
                            // The same Boolean, true or false, becomes the value of the promise
                            // given back to formDialogHelper.
                            return@w res
                        })
                    }
                ))
            }
            // Function references let the render function and the footer button use the handlers
            // as values.
            val createAddress = ::gen_createAddress_fn
            fun gen_onSelect_fn(data: UTSJSONObject) {
                // The whole row object, with every field the list API returned, goes back to the
                // previous page.
                router.back(data)
            }
            val onSelect = ::gen_onSelect_fn
            // Components are resolved again on every render call, while listParams and the
            // handlers come from the setup closure.
            return fun(): Any? {
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_ux_button_icon = resolveEasyComponent("ux-button-icon", GenComponentsUxButtonIconUxButtonIconClass)
                val _component_ux_scaffold_list = resolveEasyComponent("ux-scaffold-list", GenComponentsUxScaffoldListUxScaffoldListClass)
                return _cV(_component_ux_scaffold_list, _uM("title" to "选择地址", "list-api" to "receivingAddress", "list-params" to listParams), _uM("default" to withScopedSlotCtx(fun(_unref_prop: GenComponentsUxScaffoldListUxScaffoldListSlotDataDefault): Any {
                    // The list component fills dataSource, and it holds whatever rows are
                    // currently loaded, including after onRefresh.
                    var propList: UTSArray<UTSJSONObject> = _unref_prop.dataSource
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(propList, fun(prop, __key, __index, _cached): Any {
                            // Rows are keyed by their id, so the list keeps each item's identity
                            // when the data is refreshed.
                            return _cE("list-item", _uM("key" to prop.get("id")), _uA(
                                _cV(_component_ux_card, _uM("vertical-bottom" to false, "onClick" to fun() {
                                    onSelect(prop)
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Patch flag 8 with the list ["text"] marks text as the only
                                    // prop that can change on these nodes between renders.
                                    return _uA(
                                        _cV(_component_ux_text, _uM("text" to prop.getString("address"), "lines" to 2), null, 8, _uA(
                                            "text"
                                        )),
                                        _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                        _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_ux_text, _uM("text" to prop.getString("memberName"), "size" to "small", "theme" to "info"), null, 8, _uA(
                                                    "text"
                                                )),
                                                _cV(_component_ux_interval, _uM("size" to "small")),
                                                _cV(_component_ux_text, _uM("text" to prop.getString("phoneNumber"), "size" to "small", "theme" to "info"), null, 8, _uA(
                                                    "text"
                                                ))
                                            )
                                        }
                                        ), "_" to 2), 1024)
                                    )
                                }
                                ), "_" to 2), 1032, _uA(
                                    "onClick"
                                ))
                            ))
                        }
                        ), 128)
                    )
                }
                ), "footer" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_button_icon, _uM("theme" to "primary", "variant" to "solid", "text" to "新增地址", "class" to "m-12", "onClick" to createAddress))
                    )
                }
                ), "_" to 1))
            }
        }
        // Computed once, on first access, from the app-wide styles only, because this page adds no
        // styles of its own.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        // The page declares no props, so propsNeedCastKeys stays empty.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
