/*
 * Drives profile editing against the in-process test server. The User tab's edit button starts
 * UserEditActivity, and its nickname button starts UserNicknameEditActivity. Results arrive
 * asynchronously, so each outcome is polled with waitFor rather than checked once. The first test
 * expects both a finished nickname edit and a picker result to reach the server and then show on
 * the tab again. The second expects a blank nickname to be refused on the screen with a toast,
 * leaving the server's name unchanged.
 */
package com.garrenia.yaya.ui.activity.user

import com.garrenia.yaya.pickedPicture
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.lastToastText
import com.garrenia.yaya.newUser
import com.garrenia.yaya.onServer
import com.garrenia.yaya.openUserTab
import com.garrenia.yaya.signedIn
import com.garrenia.yaya.startedFrom
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Editing my profile from the User tab: nickname and avatar reach the server and come back to the tab. */
@RunWith(AppTestRunner::class)
class UserEditTest {

    @Test
    fun changedNicknameAndNewAvatarReachTheServerAndShowOnThePage() {
        val me = newUser("13600000011", "旧名字")
        signedIn(me)
        val (host, tab) = openUserTab()
        // A lambda rereads the view on each call, so polls see the text the tab shows after it
        // reloads the user.
        val nickname = { tab.requireView().findViewById<TextView>(R.id.userNickname1).text.toString() }
        waitFor("the nickname") { nickname() == "旧名字" }

        tab.requireView().findViewById<View>(R.id.edit_info).performClick()
        // startedFrom takes the screen that the click just above started, so it has to come after
        // that click.
        val edit = startedFrom<UserEditActivity>(host)
        edit.findViewById<View>(R.id.btnEditNickname).performClick()
        val nicknameEdit = startedFrom<UserNicknameEditActivity>(edit)
        nicknameEdit.findViewById<EditText>(R.id.editUserNickname).setText("新名字")
        nicknameEdit.findViewById<View>(R.id.btnFinish).performClick()
        waitFor("the nickname on the server") { onServer { me.nickname } == "新名字" }
        waitFor("the new nickname on the tab") { nickname() == "新名字" }

        // the picker's answer: one picture, cropped and compressed
        edit.MeOnResultCallbackListener().onResult(arrayListOf(pickedPicture(edit.cacheDir, "me.png")))
        // The avatar value is set by the server and not known to the test, so the wait only needs
        // it to become non-empty; the value is then read once for the check below.
        waitFor("the avatar on the server") { onServer { me.avatar }.isNotEmpty() }
        val avatar = onServer { me.avatar }
        // the tab reloads the user: its edit button now opens the editor with the new avatar
        waitFor("the tab's new avatar") {
            // Each poll clicks the edit button again and reads the newest started intent. The
            // extra carries the new avatar only after the tab has reloaded the user, so earlier
            // polls fail and retry.
            tab.requireView().findViewById<View>(R.id.edit_info).performClick()
            val next = shadowOf(host).nextStartedActivity
            next?.getStringExtra("user avatar") == avatar
        }
        // Checks that the avatar upload left the nickname set earlier in place.
        assertEquals("新名字", onServer { me.nickname })
    }

    @Test
    fun anEmptyNicknameIsNotSent() {
        val me = newUser("13600000012", "留着的名字")
        signedIn(me)
        // Builds the nickname screen directly, with the current name in its extra, without going
        // through the tab and the editor.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), UserNicknameEditActivity::class.java)
            .putExtra(UserNicknameEditActivity.USER_NICKNAME, "留着的名字")
        val screen = Robolectric.buildActivity(UserNicknameEditActivity::class.java, intent).setup().get()
        // The name is only spaces, so the screen has to treat blank text as empty, not just a
        // zero-length string.
        screen.findViewById<EditText>(R.id.editUserNickname).setText("   ")
        screen.findViewById<View>(R.id.btnFinish).performClick()

        assertEquals("昵称不能为空哦~", lastToastText())
        // The screen stays open so the name can be corrected.
        assertFalse(screen.isFinishing)
        // Gives any late request half a second to reach the server, so the final check would catch
        // a name that was sent anyway.
        com.garrenia.yaya.idleFor(500)
        assertEquals("留着的名字", onServer { me.nickname })
    }
}
