package com.bit.baselib.model

import java.util.ArrayList

/**
 * 个人信息的实体类
 *
 * @property user_id 当前所浏览主页用户的 id
 * @property avatar 当前所浏览主页用户的头像
 * @property nickname 当前所浏览主页用户的昵称
 * @property group_id 当前所浏览主页用户所在群的 group_id
 * @property group_user_nickname 当前所浏览主页用户在所在群的群昵称
 * @property group_user_avatar 当前所浏览主页用户在所在群的群头像
 * @property title_name 当前所浏览主页用户用户所佩戴的头衔名称
 * @property title_type 当前所浏览主页用户用户所佩戴的头衔类型
 * @property tag 当前所浏览主页用户所拥有的标签列表
 * @property nice 其他用户是否对当前用户点过赞
 * @property niced 当前用户是否对其他用户点过赞过
 * @property title_id 当前所浏览主页用户用户所佩戴的头衔 id
 * @property class_title_type 当前所浏览主页用户用户所隶属的职业类型
 * @property class_title_name 当前所浏览主页用户用户所属的职业名称
 * @property avatar_frame_id 当前所浏览主页用户用户头像框 ID
 * @property avatar_frame_type 当前所浏览主页用户用户头像框类型
 * @property avatar_frame_url 当前所浏览主页用户用户头像框 URL
 * @property avatar_frame_name 当前所浏览主页用户用户头像框名称
 */
data class PersonInfoModel(
    val user_id: Long,
    val avatar: String = "",
    val nickname: String = "",
    val group_id: Long = 0,
    val group_user_is_default_info: Int = 0,
    val group_user_nickname: String?,
    val group_user_avatar: String?,
    val title_id: Long = 0,
    val title_name: String = "",
    val title_url: String = "",
    val title_type: Int = 0,
    val tag: ArrayList<String>?,
    val nice: Int = 0,
    val niced: Int = 0,
    val class_title_type: Int = 0,
    val class_title_name: String = "",
    val avatar_frame_id: Long = 0,
    val avatar_frame_type: Int = 0,
    val avatar_frame_url: String = "",
    val avatar_frame_name: String = ""
) {
    /**
     * The class-type constants are compared against class_title_type, whose default of 0 matches
     * neither of them.
     */
    companion object {
        const val CLASS_TYPE_E = 1
        const val CLASS_TYPE_A = 2

        /**
         * 其他用户对当前用户点赞 1: 有, 2: 没有
         */
        const val OTHER_HAS_NICE_ME = 1
        /**
         * nice defaults to 0, which is neither 1 nor 2, so an unset value must not be read as "not
         * liked".
         */
        const val OTHER_HAS_NOT_NICE_ME = 2

        /**
         * 当前用户对其他用户点赞 1: 有, 2: 没有
         */
        const val ME_HAS_NICE_OTHER = 1
        /**
         * niced uses the same values 1 and 2 as nice but describes the opposite direction, so the
         * two fields must not be swapped. Its default of 0 also matches neither constant.
         */
        const val ME_HAS_NOT_NICE_OTHER = 2
    }
}
