package com.garrenia.yaya.model.request

/**
 * status
 * 0移到所有动态
 * 1移到精华
 */
data class MovePostReq(val index:Int,val id:Long,val status:Int)
