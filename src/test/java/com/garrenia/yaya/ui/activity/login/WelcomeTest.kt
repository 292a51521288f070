/*
 * Covers a new user's first steps and the avatar crop. The sign-up test goes from LoginActivity's
 * phone sheet, found by the fragment tag "login", to the code sheet tagged "verify", reads the SMS
 * code from the server's state, then builds WelcomeActivity from the intent the login started and
 * checks the avatar and nickname stored on the server. The crop test writes a photo whose EXIF
 * turns it 90 degrees, runs ImageFileCropEngine on it and reads back pixels of the output.
 */
package com.garrenia.yaya.ui.activity.login

import com.garrenia.yaya.pickedPicture
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bit.baselib.pictureselector.ImageFileCropEngine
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
import org.robolectric.annotation.GraphicsMode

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
        // A phone number the server does not know yet gets the invitation code field.
        assertEquals(View.VISIBLE, codeSheet.findViewById<View>(R.id.invitation_code_input_layout).visibility)
        // The code is read from the server's record for this phone, so the login uses whatever
        // code was actually issued.
        codeSheet.findViewById<EditText>(R.id.etVerifyCode).setText(synchronized(server) { server.state.smsCodes[phone]!!.code })
        codeSheet.findViewById<EditText>(R.id.etInvitationCode).setText(State.OFFICIAL_INVITE)
        codeSheet.findViewById<View>(R.id.btnLogin).performClick()

        // peek does not consume the intent; nextStartedActivity below takes it.
        waitFor("the welcome screen") { shadowOf(login).peekNextStartedActivity() != null }
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, intent.component!!.className)
        // The login flag in MMKV must be set before the welcome screen is built, since its
        // requests act as that user.
        waitFor("the login") { com.bit.baselib.utils.MyMMKV.mmkv.decodeBool("isLogin", false) }
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()

        // the picker's answer: one picture, already cropped and compressed
        welcome.MeOnResultCallbackListener().onResult(arrayListOf(pickedPicture(welcome.cacheDir, "avatar.png", Color.MAGENTA)))
        waitFor("the avatar upload") {
            // Glide keeps its target in this view tag, so a non-null tag shows a load into the
            // avatar has started.
            welcome.bind.imgUserAvatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null
        }
        // then a GIF, which the picker does not crop: it has no crop path
        fun shown() = welcome.bind.imgUserAvatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        // The first target is kept so a new load can be told apart by identity.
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
        // The stored avatar is the last picture, the GIF, and the assertion message shows the
        // actual url.
        assertTrue(user.avatar, user.avatar.endsWith("avatar.gif"))
        waitFor("the welcome screen to close") { welcome.isFinishing }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the crop turns the bitmap: only native graphics draw it
    fun cropKeepsACameraPortraitUpright() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "crop").commitNow() }
        // a 40x20 photo, red left and blue right, whose EXIF says it is shown turned 90 degrees
        val photo = java.io.File(activity.cacheDir, "portrait.jpg")
        photo.outputStream().use {
            // 800 pixels make a 40 by 20 image; i % 40 is the column, so columns 0 to 19 are red
            // and 20 to 39 blue.
            Bitmap.createBitmap(IntArray(800) { i -> if (i % 40 < 20) Color.RED else Color.BLUE }, 40, 20, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        ExifInterface(photo.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()) }.saveAttributes()
        val cropped = java.io.File(activity.cacheDir, "portrait-crop.jpg")
        // The pixels are read straight after this call, so the cropped file must be written by the
        // time it returns.
        ImageFileCropEngine().onStartCrop(fragment, Uri.fromFile(photo), Uri.fromFile(cropped), arrayListOf(), 1)
        // shown upright, red is on top and blue below
        val square = BitmapFactory.decodeFile(cropped.path)
        // Both checked pixels sit in column 3, which is red in the stored photo, so a crop that
        // ignored the EXIF turn would fail the blue check below.
        assertTrue(Color.red(square.getPixel(3, 3)) > 200 && Color.blue(square.getPixel(3, 3)) < 60)
        assertTrue(Color.blue(square.getPixel(3, 16)) > 200 && Color.red(square.getPixel(3, 16)) < 60)
    }
}
