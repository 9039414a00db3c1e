/*
 * A field of type "void" that adds nothing else to Field.
 */
package uni.UNI646A167

open class FieldVoid : Field {
    override var type: String = "void";
    constructor(params: Schema, form: Any) : super(params, form)
}
