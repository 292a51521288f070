/*
 * Drives college creation through CreateCollegeActivity for a newly signed-up user. The picker
 * callback is fed a generated picture, the form is filled through the activity's binding, and the
 * create button is pressed. The first test follows the start request from the College tab, then
 * checks the new college on the server and waits for it in the tab's my-colleges list. The second
 * test first creates a college through the repository, then expects the screen to refuse another
 * one with a toast and stay open.
 */
package com.garrenia.yaya.college

import com.garrenia.yaya.pickedPicture
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.groups
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.ui.activity.college.CreateCollegeActivity
import com.garrenia.yaya.ui.fragment.main.CollegeNewFragment
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import com.pritelix.garrenia.ui.adapter.college.CollegeListAdapter
import com.garrenia.yaya.lastToastText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The College tab's add button: a new college reaches the server and shows under my colleges. */
@RunWith(AppTestRunner::class)
class CreateCollegeTest {

    @Test
    fun createdCollegeAppearsUnderMyColleges() {
        val server = AppServer.get()
        val owner = CollegeUsers.newUser()
        val tab = CollegeNewFragment()
        val main = host(tab)

        main.findViewById<View>(R.id.college_new_add).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(CreateCollegeActivity::class.java.name, intent.component!!.className)
        val create = Robolectric.buildActivity(CreateCollegeActivity::class.java, intent).setup().get()
        // The real picker is bypassed: its result listener is called directly with a picture that
        // is already cropped and compressed, and this starts the avatar upload.
        create.MeOnResultCallbackListener().onResult(arrayListOf(pickedPicture(create.cacheDir)))
        // The form is filled only once collegeAvatarInfo is set, so the create button is never
        // pressed before the upload has finished.
        waitFor("the avatar upload") { create.collegeAvatarInfo != null }
        create.bind.editCollegeName.setText("星空学院")
        create.bind.editCollegeDesc.setText("一起看星星")
        create.bind.editCollegeNickName.setText("同学")
        create.bind.btnCreateCollege.performClick()

        val college = await("the college on the server") {
            synchronized(server) { server.groups.firstOrNull { it.title == "星空学院" } }
        }
        assertEquals(CollegeUsers.idOf(owner), college.owner)
        // A college made from this screen comes out with group_type 3, the value createCollege's
        // helper uses for private colleges.
        assertEquals(3, college.group_type)
        waitFor("the create screen closing") { create.isFinishing }

        // The tab's first child fragment is taken as the page that holds rcvMyCollegeList. Its
        // adapter data is polled until it contains the new college's id.
        val list = tab.fragments[0].requireView().findViewById<RecyclerView>(R.id.rcvMyCollegeList)
        waitFor("my colleges") { (list.adapter as CollegeListAdapter).data.any { it.id == college.id } }
    }

    @Test
    fun aSecondCollegeIsRefused() {
        CollegeUsers.newUser()
        createCollege("第一学院")
        // Built without an intent, unlike the first test, because only the screen's own handling
        // of a second college is under test.
        val create = Robolectric.buildActivity(CreateCollegeActivity::class.java).setup().get()
        create.MeOnResultCallbackListener().onResult(arrayListOf(pickedPicture(create.cacheDir)))
        waitFor("the avatar upload") { create.collegeAvatarInfo != null }
        create.bind.editCollegeName.setText("第二学院")
        create.bind.editCollegeDesc.setText("再来一个")
        create.bind.editCollegeNickName.setText("同学")
        create.bind.btnCreateCollege.performClick()

        // The refusal is seen only through the last toast, compared with the string resource. The
        // screen must stay open afterwards.
        waitFor("the refusal") { lastToastText() == create.getString(R.string.onlyCanCreateOneCollege) }
        assertFalse(create.isFinishing)
    }
}
