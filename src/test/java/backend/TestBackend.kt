package backend

import com.bit.baselib.utils.MyMMKV
import com.garrenia.yaya.mvvm.repository.UserRepository
import com.pritelix.garrenia.constant.Constant

/**
 * One server stand-in for every test in a Robolectric sandbox: the app's clients read the server
 * address once, when first touched, so all tests share the server started first.
 */
object TestBackend {
    /**
     * lazy: the server starts on first use, and useForApp points the app at it at that moment.
     */
    val server: Server by lazy { Server.start().useForApp() }

    /**
     * Each signIn takes the next number, starting at 13900000001, so no phone is used twice.
     */
    private var lastPhone = 13900000000L

    /** Signs a new user in through the app's UserRepository and stores the token as VerifyFragment does. */
    suspend fun signIn(): String {
        val phone = (++lastPhone).toString()
        val repository = UserRepository()
        check(repository.sendVerifyCode(phone).code == 0)
        // The code comes from the server's state rather than an SMS. It exists only once
        // sendVerifyCode has succeeded.
        val code = server.state.smsCodes.getValue(phone).code
        val token = repository.login(phone, code, State.OFFICIAL_INVITE).data.toString()
        // Stored under TOKEN_KEY, where the app's requests read it.
        MyMMKV.mmkv.encode(Constant.TOKEN_KEY, token)
        return phone
    }
}
