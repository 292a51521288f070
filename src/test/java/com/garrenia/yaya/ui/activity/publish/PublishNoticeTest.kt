/*
 * Drives the notice screens under Robolectric against the server object returned by
 * AppServer.get(). The tests carry control from screen to screen themselves: each next activity is
 * built from the intent the previous screen started, and the test waits on every condition with
 * waitFor. The first test follows one notice from publishing through reading to deletion. It
 * checks the result both on screen and in the server's college.notices map, always read under the
 * server's lock. The second test writes a class notice straight into that map and removes it again
 * in a finally block.
 */
package com.garrenia.yaya.ui.activity.publish

import android.content.Intent
import android.view.View
import backend.Notice
import backend.college
import backend.groups
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.ui.activity.clazz.ClassDetailActivity
import com.garrenia.yaya.ui.activity.college.EditCollegeActivity
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The dean publishes a notice from the college's settings, reads it from the college screen, and deletes it; a class's notice leads to its class page. */
@RunWith(AppTestRunner::class)
class PublishNoticeTest {

    @Test
    fun noticeShowsInDetailAndIsGoneAfterDelete() {
        // The writer's groupId is the key under which the college's notice is stored on the
        // server, checked at the end.
        val writer = signedInWriter()
        val detail = openCollege(writer)
        // The click waits until the settings button is visible; the next line builds the settings
        // screen from the intent this click starts.
        waitFor("the settings button") { detail.bind.btnSetting.visibility == View.VISIBLE }
        detail.bind.btnSetting.performClick()
        // Robolectric does not start the launched activity by itself, so the test builds it from
        // that intent and takes it through setup (create, start, resume).
        val settings = Robolectric.buildActivity(EditCollegeActivity::class.java, startedFrom(detail)).setup().get()
        settings.bind.tvNotice.performClick()
        val publish = Robolectric.buildActivity(PublishNoticeActivity::class.java, startedFrom(settings)).setup().get()
        publish.bind.etTitle.setText("开学通知")
        publish.bind.richEdit.lastFocusEdit.setText("明天上午九点开学")
        publish.bind.tvPublishRich.performClick()
        // The publish screen finishing is taken as the sign that the notice was sent.
        waitFor("the notice to be published") { publish.isFinishing }

        // the college screen reloads and offers the notice; it opens in the notice screen
        waitFor("the notice on the college screen") { detail.bind.llNotice.visibility == View.VISIBLE }
        // The college screen must show the same title that was typed into etTitle.
        assertEquals("开学通知", detail.bind.txtNotice.text.toString())
        detail.bind.llNotice.performClick()
        val notice = Robolectric.buildActivity(NoticeDetailActivity::class.java, startedFrom(detail)).setup().get()
        waitFor("the notice's title") { notice.findViewById<android.widget.TextView>(R.id.txtNoticeTitle).text.toString() == "开学通知" }
        // The body is shown by a fragment in noticeDetailContainer, so its presence stands for the
        // content having loaded.
        waitFor("the notice's content") { notice.supportFragmentManager.findFragmentById(R.id.noticeDetailContainer) != null }

        // delete it from the settings (confirming the dialog)
        waitFor("the notice in the settings") { settings.bind.noticeClose.visibility == View.VISIBLE }
        later()
        settings.bind.noticeClose.performClick()
        // Polls until a view with id buttonSure can be found from the settings screen, then
        // confirms with it.
        waitFor("the confirm dialog") { settings.findViewById<View>(R.id.buttonSure) != null }
        settings.findViewById<View>(R.id.buttonSure).performClick()
        waitFor("the notice gone from the college screen") { detail.bind.llNotice.visibility == View.GONE }
        val server = AppServer.get()
        // Deletion is checked on the server too: the entry for the writer's group must be gone
        // from the notices map.
        assertNull(synchronized(server) { server.college.notices[writer.groupId] })
    }

    @Test
    fun aClassNoticeLeadsThroughItsCollegeToTheClassPage() {
        // Only the sign-in is needed; the notice is put on the server directly instead of through
        // the publish screen.
        signedInWriter()
        val server = AppServer.get()
        // the seeded class group (level 2) with a notice of its own
        val group = synchronized(server) { server.groups.first { it.level == 2 } }
        val college = synchronized(server) { server.groups[group.parent_id]!! }
        // The title goes first and the current time second; that title is what the notice screen
        // must show below.
        synchronized(server) { server.college.notices[group.id] = Notice("班会通知", System.currentTimeMillis(), null, "周五班会", null, emptyList()) }
        // The finally block removes the notice even when an assertion fails, so it does not stay
        // on the server after this test.
        try {
            val notice = Robolectric.buildActivity(
                NoticeDetailActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), NoticeDetailActivity::class.java).putExtra("college_id", group.id)
            ).setup().get()
            waitFor("the notice's title") { notice.findViewById<android.widget.TextView>(R.id.txtNoticeTitle).text.toString() == "班会通知" }
            notice.findViewById<View>(R.id.txtCollegeTitle).performClick()
            // For a class notice, the title click must start ClassDetailActivity; getLongExtra
            // defaults to 0, so a missing college_id fails the id check.
            val started = startedFrom(notice)
            assertEquals(ClassDetailActivity::class.java.name, started.component?.className)
            assertEquals(group.id, started.getLongExtra("college_id", 0))
            assertEquals(college.title, started.getStringExtra("college_title"))
        } finally {
            synchronized(server) { server.college.notices.remove(group.id) }
        }
    }
}
