/*
 * Drives a first sign-in from start to finish. It fills the phone sheet, reads the SMS code
 * straight from the server's state, and signs in with the official invitation code. It then opens
 * the welcome screen from the intent LoginActivity started. The picker's callback is called
 * directly, first with a cropped PNG and then with an uncropped GIF. The test ends by checking on
 * the server that the nickname was saved and that the avatar is the GIF kept in the server's
 * files.
 */
package com.garrenia.yaya.ui.activity.login

import com.garrenia.yaya.pickedPicture
import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import backend.State
import backend.files
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A new user: invitation code at sign-in, then the welcome screen's avatar and nickname reach the server. */
@RunWith(AppTestRunner::class)
class WelcomeTest {

    @Test
    fun newUserSetsNicknameAndAvatar() {
        val server = AppServer.get()
        val phone = "13900000002"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val phoneSheet = (login.supportFragmentManager.findFragmentByTag("login") as DialogFragment).requireDialog()
        phoneSheet.findViewById<EditText>(R.id.etPhoneNumber).setText(phone)
        phoneSheet.findViewById<android.widget.CheckBox>(R.id.cbAgreeProto).isChecked = true
        phoneSheet.findViewById<View>(R.id.btnGetVerifyCode).performClick()
        waitFor("the code sheet") { login.supportFragmentManager.findFragmentByTag("verify") != null }
        val codeSheet = (login.supportFragmentManager.findFragmentByTag("verify") as DialogFragment).requireDialog()
        // A phone the server has not seen is expected to get the invitation code field.
        assertEquals(View.VISIBLE, codeSheet.findViewById<View>(R.id.invitation_code_input_layout).visibility)
        // The code is read under the server's lock, from the entry the code request created. The
        // !! fails the test if no such entry exists.
        codeSheet.findViewById<EditText>(R.id.etVerifyCode).setText(synchronized(server) { server.state.smsCodes[phone]!!.code })
        codeSheet.findViewById<EditText>(R.id.etInvitationCode).setText(State.OFFICIAL_INVITE)
        codeSheet.findViewById<View>(R.id.btnLogin).performClick()

        // peekNextStartedActivity only looks; nextStartedActivity on the next line takes the
        // intent, so it can be used to build the welcome screen.
        waitFor("the welcome screen") { shadowOf(login).peekNextStartedActivity() != null }
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, intent.component!!.className)
        // isLogin may be written after the next screen has been started, so the welcome screen is
        // built only once the flag is set.
        waitFor("the login") { com.bit.baselib.utils.MyMMKV.mmkv.decodeBool("isLogin", false) }
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()

        // the picker's answer: one picture, already cropped and compressed
        welcome.MeOnResultCallbackListener().onResult(arrayListOf(pickedPicture(welcome.cacheDir, "avatar.png", Color.MAGENTA)))
        waitFor("the avatar upload") {
            welcome.bind.imgUserAvatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null
        }
        // then a GIF, which the picker does not crop: it has no crop path
        fun shown() = welcome.bind.imgUserAvatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        // The tag object seen after the first upload is kept, so the wait below can tell by
        // identity when a later load has replaced it.
        val firstShown = shown()
        welcome.MeOnResultCallbackListener().onResult(arrayListOf(pickedPicture(welcome.cacheDir, "avatar.gif", Color.YELLOW)
            .apply { cutPath = null; mimeType = "image/gif" }))
        waitFor("the GIF's upload") { shown() !== firstShown }
        welcome.bind.inputUserName.setText("新同学")
        welcome.bind.btnGotoGarreNia.performClick()

        val user = synchronized(server) { server.state.userByPhone(phone)!! }
        waitFor("the nickname on the server") { synchronized(server) { user.nickname } == "新同学" }
        // the avatar is the picture uploaded to the server's storage
        assertTrue(synchronized(server) { server.files.files.containsKey(user.avatar.substringAfter("/files/")) })
        // The GIF was picked last, so it, and not the PNG, must be the saved avatar.
        assertTrue(user.avatar, user.avatar.endsWith("avatar.gif"))
        waitFor("the welcome screen to close") { welcome.isFinishing }
    }
}
