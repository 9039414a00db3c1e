// Stand-in for uni-app x's DCloudUniMedia module: chooseImage/chooseVideo/chooseFile option and result classes.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

open class MediaFail(errMsg: String) : UniError(errMsg)
open class ChooseTempFile(open var path: String, open var size: Number, open var name: String? = null)
open class ChooseImageSuccess(open var tempFilePaths: UTSArray<String>, open var tempFiles: UTSArray<ChooseTempFile>)
open class ChooseFileSuccess(open var tempFiles: UTSArray<ChooseTempFile>)
/**
 * Holds only the path and size here; the public chooseVideo result also gives duration, width and
 * height.
 */
open class ChooseVideoSuccess(open var tempFilePath: String, open var size: Number)
open class ChooseImageOptions(
    open var count: Number? = null,
    open var sizeType: UTSArray<String>? = null,
    open var sourceType: UTSArray<String>? = null,
    open var success: ((res: ChooseImageSuccess) -> Unit)? = null,
    open var fail: ((err: MediaFail) -> Unit)? = null
)
open class ChooseFileOptions(
    open var count: Number? = null,
    open var sizeType: UTSArray<String>? = null,
    open var sourceType: UTSArray<String>? = null,
    open var success: ((res: ChooseFileSuccess) -> Unit)? = null,
    open var fail: ((err: MediaFail) -> Unit)? = null
)
open class ChooseVideoOptions(
    open var sourceType: UTSArray<String>? = null,
    open var success: ((res: ChooseVideoSuccess) -> Unit)? = null,
    open var fail: ((err: MediaFail) -> Unit)? = null
)
