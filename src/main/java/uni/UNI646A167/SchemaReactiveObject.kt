/*
 * Wraps a single Schema instance in a reactive view that routes every property read and write
 * through the io.dcloud.uniapp.vue runtime helpers. The wrapper keeps one shared state: the raw
 * Schema in __v_raw. Every getter reads the raw field and hands it to _tRG along with the
 * __v_isReadonly and __v_isShallow flags. Every setter first asks __v_canSet, then captures the
 * old raw value, writes the new one into the raw object and reports both values to _tRS. __v_clone
 * builds further views over the same raw object with other flags, so changes made through any of
 * them land in one Schema.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * The four constructor arguments become the wrapper's state, while the field values copied from
 * __v_raw below only feed Schema's constructor parameters. Each property is overridden further
 * down with accessors that read and write __v_raw, so reads through this wrapper never use those
 * copied base values.
 */
class SchemaReactiveObject(__v_raw: Schema, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean)
:
    Schema(
__v_raw.dataIndex,
__v_raw.type,
__v_raw.title,
__v_raw.component,
__v_raw.componentProps,
__v_raw.auth,
__v_raw.authCode,
__v_raw.decorator,
__v_raw.decoratorProps,
__v_raw.groupId,
__v_raw.groupTitle,
__v_raw.groupProps,
__v_raw.disabled,
__v_raw.enabled,
__v_raw.enum,
__v_raw.ellipsis,
__v_raw.hideInForm,
__v_raw.hideInAPP,
__v_raw.hideInFormAdd,
__v_raw.hideInFormUpdate,
__v_raw.showInFormUpdate,
__v_raw.hideInSearch,
__v_raw.enablePreviousValue,
__v_raw.showInAppNavbar,
__v_raw.required,
__v_raw.excludeOnSubmit,
__v_raw.initialValue,
__v_raw.enabledInitialValueArray,
__v_raw.fieldName,
__v_raw.value,
__v_raw.visible,
__v_raw.validates,
__v_raw.pattern,
__v_raw.items,
__v_raw.reactions,
), IUTSReactive<Schema> {
/**
 * Target of every accessor below, and shared with any wrapper made by __v_clone, so writes through
 * one view are visible through the others.
 */
override var __v_raw: Schema
/**
 * Passed to each _tRG call. The setters never test it directly; they only consult __v_canSet.
 */
override var __v_isReadonly: Boolean
/**
 * Passed to each _tRG call alongside the readonly flag, which leaves any treatment of nested
 * values such as items or enum to _tRG.
 */
override var __v_isShallow: Boolean
/**
 * Not read by any accessor here. It is only stored and handed on by __v_clone.
 */
override var __v_skip: Boolean
 /**
  * The four overrides have no initializers, so they must be assigned here from the matching
  * constructor parameters.
  */
 init {
this.__v_raw = __v_raw
this.__v_isReadonly = __v_isReadonly
this.__v_isShallow = __v_isShallow
this.__v_skip = __v_skip
}
/**
 * Returns a new wrapper rather than changing this one's flags. The new wrapper reuses
 * this.__v_raw, so calling it on a read-write view, for example, yields a second view over the
 * very same Schema.
 */
override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SchemaReactiveObject {
				return SchemaReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
}
/**
 * Every getter in this class follows this shape: read the field from __v_raw and return whatever
 * _tRG gives back for that key, never a value stored in the wrapper itself.
 */
override var dataIndex: String get() {
				return _tRG(__v_raw, "dataIndex", __v_raw.dataIndex, __v_isReadonly, __v_isShallow)
}
set(value) {
				// When __v_canSet answers false the assignment is dropped silently: __v_raw keeps
				// its value, no exception is thrown and _tRS is not called.
				if (!__v_canSet("dataIndex")) {
					    return
				}
				// The old value must be read before the write below. Otherwise both arguments to
				// _tRS would be the new value.
				val oldValue = __v_raw.dataIndex
				// The write happens first and the notification second, so _tRS sees __v_raw
				// already holding the new value. Example: changing dataIndex from "a" to "b"
				// stores "b" and then calls _tRS(__v_raw, "dataIndex", "a", "b").
				__v_raw.dataIndex = value;_tRS(__v_raw, "dataIndex", oldValue, value)
}
/**
 * Declared non-null like dataIndex and component, so the compiler rejects assigning null to it
 * through this wrapper.
 */
override var type: String get() {
				return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("type")) {
					    return
				}
				val oldValue = __v_raw.type
				__v_raw.type = value;_tRS(__v_raw, "type", oldValue, value)
}
/**
 * Nullable field: null travels the same path, so setting title from "x" to null reports oldValue
 * "x" and value null to _tRS.
 */
