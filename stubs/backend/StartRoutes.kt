// Stand-in for the app's backend: the GraphQL frame (POST /graphql by operationName) and the start screen's operations.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/** A GraphQL operation: [handler] gives an object whose JSON holds the root fields; the reply keeps what the document selects. */
class GraphqlOp(val name: String, val open: Boolean, val handler: (Call, JsonObject) -> Any?)

val Server.graphqlOps: HashMap<String, GraphqlOp> get() = state.value("graphql") { HashMap<String, GraphqlOp>() }

/** Registers a GraphQL operation by the operationName the app sends. */
fun Server.graphql(operationName: String, open: Boolean = false, handler: (Call, JsonObject) -> Any?) {
    graphqlOps[operationName] = GraphqlOp(operationName, open, handler)
}

/** A selected field: name, the key it is answered under (alias), and its own selections (null for a leaf). */
class Field(val name: String, val key: String, val selections: List<Field>?)

/** Reads the selection sets of a GraphQL document (fields, aliases, arguments skipped; no fragments in the app's documents). */
object GraphqlDocument {
    private val token = Regex("""\.\.\.|[A-Za-z_][A-Za-z0-9_]*|"(?:\\.|[^"\\])*"|\$?[A-Za-z0-9_.\-]+|[{}():!\[\],=@$]""")

    fun rootSelections(document: String): List<Field> {
        val tokens = token.findAll(document.replace(Regex("#[^\n]*"), "")).map { it.value }.toList()
        // The first opening brace in the text is read as the root selection set, whatever
        // operation or fragment definition it opens, whereas GraphQL runs the operation that
        // operationName names.
        val at = tokens.indexOf("{")
        if (at < 0) return emptyList()
        return Reader(tokens, at).selectionSet()
    }

    private class Reader(val tokens: List<String>, var pos: Int) {
        fun selectionSet(): List<Field> {
            val fields = ArrayList<Field>()
            pos++ // {
            while (pos < tokens.size && tokens[pos] != "}") {
                if (tokens[pos] == "...") { // inline fragment: take its fields
                    pos++
                    while (tokens[pos] != "{") pos++
                    fields.addAll(selectionSet())
                    continue
                }
                val key = tokens[pos++]
                var name = key
                if (tokens.getOrNull(pos) == ":") {
                    name = tokens[pos + 1]
                    pos += 2
                }
                // Field arguments, literal or variable, are skipped, so an answer never depends on
                // them, while GraphQL resolves each field with its arguments.
                if (tokens.getOrNull(pos) == "(") skipParens()
                // Directives are passed over without being applied, so a field under @include(if:
                // false) or @skip(if: true) still appears in the reply, where GraphQL leaves it
                // out.
                while (tokens.getOrNull(pos) == "@") { pos += 2; if (tokens.getOrNull(pos) == "(") skipParens() }
                val sub = if (tokens.getOrNull(pos) == "{") selectionSet() else null
                fields.add(Field(name, key, sub))
                if (tokens.getOrNull(pos) == ",") pos++
            }
            pos++ // }
            return fields
        }

        fun skipParens() {
            var depth = 0
            do {
                when (tokens[pos]) { "(" -> depth++; ")" -> depth-- }
                pos++
            } while (depth > 0)
        }
    }

    /** Keeps of [value] what [selections] ask for; fields the value lacks are null. */
    fun project(value: JsonElement?, selections: List<Field>?): JsonElement = when {
        value == null || value.isJsonNull -> JsonNull.INSTANCE
        selections == null -> value
        value.isJsonArray -> JsonArray().also { out -> value.asJsonArray.forEach { out.add(project(it, selections)) } }
        value.isJsonObject -> JsonObject().also { out ->
            val obj = value.asJsonObject
            // A selected field that the handler's value lacks is answered as null, __typename
            // included, where a GraphQL server gives __typename the object's type name and rejects
            // a field the schema does not define.
            selections.forEach { out.add(it.key, project(obj.get(it.name), it.selections)) }
        }
        else -> value
    }
}

// --- the start screen's data ---

class AgreementInfo(var agreementContent: String, var hintContent: String, var version: Int)

/** Version numbers (build ids) and switches: c_a/c_a_f current Android build and force flag, b_* beta, g_m 2 = grey mode. */
class VersionInfo(
    var c_a_f: Int = 0, var b_a_f: Int = 0, var c_a: Int = 0, var b_a: Int = 0,
    var c_a_huawei: Int = 0, var c_a_oppo: Int = 0, var c_a_vivo: Int = 0, var c_a_xiaomi: Int = 0,
    var g_m: Int = 1, var u_s: Int = 0, var u_t: Int = 0,
)

class HomepageTag(val id: Int, val title: String)

class HomepageTagInfo(var defaultTagId: Int, val items: ArrayList<HomepageTag>)

class ActiveImage(val url: String, val width: Int, val height: Int)

