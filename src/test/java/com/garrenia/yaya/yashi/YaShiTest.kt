/*
 * Tests the yashi market screens against the server's manor data. The tests seed accounts with
 * coins and ducks, then open the market, sell or order-history screens through Robolectric. They
 * tap rows, confirm popups and wait until the server records and the lists agree. Reads of
 * server.manor happen under synchronized(server). The duck and exchange objects returned by the
 * helpers are read again after the app acts, and are expected to show the changes.
 */
package com.garrenia.yaya.yashi

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.manor
import com.bit.baselib.model.SkuListModel
import com.drabevo.graphql.queries.BlindExchangeListAllQuery
import com.drabevo.graphql.queries.BlindExchangeListByUserQuery
import com.drabevo.graphql.queries.BlindOrderBuyListQuery
import com.drabevo.graphql.queries.BlindOrderSellListQuery
import com.drake.brv.utils.models
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.confirmPopup
import com.garrenia.yaya.find
import com.garrenia.yaya.giveDuck
import com.garrenia.yaya.lastToastText
import com.garrenia.yaya.page
import com.garrenia.yaya.putOnSale
import com.garrenia.yaya.row
import com.garrenia.yaya.serverCoins
import com.garrenia.yaya.signInAs
import com.garrenia.yaya.signInWithCoins
import com.garrenia.yaya.startedFrom
import com.garrenia.yaya.waitFor
import com.garrenia.yaya.widget.YaSellBottomPop
import com.garrenia.yaya.widget.YashiBuyDialog
import com.pritelix.garrenia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The yashi market against the server: selling and taking off, buying from users and the shop, order history. */
@RunWith(AppTestRunner::class)
class YaShiTest {

    private val server = AppServer.get()

    /**
     * Robolectric's setup() takes the activity through create, start and resume before it is
     * returned.
     */
    private fun openMarket() = Robolectric.buildActivity(YaShiActivity::class.java).setup().get()

    @Test
    fun aDuckFromTheBackpackIsPutOnSaleAndTakenOff() {
        val seller = signInWithCoins("13600000001", 0)
        val duck = giveDuck(seller, 2, probability = 10)
        val market = openMarket()
        market.bind.sellTv.performClick()
        val sell = startedFrom<YaSellActivity>(market)

        val backpack = sell.page<YaPackageFragment>()
        // The backpack list may hold other model types, so the wait looks specifically for a
        // YaPackageItemData entry.
        waitFor("the backpack") { backpack.bind.rv.models?.any { it is YaPackageFragment.YaPackageItemData } == true }
        backpack.bind.rv.row(0).findViewById<View>(R.id.sellTv).performClick()
        // The price pad is found among the sell screen's window views. The !! fails the test at
        // once if the pad is not shown.
        val pad = sell.window.decorView.find<YaSellBottomPop>()!!
        pad.findViewById<EditText>(R.id.moneyEdit).setText("30")
        pad.findViewById<View>(R.id.sellTv).performClick()
        sell.confirmPopup()

        // Picks the newest exchange for this duck, so an earlier listing of the same duck would
        // not be read.
        val exchange = { synchronized(server) { server.manor.exchanges.lastOrNull { it.item_id == duck.id } } }
        // These checks read the server record and the duck itself, so a sale that appeared only in
        // the UI would fail them.
        waitFor("the sale on the server") { exchange()?.status == 1 }
        assertEquals(30L, exchange()!!.price)
        assertEquals(2, duck.sale_status)

        // The on-sale list is expected on pager item 1, and is then looked up by its fragment
        // type.
        sell.bind.vp.currentItem = 1
        val onSale = sell.page<YaOnSaleFragment>()
        waitFor("the item on sale") { onSale.bind.rv.models?.any { it is BlindExchangeListByUserQuery.Item } == true }
        onSale.bind.rv.row(0).findViewById<View>(R.id.offMarketTv).performClick()
        sell.confirmPopup()
        waitFor("taken off on the server") { exchange()!!.status == 3 }
        assertEquals(1, duck.sale_status)
    }

