/*
 * Holds twelve numeric error codes, one per named failure such as INVALID_ARGUMENT or
 * TYPE_MISMATCH, in a single UTSObject. Every code is required by the constructor and marked
 * JsonNotNull, and the class assigns no numbers itself, so each value comes from whoever
 * constructs it.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

internal open class I18nErrorCodesTypes : UTSObject {
    @JsonNotNull
    var UNEXPECTED_RETURN_TYPE: Number
    @JsonNotNull
    var INVALID_ARGUMENT: Number
    @JsonNotNull
    var MUST_BE_CALL_SETUP_TOP: Number
    @JsonNotNull
    var NOT_INSTALLED: Number
    @JsonNotNull
    var REQUIRED_VALUE: Number
    @JsonNotNull
    var INVALID_VALUE: Number
    @JsonNotNull
    var CANNOT_SETUP_VUE_DEVTOOLS_PLUGIN: Number
    @JsonNotNull
    var NOT_INSTALLED_WITH_PROVIDE: Number
    @JsonNotNull
    var UNEXPECTED_ERROR: Number
    @JsonNotNull
    var NOT_COMPATIBLE_LEGACY_VUE_I18N: Number
    @JsonNotNull
    var NOT_AVAILABLE_COMPOSITION_IN_LEGACY: Number
    @JsonNotNull
    var TYPE_MISMATCH: Number
    /**
     * Parameters follow field order exactly, and all of them are Number, so swapping two arguments
     * still compiles and mislabels codes; named arguments avoid this, and a new code needs a
     * field, a parameter and an assignment here.
     */
    constructor(UNEXPECTED_RETURN_TYPE: Number, INVALID_ARGUMENT: Number, MUST_BE_CALL_SETUP_TOP: Number, NOT_INSTALLED: Number, REQUIRED_VALUE: Number, INVALID_VALUE: Number, CANNOT_SETUP_VUE_DEVTOOLS_PLUGIN: Number, NOT_INSTALLED_WITH_PROVIDE: Number, UNEXPECTED_ERROR: Number, NOT_COMPATIBLE_LEGACY_VUE_I18N: Number, NOT_AVAILABLE_COMPOSITION_IN_LEGACY: Number, TYPE_MISMATCH: Number) : super() {
        this.UNEXPECTED_RETURN_TYPE = UNEXPECTED_RETURN_TYPE
        this.INVALID_ARGUMENT = INVALID_ARGUMENT
        this.MUST_BE_CALL_SETUP_TOP = MUST_BE_CALL_SETUP_TOP
        this.NOT_INSTALLED = NOT_INSTALLED
        this.REQUIRED_VALUE = REQUIRED_VALUE
        this.INVALID_VALUE = INVALID_VALUE
        this.CANNOT_SETUP_VUE_DEVTOOLS_PLUGIN = CANNOT_SETUP_VUE_DEVTOOLS_PLUGIN
        this.NOT_INSTALLED_WITH_PROVIDE = NOT_INSTALLED_WITH_PROVIDE
        this.UNEXPECTED_ERROR = UNEXPECTED_ERROR
        this.NOT_COMPATIBLE_LEGACY_VUE_I18N = NOT_COMPATIBLE_LEGACY_VUE_I18N
        this.NOT_AVAILABLE_COMPOSITION_IN_LEGACY = NOT_AVAILABLE_COMPOSITION_IN_LEGACY
        this.TYPE_MISMATCH = TYPE_MISMATCH
    }
}