override var title: String? get() {
				return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("title")) {
					    return
				}
				val oldValue = __v_raw.title
				__v_raw.title = value;_tRS(__v_raw, "title", oldValue, value)
}
override var component: String get() {
				return _tRG(__v_raw, "component", __v_raw.component, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("component")) {
					    return
				}
				val oldValue = __v_raw.component
				__v_raw.component = value;_tRS(__v_raw, "component", oldValue, value)
}
/**
 * The JSON object goes to _tRG as it sits in __v_raw; the wrapper makes no copy of its own.
 */
override var componentProps: UTSJSONObject? get() {
				return _tRG(__v_raw, "componentProps", __v_raw.componentProps, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("componentProps")) {
					    return
				}
				val oldValue = __v_raw.componentProps
				__v_raw.componentProps = value;_tRS(__v_raw, "componentProps", oldValue, value)
}
override var auth: Boolean? get() {
				return _tRG(__v_raw, "auth", __v_raw.auth, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("auth")) {
					    return
				}
				val oldValue = __v_raw.auth
				__v_raw.auth = value;_tRS(__v_raw, "auth", oldValue, value)
}
override var authCode: String? get() {
				return _tRG(__v_raw, "authCode", __v_raw.authCode, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("authCode")) {
					    return
				}
				val oldValue = __v_raw.authCode
				__v_raw.authCode = value;_tRS(__v_raw, "authCode", oldValue, value)
}
override var decorator: String? get() {
				return _tRG(__v_raw, "decorator", __v_raw.decorator, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("decorator")) {
					    return
				}
				val oldValue = __v_raw.decorator
				__v_raw.decorator = value;_tRS(__v_raw, "decorator", oldValue, value)
}
override var decoratorProps: UTSJSONObject? get() {
				return _tRG(__v_raw, "decoratorProps", __v_raw.decoratorProps, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("decoratorProps")) {
					    return
				}
				val oldValue = __v_raw.decoratorProps
				__v_raw.decoratorProps = value;_tRS(__v_raw, "decoratorProps", oldValue, value)
}
override var groupId: String? get() {
				return _tRG(__v_raw, "groupId", __v_raw.groupId, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("groupId")) {
					    return
				}
				val oldValue = __v_raw.groupId
				__v_raw.groupId = value;_tRS(__v_raw, "groupId", oldValue, value)
}
override var groupTitle: String? get() {
				return _tRG(__v_raw, "groupTitle", __v_raw.groupTitle, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("groupTitle")) {
					    return
				}
				val oldValue = __v_raw.groupTitle
				__v_raw.groupTitle = value;_tRS(__v_raw, "groupTitle", oldValue, value)
}
override var groupProps: UTSJSONObject? get() {
				return _tRG(__v_raw, "groupProps", __v_raw.groupProps, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("groupProps")) {
					    return
				}
				val oldValue = __v_raw.groupProps
				__v_raw.groupProps = value;_tRS(__v_raw, "groupProps", oldValue, value)
}
/**
 * disabled and enabled are separate raw fields with separate keys, and nothing here keeps them
 * consistent with each other.
 */
override var disabled: Boolean? get() {
				return _tRG(__v_raw, "disabled", __v_raw.disabled, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("disabled")) {
					    return
				}
				val oldValue = __v_raw.disabled
				__v_raw.disabled = value;_tRS(__v_raw, "disabled", oldValue, value)
}
override var enabled: Boolean? get() {
				return _tRG(__v_raw, "enabled", __v_raw.enabled, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("enabled")) {
					    return
				}
				val oldValue = __v_raw.enabled
				__v_raw.enabled = value;_tRS(__v_raw, "enabled", oldValue, value)
}
/**
 * Replacing the whole array goes through the setter and _tRS. Changing entries inside the returned
 * array does not pass through this setter.
 */
