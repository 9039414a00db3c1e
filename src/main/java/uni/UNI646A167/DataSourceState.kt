/*
 * Holds an array of JSON objects as one reactive state value; __v_create returns a
 * DataSourceStateReactiveObject over this instance with the given readonly, shallow and skip
 * flags.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class DataSourceState: UTSReactiveObject {
    @JsonNotNull
    open var value: UTSArray<UTSJSONObject>;
    constructor(value: UTSArray<UTSJSONObject>) {
        this.value = value;
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DataSourceStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
