/*
 * Shows a paginated list of users linked by "nice" actions, in one of two modes picked by the
 * "type" extra. Mode 0 pages by a numeric offset through getUserNiceList, and mode 1 pages by a
 * cursor built from the last row through getNiceUserList. Both modes feed one adapter through
 * LiveData observers on UserViewModel, and isRefresh, set by the refresh and load-more listeners,
 * decides whether a page replaces the list or is appended. A tap on a nice icon stores the row in
 * niceItem and posts the change, and the niceData observer later redraws that row.
 */
package com.garrenia.yaya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.bit.baselib.model.NiceListItem
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityNiceListBinding
import com.pritelix.garrenia.ui.adapter.college.PersonNiceAdapter
import com.pritelix.garrenia.utils.toast
import com.bytedance.applog.tracker.Tracker
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.enum_.NiceType
import com.garrenia.yaya.mvvm.view_model.UserViewModel
import com.garrenia.yaya.widget.NiceDialog

class NiceListActivity : AppCompatActivity() {
    private lateinit var personNiceAdapter: PersonNiceAdapter
    /**
     * Also handed to the adapter. A value other than 0 or 1 leaves the title unset and loads
     * nothing.
     */
    private var type = 0
    private lateinit var binding: ActivityNiceListBinding
    private val model: UserViewModel by viewModels()
    /**
     * Starts true, so the first page in onCreate replaces the adapter's list instead of appending
     * to it.
     */
    private var isRefresh = true
    private var niceDialog: NiceDialog? = null
    /**
     * Set only by the child-click listener. The dialog callback and the niceData observer read it,
     * and both run only after a tap has set it.
     */
    private lateinit var niceItem: NiceListItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNiceListBinding.inflate(layoutInflater)
        type = intent.getIntExtra("type", 0)
        // The adapter is created before initView, which attaches it to the RecyclerView and
        // registers its listeners.
        personNiceAdapter = PersonNiceAdapter(type)
        initView()
        // type 0 我赞的人 1 赞我的人
        when (type) {
            0 -> {
                binding.titleTv.text = resources.getString(R.string.my_nice)
                getData(0)
            }
            1 -> {
                binding.titleTv.text = resources.getString(R.string.nice_me)
                model.getNiceUserList(10)
            }
        }
        // Observers are added after the first request. LiveData still delivers a value set earlier
        // once the activity becomes active.
        initDataObserver()
        setContentView(binding.root)
    }

    private fun initView() {

        binding.imageBack.setOnClickListener {
            Tracker.onClick(it)
            this@NiceListActivity.finish()
        }

        binding.refreshLayout.apply {
            setEnableAutoLoadMore(false)
            this.setOnRefreshListener {
                isRefresh = true
                when(type){
                    0 -> getData(0)
                    1 -> model.getNiceUserList(10)
                }
            }
            this.setOnLoadMoreListener {
                isRefresh = false
                when(type){
                    0 -> {
                        // The offset counts only rows whose nice is 1. For example, 10 loaded rows
                        // with 2 set to 0 by taps on this screen give an offset of 8.
                        var offset = personNiceAdapter.data.size
                        personNiceAdapter.data.forEach {
                            if (it.nice != 1){
                                offset--
                            }
                        }
                        getData(offset)
                    }
                    1 -> {
                        // The cursor is the last loaded row's niced_user_id and update_time.
                        personNiceAdapter.data[personNiceAdapter.data.size-1].apply {
                            model.getNiceUserList(10, this.niced_user_id, this.update_time)

                        }

                    }
                }
            }
        }

        val recycleContent = binding.recycleContent
        recycleContent.layoutManager = LinearLayoutManager(recycleContent.context)
        recycleContent.adapter = personNiceAdapter

        personNiceAdapter.apply {
            this.setEmptyView(R.layout.placeholder_no_post)
            // Only these three Lottie views raise child clicks. The listener below tells them
            // apart by view id.
            addChildClickViewIds(R.id.lottie_nice_normal, R.id.lottie_nice_single,R.id.lottie_nice_double)
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as NiceListItem
                niceItem = item
                when(view.id){
                    R.id.lottie_nice_normal ->{
                        // In mode 0 the animation and post happen only when nice is 0. nice is set
                        // to 1 locally, so a second tap does nothing.
                        if (this.type == 0){ //我赞的人👍被我赞过
                            if (item.nice == 0) {
                                (view as LottieAnimationView).playAnimation()
                                item.nice = 1
                                model.postNiceData(item.niced_user_id, 1)
                            }
                        }
                        else if (this.type == 1){ //赞我的 赞了,我赞他
                            (view as LottieAnimationView).playAnimation()
                            // In mode 1 every tap plays the animation and posts MyDoNice, whatever
                            // the row's current state.
                            item.nice = NiceType.MyDoNice.type
                            model.postNiceData(item.niced_user_id, NiceType.MyDoNice.type)
                        }

                    }
                    // These icons act only when the row's nice is 1, and then they open the
                    // confirm dialog instead of posting directly.
                    R.id.lottie_nice_single, R.id.lottie_nice_double -> {
                        if (item.nice == 1){
                            //取消赞 //1是我赞他
                            showDelNiceDialog()
                        }

                    }
                }
            }

            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as NiceListItem
                // The profile screen is always opened with 1L and an empty string as its last two
                // arguments.
                PersonInfoNewActivity.startActivity(this@NiceListActivity, item.niced_user_id, 1L, "")
            }

        }
    }

    private fun getData(offset: Int) {
        model.getUserNiceList(offset, 10)
    }

    private fun initDataObserver() {
        model.userNiceListData.observe(this) {
            binding.refreshLayout.apply {
                // Both indicators are stopped on every result, success or error, so neither
                // spinner is left running.
                finishRefresh()
                finishLoadMore()
            }
            if (it.code == 0) {
                val data = it.data
                data?.apply {
                    // An empty page disables further loading. It still reaches setList or addData,
                    // so an empty refresh clears the list.
                    if (items!!.isEmpty()){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    if (isRefresh){
                        personNiceAdapter.setList(items)
                    }else{
                        personNiceAdapter.addData(items!!)
                    }
                }
            } else {
                toast(this, it.msg)
            }
        }

        model.niceData.observe(this){
            if (it.code == 0){
                val currentData = personNiceAdapter.data
                // niceItem is the row last tapped; once a refresh has replaced the list it is gone
                // and there is no row to redraw.
                val index = currentData.indexOf(niceItem)
                if (index < 0) return@observe
                val itemChild = personNiceAdapter.data[index]
                // This copies the state set at tap time (1, MyDoNice or 0 after the dialog) into
                // the adapter's row before redrawing it.
                itemChild.nice = niceItem.nice
                personNiceAdapter.notifyItemChanged(index)
            }else{
                toast(this, it.msg)
            }
        }

        model.niceUserListData.observe(this) {
            binding.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
            if (it.code == 0) {
                val data = it.data
                data?.apply {
                    if (items!!.isEmpty()){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    if (isRefresh){
                        personNiceAdapter.setList(items)
                    }else{
                        val list =  items ?: arrayListOf<NiceListItem>()
                        personNiceAdapter.addData(list)
                    }
                }
            } else {
                toast(this, it.msg)
            }
        }
    }

    private fun showDelNiceDialog() {
        // The dialog is built once and reused. Its callback reads niceItem when the user confirms,
        // so it acts on the most recently tapped row.
        if (niceDialog == null) {
            niceDialog =
                XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .isRequestFocus(false).popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(NiceDialog(this) { successful ->
                        if (successful) {
                            // On confirm, the change is posted with 2 and the local state is reset
                            // to 0. The niceData observer copies that state into the row.
                            model.postNiceData(niceItem.niced_user_id, 2)
                            niceItem.nice = 0
                        }
                    }) as NiceDialog
        }
        niceDialog?.show()
    }

    companion object {
        /**
         * The extra is read in onCreate with a default of 0, so a launch without it opens mode 0.
         */
        fun startActivity(context: Context, type: Int) {
            context.startActivity(Intent(context, NiceListActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }

}
