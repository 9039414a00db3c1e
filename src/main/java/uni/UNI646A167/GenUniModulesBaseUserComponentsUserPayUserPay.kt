/*
 * Wraps a default slot so that a tap asks for an amount on a keyboard page and then shows a
 * confirm dialog with the fee. After the user confirms, it either emits "change" with the amount
 * straight away (password_free) or opens a bottom sheet. That sheet holds a webview, which runs a
 * pay script and reports back through onPayCallback. The amount, fee-rate and script refs are
 * shared by click, the dialog, the template and the callback. The fee rate is fetched on mount and
 * is 0 until it loads, so an early tap shows a zero fee. The script must be set before the sheet
 * opens, so the webview gets it when it renders.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.times
import io.dcloud.uts.parseFloat
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString

/**
 * The disabled, password_scene and password_free props are read through $props; emits and props
 * below declare them.
 */
open class GenUniModulesBaseUserComponentsUserPayUserPay : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var disabled: Boolean by `$props`
    open var password_scene: String by `$props`
    open var password_free: Boolean by `$props`
    companion object {
        var setup: (__props: GenUniModulesBaseUserComponentsUserPayUserPay) -> Any? = fun(__props: GenUniModulesBaseUserComponentsUserPayUserPay): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBaseUserComponentsUserPayUserPay
            val _cache = __ins.renderCache
            // Only the bottom inset is used, as the bottom sheet's height.
            val safeArea = getWindowInfo().safeArea
            // Empty until click builds the onPay call; it is bound to the webview's runJavaScript.
            val getPayJavaScript = ref("")
            val amount = ref<Number>(0)
            val transactionFeeRate = ref<Number>(0)
            // This computed has no reactive dependencies, so the uuid is made on first read and
            // kept for this instance.
            val webviewId = computed<String>(fun(): String {
                return randomUtil.uuid()
            })
            // Must equal the "pricely-pay" id given to modal-bottom-sheet in the template, or open
            // and close would address another sheet.
            val modalSheetHelperId = "pricely-pay"
            fun emitChange(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            fun gen_showTransactionFee_fn(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    // Example: an amount of 1000 and a rate of 0.006 give a fee of 6.
                    val transactionFee = amount.value * transactionFeeRate.value
                    val paramsTips = _uA<Schema>(
                        Schema(dataIndex = "title", type = "string", component = "Text", componentProps = TitleStyle(), value = ""),
                        Schema(dataIndex = "subTitle", type = "string", component = "Text", componentProps = SubTitleParams(), value = ""),
                        Schema(dataIndex = "content", type = "string", component = "Text", componentProps = ContentParams(), value = ""),
                        Schema(dataIndex = "transactionFee", type = "number", component = "TextMoney", componentProps = FeeParams(), value = "")
                    )
                    // Each key in initialValues matches a schema dataIndex, which fills title,
                    // subtitle, content and fee in order.
                    val tips = ModalTipsHelperParams(schema = paramsTips, height = 250, initialValues = _uO(
                        "title" to "提现确认",
                        "subTitle" to ("尊敬的客户，请确认提现金额【" + amount.value.toString(10) + "】"),
                        "content" to "特此提醒，提现提交后，系统将扣除手续费款项共计人民币",
                        "transactionFee" to transactionFee
                    ))
                    // Resolves to the dialog's Boolean, and click goes on only when it is true.
                    return@w await(modalTipsHelper.openDialogForm(tips))
                })
            }
            val showTransactionFee = ::gen_showTransactionFee_fn
            fun gen_click_fn(e: UniPointerEvent): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Stops the tap here as well as through the template's stop modifier.
                    e.stopPropagation()
                    if (__props.disabled) {
                        return@w
                    }
                    // The keyboard page resolves to a String, and an empty one ends the flow with
                    // nothing emitted.
                    val res = await(dialogHelper.openPage("/common/keyboard?mode=number&placeholder=请输入金额")) as String
                    if (res == "") {
                        return@w
                    }
                    amount.value = parseFloat(res)
                    val confirm = await(showTransactionFee())
                    if (!confirm) {
                        return@w
                    }
                    // With password_free the sheet is never opened, and the payload has no
                    // password or randomKey.
                    if (__props.password_free) {
                        emitChange("change", ClickAmountParams(amount))
                        return@w
                    }
                    // The result is read by position: index 0 is the channel and index 1 is the
                    // sign.
                    val applyPasswordElement = await(getApplyPasswordElement(ApplyPasswordParams(__props, amount)))
                    val flag_chnl = applyPasswordElement[0]
                    val sign = applyPasswordElement[1]
                    // All values are joined into one quoted argument. Example: scene "s", sign
                    // "g", id 7 and channel "H5" give onPay('s,g,7,H5,production,#2EAC34').
                    getPayJavaScript.value = "onPay('" + __props.password_scene + "," + sign + "," + user.id + "," + flag_chnl + ",production,#2EAC34')"
                    modalSheetHelper.open(modalSheetHelperId)
                })
            }
            val click = ::gen_click_fn
            fun gen_onClose_fn() {
                modalSheetHelper.close(modalSheetHelperId)
            }
            val onClose = ::gen_onClose_fn
            // Only the first message is read. CLOSE and CONFIRM close the sheet at once. MESSAGE
            // emits "change" with password, randomKey and amount when a password is present, then
            // reaches the close at the end. An empty array or an unknown option also closes the
            // sheet.
            fun gen_onPayCallback_fn(values: UTSArray<UTSJSONObject>): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (values.length > 0) {
                        val item = values[0]
                        val option = item.getString("option")
                        if (option == "CLOSE") {
                            modalSheetHelper.close(modalSheetHelperId)
                            return@w
                        }
                        if (option == "CONFIRM") {
                            modalSheetHelper.close(modalSheetHelperId)
                            return@w
                        }
                        if (option == "MESSAGE") {
                            // A missing result returns before the final close, so the sheet stays
                            // open.
                            val result = item["result"] as UTSJSONObject?
                            if (result == null) {
                                return@w
                            }
                            val password = result["password"] as String?
                            if (password != null) {
                                val randomKey = result["randomKey"] as String
                                emitChange("change", _uO(
                                    "password" to password,
                                    "randomKey" to randomKey,
                                    "amount" to amount.value
                                ))
                            }
                        }
                    }
                    modalSheetHelper.close(modalSheetHelperId)
                })
            }
            val onPayCallback = ::gen_onPayCallback_fn

            fun gen_getTransactionFeeRate_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // A missing transactionFeeRate key falls back to 0, which makes every fee 0.
                    val config = await(companyDictionarieJsonInfoObject("YJW_COMPANY_COMMISSION_CONF"))
                    transactionFeeRate.value = config.getNumber("transactionFeeRate") ?: 0
                })
            }
            val getTransactionFeeRate = ::gen_getTransactionFeeRate_fn
            // The rate fetch is started but not awaited, so the first render does not wait for it.
            onMounted(fun() {
                getTransactionFeeRate()
            })
            return fun(): Any? {
                val _component_ux_placeholder = resolveEasyComponent("ux-placeholder", GenComponentsUxPlaceholderUxPlaceholderClass)
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_ux_navbar = resolveEasyComponent("ux-navbar", GenComponentsUxNavbarUxNavbarClass)
                val _component_ux_webview = resolveEasyComponent("ux-webview", GenUniModulesBaseWebviewComponentsUxWebviewUxWebviewClass)
                val _component_modal_bottom_sheet = resolveEasyComponent("modal-bottom-sheet", GenUniModulesBaseModalSheetComponentsModalBottomSheetModalBottomSheetClass)
                // The fragment holds the tappable wrapper around the default slot and the bottom
                // sheet, which is sized to the safe-area bottom.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("onClick" to withModifiers(click, _uA(
                        "stop"
                    )), "class" to "flex-1"), _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    )),
                    _cV(_component_modal_bottom_sheet, _uM("id" to "pricely-pay", "padding" to 0, "show-header" to false, "height" to unref(safeArea).bottom), _uM("default" to withScopedSlotCtx(fun(_ctx: GenUniModulesBaseModalSheetComponentsModalBottomSheetModalBottomSheetSlotDataDefault): UTSArray<Any> {
                        // The sheet shows a placeholder and a navbar whose back icon calls
                        // onClose; it shows the webview only while the sheet's slot reports show.
                        return _uA(
                            _cV(_component_ux_placeholder),
                            _cV(_component_ux_navbar, _uM("goback" to false, "title" to "请输入密码"), _uM("left" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_ux_icon, _uM("icon" to "arrow-left-line-outline", "fontSize" to 24, "color" to unref(themeData).navBarTheme.fontColor, "onClick" to onClose), null, 8, _uA(
                                        "color"
                                    ))
                                )
                            }), "_" to 1)),
                            if (isTrue(_ctx.show)) {
                                // The webview's messages go to onPayCallback, and the flag 8 with
                                // its key list marks id and runJavaScript as the props to re-check
                                // on update.
                                _cV(_component_ux_webview, _uM("key" to 0, "src" to "/static/shared/pay.html?v=1.0.0", "id" to unref(webviewId), "runJavaScript" to unref(getPayJavaScript), "onMessage" to onPayCallback), null, 8, _uA(
                                    "id",
                                    "runJavaScript"
                                ))
                            } else {
                                // Stands in for the webview while show is false, so the webview is
                                // built only while the sheet is showing.
                                _cC("v-if", true)
                            }
                        )
                    }), "_" to 1), 8, _uA(
                        "height"
                    ))
                ), 64)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "change" is the only event, used both for the password-free amount and for the password
         * result.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * password_scene is required and has no default; the two Boolean props default to false.
         */
        var props = _nP(_uM("disabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "password_scene" to _uM("type" to "String", "required" to true), "password_free" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        /**
         * These Boolean props are listed for value casting.
         */
        var propsNeedCastKeys = _uA(
            "disabled",
            "password_free"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        var name = "user-pay"
        /**
         * The component has no styles of its own, so the map is built from an empty array.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
}
