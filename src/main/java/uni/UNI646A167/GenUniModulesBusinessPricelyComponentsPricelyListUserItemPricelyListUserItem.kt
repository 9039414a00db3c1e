/*
 * Renders one order card in a pricely list and connects its taps to navigation, payment and
 * cancellation. setup runs once per instance. It builds the click handlers, then returns a render
 * function. On every render that function turns the item prop into a PricelyData, works out status
 * flags from orderStatus and passes them to renderMain. renderMain then calls a chain of small
 * render helpers, each returning the child array for one slot. The handlers and the render
 * function share the captured data variable, so a tap acts on the data from the latest render.
 * Payment runs toPay → payNow → payDownPayment, which can open a webview whose callback leads to
 * openDownPaymentPayInfo and a list refresh.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.*

open class GenUniModulesBusinessPricelyComponentsPricelyListUserItemPricelyListUserItem : VueComponent {
    // The component instance is created by the uni-app runtime through this constructor; it adds
    // no state of its own beyond what VueComponent sets up.
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    // Reads through to the props map, so it always reflects the value the parent last passed. The
    // props declaration below marks it required and typed UTSJSONObject.
    open var item: UTSJSONObject by `$props`

    companion object {
        /**
         * The parameter named item is the component proxy itself, not the prop; the prop is
         * reached as item.item. Everything before the returned function runs once, so the handler
         * lambdas are created once and reused across renders.
         */
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST") var setup = fun(item: GenUniModulesBusinessPricelyComponentsPricelyListUserItemPricelyListUserItem): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyListUserItemPricelyListUserItem
            val _cache = __ins.renderCache
            // Read again on each render, so the handlers below see the current prop.
            var data = PricelyData.fromData(item.item)
            // Captures the variable data, not a snapshot. A Kotlin lambda sees later reassignments
            // of a captured var, so after the reassignment on each render this opens details for
            // the newest order.
            val toPricelyDetails = {
                goToPricelyDetails(item, data)
            }
            // Opens the per-order user details page. It is defined here, but the header row in
            // renderMain calls goToOrderUserDetails directly with the data passed to renderMain.
            val itemClick = {
                goToOrderUserDetails(data)
            }
            // Wrapped as a no-argument lambda so payDownPayment can hand it to the webview as a
            // callback without knowing about the dialog helper.
            val downPaymentPayInfo = {
                openDownPaymentPayInfo()
            }
            // Binds the dialog opener into payDownPayment, giving payNow a two-argument function
            // of id and payType.
            val downPaymentPayFun = { id: String, payType: String ->
                payDownPayment(id, payType, downPaymentPayInfo)
            }
            // Takes its PricelyData as an argument instead of using the captured variable. It
            // therefore pays for whatever object the pay button passed, which is the data from the
            // render that built that button.
            val toPay = { data: PricelyData ->
                payNow(data, downPaymentPayFun)
            }
            // Only reachable from the bill-row tag, which renderBillRow shows only when billId is
            // non-null; payBill checks billId again anyway.
            val toPaymentBill = {
                payBill(data)
            }
            // Returned as a promise so it can be attached directly as an onClick value on the
            // cancel buttons in renderActionsDetail and renderCancelOnly.
            val toCancelOrder = { ->
                cancelOrderAction(data)
            }
            // This render function is what the framework calls on every update. Everything inside
            // it is rebuilt each time, including the component lookups and the status flags.
            return fun(): Any? {
                data = PricelyData.fromData(item.item)
                // Status 10 selects the cancel-only action row and the header text for status 10.
                val isProposal = numberEquals(data.orderStatus, 10)
                // All four of these status flags are worked out on each render, from the current
                // prop. isProcessing needs status 20
                // and also a non-null downBillId, serviceBillId and deliveryType. A status-20 order
                // with any of these missing gets no action row.
                val isProcessing = numberEquals(data.orderStatus, 20) && data.downBillId != null && data.serviceBillId != null && data.deliveryType != null
                // Status 40 selects the row built by renderCancelButtons.
                val isReceived = numberEquals(data.orderStatus, 40)
                val isFinished = numberEquals(data.orderStatus, 50)
                // Each ux component is resolved by its tag name together with its class. The
                // results are handed down as plain Any values, so every helper must receive the
                // ones it draws.
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_text_money = resolveEasyComponent("ux-text-money", GenComponentsUxTextMoneyUxTextMoneyClass)
                val _component_ux_divider = resolveEasyComponent("ux-divider", GenComponentsUxDividerUxDividerClass)
                val _component_ux_tag = resolveEasyComponent("ux-tag", GenComponentsUxTagUxTagClass)
                val _component_ux_button_icon = resolveEasyComponent("ux-button-icon", GenComponentsUxButtonIconUxButtonIconClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                // The whole card is one ux-card whose default slot is filled by renderMain;
                // verticalBottom is fixed to false here.
                return _cV(_component_ux_card, _uM("verticalBottom" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    // The order of arguments must match renderMain's parameter list exactly, since
                    // many of them share the type Any and a swap would still compile.
                    return renderMain(_component_ux_flex_row, _component_ux_interval, toPricelyDetails, _component_ux_divider, data, isProcessing, isReceived, isProposal, _ctx, _component_ux_text, _component_ux_icon, _component_ux_image, _component_ux_text_money, _component_ux_tag, toPaymentBill, _component_ux_button_icon, toCancelOrder, toPay)
                }
                ), "_" to 3))
            }
        }

        /**
         * Prefers bargainingPackageId from the raw prop over the parsed data. For example, a prop
         * with bargainingPackageId "p7" and data.id "o3" navigates with id "p7". If the key is
         * missing, getString gives null and the elvis falls back to "o3".
         */
        private fun goToPricelyDetails(item: GenUniModulesBusinessPricelyComponentsPricelyListUserItemPricelyListUserItem, data: PricelyData) {
            val bargainingPackageId = item.item.getString("bargainingPackageId")
            // The anonymous UTSJSONObject subclass with a single id field carries the route
            // parameter as a JSON object.
            val params = RouteParams(object : UTSJSONObject() {
                var id: String = bargainingPackageId ?: data.id
            })
            getRouter().navigateTo("/pricely/details", params)
        }

        /**
         * Always passes data.id, with no fallback, as the id of the order user details route.
         */
        private fun goToOrderUserDetails(data: PricelyData) {
            val params = RouteParams(object : UTSJSONObject() {
                var id: String = data.id
            })
            getRouter().navigateTo("/pricely/orderUserDetails", params)
        }

        /**
         * Opens a form dialog with two string text fields, title and content, and the texts for
         * payment failed and payment succeeded. It waits for the dialog to settle before deciding
         * whether to refresh.
         */
        private fun openDownPaymentPayInfo(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Both Schema entries have the same shape and differ only in field name; the empty
                // UTSJSONObject and empty string stand in for their optional arguments.
                val schema = _uA(Schema("title", "string", null, "Text", object : UTSJSONObject() {}, null, null, ""), Schema("content", "string", null, "Text", object : UTSJSONObject() {}, null, null, ""))
                val params = ModalTipsHelperParams(schema, 200, "支付失败", "支付成功", object : UTSJSONObject() {})
                val ret = await(getModalTipsHelper().openDialogForm(params))
                // The list reloads only when the dialog resolves to true.
                if (ret) {
                    getListHelper().onRefresh()
                }
            }
            )
        }

        /**
         * Asks payPackageOrder for a result string and branches on it. With payType "INNR":
         * "FALSE" ends silently, "" shows a payment succeeded toast, and "SUCCESS" shows a toast
         * saying the order is already paid and should not be paid again. Any other non-empty
         * string is opened as a webview.
         */
        private fun payDownPayment(id: String, payType: String, downPaymentPayInfo: () -> UTSPromise<Unit>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // The 3 and the empty string are passed through to payPackageOrder unchanged; this
                // method does not look at them again.
                val payUrl = await(payPackageOrder(id, 3, "", payType))
                // These three checks only apply when payType is "INNR". For any other payType they
                // all fail, and every non-empty result, including "FALSE" or "SUCCESS", goes on to
                // the webview step.
                if (payUrl == "FALSE" && payType == "INNR") {
                    return@w
                } else if (payUrl == "" && payType == "INNR") {
                    getDialogHelper().showSuccessToast("支付成功")
                    return@w
                } else if (payUrl == "SUCCESS" && payType == "INNR") {
                    getDialogHelper().showToast("已支付成功，请不要重复支付")
                    return@w
                }
                // An empty result with a payType other than "INNR" reaches here and does nothing
                // at all.
                if (payUrl != "") {
                    // The titled webview gets a callback that calls downPaymentPayInfo. Whenever
                    // the webview helper invokes it, the result dialog opens and, if confirmed,
                    // the list refreshes.
                    val params = WebviewParams(payUrl, "支付尾款", fun() {
                        downPaymentPayInfo()
                    }
                    )
                    getWebviewHelper().open(params)
                }
            }
            )
        }

        /**
         * Always pays with payType "INNR", so through this component only the INNR branches of
         * payDownPayment are used. It returns the promise produced by payFun.
         */
        private fun payNow(data: PricelyData, payFun: (id: String, payType: String) -> UTSPromise<Unit>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                val id = data.id
                data.billId
                return@w payFun(id, "INNR")
            }
            )
        }

        /**
         * Pays an existing bill. It ends at once when billId is null or when paymentBill returns
         * an empty string; otherwise it opens the returned URL with an empty title.
         */
        private fun payBill(data: PricelyData): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (data.billId == null) {
                    return@w
                }
                // The !! cannot throw here, because data is a read-only parameter that was just
                // checked for null.
                val payUrl = await(paymentBill(data.billId!!))
                if (payUrl == "") {
                    return@w
                }
                val params = WebviewParams(payUrl, "")
                getWebviewHelper().open(params)
            }
            )
        }

        /**
         * Cancels by order id only. Any confirmation step lives in the button that triggers it,
         * not in this code.
         */
        private fun cancelOrderAction(data: PricelyData): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                return@w cancelOrder(data.id)
            }
            )
        }

        /**
         * Builds the card body top to bottom: header, item info, a divider, then the fee detail
         * rows. After those come an optional logistics row, an optional divider block, and at most
         * one of three status-specific action rows, followed by the parent's default slot.
         */
        private fun renderMain(_component_ux_flex_row: Any, _component_ux_interval: Any, toPricelyDetails: () -> Unit, _component_ux_divider: Any, data: PricelyData, isProcessing: Boolean, isReceived: Boolean, isProposal: Boolean, _ctx: GenUniModulesBusinessPricelyComponentsPricelyListUserItemPricelyListUserItem, _component_ux_text: Any, _component_ux_icon: Any, _component_ux_image: Any, _component_ux_text_money: Any, _component_ux_tag: Any, toPaymentBill: () -> UTSPromise<Unit>, _component_ux_button_icon: Any, toCancelOrder: () -> UTSPromise<Unit>, toPay: (data: PricelyData) -> UTSPromise<Unit>): UTSArray<Any?> {
            // Tapping the header row opens order user details with the data given to this render,
            // not the captured variable.
            return _uA(_cV(_component_ux_flex_row, _uM("class" to "relative w-full visible", "onClick" to fun() {
                goToOrderUserDetails(data)
            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                return renderHeader(_component_ux_text, data, _component_ux_icon, _component_ux_image)
            }
            ), "_" to 1)), _cV(_component_ux_interval, _uM("direction" to "column")), _cV(_component_ux_flex_row, _uM("class" to "w-full", "onClick" to toPricelyDetails), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                return renderItemInfo(_component_ux_image, data, _component_ux_interval, _component_ux_flex_row, _component_ux_text, _component_ux_text_money)
            }
            ), "_" to 1)), _cV(_component_ux_interval, _uM("direction" to "column")), _cV(_component_ux_divider, _uM("class" to "w-full")), _cV(_component_ux_interval, _uM("direction" to "column")), _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                return renderBillRow(_component_ux_text, data, _component_ux_tag, toPaymentBill)
            }
            ), "_" to 1)), _cV(_component_ux_interval, _uM("direction" to "column")), _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                return renderServiceFee(_component_ux_text, data, _component_ux_flex_row, _component_ux_text_money, _component_ux_interval, _component_ux_tag)
            }
            ), "_" to 1)), _cV(_component_ux_interval, _uM("direction" to "column")), _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                return renderDownPayment(_component_ux_text, data, _component_ux_flex_row, _component_ux_text_money, _component_ux_interval, _component_ux_tag)
            }
            ), "_" to 1)), _cV(_component_ux_interval, _uM("direction" to "column")), _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                return renderTailPayment(_component_ux_text, _component_ux_flex_row, _component_ux_text_money, data, _component_ux_interval, _component_ux_tag)
            }
            ), "_" to 1)), _cV(_component_ux_interval, _uM("direction" to "column")), if (data.deliveryType == "3") {
                _cV(_component_ux_flex_row, _uM("key" to 0, "justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return renderLogistics(_component_ux_text, _component_ux_flex_row, _component_ux_text_money, data, _component_ux_interval, _component_ux_tag)
                }
                ), "_" to 1))
            } else {
                // When the branch is off, a comment node stands in its place, so the sibling
                // positions and the keys 0 to 4 stay the same across renders.
                _cC("v-if", true)
            }, if (isTrue(unref(isProcessing) || isReceived || isProposal)) {
                _cE(Fragment, _uM("key" to 1), _uA(_cV(_component_ux_interval, _uM("direction" to "column")), _cV(_component_ux_divider, _uM("class" to "w-full")), _cV(_component_ux_interval, _uM("direction" to "column"))), 64)
            } else {
                _cC("v-if", true)
            }, if (isTrue(unref(isProcessing))) {
                _cV(_component_ux_flex_row, _uM("key" to 2, "justify" to "right", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return renderActions(_component_ux_flex_row, _component_ux_text, _component_ux_interval, _component_ux_text_money, data, _component_ux_button_icon, toCancelOrder, toPay)
                }
                ), "_" to 1))
            } else {
                _cC("v-if", true)
            }, if (isTrue(isReceived)) {
                _cV(_component_ux_flex_row, _uM("key" to 3, "justify" to "right", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return renderCancelButtons(_component_ux_flex_row, _component_ux_button_icon, _component_ux_interval)
                }
                ), "_" to 1))
            } else {
                _cC("v-if", true)
            }, if (isTrue(isProposal)) {
                _cV(_component_ux_flex_row, _uM("key" to 4, "justify" to "right", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return renderCancelOnly(_component_ux_button_icon, toCancelOrder)
                }
                ), "_" to 1))
            } else {
                _cC("v-if", true)
            }, renderSlot(_ctx.`$slots`, "default"))
        }

        /**
         * The badge image always shows. Its overlaid text depends on orderStatus: 10 shows the
         * group-order-in-progress text, 20 the agreement complete text, and both 30 and 40 the
         * order complete text. Any other status shows the image with no text.
         */
        private fun renderHeader(_component_ux_text: Any, data: PricelyData, _component_ux_icon: Any, _component_ux_image: Any): UTSArray<Any?> {
            return _uA(_cV(_component_ux_text, _uM("text" to data.supplierName, "bold" to true), null, 8, _uA(
                "text"
            )), _cV(_component_ux_icon, _uM("icon" to "arrow-right-line-outline")), _cE("view", _uM("class" to "absolute flex justify-center align-center", "style" to _nS(_uM("right" to "-12px", "top" to "-12px", "width" to "78px", "height" to "31.5px"))), _uA(_cV(_component_ux_image, _uM("width" to 78, "height" to 31.5, "class" to "absolute right-0 top-0", "src" to "/static/images/pricely/orderStatus-success.png")), if (numberEquals(data.orderStatus, 10)) {
                _cE("text", _uM("key" to 0, "style" to _nS(_uA(
                    unref(getThemeData()).textTheme.onBodyMedium,
                    _uM("margin-left" to "12px", "margin-top" to "-4px")
                ))), "拼单中", 4)
            } else {
                _cC("v-if", true)
            }, if (numberEquals(data.orderStatus, 20)) {
                _cE("text", _uM("key" to 1, "style" to _nS(_uA(
                    unref(getThemeData()).textTheme.onBodyMedium,
                    _uM("margin-left" to "12px", "margin-top" to "-4px")
                ))), "协议完成", 4)
            } else {
                _cC("v-if", true)
            }, if (numberEquals(data.orderStatus, 40)) {
                _cE("text", _uM("key" to 2, "style" to _nS(_uA(
                    unref(getThemeData()).textTheme.onBodyMedium,
                    _uM("margin-left" to "12px", "margin-top" to "-4px")
                ))), "订单完成", 4)
            } else {
                _cC("v-if", true)
            }, if (numberEquals(data.orderStatus, 30)) {
                _cE("text", _uM("key" to 3, "style" to _nS(_uA(
                    unref(getThemeData()).textTheme.onBodyMedium,
                    _uM("margin-left" to "12px", "margin-top" to "-4px")
                ))), "订单完成", 4)
            } else {
                _cC("v-if", true)
            }), 4))
        }

        /**
         * Lays out a 56 by 56 rounded product image beside a column with the name on top and a sub
         * row below.
         */
        private fun renderItemInfo(_component_ux_image: Any, data: PricelyData, _component_ux_interval: Any, _component_ux_flex_row: Any, _component_ux_text: Any, _component_ux_text_money: Any): UTSArray<Any?> {
            return _uA(_cV(_component_ux_image, _uM("width" to 56, "height" to 56, "src" to data.skuMainImage, "radius" to 6), null, 8, _uA(
                "src"
            )), _cV(_component_ux_interval), _cE("view", _uM("class" to "flex-1"), _uA(_cE("text", _uM("style" to _nS(unref(getThemeData()).textTheme.bodyLarge)), _tD(data.name), 5), _cV(_component_ux_interval, _uM("size" to "small", "direction" to "column")), _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                return renderItemSub(_component_ux_text, data, _component_ux_text_money)
            }
            ), "_" to 1)))))
        }

        /**
         * The sub row shows the brand text, up to two lines, on one side and totalAmount formatted
         * as money on the other.
         */
        private fun renderItemSub(_component_ux_text: Any, data: PricelyData, _component_ux_text_money: Any): UTSArray<Any?> {
            return _uA(_cV(_component_ux_text, _uM("lines" to 2, "theme" to "info", "text" to data.skuBrandNumberAlain), null, 8, _uA(
                "text"
            )), _cV(_component_ux_text_money, _uM("text" to data.totalAmount), null, 8, _uA(
                "text"
            )))
        }

        /**
         * The payment details tag appears only when billId exists. The same billId decides the
         * paid or unpaid tag in the tail payment row, so both rows always agree.
         */
        private fun renderBillRow(_component_ux_text: Any, data: PricelyData, _component_ux_tag: Any, toPaymentBill: () -> UTSPromise<Unit>): UTSArray<Any?> {
            return _uA(_cV(_component_ux_text, _uM("text" to "费用明细")), if (data.billId != null) {
                _cV(_component_ux_tag, _uM("key" to 0, "onClick" to toPaymentBill, "theme" to "warning", "text" to "支付明细", "stopPropagation" to true))
            } else {
                _cC("v-if", true)
            })
        }

        /**
         * The label joins the service fee text with serviceFeeRatioPercent in parentheses as
         * given, adding no percent sign itself.
         */
        private fun renderServiceFee(_component_ux_text: Any, data: PricelyData, _component_ux_flex_row: Any, _component_ux_text_money: Any, _component_ux_interval: Any, _component_ux_tag: Any): UTSArray<Any?> {
            return _uA(_cV(_component_ux_text, _uM("lines" to 2, "theme" to "info", "text" to ("服务费(" + data.serviceFeeRatioPercent + ")")), null, 8, _uA(
                "text"
            )), _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                return renderServiceFeeDetail(_component_ux_text_money, data, _component_ux_interval, _component_ux_tag)
            }
            ), "_" to 1)))
        }

        /**
         * Exactly one tag shows: frozen when serviceBillId is null, paid otherwise.
         */
        private fun renderServiceFeeDetail(_component_ux_text_money: Any, data: PricelyData, _component_ux_interval: Any, _component_ux_tag: Any): UTSArray<Any?> {
            return _uA(_cV(_component_ux_text_money, _uM("text" to data.serviceFee), null, 8, _uA(
                "text"
            )), _cV(_component_ux_interval, _uM("size" to "small")), if (data.serviceBillId == null) {
                _cV(_component_ux_tag, _uM("key" to 0, "text" to "已冻结"))
            } else {
                _cC("v-if", true)
            }, if (data.serviceBillId != null) {
                _cV(_component_ux_tag, _uM("key" to 1, "text" to "已支付", "theme" to "primary"))
            } else {
                _cC("v-if", true)
            })
        }

        /**
         * The label is built the same way as the service fee label, using downPaymentRatioPercent.
         */
        private fun renderDownPayment(_component_ux_text: Any, data: PricelyData, _component_ux_flex_row: Any, _component_ux_text_money: Any, _component_ux_interval: Any, _component_ux_tag: Any): UTSArray<Any?> {
            return _uA(_cV(_component_ux_text, _uM("lines" to 2, "theme" to "info", "text" to ("定金(" + data.downPaymentRatioPercent + ")")), null, 8, _uA(
                "text"
            )), _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                return renderDownPaymentDetail(_component_ux_text_money, data, _component_ux_interval, _component_ux_tag)
            }
            ), "_" to 1)))
        }

        /**
         * Exactly one tag shows: frozen when downBillId is null, paid otherwise.
         */
        private fun renderDownPaymentDetail(_component_ux_text_money: Any, data: PricelyData, _component_ux_interval: Any, _component_ux_tag: Any): UTSArray<Any?> {
            return _uA(_cV(_component_ux_text_money, _uM("text" to data.downPaymentMoney), null, 8, _uA(
                "text"
            )), _cV(_component_ux_interval, _uM("size" to "small")), if (data.downBillId == null) {
                _cV(_component_ux_tag, _uM("key" to 0, "text" to "已冻结"))
            } else {
                _cC("v-if", true)
            }, if (data.downBillId != null) {
                _cV(_component_ux_tag, _uM("key" to 1, "text" to "已支付", "theme" to "primary"))
            } else {
                _cC("v-if", true)
            })
        }

        private fun renderTailPayment(_component_ux_text: Any, _component_ux_flex_row: Any, _component_ux_text_money: Any, data: PricelyData, _component_ux_interval: Any, _component_ux_tag: Any): UTSArray<Any?> {
            return _uA(_cV(_component_ux_text, _uM("lines" to 2, "theme" to "info", "text" to "尾款")), _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                return renderTailPaymentDetail(_component_ux_text_money, data, _component_ux_interval, _component_ux_tag)
            }
            ), "_" to 1)))
        }

        /**
         * Exactly one tag shows: awaiting payment when billId is null, paid otherwise. The balance
         * shown comes from balanceMoney.
         */
        private fun renderTailPaymentDetail(_component_ux_text_money: Any, data: PricelyData, _component_ux_interval: Any, _component_ux_tag: Any): UTSArray<Any?> {
            return _uA(_cV(_component_ux_text_money, _uM("text" to data.balanceMoney), null, 8, _uA(
                "text"
            )), _cV(_component_ux_interval, _uM("size" to "small")), if (data.billId == null) {
                _cV(_component_ux_tag, _uM("key" to 0, "text" to "待支付", "theme" to "error"))
            } else {
                _cC("v-if", true)
            }, if (data.billId != null) {
                _cV(_component_ux_tag, _uM("key" to 1, "text" to "已支付", "theme" to "primary"))
            } else {
                _cC("v-if", true)
            })
        }

        private fun renderLogistics(_component_ux_text: Any, _component_ux_flex_row: Any, _component_ux_text_money: Any, data: PricelyData, _component_ux_interval: Any, _component_ux_tag: Any): UTSArray<Any?> {
            return _uA(_cV(_component_ux_text, _uM("lines" to 2, "theme" to "info", "text" to "物流费用")), _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                return renderLogisticsDetail(_component_ux_text_money, data, _component_ux_interval, _component_ux_tag)
            }
            ), "_" to 1)))
        }

        /**
         * Shows deliveryAmount with a fixed awaiting payment tag, since no field is checked here.
         */
        private fun renderLogisticsDetail(_component_ux_text_money: Any, data: PricelyData, _component_ux_interval: Any, _component_ux_tag: Any): UTSArray<Any?> {
            return _uA(_cV(_component_ux_text_money, _uM("text" to data.deliveryAmount), null, 8, _uA(
                "text"
            )), _cV(_component_ux_interval, _uM("size" to "small")), _cV(_component_ux_tag, _uM("text" to "待支付", "theme" to "error")))
        }

        /**
         * Only reached when isProcessing is true, so orderStatus is 20 and the down, service and
         * delivery fields are all non-null.
         */
        private fun renderActions(_component_ux_flex_row: Any, _component_ux_text: Any, _component_ux_interval: Any, _component_ux_text_money: Any, data: PricelyData, _component_ux_button_icon: Any, toCancelOrder: () -> UTSPromise<Unit>, toPay: (data: PricelyData) -> UTSPromise<Unit>): UTSArray<Any?> {
            return _uA(_cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                return renderActionsDetail(_component_ux_text, _component_ux_interval, _component_ux_text_money, data, _component_ux_button_icon, toCancelOrder, toPay)
            }
            ), "_" to 1)))
        }

        private fun renderActionsDetail(_component_ux_text: Any, _component_ux_interval: Any, _component_ux_text_money: Any, data: PricelyData, _component_ux_button_icon: Any, toCancelOrder: () -> UTSPromise<Unit>, toPay: (data: PricelyData) -> UTSPromise<Unit>): UTSArray<Any?> {
            return _uA(_cV(_component_ux_text, _uM("text" to "合计")), _cV(_component_ux_interval, _uM("size" to "small")), _cV(_component_ux_text_money, _uM("text" to data.totalAmount, "theme" to "income"), null, 8, _uA(
                "text"
            )), _cV(_component_ux_interval), if (numberEquals(data.orderStatus, 20)) {
                _cV(_component_ux_button_icon, _uM("key" to 0, "confirm" to true, "onClick" to toCancelOrder, "text" to "取消订单"))
            } else {
                _cC("v-if", true)
            }, _cV(_component_ux_interval, _uM("size" to "small")), _cV(_component_ux_button_icon, _uM("text" to "去支付", "theme" to "primary", "variant" to "solid", "onClick" to fun(){
                toPay(data)
            }
            , "stop-propagation" to true), null, 8, _uA(
                "onClick"
            )))
        }

        /**
         * Used for status 40. It shows a view logistics button and a confirm receipt button, with
         * spacing between them.
         */
        private fun renderCancelButtons(_component_ux_flex_row: Any, _component_ux_button_icon: Any, _component_ux_interval: Any): UTSArray<Any?> {
            return _uA(_cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                return _uA(_cV(_component_ux_button_icon, _uM("text" to "查看物流")), _cV(_component_ux_interval), _cV(_component_ux_button_icon, _uM("text" to "确认收货", "theme" to "primary", "variant" to "solid")))
            }
            ), "_" to 1)))
        }

        /**
         * Used for status 10. It shows a single cancel order button wired to toCancelOrder.
         */
        private fun renderCancelOnly(_component_ux_button_icon: Any, toCancelOrder: () -> UTSPromise<Unit>): UTSArray<Any?> {
            return _uA(_cV(_component_ux_button_icon, _uM("confirm" to true, "onClick" to toCancelOrder, "text" to "取消订单")))
        }

        /**
         * The component's registered name.
         */
        var name = "pricely-list-user-item"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The item prop is declared required with type UTSJSONObject. It is the only prop, and
         * propsNeedCastKeys below is empty.
         */
        var props = _nP(_uM("item" to _uM("type" to "UTSJSONObject", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The style map is built lazily from an empty list, so this component has no scoped styles
         * of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA())
        }
        )
    }
}
