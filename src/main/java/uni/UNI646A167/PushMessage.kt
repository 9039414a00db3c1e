/*
 * Wraps the uni-push client APIs: reading the push client id, listening for push messages,
 * creating a local notification and its channel, and setting or clearing the app badge. Building
 * an instance registers the push listener at once, and isRegister stops that registration from
 * happening twice on one instance. Received messages are parsed for a conversation id and routed
 * to the chat page, while failures are reported through the console and dialogHelper toasts.
 */
package uni.UNI646A167

import android.app.NotificationManager

import io.dcloud.uniapp.extapi.createPushMessage
import io.dcloud.uniapp.extapi.getAppAuthorizeSetting
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.getPrivacySetting
import io.dcloud.uniapp.extapi.getPushChannelManager
import io.dcloud.uniapp.extapi.getPushClientId
import io.dcloud.uniapp.extapi.hideToast
import io.dcloud.uniapp.extapi.onPushMessage
import io.dcloud.uniapp.extapi.setAppBadgeNumber
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.includes
import io.dcloud.uts.plus
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniGetAppAuthorizeSetting.GetAppAuthorizeSettingResult
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPush.BadgeOptions
import uts.sdk.modules.DCloudUniPush.CreatePushMessageOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions
import uts.sdk.modules.DCloudUniPush.SetPushChannelOptions

open class PushMessage {
    /**
     * Set once the onPushMessage listener is attached; it stays false while privacy authorization
     * is still needed, so a later call to handleOnPushMessage can register then.
     */
    open var isRegister: Boolean = false
    constructor() {
        this.handleOnPushMessage()
    }
    // 获取cid
    open fun getPushClientId(): UTSPromise<String> {
        // Resolves with the client id, or with the empty string when the lookup fails, because the
        // inner promise resolves on both paths and is awaited only for completion.
        return wrapUTSPromise {
            var cid: String = ""
            await(UTSPromise<Unit>(fun(resolve, reject){
                console.log("uni.getPushClientId")
                getPushClientId.invoke(GetPushClientIdOptions(
                    success = fun(result){
                        cid = result.cid
                        console.log("获取cid成功")
                        resolve(Unit)
                    },
                    fail = fun(result){
                        // Resolving first lets the caller go on with an empty cid; the two known
                        // failure messages get a console explanation, and any other failure shows
                        // a toast.
                        resolve(Unit)
                        console.error(result)
                        if(result.message.includes("uniPush is not enabled")){
                            console.error("获取cid失败, 当前项目未启用uni-push，检查manifest.json中的uni-push配置")
                        }else if(result.message.includes("getPushClientId:fail register fail: {\"errorCode\":1,\"errorMsg\":\"\"}")){
                            console.error("获取cid失败, 当前项目未开通uni-push")
                        }else{
                            dialogHelper.showToast("获取cid失败")
                        }
                    }))
            }))
            cid
        }
    }

    open fun handleOnPushMessage() {
        // Registration waits on the privacy check: if authorization is still needed, nothing is
        // attached and isRegister stays false.
        getPrivacySetting(
            GetPrivacySettingOptions(
                success = { res ->
                    if (!res.needAuthorization) {
                        if(isRegister){
                            return@GetPrivacySettingOptions
                        }
                        onPushMessage.invoke{
                            console.log("onPushMessage回调信息: type：" + it.type + " \n data：" + JSON.stringify(it.data))
                            if(it.type == "receive"){
                                // The push data must carry a content string holding a JSON object;
                                // if either is missing or cannot be parsed, the message is
                                // ignored. Example: content {"rid":"abc"} navigates to
                                // /im/chat?conversationId=abc.
                                var jsonData:UTSJSONObject? = JSON.parseObject(it.data.getString("content") ?: return@invoke) ?: return@invoke
                                var conversationId = jsonData?.getString("rid")
                                router.navigateTo("/im/chat?conversationId=${conversationId}")
                            }
                        }
                        isRegister = true
                    }
                }
            )
        )
    }

    open fun handleCreateChannel() {
        // Sets up the msg-pass channel that handleCreateLocalNotification later targets, with high
        // importance.
        getPushChannelManager.invoke().setPushChannel(SetPushChannelOptions(
            "#填写配置的声音文件名#",
            "msg-pass",
            "留言审核通过",
            true,
            true,
            NotificationManager.IMPORTANCE_HIGH,
            1
        ))
    }

    // 创建本地通知
    open fun handleCreateLocalNotification() {
        var appAuthorizeSetting:GetAppAuthorizeSettingResult = getAppAuthorizeSetting()
        // The channel is created before the message so the notification has a channel to use;
        // without notification permission, only a toast is shown.
        if (appAuthorizeSetting.notificationAuthorized == "authorized"  ) {
            this.handleCreateChannel()

            // Pads single digits to two places, so 9 becomes 09 and 14 stays 14, keeping the time
            // in the content as HH:MM:SS.
            fun formatTime(number1:Number):String{
                if(number1 < 10){
                    return "0" + number1.toString(10)
                } else {
                    return "" + number1.toString(10)
                }
            }

            var date:Date = Date()
            var hour:Number = date.getHours()
            var minute:Number = date.getMinutes()
            var second:Number = date.getSeconds()

            createPushMessage.invoke(CreatePushMessageOptions(
                false,
                1,
                "/static/uni.png",
                "system",
                "主标题(title)",
                "内容(content)，创建时间: "+ formatTime(hour) +":"+ formatTime(minute) +":"+ formatTime(second),
                object: UTSJSONObject() {
                    var pkey = "pvalue1"    // key:value 结构
                },
                Date.now() + 10000, // 创建时间后10s执行创建本地通知栏消息
                "msg-pass",
                "IM",
                fun(result){
                    console.log("res: " + result)
                    hideToast.invoke()
                    dialogHelper.showToast("创建本地通知消息成功")
                },
                fun(error){
                    console.log("fail :" + error)
                    hideToast.invoke()
                    dialogHelper.showToast("创建本地通知消息失败", "error")
                }
            ))
        }else{
            dialogHelper.showToast("请在设置中开启通知权限")
        }
    }

    open fun handleSetBadge(kVal:Number) {
        var deviceBrand:String? = getDeviceInfo.invoke(null).deviceBrand
        // Only one device brand, matched case-insensitively, gets badge options with the app name
        // and unread-count text and needs notification permission; every other brand sets the
        // number with no options.
        if(deviceBrand?.toLowerCase() == "xiaomi"){
            var appAuthorizeSetting:GetAppAuthorizeSettingResult = getAppAuthorizeSetting()
            if (appAuthorizeSetting.notificationAuthorized == "authorized"  ) {
                setAppBadgeNumber.invoke(kVal, BadgeOptions(
                    "AppName",
                    "您有" + kVal.toString(10) +"条未读消息"
                ))
            }else{
                dialogHelper.showToast("请在设置中开启通知权限")
            }
        } else {
            setAppBadgeNumber.invoke(kVal, null)
        }
    }

    open fun handleCleanBadge() {
        // Clearing just sets the count to 0, so it follows the same brand and permission rules.
        this.handleSetBadge(0)
    }

    open fun offPushMessage() {

    }
}
