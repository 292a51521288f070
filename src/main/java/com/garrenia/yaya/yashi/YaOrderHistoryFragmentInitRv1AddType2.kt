/*
 * Wraps one fixed layout value as a two-argument function that ignores both arguments.
 */
package com.garrenia.yaya.yashi

class YaOrderHistoryFragmentInitRv1AddType2(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(single: Any, position: Int): Int {
        return layout
    }
}
