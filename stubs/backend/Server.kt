// Stand-in for the app's backend (which can't be had): the server frame, on okhttp's mockwebserver.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The route files (backend/<Name>Routes.kt: `object XRoutes { fun register(server: Server) }`,
 * calling server.post / server.route / server.graphql and keeping its state in server.state.table / value).
 * Adding a route file is one line here.
 */
val ROUTES: List<(Server) -> Unit> = listOf(
    AuthRoutes::register,
    UploadRoutes::register,
    StartRoutes::register,
    ManorRoutes::register,
    SocketRoutes::register,
    HomeRoutes::register,
    CollegeRoutes::register,
    PostRoutes::register,
    UserRoutes::register,
    PublishRoutes::register,
    MessageRoutes::register,
    ChatRoutes::register,
)

/** Envelope codes the app reads. */
object Codes {
    const val OK = 0
    /** Sent with HTTP 401: ResponseInterceptor clears the login on the status, BaseVM posts TOKEN_VALID on the code. */
    const val LOGGED_OUT = 401
    /** Any failure with a message; above 10000 so the login screen toasts it too. */
    const val FAIL = 10001
    const val NOT_FOUND = 10004
}

/** A failure answered as `{code, msg, data: null}` with HTTP [status]. */
class ApiError(val code: Int, msg: String, val status: Int = 200) : RuntimeException(msg)

fun fail(msg: String, code: Int = Codes.FAIL): Nothing = throw ApiError(code, msg)

/** A success whose envelope carries the route's own [msg] (a handler's other results are sent with "ok"). */
class Reply(val msg: String, val data: Any? = null)

/** Paged data as the app reads it (ResponseList). */
class Page<T>(val items: List<T>, val limit: Int, val offset: Int, val total: Int)

class Route(val method: String, val path: String, val open: Boolean, val handler: (Call) -> Any?)

/** One request as a handler sees it. */
class Call(val server: Server, val request: RecordedRequest, val user: User?, val rest: String) {
    val path: String = request.requestUrl?.encodedPath?.trimStart('/') ?: ""
    val bytes: ByteArray by lazy { request.body.readByteArray() }

    /** The JSON body; `{}` when there is none. */
    val json: JsonObject by lazy {
        val text = String(bytes, Charsets.UTF_8).trim()
        if (text.isEmpty()) JsonObject() else server.gson.fromJson(text, JsonObject::class.java) ?: JsonObject()
    }

    inline fun <reified T> body(): T = server.gson.fromJson(json, T::class.java)

    /** The signed-in user; routes registered without `open` always have one. */
    fun me(): User = user ?: throw ApiError(Codes.LOGGED_OUT, Server.LOGGED_OUT_MSG, 401)

    fun header(name: String): String? = request.getHeader(name)
    fun has(name: String): Boolean = json.get(name)?.isJsonNull == false
    fun str(name: String, default: String = ""): String = json.get(name)?.takeIf { !it.isJsonNull }?.asString ?: default
    fun long(name: String, default: Long = 0L): Long = json.get(name)?.takeIf { !it.isJsonNull }?.asLong ?: default
    fun int(name: String, default: Int = 0): Int = json.get(name)?.takeIf { !it.isJsonNull }?.asInt ?: default

    /** One page of [all] by the body's `offset` and `limit` (numbers or numeric strings). */
    fun <T> page(all: List<T>, defaultLimit: Int = 20): Page<T> =
        server.page(all, int("offset", 0), int("limit", defaultLimit))
}

class Server {
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val gsonNulls: Gson = GsonBuilder().disableHtmlEscaping().serializeNulls().create()
    val state = State()
    private val routes = LinkedHashMap<String, Route>()
    private val prefixRoutes = ArrayList<Route>()
    private val mws = MockWebServer()

    /** `http://127.0.0.1:PORT` once started. */
    lateinit var url: String
        private set
    var log = true

    init {
        ROUTES.forEach { it(this) }
    }

    /** A route; [path] has no leading slash; a path ending in a star ("files/" + "*") matches everything below it (the rest is [Call.rest]). */
    fun route(method: String, path: String, open: Boolean = false, handler: (Call) -> Any?) {
        val route = Route(method, path, open, handler)
        if (path.endsWith("/*")) prefixRoutes.add(route) else routes["$method $path"] = route
    }

