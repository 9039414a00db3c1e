/*
 * Builds a page that shows the user's security-deposit balances and the bank details needed to
 * transfer money into the deposit, with a copy button beside each detail. The setup function
 * creates reactive refs for three balances plus the payee name and account number, fills them once
 * after mount through two chained requests, and returns a render function that reads those refs,
 * so the page redraws when the values arrive. Every copy button goes through one helper that
 * writes to the clipboard and shows a toast. The fixed bank fields come from a constant list drawn
 * in a loop, and the page's style table is merged with the app-wide styles on first use.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.uxPlus.setClipboardData

/**
 * Page component whose behaviour lives entirely in the companion object: the framework reads the
 * companion's setup, props, components and styles to build each instance, and the constructor only
 * forwards the instance and renderer to Page.
 */
open class GenPagesSecurityDeposit : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Component options shared by every instance of this page; all of them are empty except setup
     * and styles, so the page takes no props, emits no events and registers no local components.
     */
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance and returns the render function; every ref below is created
         * inside this call, so each opened page gets its own state and two open copies of the page
         * do not share balances.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesSecurityDeposit) -> Any? = fun(__props): Any? {
            // The non-null assertion relies on setup being called while a component instance is
            // active; calling this lambda outside that context would throw.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSecurityDeposit
            val _cache = __ins.renderCache
            // Balances start at 0 and the name and account at empty text, so until the requests
            // finish the page shows zeros and blank payee fields rather than a loading state.
            val totalBalance = ref<Number>(0)
            val balance = ref<Number>(0)
            val frozenBalance = ref<Number>(0)
            val userName = ref("")
            val bankAccount = ref("")
            // Fixed rows for the transfer form, each with a label, the text shown and the text
            // copied. For the bank-type row the copied text drops the parenthetical alternative
            // that the shown text carries, so what lands on the clipboard differs from what is
            // displayed; the other four copy exactly what they show. Labels are all distinct,
            // which the list rendering below relies on for its keys.
            val accountInfos: UTSArray<AccountInfo> = _uA(AccountInfo(label = "开户支行", value = "连连银通-备付金账户", copyValue = "连连银通-备付金账户"), AccountInfo(label = "开户银行（行别）", value = "支付机构备付金集中存管账户（或者“其它991”）", copyValue = "支付机构备付金集中存管账户"), AccountInfo(label = "省份", value = "浙江省", copyValue = "浙江省"), AccountInfo(label = "城市", value = "杭州市", copyValue = "杭州市"), AccountInfo(label = "开户行号", value = "991331000295", copyValue = "991331000295"))
            // Loads the payee details first, then the deposit balances, and fills the page state.
            fun gen_initUserAccountBalance_fn(): UTSPromise<Unit> {
                // wrapUTSPromise runs the suspend block and exposes it as a promise, so callers
                // get a UTSPromise they can ignore or chain.
                return wrapUTSPromise(suspend {
                    // The payee lookup is awaited before the balance lookup starts, so the two
                    // requests run one after the other. If either one rejects, no assignment below
                    // runs and the page keeps its earlier values.
                    val result0 = await(userinfo())
                    // Both results are read as JSON objects by key, so a response without a key
                    // simply falls back to the default on the lines below instead of failing.
                    val result1 = await(userAccountBalance())
                    // Missing fields become empty text or 0; for example a balance response with
                    // no frozenBalance key still sets frozenBalance to 0, which overwrites any
                    // earlier value for that field.
                    userName.value = result0.getString("user_name") ?: ""
                    bankAccount.value = result0.getString("bank_account") ?: ""
                    totalBalance.value = result1.getNumber("totalBalance") ?: 0
                    balance.value = result1.getNumber("balance") ?: 0
                    frozenBalance.value = result1.getNumber("frozenBalance") ?: 0
                })
            }
            // Function references let the render function and lifecycle hook call these helpers by
            // a plain name while they still close over the refs created above.
            val initUserAccountBalance = ::gen_initUserAccountBalance_fn
            // Shared by all copy buttons, including the five fixed rows; the success toast is
            // shown straight after the clipboard call, without reading any result from it.
            fun gen_copyText_fn(value: String) {
                setClipboardData(value)
                dialogHelper.showSuccessToast("复制成功")
            }
            val copyText = ::gen_copyText_fn
            // Reads userName at click time, not at render time, so a click after the payee request
            // has finished copies the loaded name, while an earlier click copies empty text.
            fun gen_copyUserName_fn() {
                copyText(userName.value)
            }
            val copyUserName = ::gen_copyUserName_fn
            // Same pattern as copyUserName, reading bankAccount when the button is pressed.
            fun gen_copyBankAccount_fn() {
                copyText(bankAccount.value)
            }
            val copyBankAccount = ::gen_copyBankAccount_fn
            // Data loading starts only once the page is mounted, and the returned promise is not
            // awaited here, so mounting finishes and the zero values render before the requests
            // complete.
            onMounted(fun() {
                initUserAccountBalance()
            }
            )
            // Render function that the framework re-runs whenever a ref it reads changes; unref on
            // the balance, name and account refs registers those reads, which is how the loaded
            // values reach the screen.
            return fun(): Any? {
                // Each ux component is looked up by tag name against its generated class on every
                // render, before the tree is built.
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_text_money = resolveEasyComponent("ux-text-money", GenComponentsUxTextMoneyUxTextMoneyClass)
                val _component_ux_grid_item = resolveEasyComponent("ux-grid-item", GenComponentsUxGridItemUxGridItemClass)
                val _component_ux_grid = resolveEasyComponent("ux-grid", GenComponentsUxGridUxGridClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_ux_scroll = resolveEasyComponent("ux-scroll", GenComponentsUxScrollUxScrollClass)
                val _component_ux_scaffold_back = resolveEasyComponent("ux-scaffold-back", GenComponentsUxScaffoldBackUxScaffoldBackClass)
                // Outer scaffold with a back button and the page title; everything else is nested
                // in its default slot inside a scrolling container.
                return _cV(_component_ux_scaffold_back, _uM("title" to "保证金充值"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_scroll, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_card, _uM("class" to "deposit-page"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_ux_card, _uM("margin" to 0, "class" to "w-full deposit-overview", "background" to unref(themeData).scaffoldBackgroundColor), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_ux_text, _uM("text" to "账户概览", "font-size" to 16)),
                                                _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                                _cV(_component_ux_text, _uM("text" to "当前保证金余额信息", "theme" to "info")),
                                                _cV(_component_ux_interval, _uM("direction" to "column")),
                                                _cV(_component_ux_grid, _uM("col" to 3, "gutter" to 8), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _cE("view", _uM("class" to "deposit-stat-item"), _uA(
                                                                    _cV(_component_ux_text, _uM("text" to "总保证金", "theme" to "info")),
                                                                    _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                                                    _cV(_component_ux_text_money, _uM("text" to unref(totalBalance), "font-size" to 18), null, 8, _uA(
                                                                        "text"
                                                                    ))
                                                                ))
                                                            )
                                                        }
                                                        ), "_" to 1 /* STABLE */)),
                                                        _cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _cE("view", _uM("class" to "deposit-stat-item"), _uA(
                                                                    _cV(_component_ux_text, _uM("text" to "可用资金", "theme" to "info")),
                                                                    _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                                                    _cV(_component_ux_text_money, _uM("text" to unref(balance), "font-size" to 18), null, 8, _uA(
                                                                        "text"
                                                                    ))
                                                                ))
                                                            )
                                                        }
                                                        ), "_" to 1 /* STABLE */)),
                                                        _cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _cE("view", _uM("class" to "deposit-stat-item"), _uA(
                                                                    _cV(_component_ux_text, _uM("text" to "冻结资金", "theme" to "info")),
                                                                    _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                                                    _cV(_component_ux_text_money, _uM("text" to unref(frozenBalance), "theme" to "error", "font-size" to 18), null, 8, _uA(
                                                                        "text"
                                                                    ))
                                                                ))
                                                            )
                                                        }
                                                        ), "_" to 1 /* STABLE */))
                                                    )
                                                }
                                                ), "_" to 1 /* STABLE */))
                                            )
                                        }
                                        ), "_" to 1 /* STABLE */), 8, _uA(
                                            "background"
                                        )),
                                        _cV(_component_ux_interval, _uM("direction" to "column")),
                                        _cV(_component_ux_card, _uM("title" to "收款账户信息", "margin" to 0, "class" to "w-full", "background" to unref(themeData).scaffoldBackgroundColor), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_ux_text, _uM("text" to "建议优先复制“收款人名称”和“银行账号”到银行 APP。", "theme" to "warning", "lines" to 2)),
                                                _cV(_component_ux_interval, _uM("direction" to "column")),
                                                _cE("view", _uM("class" to "deposit-info-row deposit-info-row--key"), _uA(
                                                    _cE("view", _uM("class" to "deposit-info-main"), _uA(
                                                        _cV(_component_ux_text, _uM("text" to "收款人名称", "theme" to "info")),
                                                        _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                                        _cV(_component_ux_text, _uM("class" to "deposit-key-value", "text" to unref(userName), "lines" to 2), null, 8, _uA(
                                                            "text"
                                                        ))
                                                    )),
                                                    _cE("view", _uM("class" to "copy-action", "onClick" to copyUserName), _uA(
                                                        _cV(_component_ux_text, _uM("text-align" to "center", "text" to "复制", "theme" to "primary"))
                                                    ))
                                                )),
                                                _cE("view", _uM("class" to "deposit-info-row deposit-info-row--key"), _uA(
                                                    _cE("view", _uM("class" to "deposit-info-main"), _uA(
                                                        _cV(_component_ux_text, _uM("text" to "银行账号", "theme" to "info")),
                                                        _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                                        _cV(_component_ux_text, _uM("class" to "deposit-key-value", "text" to unref(bankAccount), "lines" to 2), null, 8, _uA(
                                                            "text"
                                                        ))
                                                    )),
                                                    _cE("view", _uM("class" to "copy-action", "onClick" to copyBankAccount), _uA(
                                                        _cV(_component_ux_text, _uM("text-align" to "center", "text" to "复制", "theme" to "primary"))
                                                    ))
                                                )),
                                                _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                                _cE(Fragment, null, RenderHelpers.renderList(accountInfos, fun(accountInfo, __key, __index, _cached): Any {
                                                    // Rows are keyed by label, which is unique across
                                                    // the five entries, so the renderer can match rows
                                                    // between renders; two entries sharing a label would
                                                    // collide.
                                                    return _cE("view", _uM("key" to accountInfo.label, "class" to "deposit-info-row"), _uA(
                                                        _cE("view", _uM("class" to "deposit-info-main"), _uA(
                                                            _cV(_component_ux_text, _uM("text" to accountInfo.label, "theme" to "info"), null, 8, _uA(
                                                                "text"
                                                            )),
                                                            _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                                            _cV(_component_ux_text, _uM("text" to accountInfo.value, "lines" to 3), null, 8, _uA(
                                                                "text"
                                                            ))
                                                        )),
                                                        _cE("view", _uM("class" to "copy-action copy-action--small", "onClick" to fun(){
                                                            // A fresh closure is built on every render to
                                                            // capture this row's copyValue, which is why onClick
                                                            // is named as the row button's dynamic prop.
                                                            copyText(accountInfo.copyValue)
                                                        }
                                                        ), _uA(
                                                            _cV(_component_ux_text, _uM("text-align" to "center", "text" to "复制", "theme" to "primary"))
                                                        ), 8, _uA(
                                                            "onClick"
                                                        ))
                                                    ))
                                                }
                                                ), 64 /* STABLE_FRAGMENT */)
                                            )
                                        }
                                        ), "_" to 1 /* STABLE */), 8, _uA(
                                            "background"
                                        )),
                                        _cV(_component_ux_interval, _uM("direction" to "column")),
                                        _cV(_component_ux_card, _uM("title" to "转账说明", "margin" to 0, "class" to "w-full", "background" to unref(themeData).scaffoldBackgroundColor), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("view", _uM("class" to "guide-item"), _uA(
                                                    _cV(_component_ux_text, _uM("text-align" to "center", "class" to "guide-index", "text" to "1")),
                                                    _cV(_component_ux_text, _uM("class" to "flex-1", "text" to "收款人名称与银行账号必须完全准确，建议直接复制粘贴。", "lines" to 2))
                                                )),
                                                _cE("view", _uM("class" to "guide-item"), _uA(
                                                    _cV(_component_ux_text, _uM("text-align" to "center", "class" to "guide-index", "text" to "2")),
                                                    _cV(_component_ux_text, _uM("class" to "flex-1", "text" to "任一字段错误都可能导致转账失败，资金会按原路径退回。", "lines" to 2))
                                                )),
                                                _cE("view", _uM("class" to "guide-item"), _uA(
                                                    _cV(_component_ux_text, _uM("text-align" to "center", "class" to "guide-index", "text" to "3")),
                                                    _cV(_component_ux_text, _uM("class" to "flex-1", "text" to "如银行要求补充行别，请选择“其它991”或“支付机构备付金集中存管账户”。", "lines" to 2))
                                                )),
                                                _cV(_component_ux_text, _uM("text" to "转账时也建议同步核对开户支行、城市、省份和开户行号。", "theme" to "warning", "lines" to 2))
                                            )
                                        }
                                        ), "_" to 1 /* STABLE */), 8, _uA(
                                            "background"
                                        ))
                                    )
                                }
                                ), "_" to 1 /* STABLE */)),
                                _cV(_component_ux_interval, _uM("direction" to "column"))
                            )
                        }
                        ), "_" to 1 /* STABLE */))
                    )
                }
                ), "_" to 1 /* STABLE */))
            }
        }
        /**
         * Built once, on first access, by merging this page's own rules (styles0) with the
         * app-wide styles in GenApp; later reads reuse the same merged map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter rather than a stored value, so each access builds a new map; in practice it is
         * read once, through the lazy styles above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys ending in :last-child apply only to the last row, so the final info row
                // loses its bottom padding and divider. The guide-index badge is 22 wide and high
                // with an 11 corner radius, half its size, which draws a circle; copy-action's 999
                // radius is far larger than the button, giving fully rounded pill ends.
                // deposit-info-row--key sets top padding to 0, so the two key rows sit tight under
                // the warning text.
                return _uM("deposit-page" to _pS(_uM("paddingBottom" to 8)), "deposit-overview" to _pS(_uM("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#edf1f5", "borderRightColor" to "#edf1f5", "borderBottomColor" to "#edf1f5", "borderLeftColor" to "#edf1f5")), "deposit-stat-item" to _pS(_uM("paddingTop" to 12, "paddingRight" to 8, "paddingBottom" to 12, "paddingLeft" to 8, "backgroundImage" to "none", "backgroundColor" to "#f8fafc", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eef2f6", "borderRightColor" to "#eef2f6", "borderBottomColor" to "#eef2f6", "borderLeftColor" to "#eef2f6")), "deposit-key-value" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "lineHeight" to "24px")), "deposit-info-row" to _pS(_uM("paddingTop" to 14, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f1f4f8", "flexDirection" to "row", "alignItems" to "flex-start", "justifyContent" to "space-between", "width" to "100%", "paddingBottom:last-child" to 0, "borderBottomWidth:last-child" to 0)), "deposit-info-row--key" to _pS(_uM("paddingTop" to 0)), "deposit-info-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingRight" to 12)), "copy-action" to _pS(_uM("width" to 64, "marginLeft" to 12, "paddingTop" to 7, "paddingRight" to 14, "paddingBottom" to 7, "paddingLeft" to 14, "backgroundImage" to "none", "backgroundColor" to "#f3f8ff", "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e1ecff", "borderRightColor" to "#e1ecff", "borderBottomColor" to "#e1ecff", "borderLeftColor" to "#e1ecff")), "copy-action--small" to _pS(_uM("paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12)), "guide-item" to _pS(_uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 14, "paddingLeft" to 0, "flexDirection" to "row", "alignItems" to "flex-start")), "guide-index" to _pS(_uM("width" to 22, "height" to 22, "marginRight" to 12, "lineHeight" to "22px", "textAlign" to "center", "backgroundImage" to "none", "backgroundColor" to "#f3f8ff", "borderTopLeftRadius" to 11, "borderTopRightRadius" to 11, "borderBottomRightRadius" to 11, "borderBottomLeftRadius" to 11, "color" to "#2f80ed", "fontSize" to 12)))
            }
    }
}
