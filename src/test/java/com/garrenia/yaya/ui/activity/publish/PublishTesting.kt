/*
 * Helpers for the publishing tests. signedInWriter registers a fresh user through the app's
 * repository and gives that user a college. openCollege and publishSheet then bring up the college
 * screen and its publish sheet, and pick answers the picture selector. later and pickerReady move
 * the main looper's clock forward so taps are not dropped by the one-second guards. The remaining
 * helpers read back what the server stored, always under its lock.
 */
package com.garrenia.yaya.ui.activity.publish

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import backend.Post
import backend.State
import com.bit.baselib.utils.MyMMKV
import com.garrenia.yaya.mvvm.repository.UserRepository
import kotlinx.coroutines.runBlocking
import backend.posts
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.college.CollegeDetailActivity
import com.garrenia.yaya.college.await
import com.garrenia.yaya.college.createCollege
import com.garrenia.yaya.waitFor
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A signed-in user with a college of their own (made through the app by CollegeTesting's createCollege). */
class Writer(val userId: Long, val groupId: Long, val title: String)

/** Signs a new user in through the app's UserRepository (a phone no test has used) and stores the login as VerifyFragment does. */
fun signedInWriter(): Writer {
    val server = AppServer.get()
    /**
     * Tries phones whose last four digits run from 0000 to 0999, in order, and takes the first one
     * with no user. first throws if all thousand are taken.
     */
    val phone = synchronized(server) { (0..999).map { "1366600%04d".format(it) }.first { server.state.userByPhone(it) == null } }
    runBlocking {
        val repository = UserRepository()
        // This check treats code 0 as success. The login that follows needs the SMS code the
        // server recorded for this phone.
        check(repository.sendVerifyCode(phone).code == 0)
        val code = synchronized(server) { server.state.smsCodes.getValue(phone).code }
        // The stored token is whatever login's data prints as.
        MyMMKV.mmkv.encode("token", repository.login(phone, code, State.OFFICIAL_INVITE).data.toString())
    }
    /**
     * The user only exists after the login, so its id is read here and stored next to the login
     * flag.
     */
    val id = synchronized(server) { server.state.userByPhone(phone)!!.id }
    MyMMKV.mmkv.encode("isLogin", true)
    MyMMKV.mmkv.encode("user_id", id)
    /**
     * The college title ends in the phone's last four digits, so a phone ending 0042 gives a title
     * ending 0042.
     */
    val title = "学院${phone.takeLast(4)}"
    return Writer(id, createCollege(title, 1), title)
}

/** Time passes (the app's buttons and PictureSelector drop taps within a second of the last one, or of boot). */
fun later() {
    // Two seconds of main-looper time runs the queued and delayed work and clears the one-second
    // tap guard.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}

/** The writer's college screen, loaded. */
fun openCollege(writer: Writer): CollegeDetailActivity {
    val detail = Robolectric.buildActivity(
        CollegeDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CollegeDetailActivity::class.java).putExtra("college_id", writer.groupId)
    ).setup().get()
    // The share button becoming visible is taken as the sign that the college has loaded with this
    // user as a member.
    waitFor("the college as its member sees it") { detail.bind.btnShare.visibility == View.VISIBLE }
    return detail
}

/** The college's publish button: its sheet. */
fun publishSheet(detail: CollegeDetailActivity): DialogFragment {
    // later() runs first so this tap does not land within a second of the previous one.
    later()
    detail.bind.ivPublish.performClick()
    return await("the publish sheet") { detail.supportFragmentManager.findFragmentByTag("publishPost") as DialogFragment? }
}

/** The screen [from] started last. */
fun startedFrom(from: android.app.Activity): Intent {
    waitFor("a screen to open") { shadowOf(from).peekNextStartedActivity() != null }
    // The peek above only waits. nextStartedActivity consumes the intent, so a second call returns
    // the next one.
    return shadowOf(from).nextStartedActivity
}

/** PictureSelector keeps its last tap time across tests while the test clock starts over: a fresh start. */
fun pickerReady() {
    // lastClickTime is static, so reflection sets it with a null receiver. Zero plus the two
    // seconds from later() puts the next tap past the guard.
    com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    later()
}

/** The picker's answer to the app's pending PictureSelector request. */
fun pick(vararg media: LocalMedia) {
    // Calls the listener held in the selector's shared config, so it answers only the request that
    // set that listener.
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(*media))
}

/** A stored JSON row of the server (the server's Gson is outside the sandbox: read it as text). */
fun json(row: Any): org.json.JSONObject = org.json.JSONObject(row.toString())

/**
 * single() requires exactly one item, and that item's JSON must contain image.url.
 */
fun firstImageUrl(items: List<*>): String = json(items.single()!!).getJSONObject("image").getString("url")

fun postsOf(writer: Writer): List<Post> = AppServer.get().let { s -> synchronized(s) { s.posts.filter { it.user_id == writer.userId } } }
