/*
 * Lambda form of the same rule: one fixed layout id for any item.
 */
package com.garrenia.yaya.ui.activity.publish

private fun EditRichAddTypeLayout2(layout: Int): (Any, Int) -> Int =
    { model: Any, position: Int ->
        layout
    }
