// Stand-in for uni-app x's io.dcloud.uniapp.UniError: the error every failing uni.* call hands its fail callback.
package io.dcloud.uniapp

open class UniError(open var errMsg: String = "", open var errCode: Number = 0) {
    val message: String get() = errMsg
    override fun toString(): String = errMsg
}
