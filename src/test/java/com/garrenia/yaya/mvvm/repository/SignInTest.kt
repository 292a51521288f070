/*
 * Signs in through UserRepository against the test backend in a fixed order. First it sends an SMS
 * code and reads that code from the server's state. It then checks that a wrong code is refused
 * with the server's message and that the right one yields a token. Finally it stores the token in
 * MMKV so getUserInfo runs as the signed-in phone. Each step depends on the one before it.
 */
package com.garrenia.yaya.mvvm.repository

import backend.Codes
import backend.State
import backend.TestBackend
import com.bit.baselib.BaseApplication
import com.bit.baselib.base.AppInitializer
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.constant.Constant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Phone + SMS code sign-in through the app's UserRepository against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SignInTest {

    /** What androidx.startup does before the app starts (AppInitializer: Utils, XLog, MMKV). */
    @Before
    fun startUp() {
        AppInitializer().create(RuntimeEnvironment.getApplication())
    }

    @Test
    fun smsCodeSignInGivesATokenTheServerAccepts() = runBlocking {
        val server = TestBackend.server
        val repository = UserRepository()
        val phone = "13812345678"

        assertEquals(0, repository.sendVerifyCode(phone).code)
        // The real code is read from the server's SMS store, so the test never has to guess it.
        val code = server.state.smsCodes.getValue(phone).code

        // The wrong code always differs from the real one: if the real code is 000000 the test
        // sends 111111, otherwise it sends 000000.
        val wrong = repository.login(phone, if (code == "000000") "111111" else "000000", State.OFFICIAL_INVITE)
        assertEquals(Codes.FAIL, wrong.code)
        assertEquals("验证码错误", wrong.msg)

        val login = repository.login(phone, code, State.OFFICIAL_INVITE)
        assertEquals(0, login.code)
        // login.data is written under the token key the app reads; without it, getUserInfo would
        // not run as this user.
        MyMMKV.mmkv.encode(Constant.TOKEN_KEY, login.data.toString())

        val detail = repository.getUserInfo()
        assertEquals(0, detail.code)
        // A matching phone number shows the stored token resolved to the user who just signed in.
        assertEquals(phone, detail.data!!.phone)
    }
}
