package com.garrenia.yaya.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.garrenia.yaya.base.dp2px
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The lists' load-more footer: one line of text that follows the loading state.
 */
class YaRefreshFooter(context: Context) : SimpleComponent(context, null, 0), RefreshFooter {

    private val text = TextView(context)
    private var noMoreData = false

    init {
        text.gravity = Gravity.CENTER
        text.textSize = 13f
        text.setTextColor(Color.parseColor("#999999"))
        text.minHeight = 50.dp2px()
        text.text = "上拉加载更多"
        // the refresh layout adds the wrapped view itself (getView())
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (noMoreData) return
        text.text = when (newState) {
            RefreshState.ReleaseToLoad -> "释放立即加载"
            RefreshState.Loading, RefreshState.LoadReleased -> "正在加载..."
            else -> "上拉加载更多"
        }
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        text.text = if (noMoreData) "没有更多了" else "上拉加载更多"
        return true
    }
}