    @Test
    fun anItemOnSaleIsBoughtTheCoinsMoveAndBothOrderHistoriesShowIt() {
        // The seller starts with 5 coins and the buyer with 100. A price of 40 should leave the
        // buyer 60 and the seller 45, so the seller is credited the full price.
        val seller = signInWithCoins("13600000002", 5)
        val duck = giveDuck(seller, 1)
        val exchange = putOnSale(duck, 40)
        // The buyer signs in last, so the market opens as the buyer.
        val buyer = signInWithCoins("13600000003", 100)

        val market = openMarket()
        waitFor("the balance") { market.bind.ybTv.text.toString() == "100" }
        market.bind.vp.currentItem = 1
        val users = market.page<YaUserShopFragment>()
        // Item ids in the users' shop are strings, so the exchange id is compared as text. The
        // lambda returns -1 while the item is not yet listed or the list is null.
        val position = { users.bind.rv.models?.indexOfFirst { (it as? BlindExchangeListAllQuery.Item)?.id == exchange.id.toString() } ?: -1 }
        waitFor("the item in the users' shop") { position() >= 0 }
        users.bind.rv.row(position()).findViewById<View>(R.id.buyTv).performClick()
        market.confirmPopup()

        // After a purchase, the exchange status, both balances and the duck's owner must all
        // change.
        waitFor("the purchase on the server") { synchronized(server) { exchange.status } == 2 }
        assertEquals(60L, serverCoins(buyer))
        assertEquals(45L, serverCoins(seller))
        assertEquals(buyer.id, duck.user_id)

        market.bind.buyHistoryTv.performClick()
        val history = startedFrom<YaShiOrderHistoryActivity>(market)
        // The history page with type 1 is the one expected to hold BlindOrderBuyListQuery items.
        val bought = history.page<YaOrderHistoryFragment> { it.type == 1 }
        waitFor("the buyer's order") { bought.bind.rv.models?.any { it is BlindOrderBuyListQuery.Item } == true }
        assertEquals(seller.nickname, bought.bind.rv.row(0).findViewById<TextView>(R.id.userNameTv).text.toString())
        assertEquals("40", bought.bind.rv.row(0).findViewById<TextView>(R.id.priceTv).text.toString())

        // The seller signs in and a fresh history screen is built, so its lists load as the
        // seller.
        signInAs(seller)
        val sellerHistory = Robolectric.buildActivity(YaShiOrderHistoryActivity::class.java).setup().get()
        sellerHistory.bind.vp.currentItem = 1
        val sold = sellerHistory.page<YaOrderHistoryFragment> { it.type == 2 }
        waitFor("the seller's order") { sold.bind.rv.models?.any { it is BlindOrderSellListQuery.Item } == true }
        assertEquals(buyer.nickname, sold.bind.rv.row(0).findViewById<TextView>(R.id.userNameTv).text.toString())
    }

    @Test
    fun theOfficialShopSellsAProductThroughTheBuyDialog() {
        val user = signInWithCoins("13600000004", 100)
        val market = openMarket()
        val shop = market.page<YaOfficialShopFragment>()
        waitFor("the balance") { shop.userYabi == 100L }
        // Returns the index of the first category-6 product. It is recomputed on each call because
        // the list can refill.
        val bubble = { shop.bind.rv.models!!.indexOfFirst { (it as? SkuListModel)?.category_id == 6 } }
        waitFor("the products") { (shop.bind.rv.models?.size ?: 0) > 0 && bubble() >= 0 }
        // The model is kept so that its price and remaining count can be read after the purchase.
        // A later wait expects this same object's remaining count to drop.
        val sku = shop.bind.rv.models!![bubble()] as SkuListModel
        val left = sku.info!!.remaining
        shop.bind.rv.row(bubble()).findViewById<View>(R.id.buyLayout).performClick()
        val dialog = market.window.decorView.find<YashiBuyDialog>()!!
        dialog.findViewById<View>(R.id.buttonApply).performClick()

        // Any order whose buyer is this fresh account counts as the new order.
        waitFor("the order on the server") { synchronized(server) { server.manor.orders.any { it.user_id_buy == user.id } } }
        // The balance must drop by exactly the product's price; for example, a price of 30 leaves
        // 70.
        assertEquals(100L - sku.info!!.price, serverCoins(user))
        waitFor("one fewer left") { sku.info!!.remaining == left - 1 }
        // The server's sku record must agree with the count the list now shows.
        assertEquals(left - 1, synchronized(server) { server.manor.skus[sku.id]!!.remaining })
        waitFor("the new balance") { market.bind.ybTv.text.toString() == serverCoins(user).toString() }
    }

