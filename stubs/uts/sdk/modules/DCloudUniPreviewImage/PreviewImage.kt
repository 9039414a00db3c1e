// Stand-in for uni-app x's DCloudUniPreviewImage module: uni.previewImage's option class.
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSArray

open class PreviewImageOptions(open var current: String? = null, open var urls: UTSArray<String>)
