/*
 * Builds an account management page whose only control is a delete-account button inside a card,
 * under a scaffold with a back action. Pressing it opens a form dialog that asks for a phone
 * number and an SMS verification code. The dialog's confirm handler passes the entered values to
 * delUser. A true result raises a success toast and, one second later, logs the app out, while a
 * false result is simply handed back to the dialog.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx

open class GenPagesAccount : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        // Returns the render function rather than a node tree, so onDeleteAccount is created once
        // per setup call and every render reuses that same handler.
        var setup: (GenPagesAccount) -> Any? = fun(__props: GenPagesAccount, ): Any? {
            val __ins = getCurrentInstance()!!
            val _this = __ins.proxy as GenPagesAccount
            val __ctx = __ins.renderCache;
            
            fun gen_onDeleteAccount_fn() {
                val sb = FormDialogHelperParams(utsArrayOf<Schema>(
                    Schema("phoneNumber", "string", "手机号", "Input", decorator = "FormItem"),
                    Schema("shortCode", "string", "验证码", "FormFieldSmsVerification", componentProps = object : UTSJSONObject() {
                        var type: Number = 4
                    }, decorator = "FormItem", reactions = utsArrayOf<SchemaReactions>(
                        SchemaReactions(
                            dependencies = "phoneNumber",
                            action = "overwrite"
                        )
                    ))
                ), onOk = { values ->
                    return@FormDialogHelperParams wrapUTSPromise(suspend {
                        // delUser receives the whole form values object, including phoneNumber and
                        // shortCode, and the await suspends until its boolean result is known.
                        val rst = await(delUser(values))
                        if (rst) {
                            dialogHelper.showSuccessToast("注销成功")
                            // Logout is deferred by 1000 ms, so it runs after the toast has been
                            // raised rather than in the same step.
                            setTimeout({
                                onLogoutApp()
                            }, 1000)
                        }
                        // The boolean goes back through the promise to formDialogHelper, so on
                        // failure this handler raises no toast and does not log out, leaving the
                        // outcome to the helper.
                        rst
                    })
                })
                formDialogHelper.open(sb)
            }
            val onDeleteAccount = ::gen_onDeleteAccount_fn
            val __returned__ = fun(): Any? {
                val _component_ux_button_icon = resolveEasyComponent("ux-button-icon", GenComponentsUxButtonIconUxButtonIconClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                return _cV(resolveEasyComponent("ux-scaffold-back", GenComponentsUxScaffoldBackUxScaffoldBackClass), _uM("title" to "账号管理"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_card, _uM("padding" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_button_icon, _uM("text" to "注销账号", "variant" to "solid", "theme" to "error", "class" to "w-full", "confirm" to true, "onClick" to onDeleteAccount))
                            )
                        }), "_" to 1))
                    )
                }), "_" to 1))
            }
            return __returned__
        }
        ;
        // Built only on first access, it reuses the app-wide styles and adds no page-specific
        // rules.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(utsArrayOf(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
