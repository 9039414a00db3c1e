// Stand-in for uni-app x's DCloudUniPrompt module: uni.showToast's and uni.showLoading's option classes.
package uts.sdk.modules.DCloudUniPrompt

open class ShowToastOptions(open var title: String, open var icon: String? = null, open var duration: Number? = null)
open class ShowLoadingOptions(open var title: String)
