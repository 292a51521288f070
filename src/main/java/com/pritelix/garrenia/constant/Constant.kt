/*
 * Holds the shared string keys used across the app. They serve as MMKV storage keys, LiveEventBus
 * channel names and other identifiers, so two places that must meet on the same stored value or
 * event depend on these exact values. Several pairs differ only in case or spelling, so a key must
 * be picked by its constant, not by its text.
 */
package com.pritelix.garrenia.constant

object Constant {
    const val HAS_NETWORK_KEY = "has_network"
    const val DATA_POSITION = "data_position"
    const val ITEM_TYPE = "item_type"
    const val EVENT_JOIN_COLLEGE = "join_college"
    const val EVENT_QUIT_COLLEGE = "quit_college"
    const val COLLEGE_IMAGE_KEY = "college_image"
    /**
     * ResponseInterceptor uses this one value both as the MMKV key for the stored login flag and
     * as the LiveEventBus channel that announces logout.
     */
    const val IS_LOGIN = "isLogin"

    //是否同意隐私政策是一级的事件
    const val IS_AGREE_PROTOCOL_KEY ="IS_AGREE_PROTOCOL_KEY"
    //是否同意了某个版本的隐私政策
    const val IS_AGREE_PROTOCOL_VERSION = "IS_AGREE_PROTOCOL_VERSION"

    const val USER_AVATAR_KEY = "user_avatar"
    const val FIRST_COMMENT_KEY = "first_comment_id"
    const val FIRST_CHILD_COMMENT_KEY = "first_child_comment_id"
    const val POST_ID_KEY ="post_id"
    const val USERNAME_KEY ="username"
    const val USERID_KEY ="user_id"
    const val COLLEGE_ID_KEY ="college_id"
    const val COLLEGE_TITLE_KEY ="college_title"
    const val COLLEGE_VIDEO_SELECT_KEY ="college_video_select"
    const val CHANGE_USER_NICKNAME = "change user nickname"
    const val REFRESH_USER_INFO = "refresh user info"
    const val REFRESH_PERSON_POST = "refresh_person_post"
    const val IS_LOGIN_INVALID = "is_login_invalid"
    const val UPDATE_USER_INFO = "update user info"
    const val UPDATE_PUBLISH_TAG ="update_publish_tag"
    const val NEED_JOIN_COLLEGE ="needJoinCollege"
    /**
     * ApolloHeaderInterceptor reads the literal "token" instead of this constant, so changing this
     * value would split the writer and the reader.
     */
    const val TOKEN_KEY ="token"
    const val TOKEN_TIME ="token_time"
    //庄园更新的type
    const val MANOR_BG_UPDATE = "MANOR_BG_UPDATE"
    //学院列表改变
    const val COLLEGE_LIST_CHANGE = "college_list_change"
    //版主身份
    const val COLLEGE_ADMIN = "COLLEGE_ADMIN"
    //是否了解发帖规则
    const val IS_KNOW_COMPOSE_RULE = "IS_KNOW_COMPOSE_RULE"
    //圈内排序方式
    const val COLLEGE_SORT_TYPR ="COLLEGE_SORT_TYPR"
    //搜索页面关键字查询
    const val SEARCH_CONTENT = "search_content"
}
