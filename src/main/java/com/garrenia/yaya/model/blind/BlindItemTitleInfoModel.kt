/*
 * Immutable data holder carrying a single title identifier as a Long.
 */
package com.garrenia.yaya.model.blind

data class BlindItemTitleInfoModel(
    val title_id: Long
)
