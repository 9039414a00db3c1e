/*
 * Renders an order cost panel. The user picks a quantity and a delivery type, and the panel shows
 * the total price, service fee, down payment, tail payment and amount to freeze, all derived from
 * the injected pricelyDetails state. setup reads that state, keeps the quantity and delivery type
 * in two refs, and chains computed values so a new quantity reflows every amount on screen. The
 * submit button runs onClick, which checks the address, asks for confirmation, creates the order
 * and navigates to the success page. A separate chain starting at payInfo takes an order id, shows
 * a notice, requests a payment link, opens it in a webview and, from the webview's callback, shows
 * a second notice before reaching the same success page.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.wrapUTSPromise

/**
 * Declares no instance members of its own; all behaviour lives in the companion's setup function,
 * which receives this class as its __props parameter.
 */
open class GenUniModulesBusinessPricelyComponentsPricelyOrderCostPricelyOrderCost : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        // setup builds the reactive state and handlers once per component instance. The render
        // function it returns closes over them, so every render reads the same refs and computed
        // values.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBusinessPricelyComponentsPricelyOrderCostPricelyOrderCost) -> Any? = fun(__props): Any? {
            // The !! asserts that setup runs while a component instance is current; called at any
            // other time, getCurrentInstance yields null and this line throws.
            val __ins = getCurrentInstance()!!
            val `_ctx` = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyOrderCostPricelyOrderCost
            val `_cache` = __ins.renderCache
            // The cast requires a PricelyDataState injected under the key pricelyDetails. Any
            // other value, including none at all, makes the cast throw and setup fail before
            // anything renders.
            val pricelyDetails = injectWithoutGeneric("pricelyDetails") as PricelyDataState
            // The minimum is copied into a ref of its own, so later changes to minNumber do not
            // move the chosen quantity. The number box below still takes the live minNumber as its
            // lower bound.
            val numberState = ref(pricelyDetails.value.minNumber)
            // Starts from deliveryDefault and from then on changes only through the picker's
            // update handler in the render.
            val deliveryTypeState = ref(pricelyDetails.value.deliveryDefault)
            // The three row labels are built once here by concatenation. They show the percent
            // texts as they are at setup time and do not follow later changes to those fields.
            val tag_title1 = "\u00b7\u670d\u52a1\u8d39\uff08" + pricelyDetails.value.serviceFeeRatioPercent + "\uff09"
            val tag_title2 = "\u00b7\u5b9a\u91d1\uff08" + pricelyDetails.value.downPaymentRatioPercent + "\uff09"
            val tag_title3 = "\u00b7\u5c3e\u6b3e"
            // Total price, recomputed when numberState changes. For example, 10 units at a
            // currentPrice of 50 give 500.
            val money = computed<Number>(fun(): Number {
                return numberState.value * pricelyDetails.value.currentPrice
            }
            )
            // The service fee ratio is multiplied in directly. With a total of 500 and a
            // serviceFeeRatio of 0.05, the fee is 25.
            val serviceFeeMoney = computed<Number>(fun(): Number {
                return money.value * pricelyDetails.value.serviceFeeRatio
            }
            )
            // Uses the same total as the service fee. A total of 500 with a downPaymentRatio of
            // 0.2 gives 100.
            val downPaymentMoney = computed<Number>(fun(): Number {
                return money.value * pricelyDetails.value.downPaymentRatio
            }
            )
            // Only the down payment is taken off the total; the service fee is not. With the
            // figures above this gives 500 − 100 = 400.
            val tailPayment = computed<Number>(fun(): Number {
                return money.value - downPaymentMoney.value
            }
            )
            // Service fee plus down payment, 25 + 100 = 125 in the running example. This value
            // feeds the confirmation dialogs and both frozen-amount rows in the render.
            val frozenMoneyState = computed<Number>(fun(): Number {
                return serviceFeeMoney.value + downPaymentMoney.value
            }
            )

            // Opens a dialog saying the account lacks the funds to place the order and listing the
            // amount to freeze. Its promise completes once the dialog's own promise settles.
            fun gen_orderFail_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The initialValues keys must match the Schema dataIndex names for the dialog to fill
                    // each field. frozenMoney is copied when the dialog is built, so it does not
                    // update while the dialog is open.
                    val paramsTips = ModalTipsHelperParams(_uA(
                        Schema(dataIndex = "title", type = "string", component = "Text", componentProps = object : UTSJSONObject() {}),
                        Schema(dataIndex = "subTitle", type = "string", component = "Text", componentProps = object : UTSJSONObject() {}),
                        Schema(dataIndex = "content", type = "string", component = "Text", componentProps = object : UTSJSONObject() {}),
                        Schema(dataIndex = "frozenMoney", type = "number", component = "TextMoney", componentProps = object : UTSJSONObject() {})
                    ), 250, initialValues = object : UTSJSONObject() {
                        var title = "提交失败，账户不足。需要以下金额才可完成下单："
                        var subTitle = "其中："
                        var content = "• 需按市场价给卖家支付一定金额的服务费\n• 买家超时未支付尾款，则取消订单并将保证金的80%作为赔偿款赔付给卖家"
                        var frozenMoney = frozenMoneyState.value
                    })
                    return@w await(modalTipsHelper.openDialogForm(paramsTips))
                })
            }
            // Each function is bound to a val so the rest of setup and the render tree can call it
            // like a plain lambda.
            val orderFail = ::gen_orderFail_fn

            // Navigates to the order success route with the order id as the only route parameter.
            // onClick ends here, and so does the payment chain through downPaymentPayInfo.
            fun gen_toOrderSuccess_fn(id: String) {
                router.navigateTo("/pricely/orderSuccess", RouteParams(_uO("id" to id)))
            }
            val toOrderSuccess = ::gen_toOrderSuccess_fn

            // Last step of the payment chain. It shows a two-field notice and, after that notice's
            // promise settles, moves on to the success page.
            fun gen_downPaymentPayInfo_fn(id: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Unlike the order dialogs, this call passes two extra positional strings
                    // before initialValues, and its Schema has only title and content. So only
                    // those two keys of the object below are shown.
                    val paramsTips = ModalTipsHelperParams(_uA(
                        Schema(dataIndex = "title", type = "string", component = "Text", componentProps = object : UTSJSONObject() {}),
                        Schema(dataIndex = "content", type = "string", component = "Text", componentProps = object : UTSJSONObject() {})
                    ), 200, "支付失败", "支持成功", object : UTSJSONObject() {
                        var title = "温馨提醒：完成定金支付后，视为您知道以下信息："
                        var content = "• 任何改卖家相关的信息都不会告知;\n• 本交易完成后，才会提供案例参考及缩略图，给您交易参考;\n• 交易完成，交易明细里可查看清单/细节/视频;\n"
                    })
                    // The dialog's result is awaited but not inspected, so navigation follows any
                    // outcome that resolves. If the promise rejects, await throws and
                    // toOrderSuccess is skipped.
                    await(modalTipsHelper.openDialogForm(paramsTips))
                    toOrderSuccess(id)
                })
            }
            val downPaymentPayInfo = ::gen_downPaymentPayInfo_fn

            // Middle step of the payment chain. It requests payment for the order and opens the
            // returned string in a webview, passing downPaymentPayInfo as that webview's callback.
            fun gen_downPaymentPayFun_fn(id: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The id goes to payPackageOrder together with the fixed arguments shown, and
                    // the result is compared as a string.
                    val res = await(payPackageOrder(id, 2, ""))
                    // An empty result ends the function quietly, with no webview, no message and
                    // no navigation.
                    if (res != "") {
                        // The callback starts downPaymentPayInfo without awaiting it. The rest of
                        // the chain runs only if and when the webview invokes the callback, not
                        // when this function returns.
                        webviewHelper.open(WebviewParams(res, "支付定金", fun(){
                            downPaymentPayInfo(id)
                        }
                        ))
                    }
                })
            }
            val downPaymentPayFun = ::gen_downPaymentPayFun_fn

            // Entry point of the payment chain. It shows a notice about how the deposit, the
            // freeze and the tail payment work, then hands the same id to downPaymentPayFun.
            fun gen_payInfo_fn(id: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val paramsTips = ModalTipsHelperParams(_uA(
                        Schema(dataIndex = "title", type = "string", component = "Text", componentProps = object : UTSJSONObject() {}),
                        Schema(dataIndex = "content", type = "string", component = "Text", componentProps = object : UTSJSONObject() {})
                    ), 200, "支付失败", "支持成功", object : UTSJSONObject() {
                        var title = "温馨提醒：完成定金支付后，视为您知道以下信息："
                        var content = "• 任何改卖家相关的信息都不会告知。\n• 定金从钱包余额支付，冻结未支付订单，冻结金额额度为（服务费+定金）。\n• 尾款不用钱包支付，点尾款的时候，超钱包与钱包，二种颜色提示方式。\n• 未支付订单，可进入归属的积分档位，未支付订单冻结金额。\n"
                    })
                    // As in downPaymentPayInfo, the result is not checked, so payment is requested
                    // after any resolved outcome of the notice.
                    await(modalTipsHelper.openDialogForm(paramsTips))
                    return@w downPaymentPayFun(id)
                })
            }
            val payInfo = ::gen_payInfo_fn

            // Handler for the submit button. It runs four gated steps in order: an address check,
            // a confirmation dialog, order creation, and navigation. Each gate that fails returns
            // early, and no later step runs.
            fun gen_onClick_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Only provinceCode gates submission. cityCode, countyCode and address are
                    // read later without a null check and are sent as getString returns them.
                    val provinceCode = pricelyDetails.value.userAddress.getString("provinceCode")
                    // A missing province code shows a toast asking the user to choose an address
                    // first, and stops before any dialog or request.
                    if (provinceCode == null) {
                        dialogHelper.showToast("请先选择地址")
                        return@w
                    }
                    // Uses the same four-field layout as the insufficient-funds dialog, so the
                    // amount to freeze appears in the money field.
                    val paramsTips = ModalTipsHelperParams(_uA(
                        Schema(dataIndex = "title", type = "string", component = "Text", componentProps = object : UTSJSONObject() {}),
                        Schema(dataIndex = "subTitle", type = "string", component = "Text", componentProps = object : UTSJSONObject() {}),
                        Schema(dataIndex = "content", type = "string", component = "Text", componentProps = object : UTSJSONObject() {}),
                        Schema(dataIndex = "frozenMoney", type = "number", component = "TextMoney", componentProps = object : UTSJSONObject() {})
                    ), 250, initialValues = object : UTSJSONObject() {
                        var title = "提交订单前，为了确认买家提交订单的真实性，系统将需要对您的账户进行保证金冻结，结合服务费的支付。"
                        var subTitle = "其中："
                        var content = "• 需按市场价给卖家支付一定金额的服务费\n• 买家超时未支付尾款，则取消订单并将保证金的80%作为赔偿款赔付给卖家"
                        // Read at the moment the button is pressed, so the dialog shows the amount
                        // for the quantity chosen then.
                        var frozenMoney = frozenMoneyState.value
                    })
                    // The dialog result is tested as a Boolean. A false result cancels, and no
                    // order is created.
                    val confirmed = await(modalTipsHelper.openDialogForm(paramsTips))
                    if (!confirmed) {
                        return@w
                    }
                    // The request sends the inputs rather than the derived amounts: quantity,
                    // delivery type, current price, both ratios, package id, the user's phone and
                    // name, and the address codes. money, the fees and the frozen amount are not
                    // part of it.
                    val orderId = await(addPackageOrder(_uO("contactsPhone" to user.getPhoneNumber(), "contactsName" to user.getName(), "number" to numberState.value, "deliveryType" to deliveryTypeState.value, "price" to pricelyDetails.value.currentPrice, "serviceFeeRatio" to pricelyDetails.value.serviceFeeRatio, "downPaymentRatio" to pricelyDetails.value.downPaymentRatio, "bargainingPackageId" to pricelyDetails.value.id, "provinceCode" to provinceCode, "cityCode" to pricelyDetails.value.userAddress.getString("cityCode"), "countyCode" to pricelyDetails.value.userAddress.getString("countyCode"), "address" to pricelyDetails.value.userAddress.getString("address"))))
                    // An empty id ends the flow without navigating or showing any message.
                    if (orderId == "") {
                        return@w
                    }
                    // Navigation follows order creation directly. onClick itself never calls
                    // payInfo, so the payment chain is not started from here.
                    toOrderSuccess(orderId)
                })
            }
            val onClick = ::gen_onClick_fn

            // setup hands back the render function
            return fun(): Any? {
                // Each tag name is resolved to its component on every call of the render function,
                // rather than through the companion's components map, which stays empty.
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_numberbox = resolveEasyComponent("ux-numberbox", GenComponentsUxNumberboxUxNumberboxClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_ux_picker_number = resolveEasyComponent("ux-picker-number", GenComponentsUxPickerNumberUxPickerNumberClass)
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_ux_text_money = resolveEasyComponent("ux-text-money", GenComponentsUxTextMoneyUxTextMoneyClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_tag = resolveEasyComponent("ux-tag", GenComponentsUxTagUxTagClass)
                val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
                val _component_ux_button_icon = resolveEasyComponent("ux-button-icon", GenComponentsUxButtonIconUxButtonIconClass)
                // The root is a fragment of three cards: quantity, delivery type, and a cost
                // breakdown that ends with the submit button.
                return _cE(Fragment, null, _uA(
                    _cV(_component_ux_card, _uM("vertical-bottom" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The label appends the package's batchUnit in brackets, so the
                                // unit appears next to the quantity field.
                                return _uA(
                                    _cV(_component_ux_text, _uM("text" to "采购数量(" + unref(pricelyDetails).value.batchUnit + ")"), null, 8, _uA(
                                        "text"
                                    )),
                                    _cV(_component_ux_numberbox, _uM("min" to unref(pricelyDetails).value.minNumber, "modelValue" to unref(numberState), "onUpdate:modelValue" to fun(`$event`: Number){
                                        // This is the write half of the two-way binding. The new
                                        // value goes into numberState, which recomputes money and
                                        // every amount derived from it on the next render.
                                        trySetRefValue(numberState, `$event`)
                                    }
                                    ), null, 8, _uA(
                                        "min",
                                        "modelValue"
                                    ))
                                )
                            }
                            ), "_" to 1))
                        )
                    }
                    ), "_" to 1)),
                    _cV(_component_ux_card, _uM("vertical-bottom" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The delivery row shows a label on the left and, on the right,
                                // the picker fed by deliveryList followed by an arrow icon.
                                return _uA(
                                    _cV(_component_ux_text, _uM("text" to "配送方式")),
                                    _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_ux_picker_number, _uM("options" to unref(pricelyDetails).value.deliveryList, "modelValue" to unref(deliveryTypeState), "onUpdate:modelValue" to fun(`$event`: Number){
                                                // Stores the picked option in deliveryTypeState. No
                                                // computed amount reads this value; it only sets the
                                                // picker's modelValue and goes out in onClick's
                                                // order request.
                                                trySetRefValue(deliveryTypeState, `$event`)
                                            }
                                            ), null, 8, _uA(
                                                "options",
                                                "modelValue"
                                            )),
                                            _cV(_component_ux_icon, _uM("icon" to "arrow-right-line-outline"))
                                        )
                                    }
                                    ), "_" to 1))
                                )
                            }
                            ), "_" to 1))
                        )
                    }
                    ), "_" to 1)),
                    _cV(_component_ux_card, _uM("title" to "费用明细"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The total comes first, followed by a nested card holding the service
                        // fee, down payment and tail payment rows under the labels built in setup.
                        return _uA(
                            _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_ux_text, _uM("text" to "商品总价")),
                                    _cV(_component_ux_text_money, _uM("text" to unref(money), "theme" to "primary"), null, 8, _uA(
                                        "text"
                                    ))
                                )
                            }
                            ), "_" to 1)),
                            _cV(_component_ux_interval, _uM("direction" to "column")),
                            _cV(_component_ux_card, _uM("margin" to 0, "class" to "w-full", "background" to unref(themeData).scaffoldBackgroundColor), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The service fee row pairs tag_title1 with
                                        // serviceFeeMoney in the error theme.
                                        return _uA(
                                            _cV(_component_ux_text, _uM("text" to tag_title1)),
                                            _cV(_component_ux_text_money, _uM("text" to unref(serviceFeeMoney), "theme" to "error"), null, 8, _uA(
                                                "text"
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_ux_interval, _uM("direction" to "column", "size" to "large")),
                                    _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The down payment row adds a primary-themed tag beside
                                        // tag_title2. The amount shown is downPaymentMoney.
                                        return _uA(_cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_ux_text, _uM("text" to tag_title2)),
                                                _cV(_component_ux_tag, _uM("theme" to "primary", "text" to "交易成功后抵货款"))
                                            )
                                        }
                                        ), "_" to 1)), _cV(_component_ux_text_money, _uM("text" to unref(downPaymentMoney), "theme" to "error"), null, 8, _uA(
                                            "text"
                                        )))
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_ux_interval, _uM("direction" to "column", "size" to "large")),
                                    _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The tail payment row has no tag, only tag_title3, with
                                        // tailPayment on the right.
                                        return _uA(_cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(_cV(_component_ux_text, _uM("text" to tag_title3)))
                                        }
                                        ), "_" to 1)), _cV(_component_ux_text_money, _uM("text" to unref(tailPayment), "theme" to "error"), null, 8, _uA(
                                            "text"
                                        )))
                                    }
                                    ), "_" to 1))
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "background"
                            )),
                            _cV(_component_ux_interval, _uM("direction" to "column")),
                            _cV(_component_ux_card, _uM("margin" to 0, "padding" to 0, "class" to "w-full", "background" to unref(themeData).scaffoldBackgroundColor), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The payment-flow card starts with a static image and a row
                                // placed over it, both positioned absolutely at the card's
                                // top-left to form a header.
                                return _uA(
                                    _cV(_component_ux_image, _uM("src" to "/static/images/pricely/card-red.png", "width" to 147, "height" to 36, "class" to "absolute", "style" to _nS(_uM("left" to "-1px"))), null, 8, _uA(
                                        "style"
                                    )),
                                    _cE("view", _uM("class" to "absolute flex-row justify-start align-center", "style" to _nS(_uM("width" to "147px", "height" to "30px", "left" to "0", "top" to "0"))), _uA(
                                        _cV(_component_ux_interval),
                                        _cV(_component_ux_icon, _uM("icon" to "hand-coin-filled", "color" to "#FFFFFF")),
                                        _cV(_component_ux_interval, _uM("size" to "small")),
                                        _cE("text", _uM("style" to _nS(unref(themeData).textTheme.onTitleSmall)), "支付流程说明", 4)
                                    ), 4),
                                    _cV(_component_ux_interval, _uM("direction" to "column", "size" to "large")),
                                    _cV(_component_ux_interval, _uM("direction" to "column")),
                                    _cV(_component_ux_card, _uM("padding" to 0, "background" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // The numbered steps reuse frozenMoneyState and
                                                // tailPayment, so they always match the breakdown
                                                // rows above for the same quantity.
                                                return _uA(
                                                    _cV(_component_ux_text, _uM("text" to "1. 本次需冻结", "theme" to "info")),
                                                    _cV(_component_ux_text_money, _uM("text" to unref(frozenMoneyState), "theme" to "error"), null, 8, _uA(
                                                        "text"
                                                    )),
                                                    _cV(_component_ux_text, _uM("text" to "（服务费+定金）", "theme" to "info"))
                                                )
                                            }
                                            ), "_" to 1)),
                                            _cV(_component_ux_interval, _uM("direction" to "column")),
                                            _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_ux_text, _uM("text" to "2. 尾款", "theme" to "info")),
                                                    _cV(_component_ux_text_money, _uM("text" to unref(tailPayment), "theme" to "error"), null, 8, _uA(
                                                        "text"
                                                    )),
                                                    _cV(_component_ux_text, _uM("text" to "将通过公司转账支付", "theme" to "info"))
                                                )
                                            }
                                            ), "_" to 1)),
                                            _cV(_component_ux_interval, _uM("direction" to "column")),
                                            _cV(_component_ux_text, _uM("text" to "3. 交易完成后：服务费扣除，定金抵货款", "theme" to "info"))
                                        )
                                    }
                                    ), "_" to 1))
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "background"
                            )),
                            _cV(_component_ux_interval, _uM("direction" to "column")),
                            _cV(_component_ux_card, _uM("margin" to 0, "padding" to 0, "class" to "w-full", "background" to unref(themeData).scaffoldBackgroundColor), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The last card repeats the amount to freeze and holds the
                                // full-width submit button, whose click handler is the onClick
                                // function from setup.
                                return _uA(
                                    _cV(_component_ux_card, _uM("margin" to 0, "class" to "w-full", "background" to unref(themeData).scaffoldBackgroundColor), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_ux_flex_row, _uM("justify" to "between", "class" to "w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // The label on the left notes where the amount is
                                                // frozen from. The money value on the right is
                                                // frozenMoneyState, the same figure shown in the
                                                // confirmation dialog.
                                                return _uA(_cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cV(_component_ux_text, _uM("text" to "需冻结金额：")),
                                                        _cV(_component_ux_text, _uM("text" to "（将从保证金账户冻结）", "theme" to "info"))
                                                    )
                                                }
                                                ), "_" to 1)), _cV(_component_ux_text_money, _uM("text" to unref(frozenMoneyState), "theme" to "error"), null, 8, _uA(
                                                    "text"
                                                )))
                                            }
                                            ), "_" to 1))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "background"
                                    )),
                                    _cV(_component_ux_button_icon, _uM("class" to "w-full", "theme" to "primary", "variant" to "solid", "icon" to "shopping-cart-filled", "text" to "提交订单", "onClick" to onClick))
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "background"
                            ))
                        )
                    }
                    ), "_" to 1))
                ), 64)
            }
        }
        // The component's name string, stored with the other companion fields below.
        var name = "pricely-order-cost"
        // Built lazily from an empty array, so the component declares no styles of its own.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        // Left empty; the only injection happens in setup through injectWithoutGeneric.
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // No props are declared. All input comes from the injected pricelyDetails state and from
        // the global helpers used in setup.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
