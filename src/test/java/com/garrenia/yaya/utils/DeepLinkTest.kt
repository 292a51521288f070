package com.garrenia.yaya.utils

import android.os.Looper
import backend.startData
import com.garrenia.yaya.AppServer
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.postInNewCollege
import com.garrenia.yaya.show
import com.garrenia.yaya.signIn
import com.garrenia.yaya.ui.fragment.main.HomeFragment
import com.garrenia.yaya.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A yaya:// link from the Home tab's activity entrance opens the screen it names. */
@RunWith(AppTestRunner::class)
class DeepLinkTest {

    @Test
    fun entranceLinkOpensThePostItNames() {
        val server = AppServer.get()
        val me = signIn(server, "13700000021")
        val post = postInNewCollege(server, "活动帖", "活动详情", me.id)
        val entrance = server.startData.entrance
        val before = entrance.path_android
        entrance.path_android = "yaya://app/post/comment/common?post_id=${post.id}&group_id=${post.group_id}"
        try {
            val home = show(HomeFragment())
            waitFor("the entrance") { home.binding.homeFloatInfo.hasOnClickListeners() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

            home.binding.homeFloatInfo.performClick()

            val opened = shadowOf(home.requireActivity()).nextStartedActivity
            assertEquals(PostDetailActivity::class.java.name, opened.component!!.className)
            assertEquals(post.id, opened.getLongExtra("post_id", 0))
        } finally {
            entrance.path_android = before
        }
    }
}
