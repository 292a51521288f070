/*
 * Drives MainActivity through its first-start agreement dialog under AppTestRunner, which resets
 * storage before each test so the dialog shows. One test accepts, then checks the stored consent
 * flag, the order of the bottom-bar tabs and the selected tab. The other declines, reaches the
 * hint text and follows its single link back to the agreement. Dialog views are looked up by id on
 * the activity and awaited with waitFor, because they appear only after the looper runs.
 */
package com.garrenia.yaya

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.bit.baselib.utils.MyMMKV
import com.garrenia.yaya.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pritelix.garrenia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A first start: the agreement, then (after consent) the five tabs with Home showing. */
@RunWith(AppTestRunner::class)
class StartTest {

    @Test
    fun firstStartAsksForTheAgreementThenShowsTheTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the agreement dialog") { activity.findViewById<View>(R.id.confirmBtn) != null }

        activity.findViewById<View>(R.id.confirmBtn).performClick()

        // The flag is read straight after the click, before the looper runs again, so it must be
        // stored while the click is handled.
        assertTrue(MyMMKV.mmkv.decodeBool("IS_AGREE_PROTOCOL_KEY", false))
        waitFor("the agreement dialog to close") { activity.findViewById<View>(R.id.confirmBtn) == null }
        val tabs = activity.findViewById<BottomNavigationView>(R.id.mainBNV)
        assertEquals(
            listOf(R.id.HomeFragment, R.id.CollegeFragment, R.id.MessageFragment, R.id.ManorFragment, R.id.UserFragment),
            (0 until tabs.menu.size()).map { tabs.menu.getItem(it).itemId },
        )
        assertEquals(R.id.HomeFragment, tabs.selectedItemId)
    }

    @Test
    fun theWarmHintLinksBackToTheAgreement() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The text is read afresh on each call because the same TextView switches between the
        // agreement and the hint, and can be absent while the dialog changes.
        val content = { activity.findViewById<TextView>(R.id.contentTv)?.text }
        waitFor("the agreement dialog") { content()?.startsWith("欢迎使用") == true }
        activity.findViewById<View>(R.id.cancelTv).performClick()
        waitFor("the warm hint") { content()?.startsWith("你需要同意") == true }

        val hint = content() as Spanned
        // single() fails the test if the hint holds no clickable span or more than one.
        val link = hint.getSpans(0, hint.length, ClickableSpan::class.java).single()
        assertEquals("《个人信息保护指引》", hint.subSequence(hint.getSpanStart(link), hint.getSpanEnd(link)).toString())
        link.onClick(activity.findViewById(R.id.contentTv))
        waitFor("the agreement again") { content()?.startsWith("欢迎使用") == true }
    }
}
