/*
 * Wraps a chat server's REST API and its WebSocket stream for the app. Most HTTP calls go through
 * request, which adds the stored token and user id as headers and turns the network callbacks into
 * a UTSPromise. The user lookup and creation calls build their own requests without those headers.
 * userLogin stores the session, reports the push token and opens the socket, which then runs
 * connect, resume-login and a periodic ping through handleWSMessage and startPing. The send
 * helpers resolve or create a room before posting to chat.sendMessage, and the socket callbacks,
 * disconnectWebSocket and logout share connectionState, ws and pingInterval.
 */
package uni.UNI646A167

import com.google.gson.reflect.TypeToken
import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

/**
 * Holds one session at a time. userId and authToken are overwritten by each successful login and
 * cleared by a successful logout, and only one message listener and one connection listener are
 * kept.
 */
class RocketChatClient {
    /**
     * Every REST path below is appended to baseUrl, while wsUrl is used only by connectWebSocket.
     */
    private var baseUrl: String = "https://chat.example"
    private var wsUrl: String = "wss://chat.example/websocket"
    private var userId: String = ""
    private var authToken: String = ""
    /**
     * The value passed to userLogin is sent as the push token value by createPushToken.
     */
    private var cid: String = ""
    private var ws: SocketTask? = null
    private var messageListener: IMMessageListener? = null
    private var connectionListener: IMConnectionListener? = null

    /**
     * Takes the values "disconnected", "connecting" and "connected", and connectWebSocket opens a
     * socket only from "disconnected".
     */
    private var connectionState: String = "disconnected"
    /**
     * Holds the id returned by setInterval, with 0 meaning no heartbeat is running. The close
     * handler and disconnectWebSocket both test for 0 before clearing it and then reset it to 0.
     */
    private var pingInterval: Any? = 0
    /**
     * Set only just before the automatic re-login that follows creating a user, so that attempt's
     * catch handler sees it and does not start another create-and-retry round.
     */
    private var loginRetrying: Boolean = false
    /**
     * Used both by users.create and by the login request, so every account shares it and only the
     * username differs.
     */
    private val defaultPassword = "<DEFAULT_PASSWORD>"

    /**
     * Resolves with the body only on HTTP 200 with non-null data. A 200 with no data rejects with
     * a message string, any other status rejects with the body itself, and a network failure
     * rejects with errMsg. Catch handlers can therefore receive either a string or an object.
     */
    private fun request(config: HttpClientOptions): UTSPromise<UTSJSONObject> {
        val method = config.method ?: "GET"
        // A missing payload becomes an empty object, so GET calls without data still send one.
        val data = config.data as UTSJSONObject? ?: UTSJSONObject()

        return UTSPromise { resolve, reject ->
            val options = RequestOptions<UTSJSONObject>(
                url = config.url,
                data = UTSJSONObject.assign(UTSJSONObject(), data),
                header = _uO(
                    "X-Auth-Token" to authToken,
                    "X-User-Id" to userId,
                    "Content-Type" to "application/json"
                ),
                method = method,
                success = { res ->
                    if (numberEquals(res.statusCode, 200)) {
                        if (res.data != null) {
                            resolve(res.data!!)
                        } else {
                            reject("响应数据为空")
                        }
                    } else {
                        console.error(res.data)
                        reject(res.data)
                    }
                },
                fail = { err ->
                    console.log(err)
                    reject(err.errMsg)
                }
            )
            // The type token and its raw class name let RequestNetworkListener decode the body as
            // UTSJSONObject, and the same three lines recur in each direct request below.
            val type: Type = object : TypeToken<UTSJSONObject>() {}.type
            val className = object : TypeToken<UTSJSONObject>() {}.rawType.name
            NetworkManager.instance.request(options, RequestNetworkListener(options, type, className))
        }

    }

    /**
     * Calls back exactly once. It passes the room id when the type is "single" and im.create
     * returns a room with a non-empty _id. It passes null for any other type, an empty id or a
     * failed request. Example: to "alice" with type "single" posts {username: "alice"} and hands
     * room._id to the caller as rid.
     */
    private fun getOrCreateRoom(
        targetUsername: String,
        conversationType: String,
        callback: (String?) -> Unit
    ) {
        if (conversationType == "single") {
            // 单聊：使用 im.create API 获取单聊ID
            request(HttpClientOptions(
                url = "${baseUrl}/api/v1/im.create",
                data = _uO("username" to targetUsername),
                method = "POST"
            ))
                .then { data ->
                    val room = RocketChatRoom.from(data["room"] as UTSJSONObject?)
                    if (room != null && room._id != "") {
                        callback(room._id)
                    } else {
                        callback(null)
                    }
                }
                .catch {
                    callback(null)
                }
        } else {
            // 群聊：暂不实现群聊创建
            console.warn("暂不支持群聊和聊天室")
            callback(null)
        }
    }

