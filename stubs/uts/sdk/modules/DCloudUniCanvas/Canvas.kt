// Stand-in for uni-app x's DCloudUniCanvas module: a canvas element's context and animation frames on the main Looper.
package uts.sdk.modules.DCloudUniCanvas

import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniCanvasElement

open class CreateCanvasContextAsyncOptions(open var id: String, open var component: Any? = null, open var success: ((context: CanvasContext) -> Unit)? = null)

open class CanvasContext(private val canvas: UniCanvasElement) {
    private val handler = Handler(Looper.getMainLooper())
    private val frames = HashMap<Int, Runnable>()
    private var lastFrame = 0
    fun getContext(type: String): CanvasRenderingContext2D? = canvas.getContext(type)
    /**
     * Fires after a fixed 16 ms delay and passes wall-clock time, unlike the public API, which
     * waits for the next display frame.
     */
    fun requestAnimationFrame(callback: (timestamp: Number) -> Unit): Number {
        val id = ++lastFrame
        val r = Runnable { frames.remove(id); callback(System.currentTimeMillis()) }
        frames[id] = r
        handler.postDelayed(r, 16)
        return id
    }
    fun cancelAnimationFrame(id: Number) {
        frames.remove(id.toInt())?.let { handler.removeCallbacks(it) }
    }
}
