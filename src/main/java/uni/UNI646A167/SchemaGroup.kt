/*
 * Holds a titled, identified group of Schema entries along with grid layout settings. __v_create
 * returns a SchemaGroupReactiveObject over this same instance.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class SchemaGroup(
    title: String,
    id: String,
    schemas: UTSArray<Schema>,
    useGrid: Boolean = false,
    gridGutter: Number,
    gridCol: Number
) : UTSReactiveObject() {
    @JsonNotNull
    open var title: String = title
    @JsonNotNull
    open var id: String = id
    @JsonNotNull
    open var schemas: UTSArray<Schema> = schemas
    @JsonNotNull
    open var useGrid: Boolean = useGrid
    @JsonNotNull
    open var gridGutter: Number = gridGutter
    @JsonNotNull
    open var gridCol: Number = gridCol
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SchemaGroupReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