    /**
     * The second callback argument tells the caller whether groups.create ran. An existing group
     * yields (id, false), and otherwise createGroupRoom's (id or null, true) is passed through.
     * roomParams must hold a String under "name", or the cast throws before any request.
     */
    private fun getOrCreateGroupRoom(
        roomParams: UTSJSONObject,
        callback: (String?,is_create_room: Boolean) -> Unit
    ) {
        val roomName = roomParams["name"] as String
        // 先获取是否存在
        getGroupRoom(
           roomName = roomName,
            callback = {room_id ->
                if (room_id == null ){
                    createGroupRoom(
                        roomParams,
                        callback = callback
                    )
                }else{
                    callback(room_id,false)
                }
            }
        )
    }

    /**
     * Reports null both when the group is absent and when the request fails, so
     * getOrCreateGroupRoom treats any error here as "not found" and tries to create the group.
     */
    private fun getGroupRoom(
        roomName: String,
        callback: (String?) -> Unit
    ) {
        request(HttpClientOptions(
            url = "${baseUrl}/api/v1/groups.info",
            data = _uO("roomName" to roomName),
            method = "GET"
        ))
            .then { data ->
                val room = RocketChatRoomGroup.from(data["group"] as UTSJSONObject?)
                if (room != null && room._id != "") {
                    callback(room._id)
                } else {
                    callback(null)
                }
            }
            .catch {
                callback(null)
            }
    }

    /**
     * Posts roomParams unchanged, so name, members and customFields reach groups.create as given.
     * The flag passed back is true on success and on failure alike.
     */
    private fun createGroupRoom(
        roomParams: UTSJSONObject,
        callback: (String?,is_create_room: Boolean) -> Unit
    ) {
        request(HttpClientOptions(
            url = "${baseUrl}/api/v1/groups.create",
            data = roomParams,
            method = "POST"
        ))
            .then { data ->
                val group = data["group"] as UTSJSONObject?
                console.log("groups.create",group)
                val room = RocketChatRoom.from(group)
                if (room != null && room._id != "") {
                    console.log("groups.create")
                    callback(room._id,true)
                } else {
                    callback(null,true)
                }
            }
            .catch {
                console.log("groups.create.fail")
                callback(null,true)
            }

    }

    /**
     * Direct-message path: resolves the room first, then posts {message: {rid, msg}} to
     * chat.sendMessage. fail receives an IMError with code -1 when no room id comes back, when the
     * response lacks message, or when the request rejects.
     */
    fun sendMessage(options: IMSendMessageOptions) {

        // 先获取或创建房间，然后发送消息
        getOrCreateRoom(options.to, options.conversationType) { roomId ->
            if (roomId == null) {
                if (options.fail != null) {
                    options.fail!!(IMError(-1,"创建会话失败"))
                }
                // Leaves the room callback so no send request is made without a room id.
                return@getOrCreateRoom
            }

            // Builds the inner message object with rid and msg, which is wrapped under a message
            // key in the request body below.
            val sendData = object : UTSJSONObject() {
                var rid = roomId
                var msg = options.content
            }

            // 调用 API 发送消息
            request(HttpClientOptions(
                url = "${baseUrl}/api/v1/chat.sendMessage",
                data = object : UTSJSONObject() {
                    var message = sendData
                },
                method = "POST",
            ))
                .then { data ->
                    // 响应格式是 { "success": true, "message": {...} }
                    val message = RocketChatMessage.from(data["message"] as UTSJSONObject?)
                    if (message == null) {
                        if (options.fail != null) {
                    options.fail!!(IMError(-1,"发送消息失败：响应缺少 message 字段"))
                }
                        return@then
                    }

                    if (options.success != null) {
                    options.success!!(message)
                }
                }
                .catch { err ->
                    if (options.fail != null) {
                    options.fail!!(IMError(-1,"发送消息失败: " + err.toString()))
                }
                }
        }
    }

