/*
 * Declares a single callback taking a position and an optional image-URL array.
 */
package com.garrenia.yaya.ui.fragment.post.detail

interface JsCallJavaObj {
    fun showBigImg(position: Int, imageUrls: Array<String>?)
}
