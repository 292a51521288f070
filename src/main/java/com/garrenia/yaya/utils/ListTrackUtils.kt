/*
 * Reports when RecyclerView items become exposed and hidden, with timestamps. startTrack hooks a
 * scroll listener that calls checkCurrentVisibleItem, and a lifecycle observer that calls
 * dispatchResume and dispatchPause. All paths share timeSparseArray, keyed by adapter position: a
 * positive value is the time the item became visible, and -1 marks an item that was seen and then
 * hidden. Only LinearLayoutManager layouts are measured, and nothing is tracked until startTrack
 * is called.
 */
package com.garrenia.yaya.utils

import android.graphics.Rect
import android.util.Log
import android.util.SparseLongArray
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description 需要手动调用startTrack方法才可以监听当前列表的可见Item，支持RecyclerView垂直和水平方向的布局
 * */
open class ListTrackUtils(private val recyclerView: RecyclerView) {

    interface ItemExposeListener {
        /**
         * 列表View不可见回调
         */
        fun onItemViewInvisible(position: Int, showTime: Long, endTime: Long, startTime: Long, from: Int)

        /**
         * 列表View可见回调
         */
        fun onItemViewVisible(position: Int, curTime: Long)
    }

    private var listener: ItemExposeListener? = null

    /**
     * A missing key reads as 0, which dispatchViewVisible treats like -1, meaning not currently
     * exposed.
     */
    private val timeSparseArray = SparseLongArray(10)

    /**
     * Each call replaces the listener but adds one more scroll listener and lifecycle observer, so
     * calling it twice on one instance runs every check twice per scroll.
     */
    fun startTrack(lifecycle: Lifecycle?, listener: ItemExposeListener) {
        this.listener = listener
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkCurrentVisibleItem()
            }
        })
        lifecycle?.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                dispatchResume()
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                dispatchPause()
            }
        })
    }

    /**
     * 滑动的时候 校验可见View，并记录可以View的曝光率，如果大于等于1/4则认为属于可见，大于1/4 一直滑动就一直曝光
     */
    private fun checkCurrentVisibleItem() {
        val visibleArray = IntArray(2) //记录当前可见View的顺序
        val manager = recyclerView.layoutManager
        if (manager !is LinearLayoutManager) return

        visibleArray[0] = manager.findFirstVisibleItemPosition()
        visibleArray[1] = manager.findLastVisibleItemPosition()
        val orientation = manager.orientation
        for (i in visibleArray[0]..visibleArray[1]) {
            val childView = manager.findViewByPosition(i)
            dispatchViewVisible(childView, i, orientation)
        }
        // Items that scrolled entirely out of the first..last range get no view in the loop above,
        // so this sweep closes their exposure instead.
        for (j in 0 until timeSparseArray.size()) {
            val position = timeSparseArray.keyAt(j)
            val lastTime = timeSparseArray.valueAt(j)
            if (lastTime > 0 && (position < visibleArray[0] || position > visibleArray[1]))
                dispatchInvisible(position, lastTime, System.currentTimeMillis(), 1)
        }
    }

    /**
     * 分发当前可见View
     */
    private fun dispatchViewVisible(childView: View?, i: Int, orientation: Int) {
        if (childView == null) return

        var measuredHeight = 0
        var measuredWidth = 0
        val result = Rect()
        //获取当前的显示的View的可视范围，数据都放在result中，包括top和bottom等数据
        val isVisible = childView.getGlobalVisibleRect(result)
        if (orientation == RecyclerView.VERTICAL) {
            measuredHeight = result.height()
            // An item counts as shown when at least a quarter of its size is on screen: a 400 px
            // tall item with 99 px visible gives 0 because 99 < 100, and 100 px gives 1.
            measuredHeight = if (measuredHeight < childView.measuredHeight / 4) 0 else 1
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            measuredWidth = result.width()
            measuredWidth = if (measuredWidth < childView.measuredWidth / 4) 0 else 1
        }
        val checkVisible = (measuredHeight == 1 || measuredWidth == 1) && isVisible

        val lastTime = timeSparseArray[i]
        val startTime = System.currentTimeMillis()
        // Only transitions are reported: a visible item that stays visible keeps its original
        // start time, and a hidden item (0 or -1) that becomes visible starts a new one.
        if (lastTime > 0) { //说明这个View已经曝光过，并缓存过
            if (!checkVisible) dispatchInvisible(i, lastTime, startTime, 1) //不可见的时候==1
        } else if (checkVisible) { //如果即将显示的View是可见的，就需要记录开始时间
            dispatchVisible(i, startTime)
        }
    }

    /**
     * 离屏 可见的View是要等到Activity或Dialog或Fragment进入到Resume状态才分发，所以这里也必须加这些页面的
     * 生命周期感知，这样Activity暂停了就可以将当前正在可见的View都置为不可见
     */
    private fun dispatchPause() {
        // Walks backwards because delete shifts later indices; removing index i leaves indices
        // below it unchanged. Exposed items are reset to -1 and kept, and already-hidden ones are
        // removed.
        for (i in timeSparseArray.size() - 1 downTo 0) {
            val position = timeSparseArray.keyAt(i)
            val startTime = timeSparseArray.valueAt(i)
            if (startTime > 0) //此View是可见的，就就需要置为不可见
                dispatchInvisible(position, startTime, System.currentTimeMillis(), 2) //离屏的时候==2
            else
                timeSparseArray.delete(position) //此View是不可见的，不需要任何操作，直接删除
        }
    }

    /**
     * 上屏 当某个Activity或Dialog或Fragment进入到Resume状态，就需要手动调用当前的列表View全部是可见的
     */
    private fun dispatchResume() {
        // After a pause only the items that were exposed at that moment remain, so resume restarts
        // exposure for exactly those, all with the same current time.
        val count = timeSparseArray.size()
        Log.i(TAG, "dispatchResume: 数量 = $count")
        val curTime = System.currentTimeMillis()
        for (i in count - 1 downTo 0) {
            dispatchVisible(timeSparseArray.keyAt(i), curTime)
        }
    }

    /**
     * @param startTime 开始曝光时间
     * @param endTime 开始不可见时间
     * @param from 不可见时候的类别
     */
    private fun dispatchInvisible(position: Int, startTime: Long, endTime: Long, from: Int) {
        // Equal times mean the item just became visible in this same millisecond, so no hide event
        // is sent.
        if (startTime == endTime) return  //如果时间相同的话，就是当前是可见的才对
        // The key is kept as -1 rather than deleted, so a later resume or scroll can mark the same
        // position visible again.
        timeSparseArray.put(position, -1) //将此View置为不可见，值 = - 1
        Log.i(TAG, "dispatchInvisible: position = $position    from = $from   timeArray = $timeSparseArray")
        // showTime is the exposure duration, e.g. start 1000 and end 3500 report 2500 ms.
        listener?.onItemViewInvisible(position, endTime - startTime, endTime, startTime, from)
    }

    /**
     * @param position
     * @param startTime 开始曝光时间
     */
    private fun dispatchVisible(position: Int, startTime: Long) {
        Log.i(TAG, "dispatchVisible: position = $position")
        timeSparseArray.put(position, startTime)
        listener?.onItemViewVisible(position, startTime)
    }

    companion object {
        const val TAG = "ListTrackUtils"
    }


}