override var enum: UTSArray<FieldEnum>? get() {
				return _tRG(__v_raw, "enum", __v_raw.enum, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("enum")) {
					    return
				}
				val oldValue = __v_raw.enum
				__v_raw.enum = value;_tRS(__v_raw, "enum", oldValue, value)
}
override var ellipsis: Boolean? get() {
				return _tRG(__v_raw, "ellipsis", __v_raw.ellipsis, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("ellipsis")) {
					    return
				}
				val oldValue = __v_raw.ellipsis
				__v_raw.ellipsis = value;_tRS(__v_raw, "ellipsis", oldValue, value)
}
override var hideInForm: Boolean? get() {
				return _tRG(__v_raw, "hideInForm", __v_raw.hideInForm, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("hideInForm")) {
					    return
				}
				val oldValue = __v_raw.hideInForm
				__v_raw.hideInForm = value;_tRS(__v_raw, "hideInForm", oldValue, value)
}
/**
 * Each key string passed to _tRG, __v_canSet and _tRS matches the property name exactly, including
 * the capitals in hideInAPP.
 */
override var hideInAPP: Boolean? get() {
				return _tRG(__v_raw, "hideInAPP", __v_raw.hideInAPP, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("hideInAPP")) {
					    return
				}
				val oldValue = __v_raw.hideInAPP
				__v_raw.hideInAPP = value;_tRS(__v_raw, "hideInAPP", oldValue, value)
}
override var hideInFormAdd: Boolean? get() {
				return _tRG(__v_raw, "hideInFormAdd", __v_raw.hideInFormAdd, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("hideInFormAdd")) {
					    return
				}
				val oldValue = __v_raw.hideInFormAdd
				__v_raw.hideInFormAdd = value;_tRS(__v_raw, "hideInFormAdd", oldValue, value)
}
override var hideInFormUpdate: Boolean? get() {
				return _tRG(__v_raw, "hideInFormUpdate", __v_raw.hideInFormUpdate, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("hideInFormUpdate")) {
					    return
				}
				val oldValue = __v_raw.hideInFormUpdate
				__v_raw.hideInFormUpdate = value;_tRS(__v_raw, "hideInFormUpdate", oldValue, value)
}
override var showInFormUpdate: Boolean? get() {
				return _tRG(__v_raw, "showInFormUpdate", __v_raw.showInFormUpdate, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("showInFormUpdate")) {
					    return
				}
				val oldValue = __v_raw.showInFormUpdate
				__v_raw.showInFormUpdate = value;_tRS(__v_raw, "showInFormUpdate", oldValue, value)
}
override var hideInSearch: Boolean? get() {
				return _tRG(__v_raw, "hideInSearch", __v_raw.hideInSearch, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("hideInSearch")) {
					    return
				}
				val oldValue = __v_raw.hideInSearch
				__v_raw.hideInSearch = value;_tRS(__v_raw, "hideInSearch", oldValue, value)
}
override var enablePreviousValue: Boolean? get() {
				return _tRG(__v_raw, "enablePreviousValue", __v_raw.enablePreviousValue, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("enablePreviousValue")) {
					    return
				}
				val oldValue = __v_raw.enablePreviousValue
				__v_raw.enablePreviousValue = value;_tRS(__v_raw, "enablePreviousValue", oldValue, value)
}
override var showInAppNavbar: Boolean? get() {
				return _tRG(__v_raw, "showInAppNavbar", __v_raw.showInAppNavbar, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("showInAppNavbar")) {
					    return
				}
				val oldValue = __v_raw.showInAppNavbar
				__v_raw.showInAppNavbar = value;_tRS(__v_raw, "showInAppNavbar", oldValue, value)
}
override var required: Boolean? get() {
				return _tRG(__v_raw, "required", __v_raw.required, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("required")) {
					    return
				}
				val oldValue = __v_raw.required
				__v_raw.required = value;_tRS(__v_raw, "required", oldValue, value)
}
override var excludeOnSubmit: Boolean? get() {
				return _tRG(__v_raw, "excludeOnSubmit", __v_raw.excludeOnSubmit, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("excludeOnSubmit")) {
					    return
				}
				val oldValue = __v_raw.excludeOnSubmit
				__v_raw.excludeOnSubmit = value;_tRS(__v_raw, "excludeOnSubmit", oldValue, value)
}
/**
 * Typed Any?, so any value, including null, is stored and reported unchanged.
 */
