/*
 * Lists the user's linked bank cards and turns a tap on a card into a withdrawal request followed
 * by SMS confirmation. Setup reads password, randomKey and amount from the route once, and the
 * list scaffold loads the cards through the "lianlian" list API using the "query-linkedacct"
 * params. A tap calls onSelect, which sends withdrawal with those captured route values and the
 * card's account number. A non-null response opens showVerification, whose dialog passes the
 * entered code to validationSms.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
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

open class GenPagesUserTransactionLinkedacct : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        /**
         * Setup runs once per page instance, so the route values and list params below are
         * captured by the closures and are not reread when the list renders again.
         */
        var setup: (__props: GenPagesUserTransactionLinkedacct) -> Any = fun(__props: GenPagesUserTransactionLinkedacct): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserTransactionLinkedacct
            val _cache = __ins.renderCache
            val password = getRouter().getSearchParam("password")
            val randomKey = getRouter().getSearchParam("randomKey")
            val amount = getRouter().getNumberSearch("amount")
            // This same params object is handed to the scaffold as "list-params" on every render.
            val parmas = ListProviderParams(server = getHttpClient().baseServer, url = "query-linkedacct")
            // Asks for the SMS code that confirms the pending transaction
            fun showVerification(data: UTSJSONObject) {
                // The schema has one required field stored under verify_code, and initialValues
                // seeds the form with the token and txn_seqno taken from the withdrawal response.
                getFormDialogHelper().open(FormDialogHelperParams(schema = _uA(Schema(title = "短信验证码", type = "string", dataIndex = "verify_code", component = "Input", decorator = "FormItem", required = true)), initialValues = object : UTSJSONObject() {
                    var token = data.get("token");
                    var txn_seqno = data.get("txn_seqno")
                }, onOk = { values: UTSJSONObject ->
                    wrapUTSPromise(suspend w@{
                        // onOk hands back the promise of validationSms's boolean, and the success
                        // toast appears only when it resolves true.
                        val res = await(validationSms(values))
                        if (res) {
                            getDialogHelper().showSuccessToast("交易申请成功")
                        }
                        return@w res
                    })
                }))
            }
            // Requests a withdrawal to the selected card, then asks for verification
            fun onSelect(item: UTSJSONObject): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Payload: order_amount from the route, payer_info holding the route password
                    // and random key, and payee_info holding linked_acct_no from the tapped card.
                    val res = await(withdrawal(object : UTSJSONObject() {
                        var order_amount = amount
                        var payer_info = _uO("password" to password, "random_key" to randomKey)
                        var payee_info = object : UTSJSONObject() {
                            var linked_acctno = item.get("linked_acct_no")
                        }
                    }))
                    // A null response skips verification without any message, and the returned
                    // promise resolves with Unit in both cases.
                    if (res != null) {
                        showVerification(res)
                    }
                })
            }
            // The returned function is the render function; it resolves the five component classes
            // each time it runs.
            return fun(): Any {
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_ux_scaffold_list = resolveEasyComponent("ux-scaffold-list", GenComponentsUxScaffoldListUxScaffoldListClass)
                // The scaffold supplies the loaded rows through the default scoped slot as
                // dataSource, and each row becomes a list-item keyed by its id.
                return _cV(_component_ux_scaffold_list, _uM("title" to "银行卡", "list-api" to "lianlian", "list-params" to parmas), _uM("default" to withScopedSlotCtx(fun(__ctx: GenComponentsUxScaffoldListUxScaffoldListSlotDataDefault): UTSArray<Any> {
                    val _dataSource = __ctx.`dataSource`
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_dataSource, fun(item, _, __index, _cached): Any {
                            return _cE("list-item", _uM("key" to item.get("id")), _uA(
                                _cV(_component_ux_card, _uM("vertical-bottom" to false, "onClick" to fun(){
                                    onSelect(item)
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Each card shows linked_brbank_no on top and, in a row
                                    // beneath, linked_brbank_name and linked_phone; flag 8 with
                                    // the "text" list tells Vue only the text prop needs diffing.
                                    return _uA(
                                        _cV(_component_ux_text, _uM("text" to item.getString("linked_brbank_no")), null, 8, _uA(
                                            "text"
                                        )),
                                        _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                        _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_ux_text, _uM("text" to item.getString("linked_brbank_name"), "size" to "small", "theme" to "info"), null, 8, _uA(
                                                    "text"
                                                )),
                                                _cV(_component_ux_interval, _uM("size" to "small")),
                                                _cV(_component_ux_text, _uM("text" to item.getString("linked_phone"), "size" to "small", "theme" to "info"), null, 8, _uA(
                                                    "text"
                                                ))
                                            )
                                        }), "_" to 2), 1024)
                                    )
                                }), "_" to 2), 1032, _uA(
                                    "onClick"
                                ))
                            ))
                        }), 128)
                    )
                }), "_" to 1))
            }
        }
        /**
         * Component name used when the page is registered; it is set independently of the class
         * name above.
         */
        var name = "user-transaction-history"
        /**
         * Built lazily on first access from the app-wide GenApp styles only, since the
         * page-specific style list is empty.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
