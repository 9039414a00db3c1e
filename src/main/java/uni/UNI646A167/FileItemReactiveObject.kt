/*
 * Wraps one FileItem so that every property read goes through _tRG with the proxy's readonly and
 * shallow flags. Every write that __v_canSet allows is stored on the raw FileItem and then passed
 * to _tRS together with the old value. __v_clone builds another proxy over the same raw object
 * with different flags, so several proxies can share one FileItem and see each other's writes.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy over a FileItem: reads are tracked and writes trigger updates on the raw object
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class FileItemReactiveObject: FileItem, IUTSReactive<FileItem> {
	/**
	 * The values handed to super are only a snapshot taken at construction; the overriding
	 * accessors below read and write __v_raw, so later changes to the raw item show through this
	 * proxy.
	 */
	constructor(__v_raw: FileItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(fileType = __v_raw.fileType, fileKey = __v_raw.fileKey, fileExpandName = __v_raw.fileExpandName, fileName = __v_raw.fileName, fileUrl = __v_raw.fileUrl, fileAsset = __v_raw.fileAsset, fileResizeUrl = __v_raw.fileResizeUrl, size = __v_raw.size, status = __v_raw.status, sourceFile = __v_raw.sourceFile) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	override var __v_raw: FileItem
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * Keeps the same __v_raw rather than copying it, so a readonly clone still reflects writes
	 * made through the original proxy.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FileItemReactiveObject {
		return FileItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var fileType: String
		get() {
			// Each getter passes the raw object, its property name as a string, the current raw
			// value and both flags; the name literal is repeated in the setter, so renaming a
			// property means changing both strings to keep reads and writes under the same key.
			return _tRG(__v_raw, "fileType", __v_raw.fileType, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// When __v_canSet refuses, the setter returns silently: the raw field keeps its value
			// and _tRS is not called.
			if (!__v_canSet("fileType")) {
				return
			}
			// The old value must be captured before the assignment; reading it afterwards would
			// hand _tRS the new value twice.
			val oldValue = __v_raw.fileType
			__v_raw.fileType = value
			// The raw field is already assigned here, so __v_raw holds the new value when _tRS
			// runs.
			_tRS(__v_raw, "fileType", oldValue, value)
		}
	override var fileKey: String
		get() {
			return _tRG(__v_raw, "fileKey", __v_raw.fileKey, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("fileKey")) {
				return
			}
			val oldValue = __v_raw.fileKey
			__v_raw.fileKey = value
			_tRS(__v_raw, "fileKey", oldValue, value)
		}
	override var fileExpandName: String
		get() {
			return _tRG(__v_raw, "fileExpandName", __v_raw.fileExpandName, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("fileExpandName")) {
				return
			}
			val oldValue = __v_raw.fileExpandName
			__v_raw.fileExpandName = value
			_tRS(__v_raw, "fileExpandName", oldValue, value)
		}
	override var fileName: String?
		get() {
			return _tRG(__v_raw, "fileName", __v_raw.fileName, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("fileName")) {
				return
			}
			val oldValue = __v_raw.fileName
			__v_raw.fileName = value
			_tRS(__v_raw, "fileName", oldValue, value)
		}
	override var fileUrl: String?
		get() {
			return _tRG(__v_raw, "fileUrl", __v_raw.fileUrl, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("fileUrl")) {
				return
			}
			val oldValue = __v_raw.fileUrl
			__v_raw.fileUrl = value
			_tRS(__v_raw, "fileUrl", oldValue, value)
		}
	override var fileAsset: String?
		get() {
			return _tRG(__v_raw, "fileAsset", __v_raw.fileAsset, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("fileAsset")) {
				return
			}
			val oldValue = __v_raw.fileAsset
			__v_raw.fileAsset = value
			_tRS(__v_raw, "fileAsset", oldValue, value)
		}
	override var fileResizeUrl: String?
		get() {
			return _tRG(__v_raw, "fileResizeUrl", __v_raw.fileResizeUrl, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("fileResizeUrl")) {
				return
			}
			val oldValue = __v_raw.fileResizeUrl
			__v_raw.fileResizeUrl = value
			_tRS(__v_raw, "fileResizeUrl", oldValue, value)
		}
	override var size: Number?
		get() {
			// Null is a valid size and goes through the same get and set path as any number.
			return _tRG(__v_raw, "size", __v_raw.size, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("size")) {
				return
			}
			val oldValue = __v_raw.size
			__v_raw.size = value
			_tRS(__v_raw, "size", oldValue, value)
		}
	override var status: String?
		get() {
			return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("status")) {
				return
			}
			val oldValue = __v_raw.status
			__v_raw.status = value
			_tRS(__v_raw, "status", oldValue, value)
		}
	override var sourceFile: Any?
		get() {
			return _tRG(__v_raw, "sourceFile", __v_raw.sourceFile, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("sourceFile")) {
				return
			}
			val oldValue = __v_raw.sourceFile
			__v_raw.sourceFile = value
			_tRS(__v_raw, "sourceFile", oldValue, value)
		}
}
