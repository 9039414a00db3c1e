package uts.sdk.modules.baseFilesAlioss

import io.dcloud.uniapp.UniError
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * The upload reads only fileKey, fileAsset, success and fail. fileKey becomes the object name in the
 * bucket.
 */
open class PutObjectOptions (

// 文件类型
@JsonNotNull
open var fileType: String,

// 文件名
@JsonNotNull
open var fileKey: String,

// 扩展名
@JsonNotNull
open var fileExpandName: String,

// 文件地址
@JsonNotNull
open var fileAsset: String,

open var sourceFile: Any? = null,

open var success: () -> Unit,

open var fail: ((err: UniError) -> Unit)? = null,

open var complete: ((res: Any) -> Unit)? = null

) : UTSObject() {
}
