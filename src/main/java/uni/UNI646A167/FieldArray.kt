/*
 * An array-valued field whose value lives in reactive state. Every write reruns the reactions and
 * then notifies the form. The initial value is collected per name from the form's initial values,
 * unless the schema supplies an array. Validation rejects a null or empty value only when the
 * field is required.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

open class FieldArray : Field  {
    /**
     * The super constructor writes schema.type first; this initializer runs afterwards, so type
     * ends up as "array".
     */
    public override var type:String = "array";
    public var valueState: FieldArrayState = reactive(FieldArrayState(UTSArray())); //数组

    constructor(params:Schema,form:Any):super(params,form)  {
        // This runs after the super constructor, so valueState and the reactions are ready before
        // the first setValue.
        this.setInitialValue();
    }

    final override var value: UTSArray<Any>? get() = this.valueState.value
        @JvmName("setValue0") set(kVal) = this.setValue(kVal)

    open  fun setInitialValue() {
        var initialValue:Any? = null;
        var valueList:UTSArray<Any> = UTSArray();
        val nameList = Form.getNameList(this.name)
        nameList.forEach( fun (item:String){
            // Only non-null initial values from the form are collected, in name order.
            initialValue = this.form.getInitialValue(item)
            if(initialValue != null){
                valueList.push(initialValue!!)
            }
        })

        if(this.schema.initialValue != null && this.schema.initialValue is UTSArray<*>){
            // An array initialValue in the schema replaces the collected list entirely.
            valueList  = this.schema.initialValue!! as UTSArray<Any>;
        }

        this.initialValue  = valueList

        // This write during construction already fires the reactions and form.valuesChange.
        this.setValue(valueList);
    }

    fun setValue(kVal:UTSArray<Any>?) {
        this.valueState.value = kVal
        // Reactions run before the form is notified, so targets are updated by the time
        // valuesChange happens.
        this.onReactions()
        this.form.valuesChange()
    }

    override fun validate():UTSPromise<Boolean> {
        return wrapUTSPromise {
            // A field that is not required resolves true, and any earlier error message stays as
            // it was.
            if(this.required){
                if(this.value == null){
                    this.setFieldError(locale.t("form.required"))
                    return@wrapUTSPromise false
                }
                if(numberEquals(this.value!!.length, 0)){
                    this.setFieldError(locale.t("form.required"))
                    return@wrapUTSPromise false
                }
                // Reached only when the array is non-null and non-empty, which clears any earlier
                // "required" error.
                this.setFieldError("");
            }
           true
        }

    };

}
