/*
 * Defines the base form field, built from a Schema and bound to its Form. The constructor copies
 * the schema's settings into reactive state and collects the field's reactions. It then registers
 * with the form the reactions that have dependencies. Component props are merged into one reactive
 * object, and `writable` feeds that merge. When source data is set, each reaction with a target
 * runs: "refresh" pushes this field's value into the target's props, and "overwrite" writes values
 * from the source data into the target through the form.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class Field {

    public lateinit var form: Form;
    public open lateinit var type:String;
    public lateinit var schema : Schema
    public var name:String = ""
    public var title:String = ""
    public var disabled:Boolean = false; //禁用
    public var enabled:Boolean = true; //启用
    /**
     * Holds the merged props. Each setComponentProps call adds keys to this object and never
     * removes any.
     */
    public var componentPropsState: FieldComponentPropsState = reactive(FieldComponentPropsState(UTSJSONObject()));//props
    public var visibleState: FieldVisibleState = reactive(FieldVisibleState(true)); //可见
    public var excludeOnSubmit:Boolean = false; //是否排除提交
    public var enablePreviousValue:Boolean = false;//是否启用上一次的值
    public var validateList:UTSArray<FieldValidate> = UTSArray();//验证列表
    public var reactions:UTSArray<SchemaReactions> = UTSArray(); //联动数据
    public var dependencies:UTSArray<SchemaReactions> = UTSArray();//依赖关系
    public var initialValue:Any? = null;//初始值
    public var modified:Boolean = false;
    public var sourceData:UTSJSONObject? = null;
    @get:JvmName("getError0")
    @set:JvmName("setError0")
    public var error0:FieldError = reactive(FieldError(""));
    //初始化
    constructor(schema:Schema,form:Any) {
        // The form must be set before initParams, because setComponentProps reads form.size, and
        // before initDependencies, which hands this field to the form.
        this.form =  form as Form;
        this.type = schema.type;
        this.schema = schema;
        this.name = schema.dataIndex;
        // initReactions has to run before initDependencies, since it fills the dependencies list
        // that initDependencies passes on.
        this.initParams(schema);
        this.initReactions(schema.reactions);
        this.initDependencies();
    }

    //设置可读状态
    open val writable:String
        get() {
            // The result is "disabled" if either flag blocks the field. For example, enabled=true
            // and disabled=true gives "disabled"; only enabled=true and disabled=false gives
            // "enabled".
            if(!this.enabled){
                return "disabled";
            }
            if(this.disabled){
                return "disabled";
            }
            return "enabled";

    }

    open val component:String
        get() {
            return this.schema.component;
    }
    open val decoratorProps:UTSJSONObject
        get() {
            return  this.schema.decoratorProps ?: UTSJSONObject()
    }

    open val decorator:String
        get() {
            return  this.schema.decorator ?: ""
    }
    open val required:Boolean
        get() {
            return this.schema.required ?: false
    }

    //获取字段值
    open val value: Any?  get() = null;

    /**
     * The base field always passes; subclasses can override this.
     */
    open val verify: Boolean get() = true;

    //获取字段errror
    open val isError:Boolean
        get(){
            // An empty string means there is no error, so setFieldError("") clears it.
            return this.error0.value != ""
    }

    //初始化
    open fun initParams(schema:Schema) {
        this.schema = schema
        this.title = schema.title ?: ""
        this.disabled = schema.disabled ?: false
        this.enabled = schema.enabled ?: true
        // The props are merged here, so they carry the disabled state that was just read from the
        // schema.
        this.setComponentProps(this.schema.componentProps);
        if(this.schema.visible != null){
            this.setVisible(this.schema.visible!!);
        }
        if(schema.excludeOnSubmit != null){
             this.excludeOnSubmit = schema.excludeOnSubmit!!
        }
        if(schema.enablePreviousValue != null){
             this.enablePreviousValue = schema.enablePreviousValue!!
        }
        if(schema.validates != null){
            // The round trip through JSON text turns the loosely typed schema data into a typed
            // FieldValidate list. If parsing yields null, the current list (empty by default) is
            // kept.
            val validates = JSON.stringify(schema.validates);
            val validateList = JSON.parse<UTSArray<FieldValidate>>(validates!!);
            if(validateList != null){
                this.validateList = validateList!!;
            }
        }
    }

    open fun onClick() {
        // The current time in milliseconds, as a base-10 string, makes this prop's value change on
        // each click, so the component sees a new value.
        this.setComponentProps(object : UTSJSONObject() {
             var triggerClickSignal = Date.now().toString(10);
        })
    }

    open fun setVisible(kVal:Boolean):Unit {
            this.visibleState.value = kVal
    }

    open fun setComponentProps(params:UTSJSONObject?) {
        // Later sources win in the merge: existing props first, then size and disabled, then
        // params. So an explicit {disabled:false} in params overrides a field that is not
        // writable.
        val newProps = _uO("size" to this.form.size, "disabled" to (this.writable == "disabled"))
        val newParams = params ?: UTSJSONObject()
        this.componentPropsState.value = UTSJSONObject.assign(UTSJSONObject(),this.componentPropsState.value, newProps, newParams)

    }

    open fun validate():UTSPromise<Boolean> {
        return wrapUTSPromise{
            true
        };
    }

    open protected fun setFieldError(kVal:String) {
        this.error0.value = kVal
    }

    //设置字段扩展数据源
    open fun setFieldSourceData(data:UTSJSONObject? = null) {
        // Setting the source data runs the reactions at once, so targets update from the new data.
        this.sourceData = data;
        this.onReactions();

    }

    open protected fun initReactions(params:UTSArray<SchemaReactions>?) {
        if(params != null){
            this.reactions = params;
            // The dependencies list is rebuilt from scratch and keeps only the reactions whose
            // dependencies are non-null.
            this.dependencies = UTSArray();
            this.reactions.forEach(  fun(item:SchemaReactions){
                if(item.dependencies == null){
                    return
                }
                this.dependencies.push(item);
            })
        }
    }

    /*
    数据复写 overwrite
    显示隐藏 visible
    刷新 refresh
    */
    open protected fun onReactions(){
        if(!numberEquals(this.reactions.length, 0)){
            this.reactions.forEach( fun(item:SchemaReactions){
                // Reactions with a null or empty target are skipped. Each action string is checked
                // on its own.
                if(item.target == null || item.target == ""){
                    return
                }
                if(item.action == "visible"){
                    this.reactionVisible(item);
                }
                if(item.action == "refresh"){
                    this.reactionRefresh(item);
                }
                if(item.action == "overwrite"){
                    this.reactionOverwrite(item);
                }
            })
        }
    }

    private fun reactionRefresh(reaction:SchemaReactions) {
        val target = reaction.target!!;
        val field = this.form.getField(target);
        if(field == null){
            return;
        }
        val componentProps = UTSJSONObject()
        // The target gets this field's current value under this field's name as a prop key.
        componentProps.set(this.name,this.value);
        field.setComponentProps(componentProps);

    }

    private fun reactionOverwrite(reaction:SchemaReactions) {
        val target = reaction.target!!;
        val field = this.form.getField(target);

        if(field == null){
            return;
        }
        // Without source data, overwrite writes nothing, even when the target field exists.
        if(this.sourceData == null){
            return;
        }
        //判断target的类型
        val targetList = Form.getNameList(target)
        // When Form.getNameList returns several names, each one is read from the source data, and
        // missing ones become "". For example, names [a,b] with source {a:1} give [1,""].
        if(targetList.length > 1){
            val list:UTSArray<Any?> = UTSArray()
            targetList.forEach(
                fun  (item:String){
                    if(this.sourceData!!.get(item) == null){
                        list.push("")
                    }else{
                        list.push(this.sourceData!!.get(item))
                    }
                }
            )
            this.form.setValue(field.name,list)
        }else{
            // With a single name, the value under the target key is written as-is, even when it is
            // null.
            this.form.setValue(field.name,this.sourceData!!.get(target))
        }

    }

    private fun reactionVisible(reaction:SchemaReactions) {
        val target = reaction.target!!;
        val field  =  this.form.getField(target);

    }


    private fun initDependencies(){
        this.form.initDependencies(this.dependencies,this)
    }

}