    /** The app's REST calls are all POSTs with JSON bodies. */
    fun post(path: String, open: Boolean = false, handler: (Call) -> Any?) = route("POST", path, open, handler)

    fun <T> page(all: List<T>, offset: Int, limit: Int): Page<T> {
        val from = offset.coerceIn(0, all.size)
        return Page(all.subList(from, (from + limit.coerceAtLeast(0)).coerceAtMost(all.size)).toList(), limit, offset, all.size)
    }

    fun envelope(code: Int, msg: String, data: Any?, status: Int = 200): MockResponse {
        val body = JsonObject()
        body.addProperty("code", code)
        body.addProperty("msg", msg)
        body.add("data", if (data == null || data == Unit) JsonNull.INSTANCE else gson.toJsonTree(data))
        return jsonResponse(body, status)
    }

    fun jsonResponse(body: JsonElement, status: Int = 200): MockResponse = MockResponse()
        .setResponseCode(status)
        .setHeader("Content-Type", "application/json;charset=UTF-8")
        .setBody(gsonNulls.toJson(body))

    fun userOf(request: RecordedRequest): User? {
        val auth = request.getHeader("Authorization") ?: return null
        if (!auth.startsWith("Bearer ")) return null
        return state.userByToken(auth.removePrefix("Bearer ").trim())
    }

    private fun find(method: String, path: String): Pair<Route, String>? {
        routes["$method $path"]?.let { return it to "" }
        val route = prefixRoutes.firstOrNull { it.method == method && path.startsWith(it.path.removeSuffix("*")) } ?: return null
        return route to path.removePrefix(route.path.removeSuffix("*"))
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val method = request.method ?: "GET"
        val path = request.requestUrl?.encodedPath?.trimStart('/') ?: ""
        val (route, rest) = find(method, path)
            ?: return envelope(Codes.NOT_FOUND, "no such path: $method /$path", null, 404)
        return synchronized(this) {
            val user = userOf(request)
            try {
                if (!route.open && user == null) throw ApiError(Codes.LOGGED_OUT, LOGGED_OUT_MSG, 401)
                when (val result = route.handler(Call(this, request, user, rest))) {
                    is MockResponse -> result
                    is Reply -> envelope(Codes.OK, result.msg, result.data)
                    else -> envelope(Codes.OK, "ok", result)
                }
            } catch (e: ApiError) {
                envelope(e.code, e.message ?: "", null, e.status)
            } catch (e: Exception) {
                e.printStackTrace()
                envelope(500, e.toString(), null, 500)
            }
        }
    }

    /** Starts listening on 127.0.0.1 at [port] (0: a free one). */
    fun listen(port: Int = 0): Server {
        mws.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // mockwebserver records every request; drop one so the record doesn't grow
                mws.takeRequest(0, TimeUnit.MILLISECONDS)
                val response = handle(request)
                if (log) println("[server] ${request.method} ${request.path?.substringBefore('?')} -> ${response.status.substringAfter(' ')}")
                return response
            }
        }
        val loopback = InetAddress.getLoopbackAddress()
        mws.start(loopback, port)
        url = "http://${loopback.hostAddress}:${mws.port}"
        return this
    }

    /** Points the app's base URLs at this server (the app reads the `app.server` property). */
    fun useForApp(): Server {
        System.setProperty(SETTING, url)
        return this
    }

    fun close() = mws.shutdown()

    companion object {
        /** The setting the app's base URLs take their scheme, host and port from. */
        const val SETTING = "app.server"
        const val LOGGED_OUT_MSG = "当前登录已失效，请重新登录"

        /** Starts a server on a free port (or [port]) and prints its address. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): Server {
            val server = Server().listen(port)
            println("[server] backend stand-in at ${server.url}  (app setting: -D$SETTING=${server.url})")
            println("[server] invitation code for new users: ${State.OFFICIAL_INVITE}")
            return server
        }
    }
}

/** Runs the server until killed: `main [port]`. */
fun main(args: Array<String>) {
    Server.start(args.firstOrNull()?.toInt() ?: 0)
    CountDownLatch(1).await()
}