    /**
     * Group path: content is posted only when groups.create actually ran. For a group that already
     * existed, success receives a message built from the rid alone and nothing is sent. Example:
     * to "order-42" already existing as room X gives success with rid X and no chat.sendMessage
     * call.
     */
    fun sendMessageGroup(options: IMSendMessageOptions) {

        // Missing members become an empty array, so the create payload always carries a members
        // list.
        val members =options.members ?: UTSArray()

        // 1、先验查群组聊天室是否存在，
        getOrCreateGroupRoom(
            roomParams =_uO(
                "name" to options.to,
                "members" to members,
                "customFields" to options.customFields)
        ) { roomId: String?,is_create_room ->
            // 2.已存在的群组，不再发送消息，直接返回

            val sendData = object : UTSJSONObject() {
                var rid = roomId
                var msg = options.content
            }
            console.log("chat.sendMessage",is_create_room)
            // A false flag means getGroupRoom found the name, so the existing room id is returned
            // without sending.
            if (!is_create_room){
                val message = RocketChatMessage.from(object : UTSJSONObject() {
                    var rid = roomId
                })
                options.success?.invoke(message!!)
                return@getOrCreateGroupRoom
            }

            console.log("chat.sendMessage",sendData)
            // 3.新创建的群组，发送消息

            request(HttpClientOptions(
                url = "${baseUrl}/api/v1/chat.sendMessage",
                data = object : UTSJSONObject() {
                    var message = sendData
                },
                method = "POST",
            ))
                .then { data ->
                    val message = RocketChatMessage.from(data["message"] as UTSJSONObject?)
                    if (options.success != null) {
                    options.success!!(message!!)
                    }
                }
                .catch { err ->
                    if (options.fail != null) {
                    options.fail!!(IMError(-1,"发送消息失败: " + err.toString()))
                    }
                }


        }

    }

    /**
     * Sends straight to the room id given in options.to, with no lookup, and adds customFields
     * inside the message object. Handling of the response and errors matches sendMessage.
     */
    fun sendMessageRoomId(options: IMSendMessageOptions) {

        val sendData = object : UTSJSONObject() {
            var rid = options.to
            var msg = options.content
            var customFields = options.customFields
        }
        // 调用 API 发送消息
        request(HttpClientOptions(
            url = "${baseUrl}/api/v1/chat.sendMessage",
            data = object : UTSJSONObject() {
                var message = sendData
            },
            method = "POST",
        ))
            .then { data ->
                val message = RocketChatMessage.from(data["message"] as UTSJSONObject?)
                if (message == null) {
                    if (options.fail != null) {
                    options.fail!!(IMError(-1,"发送消息失败：响应缺少 message 字段"))
                }
                    return@then
                }

                if (options.success != null) {
                    options.success!!(message)
                }
            }
            .catch { err ->
                if (options.fail != null) {
                    options.fail!!(IMError(-1,"发送消息失败: " + err.toString()))
                }
            }
    }

    /**
     * Reads the update array from subscriptions.get and converts each subscription. Entries whose
     * conversion throws are dropped, so the list can be shorter than the server's. Any request
     * failure reaches fail as IMError -1.
     */
    fun getConversationList( success: ((UTSArray<IMConversation>) -> Unit)?, fail: ((IMError) -> Unit)?
    ) {
        // RocketChat 使用 /api/v1/subscriptions.get 获取会话列表
        request(HttpClientOptions(
            url = "${baseUrl}/api/v1/subscriptions.get",
            method = "GET"
        ))
            .then { data ->
                val update = data.getArray("update")
                val conversations = UTSArray<IMConversation>()
                val subscriptions = RocketChatSubscription.fromList(update )

                // UTSArray length is a Number, so it is converted to Int for the range.
                for (i in 0 until subscriptions.length.toInt() ) {
                    val conv = convertSubscriptionToConversation(subscriptions[i])
                    if (conv != null) {
                        conversations.push(conv)
                    }
                }
                success?.let { success(conversations) }

            }
            .catch { err ->
                fail?.let {fail(IMError(-1,
                    "获取会话列表失败: " + err.toString()
                ))}
            }
    }


