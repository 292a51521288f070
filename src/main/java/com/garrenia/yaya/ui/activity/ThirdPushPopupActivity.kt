/*
 * Handles a notification opened through the Alibaba push SDK's popup activity and routes the user
 * to the screen it refers to. onCreate sets the layout and starts the IM websocket heartbeat when
 * a login flag is stored. When onSysNoticeOpened fires, it starts the main screen and converts the
 * extra map into a CommentPushExtraMap. It then picks a destination by that map's path, logging
 * some clicks through dataCollect before opening the target. Every branch ends with the popup
 * finishing itself.
 */
package com.garrenia.yaya.ui.activity

import android.os.Bundle
import com.alibaba.sdk.android.push.AndroidPopupActivity
import com.bit.baselib.dataCollect
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.databinding.ActivityThirdPushPopupBinding
import com.blankj.utilcode.util.GsonUtils
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.comment.ui.VideoDetailActivity
import com.garrenia.yaya.model.push.CommentPushExtraMap
import com.garrenia.yaya.ui.MainActivity
import com.garrenia.yaya.ui.activity.chat.ChatActivity
import com.garrenia.yaya.ui.activity.chat.PrivateChatActivity
import com.garrenia.yaya.ui.activity.message.SystemNoticeActivity
import com.garrenia.yaya.websocket.ImWebSocketBackgroundService
import java.util.HashMap

class ThirdPushPopupActivity : AndroidPopupActivity() {

    private lateinit var bind: ActivityThirdPushPopupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityThirdPushPopupBinding.inflate(layoutInflater)
        setContentView(bind.root)
        initIMSDK()
    }

    override fun onSysNoticeOpened(title: String, content: String, extraMap: MutableMap<String, String>) {
        // The whole routing body, including the final finish, is posted to the UI thread.
        runOnUiThread {
            // MainActivity is started before any target screen, for every path, unknown ones
            // included.
            MainActivity.startActivityPush(this)
            // The string map is serialized to JSON and parsed back, so its values land in
            // CommentPushExtraMap's typed fields such as post_id and group_id.
            val commentPushExtraMap = GsonUtils.fromJson(GsonUtils.toJson(extraMap), CommentPushExtraMap::class.java)
            // A path matching no branch opens nothing beyond MainActivity before the popup
            // finishes.
            when (commentPushExtraMap.path) {
                "/post/comment/common" -> {
                    dataCollect("yf_push_post_click")
                    // When both ids are 0, the post opens in mode 1 with no comment. Otherwise it
                    // opens in mode 2, targeting main_id and comment_id. For example, main_id 0
                    // with comment_id 7 still takes mode 2.
                    if (commentPushExtraMap.main_id == 0L && commentPushExtraMap.comment_id == 0L) {
                        PostDetailActivity.startActivityPush(
                            this,
                            commentPushExtraMap.post_id,
                            1,
                            commentPushExtraMap.group_id
                        )
                        // This finish and return end the callback early. The else branch reaches
                        // the same finish at the bottom.
                        finish()
                        return@runOnUiThread
                    } else {
                        PostDetailActivity.startActivityPush(
                            this,
                            commentPushExtraMap.post_id,
                            2,
                            commentPushExtraMap.group_id,
                            commentPushExtraMap.main_id,
                            commentPushExtraMap.comment_id
                        )
                    }
                }
                "/post/comment/video" -> {
                    dataCollect("yf_push_post_click")
                    // Same rule as the post case: with no comment ids the video screen gets an
                    // empty string, otherwise it gets "comment" plus both ids.
                    if (commentPushExtraMap.main_id == 0L && commentPushExtraMap.comment_id == 0L) {
                        VideoDetailActivity.startActivityPush(
                            this,
                            commentPushExtraMap.post_id,
                            commentPushExtraMap.group_id,
                            "",
                        )
                        finish()
                        return@runOnUiThread
                    } else {
                        VideoDetailActivity.startActivityPush(
                            this,
                            commentPushExtraMap.post_id,
                            commentPushExtraMap.group_id,
                            "comment",
                            commentPushExtraMap.main_id,
                            commentPushExtraMap.comment_id
                        )
                    }
                }
                "/tips/group/apply" -> {
                    // Group applications open the notice screen with index 0, and trade messages
                    // open it with index 1.
                    SystemNoticeActivity.startActivityPush(this, 0)
                }
                "/conversation/single/detail" -> {
                    PrivateChatActivity.startPrivateChatActivityPush(
                        this,
                        commentPushExtraMap.user_id,
                        commentPushExtraMap.group_id,
                        commentPushExtraMap.conversation_id,true
                    )
                }
                "/message/trade/list" -> {
                    dataCollect("yf_push_deal_click")
                    SystemNoticeActivity.startActivityPush(this, 1)
                }
                "/conversation/group/detail" -> {
                    dataCollect("yf_push_chat_click")
                    ChatActivity.startActivityPush(
                        this,
                        commentPushExtraMap.conversation_id
                    )
                }
            }
            // Closes the popup once routing is done.
            finish()
        }
    }

    private fun initIMSDK() {
        // isLogin defaults to false, so when no value is stored the service is not started.
        if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
            ImWebSocketBackgroundService.initAndStartHeartBeat(applicationContext)
        }
    }

    /**
     * Adds yf_os_name = "Android" to each event and passes the map to the imported two-argument
     * dataCollect.
     */
    private fun dataCollect(type: String) {
        val map = HashMap<String, String>()
        map["yf_os_name"] = "Android"
        dataCollect(type, map)
    }
}
