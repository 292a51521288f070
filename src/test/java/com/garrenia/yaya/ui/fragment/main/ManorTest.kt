package com.garrenia.yaya.ui.fragment.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.manor
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.FragmentHostActivity
import com.garrenia.yaya.giveDuck
import com.garrenia.yaya.serverCoins
import com.garrenia.yaya.signInWithCoins
import com.garrenia.yaya.ui.adapter.manor.ManorDuckAdapter
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The manor tab against the server: coins and ducks shown, a duck's shift and its earnings. */
@RunWith(AppTestRunner::class)
class ManorTest {

    private fun openManor(): ManorFragment {
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java).setup().get()
        return ManorFragment().also { host.show(it) }
    }

    private fun duckRows(manor: ManorFragment) = (manor.bind.recycleContent.adapter as ManorDuckAdapter).data.size

    @Test
    fun openingTheManorShowsTheCoinsAndDucksOfTheServer() {
        val user = signInWithCoins("13700000001", 260)
        giveDuck(user, 1)
        giveDuck(user, 2, probability = 10)

        val manor = openManor()
        waitFor("the coins") { manor.bind.textCoinCount.text.toString() == "260" }
        waitFor("the ducks") { duckRows(manor) == 2 }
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
        waitFor("the row") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.text_state).performClick()
        waitFor("the shift on the server") { synchronized(server) { server.manor.activeWork(user.id, System.currentTimeMillis()) } != null }
        val work = synchronized(server) { server.manor.activeWork(user.id, System.currentTimeMillis())!! }
        assertEquals(duck.id, work.item_id)
        waitFor("the countdown") { manor.bind.textTimeDown.visibility == View.VISIBLE }

        // the shift ends: coming back to the tab shows the coins to collect
        synchronized(server) { work.work_end = System.currentTimeMillis() - 1 }
        manor.onResume()
        waitFor("the coins to collect") { manor.bind.lottieCoinCount.visibility == View.VISIBLE }
        manor.bind.lottieCoinCount.performClick()

        waitFor("the earnings on the server") { serverCoins(user) > 0 }
        assertTrue(serverCoins(user) >= work.work_earn)
        waitFor("the new balance") { manor.bind.textCoinCount.text.toString() == serverCoins(user).toString() }
    }
}
