// Stand-in for the app's backend: the server's in-memory state (users, tokens, and a registry the route files extend).
package backend

import java.security.SecureRandom

/** A user; the JSON field names are those of the app's UserInfo. */
class User(
    var id: Long = 0,
    var avatar: String = "",
    var nickname: String = "",
    var phone: String = "",
    /** the user's own invitation code */
    var code: String = "",
    var create_time: Long = 0,
    var update_time: Long = 0,
    var title_type: Int = 0,
    var title_name: String = "",
    var title_url: String = "",
    var title_id: Long = 0,
    var class_title_type: Int = 0,
    var class_title_name: String = "",
    var nice_count: Int = 0,
    var avatar_frame_id: Long = 0,
    var avatar_frame_type: String = "",
    var avatar_frame_url: String = "",
    var avatar_frame_name: String = "",
    var tag: ArrayList<String> = ArrayList(),
    var nice_me_count: Int = 0,
) {
    /** who invited this user (0: nobody) */
    @Transient var inviter: Long = 0
}

class Token(val userId: Long, var expires: Long)

class SmsCode(val code: String, val expires: Long)

/** Rows by id, in insertion order, with the next free id. */
class Table<T : Any>(private var nextId: Long = 1) : Iterable<T> {
    private val rows = LinkedHashMap<Long, T>()
    fun newId(): Long = nextId++
    fun put(id: Long, row: T): T {
        rows[id] = row
        if (id >= nextId) nextId = id + 1
        return row
    }
    operator fun get(id: Long): T? = rows[id]
    fun remove(id: Long): T? = rows.remove(id)
    fun all(): List<T> = rows.values.toList()
    val size: Int get() = rows.size
    override fun iterator(): Iterator<T> = all().iterator()
}

class State {
    val users = Table<User>()
    val tokens = HashMap<String, Token>()
    val smsCodes = HashMap<String, SmsCode>()
    private val registry = HashMap<String, Any>()
    val random = SecureRandom()

    init {
        // the official account: its invitation code lets the first users sign up
        users.put(1, User(id = 1, nickname = "牙牙官方", code = OFFICIAL_INVITE, create_time = now(), update_time = now()))
    }

    fun now(): Long = System.currentTimeMillis()

    /** A route file's table of rows by id, made on first use: `state.table<Post>("posts")`. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> table(name: String): Table<T> = registry.getOrPut("table:$name") { Table<T>() } as Table<T>

    /** A route file's own state object, made on first use: `state.value("start") { StartData() }`. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> value(name: String, init: () -> T): T = registry.getOrPut(name, init) as T

    fun hex(bytes: Int): String {
        val b = ByteArray(bytes)
        random.nextBytes(b)
        return b.joinToString("") { "%02x".format(it) }
    }

    fun userByPhone(phone: String): User? = if (phone.isBlank()) null else users.firstOrNull { it.phone == phone }

    fun userByCode(code: String): User? = users.firstOrNull { it.code.equals(code.trim(), ignoreCase = true) }

    fun userByToken(token: String): User? {
        val t = tokens[token] ?: return null
        if (t.expires < now()) {
            tokens.remove(token)
            return null
        }
        return users[t.userId]
    }

    fun issueToken(userId: Long): String {
        val token = hex(24)
        tokens[token] = Token(userId, now() + TOKEN_LIFE)
        return token
    }

    fun newUser(phone: String, inviter: Long): User {
        val id = users.newId()
        var code: String
        do {
            code = (1..6).map { CODE_CHARS[random.nextInt(CODE_CHARS.length)] }.joinToString("")
        } while (userByCode(code) != null)
        val user = User(id = id, phone = phone, nickname = "用户" + phone.takeLast(4), code = code, create_time = now(), update_time = now())
        user.inviter = inviter
        return users.put(id, user)
    }

    companion object {
        const val OFFICIAL_INVITE = "YAYA01"
        const val TOKEN_LIFE = 30L * 24 * 3600 * 1000
        const val SMS_LIFE = 10L * 60 * 1000
        private const val CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    }
}