    /**
     * Queries groups.messages with roomId and count set to pageSize. latest is added only for a
     * non-empty startMessageId. The returned array is reversed before parsing, so success gets the
     * messages in the opposite order to the response, and a missing messages key gives an empty
     * list.
     */
    fun getHistoryMessages(
        conversationId: String,
        pageSize: Number,
        startMessageId: String?,
        success: ((UTSArray<RocketChatMessage>) -> Unit)?,
        fail: ((IMError) -> Unit)?
    ) {
        // 这里统一使用 groups.messages
        val data = object : UTSJSONObject() {
            var roomId = conversationId
            var count = pageSize
        }

        if (startMessageId != null && startMessageId != "") {
            data["latest"] = startMessageId
        }

        request(HttpClientOptions(
            url = "${baseUrl}/api/v1/groups.messages",
            data = data,
            method = "GET",
        ))

            .then { data ->

                val messagesArray = data.getArray("messages") ?: UTSArray()
                val messages = RocketChatMessage.fromList(messagesArray.reverse())
                success?.let {success(messages)}
            }
            .catch { err ->
                fail?.let {fail(IMError(-1,
                    "获取历史消息失败: " + err.toString()
                ))}
            }
    }

    /**
     * Replaces any earlier listener, since only one is stored.
     */
    fun addMessageListener(listener: IMMessageListener) {
        messageListener = listener
    }

    fun removeMessageListener() {
        messageListener = null
    }

    fun addConnectionListener(listener: IMConnectionListener) {
        connectionListener = listener
    }

    fun removeConnectionListener() {
        connectionListener = null
    }

    /**
     * Sets "connecting" before the socket exists, so repeated calls during the handshake return
     * early. onOpen sends the connect handshake and onMessage feeds handleWSMessage. onClose
     * resets the state, drops ws, notifies the listener and stops the heartbeat.
     */
    fun connectWebSocket() {
        // 如果 WebSocket 已经在连接或已连接，不要重复连接
        if (connectionState != "disconnected") {
            console.log("WebSocket 正在连接或已连接:", connectionState)
            return
        }

        // 先标记为正在连接
        connectionState = "connecting"

        // The fail callback puts the state back to "disconnected" so that a later call can try
        // again.
        ws = connectSocket(
            ConnectSocketOptions(
                url = wsUrl,
                success = { result ->
                    // success 回调只是表示连接已发起，真正的连接成功在 onOpen 中
                    console.log("WebSocket 连接成功")
                },
                fail = { err ->
                    console.error("WebSocket 连接失败:",err)
                    connectionState = "disconnected"
                }
            )
        )

        // The state becomes "connected" on open, before login, and the login result sets it again.
        ws!!.onOpen { result ->
            connectionState = "connected"
            console.log("WebSocket 已打开")

            // 后续发送的消息，需要在 onOpen 中执行
            // 第一步：发送 connect 消息
            sendWSMessage(object : UTSJSONObject() {
                var msg = "connect"
                var version = "1"
                var support = _uA("1")
            })
        }

        // 接收 WebSocket 消息
        ws!!.onMessage { result ->

            handleWSMessage(result.data as String)
        }

        // WebSocket 关闭
        ws!!.onClose {
            // The state is reset here for a server-side close as well as after
            // disconnectWebSocket, which allows a fresh connectWebSocket later.
            console.log("WebSocket 已关闭")
            connectionState = "disconnected"
            ws = null

            // 通知连接监听器
            if (connectionListener?.onDisconnected != null) {
                connectionListener!!.onDisconnected!!()
            }
            // 清除心跳
            if (!numberEquals(pingInterval, 0)){
                clearInterval(pingInterval as Number)
                pingInterval=0
            }

        }

        // WebSocket 错误
        ws!!.onError { err ->
            console.error("WebSocket 错误:", err)
        }
    }