    @Test
    fun withTooFewCoinsNothingIsBought() {
        val seller = signInWithCoins("13600000005", 0)
        val duck = giveDuck(seller, 3)
        // A price of 9000 is far above the buyer's 50 coins, so both shops must refuse.
        val exchange = putOnSale(duck, 9000)
        val buyer = signInWithCoins("13600000006", 50)
        val market = openMarket()

        // the official shop tells so before asking the server
        val shop = market.page<YaOfficialShopFragment>()
        waitFor("the balance") { shop.userYabi == 50L }
        val title = { shop.bind.rv.models?.indexOfFirst { (it as? SkuListModel)?.category_id == 3 } ?: -1 }
        waitFor("the products") { title() >= 0 }
        shop.bind.rv.row(title()).findViewById<View>(R.id.buyLayout).performClick()
        val dialog = market.window.decorView.find<YashiBuyDialog>()!!
        // The official shop shows the shortage message in the dialog itself. The same text later
        // arrives from the server for the users' shop.
        assertEquals("鸭币不足", dialog.findViewById<TextView>(R.id.textInvite).text.toString())
        dialog.findViewById<View>(R.id.centerButtonApply).performClick()

        // the users' shop asks the server, which refuses
        market.bind.vp.currentItem = 1
        val users = market.page<YaUserShopFragment>()
        val position = { users.bind.rv.models?.indexOfFirst { (it as? BlindExchangeListAllQuery.Item)?.id == exchange.id.toString() } ?: -1 }
        waitFor("the item in the users' shop") { position() >= 0 }
        users.bind.rv.row(position()).findViewById<View>(R.id.buyTv).performClick()
        market.confirmPopup()
        waitFor("the server's answer") { lastToastText() == "鸭币不足" }

        // Nothing may have changed: the balance, the exchange status, the owner and the orders are
        // all as they were before the attempt.
        assertEquals(50L, serverCoins(buyer))
        assertEquals(1, synchronized(server) { exchange.status })
        assertEquals(seller.id, duck.user_id)
        assertTrue(synchronized(server) { server.manor.orders.none { it.user_id_buy == buyer.id } })
    }

    @Test
    fun theOrderHistoryListsTheSameOrdersAfterTheScreenTurns() {
        val seller = signInWithCoins("13600000007", 0)
        val duck = giveDuck(seller, 2)
        val buyer = signInWithCoins("13600000008", 100)
        // Seeds a finished order straight into the manor data under the lock. newId gives its key
        // and fundId is bumped first. The 25 in it is the price the row must show.
        synchronized(server) {
            val d = server.manor
            val id = d.orders.newId()
            d.orders.put(id, backend.BlindOrder(id, 2, buyer.id, seller.id, duck.id, 25, 75, ++d.fundId, System.currentTimeMillis()))
        }
        // The controller is kept, rather than only the activity, so that it can be recreated
        // below.
        val screen = Robolectric.buildActivity(YaShiOrderHistoryActivity::class.java).setup()
        val bought = screen.get().page<YaOrderHistoryFragment> { it.type == 1 }
        waitFor("the buyer's order") { bought.bind.rv.models?.any { it is BlindOrderBuyListQuery.Item } == true }

        // the screen turns: the system builds the history and its pages again
        val turned = screen.recreate().get().page<YaOrderHistoryFragment> { it.type == 1 }
        waitFor("the buyer's order again") { turned.bind.rv.models?.any { it is BlindOrderBuyListQuery.Item } == true }
        assertEquals(seller.nickname, turned.bind.rv.row(0).findViewById<TextView>(R.id.userNameTv).text.toString())
        // The row must show the price of 25 taken from the seeded order.
        assertEquals("25", turned.bind.rv.row(0).findViewById<TextView>(R.id.priceTv).text.toString())
    }
}
