/*
 * Carries the open and close callbacks that ModalTipsHelper.init stores and that its open and
 * close methods invoke.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSObject

open class ModalTipsInitParams: UTSObject {
    open var openModal: () -> Unit
    open var closeModal: () -> Unit
    constructor(openModal: () -> Unit, closeModal: () -> Unit) {
        this.openModal = openModal
        this.closeModal = closeModal
    }
}
