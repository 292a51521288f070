/*
 * Click handler that logs the click and drops taps within one second of the previous one. It then
 * requests upload info if the rich editor holds images, or shows a hint otherwise.
 */
package com.garrenia.yaya.ui.activity.publish

import android.view.View

import com.pritelix.garrenia.R
import com.pritelix.garrenia.utils.toast
import com.bytedance.applog.tracker.Tracker

import kotlin.jvm.internal.Ref

class PublishRichSafeClickListener(
  private val lastClick: Ref.LongRef,
  private val activity: PublishRichActivity
) : View.OnClickListener {
  override fun onClick(v: View?) {
    Tracker.onClick(v)
    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    val curClickTime = System.currentTimeMillis()
    val timeD = curClickTime - lastClick.element
    // The time is stored even for dropped taps, so steady rapid tapping stays ignored.
    lastClick.element = curClickTime
    if (timeD < 1000) {
      return
    }

    val richImgList =
      activity.bind.richEdit.getSortRichImages()
    if (richImgList.isNotEmpty()) {
      activity.showLoading()
      activity.vm.getOssInfo_2()
    } else {
      activity.toast(R.string.no_picture_hint)
    }
  }
}
