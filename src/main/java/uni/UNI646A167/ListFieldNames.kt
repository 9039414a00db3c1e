package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * Which keys of a list row hold its title, subtitle, id and search name.
 */
open class ListFieldNames(open var title: String? = null, open var subTitle: String? = null, open var id: String? = null, open var searchName: String? = null) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ListFieldNamesReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
