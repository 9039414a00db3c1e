// Stand-in for uni-app x's DCloudUniPush module: push client id, channels, local notifications and badge classes.
package uts.sdk.modules.DCloudUniPush

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSJSONObject

open class GetPushClientIdSuccess(open var cid: String)
open class GetPushClientIdFail(errMsg: String) : UniError(errMsg)
open class GetPushClientIdOptions(
    open var success: ((res: GetPushClientIdSuccess) -> Unit)? = null,
    open var fail: ((err: GetPushClientIdFail) -> Unit)? = null
)
open class OnPushMessageCallbackResult(open var type: String, open var data: UTSJSONObject)
open class SetPushChannelOptions(
    open var soundName: String?, open var channelId: String, open var channelDesc: String,
    open var enableLights: Boolean, open var enableVibration: Boolean, open var importance: Number, open var lockscreenVisibility: Number
)
open class PushChannelManager {
    /** Channels set so far, by id. */
    val channels = LinkedHashMap<String, SetPushChannelOptions>()
    /**
     * Only records the options in the map; unlike the public manager, it never creates an Android
     * notification channel.
     */
    open fun setPushChannel(options: SetPushChannelOptions) { channels[options.channelId] = options }
}
open class CreatePushMessageOptions(
    open var isMerged: Boolean, open var delay: Number, open var icon: String, open var sound: String,
    open var title: String, open var content: String, open var payload: Any?, open var `when`: Number,
    open var channelId: String, open var category: String,
    open var success: ((res: Any) -> Unit)?, open var fail: ((err: Any) -> Unit)?
)
open class BadgeOptions(open var title: String, open var content: String)
