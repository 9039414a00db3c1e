/*
 * Options for one FormDialogHelper.open call; schema and onOk have no defaults, and onOk resolving
 * to true makes the dialog close.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

open class FormDialogHelperParams(
	@JsonNotNull
	open var schema: UTSArray<Schema>,
	open var height: Number? = null,
	open var submitText: String? = null,
	open var disabled: Boolean? = null,
	open var initialValues: UTSJSONObject? = null,
	open var onOk: (data: UTSJSONObject) -> UTSPromise<Boolean>
) : UTSObject()
