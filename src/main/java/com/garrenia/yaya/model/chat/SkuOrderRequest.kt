/*
 * Wraps a single required Long sku_id as this request's only field.
 */
package com.garrenia.yaya.model.chat

data class SkuOrderRequest(
        val sku_id : Long
)