class ActivityEntranceInfo(
    var id: Int, var path_ios: String, var path_android: String, var vertiacal_offset: Double, var horizontal_space: Double,
    var close_image: ActiveImage?, var entrance_image: ActiveImage?,
)

class ChatBubbleImage(
    val url: String, val cap_inset_top: Double = 20.0, val cap_inset_left: Double = 20.0, val cap_inset_bottom: Double = 20.0,
    val cap_inset_right: Double = 20.0, val extra_top: Double = 0.0, val extra_left: Double = 0.0, val extra_bottom: Double = 0.0,
    val extra_right: Double = 0.0,
)

class ChatBubble(
    val id: String, val image_left: ChatBubbleImage, val image_right: ChatBubbleImage,
    val quote_bg_color: String, val quote_text_color: String, val text_color: String,
)

class MediaUrl(val url: String?)

class BackgroundMedia(val image: MediaUrl?, val lottie: MediaUrl?, val type: Int)

class ManorBackground(val id: String, val media: BackgroundMedia, val name: String, val type: Int)

/** What the start screen asks for; other route files may change it (e.g. the manor background). */
class StartData(server: Server) {
    val agreement = AgreementInfo(
        agreementContent = "欢迎使用牙牙！我们依据《用户协议》和《隐私政策》帮助你了解我们如何收集、使用和保护你的个人信息。" +
            "点击“同意”即表示你已阅读并同意《用户协议》和《隐私政策》。",
        hintContent = "你需要同意《用户协议》和《隐私政策》后才能继续使用牙牙。你可以再次阅读《个人信息保护指引》后再做决定。",
        version = 1,
    )
    val version = VersionInfo()
    val tags = HomepageTagInfo(1, arrayListOf(HomepageTag(1, "热门"), HomepageTag(2, "最新"), HomepageTag(3, "活跃"), HomepageTag(4, "推荐")))
    val entrance = ActivityEntranceInfo(
        1, "yaya://app/activity/user/invitationActivity", "yaya://app/activity/user/invitationActivity", 120.0, 16.0,
        ActiveImage(server.storeFile("static/entrance_close.png", solidPng(24, 24, 0x999999), "image/png"), 24, 24),
        ActiveImage(server.storeFile("static/entrance_invite.png", solidPng(72, 72, 0xFFB400), "image/png"), 72, 72),
    )
    val bubbles = arrayListOf(
        ChatBubble(
            "1",
            ChatBubbleImage(server.storeFile("static/bubble_1_left.png", solidPng(60, 60, 0xE8F4FF), "image/png")),
            ChatBubbleImage(server.storeFile("static/bubble_1_right.png", solidPng(60, 60, 0x7A5CFA), "image/png")),
            "#33000000", "#666666", "#333333",
        ),
    )
    var manorBackground = ManorBackground(
        "1",
        BackgroundMedia(MediaUrl(server.storeFile("static/manor_bg.png", solidPng(90, 160, 0x9BD77A), "image/png")), null, 1),
        "默认庄园", 1,
    )
}

val Server.startData: StartData get() = state.value("start") { StartData(this) }

object StartRoutes {
    fun register(server: Server) {
        server.post("graphql", open = true) { call ->
            val name = call.str("operationName").ifEmpty { call.header("X-APOLLO-OPERATION-NAME") ?: "" }
            val op = server.graphqlOps[name]
            val reply = JsonObject()
            var status = 200
            try {
                if (op == null) throw ApiError(Codes.NOT_FOUND, "unknown operation: $name")
                if (!op.open && call.user == null) throw ApiError(Codes.LOGGED_OUT, Server.LOGGED_OUT_MSG, 401)
                val variables = call.json.get("variables")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
                val data = server.gson.toJsonTree(op.handler(call, variables) ?: JsonObject())
                reply.add("data", GraphqlDocument.project(data, GraphqlDocument.rootSelections(call.str("query"))))
            } catch (e: ApiError) {
                status = e.status
                reply.add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", e.message) }) })
                reply.add("data", JsonNull.INSTANCE)
            }
            server.jsonResponse(reply, status)
        }

        server.graphql("agreementInfo", open = true) { _, _ -> mapOf("agreementInfo" to server.startData.agreement) }
        server.graphql("versionInfo", open = true) { _, _ -> mapOf("VersionInfo" to server.startData.version) }
        server.graphql("homepageTags", open = true) { _, _ -> mapOf("homepageTagInfo" to server.startData.tags) }
        server.graphql("activityEntranceInfo", open = true) { _, _ -> mapOf("activityEntranceInfo" to server.startData.entrance) }
        server.graphql("chatBubble", open = true) { _, _ -> mapOf("chatBubble" to mapOf("items" to server.startData.bubbles)) }
        server.graphql("ManorBack", open = true) { _, _ -> mapOf("BlindConfig" to mapOf("background" to server.startData.manorBackground)) }
    }
}
