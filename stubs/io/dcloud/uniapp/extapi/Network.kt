// Stand-in for uni.connectSocket, and the host mapping (system property uniapp.hosts) that points the code's host names at this machine.
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask
import java.io.IOException
import java.net.URI

/** Runs a callback of a network thread on the Android main Looper. */
internal fun runOnMain(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

/**
 * `uniapp.hosts=chat.example=127.0.0.1:3000,api.example=127.0.0.1:8080` sends a named host (or host:port) to an address
 * of this machine over plain http/ws. A host that is neither mapped nor this machine is not called.
 */
fun mapUrl(url: String): String {
    val uri = URI(url)
    val host = uri.host ?: throw IOException("no host in $url")
    val hosts = (System.getProperty("uniapp.hosts") ?: "").split(",").filter { "=" in it }
        .associate { it.substringBefore("=").trim() to it.substringAfter("=").trim() }
    val to = hosts[host + ":" + uri.port] ?: hosts[host]
    if (to == null) {
        if (host == "localhost" || host == "127.0.0.1" || host == "[::1]") return url
        throw IOException("host $host is not mapped to this machine (uniapp.hosts)")
    }
    val scheme = when (uri.scheme) { "https" -> "http"; "wss" -> "ws"; else -> uri.scheme }
    return "$scheme://$to" + (uri.rawPath ?: "") + (uri.rawQuery?.let { "?$it" } ?: "")
}

fun connectSocket(options: ConnectSocketOptions): SocketTask = SocketTask(options)
