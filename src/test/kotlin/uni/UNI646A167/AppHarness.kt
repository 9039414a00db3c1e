package uni.UNI646A167

import backend.BackendServer
import console.Console
import console.ConsoleMain
import io.dcloud.uniapp.extapi.setStorageSync
import java.io.File
import java.nio.file.Files

/** Test support: the backend stand-in on a free port of this machine, and the app pointed at it through its own storage keys and started as Android starts it. */
object AppHarness {
    fun start(prepare: () -> Unit = {}): BackendServer {
        System.setProperty("uniapp.storage", Files.createTempDirectory("storage").resolve("storage.json").toString())
        val backend = BackendServer(File("stubs/backend/seed.json")).start()
        setStorageSync("environment_httpDomain", "127.0.0.1:${backend.port}")
        setStorageSync("environment_https", "2")
        prepare()
        ConsoleMain.start()
        ConsoleMain.idle(0)
        return backend
    }

    /** Lets timers and network answers land until the screen shows [text] (at most [ms]); returns the screen. */
    fun waitFor(text: String, ms: Long = 5000): String {
        var screen = Console.screen()
        var left = ms
        while (text !in screen && left > 0) { ConsoleMain.idle(100); left -= 100; screen = Console.screen() }
        return screen
    }
}
