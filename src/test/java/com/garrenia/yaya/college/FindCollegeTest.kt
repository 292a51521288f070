/*
 * Checks that a signed-out visitor on the College tab finds a public college on the recommended
 * page. Tapping that college's row must start CollegeDetailActivity with the college's id. The
 * college is created while signed in, and the user signs out before the tab is hosted.
 */
package com.garrenia.yaya.college

import com.garrenia.yaya.signOut
import androidx.recyclerview.widget.RecyclerView
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.ui.fragment.main.CollegeNewFragment
import com.pritelix.garrenia.R
import com.pritelix.garrenia.ui.adapter.college.CollegeListAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Signed out, the College tab opens on the recommended colleges; a public one opens its page. */
@RunWith(AppTestRunner::class)
class FindCollegeTest {

    @Test
    fun recommendedCollegeOpens() {
        CollegeUsers.newUser()
        val id = createCollege("枫叶学院", type = 1)
        signOut()

        val tab = CollegeNewFragment()
        val main = host(tab)
        // Index 1 of the tab's fragments is the recommended page; its view exists only after that
        // page is created, hence the wait.
        val list = await("the recommended page") { tab.fragments[1].view }.findViewById<RecyclerView>(R.id.rcvMyCollegeList)
        val row = await("the recommended college") {
            // The row is found by college id, not by a fixed position, because other colleges may
            // be listed first. Until the adapter holds it and a holder is bound, the block gives
            // null and the wait goes on.
            val position = (list.adapter as CollegeListAdapter).data.indexOfFirst { it.id == id }
            if (position < 0) null else list.findViewHolderForAdapterPosition(position)?.itemView
        }
        row.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CollegeDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(id, intent.getLongExtra("college_id", 0))
    }
}
