/*
 * Opens the settings screen as a newly signed-in user and follows three of its rows. The report
 * row must start a web screen whose WebView loaded a fixed address. The feedback row must open a
 * college detail screen carrying the feedback title. The data row must open the debug list. Debug
 * entries are added to BaseApplication's shared list before the screen opens; clearing must empty
 * both that shared list and the screen's adapter.
 */
package com.garrenia.yaya.ui.activity

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bit.baselib.BaseApplication
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.find
import com.garrenia.yaya.newUser
import com.garrenia.yaya.row
import com.garrenia.yaya.signedIn
import com.garrenia.yaya.startedFrom
import com.garrenia.yaya.waitFor
import com.garrenia.yaya.college.CollegeDetailActivity
import com.garrenia.yaya.ui.activity.user.UserSetActivity
import com.garrenia.yaya.ui.adapter.message.DebugDataAdapter
import com.pritelix.garrenia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** From the settings: a web page opens the address it is given; the debug data screen shows what was collected and clears it. */
@RunWith(AppTestRunner::class)
class WebAndDebugDataTest {

    /**
     * The user is signed in before the screen is built, so settings opens in its signed-in state.
     */
    private fun openSettings(): UserSetActivity {
        signedIn(newUser("13600000061", "设置的人"))
        return Robolectric.buildActivity(UserSetActivity::class.java).setup().get()
    }

    @Test
    fun reportOpensItsWebPage() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.constraintReport).performClick()
        val web = startedFrom<WebActivity>(settings)
        val page = web.findViewById<ViewGroup>(R.id.container).find<WebView>()!!
        // The WebView shadow's last loaded URL is the address the web screen handed to its page.
        assertEquals("https://www.wjx.top/vm/hfDW6ko.aspx", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun feedbackOpensItsCollege() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.constraintFeedback).performClick()
        val college = startedFrom<CollegeDetailActivity>(settings)
        // The title is awaited because the college's data loads after the screen starts.
        waitFor("the feedback college") { college.bind.txtCollegeTitle.text.toString() == "意见反馈" }
    }

    @Test
    fun debugDataIsListedNewestFirstAndCleared() {
        // Two entries are added in a known order, so newest-first puts "second" in row 0.
        BaseApplication.addDebugDataList("first", mapOf("step" to 1))
        BaseApplication.addDebugDataList("second", mapOf("step" to 2))
        val settings = openSettings()
        settings.findViewById<View>(R.id.constraintData).performClick()
        val debug = startedFrom<DebugDataActivity>(settings)
        val list = debug.findViewById<RecyclerView>(R.id.recycleContent)
        assertEquals("second", list.row(0).findViewById<TextView>(R.id.textName).text.toString())
        // The row's count text is expected to include the entry's map as key:value, here step:2.
        assertTrue(list.row(0).findViewById<TextView>(R.id.textCount).text.contains("step:2"))

        debug.findViewById<View>(R.id.delTitle).performClick()
        // Both the shared list and the adapter's own data must be emptied; clearing only one would
        // fail here.
        assertTrue(BaseApplication.listDebugData.isEmpty())
        assertTrue((list.adapter as DebugDataAdapter).data.isEmpty())
    }
}
