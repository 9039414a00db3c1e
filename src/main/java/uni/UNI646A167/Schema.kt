/*
 * Describes one field for forms, search and app screens. The three JsonNotNull properties,
 * dataIndex, type and component, must be present when parsed, and every other flag and props
 * object defaults to null. items nests child schemas of the same type, and reactions holds this
 * field's SchemaReactions entries.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * The flags are nullable with no default value, so code reading them has to treat null separately
 * from false.
 */
open class Schema (
    @JsonNotNull
    open var dataIndex: String,
    @JsonNotNull
    open var type: String,
    open var title: String? = null,
    @JsonNotNull
    open var component: String,
    open var componentProps: UTSJSONObject? = null,
    open var auth: Boolean? = null,
    open var authCode: String? = null,
    open var decorator: String? = null,
    open var decoratorProps: UTSJSONObject? = null,
    open var groupId: String? = null,
    open var groupTitle: String? = null,
    open var groupProps: UTSJSONObject? = null,
    open var disabled: Boolean? = null,
    open var enabled: Boolean? = null,
    
    open var enum: UTSArray<FieldEnum>? = null,
    open var ellipsis: Boolean? = null,
    
    open var hideInForm: Boolean? = null,
    open var hideInAPP: Boolean? = null,
    open var hideInFormAdd: Boolean? = null,
    open var hideInFormUpdate: Boolean? = null,
    open var showInFormUpdate: Boolean? = null,
    open var hideInSearch: Boolean? = null,
    open var enablePreviousValue: Boolean? = null,
    open var showInAppNavbar: Boolean? = null,
    
    open var required: Boolean? = null,
    open var excludeOnSubmit: Boolean? = null,
    open var initialValue: Any? = null,
    open var enabledInitialValueArray: Boolean? = null,
    open var fieldName: Any? = null,
    open var value: Any? = null,
    open var visible: Boolean? = null,
    open var validates: UTSArray<UTSJSONObject>? = null,
    open var pattern: Boolean? = null,
    
    open var items: UTSArray<Schema>? = null,
    open var reactions: UTSArray<SchemaReactions>? = null
): UTSReactiveObject() {
      // Called by the reactivity layer to wrap this schema; the three flags are passed through
      // unchanged, and SchemaReactiveObject receives this instance itself.
      override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : UTSReactiveObject {
        return SchemaReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
      }
}
