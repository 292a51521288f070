/*
 * Pairs a critical strike entry with an integer attribute type.
 */
package com.garrenia.yaya.model.blind

data class BlindItemDuckAttributeInfoModel(
    val critical_strike: BlindItemDuckAttributeCriticalStrikeInfoModel,
    val type: Int
)
