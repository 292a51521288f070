package com.garrenia.yaya.utils

import android.content.Context
import android.net.Uri
import android.os.SystemClock

import com.bit.baselib.dataCollect
import com.bit.baselib.utils.MyMMKV
import com.garrenia.yaya.college.CollegeDetailActivity
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.comment.ui.VideoDetailActivity
import com.garrenia.yaya.ui.activity.chat.ChatActivity
import com.garrenia.yaya.ui.activity.chat.PrivateChatActivity
import com.garrenia.yaya.ui.activity.user.InvitationActivity

import sdk.Sdk

//防止快速点击
private val CLICK_INTERVAL_TIME = 1000L
/**
 * This value is shared by every call in the process. It is written before the scheme check, so
 * even a rejected link starts a new one-second window.
 */
private var lastClickTime: Long = 0L
// 帖子路由参数
const val PARAM_POST_ID = "post_id"
const val PARAM_POST_MAIN_ID = "main_id"
const val PARAM_POST_COMMENT_ID = "comment_id"

const val PARAM_COLLEGE_ID = "college_id"

// 会话路由参数
const val PARAM_CONVERSATION_ID = "conversation_id"
const val PARAM_GROUP_ID = "group_id"
const val PARAM_USER_ID = "user_id"

// 路由跳转路径
const val PATH_POST_DETAIL = "/post/comment/common"
const val PATH_PAST_VIDEO = "/post/comment/video"

const val PATH_CONVERSATION_GROUP = "/conversation/group/detail"
const val PATH_CONVERSATION_SINGLE = "/conversation/single/detail"

const val PATH_COLLEGE_DETAIL = "/college/detail"
const val PATH_INVITATION = "/activity/user/invitationActivity"

// 通用路由word
const val SCHEMA = "yaya"


fun activityJumpByUri(context: Context, id: Long, uri: Uri) {
    // Uptime does not change when the wall clock is reset, so the measured interval stays
    // meaningful.
    val currentTime = SystemClock.uptimeMillis() // 获取开机以来的时间
    val timeInterval = currentTime - lastClickTime
    // Any jump within 1000 ms of the previous attempt is dropped. With taps at 5000 and 5800 ms,
    // the second is ignored, while a tap at 6000 ms would pass.
    if (timeInterval < CLICK_INTERVAL_TIME) {
        return
    }
    lastClickTime = currentTime
    if (uri.scheme != SCHEMA) {
        return
    }
    // The event is logged for every yaya link, including ones that match no route below.
    sendCollectData(id)
    // Branches are tried from top to bottom; a link that matches none does nothing after logging.
    when {
        // The host and path together must end with the full route path.
        matchPath(uri, PATH_POST_DETAIL) -> {
            PostDetailActivity.startActivityPush(
                context,
                getLongParamFromUri(uri, PARAM_POST_ID),
                1,
                getLongParamFromUri(uri, PARAM_GROUP_ID),
                getLongParamFromUri(uri, PARAM_POST_MAIN_ID),
                getLongParamFromUri(uri, PARAM_POST_COMMENT_ID)
            )
            return
        }
        matchPath(uri, PATH_PAST_VIDEO) -> {
            VideoDetailActivity.startActivityPush(
                context,
                getLongParamFromUri(uri, PARAM_POST_ID),
                getLongParamFromUri(uri, PARAM_GROUP_ID),
                "comment",
                getLongParamFromUri(uri, PARAM_POST_MAIN_ID),
                getLongParamFromUri(uri, PARAM_POST_COMMENT_ID)
            )
            return
        }
        matchPath(uri, PATH_CONVERSATION_GROUP) -> {
            ChatActivity.startActivityPush(context,getLongParamFromUri(uri, PARAM_CONVERSATION_ID))
            return
        }
        matchPath(uri, PATH_CONVERSATION_SINGLE) -> {
            PrivateChatActivity.startPrivateChatActivityPush(
                context,
                getLongParamFromUri(uri, PARAM_USER_ID),
                getLongParamFromUri(uri, PARAM_GROUP_ID),
                getLongParamFromUri(uri, PARAM_CONVERSATION_ID),
                true
            )
            return
        }
        matchPath(uri, PATH_COLLEGE_DETAIL) -> {
            CollegeDetailActivity.startActivity(context,getLongParamFromUri(uri, PARAM_COLLEGE_ID))
            return
        }
        matchPath(uri, PATH_INVITATION) -> {
            InvitationActivity.startActivity(context)
            return
        }
    }
}


// The host counts as the first path segment, so both yaya://post/... and yaya:///post/... match.
private fun matchPath(uri: Uri, path: String): Boolean {
    val full = (uri.host?.let { "/$it" } ?: "") + (uri.encodedPath ?: "")
    return full.endsWith(path)
}

private fun sendCollectData(id: Long) {
    val map = mutableMapOf<String, Any?>()
    // The user id is read from MMKV storage and passed through Sdk.maskId before it goes into the
    // event.
    val maskId = Sdk.maskId(MyMMKV.mmkv.decodeLong("user_id"))
    map["yf_user_id"] = maskId
    map["yf_banner_id"] = id
    map["yf_os_name"] = "Android"
    dataCollect("yf_banner_click", map)
}


// 从uri中解析long类型参数
fun getLongParamFromUri(uri: Uri, key: String): Long {
    val value = uri.getQueryParameter(key)
    // A missing key yields 0; a value that is not a decimal long makes toLong throw
    // NumberFormatException.
    return if (value == null) 0L else value.toLong()
}

// 从uri中解析String类型参数
fun getStringParamFromUri(uri: Uri, key: String): String {
    // A missing key yields an empty string.
    return uri.getQueryParameter(key) ?: ""
}
