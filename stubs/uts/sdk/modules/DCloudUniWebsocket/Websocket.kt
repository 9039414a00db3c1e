// Stand-in for uni-app x's DCloudUniWebsocket module: a real web socket through OkHttp, its events posted to the Android main Looper.
package uts.sdk.modules.DCloudUniWebsocket

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.mapUrl
import io.dcloud.uniapp.extapi.runOnMain
import io.dcloud.uts.JSON
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import uts.sdk.modules.DCloudUniNetwork.NetworkManager

open class GeneralCallbackResult(open var errMsg: String)
open class OnSocketOpenCallbackResult(open var header: Any? = null)
open class OnSocketMessageCallbackResult(open var data: Any)
open class OnSocketCloseCallbackResult(open var code: Number, open var reason: String)
open class ConnectSocketOptions(
    open var url: String,
    open var success: ((res: GeneralCallbackResult) -> Unit)? = null,
    open var fail: ((err: UniError) -> Unit)? = null
)
open class SendSocketMessageOptions(
    open var data: Any,
    open var success: ((res: GeneralCallbackResult) -> Unit)? = null,
    open var fail: ((err: UniError) -> Unit)? = null
)
open class CloseSocketOptions(open var success: ((res: GeneralCallbackResult) -> Unit)? = null)

open class SocketTask(options: ConnectSocketOptions) {
    private val opens = ArrayList<(OnSocketOpenCallbackResult) -> Unit>()
    private val messages = ArrayList<(OnSocketMessageCallbackResult) -> Unit>()
    private val closes = ArrayList<(OnSocketCloseCallbackResult) -> Unit>()
    private val errors = ArrayList<(UniError) -> Unit>()
    private var ws: WebSocket? = null
    private var done = false

    init {
        try {
            val request = Request.Builder().url(mapUrl(options.url)).build()
            ws = NetworkManager.client.newWebSocket(request, object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) = runOnMain { opens.toList().forEach { it(OnSocketOpenCallbackResult()) } }
                override fun onMessage(webSocket: WebSocket, text: String) = runOnMain { messages.toList().forEach { it(OnSocketMessageCallbackResult(text)) } }
                // Binary frames reach listeners here as UTF-8 text; the public socket delivers
                // them as an ArrayBuffer.
                override fun onMessage(webSocket: WebSocket, bytes: ByteString) = onMessage(webSocket, bytes.utf8())
                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(code, reason) }
                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = runOnMain { closed(code, reason) }
                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = runOnMain { failed(t.message) }
            })
            runOnMain { options.success?.invoke(GeneralCallbackResult("connectSocket:ok")) }
        } catch (e: Exception) {
            runOnMain { options.fail?.invoke(UniError("connectSocket:fail " + e.message)); failed(e.message) }
        }
    }

    private fun failed(msg: String?) {
        errors.toList().forEach { it(UniError("socket error: $msg")) }
        closed(1006, msg ?: "")
    }

    private fun closed(code: Int, reason: String) {
        if (done) return
        done = true
        ws = null
        closes.toList().forEach { it(OnSocketCloseCallbackResult(code, reason)) }
    }

    fun onOpen(callback: (res: OnSocketOpenCallbackResult) -> Unit) { opens.add(callback) }
    fun onMessage(callback: (res: OnSocketMessageCallbackResult) -> Unit) { messages.add(callback) }
    fun onClose(callback: (res: OnSocketCloseCallbackResult) -> Unit) { closes.add(callback) }
    fun onError(callback: (err: UniError) -> Unit) { errors.add(callback) }

    fun send(options: SendSocketMessageOptions) {
        val data = options.data as? String ?: JSON.stringify(options.data)
        if (ws?.send(data) == true) options.success?.invoke(GeneralCallbackResult("sendSocketMessage:ok"))
        else options.fail?.invoke(UniError("sendSocketMessage:fail socket is not open"))
    }

    fun close(options: CloseSocketOptions) {
        // Always closes with code 1000 and an empty reason; the public closeSocket takes code and
        // reason options, which these options lack.
        ws?.close(1000, "")
        options.success?.invoke(GeneralCallbackResult("closeSocket:ok"))
    }
}
