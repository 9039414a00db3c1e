/*
 * Keeps a form's fields in two maps keyed by schema dataIndex and exposes reactive state for
 * grouped and ungrouped schemas plus a submitting flag. setSchemaList clears everything, creates
 * one Field per schema (void schemas go to a separate map) and sorts schemas into groups by
 * groupId. Values come in through setValue and setValues, which coerce by field type. They go out
 * through getValues, which can spread one array field over several keys and lays the result over
 * initialValues. submit raises the flag, validates each non-void field, calls onSubmit only if all
 * pass, and clears the flag even on failure.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.readonly
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.split
import io.dcloud.uts.wrapUTSPromise

open class Form (params: IFormParams) {
	private var onChange: ((UTSJSONObject, Any) -> Unit)? = null
	open var onProjectChange: ((String, Any?) -> Unit)? = null
	/**
	 * Replaced as a whole by setSchemaList and resetSchemaList, never edited in place.
	 */
	open var schemaGroupState:FormSchemaGroupState = reactive<FormSchemaGroupState>(FormSchemaGroupState(UTSArray()))
	/**
	 * Schemas without a groupId, in input order.
	 */
	open var schemaListState:FormSchemaState = reactive<FormSchemaState>(FormSchemaState(UTSArray()))
	/**
	 * True only while submit runs; its finally block resets it.
	 */
	open var submitState:FormSubmitState = reactive<FormSubmitState>(FormSubmitState(false))
	open var instantValue: UTSJSONObject? = null
	open var initialValues: UTSJSONObject? = null
	open lateinit var size:String
	open lateinit var direction:String
	open var useGroupPadding:Boolean = true

	/**
	 * Non-void fields only; createField skips an existing key, so the first schema wins when a
	 * dataIndex repeats.
	 */
	private val fields: Map<String, Field> = Map<String, Field>()
	/**
	 * Read only through getFieldVoid; getFieldList, getValues and validate never see these.
	 */
	private val fieldsVoid: Map<String, FieldVoid> = Map<String, FieldVoid>()
	private var onSubmit: (UTSJSONObject, Any) -> UTSPromise<Unit> = params.onSubmit
	init {
		onChange = params.onChange
		onProjectChange = params.onProjectChange
		this.size = params.size ?: "medium"
		// Always horizontal, whatever the params hold.
		this.direction = "horizontal"
		if (params.initialValues !== null) {
			this.initialValues = params.initialValues
		}
		if (params.useGroupPadding !== null) {
			this.useGroupPadding = params.useGroupPadding!!
		}
		// Runs last so every property is set before each Field receives this form.
		this.setSchemaList(params.schema)
	}

	public open fun getFieldList(): UTSArray<Field> {
		// A fresh array each call, so callers can change it without touching the map.
		val fieldList: UTSArray<Field> = UTSArray<Field>()
		this.fields.forEach(fun(value: Field){
			fieldList.push(value)
		} 
		)
		return fieldList
	}

	public open fun getValues(): UTSJSONObject {
		val values = JSON.parse("{}") as UTSJSONObject
		this.getFieldList().forEach(fun(field: Field){
			// Skipped fields add no key, but a same-named key in initialValues still shows through
			// the merge below.
			if (field.type == "void" || field.excludeOnSubmit) {
				return
			}
			if (field.type == "array") {
				this.getArrayFieldValue(values, field)
				return
			}
			if (field.type == "arrayObject") {
				this.getArrayObjectFieldValue(values, field)
				return
			}
			values[field.name] = field.value
		} 
		)
		if (this.initialValues !== null) {
			// initialValues is first copied into a new object, so it is not changed; current
			// values win on clashes, e.g. {a:1,b:2} with {b:3} gives {a:1,b:3}.
			return readonly<UTSJSONObject>(UTSJSONObject.assign(UTSJSONObject.assign(UTSJSONObject(), this.initialValues!!), values))
		}
		return readonly<UTSJSONObject>(values)
	}

	private fun getArrayFieldValue(values: UTSJSONObject, field: Field) {
		// Example: name "[start, end]" with value ["x","y"] writes start="x" and end="y".
		val nameList: UTSArray<String> = getNameList(field.name)
		val array = field.value as UTSArray<Any>?
		// A single name keeps the whole array; several names take one element each
		if (numberEquals(nameList.length, 1)) {
			values[nameList[0]] = array
			return
		}
		// With several names, a null or empty array writes no keys at all.
		if (array == null || numberEquals(array.length, 0)) {
			return
		}
		nameList.forEach(fun(key: String, index: Number){
			values[key] = array[index]
		} 
		)
	}

	private fun getArrayObjectFieldValue(values: UTSJSONObject, field: Field) {
		val array = UTSArray<UTSJSONObject>()
		val value = field.value as UTSArray<UTSJSONObject>?
		if (value == null) {
			// A null list is written as null under the field name.
			values[field.name] = value
			return
		}
		// Empty objects are left out
		value.forEach(fun(item: UTSJSONObject){
			if (JSON.stringify(item) != "{}") {
				array.push(item)
			}
		} 
		)
		// If every item was empty, the key is left out, so any initialValues entry survives.
		if (array.length > 0) {
			values[field.name] = array
		}
	}

	public open fun getField(name: String): Field? {
		return this.fields.get(name)
	}
	public open fun getFieldVoid(name: String): FieldVoid? {
		return this.fieldsVoid.get(name)
	}
	public open fun getInitialValue(name: String): Any? {
		return this.initialValues?.get(name)
	}
	public open fun getValue(name: String): Any? {
		val field = this.fields.get(name) ?: return null
		if (field.type == "void") {
			return null
		}
		return field.value
	}

	public open fun setValues(values: UTSJSONObject) {
		this.getFieldList().forEach(fun(field: Field){
			// Hidden fields are skipped here, though the second pass below can still set them by
			// key.
			if (field.type == "void" || !field.visibleState.value) {
				return
			}
			if (field.type == "array") {
				val value = UTSArray<String>()
				getNameList(field.name).forEach(fun(name: String){
					// Each split name is read on its own; a missing one becomes "".
					value.push(values.getString(name) ?: "")
				}
				)
				this.setValue(field.name, value)
			} else {
				// A key missing from values gives null, which clears the field.
				this.setValue(field.name, values.get(field.name))
			}
		} 
		)
		// Then apply every key of the given object
		values.toMap().forEach(fun(value: Any?, key: String){
			this.setValue(key, value)
		} 
		)
	}
	public open fun setValue(name: String, kVal: Any?) {
		val field = this.fields.get(name) ?: return
		if (field.type == "void") {
			return
		}
		// No write happens when numberEquals treats old and new as equal.
		if (numberEquals(field.value, kVal)) {
			return
		}
		when (field.type) {
			"number" -> {
				field as FieldNumber
				// A value of the wrong type is ignored, e.g. "5" leaves a number field as it was;
				// only null clears it.
				if (UTSAndroid.`typeof`(kVal) == "number") {
					field.value = kVal as Number
				}
				if (kVal == null) {
					field.value = kVal
				}
			}
			"string" -> {
				field as FieldString
				if (UTSAndroid.`typeof`(kVal) == "string") {
					field.value = kVal as String
				}
				if (kVal == null) {
					field.value = kVal
				}
			}
			"array" -> {
				field as FieldArray
				// null becomes an empty array; any other non-array value makes the cast throw.
				if (kVal == null) {
					field.value = UTSArray<Any>()
				} else {
					field.value = kVal as UTSArray<Any>
				}
			}
			"arrayObject" -> {
				field as FieldArrayObject
				if (kVal == null) {
					field.value = UTSArray<UTSJSONObject>()
				} else {
					field.value = kVal as UTSArray<UTSJSONObject>
				}
			}
		}
	}

	public open fun setSchemaList(schemaLsit: UTSArray<Schema>) {
		// Earlier fields and their state are dropped, including those for schemas still listed.
		this.resetSchemaList()
		val schemaGroupList = UTSArray<SchemaGroup>()
		val schemaList = UTSArray<Schema>()
		schemaLsit.forEach(fun(schema: Schema){
			this.createField(schema)
			this.registerGroup(schema, schemaGroupList, schemaList)
		} 
		)
		this.schemaGroupState.value = schemaGroupList
		this.schemaListState.value = schemaList
	}
	
	/**
	 * Only updates existing non-void fields; unknown dataIndex values are ignored and groups are
	 * not rebuilt.
	 */
	public open fun setFieldParams(schemaLsit: UTSArray<Schema>) {
		schemaLsit.forEach(fun(schema: Schema){
			val field = this.fields.get(schema.dataIndex)
			if (field !== null){
				field.initParams(schema)
			}
		} 
		)
	}
	private fun registerGroup(schema: Schema, schemaGroupList: UTSArray<SchemaGroup>, schemaList: UTSArray<Schema>) {
		val id = schema.groupId
		if (id != null) {
			val group = schemaGroupList.find(fun(group: SchemaGroup): Boolean {
				return group.id == id
			}
			)
			// The first schema of a group fixes its title and grid settings; later schemas'
			// groupProps are ignored.
			if (group == null) {
				// Defaults without groupProps: no grid, gutter 0, 4 columns.
				var useGrid = false;
				var gridGutter:Number = 0;
				var gridCol:Number = 4;
				if(schema.groupProps !== null) {
					useGrid = (schema.groupProps!!).getBoolean("useGrid") == true
					gridGutter = (schema.groupProps!!).getNumber("gridGutter")?: 0

					gridCol = (schema.groupProps!!).getNumber("gridCol")?: 4
				}
				val groupTitle = (schema.groupTitle ?: "")
				schemaGroupList.push(SchemaGroup(groupTitle, id, _uA(schema), useGrid, gridGutter, gridCol))
			} else {
				group.schemas.push(schema)
			}
		} else {
			schemaList.push(schema)
		}
	}

	public open fun createField(params: Schema) {
		// Only the non-void map is checked, so a repeated void dataIndex replaces the earlier void
		// field.
		if (this.fields.has(params.dataIndex)) {
			return
		}
		when (params.type) {
			"number" -> {
				this.fields.set(params.dataIndex, FieldNumber(params, this))
			}
			"string" -> {
				this.fields.set(params.dataIndex, FieldString(params, this))
			}
			"void" -> {
				this.fieldsVoid.set(params.dataIndex, FieldVoid(params, this))
			}
			"array" -> {
				this.fields.set(params.dataIndex, FieldArray(params, this))
			}
			"arrayObject" -> {
				this.fields.set(params.dataIndex, FieldArrayObject(params, this))
			}
			else -> {
			}
		}
	}

	

	public open fun initDependencies(reactionsList: UTSArray<SchemaReactions>, field: Any) {
		// A non-Field argument makes this cast throw.
		field as Field
		reactionsList.forEach(fun(reactions: SchemaReactions){
			val dependencies = reactions.dependencies
			if (dependencies === null) {
				return
			}
			// Looked up in the non-void map only, so a void field cannot be a dependency.
			val depField = this.getField(dependencies)
			if (depField === null) {
				return
			}
			if (depField.type == "string") {
				val oprField = this.getField(dependencies) as FieldString
				// The watcher reruns the action on each later change of the dependency.
				watch<String?>(oprField.valueState, fun(){
					if (reactions.action == "overwrite") {
						this.dependenciesOverwrite(depField.name, oprField.valueState.value, field)
					}
					if (reactions.action == "visible") {
						field.setVisible(reactions.`when` == oprField.valueState.value)
					}
				})
			}
			if (depField.type == "number") {
				val oprField = this.getField(dependencies) as FieldNumber
				watch<Number?>(oprField.valueState, fun(){
					if (reactions.action == "overwrite") {
						this.dependenciesOverwrite(depField.name, oprField.valueState.value, field)
					}
					if (reactions.action == "visible") {
						// Unlike the string case, visibility here is compared with numberEquals.
						field.setVisible(numberEquals(reactions.`when`, oprField.valueState.value))
					}
				})
			}
			// The action also runs once now; a null dependency value skips it, so visibility stays
			// as it is until the first change.
			val opr = depField.value ?: return
			if (reactions.action == "overwrite") {
				this.dependenciesOverwrite(depField.name, opr, field)
			}
			if (reactions.action == "visible") {
				// Example: when = 2 and dependency value 2 makes the field visible.
				field.setVisible(numberEquals(reactions.`when`, opr))
			}
		} 
		)
	}

	/**
	 * This merges one key named after the dependency into the field's componentProps, so the
	 * earlier props stay unless they use that key.
	 */
	private fun dependenciesOverwrite(name: String, depFieldValue: Any?, selfField: Field) {
		val newProps = UTSJSONObject()
		// Example: dependency "city" with value "x" passes {city:"x"}.
		newProps.set(name, depFieldValue)
		selfField.setComponentProps(newProps)
	}

	public open fun submit(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend {
			this.submitState.value = true
			try {
				val valid = this.validate().await()
				if (valid) {
					// onSubmit gets the same readonly snapshot getValues builds; its errors
					// propagate after the flag is cleared.
					this.onSubmit.invoke(this.getValues(), this).await()
				}
			} finally {
				this.submitState.value = false
			}
		} 
		)
	}
	public open fun valuesChange() {
		// Each call builds a fresh snapshot, so listeners never share one object.
		this.onChange?.invoke(this.getValues(), this)
	}

	public open fun resetSchemaList() {
		this.fields.clear()
		this.fieldsVoid.clear()
		this.schemaGroupState.value = UTSArray<SchemaGroup>()
		this.schemaListState.value = UTSArray<Schema>()
	}
	// Validates every field; all fields are checked even after a failure
	private fun validate(): UTSPromise<Boolean> {
		return wrapUTSPromise(suspend {
			var ret:Boolean = true
			var i: Number = 0
			// Validations run one after another, each awaited before the next starts.
			while (i < this.getFieldList().length) {
				val field = this.getFieldList()[i]
				val value = field.validate().await()
				if (!value) {
					ret = false
				}
				i++
			}
			ret
		} 
		)
	}
	companion object {
		// Strips brackets and spaces, then splits on commas
		public fun getNameList(name: String): UTSArray<String> {
			// Example: "[a, b]" gives ["a","b"], while "name" gives ["name"].
			return name.replace(UTSRegExp("[\\[\\] ]", "g"), "").split(",")
		}
	}
}
