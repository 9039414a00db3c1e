// Stand-in for the Rocket.Chat server that RocketChatClient talks to: REST under /api/v1 and DDP over /websocket, users, rooms and messages kept in memory.
package chat

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import fi.iki.elonen.NanoWSD
import java.io.DataInputStream
import java.io.IOException
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

typealias Obj = Map<String, Any?>

private fun now(): Instant = Instant.now().truncatedTo(ChronoUnit.MILLIS)

class ChatError(val status: Int, message: String, val extra: Obj = emptyMap()) : Exception(message)

@Suppress("UNCHECKED_CAST")
class ChatServer(port: Int = 0) : NanoWSD("127.0.0.1", port) {
    class User(val id: String, val username: String, val name: String, val password: String) { var pushToken: String? = null }
    class Room(val id: String, val t: String, val name: String?, val usernames: MutableList<String>, val owner: User, val customFields: Obj) {
        val ts: Instant = now()
        var updatedAt: Instant = ts
        val messages = ArrayList<Obj>()
        val unread = HashMap<String, Int>()
        val seen = HashMap<String, Instant>()
    }

    private val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).disableHtmlEscaping().create()
    private val users = LinkedHashMap<String, User>() // by username
    private val tokens = HashMap<String, User>()
    private val rooms = LinkedHashMap<String, Room>()
    private val sockets = CopyOnWriteArrayList<Ddp>()

    private fun newId() = UUID.randomUUID().toString().replace("-", "").take(17)
    private fun date(i: Instant) = mapOf("\$date" to i.toEpochMilli())
    private fun userRef(u: User) = mapOf("_id" to u.id, "username" to u.username, "name" to u.name)
    private fun userJson(u: User) = userRef(u) + mapOf("active" to true, "type" to "user")
    private fun roomJson(r: Room) = mapOf("_id" to r.id, "t" to r.t, "name" to r.name, "fname" to r.name, "usernames" to r.usernames,
        "u" to userRef(r.owner), "msgs" to r.messages.size, "usersCount" to r.usernames.size, "customFields" to r.customFields,
        "ts" to r.ts.toString(), "_updatedAt" to r.updatedAt.toString(), "ro" to false, "default" to false)
    private fun room(me: User, rid: String?) = rooms[rid]?.takeIf { me.username in it.usernames } ?: throw ChatError(400, "error-room-not-found")

    private fun subscription(me: User, r: Room): Obj {
        val other = if (r.t == "d") users[r.usernames.firstOrNull { it != me.username } ?: me.username] else null
        return mapOf("_id" to r.id + me.id, "rid" to r.id, "u" to userRef(me), "t" to r.t, "name" to (other?.username ?: r.name), "fname" to (other?.name ?: r.name),
            "unread" to (r.unread[me.username] ?: 0), "alert" to ((r.unread[me.username] ?: 0) > 0), "open" to true, "userMentions" to 0, "groupMentions" to 0,
            "ts" to r.ts.toString(), "ls" to r.seen[me.username]?.toString(), "_updatedAt" to r.updatedAt.toString(), "customFields" to r.customFields)
    }

    /** One REST call; [me] is the user of the X-Auth-Token/X-User-Id pair, or null. */
    private fun call(path: String, p: Obj, me: User?, token: String?): Obj {
        fun str(k: String) = p[k]?.toString()?.takeIf { it.isNotEmpty() } ?: throw ChatError(400, "The parameter \"$k\" is required")
        when (path) {
            "login" -> {
                val u = users[str("username")]?.takeIf { it.password == str("password") } ?: throw ChatError(401, "Unauthorized")
                val t = UUID.randomUUID().toString().also { tokens[it] = u }
                return mapOf("status" to "success", "data" to mapOf("userId" to u.id, "authToken" to t, "me" to userJson(u)))
            }
            "users.create" -> {
                // Unlike Rocket.Chat, where users.create needs an authenticated caller with the
                // create-user permission and an email, this stub creates a user for any caller
                // that gives a username and password.
                val username = str("username")
                if (username in users) throw ChatError(400, "Username is already in use", mapOf("details" to mapOf("field" to "username")))
                val u = User(newId(), username, p["name"]?.toString() ?: username, str("password")).also { users[username] = it }
                return mapOf("success" to true, "user" to userJson(u))
            }
            "users.info" -> return mapOf("success" to true, "user" to userJson(users[str("username")] ?: throw ChatError(400, "User not found")))
        }
        val u = me ?: throw ChatError(401, "You must be logged in to do this.")
        return when (path) {
            "logout" -> { tokens.remove(token); mapOf("status" to "success", "data" to mapOf("message" to "You've been logged out!")) }
            "push.token" -> { u.pushToken = str("value"); mapOf("success" to true, "result" to mapOf("type" to p["type"], "value" to u.pushToken, "appName" to p["appName"], "userId" to u.id)) }
            "im.create" -> {
                val other = users[str("username")] ?: throw ChatError(400, "Failed to create direct message")
                val id = listOf(u.id, other.id).sorted().joinToString("")
                mapOf("success" to true, "room" to roomJson(rooms.getOrPut(id) { Room(id, "d", null, mutableListOf(u.username, other.username).distinct().toMutableList(), u, emptyMap()) }))
            }
            "groups.info" -> mapOf("success" to true, "group" to roomJson(rooms.values.find { it.t == "p" && it.name == str("roomName") && u.username in it.usernames }
                ?: throw ChatError(400, "The required \"roomId\" or \"roomName\" param provided does not match any group")))
            "groups.create" -> {
                val name = str("name")
                if (rooms.values.any { it.name == name }) throw ChatError(400, "A room with the name $name already exists")
                val members = (listOf(u.username) + ((p["members"] as? List<*>)?.map { it.toString() } ?: emptyList())).distinct().toMutableList()
                val r = Room(newId(), "p", name, members, u, p["customFields"] as? Obj ?: emptyMap()).also { rooms[it.id] = it }
                mapOf("success" to true, "group" to roomJson(r))
            }
            "chat.sendMessage" -> {
                val m = p["message"] as? Obj ?: throw ChatError(400, "The 'message' parameter must be provided")
                val r = room(u, m["rid"]?.toString())
                val now = now()
                val msg = mapOf("_id" to newId(), "rid" to r.id, "msg" to (m["msg"]?.toString() ?: ""), "ts" to date(now), "u" to userRef(u),
                    "_updatedAt" to date(now), "mentions" to emptyList<Any>(), "channels" to emptyList<Any>()) +
                    ((m["customFields"] as? Obj)?.let { mapOf("customFields" to it) } ?: emptyMap())
                r.messages.add(msg)
                r.updatedAt = now
                r.usernames.filter { it != u.username }.forEach { name ->
                    r.unread[name] = (r.unread[name] ?: 0) + 1
                    // This stub only prints the push payload to standard output; Rocket.Chat would
                    // send a real push notification through its push gateway.
                    users[name]?.pushToken?.let { println("[chat] push to $it: {\"content\": \"{\\\"rid\\\": \\\"${r.id}\\\"}\"}") }
                }
                sockets.forEach { it.deliver(r, msg) }
                mapOf("success" to true, "message" to msg)
            }
            "subscriptions.get" -> mapOf("success" to true, "update" to rooms.values.filter { u.username in it.usernames }.sortedByDescending { it.updatedAt }
                .map { subscription(u, it) }, "remove" to emptyList<Any>())
            "subscriptions.read" -> { val r = room(u, str("rid")); r.unread[u.username] = 0; r.seen[u.username] = now(); mapOf("success" to true) }
            "groups.messages" -> {
                val r = room(u, str("roomId"))
                val count = p["count"]?.toString()?.toDoubleOrNull()?.toInt() ?: 50
                val before = p["latest"]?.let { id -> r.messages.indexOfFirst { it["_id"] == id } }?.takeIf { it >= 0 } ?: r.messages.size
                val page = r.messages.subList(0, before).takeLast(count).reversed()
                mapOf("success" to true, "messages" to page, "count" to page.size, "offset" to 0, "total" to r.messages.size)
            }
            else -> throw ChatError(404, "Unknown api $path")
        }
    }

    override fun serve(session: IHTTPSession): Response =
        if (isWebsocketRequested(session) && session.uri != "/websocket") newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found")
        else super.serve(session)

    override fun serveHttp(session: IHTTPSession): Response {
        val params = HashMap<String, Any?>(session.parms)
        val length = session.headers["content-length"]?.toIntOrNull() ?: 0
        val (status, out) = synchronized(this) {
            try {
                if (length > 0) {
                    val body = ByteArray(length).also { DataInputStream(session.inputStream).readFully(it) }.toString(Charsets.UTF_8)
                    params.putAll(gson.fromJson(body, Map::class.java) as? Obj ?: emptyMap())
                }
                val token = session.headers["x-auth-token"]
                val me = tokens[token]?.takeIf { it.id == session.headers["x-user-id"] }
                if (!session.uri.startsWith("/api/v1/")) throw ChatError(404, "Not Found")
                200 to call(session.uri.removePrefix("/api/v1/"), params, me, token)
            } catch (e: ChatError) {
                e.status to mapOf("success" to false, "status" to "error", "message" to e.message) + e.extra
            } catch (e: RuntimeException) {
                400 to mapOf("success" to false, "status" to "error", "message" to e.toString())
            }
        }
        println("[chat] ${session.method} ${session.uri} -> $status")
        return newFixedLengthResponse(Response.Status.lookup(status), "application/json; charset=utf-8", gson.toJson(out))
    }

    override fun openWebSocket(handshake: IHTTPSession): WebSocket = Ddp(handshake)

    /** One DDP connection: resume login, and the rooms it streams (sub id to room id). */
    inner class Ddp(handshake: IHTTPSession) : WebSocket(handshake) {
        @Volatile private var user: User? = null
        private val subs = ConcurrentHashMap<String, String>()

        private fun reply(m: Obj) = try { send(gson.toJson(m)) } catch (e: IOException) { sockets.remove(this) }

        /** Streams a new message of [r] if this connection subscribed to the room and its user is in it. */
        fun deliver(r: Room, msg: Obj) {
            if (r.id in subs.values && user?.username in r.usernames)
                reply(mapOf("msg" to "changed", "collection" to "stream-room-messages", "id" to "id", "fields" to mapOf("eventName" to r.id, "args" to listOf(msg))))
        }

        override fun onOpen() { sockets.add(this) }
        override fun onClose(code: WebSocketFrame.CloseCode?, reason: String?, initiatedByRemote: Boolean) { sockets.remove(this) }
        override fun onPong(pong: WebSocketFrame?) {}
        override fun onException(exception: IOException?) { sockets.remove(this) }

        override fun onMessage(frame: WebSocketFrame) {
            val m = runCatching { gson.fromJson(frame.textPayload, Map::class.java) as Obj }.getOrNull() ?: return
            val id = m["id"]?.toString()
            val params = m["params"] as? List<*> ?: emptyList<Any?>()
            when (m["msg"]) {
                "connect" -> reply(mapOf("msg" to "connected", "session" to newId()))
                "ping" -> reply(mapOf("msg" to "pong") + (id?.let { mapOf("id" to it) } ?: emptyMap()))
                "method" -> {
                    val resume = (params.firstOrNull() as? Obj)?.get("resume")?.toString()
                    // Only a resume token logs in here. On Rocket.Chat, Meteor's login method also
                    // accepts a username with a hashed password.
                    val u = if (m["method"] == "login") synchronized(this@ChatServer) { tokens[resume] } else null
                    if (u != null) user = u
                    reply(if (u != null) mapOf("msg" to "result", "id" to id, "result" to mapOf("id" to u.id, "token" to resume, "type" to "resume"))
                        else mapOf("msg" to "result", "id" to id, "error" to if (m["method"] == "login") mapOf("error" to 403, "reason" to "You've been logged out by the server. Please log in again.")
                            else mapOf("error" to 404, "reason" to "Method '${m["method"]}' not found")))
                }
                "sub" -> if (m["name"] == "stream-room-messages" && id != null && params.firstOrNull() != null) {
                    subs[id] = params.first().toString(); reply(mapOf("msg" to "ready", "subs" to listOf(id)))
                } else reply(mapOf("msg" to "nosub", "id" to id, "error" to mapOf("error" to 404, "reason" to "Subscription '${m["name"]}' not found")))
                "unsub" -> { subs.remove(id); reply(mapOf("msg" to "nosub", "id" to id)) }
            }
        }
    }

    /** Starts without a socket read timeout, so that an idle web socket stays open. */
    override fun start() = start(0, true)
}

/** Starts the stand-in: port from -Dchat.port (or the first argument, default 3000). */
fun main(args: Array<String>) {
    val server = ChatServer((System.getProperty("chat.port") ?: args.getOrNull(0) ?: "3000").toInt())
    server.start()
    println("[chat] listening on http://127.0.0.1:${server.listeningPort} (REST /api/v1, DDP /websocket)")
    Thread.currentThread().join()
}
