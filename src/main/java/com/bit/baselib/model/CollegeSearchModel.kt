package com.bit.baselib.model

/**
 * 搜索
 */
data class CollegeSearchModel(
        val owner : Long = 0,
        val code : String = "",
        val create_time : Long = 0,
        val level : Int = 0,
        val avatar : String = "",
        val group_type : Int = 0,
        val title : String = "",
        val latest_post : PostOutputModel?,
        val score : Float = 0f,
        val update_time : Long = 0,
        val user_count : Long = 0,
        val nickname : String = "",
        val id : Long = 0,
        val user : UserSimpleModel?,
        val desc : String = "",
        val status : Long = 0
)
