/*
 * Reactive record of one file. The type, key and extension name must be given, while the name,
 * URLs, asset, size, status and source file are optional and default to null. __v_create supplies
 * a FileItemReactiveObject wrapping this instance.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FileItem: UTSReactiveObject {
    @JsonNotNull
    open var fileType: String;
    @JsonNotNull
    open var fileKey: String;
    @JsonNotNull
    open var fileExpandName: String;
    open var fileName: String? = null;
    open var fileUrl: String? = null;
    open var fileAsset: String? = null;
    open var fileResizeUrl: String? = null;
    open var size: Number? = null;
    open var status: String? = null;
    /**
     * sourceFile is typed Any, so any object can be stored here and callers must cast it back
     * themselves.
     */
    open var sourceFile: Any? = null;
    constructor(
        fileType: String,
        fileKey: String,
        fileExpandName: String,
        fileName: String? = null,
        fileUrl: String? = null,
        fileAsset: String? = null,
        fileResizeUrl: String? = null,
        size: Number? = null,
        status: String? = null,
        sourceFile: Any? = null,
    ) : super() {
        this.fileType = fileType
        this.fileKey = fileKey
        this.fileExpandName = fileExpandName
        this.fileName = fileName
        this.fileUrl = fileUrl
        this.fileAsset = fileAsset
        this.fileResizeUrl = fileResizeUrl
        this.size = size
        this.status = status
        this.sourceFile = sourceFile
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FileItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    
}
