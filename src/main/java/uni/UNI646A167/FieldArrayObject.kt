/*
 * Models a form field whose value is a list of JSON objects, with each item edited through its own
 * set of sub-fields built from the "schema" component prop. The item list lives in a reactive
 * state object. addField builds the sub-fields for one index and seeds them from that item's data,
 * and setIndexValues reads them back into the item. remove keeps the index-to-sub-field map lined
 * up with the list after a splice. setValue notifies the owning form through valuesChange on every
 * call.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.wrapUTSPromise

open class FieldArrayObject(
  schema: Schema,
  form: Any
) : Field(schema, form) {

  override open var type: String = "arrayObject"
  // Sub-fields created for each array item, keyed by the item's index
  private var indexs: Map<Number, UTSArray<Field>> = Map()
  /**
   * Holds the item list in a reactive wrapper, starting as an empty array, and backs both the
   * value property and setValue.
   */
  open var valueState: FieldArrayState__1 = reactive(FieldArrayState__1(UTSArray()))
  /**
   * Turns the raw prop into typed Schema objects by a JSON round trip on every read; a missing
   * prop gives an empty list.
   */
  open val schemaList: UTSArray<Schema>
    get() {
      val schema = this.componentPropsState.value.getArray("schema")
      if (schema == null) {
          return UTSArray()
      }
      return JSON.parse<UTSArray<Schema>>(JSON.stringify(schema)) ?: UTSArray()
    }
  final override var value: UTSArray<UTSJSONObject>?
    get() {
      return this.valueState.value
    }
    /**
     * Assigning value goes through setValue, so the form is notified. The JvmName keeps this
     * setter from clashing with the setValue method, which has the same JVM signature.
     */
    @JvmName("setValue0") set(kVal) = this.setValue(kVal)
  private var enabledInitialValueArray: Boolean = false
  /**
   * Runs after enabledInitialValueArray has been declared and is copied from the schema first,
   * because setInitialValue reads that flag.
   */
  init {
      schema.enabledInitialValueArray?.let { it ->
          this.enabledInitialValueArray = it
      }
      this.setInitialValue()
  }
  /**
   * Builds one item object from its sub-fields and skips void and hidden ones. An array field
   * spreads its value across the names from Form.getNameList by position: if those names are [a,
   * b] and the value is [1, 2], the object gets a=1 and b=2. A null or empty array adds nothing.
   */
  open fun getFieldValue(fieldList: UTSArray<Field>): UTSJSONObject {
      val data = UTSJSONObject()
      fieldList.forEach( fun(item: Field) {
          if (item.type == "void" || !item.visibleState.value) {
              return
          }
          if (item.type == "array") {
              val keys = Form.getNameList(item.name)
              val values = item.value as UTSArray<Any?>?
              if (values == null || numberEquals(values.length, 0)) {
                  return
              }
              keys.forEach(fun(item1: String, index: Number) {
                  data.set(item1, values?.get(index))
              })
              return
          }
          data.set(item.name, item.value)
      })
      return data
  }
  /**
   * Returns an empty object when addField has not yet built sub-fields for this index.
   */
  open fun getFieldArrayValue(index: Number): UTSJSONObject {
      val fieldList = this.indexs.get(index)
      if (fieldList == null) {
          return UTSJSONObject()
      }
      return this.getFieldValue(fieldList)
  }
  /**
   * Collects item objects in the map's iteration order, not by sorting the indexes.
   */
  open fun getFieldListValue(): UTSArray<UTSJSONObject> {
      val array = UTSArray<UTSJSONObject>()
      val _this = this
      this.indexs.forEach(fun(item: UTSArray<Field>) {
          val value = _this.getFieldValue(item)
          array.push(value)
      })
      return array
  }
  /**
   * Joins the non-empty string values named in the comma-separated schema.fieldName with "-". For
   * example, "name,phone" with {name:"Tom", phone:""} gives "Tom". When nothing is left, it
   * returns a prompt that ends with the schema title.
   */
  open fun getFieldTitle(index: Number): String {
      val value = this.getFieldArrayValue(index)
      val fieldName = this.schema.fieldName as String?
      if (fieldName == null) {
          return ""
      }
      val keys = UTSArray<String>()
      val fieldNames = fieldName.split(",")
      fieldNames.forEach(fun(key: String) {
          var key = key
          key = value.getString(key) ?: ""
          if (key != "") {
              keys.push(key)
          }
      })
      if (numberEquals(keys.length, 0)) {
          return "点击选择" + this.schema.title.toString()
      }
      return keys.join("-")
  }
  /**
   * Appends to the item list only and does nothing when the list is null; the sub-fields for the
   * new index come from a separate addField call.
   */
  open fun add(defaultValue: UTSJSONObject?) {
      if (defaultValue == null) {
          this.valueState.value?.push(UTSJSONObject())
      } else {
          this.valueState.value?.push(defaultValue)
      }
  }
  /**
   * Example: with three items and index 0, the splice leaves a length of 2. The loop then sets
   * map[0]=map[1] and map[1]=map[2], and stops at i=2.
   */
  open fun remove(index: Number) {
      if (this.valueState.value == null) {
          return
      }
      this.valueState.value!!.splice(index, 1)
      // Later items moved down one place, so their sub-field lists move down with them.
      val length = this.valueState.value!!.length
      var i: Number = index
      while (i < length) {
          var next: Number = i
          next++
          val fields = this.indexs.get(next)
          if (fields != null) {
              this.indexs.set(i, fields)
          } else {
              this.indexs.delete(i)
          }
          i = next
      }
      // This last slot would now be a stale duplicate of the one before it, so it is dropped.
      this.indexs.delete(i)
  }
  /**
   * Creates a fresh sub-field for each schema entry, seeds it from the item at this index, and
   * replaces any list already stored for that index.
   */
  open fun addField(index: Number) {
      val fields = UTSArray<Field>()
      this.schemaList.forEach(fun(item: Schema) {
          val field = this.createField(item)
          this.setFieldValue(field, index)
          fields.push(field)
      })
      this.indexs.set(index, fields)
  }
  open fun getField(name: String, index: Number): Field? {
      val fieldList = this.indexs.get(index)
      if (fieldList == null) {
          return null
      }
      return fieldList.find(fun(field: Field): Boolean {
          return field.name == name
      }
      )
  }
  /**
   * Any type not listed falls back to a string field. An "arrayObject" entry nests another
   * FieldArrayObject on the same form.
   */
  private fun createField(params: Schema): Field {
      when (params.type) {
          "number" -> 
              return FieldNumber(params, this.form)
          "string" -> 
              return FieldString(params, this.form)
          "array" -> 
              return FieldArray(params, this.form)
          "arrayObject" -> 
              return FieldArrayObject(params, this.form)
          else -> 
              return FieldString(params, this.form)
      }
}
  /**
   * A schema initialValue overrides the form's initial value. If both are null and the flag is
   * set, the list starts with one empty item.
   */
  open fun setInitialValue() {
      var initialValue = this.form.getInitialValue(this.name) as UTSArray<UTSJSONObject>?
      if (this.schema.initialValue != null) {
          initialValue = this.schema.initialValue as UTSArray<UTSJSONObject>?
      }
      if (initialValue == null && this.enabledInitialValueArray) {
          initialValue = _uA(
            UTSJSONObject()
          )
      }
      this.initialValue = initialValue
      this.setValue(initialValue)
  }
  open fun setValue(kVal: UTSArray<UTSJSONObject>?) {
      this.valueState.value = kVal
      this.form.valuesChange()
  }
  /**
   * Returns early when the list is null or empty, and expects the index to be inside the list.
   */
  private fun setFieldValue(field: Field, index: Number) {
      if (this.valueState.value == null || numberEquals(this.valueState.value!!.length, 0)) {
          return
      }
      val indexData = this.valueState.value!![index]
      if (field.type == "void") {
          return
      }
      when (field.type) {
          "array" -> {
              val valueByKey: UTSArray<Any> = UTSArray()
              val keys = Form.getNameList(field.name)
              keys.forEach(fun(key: String) {
                  var key = key
                  // Each name in the array field is read as a string, and a missing one becomes
                  // "".
                  key = indexData.getString(key) ?: ""
                  valueByKey.push(key)
              })
              (field as FieldArray).setValue(valueByKey)
          }
          "number" -> {
              val fieldValue = indexData[field.name]
              val fieldNumber = field as FieldNumber
              // Only a number or null is applied, so a value such as "12" leaves the number
              // sub-field unchanged.
              if (UTSAndroid.`typeof`(fieldValue) == "number") {
                  fieldNumber.setValue(fieldValue as Number)
              }
              if (fieldValue == null) {
                  fieldNumber.setValue(fieldValue as Number?)
              }
          }
          "string" -> {
              val fieldValue = indexData[field.name]
              val fieldString = field as FieldString
              // As with numbers, a non-string value leaves the sub-field unchanged.
              if (UTSAndroid.`typeof`(fieldValue) == "string") {
                  fieldString.setValue(fieldValue as String)
              }
              if (fieldValue == null) {
                  fieldString.setValue(fieldValue as String?)
              }
          }
      }
  }
  /**
   * Writes the sub-fields back by replacing the item through splice, so the reactive list sees the
   * change. The value is built before the null check.
   */
  open fun setIndexValues(index: Number) {
      val value = this.getFieldArrayValue(index)
      if (this.valueState.value == null) {
          return
      }
      this.valueState.value!!.splice(index, 1, value)
  }
  /**
   * Awaits each sub-field in turn without stopping at the first failure, so every sub-field gets
   * to report its error. It gives true when no sub-fields exist for the index.
   */
  open fun fieldValidate(index: Number): UTSPromise<Boolean> {
      return wrapUTSPromise(suspend w@{
          var flag = true
          val fieldList = this.indexs.get(index) ?: return@w true
          run {
              var i: Number = 0
              while(i < fieldList.length){
                  val field = fieldList[i]
                  val state = field.validate()
                  if (!await(state)) {
                      flag = false
                  }
                  i++
              }
          }
          return@w flag
      }
      )
  }
  /**
   * Only checks required against a null list: an empty list passes, and the sub-fields are not
   * validated here.
   */
  override open fun validate(): UTSPromise<Boolean> {
      return wrapUTSPromise(suspend w@{
          if (this.required) {
              val value = this.value
              if (value == null) {
                  this.setFieldError(locale__1.t("form.required"))
                  return@w false
              }
              this.setFieldError("")
          }
          return@w true
      }
      )
  }
}
