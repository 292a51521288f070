/*
 * Maps any model and position to one fixed layout value.
 */
package com.garrenia.yaya.richlist

class ConstantLayoutInterfaceType(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int) = layout
}
