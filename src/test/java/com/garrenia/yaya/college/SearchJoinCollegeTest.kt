/*
 * Two users share the server. The first creates a public college, and the second, created
 * afterwards, searches for part of its name. The path runs from the College tab to the search
 * screen (built from the intent the tab started), then to the first result row and the join sheet
 * it opens. The test passes only when the server's member set for that group contains the second
 * user.
 */
package com.garrenia.yaya.college

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.groups
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.ui.activity.college.CollegeSearchActivity
import com.garrenia.yaya.ui.fragment.main.CollegeNewFragment
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Another user finds a public college by searching from the College tab and joins it from the results. */
@RunWith(AppTestRunner::class)
class SearchJoinCollegeTest {

    @Test
    fun foundBySearchAndJoined() {
        val server = AppServer.get()
        CollegeUsers.newUser()
        val id = createCollege("银河书院", type = 1)
        val reader = CollegeUsers.newUser()

        val main = host(CollegeNewFragment())
        main.findViewById<View>(R.id.editSearch).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CollegeSearchActivity::class.java.name, intent.component!!.className)
        val search = Robolectric.buildActivity(CollegeSearchActivity::class.java, intent).setup().get()
        // Only part of the college's name is typed, so the search must match on a fragment of the
        // title; it runs when search_tv is clicked.
        search.findViewById<android.widget.EditText>(R.id.editSearch).setText("银河")
        search.findViewById<View>(R.id.search_tv).performClick()

        val results = search.findViewById<RecyclerView>(R.id.rv)
        // Row 0 is taken to be the created college; the block yields null until that holder is
        // bound.
        val row = await("the search result") { results.findViewHolderForAdapterPosition(0)?.itemView }
        row.findViewById<View>(R.id.btnJoin).performClick()
        // The sheet is looked up by tag in the search screen's own fragment manager. Its confirm
        // button is then reached through the sheet's dialog, not through the activity's views.
        val sheet = await("the join sheet") { search.supportFragmentManager.findFragmentByTag("joinCollegeDialog") as DialogFragment? }
        sheet.requireDialog().findViewById<View>(R.id.btnJoin).performClick()

        waitFor("the membership") { synchronized(server) { CollegeUsers.idOf(reader) in server.groups[id]!!.members } }
    }
}
