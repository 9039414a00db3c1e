/*
 * Holds the state for a schema-driven dialog page and turns the user's answer into a promise.
 * openDialogForm copies the schema, initial values, height and button labels into fields, opens
 * the /common/schemaDialog page through dialogHelper and keeps the promise's resolve.
 * closeDialogForm closes that page and settles the promise with the Boolean it receives. The init,
 * open and close methods form a separate path that only relays to the callbacks set by init.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

open class ModalTipsHelper {
    open var schema: UTSArray<Schema> = UTSArray()
    open var initialValues: UTSJSONObject = UTSJSONObject()
    open var height: Number = 0
    open var loadingState = reactive(LoadingState__2(false))
    open var cancelText: String = locale__1.t("components.modalTips.reject")
    open var okText: String = locale__1.t("components.modalTips.resolve")
    /**
     * Starts as a no-op, so calling closeDialogForm before any dialog was opened still closes the
     * page but resolves nothing.
     */
    private var resolve: (output: Boolean) -> Unit = fun(_: Boolean){}
    open fun init(params: ModalTipsInitParams) {
        this.openModal = params.openModal;
        this.closeModal = params.closeModal;
    }
    open var openModal: () -> Unit = fun(){}
    open var closeModal: () -> Unit = fun(){}
    open fun open() {
        this.openModal();
    }
    open fun close() {
        this.closeModal();
    }
    open fun openDialogForm(params: ModalTipsHelperParams): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            this.schema = params.schema
            // A null initialValues becomes a fresh empty object, so values from an earlier dialog
            // are not carried over.
            this.initialValues = params.initialValues ?: UTSJSONObject()
            this.height = params.height
            // A label not given falls back to the locale default, not to the previous call's.
            this.cancelText = params.cancelText ?: locale__1.t("components.modalTips.reject")
            this.okText = params.okText ?: locale__1.t("components.modalTips.resolve")
            return@w UTSPromise(fun(resolve, _){
                dialogHelper.openPage("/common/schemaDialog")
                // Only the latest call's resolve is kept, and each closeDialogForm settles that
                // one.
                this.resolve = resolve;
            }
            )
        })
    }
    constructor(){}
    open fun closeDialogForm(callbackData: Boolean) {
        dialogHelper.closePage(callbackData)
        // The page is closed before the awaiting caller is resumed with the result.
        this.resolve(callbackData)
    }
}
