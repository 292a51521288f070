package com.garrenia.yaya.model.busevent

// 发帖成功通知
data class PublishEvent(val isBChange: Boolean,
                        val collegeId: Long? = 0,
                        val index: Int? = 0)
