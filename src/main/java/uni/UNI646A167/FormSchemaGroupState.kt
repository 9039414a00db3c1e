/*
 * Holds an array of SchemaGroup entries as reactive state; __v_create hands back a
 * FormSchemaGroupStateReactiveObject that routes reads and writes of value to this raw instance.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class FormSchemaGroupState: UTSReactiveObject {
    @JsonNotNull
    open var value: UTSArray<SchemaGroup>
    constructor(value: UTSArray<SchemaGroup>){
        this.value = value;
    }

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FormSchemaGroupStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
