// Stand-in for the app's backend: sign-in (phone + SMS code printed on the console), the user, push devices.
package backend

/** A push device (Aliyun device id) and the user it is bound to (0: none). */
class PushDevice(val device_id: String, var device_type: Int, var user_id: Long)

class PushState {
    val devices = HashMap<String, PushDevice>()
    /** chat notification switch by "userId:conversationId" (1 on, 0 off; on when unset) */
    val chatNotification = HashMap<String, Int>()
}

val Server.push: PushState get() = state.value("push") { PushState() }

object AuthRoutes {
    fun register(server: Server) {
        val state = server.state

        server.post("api/oauth/new", open = true) { call ->
            mapOf("is_new" to (state.userByPhone(call.str("username").trim()) == null))
        }

        server.post("api/sms/code", open = true) { call ->
            val phone = call.str("phone").trim()
            if (phone.isEmpty()) fail("请输入手机号")
            val code = "%06d".format(state.random.nextInt(1_000_000))
            state.smsCodes[phone] = SmsCode(code, state.now() + State.SMS_LIFE)
            println("[server] SMS code for $phone: $code")
            null
        }

        server.post("api/oauth/token", open = true) { call ->
            val phone = call.str("username").trim()
            val sms = state.smsCodes[phone]
            if (sms == null || sms.expires < state.now() || sms.code != call.str("password").trim()) fail("验证码错误")
            var user = state.userByPhone(phone)
            if (user == null) {
                val invite = call.str("code").trim()
                if (invite.isEmpty()) fail("请填写邀请码")
                val inviter = state.userByCode(invite) ?: fail("邀请码无效")
                user = state.newUser(phone, inviter.id)
            }
            state.smsCodes.remove(phone)
            // the app stores data.toString() as its token: a bare string
            state.issueToken(user.id)
        }

        server.post("api/oauth/refresh") { call ->
            val token = call.header("Authorization")!!.removePrefix("Bearer ").trim()
            state.tokens[token]!!.expires = state.now() + State.TOKEN_LIFE
            token
        }

        server.post("api/user/detail") { call -> call.me() }

        server.post("api/user/update") { call ->
            val me = call.me()
            val nickname = call.str("nickname").trim()
            if (nickname.isNotEmpty()) me.nickname = nickname
            val avatar = call.json.get("avatar_info")?.takeIf { it.isJsonObject }?.asJsonObject
            if (avatar != null) {
                val media = server.gson.fromJson(avatar, Media::class.java)
                if (media.url.isEmpty()) fail("头像地址为空")
                server.resources.register(Resources.IMAGE, media)
                me.avatar = media.url
            }
            me.update_time = state.now()
            me
        }

        server.post("api/push/device", open = true) { call ->
            val id = call.str("device_id")
            if (id.isEmpty()) fail("device_id 为空")
            val device = server.push.devices.getOrPut(id) { PushDevice(id, 0, 0) }
            device.device_type = call.int("device_type")
            call.user?.let { device.user_id = it.id }
            mapOf("device_id" to id)
        }

        server.post("api/push/user") { call ->
            val id = call.str("device_id")
            if (id.isEmpty()) fail("device_id 为空")
            server.push.devices.getOrPut(id) { PushDevice(id, 0, 0) }.user_id = call.me().id
            mapOf("device_id" to id)
        }

        // open: logging out clears the token before this request goes out (UserSetActivity)
        server.post("api/push/unbind", open = true) { call ->
            val id = call.str("device_id")
            val device = server.push.devices[id]
            if (device != null && (call.user == null || device.user_id == call.user.id)) device.user_id = 0
            mapOf("device_id" to id)
        }

        server.post("api/push/notification/chat") { call ->
            val me = call.me()
            val conversation = call.long("conversation_id")
            val notification = call.int("notification")
            server.push.chatNotification["${me.id}:$conversation"] = notification
            mapOf("notification" to notification, "conversation_id" to conversation, "user_id" to me.id)
        }
    }
}
