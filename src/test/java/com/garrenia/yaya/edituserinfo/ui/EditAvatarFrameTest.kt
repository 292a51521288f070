/*
 * Gives a new user an avatar frame by writing the item straight into the server's shop store. It
 * then walks from the User tab to the edit profile screen and the frame list, and wears the frame.
 * The test checks the server's user record, the row's button text and the toast. Next it adds a
 * title item the same way and opens the titles screen from the still-open edit screen. There it
 * waits until the first title's animation has loaded. Each screen is built from the intent the one
 * before it started.
 */
package com.garrenia.yaya.edituserinfo.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.garrenia.yaya.ui.activity.user.MyTitleActivity
import com.garrenia.yaya.ui.adapter.user.UserTitleAdapter
import backend.manor
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.lastToastText
import com.garrenia.yaya.newUser
import com.garrenia.yaya.onServer
import com.garrenia.yaya.openUserTab
import com.garrenia.yaya.row
import com.garrenia.yaya.signedIn
import com.garrenia.yaya.startedFrom
import com.garrenia.yaya.ui.activity.user.UserEditActivity
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The avatar frames I own (bought in the yashi shop): wearing one stores it on the server, which says so; my titles play as animations. */
@RunWith(AppTestRunner::class)
class EditAvatarFrameTest {

    @Test
    fun choosingAnAvatarFrameStoresIt() {
        val me = newUser("13600000031", "戴框的人")
        val server = AppServer.get()
        val frame = synchronized(server) {
            // The first SKU with category 5 is what the test wears as the frame. It is created for
            // the user before sign-in so the frame list already holds it, and its record is
            // returned so its id and name can be compared later.
            val sku = server.manor.skus.first { it.category_id == 5 }
            server.manor.newItem(me.id, sku, null, System.currentTimeMillis())
            sku
        }
        signedIn(me)
        val (main, tab) = openUserTab()
        // Both waits are needed: the edit button becomes visible only once the tab is signed in,
        // and the nickname confirms the user's data arrived before the click.
        waitFor("the tab signed in") { tab.requireView().findViewById<View>(R.id.edit_info).visibility == View.VISIBLE }
        waitFor("the user loaded") { tab.requireView().findViewById<TextView>(R.id.userNickname1).text.toString() == "戴框的人" }
        tab.requireView().findViewById<View>(R.id.edit_info).performClick()
        val edit = startedFrom<UserEditActivity>(main)
        edit.findViewById<View>(R.id.btnEditAvatarFrame).performClick()
        val frames = startedFrom<EditAvatarFrameActivity>(edit)

        // The row is looked up again on every call because the adapter may rebind it after the
        // wear request.
        val action = { frames.bind.goodsRv.row(0).findViewById<TextView>(R.id.textAction) }
        waitFor("the frame offered to wear") { action().text.toString() == frames.getString(R.string.title_wear) }
        action().performClick()

        // The server record is checked by frame id and then by frame name, so the wear must store
        // both fields.
        waitFor("the frame on the server") { onServer { me.avatar_frame_id } == frame.id }
        assertEquals(frame.name, onServer { me.avatar_frame_name })
        waitFor("the frame shown as worn") { action().text.toString() == frames.getString(R.string.title_remove) }
        assertEquals("佩戴成功", lastToastText())

        // a title bought in the shop plays on my titles screen
        synchronized(server) { server.manor.newItem(me.id, server.manor.skus.first { it.category_id == 3 }, null, System.currentTimeMillis()) }
        // The title item already exists before this click, so the titles screen, opened only now,
        // can fetch it.
        edit.findViewById<View>(R.id.btnEditTouXian).performClick()
        val titles = startedFrom<MyTitleActivity>(edit).findViewById<RecyclerView>(R.id.recycleContent)
        // The wait needs both a non-empty adapter and a loaded Lottie composition on row 0,
        // because the animation loads after the row is bound.
        waitFor("the title playing") { (titles.adapter as UserTitleAdapter).data.isNotEmpty() && titles.row(0).findViewById<LottieAnimationView>(R.id.imgTitle).composition != null }
    }
}
