/*
 * Reactive holder for an untyped array value; __v_create wraps it in FieldArrayStateReactiveObject
 * so that reactive() can track value.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class FieldArrayState(@JsonNotNull
open var value: UTSArray<Any>?): UTSReactiveObject() {

    override fun __v_create(isReadonly: Boolean, isShallow: Boolean, isSkip: Boolean): UTSReactiveObject {

        return FieldArrayStateReactiveObject(this, isReadonly, isShallow, isSkip)
    }
}