    // 发送连接消息 后立即登录 -> 发送登录消息， 心跳 start_ping
    private fun handleWSMessage(data: String) {
        // On "connected" the client answers with the login method call, using the REST authToken
        // as the resume token and id "1". A "result" with id "1" is the login reply, and without
        // an error it starts the heartbeat and fires onConnected. "changed" goes to
        // handleDataChanged and a server "ping" is answered with "pong". Other types are ignored.
        try {
            val msgObj = JSON.parse<UTSJSONObject>(data)

            // A missing or non-string msg makes this cast throw, and the catch below logs it and
            // drops the frame.
            val msgType = msgObj!!["msg"] as String
            when (msgType) {
                // 登录验证
                "connected" -> {
                    val loginParams = _uO(
                        "msg" to "method",
                        "method" to "login",
                        "id" to "1",
                        "params" to _uA(
                            _uO(
                                "resume" to authToken
                            )
                        )
                    )
                    sendWSMessage(loginParams)
                }

                "result" -> { // 方法调用结果，id 为 "1" 的是登录
                    // Results with any id other than "1" match neither branch and are ignored.
                    val id = msgObj["id"] as String
                    if (id == "1" && msgObj["error"] != null) {
                        console.error("WebSocket 登录失败:", msgObj["error"])
                    } else if (id == "1") { // 根据id判断，暂时id存在硬编码
                        console.log("WebSocket 登录成功")
                        connectionState = "connected"
                        // 开始定时心跳
                        startPing()
                        // 通知连接监听器
                        if (connectionListener?.onConnected != null) {
                            connectionListener!!.onConnected!!()
                        }
                    }
                }

                "changed" -> { // 收到消息
                    handleDataChanged(msgObj)
                }

                "ping" -> { // ping
                    sendWSMessage(object : UTSJSONObject() {
                        var msg = "pong"
                    })
                }
            }

        } catch (err: Throwable) {

            console.error("解析 WebSocket 消息失败:", err)
        }
    }

    // 定时发送心跳
    private fun startPing() {
        // Keeps the interval id so close and disconnect can stop it, and sends a ping every 25000
        // ms.
        pingInterval = setInterval({
            sendWSMessage(object : UTSJSONObject() {
                var msg = "ping"
            })
        }, 25000) // 25秒
    }

    // 发送消息
    private fun sendWSMessage(data: UTSJSONObject) {
        // Drops the message when there is no socket, such as before connecting or after a close.
        // Send failures are only logged.
        if (ws != null) {
            ws!!.send(SendSocketMessageOptions(data = JSON.stringify(data),
                success = {result -> }
                ,fail = { err ->
                    console.error("WS 消息发送失败:", err)
                }))
        }
    }

    /**
     * Clears ws right after asking for the close, so later sendWSMessage calls do nothing even
     * before onClose runs. connectionState is not changed here and returns to "disconnected" in
     * the onClose handler.
     */
    fun disconnectWebSocket() {
        if (ws != null) {
            ws!!.close(CloseSocketOptions(
                success = { result ->
                    console.log("WebSocket 主动关闭")
                }
            ))
            ws = null
        }

        // 清除心跳
        if (!numberEquals(pingInterval, 0)) {
            clearInterval(pingInterval as Number)
            pingInterval = 0
        }
    }


    // 处理 数据变化
    private fun handleDataChanged(data: UTSJSONObject) {
        // Only the stream-room-messages collection is handled. The first element of fields.args is
        // parsed and passed to the listener in a one-element array. Other collections, empty args
        // or a message that fails to parse are ignored.
        val collection = data["collection"] as String?
        val fields = data["fields"] as UTSJSONObject?

        console.log(data)

        if (collection == "stream-room-messages" && fields != null) {  // 收到新消息

            console.log(111)

            val args = fields["args"] as UTSArray<Any?>?

            if (args != null && args.length > 0) {
                val rcMsg = RocketChatMessage.from(args[0] as UTSJSONObject?)

                // 触发消息监听器
                if (rcMsg != null && messageListener?.onMessageReceived != null) {
                    messageListener!!.onMessageReceived!!(_uA(rcMsg))
                }
            }
        }
    }

    // 将订阅信息转换为会话
    private fun convertSubscriptionToConversation(sub: RocketChatSubscription): IMConversation? {
        // The five customFields keys default to "" when absent, and the room type code goes
        // through convertRocketChatRoomType. Any exception returns null, which getConversationList
        // skips.
        try {
            val customFields = sub.customFields

            return IMConversation(
                conversationId = sub.rid,              // room id 作为会话 id
                conversationName = sub.name,
                conversationType = convertRocketChatRoomType(sub.t),
                unreadCount = sub.unread,

                bargainingPackage = customFields.getString("bargainingPackage") ?: "",
                bargainingPackageImage = customFields.getString("bargainingPackageImage") ?: "",
                bargainingPackageName = customFields.getString("bargainingPackageName") ?: "",
                traderMember= customFields.getString("traderMember") ?: "",
                traderMemberName= customFields.getString("traderMemberName") ?: "",

                lastTime = sub.updatedAtAlain
            )
        } catch (err: Throwable) {

            console.error("转换会话失败:", err)
            return null
        }
    }

