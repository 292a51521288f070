/*
 * Handles clicks with a one-second debounce, then fetches upload credentials when the editor holds
 * images or shows a hint otherwise.
 */
package com.garrenia.yaya.ui.activity.publish

import android.view.View
import com.pritelix.garrenia.utils.toast
import com.bytedance.applog.tracker.Tracker
import com.pritelix.garrenia.R
import kotlin.jvm.internal.Ref

private class SafeClickListener(private val lastClick: Ref.LongRef, private val activity: EditRichActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        // 每次点击都刷新时间，两次点击间隔不足1秒则忽略
        val elapsed = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        if (elapsed < 1000) return
        val richImages = activity.bind.richEdit.sortRichImages
        if (richImages.isNotEmpty()) {
            activity.vm.getOssInfo_2()
        } else {
            toast(activity, R.string.no_picture_hint)
        }
    }
}
