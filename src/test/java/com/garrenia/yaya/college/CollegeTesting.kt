package com.garrenia.yaya.college

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.State
import backend.solidPng
import backend.storeFile
import com.bit.baselib.model.CommonImageModel
import com.garrenia.yaya.college.vm.CollegeRepository
import com.garrenia.yaya.model.college.CreateCollegeReq
import com.bit.baselib.utils.MyMMKV
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.mvvm.repository.UserRepository
import kotlinx.coroutines.runBlocking
import com.garrenia.yaya.waitFor
import org.robolectric.Robolectric

/** Signs users in through the app's UserRepository and keeps their tokens, so a test can act as either. */
object CollegeUsers {
    /**
     * Keyed by phone; use() throws for a phone newUser didn't make.
     */
    private val tokens = HashMap<String, String>()
    /**
     * Incremented before use, so the first phone is 13700000001.
     */
    private var next = 13700000000L

    /** A new user, signed in and current (as VerifyFragment and UserFragment store the login). */
    fun newUser(): String {
        val server = AppServer.get()
        // the server outlives each test's sandbox: take a number nobody has signed up with
        var phone: String
        do phone = (++next).toString() while (synchronized(server) { server.state.userByPhone(phone) } != null)
        runBlocking {
            val repository = UserRepository()
            check(repository.sendVerifyCode(phone).code == 0)
            // The code is read from server state rather than from an SMS.
            val code = synchronized(server) { server.state.smsCodes.getValue(phone).code }
            // The login data's string form is kept as the token.
            tokens[phone] = repository.login(phone, code, State.OFFICIAL_INVITE).data.toString()
        }
        // The newest user is always the current one until use() switches.
        use(phone)
        return phone
    }

    /** Makes [phone]'s user the signed-in one. */
    fun use(phone: String) {
        MyMMKV.mmkv.encode("token", tokens.getValue(phone))
        MyMMKV.mmkv.encode("isLogin", true)
        // Token, login flag and user id are stored together so the app sees one consistent login.
        MyMMKV.mmkv.encode("user_id", idOf(phone))
    }

    /**
     * Throws if no user has that phone.
     */
    fun idOf(phone: String): Long = AppServer.get().let { synchronized(it) { it.state.userByPhone(phone)!!.id } }
}

/** A plain activity holding [fragment], as the main screen holds its tab. */
fun host(fragment: Fragment): AppCompatActivity {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    // commitNow, so the fragment's view exists when this returns.
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return activity
}

/** Runs the main looper until [get] gives a value, and gives it. */
fun <T : Any> await(what: String, timeoutMs: Long = 15_000, get: () -> T?): T {
    var value: T? = null
    // The value kept is the one from the call that ended the wait.
    waitFor(what, timeoutMs) { value = get(); value != null }
    return value!!
}

/** The signed-in user creates a college through the app's CollegeRepository (type 1 public, 3 private); gives its id. */
fun createCollege(title: String, type: Int = 3): Long = runBlocking {
    val server = AppServer.get()
    // A 64×64 solid PNG stored on the server serves as the avatar.
    val avatar = synchronized(server) { server.storeFile("test/$title.png", solidPng(64, 64, 0x3399FF), "image/png") }
    val repository = CollegeRepository()
    // Always created with type 3; public is a second step below.
    val created = repository.createCollege(CreateCollegeReq(0L, "同学", 3, CommonImageModel(url = avatar), title, "$title 的简介"))
    check(created.code == 0) { created.msg }
    val id = created.data!!.id
    // type 1 is set by a separate call, which must succeed too.
    if (type == 1) check(repository.updateCollegeType(id, 1).code == 0)
    id
}
