/*
 * Renders a verification-code row: a clearable text input bound to modelValue and a clickable text
 * that opens a form dialog for requesting a code. The setup function returns the render closure.
 * The input's changes are passed to the parent as update:modelValue and then change, so a parent
 * using v-model stays in sync. Clicking the text first checks phoneNumber, then opens a dialog
 * seeded with phoneNumber and type, whose onOk sends the code through onSendShortCode and awaits
 * the result.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

open class GenComponentsUxInputSmsUxInputSms : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}

    /**
     * These read through $props, so each access sees the parent's current value; within this file
     * modelValue changes only through the emitted update event.
     */
    open var phoneNumber: String by `$props`
    open var modelValue: String by `$props`
    open var type: Number by `$props`

    companion object {
        var name = "ux-input-sms"
        var inheritAttrs = true
        /**
         * Both events are declared here, and inputChange fires them in this order with the same
         * string.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null)
        /**
         * All three props are required yet carry defaults; type defaults to 1 and is forwarded
         * unchanged into the dialog's initial values.
         */
        var props: Map<String, Map<String, Any?>> = _nP(
            _uM(
                "phoneNumber" to _uM("type" to "String", "required" to true, "default" to ""),
                "modelValue" to _uM("type" to "String", "required" to true, "default" to ""),
                "type" to _uM("type" to "Number", "required" to true, "default" to 1)
            )
        )

        var propsNeedCastKeys: UTSArray<String> = _uA(
            "phoneNumber",
            "modelValue",
            "type"
        )

        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenComponentsUxInputSmsUxInputSms) -> Any? = fun(props: GenComponentsUxInputSmsUxInputSms): Any? {
            // The !! relies on setup running while a component is being created; with no current
            // instance it throws a NullPointerException.
            val instance = getCurrentInstance()!!
            val ctx = instance.proxy as GenComponentsUxInputSmsUxInputSms
            val cache = instance.renderCache

            fun emit(event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }

            // Called by the input's onChange; the parent receives one value twice, first for
            // v-model and then as a plain change event.
            val inputChange = fun(value: String){
                emit("update:modelValue", value)
                emit("change", value)
            }

            // A phone number is required before the verification code form can be opened
            val showVerification = fun(){
                // Only an exactly empty string is rejected, so a phone number made of spaces still
                // opens the dialog.
                if (props.phoneNumber == "") {
                    dialogHelper.showToast("请先输入手机号")
                    return
                }
                formDialogHelper.open(FormDialogHelperParams(_uA(Schema(
                    dataIndex = "[verCode, verKey]",
                    type = "array",
                    title = "验证码",
                    component = "VerificationCode",
                    decorator = "FormItem",
                    required = true
                )), initialValues = object : UTSJSONObject() {
                    // These fields are set when the object is built on click, so a prop change
                    // while the dialog is open does not alter its initial values.
                    var phoneNumber = props.phoneNumber
                    var type = props.type
                }, onOk = { formData ->
                    wrapUTSPromise(suspend {
                        // The dialog's formData goes straight to onSendShortCode; awaiting inside
                        // the suspend block means onOk receives a promise rather than a boolean.
                        val res = await(onSendShortCode(formData))
                        if (res.success) {
                            dialogHelper.showSuccessToast("发送成功，请输入验证码")
                        }
                        // The promise resolves to res.success, so a failed send yields false to
                        // onOk, and the success toast appears only when the send succeeded.
                        res.success
                    })
                }))
            }


            return fun(): Any? {
                // The closure reads props.modelValue on every render, so the input shows whatever
                // value the parent passed back after update:modelValue.
                val inputComponent = resolveEasyComponent("ux-input", GenComponentsUxInputUxInputClass)
                val textComponent = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                return _cV(
                    resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass),
                    _uM("justify" to "between"),
                    _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(
                            _cV(
                                inputComponent,
                                _uM("modelValue" to props.modelValue, "clearable" to true, "placeholder" to "请输入验证码", "text-align" to "left", "class" to "flex-1", "onChange" to inputChange)
                            ),
                            _cV(
                                textComponent,
                                _uM("theme" to "primary", "text" to "点击获取验证码", "onClick" to showVerification)
                            )
                        )
                    }), "_" to 1)
                )
            }
        }

        var inject: Map<String, Map<String, Any?>> = _uM()

        /**
         * Built from an empty array on first access, so this component declares no styles of its
         * own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }

        var components: Map<String, CreateVueComponent> = _uM()
    }
}