override var initialValue: Any? get() {
				return _tRG(__v_raw, "initialValue", __v_raw.initialValue, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("initialValue")) {
					    return
				}
				val oldValue = __v_raw.initialValue
				__v_raw.initialValue = value;_tRS(__v_raw, "initialValue", oldValue, value)
}
override var enabledInitialValueArray: Boolean? get() {
				return _tRG(__v_raw, "enabledInitialValueArray", __v_raw.enabledInitialValueArray, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("enabledInitialValueArray")) {
					    return
				}
				val oldValue = __v_raw.enabledInitialValueArray
				__v_raw.enabledInitialValueArray = value;_tRS(__v_raw, "enabledInitialValueArray", oldValue, value)
}
/**
 * Also typed Any?, so nothing here requires the field name to be a string.
 */
override var fieldName: Any? get() {
				return _tRG(__v_raw, "fieldName", __v_raw.fieldName, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("fieldName")) {
					    return
				}
				val oldValue = __v_raw.fieldName
				__v_raw.fieldName = value;_tRS(__v_raw, "fieldName", oldValue, value)
}
/**
 * Inside this setter the parameter named value shadows the property. The right-hand side below
 * therefore assigns the incoming argument to __v_raw.value and does not call this getter.
 */
override var value: Any? get() {
				return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("value")) {
					    return
				}
				val oldValue = __v_raw.value
				// The same value parameter is passed to _tRS as the new value, and oldValue holds
				// the previous __v_raw.value.
				__v_raw.value = value;_tRS(__v_raw, "value", oldValue, value)
}
override var visible: Boolean? get() {
				return _tRG(__v_raw, "visible", __v_raw.visible, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("visible")) {
					    return
				}
				val oldValue = __v_raw.visible
				__v_raw.visible = value;_tRS(__v_raw, "visible", oldValue, value)
}
/**
 * The rule list is held as an array of JSON objects, and only a whole-array replacement passes
 * through the guarded setter.
 */
override var validates: UTSArray<UTSJSONObject>? get() {
				return _tRG(__v_raw, "validates", __v_raw.validates, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("validates")) {
					    return
				}
				val oldValue = __v_raw.validates
				__v_raw.validates = value;_tRS(__v_raw, "validates", oldValue, value)
}
override var pattern: Boolean? get() {
				return _tRG(__v_raw, "pattern", __v_raw.pattern, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("pattern")) {
					    return
				}
				val oldValue = __v_raw.pattern
				__v_raw.pattern = value;_tRS(__v_raw, "pattern", oldValue, value)
}
/**
 * Nested Schema entries are returned through _tRG as stored in __v_raw. This wrapper does not wrap
 * each child in its own SchemaReactiveObject.
 */
override var items: UTSArray<Schema>? get() {
				return _tRG(__v_raw, "items", __v_raw.items, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("items")) {
					    return
				}
				val oldValue = __v_raw.items
				__v_raw.items = value;_tRS(__v_raw, "items", oldValue, value)
}
/**
 * Last field in Schema's constructor order above, and it is handled exactly like the others.
 */
override var reactions: UTSArray<SchemaReactions>? get() {
				return _tRG(__v_raw, "reactions", __v_raw.reactions, __v_isReadonly, __v_isShallow)
}
set(value) {
				if (!__v_canSet("reactions")) {
					    return
				}
				val oldValue = __v_raw.reactions
				// As with every setter here, the raw write and the _tRS call run only after
				// __v_canSet has allowed the key "reactions".
				__v_raw.reactions = value;_tRS(__v_raw, "reactions", oldValue, value)
}
}
