/*
 * Runs a ChatServer in-process for each test and maps the host chat.example to its port through
 * the uniapp.hosts property, so every RocketChatClient and the app's imHelper reach that server.
 * Clients made here are kept in a list and logged out in stopChat before the server stops. until
 * drives the ConsoleMain loop in 100 ms steps for up to 5 s, which lets the async login, send and
 * listener callbacks run on the test thread. The tests cover account creation on first login, live
 * and stored direct messages, and the app's chat page opened by a push.
 */
package uni.UNI646A167

import chat.ChatServer
import console.Console
import console.ConsoleMain
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * Created anew in startChat for each test and stopped in stopChat.
     */
    private lateinit var chat: ChatServer
    /**
     * Every client created by a test, so stopChat can log each of them out.
     */
    private val clients = ArrayList<RocketChatClient>()

    @Before fun startChat() {
        // The port is only known after start(), so the hosts mapping on the next line has to
        // follow it.
        chat = ChatServer(0).also { it.start() }
        System.setProperty("uniapp.hosts", "chat.example=127.0.0.1:${chat.listeningPort}")
    }

    @After fun stopChat() {
        // Logouts go out before the server stops, and the 200 ms idle lets them reach it.
        clients.forEach { it.logout(IMLogoutOptions()) }
        ConsoleMain.idle(200)
        chat.stop()
        System.clearProperty("uniapp.hosts")
    }

    /**
     * Checks cond at most 51 times, 100 ms of idle apart, for 5000 ms in all. The final assertTrue
     * checks cond once more, so a condition that turns true on the last step still passes, and a
     * failure reports what.
     */
    private fun until(what: String, cond: () -> Boolean) {
        var left = 5000
        while (!cond() && left > 0) { ConsoleMain.idle(100); left -= 100 }
        assertTrue(what, cond())
    }

    /** A chat client signed in as [id]; the chat user is made on its first login. */
    private fun client(id: String, name: String): RocketChatClient {
        // Added to the list before the login, so stopChat logs it out even if the login times out.
        val c = RocketChatClient().also { clients.add(it) }
        var done = false
        c.userLogin(id, name, "cid-$id") { done = true }
        until("$id logged in") { done }
        return c
    }

    /**
     * The listener goes on before the subscription, and the 300 ms idle lets the subscription
     * settle. The returned array keeps filling as messages arrive, so callers poll its length.
     */
    private fun listen(c: RocketChatClient, rid: String): UTSArray<RocketChatMessage> {
        val got = UTSArray<RocketChatMessage>()
        c.addMessageListener(IMMessageListener(onMessageReceived = { got.addAll(it) }))
        c.subscribeToMessages(rid)
        ConsoleMain.idle(300)
        return got
    }

    @Test
    fun unknownUserIsCreatedOnFirstLoginThenLoggedInOverRestAndSocket() {
        val first = RocketChatClient().also { clients.add(it) }
        var connected = false
        first.addConnectionListener(IMConnectionListener(onConnected = { connected = true }))
        var done = false
        first.userLogin("u-new", "新用户", "cid-1") { done = true }
        // Waits for both the login callback and a user id, since the account is created first and
        // then logged in.
        until("created, then logged in") { done && first.getCurrentUserId() != null }
        until("socket resumed the login") { connected }
        // a second device of the same member logs in to the same chat user
        assertEquals(first.getCurrentUserId(), client("u-new", "新用户").getCurrentUserId())
    }

    @Test
    fun twoClientsExchangeTextAndImageMessagesLiveAndInHistory() {
        val a = client("u-a", "甲")
        val b = client("u-b", "乙")
        var rid = ""
        // rid stays empty until the success callback returns the direct room that the first
        // message opens.
        b.sendMessage(IMSendMessageOptions(to = "u-a", conversationType = "single", messageType = "text", content = "你好", success = { rid = it.rid }))
        until("b opened a direct room") { rid != "" }
        // Subscribes only after the room exists. The text was sent before this, so only the image
        // below can arrive live.
        val toA = listen(a, rid)
        b.sendMessageRoomId(IMSendMessageOptions(to = rid, conversationType = "single", messageType = "image", content = "[图片]",
            customFields = _uO("messageType" to "image", "fileKey" to "https://oss.example/p.png")))
        // Exactly one message: the earlier text is not delivered live, because it was sent before
        // the subscription.
        until("a got b's image live") { toA.length.toInt() == 1 }
        assertEquals("image", toA[0].type)
        assertEquals("https://oss.example/p.png", toA[0].customFields?.getString("fileKey"))
        assertEquals(b.getCurrentUserId(), toA[0].memberId)
        var history = UTSArray<RocketChatMessage>()
        a.getHistoryMessages(rid, 50, null, { history = it }, null)
        // The history holds both messages, in the order they were sent.
        until("a reads the history") { history.length.toInt() == 2 }
        assertEquals(listOf("你好", "[图片]"), history.map { it.msg })
    }

    @Test
    fun memberSignedInOnLoginAndStartReadsAndWritesTheChatPageOpenedByPush() {
        // The app backend, which is stopped at the end of the test.
        val backend = AppHarness.start()
        AppHarness.waitFor("确定")
        Console.tap("确定") // privacy agreed: push messages are listened to
        onLoginUserAccount("13800000001", "Buyer@2024")
        until("the member is signed in to chat") { imHelper.getCurrentUserId() != null }
        imHelper.logout(IMLogoutOptions())
        until("signed out of chat") { imHelper.getCurrentUserId() == null }
        // A restart with the stored sign-in must sign in to chat again without a new
        // onLoginUserAccount.
        ConsoleMain.start() // the app starts again, with the stored sign-in
        until("the stored sign-in signs in to chat again") { imHelper.getCurrentUserId() != null }
        val other = client("m2", "李四")
        var rid = ""
        other.sendMessage(IMSendMessageOptions(to = user.id, conversationType = "single", messageType = "text", content = "议价包还有货吗", success = { rid = it.rid }))
        until("the other user wrote to the member") { rid != "" }
        val toOther = listen(other, rid)

        // The push's content field is itself a JSON string, hence the double escaping, and it
        // carries the room id the app opens.
        Console.push("{\"content\": \"{\\\"rid\\\": \\\"$rid\\\"}\"}")
        val opened = AppHarness.waitFor("议价包还有货吗")
        assertTrue(opened, opened.startsWith("== page /pages/im/chat =="))
        assertTrue(Console.type("请输入消息...", "有货"))
        // Runs pending work once between typing the text and tapping 发送.
        ConsoleMain.idle(0)
        assertTrue(Console.tap("发送"))
        assertTrue(AppHarness.waitFor("有货 | 我"), "有货 | 我" in Console.screen())
        until("the other user got the page's message") { toOther.any { it.msg == "有货" } }

        other.sendMessageRoomId(IMSendMessageOptions(to = rid, conversationType = "single", messageType = "text", content = "明天发货"))
        // The other user's later message shows on the page that is already open.
        assertTrue(AppHarness.waitFor("议 | 明天发货"), "议 | 明天发货" in Console.screen())
        onLogoutApp() // out of the app and of chat, for the tests that follow
        until("signed out of chat") { imHelper.getCurrentUserId() == null }
        backend.stop()
    }
}
