/*
 * Reactive holder shaped like FieldArrayState but typed to a list of JSON objects;
 * FieldArrayObject keeps its item list in it.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class FieldArrayState__1(@JsonNotNull
open var value: UTSArray<UTSJSONObject>?): UTSReactiveObject() {

    override fun __v_create(isReadonly: Boolean, isShallow: Boolean, isSkip: Boolean): UTSReactiveObject {

        return FieldArrayState__1ReactiveObject(this, isReadonly, isShallow, isSkip)
    }
}
