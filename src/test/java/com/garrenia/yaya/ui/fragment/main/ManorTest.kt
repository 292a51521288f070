/*
 * Tests the manor tab, ManorFragment, hosted in a FragmentHostActivity and run against the server
 * object from AppServer.get(). The tests set up the server's manor data and coins and read them
 * back under the server's lock. Each test signs in a user with a given coin balance, may give it
 * ducks, and opens the tab through openManor. It then drives the tab with clicks on the fragment's
 * views and on dialogs found in the host window's decor view. Results are checked both on the
 * server (coins, items, works) and on screen (coin text, duck rows, dialogs).
 */
package com.garrenia.yaya.ui.fragment.main

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.manor
import com.bit.baselib.widget.LoadingPopKt
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.FragmentHostActivity
import com.garrenia.yaya.find
import com.garrenia.yaya.giveDuck
import com.garrenia.yaya.serverCoins
import com.garrenia.yaya.signInWithCoins
import com.garrenia.yaya.ui.adapter.manor.ManorDuckAdapter
import com.garrenia.yaya.waitFor
import com.garrenia.yaya.ui.activity.WebActivity
import com.garrenia.yaya.row
import com.garrenia.yaya.widget.BlindNewDialog
import com.garrenia.yaya.widget.ComposeRuleDialog
import com.garrenia.yaya.widget.DuckRestDialog
import com.garrenia.yaya.widget.DuckSurpriseDialog
import com.garrenia.yaya.widget.GetDuckDialog
import com.garrenia.yaya.widget.KnockEggDialog
import com.garrenia.yaya.yashi.YaShiActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.pritelix.garrenia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The manor tab against the server: coins and ducks shown, a duck's shift and its earnings. */
@RunWith(AppTestRunner::class)
class ManorTest {

    /**
     * Set by openManor; as a lateinit, reading it before openManor throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var host: FragmentHostActivity

    private fun openManor(): ManorFragment {
        host = Robolectric.buildActivity(FragmentHostActivity::class.java).setup().get()
        // The fragment is returned after being handed to host.show, so tests reach its views
        // through bind.
        return ManorFragment().also { host.show(it) }
    }

    /**
     * Counts the duck adapter's data items, not the rows laid out on screen.
     */
    private fun duckRows(manor: ManorFragment) = (manor.bind.recycleContent.adapter as ManorDuckAdapter).data.size

