/*
 * Groups nine settings objects under one JSON object, and each field's initializer runs per
 * construction, so every instance owns separate nested objects.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class ComponentsConfig: UTSJSONObject() {
	/**
	 * Changing a nested object on one instance leaves other instances' defaults untouched.
	 */
	var button: ButtonConfig = ButtonConfig()
	var input: InputConfig = InputConfig()
	var picker: PickerConfig = PickerConfig()
	var verificationCode: VerificationCodeConfig = VerificationCodeConfig()
	var modalTips: ModalTipsConfig = ModalTipsConfig()
	var datePicker: DatePickerConfig = DatePickerConfig()
	var datepickerSearch: DatePickerSearchConfig = DatePickerSearchConfig()
	var searchDelegate: SearchDelegateConfig = SearchDelegateConfig()
	var swipeaction: SwipeActionConfig = SwipeActionConfig()
}
