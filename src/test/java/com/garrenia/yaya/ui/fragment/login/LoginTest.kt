/*
 * Signs a known user in through LoginActivity's two dialog sheets, tagged "login" and "verify",
 * against the test server. Entering the phone on the first sheet and requesting a code brings up
 * the verify sheet. A code the server rejects must show the server's message and leave MyMMKV's
 * isLogin flag false. The code the server recorded for that phone must then set the flag and store
 * a token that the server maps to the same user, and the activity must finish.
 */
package com.garrenia.yaya.ui.fragment.login

import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.bit.baselib.utils.MyMMKV
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.lastToastText
import com.garrenia.yaya.ui.activity.login.LoginActivity
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Sign-in of a known user: phone and SMS code against the server; a wrong code shows the server's message. */
@RunWith(AppTestRunner::class)
class LoginTest {

    @Test
    fun phoneAndSmsCodeSignIn() {
        val server = AppServer.get()
        val phone = "13800000001"
        // The server's state is also used by its request threads, so these direct changes and
        // reads are made while holding the server's lock.
        synchronized(server) { server.state.newUser(phone, 1) }
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val login = activity.supportFragmentManager.findFragmentByTag("login") as DialogFragment
        val sheet = login.requireDialog()
        sheet.findViewById<EditText>(R.id.etPhoneNumber).setText(phone)
        // The terms box is ticked as a user would before requesting a code.
        sheet.findViewById<android.widget.CheckBox>(R.id.cbAgreeProto).isChecked = true
        sheet.findViewById<android.view.View>(R.id.btnGetVerifyCode).performClick()

        waitFor("the code sheet") { activity.supportFragmentManager.findFragmentByTag("verify") != null }
        val verify = (activity.supportFragmentManager.findFragmentByTag("verify") as DialogFragment).requireDialog()
        verify.findViewById<EditText>(R.id.etVerifyCode).setText("000000")
        verify.findViewById<android.view.View>(R.id.btnLogin).performClick()
        waitFor("the server's message") { lastToastText() == "验证码错误" }
        assertFalse(MyMMKV.mmkv.decodeBool("isLogin", false))

        // Reads the real code from the record the server kept for this phone when the code was
        // requested.
        val code = synchronized(server) { server.state.smsCodes[phone]!!.code }
        verify.findViewById<EditText>(R.id.etVerifyCode).setText(code)
        verify.findViewById<android.view.View>(R.id.btnLogin).performClick()
        waitFor("the login") { MyMMKV.mmkv.decodeBool("isLogin", false) }

        val token = MyMMKV.mmkv.decodeString("token")!!
        assertEquals(server.state.users.first { it.phone == phone }.id, server.state.tokens[token]!!.userId)
        waitFor("the login screen to close") { activity.isFinishing }
        // When the activity finishes, the verify sheet may already be removed or merely no longer
        // showing; either case passes.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("verify") == null || !verify.isShowing)
    }
}
