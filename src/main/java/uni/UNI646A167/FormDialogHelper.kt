/*
 * Opens a form dialog page for each open call and gives it a fresh id. That id's Form and UniPage
 * stay in two maps until close removes them. open also copies schema, initial values, height and
 * submit text into shared fields and sets currentIndex, so these fields hold only the latest
 * call's values. A page can pass currentIndex to getForm to reach its form.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.minus
import io.dcloud.uts.wrapUTSPromise

open class FormDialogHelper {
	open lateinit var formIndexs: Map<String, Form>
	open lateinit var pageIndexs: Map<String, UniPage>
	open var height: Number = 0
	open var submitText: String = locale__1.t("form.submit")
	open var schema: UTSArray<Schema> = UTSArray<Schema>()
	open var currentIndex: String = ""
	open var initialValues: UTSJSONObject = UTSJSONObject()
	open var loadingState: LoadingState__1 = reactive<LoadingState__1>(LoadingState__1(false))
	constructor() {
		// Default height is the safe-area height minus 200, e.g. 800 gives 600; a non-null
		// params.height replaces it.
		this.height = minus(`getWindowInfo`().safeArea.height, 200)
		this.formIndexs = Map<String, Form>()
		this.pageIndexs = Map<String, UniPage>()
	}
	private fun initParams(params: FormDialogHelperParams) {
		this.schema = params.schema
		this.initialValues = params.initialValues ?: UTSJSONObject()
		params.height?.let {
			this.height = it
		}
		params.submitText?.let {
			this.submitText = it
		}
	}
	private fun initForm(params: FormDialogHelperParams, id: String) {
		params.height?.let {
			this.height = it
		}
		params.submitText?.let {
			this.submitText = it
		}
		// Closes the dialog once onOk resolves to true
		val form = Form(IFormParams(fun(data, _): UTSPromise<Unit> {
			return wrapUTSPromise suspend@{
				// If onOk resolves to false or its promise fails, close is skipped and the dialog
				// stays open.
				val ok = await(params.onOk(data))
				if (ok) {
					this.close(id)
				}
			}
		}, schema = params.schema, initialValues = params.initialValues))
		this.formIndexs.set(id, form)
	}
	open fun open(params: FormDialogHelperParams) {
		val id = randomUtil.uuid()
		this.initParams(params)
		this.currentIndex = id
		this.initForm(params, id)
		val page = dialogHelper.uniOpenDialogPage("/common/formDialog")
		// A null page leaves the id with a form but no page entry; close still deletes both map
		// entries.
		if (page != null) this.pageIndexs.set(id, page)
	}
	open fun close(id: String) {
		val page = this.pageIndexs.get(id)
		dialogHelper.uniCloseDialogPage(page)
		this.formIndexs.delete(id)
		this.pageIndexs.delete(id)
	}
	open fun getForm(id: String): Form {
		// The cast throws when no form is stored for the id, for example after close.
		return this.formIndexs.get(id) as Form
	}
}
