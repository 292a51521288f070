/*
 * Gives the test server a group with five new users plus the signed-in one, then starts
 * MainActivity and selects the 活跃 tab by finding its label in the view tree. ActiveListFragment's
 * rows are compared with an order computed from the server's groups: most members first, then
 * latest update_time, then lowest id, cut to ten. The first row must be the seeded group and must
 * carry the signed-in user as current_user. Tapping that row must start ChatActivity.
 */
package com.garrenia.yaya.ui.fragment.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.Group
import backend.groups
import com.bit.baselib.model.ConversationHot
import com.bit.baselib.utils.MyMMKV
import com.garrenia.yaya.ui.MainActivity
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.college.await
import com.garrenia.yaya.signIn
import com.garrenia.yaya.ui.activity.chat.ChatActivity
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.ui.adapter.college.ConversionHotAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The home tab 活跃, the active colleges' chat rooms: the server's rooms, busiest first; a room of one's own college opens its chat. */
@RunWith(AppTestRunner::class)
class ActiveListTest {

    @Test
    fun roomsBusiestFirstOwnRoomOpensTheChat() {
        val server = AppServer.get()
        val me = signIn(server, "13700000031")
        val busy = synchronized(server) {
            // Five extra members plus the signed-in user give the group six members, meant to put
            // it first; the check on the first row confirms it.
            val others = (1..5).map { server.state.newUser("1370000004$it", 1).id }
            val now = server.state.now()
            val id = server.groups.newId()
            // The conversation_id is nonzero because groups with 0 are left out of the expected
            // list below.
            server.groups.put(id, Group(id = id, owner = others[0], code = "B$id", title = "热闹学院", group_type = 1,
                conversation_id = 5000 + id, create_time = now, update_time = now)).also { it.members.addAll(others + me.id) }
        }

        // the app started (terms agreed before) on its Home tab; the user picks the tab 活跃
        MyMMKV.mmkv.encode("IS_AGREE_PROTOCOL_KEY", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab's label exists only once the screen has built its tabs, so it is polled for and
        // not looked up once.
        waitFor("the tab 活跃") { titled(main.window.decorView, "活跃") != null }
        titled(main.window.decorView, "活跃")!!.performClick()
        // Walks every fragment at any depth, so the active list is found even when it sits in a
        // child fragment manager.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // Waits for a fragment that also has a view, since bind and its RecyclerView need one.
        val active = await("the active list") { all(main.supportFragmentManager).firstOrNull { it is ActiveListFragment && it.view != null } }
            as ActiveListFragment
        val list = active.bind.recycleContent
        val adapter = list.adapter as ConversionHotAdapter
        waitFor("the rooms") { adapter.data.isNotEmpty() }

        // Recomputes the expected order from the server under its lock. For example, groups of 6,
        // 6 and 3 members, where the two 6s share an update_time, come out as the lower id of the
        // two 6s, then the other, then the 3.
        val expected = synchronized(server) {
            server.groups.filter { it.conversation_id != 0L }
                .sortedWith(compareByDescending<Group> { it.members.size }.thenByDescending { it.update_time }.thenBy { it.id })
                .take(10).map { it.conversation_id }
        }
        assertEquals(expected, adapter.data.map { (it as ConversationHot).conversation_id })
        assertEquals(busy.conversation_id, adapter.data[0].conversation_id)
        assertEquals(me.id, adapter.data[0].current_user!!.user_id)

        // Clicking needs a bound view holder, which exists only once the first row is laid out.
        waitFor("the first room's row") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The chat is started from the fragment's host activity, so that activity's shadow reports
        // the intent.
        val opened = shadowOf(active.requireActivity()).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, opened.component!!.className)
    }

    /** The view showing exactly [text] under [view]. */
    private fun titled(view: View, text: String): View? = when {
        // Depth-first: an exactly matching TextView ends the search, and a ViewGroup tries its
        // children in order and returns the first match.
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { titled(view.getChildAt(it), text) }
        else -> null
    }
}