    /**
     * Classifies by attachments alone: a non-empty list gives "file" and anything else gives
     * "text".
     */
    private fun detectMessageType(rcMsg: RocketChatMessage): String {
        val attachments = rcMsg.attachments
        if (attachments != null && attachments.length > 0) {
            return "file"
        }
        return "text"
    }

    /**
     * "c" and "p" map to group and "d" to single. Any other code, including an empty one, also
     * falls back to single.
     */
    private fun convertRocketChatRoomType(type: String): String {
        when (type) {
            "d" -> return "single"  // direct message
            "c" -> return "group"   // channel
            "p" -> return "group"   // private group
            else -> return "single"
        }
    }

    // ============================================================
    // 用户注册
    // ============================================================

    // 创建 RocketChat 用户
    fun createRocketChatUser(id: String, name: String, success: () -> Unit) {
        // （1）先检测用户是否存在
        getRocketChatUser(id, {
            // A user that users.info answers with 200 counts as success without creating anything.
            success()
        }, {
            // （2）用户不存在的时候，才去创建用户
            val url = "${baseUrl}/api/v1/users.create"
            // The new account uses id as the username and to build the email. It is created active
            // and verified, with the shared password, and joins no default channels.
            val data = _uO(
                "email" to "${id}@mail.example",
                "name" to name,
                "username" to id,
                "password" to defaultPassword,
                "active" to true,
                "verified" to true,
                "joinDefaultChannels" to false
            )

            // Sent without the session headers, unlike request. A non-200 reply whose details
            // carry a field is treated as the user already existing and still calls success. Other
            // errors and network failures never call success.
            val options = RequestOptions<UTSJSONObject>(
                url = url,
                data = data,
                header = _uO("Content-Type" to "application/json"),
                method = "POST",
                success = { res ->

                    console.log(res)

                    if (numberEquals(res.statusCode, 200)) {
                        success()
                    } else {
                        val details = res.data?.get("details") as UTSJSONObject?
                        if (details != null && details["field"] as String? != null) {
                            console.log( "已创建用户" )
                            success()
                        } else {
                            console.error("创建 RocketChat 用户失败:" )
                        }
                    }
                },
                fail = { err ->
                    console.log(err)
                }
            )
            val type: Type = object : TypeToken<UTSJSONObject>() {}.type
            val className = object : TypeToken<UTSJSONObject>() {}.rawType.name
            NetworkManager.instance.request(options, RequestNetworkListener(options, type, className))
        })
    }

    // 获取RocketChat用户信息
    fun getRocketChatUser(id: String, success: () -> Unit, fail: () -> Unit) {
        // Any non-200 status calls fail, which createRocketChatUser treats as the user being
        // absent. A network failure calls neither callback.
        val url = "${baseUrl}/api/v1/users.info"
        val data = _uO("username" to id)

        val options = RequestOptions<UTSJSONObject>(
            url = url,
            data = data,
            header = _uO("Content-Type" to "application/json"),
            method = "GET",
            success = { res ->
                if (numberEquals(res.statusCode, 200)) {
                    success()
                    return@RequestOptions
                } else {
                    fail()
                    return@RequestOptions
                }
            },
            fail = { err ->
                console.log(err)
            }
        )
        val type: Type = object : TypeToken<UTSJSONObject>() {}.type
        val className = object : TypeToken<UTSJSONObject>() {}.rawType.name
        NetworkManager.instance.request(options, RequestNetworkListener(options, type, className))
    }
    // ============================================================
    // 用户登录
    // ============================================================
    fun userLogin(id: String, name: String, cid: String,  success: () -> Unit) {
        // cid is stored before the request because createPushToken reads it once the login
        // succeeds.
        this.cid = cid
        request(HttpClientOptions(
            url = "${baseUrl}/api/v1/login",
            data = _uO(
                "username" to id,
                "password" to defaultPassword
            ),
            method = "POST"
        ))
            .then { data ->
                loginRetrying = false
                // The token and user id are read from the data object of the response, and once
                // stored they go out as headers on every later request call. Push registration,
                // the socket and success all run only when a token came back.
                val authData = data["data"] as UTSJSONObject
                val authTokenValue = authData.getString("authToken")
                val userIdValue = authData.getString("userId") ?: ""
                console.log("im登录成功")
                if (authTokenValue != null) {
                    userId = userIdValue
                    authToken = authTokenValue
                    console.log("获取token成功")
                    createPushToken()
                    connectWebSocket()

                    success()
                }
            }
            .catch {
                // The flag is captured and reset before anything else. Example: the first login
                // fails with Unauthorized, users.info returns non-200, users.create succeeds, and
                // the second login runs with the flag set. If that second login fails, retried is
                // true here and no further create-and-retry runs.
                val retried = loginRetrying
                loginRetrying = false
                try {
                  // A string rejection from request fails this cast and is swallowed by the catch
                  // below.
                  val err  =  it as UTSJSONObject
                  if ( !retried && (err["message"] as String) ==  "Unauthorized"){
                      console.log("未注册, 新注册账号" , err)
                      // 创建用户，创建后重新登录
                      createRocketChatUser(
                          id,
                          name,
                          success = {
                              loginRetrying = true
                              userLogin(
                                  id,
                                  name,
                                  cid,
                                  success
                              )
                          }
                      )

                  }
                } catch (e: Throwable) {
                    // 错误不是预期的结构时忽略
                }
            }
    }

