package com.garrenia.yaya.ui.activity.message

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Apply
import backend.college
import backend.groups
import backend.membership
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.postInNewCollege
import com.garrenia.yaya.signIn
import com.garrenia.yaya.startProviders
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** An application to my college shows under the system notices (college tab); approving it admits the user. */
@RunWith(AppTestRunner::class)
class SystemNoticeTest {

    @Test
    fun applicationShowsAndApprovingAdmits() {
        val server = AppServer.get()
        val dean = signIn(server, "13977700023")
        val (groupId, applicant) = synchronized(server) {
            val applicant = server.state.newUser("13977700024", 1)
            val groupId = postInNewCollege(server, "院规", "欢迎", dean.id).group_id
            val now = server.state.now()
            val id = server.college.applies.newId()
            server.college.applies.put(id, Apply(id, groupId, applicant.id, "想加入", create_time = now, update_time = now))
            groupId to applicant
        }
        startProviders()
        val notices = Robolectric.buildActivity(SystemNoticeActivity::class.java).setup().get()
        val list = notices.findViewById<RecyclerView>(R.id.rv)
        waitFor("the application") { list.adapter?.itemCount == 1 && list.findViewById<View>(R.id.btnJoin) != null }
        assertNull(synchronized(server) { server.membership(groupId, applicant.id) })

        list.findViewById<View>(R.id.btnJoin).performClick()
        waitFor("the applicant admitted") { synchronized(server) { server.membership(groupId, applicant.id) } != null }
        assertEquals(Apply.AGREED, synchronized(server) { server.college.applies.all().single { it.user_id == applicant.id }.apply_status })
    }
}
