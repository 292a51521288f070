package com.garrenia.yaya.model.request

// 帖子id (删除 / 设为私密)
data class DeletePostReq(val id: String)
