package com.bit.baselib.model

/**
 * 个人头衔的实体类
 *
 * @property id 头衔的 id
 * @property name 头衔的名称
 * @property type 头衔的类型
 * @property status 佩戴状况，0: 没佩戴，1: 已佩戴，2: 已脱下
 * @property url 头衔预览图，如果没获取到填空
 */
data class PersonTitleModel(
    val id: Long = 0,
    val name: String = "",
    val type: Int = 0,
    var status: Int = 0,
    var url: String = "",
) {
    /**
     * status 0 (not worn) has no constant here, and it is the default for a new instance.
     */
    companion object {
        const val STATUS_WEAR = 1
        const val STATUS_REMOVE = 2

        /**
         * These values are compared against type, not status, even though both sets start at 1.
         */
        const val TYPE_YAYA = 1
        const val TYPE_YEAR = 2
    }
}
