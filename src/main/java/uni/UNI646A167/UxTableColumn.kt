/*
 * Holds one table column's settings as fields, where only key and title are required and every
 * other field defaults to null; reactive access goes through the wrapper that __v_create builds.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UxTableColumn(
    @JsonNotNull
    open var key: String
    , @JsonNotNull
    open var title: String
    , open var style: String? = null
    , open var textStyle: String? = null
    , open var fixed: Boolean? = null
    , open var sorted: Boolean? = null
    , open var desc: String? = null
    , open var editable: Boolean? = null
    , open var inputType: String? = null
    , open var date: Boolean? = null
    , open var format: String? = null
    , open var decimals: Number? = null
    , open var width: Number? = null
    , open var align: String? = null
    , open var total: Boolean? = null
    , open var _left: Number? = null
    , open var _width: Number? = null
    , open var _fixed: Boolean? = null
    , open var _fixedLeft: Number? = null
) : UTSReactiveObject() {
    /**
     * Passes this same instance in as the raw object, so writes made through the returned wrapper
     * land in this column.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UxTableColumnReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
