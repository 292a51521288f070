/*
 * Enters an invite code that matches no college and checks two things: the server's rejection text
 * appears as the last toast, and no fragment tagged as the join dialog is added.
 */
package com.garrenia.yaya.college

import android.view.View
import android.widget.EditText
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.idleFor
import com.garrenia.yaya.lastToastText
import com.garrenia.yaya.ui.fragment.main.CollegeNewFragment
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** An invite code that matches no college: the server's message is shown and no join sheet opens. */
@RunWith(AppTestRunner::class)
class JoinCodeTest {

    @Test
    fun unknownCodeShowsTheServersMessage() {
        CollegeUsers.newUser()
        val main = host(CollegeNewFragment())
        main.findViewById<View>(R.id.applyButton).performClick()
        await("the invite code dialog") { main.window.decorView.findViewById<EditText>(R.id.editCode) }.setText("NOSUCH")
        main.window.decorView.findViewById<View>(R.id.textApply).performClick()

        waitFor("the message") { lastToastText() == "邀请码无效，没有找到对应的学院" }
        // The extra idle gives a join sheet time to be added if one were opened, so the null check
        // below is meaningful.
        idleFor(300)
        assertNull(main.supportFragmentManager.findFragmentByTag("joinCollegeDialog"))
    }
}
