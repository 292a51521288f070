/*
 * Holds a single integer probability for a critical strike attribute.
 */
package com.garrenia.yaya.model.blind

data class BlindItemDuckAttributeCriticalStrikeInfoModel(
    val probability: Int
)
