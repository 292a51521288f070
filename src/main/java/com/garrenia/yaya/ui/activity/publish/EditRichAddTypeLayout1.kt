/*
 * Returns one fixed layout id, ignoring the model and position.
 */
package com.garrenia.yaya.ui.activity.publish

private class EditRichAddTypeLayout1(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
