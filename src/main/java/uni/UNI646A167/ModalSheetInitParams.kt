/*
 * Describes one modal sheet for ModalSheetHelper: the id it is registered under and the callbacks
 * its open and close invoke.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ModalSheetInitParams: UTSObject {
    @JsonNotNull
    open var id: String
    open var openModal: () -> Unit
    open var closeModal: () -> Unit
    constructor(id: String, openModal: () -> Unit, closeModal: () -> Unit) {
        this.id = id
        this.openModal = openModal
        this.closeModal = closeModal
    }
}
