/*
 * Handles the answer from a confirm dialog on the publish screen. On agreement it shows a success
 * toast, clears the activity's goods flag, hides both goods views and greys out the goods toggle.
 */
package com.garrenia.yaya.ui.activity.publish

import android.view.View

import com.pritelix.garrenia.R
import com.pritelix.garrenia.utils.toast

internal class CancelGoodDialogCallback(
  private val activity: PublishRichActivity
) : Function1<Boolean, Unit> {
  override fun invoke(agree: Boolean) {
    // A refusal leaves everything unchanged.
    if (agree) {
      activity.toast(activity.resources.getString(R.string.cancel_success))
      activity.isGoodVis = false
      activity.bind.richGoodEdit.visibility = View.GONE
      activity.bind.richGoodView.visibility = View.GONE
      activity.bind.tvGoodVis.setTextColor(
        activity.resources.getColor(
          R.color.color_707070,
          null
        )
      )
      activity.bind.tvGoodVis.background =
        activity.resources.getDrawable(R.drawable.shape_13_f1f1f1, null)
    }
  }
}
