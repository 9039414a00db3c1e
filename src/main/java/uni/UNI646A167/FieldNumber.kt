/*
 * Numeric form field that keeps its value in a reactive FieldState__1 and notifies the form on
 * every change. Construction seeds the state with DEFAILT_VALUE and then applies an initial value,
 * where a numeric schema value overrides the form's. Validation runs a required check first and
 * then the rule list.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

internal open class FieldNumber : Field {
    override var type: String = "number";
    var valueState: FieldState__1
    constructor(params: Schema, form: Any) : super(params, form) {
        // valueState has to exist before setInitialValue runs, because setValue writes to it.
        this.valueState = reactive(FieldState__1(DEFAILT_VALUE))
        this.setInitialValue()
    }
    fun setInitialValue() {
        var initialValue = this.form.getInitialValue(this.name) as Number?
        if (this.schema.initialValue != null && UTSAndroid.`typeof`(this.schema.initialValue) == "number") {
            initialValue = this.schema.initialValue as Number
        }
        if (initialValue != null) {
            this.initialValue = initialValue
            this.setValue(initialValue)
        }
    }
    fun setValue(kVal: Number?) {
        this.valueState.value = kVal
        this.form.valuesChange()
    }
    override fun validate(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            if (this.required) {
                val value = this.value
                // A value equal to DEFAILT_VALUE counts as empty, just like null.
                if (value == null || numberEquals(value, DEFAILT_VALUE)) {
                    this.setFieldError(locale__1.t("form.required"))
                    return@w false
                }
                else {
                    this.setFieldError("")
                }
            }
            return@w this.validateField()
        }
        )
    }
    fun validateField(): Boolean {
        // With no rules the method returns true without clearing an existing error.
        if (numberEquals(this.validateList.length, 0)) {
            return true
        }
        val value = this.value
        var valid = true
        var i: Number = 0
        while (i < this.validateList.length) {
            val item = this.validateList[i]
            val confirmed = item.confirmed ?: false
            // Only confirmed rules are checked, and the loop does not stop at a failure, so the
            // last failing rule's help becomes the shown error.
            if (confirmed && !numberEquals(value, DEFAILT_VALUE_YES)) {
                this.setFieldError(item.help)
                valid = false
            }
            i++
        }
        if (valid) {
            this.setFieldError("")
        }
        return valid
    }
    final override var value: Number?
        get() = this.valueState.value
        /**
         * The JVM name setValue0 keeps this property setter apart from the setValue method, and
         * writes through it still notify the form.
         */
        @JvmName("setValue0") set(kVal) = this.setValue(kVal)
}
