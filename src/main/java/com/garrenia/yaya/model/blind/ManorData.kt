/*
 * Shared integer codes, grouped by name prefix; the category codes are Long and all the others are
 * Int.
 */
package com.garrenia.yaya.model.blind

/**
 * These are Long values, the same type as the category_id fields in the blind models.
 */
const val TYPE_CATEGORY_EGG = 1L
const val TYPE_CATEGORY_DUCK = 2L
const val TYPE_CATEGORY_TITLE = 3L
const val TYPE_CATEGORY_COUPON = 4L

const val TYPE_QUALITY_WHITE = 1
const val TYPE_QUALITY_GREEN = 2
const val TYPE_QUALITY_BlUE = 3

const val TYPE_ITEM_STATUS_NORMAL = 1
const val TYPE_ITEM_STATUS_DESTROY = 2

const val TYPE_SALE_NORMAL = 1
const val TYPE_SALE_SELL = 2

const val TYPE_EARN_15 = 15
const val TYPE_EARN_25 = 25

const val TYPE_WORK_STATUS_WORKING = 1
const val TYPE_WORK_STATUS_GOT = 2
const val TYPE_WORK_STATUS_CANCEL = 3
const val TYPE_WORK_STATUS_CAN_GET = 4

/**
 * This equals TYPE_ITEM_STATUS_DESTROY, so a status of 2 matches both constants.
 */
const val TYPE_ITEM_STATUS_LOCK = 2
