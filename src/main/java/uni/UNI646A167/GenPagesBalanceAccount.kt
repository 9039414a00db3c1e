/*
 * Renders an account balance page: a header row with avatar, name and account number, then a card
 * with a total balance and a three-column grid of money figures, a bank card card, and a titled
 * card listing transactions through a list provider. setup runs once per page instance, creates
 * the reactive state and returns a render closure that Vue re-runs whenever a ref it read changes.
 * Each slot is a nested closure, so the state the slots read is captured from setup's scope. Page
 * styles are built lazily from the app-wide style table.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.*

open class GenPagesBalanceAccount : Page {
    // Passes the component instance and renderer name straight to Page and adds no state of its
    // own.
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * setup must run inside component setup, where getCurrentInstance is non-null; elsewhere
         * the !! below throws a NullPointerException.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesBalanceAccount) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesBalanceAccount
            val _cache = __ins.renderCache
            // name and accountNo are fixed initial values; nothing in this file writes them, so
            // the header always shows these strings.
            val name = ref("zhangsan")
            val accountNo = ref("11455477")
            // Shared by reference with the list provider below as its list-params, so it asks the
            // shop server's common gateway for five rows per page.
            val params = ListProviderParams(server = httpClient.shopServer, gateway = "common", pageSize = 5)
            // available, pending and frozen start at 0 and nothing here assigns them, so as
            // written each grid cell renders 0.
            val available = ref<Number>(0)
            val pending = ref<Number>(0)
            val frozen = ref<Number>(0)
            val __collectColumn = ref("")
            val __collectCallback = ref("")
            // The render closure reads refs through unref, which registers them as dependencies so
            // a later change to any of them triggers a re-render.
            return fun(): Any? {
                // Components are resolved inside the render closure, so this lookup repeats on
                // every render rather than once in setup.
                val _component_ux_avatar = resolveEasyComponent("ux-avatar", GenComponentsUxAvatarUxAvatarClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_flex = resolveEasyComponent("ux-flex", GenComponentsUxFlexUxFlexClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_text_money = resolveEasyComponent("ux-text-money", GenComponentsUxTextMoneyUxTextMoneyClass)
                val _component_ux_grid_item = resolveEasyComponent("ux-grid-item", GenComponentsUxGridItemUxGridItemClass)
                val _component_ux_grid = resolveEasyComponent("ux-grid", GenComponentsUxGridUxGridClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_ux_list_provider = resolveEasyComponent("ux-list-provider", GenComponentsUxListProviderUxListProviderClass)
                // The workbench root gets a 530 header height and 20 top padding; the "_" to 1
                // entry flags each slot as stable, so Vue can skip forcing child updates when the
                // parent re-renders.
                return _cV(resolveEasyComponent("ux-workbench", GenComponentsUxWorkbenchUxWorkbenchClass), _uM("header-height" to 530, "padding-top" to 20), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_flex_row, _uM("class" to "w-full", "justify" to "between"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_flex, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ux_avatar),
                                        _cV(_component_ux_interval),
                                        _cV(_component_ux_flex, _uM("direction" to "column", "align" to "left", "justify" to "center"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("text", _uM("style" to _nS(unref(themeData).textTheme.bodyMedium)), _tD(unref(name)), 5),
                                                _cV(_component_ux_interval, _uM("size" to "small", "direction" to "column")),
                                                _cE("text", _uM("style" to _nS(unref(themeData).textTheme.bodySmall)), _tD(unref(accountNo)), 5)
                                            )
                                        }
                                        ), "_" to 1))
                                    )
                                }
                                ), "_" to 1))
                            )
                        }
                        ), "_" to 1)),
                        _cV(_component_ux_interval, _uM("direction" to "column", "size" to "large")),
                        _cV(_component_ux_card, _uM("margin" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_text, _uM("text" to "账户总余额(元)")),
                                _cV(_component_ux_interval, _uM("direction" to "column")),
                                _cV(_component_ux_text, _uM("text" to "30.01", "size" to "large")),
                                _cV(_component_ux_interval, _uM("direction" to "column")),
                                _cV(_component_ux_interval, _uM("direction" to "column")),
                                _cV(_component_ux_grid, _uM("col" to 3), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_ux_text_money, _uM("text" to unref(available), "font-size" to 16), null, 8, _uA(
                                                    "text"
                                                )),
                                                _cV(_component_ux_interval, _uM("direction" to "column")),
                                                _cV(_component_ux_text, _uM("text" to "可用余额(元)", "theme" to "info"))
                                            )
                                        }
                                        ), "_" to 1)),
                                        _cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_ux_text_money, _uM("text" to unref(pending), "font-size" to 16), null, 8, _uA(
                                                    "text"
                                                )),
                                                _cV(_component_ux_interval, _uM("direction" to "column")),
                                                _cV(_component_ux_text, _uM("text" to "待结算余额(元)", "theme" to "info"))
                                            )
                                        }
                                        ), "_" to 1)),
                                        _cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_ux_text_money, _uM("text" to unref(frozen), "theme" to "error", "font-size" to 16), null, 8, _uA(
                                                    "text"
                                                )),
                                                _cV(_component_ux_interval, _uM("direction" to "column")),
                                                _cV(_component_ux_text, _uM("text" to "冻结余额(元)", "theme" to "info"))
                                            )
                                        }
                                        ), "_" to 1))
                                    )
                                }
                                ), "_" to 1))
                            )
                        }
                        ), "_" to 1)),
                        _cV(_component_ux_interval, _uM("direction" to "column")),
                        _cV(_component_ux_card, _uM("margin" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_text, _uM("text" to "银行卡"))
                            )
                        }
                        ), "_" to 1)),
                        _cV(_component_ux_interval, _uM("direction" to "column")),
                        _cV(_component_ux_card, _uM("margin" to 0, "title" to "交易明细"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_list_provider, _uM("list-api" to "bargainingPackage", "list-params" to params), _uM("cell" to withScopedSlotCtx(fun(__slotProps: GenComponentsUxListProviderUxListProviderSlotDataCell): UTSArray<Any> {
                                    val item = __slotProps.item
                                    val index = __slotProps.index
                                    return _uA(
                                        _cV(_component_ux_flex_row, _uM("align" to "center", "class" to "w-full", "style" to _nS(_uM("margin-top" to "20px"))), null, 8, _uA(
                                            "style"
                                        ))
                                    )
                                }
                                ), "_" to 1))
                            )
                        }
                        ), "_" to 1))
                    )
                }
                ), "_" to 1))
            }
        }
        /**
         * Built on first access and then cached; the page adds no styles of its own, so the result
         * comes from GenApp.styles alone.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(GenApp.styles))
        }
        /**
         * With inheritAttrs true and no declared props, every attribute passed to this page falls
         * through to its root workbench element.
         */
        var inheritAttrs = true
        /**
         * Empty inject, emits and props maps mean the page neither receives injected values nor
         * declares events or props.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        /**
         * Empty because no props exist that would need type casting.
         */
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
