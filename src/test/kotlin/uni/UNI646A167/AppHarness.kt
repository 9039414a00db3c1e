package uni.UNI646A167

import backend.BackendServer
import console.Console
import console.ConsoleMain
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import org.junit.Assert.assertTrue
import java.io.File
import java.nio.file.Files
import java.util.Base64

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

/** Runs the main looper until [p] settles; its value. */
internal fun <T> awaitOnLooper(p: UTSPromise<T>): T {
    val out = ArrayList<T>()
    p.then { v: T -> out.add(v) }
    var left = 5000
    while (out.isEmpty() && left > 0) { ConsoleMain.idle(100); left -= 100 }
    assertTrue("promise settled", out.isNotEmpty())
    return out[0]
}

/** Starts the app against a fresh backend and logs the seed buyer in through the app's own login function. */
internal fun startAsBuyer(): BackendServer {
    val backend = AppHarness.start()
    AppHarness.waitFor("爆款议价包")
    assertTrue(awaitOnLooper(onLoginUserAccount("13800000001", "Buyer@2024")).success)
    return backend
}

/** Leaves the app as a new start finds it for the tests that follow in this JVM (its singletons live on): logged out,
 *  no region, chosen address or device location; stops the backend. */
internal fun logOutAndStop(backend: BackendServer) {
    if (httpClient.hasAuthorization) { onLogoutApp(); ConsoleMain.idle(300) }
    System.clearProperty("uniapp.location")
    locationHelper.setProvince(ProvinceData()); locationHelper.setCity(CityData()); locationHelper.setName("地区")
    locationHelper.setUserAddress(UTSJSONObject())
    ConsoleMain.idle(0)
    backend.stop()
}

/** How the console shows an icon of the app's icon font, e.g. <e605>. */
internal fun glyph(name: String) = "<%x>".format(iconfont[name]!!.single().code)

internal fun tap(text: String) { assertTrue(text + "\n" + Console.screen(), Console.tap(text)); ConsoleMain.idle(0) }

internal fun type(field: String, text: String) { assertTrue(field + "\n" + Console.screen(), Console.type(field, text)); ConsoleMain.idle(0) }

/** Back through the scaffold's arrow. */
internal fun tapBack() = tap(glyph("arrow-left-line-outline"))

/** The code of the captcha image on the screen, once it has loaded. */
internal fun captcha(): String {
    AppHarness.waitFor("data:image")
    ConsoleMain.idle(300)
    val svg = Regex("data:image/svg\\+xml;base64,([^\\]]+)").findAll(Console.screen()).last().groupValues[1]
    return Regex(">(\\d+)<").find(String(Base64.getDecoder().decode(svg)))!!.groupValues[1]
}

/** Asks for an SMS code for the phone typed above, through the captcha dialog. */
internal fun sendSms(beforeSubmit: () -> Unit = {}) {
    tap("点击获取验证码")
    type("请输入验证码", captcha())
    beforeSubmit()
    tap("提交")
    assertTrue(AppHarness.waitFor("发送成功").contains("发送成功"))
}
