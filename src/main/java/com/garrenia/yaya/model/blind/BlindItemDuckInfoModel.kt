/*
 * Wraps a nullable list of duck attributes, so the list may be absent.
 */
package com.garrenia.yaya.model.blind

data class BlindItemDuckInfoModel(
    val attributes: ArrayList<BlindItemDuckAttributeInfoModel>?
)
