// Stand-in for uni-app x's DCloudUniOpenDocument module: uni.openDocument's option classes.
package uts.sdk.modules.DCloudUniOpenDocument

open class OpenDocumentSuccess(open var errMsg: String = "openDocument:ok")
open class OpenDocumentOptions(open var filePath: String, open var success: ((res: OpenDocumentSuccess) -> Unit)? = null)
