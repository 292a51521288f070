package com.garrenia.yaya

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.BlindItem
import backend.User
import backend.manor
import com.bit.baselib.utils.MyMMKV

/** Hosts one fragment (the manor tab while MainFragment is out of the build). */
class FragmentHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container id is content + 1 so it differs from the window's own
        // android.R.id.content.
        setContentView(FrameLayout(this).apply { id = android.R.id.content + 1 })
    }

    fun show(fragment: Fragment) {
        // commitNow attaches the fragment before returning. The tag "shown" lets tests find it.
        supportFragmentManager.beginTransaction().add(android.R.id.content + 1, fragment, "shown").commitNow()
    }
}

/** A user of the server with [coins] yabi (newcomer's reward taken), signed in through the app's own login storage. */
fun signInWithCoins(phone: String, coins: Long, rewarded: Boolean = true): User {
    val server = AppServer.get()
    val (user, token) = synchronized(server) {
        // Reuses the user of a known phone, so a second call resets the coins instead of making
        // another user.
        val user = server.state.userByPhone(phone) ?: server.state.newUser(phone, 1)
        server.manor.yabi[user.id] = coins
        // With rewarded false, the newcomer's reward has not been taken for this user.
        if (rewarded) server.manor.rewarded.add(user.id)
        user to server.state.issueToken(user.id)
    }
    signInAs(user, token)
    return user
}

/** Signs [user] in through the app's own login storage (a new token from the server unless given). */
fun signInAs(user: User, token: String = AppServer.get().let { synchronized(it) { it.state.issueToken(user.id) } }) {
    MyMMKV.mmkv.encode("token", token)
    MyMMKV.mmkv.encode("isLogin", true)
    MyMMKV.mmkv.encode("user_id", user.id)
}

/** The first fragment of type [F] the activity shows (pager pages are made when first shown). */
inline fun <reified F : Fragment> androidx.fragment.app.FragmentActivity.page(crossinline which: (F) -> Boolean = { true }): F {
    // The wait needs a match with a view. The return takes the first match.
    waitFor("the page ${F::class.java.simpleName}") { supportFragmentManager.fragments.any { it is F && which(it) && it.view != null } }
    return supportFragmentManager.fragments.first { it is F && which(it) } as F
}

/** The first view of type [V] under this one. */
inline fun <reified V : android.view.View> android.view.View.find(): V? = findOf(V::class.java)

fun <V : android.view.View> android.view.View.findOf(type: Class<V>): V? {
    if (type.isInstance(this)) return type.cast(this)
    // Depth first, including this view itself.
    if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).findOf(type)?.let { return it }
    return null
}

/** A duck of [quality] (1 to 3) given to [user] on the server. */
fun giveDuck(user: User, quality: Int, probability: Int? = null): BlindItem {
    val server = AppServer.get()
    return synchronized(server) {
        // duckSkus[quality]!! throws for a quality the server has no sku for.
        server.manor.newItem(user.id, server.manor.duckSkus[quality]!!, probability, System.currentTimeMillis())
    }
}

fun serverCoins(user: User): Long {
    val server = AppServer.get()
    return synchronized(server) { server.manor.coins(user.id) }
}

/** [item] offered on the users' exchange at [price], as the seller's sell screen leaves it on the server. */
fun putOnSale(item: BlindItem, price: Long): backend.BlindExchange {
    val server = AppServer.get()
    return synchronized(server) {
        val d = server.manor
        val now = System.currentTimeMillis()
        // The item is changed in place. The exchange entry records item.user_id as the seller.
        item.sale_status = 2
        val id = d.exchanges.newId()
        d.exchanges.put(id, backend.BlindExchange(id, item.user_id, item.id, price, create_time = now, update_time = now))
    }
}

/** The laid-out row at [position] of a list. */
fun androidx.recyclerview.widget.RecyclerView.row(position: Int): android.view.View {
    // Scroll first: a RecyclerView binds holders only for rows that are laid out.
    scrollToPosition(position)
    waitFor("row $position") { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Confirms the popup on screen (the confirm button of XPopup's confirm dialog). */
fun android.app.Activity.confirmPopup() {
    waitFor("the confirm dialog") { findViewById<android.view.View>(com.pritelix.garrenia.R.id.tv_confirm) != null }
    findViewById<android.view.View>(com.pritelix.garrenia.R.id.tv_confirm).performClick()
}

/** The activity [from] asked to start, built and shown. */
inline fun <reified T : android.app.Activity> startedFrom(from: android.app.Activity): T {
    // nextStartedActivity removes the intent it returns, so each call takes the next one. The
    // assert fails if a different activity was asked for.
    val intent = org.robolectric.Shadows.shadowOf(from).nextStartedActivity
    org.junit.Assert.assertEquals(T::class.java.name, intent.component!!.className)
    return org.robolectric.Robolectric.buildActivity(T::class.java, intent).setup().get()
}
