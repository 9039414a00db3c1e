/*
 * Arguments for ModalTipsHelper.openDialogForm: schema and height are required and non-null in
 * JSON.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class ModalTipsHelperParams: UTSObject {
    @JsonNotNull
    open var schema: UTSArray<Schema>
    @JsonNotNull
    open var height: Number
    /**
     * A null label, or a null initialValues, makes the helper fall back to the locale text or to
     * an empty object instead of the previous dialog's values.
     */
    open var cancelText: String? = null
    open var okText: String? = null
    open var initialValues: UTSJSONObject? = null
    constructor(schema: UTSArray<Schema>, height: Number, cancelText: String? = null, okText: String? = null, initialValues: UTSJSONObject? = null) {
        this.schema = schema
        this.height = height
        this.cancelText = cancelText
        this.okText = okText
        this.initialValues = initialValues
    }
}
