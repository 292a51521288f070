package com.garrenia.yaya.ui.activity.publish

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import backend.Group
import backend.Post
import backend.Server
import backend.User
import backend.addMember
import backend.groups
import backend.posts
import com.bit.baselib.utils.MyMMKV
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.ui.fragment.college.PublishPostDialogFragment
import com.garrenia.yaya.waitFor
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.pritelix.garrenia.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A signed-in user (stored as VerifyFragment stores the login) who is a member of a new college. */
class Writer(val server: Server, val user: User, val group: Group)

private var lastPhone = 13700000000L

fun signedInWriter(): Writer {
    val server = AppServer.get()
    return synchronized(server) {
        val user = server.state.newUser((++lastPhone).toString(), 1)
        val now = server.state.now()
        val id = server.groups.newId()
        val group = server.groups.put(id, Group(id = id, owner = user.id, code = "C$id", title = "学院$id", avatar = "", create_time = now, update_time = now))
        server.addMember(group, user)
        MyMMKV.mmkv.encode("token", server.state.issueToken(user.id))
        MyMMKV.mmkv.encode("isLogin", true)
        Writer(server, user, group)
    }
}

/** The college screen's publish sheet (as CollegeDetailActivity shows it), on a host activity. */
fun publishSheet(writer: Writer): Pair<AppCompatActivity, PublishPostDialogFragment> {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    controller.get().setTheme(R.style.AppTheme)
    val host = controller.setup().get()
    val sheet = PublishPostDialogFragment()
    sheet.arguments = Bundle().apply {
        putLong("param_college_id", writer.group.id)
        putString("param_avatar", writer.group.avatar)
        putString("param_title", writer.group.title)
    }
    sheet.show(host.supportFragmentManager, "publishPost")
    shadowOf(android.os.Looper.getMainLooper()).idle()
    return host to sheet
}

/** The screen the host started last. */
fun startedFrom(host: AppCompatActivity): Intent {
    waitFor("a screen to open") { shadowOf(host).peekNextStartedActivity() != null }
    return shadowOf(host).nextStartedActivity
}

/** The device has been up a while (PictureSelector drops taps within 600 ms of boot time as double taps). */
fun pickerReady() {
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
}

/** The picker's answer to the app's pending PictureSelector request. */
fun pick(vararg media: LocalMedia) {
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(*media))
}

fun picture(dir: File, name: String, rgb: Int = Color.MAGENTA): LocalMedia {
    val file = File(dir, name)
    file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(rgb) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return LocalMedia().apply {
        path = file.path; realPath = file.path; compressPath = file.path; fileName = file.name
        mimeType = "image/png"; width = 40; height = 30; size = file.length()
    }
}

/** A stored JSON row of the server (the server's Gson is outside the sandbox: read it as text). */
fun json(row: Any): org.json.JSONObject = org.json.JSONObject(row.toString())

fun firstImageUrl(items: List<*>): String = json(items.single()!!).getJSONObject("image").getString("url")

fun postsOf(writer: Writer): List<Post> = synchronized(writer.server) { writer.server.posts.filter { it.user_id == writer.user.id } }