    @Test
    fun openingTheManorShowsTheCoinsAndDucksOfTheServer() {
        // The user starts with 260 coins, so the coin text must read exactly 260.
        val user = signInWithCoins("13700000001", 260)
        giveDuck(user, 1)
        // The second duck differs only by its probability argument; both must appear as rows.
        giveDuck(user, 2, probability = 10)

        val manor = openManor()
        waitFor("the coins") { manor.bind.textCoinCount.text.toString() == "260" }
        waitFor("the ducks") { duckRows(manor) == 2 }

        // the market and the rules page open from here
        manor.bind.imageMarket.performClick()
        // nextStartedActivity takes the next started intent off the host's queue, so the second
        // check sees only the help click's intent.
        assertEquals(YaShiActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        manor.bind.imageHelp.performClick()
        assertEquals(WebActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewcomerTakesTheRewardAndKnocksAnEggOpenIntoADuck() {
        // With rewarded = false, the test expects BlindNewDialog to appear when the manor opens.
        val user = signInWithCoins("13700000003", 0, rewarded = false)
        val manor = openManor()
        waitFor("the newcomer's box") { host.window.decorView.find<BlindNewDialog>() != null }
        host.window.decorView.find<BlindNewDialog>()!!.findViewById<View>(R.id.text_reward).performClick()
        // Taking the reward raises the server balance from 0 to 100; the coin text follows it.
        waitFor("the reward on the server") { serverCoins(user) == 100L }
        waitFor("the coins") { manor.bind.textCoinCount.text.toString() == "100" }

        manor.bind.imageKnock.performClick()
        // !! fails if the knock dialog is not found right after the click.
        host.window.decorView.find<KnockEggDialog>()!!.findViewById<View>(R.id.buttonApply).performClick()
        waitFor("the new duck") { host.window.decorView.find<GetDuckDialog>() != null }
        // single also checks that knocking created exactly one item for the user.
        val duck = synchronized(AppServer.get()) { AppServer.get().manor.items.single { it.user_id == user.id } }
        // The egg is paid from the reward, so the balance is 100 minus ManorData.EGG_PRICE.
        assertEquals(100L - backend.ManorData.EGG_PRICE, serverCoins(user))
        host.window.decorView.find<GetDuckDialog>()!!.findViewById<View>(R.id.text_action).performClick()
        // The list must then hold only the new duck, compared by item id.
        waitFor("the duck in the list") { (manor.bind.recycleContent.adapter as ManorDuckAdapter).data.map { it.item_id } == listOf(duck.id) }
        // The coin text is compared with the server's balance at that moment rather than a fixed
        // number.
        waitFor("the coins left") { manor.bind.textCoinCount.text.toString() == serverCoins(user).toString() }
    }

    @Test
    fun aDuckSentToWorkEarnsCoinsWhenCollected() {
        val server = AppServer.get()
        val user = signInWithCoins("13700000002", 0)
        val duck = giveDuck(user, 1)
        val manor = openManor()
        waitFor("the duck") { duckRows(manor) == 1 }

        // the row's button sends the duck to work
        val list: RecyclerView = manor.bind.recycleContent
        // The view holder exists only once row 0 has been laid out, so the click waits for it.
        waitFor("the row") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.text_state).performClick()
        // activeWork is asked with the current time; a non-null result means the server holds a
        // running shift for the user.
        waitFor("the shift on the server") { synchronized(server) { server.manor.activeWork(user.id, System.currentTimeMillis()) } != null }
        val work = synchronized(server) { server.manor.activeWork(user.id, System.currentTimeMillis())!! }
        assertEquals(duck.id, work.item_id)
        waitFor("the countdown") { manor.bind.textTimeDown.visibility == View.VISIBLE }
        // the working duck's number reads on its label
        val number = manor.bind.textDuckNo
        assertTrue(number.isShown)
        // The label's text colour must differ from its background colour; color!! fails if the
        // background has no colour set.
        assertNotEquals((number.background as GradientDrawable).color!!.defaultColor, number.currentTextColor)

        // the shift ends: coming back to the tab shows the coins to collect
        synchronized(server) { work.work_end = System.currentTimeMillis() - 1 }
        // work_end is set one millisecond in the past so the shift has ended; onResume is then
        // called directly, as on a return to the tab.
        manor.onResume()
        waitFor("the coins to collect") { manor.bind.lottieCoinCount.visibility == View.VISIBLE }
        manor.bind.lottieCoinCount.performClick()

        waitFor("the earnings on the server") { serverCoins(user) > 0 }
        // Starting from 0 coins, the balance is the earnings, and it must be at least the shift's
        // work_earn.
        assertTrue(serverCoins(user) >= work.work_earn)
        waitFor("the new balance") { manor.bind.textCoinCount.text.toString() == serverCoins(user).toString() }
    }

    @Test
    fun theNextPageOfDucksFollowsAWorkingDuckTheFirstPageLacks() {
        val server = AppServer.get()
        val user = signInWithCoins("13700000005", 0)
        // Twelve ducks are given; with ducks[0] at work, the first page is expected to show 11 and
        // the next page the twelfth.
        val ducks = (1..12).map { giveDuck(user, 1) }
        // the oldest duck is at work: the server lists it last, on the second page
        synchronized(server) {
            val now = System.currentTimeMillis()
            val works = server.manor.works
            val id = works.newId()
            // The shift runs one hour from now (3,600,000 ms), so it is still active throughout
            // the test; its id comes from the works table itself.
            works.put(id, backend.BlindWork(id, user.id, ducks[0].id, now, now + 3_600_000, 10, create_time = now, update_time = now))
        }
        val manor = openManor()
        waitFor("the first page under the working duck") { duckRows(manor) == 11 }

        // autoLoadMore asks the refresh layout for the next page, as a pull-up would.
        manor.bind.refreshLayout.autoLoadMore()
        waitFor("every duck") {
            // Each check moves the main looper on by 50 ms so the layout's animation and the load
            // callbacks can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            duckRows(manor) == 12
        }
        val shown = (manor.bind.recycleContent.adapter as ManorDuckAdapter).data.map { it.item_id }
        // Both lists are sorted because the order across pages is not what this test checks; a
        // missing or duplicate duck still fails it.
        assertEquals(ducks.map { it.id }.sorted(), shown.sorted())
    }

    @Test
    fun twoDucksOfOneQualityComposeIntoOneOfTheNext() {
        val server = AppServer.get()
        val user = signInWithCoins("13700000004", 0)
        giveDuck(user, 1)
        giveDuck(user, 1)
        val manor = openManor()
        waitFor("the ducks") { duckRows(manor) == 2 }

        // After imageCompose is clicked, text_state is clicked on two rows; the compose button
        // must then be enabled.
        manor.bind.imageCompose.performClick()
        manor.bind.recycleContent.row(0).findViewById<View>(R.id.text_state).performClick()
        manor.bind.recycleContent.row(1).findViewById<View>(R.id.text_state).performClick()
        assertTrue(manor.bind.composeInclude.tvCompose.isEnabled)
        manor.bind.composeInclude.tvCompose.performClick()
        // the rules first, then the confirmation
        waitFor("the rules") { host.window.decorView.find<ComposeRuleDialog>() != null }
        host.window.decorView.find<ComposeRuleDialog>()!!.findViewById<View>(R.id.rule_btn).performClick()
        // DuckRestDialog is looked up without waiting, right after the rules button is clicked.
        host.window.decorView.find<DuckRestDialog>()!!.findViewById<View>(R.id.buttonApply).performClick()

        waitFor("the new duck") { host.window.decorView.find<GetDuckDialog>() != null }
        val ducks = synchronized(server) { server.manor.items.filter { it.user_id == user.id } }
        // Two quality-1 ducks must leave exactly one duck of quality 2, read from the spu of each
        // remaining item.
        assertEquals(listOf(2), ducks.map { synchronized(server) { server.manor.spus[it.spu_id]!!.quality } })
        host.window.decorView.find<GetDuckDialog>()!!.findViewById<View>(R.id.text_action).performClick()
        // The list must then match the server's items by id, in the same order.
        waitFor("the list") { (manor.bind.recycleContent.adapter as ManorDuckAdapter).data.map { it.item_id } == ducks.map { it.id } }
    }

    @Test
    fun aLoadingPopupShowsUntilTheNewcomersBoxComesIn() {
        signInWithCoins("13700000006", 0, rewarded = false)
        val server = AppServer.get()
        // the server holds its answers while the manor opens
        synchronized(server) {
            openManor()
            shadowOf(Looper.getMainLooper()).idle()
            assertNotNull(host.window.decorView.find<LoadingPopKt>())
        }
        waitFor("the newcomer's box") { host.window.decorView.find<BlindNewDialog>() != null }
        // Once the box is shown, the loading popup must have been dismissed.
        assertNull(host.window.decorView.find<LoadingPopKt>())
    }

    @Test
    fun theSurpriseConfirmRefreshesTheCoinsOnce() {
        signInWithCoins("13700000007", 0)
        openManor()
        // Counts how often the dialog's action runs.
        var refreshes = 0
        // shown as the manor shows it after a lucky shift, its action the coin refresh
        XPopup.Builder(host).popupAnimation(PopupAnimation.NoAnimation).dismissOnTouchOutside(false)
            .asCustom(DuckSurpriseDialog(host, "300") { refreshes++ }).show()
        // The test waits until the found dialog's bind is set before clicking its button.
        waitFor("the surprise") { host.window.decorView.find<DuckSurpriseDialog>()?.bind != null }

        host.window.decorView.find<DuckSurpriseDialog>()!!.findViewById<View>(R.id.confirmBtn).performClick()

        waitFor("the surprise closed") { host.window.decorView.find<DuckSurpriseDialog>() == null }
        // Exactly one call is allowed: a second refresh from one click fails here.
        assertEquals(1, refreshes)
    }
}
