/*
 * Callback that receives a tapped image's index along with the full image URL array.
 */
package com.garrenia.yaya.comment.ui

interface JsCallJavaObj {

    fun showBigImg(position: Int, imageUrls: Array<String>)
}
