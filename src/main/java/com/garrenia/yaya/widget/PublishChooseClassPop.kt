/*
 * Shows a bubble popup attached to a view that lists class choices and reports the one picked. The
 * rows come from a filtered copy of the constructor list. That same copy backs both the adapter
 * and the click lookup, so an adapter position indexes straight into it. The current class is
 * preselected by its place in that copy, and the popup dismisses itself after every pick.
 */
package com.garrenia.yaya.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bit.baselib.model.ClassModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.ui.adapter.college.PublishChooseClassAdapter
import com.lxj.xpopup.core.BubbleAttachPopupView

class PublishChooseClassPop(
    context: Context,
    private var CollegeDetailGroupChannelList: ArrayList<ClassModel>? = ArrayList<ClassModel>(),
    private  var CollegeTitle:String,
    val currentClass:ClassModel?,
) : BubbleAttachPopupView(context) {
    private var publishchooseClassAdapter: PublishChooseClassAdapter? = null
    private var rvChooseClass: RecyclerView? = null

    private var classList: ArrayList<ClassModel> = ArrayList()


    override fun getImplLayoutId(): Int {
        return R.layout.pop_publish_chooose_class
    }

    override fun onCreate() {
        super.onCreate()
        // initView has to run first: initData dereferences the adapter with !!, and the adapter
        // stays null until initView creates it.
        initView()
        initData()
        setBubbleRadius(36)
        setBubbleBgColor(Color.WHITE)
    }

    private fun initData() {
        publishchooseClassAdapter!!.setOnItemClickListener { adapter, view, position ->
            publishchooseClassAdapter!!.selPos = position
            publishchooseClassAdapter!!.notifyDataSetChanged()
            // The position is passed as the intColor argument; with no onClickEvent set, nothing
            // is reported but the popup still closes.
            onClickEvent?.itemClick(mCollegeDetailGroupChannelList[position],position)
            dismiss()
        }
    }

    var onClickEvent: OnItemClickEvent? = null

    interface OnItemClickEvent {
        fun itemClick(classname: ClassModel, intColor: Int)
    }

    private var mCollegeDetailGroupChannelList = ArrayList<ClassModel>()
    private fun initView() {
        publishchooseClassAdapter = PublishChooseClassAdapter(CollegeTitle)
        // Entries with index 2 are left out of the choice list
        for (i in CollegeDetailGroupChannelList!!.indices) {
            // The constructor list must not be null here, despite its nullable type.
            if (CollegeDetailGroupChannelList!![i].index != 2) {
                mCollegeDetailGroupChannelList.add(CollegeDetailGroupChannelList!![i])
            }
        }
        publishchooseClassAdapter!!.setList(mCollegeDetailGroupChannelList)

        rvChooseClass = findViewById<RecyclerView>(R.id.rv_publish_chooseclass)
        rvChooseClass!!.layoutManager = LinearLayoutManager(rvChooseClass!!.context)
        rvChooseClass!!.adapter  = publishchooseClassAdapter


        val divider = RecycleViewDivider(rvChooseClass!!.context, DividerItemDecoration.VERTICAL)
        val drawable: Drawable =
            ContextCompat.getDrawable(rvChooseClass!!.context, R.drawable.shaper_rv_divider)!!
        divider.setDrawable(drawable)
        rvChooseClass!! .addItemDecoration(divider)
        // Found by equality in the filtered copy. For example, [A(index 1), B(index 2), C(index
        // 0)] filters to [A, C], so currentClass C gives selPos 1. A null currentClass gives 0,
        // and one absent from the copy gives -1.
        val curIndex = currentClass?.let {
            mCollegeDetailGroupChannelList!!.indexOf(it) }?:0
        publishchooseClassAdapter!!.selPos = curIndex
        publishchooseClassAdapter!!.notifyDataSetChanged()
    }

    public fun hideEditBtn() {
    }
}
