/*
 * Ignores both arguments and always returns the layout given at construction.
 */
package com.garrenia.yaya.richlist

class ConstantLayoutNullType (private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int) = layout
}