    // ============================================================
    // 登出
    // ============================================================
    fun logout(options: IMLogoutOptions ) {
        // 关闭 WebSocket 连接
        disconnectWebSocket()

        // 调用 RocketChat 登出 API
        request(HttpClientOptions(
            url = "${baseUrl}/api/v1/logout",
            method = "POST"
        ))
            .then {
                // The session fields are cleared only if logout succeeds. disconnectWebSocket ran
                // first but left authToken in place, so this call is still sent with the session
                // headers.
                userId = ""
                authToken = ""
                connectionState = "disconnected"

                if (options.success != null) {
                    options.success!!()
                }
            }
            .catch { err ->
                if (options.fail != null) {
                    options.fail!!(IMError(-1,"登出失败: " + err.toString()))
                }
            }
    }

    // ============================================================
    // 标记消息已读
    // ============================================================
    fun markMessageAsRead(conversationId: String, conversationType: String ) {
        // Only rid is sent to subscriptions.read, conversationType is not used, and the outcome is
        // only logged.
        request(HttpClientOptions(
            url = "${baseUrl}/api/v1/subscriptions.read",
            data = object : UTSJSONObject() {
                var rid = conversationId
            },
            method = "POST",
        ))
            .then {
                console.log("会话 " + conversationId + " 已标记为已读")
            }
            .catch { err ->
                console.error("标记已读失败: " + err.toString())
            }
    }

    // 上报推送 token
    fun createPushToken() {
        // Registers cid as the push token for the current userId, with appName built as
        // osName-brand-model. For example, osName android, brand B and model M give "android-B-M".
        // There is no catch handler, so only success is logged.
        val  deviceInfo: GetDeviceInfoResult = getDeviceInfo(null)

        val osName = deviceInfo.osName
        val deviceBrand = deviceInfo.deviceBrand
        val deviceModel = deviceInfo.deviceModel
        console.log("cid",cid)

        request(HttpClientOptions(
            url = "${baseUrl}/api/v1/push.token",
            data = _uO(
                "type" to "getui",
                "value" to cid,
                "appName" to "${osName}-${deviceBrand}-${deviceModel}",
                "id" to userId
            ),
            method = "POST",
        ))
            .then {
                console.log("push.token, success")
            }
    }
    // 订阅聊天室消息
    fun subscribeToMessages(roomId: String) {
        // Uses roomId as the subscription id, which unsubscribe sends back to stop it. Messages
        // for the room then arrive as "changed" frames, and nothing is sent when the socket is
        // absent.
        sendWSMessage(object : UTSJSONObject() {
            var msg = "sub"
            var id = roomId
            var name = "stream-room-messages"
            var params = _uA<Any>(roomId, false)
        })
    }

    // 取消订阅消息（会话关闭的时候取消）
    fun unsubscribe(roomId: String) {
        // Matches the subscription by the same roomId used as the id in subscribeToMessages.
        sendWSMessage(object : UTSJSONObject() {
            var msg = "unsub"
            var id = roomId
        })
    }

    // 获取当前用户ID
    fun getCurrentUserId(): String? {
        // An empty userId, the state before login and after logout, is returned as null.
        return if (userId != "") userId else null
    }

    // 获取连接状态
    fun getConnectionState(): String {
        // Reports "connected" from socket open onward, even before the socket login has completed.
        return connectionState
    }
}
