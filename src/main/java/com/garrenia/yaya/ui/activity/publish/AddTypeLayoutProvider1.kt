/*
 * Returns the same layout id for any model and position given.
 */
package com.garrenia.yaya.ui.activity.publish

internal class AddTypeLayoutProvider1(
  private val layout: Int
) : Function2<Any, Int, Int> {
  override fun invoke(
    model: Any,
    position: Int
  ): Int = layout
}
