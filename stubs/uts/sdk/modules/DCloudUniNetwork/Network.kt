// Stand-in for uni-app x's DCloudUniNetwork module: real HTTP requests through OkHttp, answered on the Android main Looper.
package uts.sdk.modules.DCloudUniNetwork

import com.google.gson.Gson
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.mapUrl
import io.dcloud.uniapp.extapi.runOnMain
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Holds only the status and data here; the public result also carries the response header and
 * cookies.
 */
open class RequestSuccess<T>(open var statusCode: Number, open var data: T?)
open class RequestFail(errMsg: String, errCode: Number = 0) : UniError(errMsg, errCode)
open class RequestOptions<T>(
    open var url: String,
    open var data: Any? = null,
    open var header: UTSJSONObject? = null,
    open var method: String? = null,
    open var timeout: Number? = null,
    open var success: ((res: RequestSuccess<T>) -> Unit)? = null,
    open var fail: ((err: RequestFail) -> Unit)? = null
)
open class RequestNetworkListener<T>(open var options: RequestOptions<T>, open var type: Type, open var clzName: String)

open class NetworkManager {
    fun <T> request(options: RequestOptions<T>, listener: RequestNetworkListener<T>) {
        val method = (options.method ?: "GET").uppercase()
        val data = options.data
        val request = try {
            val b = Request.Builder()
            var url = HttpUrl.get(mapUrl(options.url))
            if (method == "GET" && data is UTSJSONObject) {
                val u = url.newBuilder()
                UTSJSONObject.keys(data).forEach { k -> data[k]?.let { u.addQueryParameter(k, it.toString()) } }
                url = u.build()
            }
            var contentType = "application/json"
            options.header?.let { h ->
                UTSJSONObject.keys(h).forEach { k ->
                    val v = h[k] ?: return@forEach
                    if (k.equals("Content-Type", true)) contentType = v.toString() else b.header(k, v.toString())
                }
            }
            // With no data, a POST, PUT or PATCH gets a null body, which OkHttp's builder rejects,
            // so such a request fails here with 600009; the public API sends it with an empty
            // body.
            val body = if (method == "GET" || method == "HEAD" || data == null) null
                else RequestBody.create(MediaType.parse(contentType), data as? String ?: JSON.stringify(data))
            b.url(url).method(method, body).build()
        } catch (e: Exception) {
            runOnMain { options.fail?.invoke(RequestFail("request:fail " + e.message, 600009)) }
            return
        }
        val ms = (options.timeout ?: 60000).toLong()
        client.newBuilder().connectTimeout(ms, TimeUnit.MILLISECONDS).readTimeout(ms, TimeUnit.MILLISECONDS)
            .writeTimeout(ms, TimeUnit.MILLISECONDS).build().newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnMain { options.fail?.invoke(RequestFail("request:fail " + e.message, 600003)) }
                }
                override fun onResponse(call: Call, response: Response) {
                    val text = response.body()?.string() ?: ""
                    val decoded = decode(text, listener)
                    @Suppress("UNCHECKED_CAST")
                    runOnMain { options.success?.invoke(RequestSuccess(response.code(), decoded as T?)) }
                }
            })
    }

    private fun decode(text: String, listener: RequestNetworkListener<*>): Any? = try {
        when (listener.clzName) {
            String::class.java.name -> text
            UTSJSONObject::class.java.name -> JSON.parseObject(text)
            else -> Gson().fromJson<Any?>(text, listener.type)
        }
    } catch (e: Exception) {
        // A body that fails to parse still reaches success here, with null data; the public API
        // reports the parse error through fail.
        null
    }

    companion object {
        internal val client = OkHttpClient()
        @JvmField val instance = NetworkManager()
        fun getInstance(): NetworkManager = instance
    }
}
