/*
 * Bundles four numeric codes into a UTSObject, copying each constructor argument into the field of
 * the same name in the init block, with every field annotated JsonNotNull.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class warnMessagesTypes(FALLBACK_TO_ROOT: Number, NOT_FOUND_PARENT_SCOPE: Number, IGNORE_OBJ_FLATTEN: Number, DEPRECATE_TC: Number) : UTSObject() {
    
    @JsonNotNull
    var FALLBACK_TO_ROOT: Number;
    
    @JsonNotNull
    var NOT_FOUND_PARENT_SCOPE: Number;
    
    @JsonNotNull
    var IGNORE_OBJ_FLATTEN: Number;
    
    @JsonNotNull
    var DEPRECATE_TC: Number;
    init {
        this.FALLBACK_TO_ROOT = FALLBACK_TO_ROOT;
        this.NOT_FOUND_PARENT_SCOPE = NOT_FOUND_PARENT_SCOPE;
        this.IGNORE_OBJ_FLATTEN = IGNORE_OBJ_FLATTEN;
        this.DEPRECATE_TC = DEPRECATE_TC;
    }
}
