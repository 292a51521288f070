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
        setContentView(FrameLayout(this).apply { id = android.R.id.content + 1 })
    }

    fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(android.R.id.content + 1, fragment, "shown").commitNow()
    }
}

/** A user of the server with [coins] yabi (newcomer's reward taken), signed in through the app's own login storage. */
fun signInWithCoins(phone: String, coins: Long): User {
    val server = AppServer.get()
    val (user, token) = synchronized(server) {
        val user = server.state.userByPhone(phone) ?: server.state.newUser(phone, 1)
        server.manor.yabi[user.id] = coins
        server.manor.rewarded.add(user.id)
        user to server.state.issueToken(user.id)
    }
    MyMMKV.mmkv.encode("token", token)
    MyMMKV.mmkv.encode("isLogin", true)
    MyMMKV.mmkv.encode("user_id", user.id)
    return user
}

/** A duck of [quality] (1 to 3) given to [user] on the server. */
fun giveDuck(user: User, quality: Int, probability: Int? = null): BlindItem {
    val server = AppServer.get()
    return synchronized(server) {
        server.manor.newItem(user.id, server.manor.duckSkus[quality]!!, probability, System.currentTimeMillis())
    }
}

fun serverCoins(user: User): Long {
    val server = AppServer.get()
    return synchronized(server) { server.manor.coins(user.id) }
}
