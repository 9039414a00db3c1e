/*
 * Shows the current user's deposit account as a card. On mount it fetches user info and account
 * balances into reactive refs, and the render closure chooses what to show from them. If the
 * status is anything but "NORMAL", only an open-account button appears. If the status is "NORMAL"
 * but no agreement number came back, only a sign-agreement button appears. Otherwise the card
 * shows three balances, top-up and withdrawal actions and a transaction-history link. Each action
 * handler either awaits a backend call for a URL and opens it in a web view, or navigates to a
 * route.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.parseFloat
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.uxPlus.UxOpenWebOptions
import uts.sdk.modules.uxPlus.openWeb

/**
 * Component class whose behaviour lives entirely in the companion's setup function and static
 * options; the constructor only hands the internal instance to VueComponent.
 */
open class GenUniModulesBaseUserComponentsUserDepositAccountUserDepositAccount : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBaseUserComponentsUserDepositAccountUserDepositAccount) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBaseUserComponentsUserDepositAccountUserDepositAccount
            val _cache = __ins.renderCache
            // Balances start at 0 and strings at empty until initUserAccountBalance resolves. An
            // empty userStatus is not "NORMAL", so the card first shows the open-account button
            // and switches once the status arrives.
            val totalBalance = ref<Number>(0)
            val balance = ref<Number>(0)
            val frozenBalance = ref<Number>(0)
            // Decides between the sign-agreement button and the balance view once the status is
            // "NORMAL"; it is only ever written by initUserAccountBalance.
            val isPapAgerrApply = ref<Boolean>(false)
            val userName = ref<String>("")
            val userStatus = ref<String>("")
            val userOpenUrl = ref<String>("")
            // Awaits openacct() for a URL and opens it through openWeb with the title "开户". The
            // other URL handlers use webviewHelper instead. If openacct rejects, nothing opens and
            // the returned promise rejects.
            fun gen_toOpenAccount_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val url = await(openacct())
                    openWeb(UxOpenWebOptions("开户", url))
                })
            }
            val toOpenAccount = ::gen_toOpenAccount_fn
            // Gets the agreement URL from papAgerrApply() and opens it in a web view. Nothing in
            // this component runs initUserAccountBalance again afterwards, so the sign button
            // stays until the next mount.
            fun gen_toPapAgerrApply_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val url = await(papAgerrApply())
                    webviewHelper.open(WebviewParams(src = url, title = "签订免密协议"))
                })
            }
            val toPapAgerrApply = ::gen_toPapAgerrApply_fn
            // Loads the user name from the user info and the balances and status from the account
            fun gen_initUserAccountBalance_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The two requests run one after the other, user info first. If either one
                    // rejects, none of the refs below are written and the card keeps its current
                    // values.
                    val info = await(userinfo())
                    val res = await(userAccountBalance())
                    // Only presence matters here. A missing papAgreeNo leaves the flag false,
                    // while any string value, even an empty one, sets it to true.
                    isPapAgerrApply.value = res.getString("papAgreeNo") != null
                    userStatus.value = res.getString("userStatus") ?: ""
                    userOpenUrl.value = res.getString("userOpenUrl") ?: ""
                    userName.value = info.getString("user_name") ?: ""
                    // Missing numeric fields fall back to 0, so a response without totalBalance
                    // still renders, showing 0 in that slot.
                    totalBalance.value = res.getNumber("totalBalance") ?: 0
                    balance.value = res.getNumber("balance") ?: 0
                    frozenBalance.value = res.getNumber("frozenBalance") ?: 0
                })
            }
            val initUserAccountBalance = ::gen_initUserAccountBalance_fn
            fun gen_toTransactionHistory_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Has nothing to await but still returns a promise, matching the other
                    // handlers.
                    router.navigateTo("/user/transaction/history")
                })
            }
            val toTransactionHistory = ::gen_toTransactionHistory_fn
            // Asks for an amount, then opens the payment page for it
            fun gen_payInfo_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Opens the numeric keyboard page as a dialog and awaits its result, which is
                    // then cast to String. If the result is an empty string, the user entered
                    // nothing and no payment request is sent.
                    val res = await(dialogHelper.openPage("/common/keyboard?mode=number&placeholder=请输入充值金额"))
                    val input = res as String
                    if (input == "") {
                        return@w
                    }
                    // The request names the payee type USER, the current user's id and the amount
                    // parsed with parseFloat, so an input of "12.50" is sent as 12.5.
                    val resUrl = await(createLZB(object : UTSJSONObject() {
                        var payeeType = "USER"
                        var payeeMember = user.id
                        var amount = parseFloat(input)
                    }))
                    // An empty URL from createLZB means there is no payment page, so the handler
                    // stops without opening a web view.
                    if (resUrl == "") {
                        return@w
                    }
                    webviewHelper.open(WebviewParams(src = resUrl, title = "保证金充值"))
                })
            }
            val payInfo = ::gen_payInfo_fn
            fun gen_toAccountMamageH5_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Follows the same URL-then-web-view pattern, here for the account management
                    // page titled "账户管理".
                    val url = await(accountManage())
                    webviewHelper.open(WebviewParams(src = url, title = "账户管理"))
                })
            }
            val toAccountMamageH5 = ::gen_toAccountMamageH5_fn
            // A plain route change with no promise; the top-up button in the balance view calls
            // it.
            fun gen_toDepositTopUp_fn() {
                router.navigateTo("/securityDeposit")
            }
            val toDepositTopUp = ::gen_toDepositTopUp_fn
            // Receives the object that user-pay emits through onChange and passes it as the search
            // of the RouteParams for the linked-account route.
            fun gen_toWithdrawal_fn(data: UTSJSONObject) {
                router.navigateTo("/user/transaction/linkedacct", RouteParams(search = data))
            }
            val toWithdrawal = ::gen_toWithdrawal_fn
            // The loader's promise is neither awaited nor caught here; the mount hook only starts
            // the load, and the render shows defaults until it finishes.
            onMounted(fun() {
                initUserAccountBalance()
            }
            )
            // Resolves the child components by tag on every run and then builds the card from the
            // refs. Because the refs are read here through unref, later writes by the loader lead
            // to a fresh render.
            return fun(): Any? {
                val _component_ux_button_icon = resolveEasyComponent("ux-button-icon", GenComponentsUxButtonIconUxButtonIconClass)
                val _component_ux_text_money = resolveEasyComponent("ux-text-money", GenComponentsUxTextMoneyUxTextMoneyClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_grid_item = resolveEasyComponent("ux-grid-item", GenComponentsUxGridItemUxGridItemClass)
                val _component_ux_grid = resolveEasyComponent("ux-grid", GenComponentsUxGridUxGridClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_user_pay = resolveEasyComponent("user-pay", GenUniModulesBaseUserComponentsUserPayUserPayClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                return _cV(_component_ux_card, _uM("margin" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (unref(userStatus) != "NORMAL") {
                            _cV(_component_ux_button_icon, _uM("key" to 0, "class" to "w-full", "theme" to "primary", "variant" to "solid", "icon" to "exchange-cny-filled", "text" to "去开户", "onClick" to toOpenAccount))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (unref(userStatus) == "NORMAL") {
                            _cE(Fragment, _uM("key" to 1), _uA(
                                if (isTrue(!unref(isPapAgerrApply))) {
                                    _cV(_component_ux_button_icon, _uM("key" to 0, "class" to "w-full", "theme" to "primary", "variant" to "solid", "icon" to "exchange-cny-filled", "text" to "签订免密协议", "onClick" to toPapAgerrApply))
                                } else {
                                    _cE(Fragment, _uM("key" to 1), _uA(
                                        _cV(_component_ux_card, _uM("margin" to 0, "class" to "w-full", "background" to unref(themeData).scaffoldBackgroundColor), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_ux_grid, _uM("col" to 3), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _cV(_component_ux_text_money, _uM("text" to unref(totalBalance), "font-size" to 16), null, 8, _uA(
                                                                    "text"
                                                                )),
                                                                _cV(_component_ux_interval, _uM("direction" to "column")),
                                                                _cV(_component_ux_text, _uM("text" to "总保证金金额", "theme" to "info"))
                                                            )
                                                        }),"_" to 1)),
                                                        _cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _cV(_component_ux_text_money, _uM("text" to unref(balance), "font-size" to 16), null, 8, _uA(
                                                                    "text"
                                                                )),
                                                                _cV(_component_ux_interval, _uM("direction" to "column")),
                                                                _cV(_component_ux_text, _uM("text" to "可用资金", "theme" to "info"))
                                                            )
                                                        }),"_" to 1)),
                                                        _cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _cV(_component_ux_text_money, _uM("text" to unref(frozenBalance), "theme" to "error", "font-size" to 16), null, 8, _uA(
                                                                    "text"
                                                                )),
                                                                _cV(_component_ux_interval, _uM("direction" to "column")),
                                                                _cV(_component_ux_text, _uM("text" to "冻结资金", "theme" to "info"))
                                                            )
                                                        }),"_" to 1))
                                                    )
                                                }),"_" to 1))
                                            )
                                        }),"_" to 1), 8, _uA(
                                            "background"
                                        )),
                                        _cV(_component_ux_interval, _uM("direction" to "column")),
                                        _cV(_component_ux_flex_row, _uM("class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_ux_button_icon, _uM("class" to "flex-1", "theme" to "primary", "variant" to "solid", "icon" to "exchange-cny-filled", "text" to "保证金充值", "onClick" to toDepositTopUp)),
                                                _cV(_component_ux_interval),
                                                _cV(_component_user_pay, _uM("onChange" to toWithdrawal, "password_scene" to "cashout_password"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cV(_component_ux_button_icon, _uM("class" to "flex-1", "icon" to "hand-coin-outline", "text" to "保证金提现", "stop-propagation" to false))
                                                    )
                                                }),"_" to 1))
                                            )
                                        }),"_" to 1)),
                                        _cV(_component_ux_interval, _uM("direction" to "column")),
                                        _cV(_component_ux_interval, _uM("direction" to "column")),
                                        _cV(_component_ux_flex_row, _uM("class" to "w-full", "justify" to "center", "align" to "center", "onClick" to toTransactionHistory), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("view", _uM("class" to "flex-row align-center"), _uA(
                                                    _cV(_component_ux_icon, _uM("icon" to "eye-filled")),
                                                    _cV(_component_ux_interval, _uM("size" to "small")),
                                                    _cV(_component_ux_text, _uM("text" to "查看交易记录"))
                                                ))
                                            )
                                        }),"_" to 1))
                                    ), 64)
                                }
                            ), 64)
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }),"_" to 1))
            }
        }
        
        // Registers the component as "user-deposit-account". The remaining options declare no
        // props, emits, injections, local components or style rules.
        var name = "user-deposit-account"
        
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
