// Starts the app under Robolectric (the Android host here) and hands standard input to the stand-in host's console.
package console

import android.os.Looper
import io.dcloud.uniapp.UniAppActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
class ConsoleMain {
    /** Not a test (Surefire runs only *Test classes): the console session, run by [main]. The app's own output goes to stderr. */
    @Test fun session() {
        val out = System.out
        System.setOut(System.err)
        try {
            start()
            Console.run(System.`in`.bufferedReader(), out, ::idle)
        } finally {
            System.setOut(out)
        }
    }

    companion object {
        /** Starts the app the way Android does: the manifest's launcher Activity, which calls the app's entry. */
        fun start() = Robolectric.buildActivity(UniAppActivity::class.java).setup().get()

        /** Runs the main looper's due work; for ms > 0 keeps it running that long, the clock moving with real time. */
        fun idle(ms: Long) {
            val looper = shadowOf(Looper.getMainLooper())
            looper.idle()
            for (i in 0 until ms / 100) { Thread.sleep(100); looper.idleFor(Duration.ofMillis(100)) }
        }

        @JvmStatic fun main(args: Array<String>) {
            val result = JUnitCore().run(ConsoleMain::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
