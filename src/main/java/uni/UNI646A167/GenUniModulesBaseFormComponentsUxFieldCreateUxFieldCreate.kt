/*
 * Registers one form field from its props and hands that field to the components nested inside it.
 * Setup takes the injected "form", builds a Schema from the props and calls createField. It then
 * looks the field and its void counterpart up by props.name and provides them as "field" and
 * "fieldVoid". Only the default slot is drawn, so everything on screen comes from the parent's
 * slot content.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.injectWithoutGeneric
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBaseFormComponentsUxFieldCreateUxFieldCreate : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    open var name: String by `$props`
    open var type: String by `$props`
    open var component: String by `$props`
    open var initialValue: Any? by `$props`
    open var componentProps: UTSJSONObject? by `$props`
    open var validates: UTSArray<UTSJSONObject>? by `$props`
    open var reactions: UTSArray<SchemaReactions>? by `$props`
    /**
     * Nullable and copied unchanged into Schema.required, so leaving it out passes null rather
     * than false.
     */
    open var required: Boolean? by `$props`

    companion object {
        
        /**
         * createField must run before getField and getFieldVoid, because both look the field up by
         * the same props.name. If no ancestor provided "form", the cast to Form fails.
         */
        var setup: (props: GenUniModulesBaseFormComponentsUxFieldCreateUxFieldCreate) -> Any? = { props: GenUniModulesBaseFormComponentsUxFieldCreateUxFieldCreate ->
            val ctx = getCurrentInstance()!!;
            val ctx_proxy = ctx.proxy as GenUniModulesBaseFormComponentsUxFieldCreateUxFieldCreate;
            val renderCache = ctx.renderCache
            // 1. 获取表单实例
            var form = injectWithoutGeneric("form") as Form
            // 2. 创建字段配置
            var schema = Schema(
                dataIndex = props.name,
                type = props.type,
                component = props.component,
                componentProps = props.componentProps,
                required = props.required,
                validates = props.validates,
                reactions = props.reactions,
                initialValue = props.initialValue
            )
            form.createField(schema)
            var field =  form.getField(props.name)
            var fieldVoid = form.getFieldVoid(props.name)
            provide("field", field)
            provide("fieldVoid", fieldVoid)
            // 使用 renderSlot 支持父组件传递的插槽内容
            val renderFn = fun(): Any? {
                // Slots are read on each render, so later changes to the slot content are picked
                // up.
                return renderSlot(ctx_proxy.`$slots`, "default")
            }
            renderFn
        };
        
        var name = "ux-field-create"
        
        
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray()
            )
        }
        
        var inheritAttrs = true
        
        var inject: Map<String, Map<String, Any?>> = _uM()
        
        var emits: Map<String, Any?> = _uM()
        
        /**
         * Here name defaults to "" and type to "string", while component has no default.
         * initialValue declares no type, so it accepts any value.
         */
        var props = _nP(_uM("name" to _uM("type" to "String", "required" to true, "default" to ""), "type" to _uM("type" to "String", "required" to true, "default" to "string"), "component" to _uM("type" to "String", "required" to true), "initialValue" to _uM("required" to false), "componentProps" to _uM("type" to "UTSJSONObject", "required" to false), "validates" to _uM("type" to "Array", "required" to false), "reactions" to _uM("type" to "Array", "required" to false), "required" to _uM("type" to "Boolean", "required" to false)))
        
        /**
         * These three props are cast to their declared Kotlin types before use.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "name",
            "type",
            "required"
        )
        
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
