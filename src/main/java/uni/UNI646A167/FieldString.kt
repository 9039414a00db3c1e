/*
 * A text form field keeps its value in a reactive FieldState. A write through setValue updates
 * that state, runs the field's reactions and tells the form that values changed. For the projectId
 * field, it also calls the form's onProjectChange hook with the new value. validate checks only
 * required fields, failing on an empty or null value.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

open class FieldString : Field {
    override var type: String = "string";
    final override var value: String?
        get() = this.valueState.value
        /**
         * JvmName keeps this setter's JVM name from clashing with the open setValue method
         * declared below.
         */
        @JvmName("setValue0") set(kVal) = this.setValue(kVal)
    open var valueState: FieldState
    constructor(params: Schema, form: Any) : super(params, form) {
        // Starts as an empty string so value never sees an unset state before setInitialValue
        // runs.
        this.valueState = reactive<FieldState>(FieldState(""))
        this.setInitialValue()
    }
    open fun setInitialValue(): Unit {
        // A string schema initialValue overrides the form's, so form "a" and schema "b" gives "b".
        // With neither, the value stays "" from the constructor.
        var initialValue = this.form.getInitialValue(this.name) as String?
        if (this.schema.initialValue != null && UTSAndroid.`typeof`(this.schema.initialValue) == "string") {
            initialValue = this.schema.initialValue as String
        }
        if (initialValue != null) {
            this.initialValue = initialValue!!
            this.setValue(initialValue)
        }
    }
    open fun setValue(kVal: String?): Unit {
        this.valueState.value = kVal
        this.onReactions()
        this.form.valuesChange()
        if (this.name == "projectId" && this.form.onProjectChange != null) {
            val value = this.value
            if (value != null) {
                this.form.onProjectChange!!(value!!, this.form)
            }
        }
    }
    override fun validate(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            if (this.required) {
                val value = this.value
                if (value == "" || value == null) {
                    this.setFieldError(locale__1.t("form.required"))
                    return@w false
                }
                else {
                    this.setFieldError("")
                }
            }
            return@w true
        })
    }
}
