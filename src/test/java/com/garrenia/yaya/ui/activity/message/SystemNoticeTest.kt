/*
 * Covers two flows through SystemNoticeActivity. In the first, the dean creates a college with a
 * post, and another user's application is written straight to the server. The notices list must
 * show it, and its join button must admit the applicant and mark the application agreed. In the
 * second, a duck one user put on sale is bought by another through the app's GraphQL client. The
 * seller then signs back in with one unread trade message. The trade page must list the buyer with
 * the sold state and bring that count to zero. Direct server reads and writes here are done under
 * its lock.
 */
package com.garrenia.yaya.ui.activity.message

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Apply
import backend.MessageRoutes
import backend.MessageRoutes.unread
import backend.college
import backend.groups
import backend.membership
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.giveDuck
import com.garrenia.yaya.http.MApolloClient
import com.garrenia.yaya.page
import com.garrenia.yaya.putOnSale
import com.garrenia.yaya.row
import com.garrenia.yaya.signInAs
import com.garrenia.yaya.signInWithCoins
import com.garrenia.yaya.ui.adapter.message.SaleNoticeAdapter
import com.drabevo.graphql.queries.BlindOrderBuyExchangeMutation
import com.garrenia.yaya.postInNewCollege
import com.garrenia.yaya.signIn
import com.garrenia.yaya.startProviders
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * An application to my college shows under the system notices (college tab); approving it admits the user.
 * A duck of mine bought on the users' exchange shows under the trade tab, which clears its count.
 */
@RunWith(AppTestRunner::class)
class SystemNoticeTest {

    @Test
    fun applicationShowsAndApprovingAdmits() {
        val server = AppServer.get()
        val dean = signIn(server, "13977700023")
        val (groupId, applicant) = synchronized(server) {
            val applicant = server.state.newUser("13977700024", 1)
            // The returned post carries group_id, which is used as the college the application
            // targets.
            val groupId = postInNewCollege(server, "院规", "欢迎", dean.id).group_id
            val now = server.state.now()
            val id = server.college.applies.newId()
            // The application is stored straight on the server, so the applicant never has to use
            // the app.
            server.college.applies.put(id, Apply(id, groupId, applicant.id, "想加入", create_time = now, update_time = now))
            groupId to applicant
        }
        startProviders()
        val notices = Robolectric.buildActivity(SystemNoticeActivity::class.java).setup().get()
        val list = notices.findViewById<RecyclerView>(R.id.rv)
        // The click waits for both a single item and a bound join button; either alone could click
        // too early or miss the view.
        waitFor("the application") { list.adapter?.itemCount == 1 && list.findViewById<View>(R.id.btnJoin) != null }
        // Having no membership before the click shows it is the approval that admits the user.
        assertNull(synchronized(server) { server.membership(groupId, applicant.id) })

        list.findViewById<View>(R.id.btnJoin).performClick()
        waitFor("the applicant admitted") { synchronized(server) { server.membership(groupId, applicant.id) } != null }
        // single also fails if the applicant has more than one application stored.
        assertEquals(Apply.AGREED, synchronized(server) { server.college.applies.all().single { it.user_id == applicant.id }.apply_status })
    }

    @Test
    fun soldDuckShowsUnderTradeNoticesAndItsCountClears() {
        val server = AppServer.get()
        val seller = signInWithCoins("13977700025", 0)
        // The seller starts with 0 coins and the buyer with 100; the duck is listed at 30.
        val exchange = putOnSale(giveDuck(seller, 2), 30)
        val buyer = signInWithCoins("13977700026", 100)
        // the buyer buys it through the app's own client
        val bought = runBlocking { MApolloClient.apolloservice.mutation(BlindOrderBuyExchangeMutation(exchange.id.toString())).execute() }
        assertFalse(bought.hasErrors())
        // The seller signs back in before the screen opens; one unread trade message for the
        // seller confirms the sale produced a notice.
        signInAs(seller)
        assertEquals(1, synchronized(server) { server.unread(seller.id, MessageRoutes.TRADE) })

        startProviders()
        val notices = Robolectric.buildActivity(SystemNoticeActivity::class.java).setup().get()
        // Page 1 is the trade tab; page() then returns its SaleNoticeFragment.
        notices.findViewById<ViewPager2>(R.id.vp).currentItem = 1
        val sales = notices.page<SaleNoticeFragment>()
        waitFor("the trade notice") { (sales.bind.rv.adapter as SaleNoticeAdapter).data.size == 1 }
        val row = sales.bind.rv.row(0)
        assertEquals(buyer.nickname, row.findViewById<TextView>(R.id.text_nickname).text.toString())
        assertEquals("已卖出", row.findViewById<TextView>(R.id.text_state).text.toString())
        // The count is polled because it is cleared only once the trade page has loaded, not when
        // the screen opens.
        waitFor("the trade count cleared") { synchronized(server) { server.unread(seller.id, MessageRoutes.TRADE) } == 0 }
    }
}
