/*
 * Shows the user's custom emoji in a four-column grid, lets them enter a manage mode to tick
 * items, and deletes the ticked items after a confirmation dialog. initView asks the view model
 * for the list, and its customEmojiList observer fills the grid models. manageMode and cbVisible
 * are shared by the click handlers and the row binder, which reads cbVisible each time a row is
 * bound. Ticks live in each model's checked flag, so the delete button, the dialog callback and
 * the removal observer all read that flag. When a removal result arrives, each deleted resource_id
 * is posted on the "CUSTOM_EMOJI" event bus and the screen returns to browse mode.
 */
package com.garrenia.yaya.ui.activity.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.model.CustomEmojiModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityCustomEmojiBinding
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.model.chat.CustomEmojiViewModel
import com.garrenia.yaya.widget.DelConfirmDialog

class CustomEmojiActivity : BaseVmAct<CustomEmojiViewModel, ActivityCustomEmojiBinding>() {

    companion object{
        private val TAG = CustomEmojiActivity::class.java.simpleName
        /**
         * Opens the screen for a conversation; the id travels as the "conversationId" extra that
         * initView reads back.
         */
        fun startActivity(context: Context, conversationId: Long){
            val intent = Intent(context, CustomEmojiActivity::class.java).apply {
                putExtra("conversationId", conversationId)
            }
            context.startActivity(intent)
        }
    }

    private var conversationId: Long = 0L // 会话id

    /**
     * 0 means browsing and 1 means selecting; the manage button's label shows what the next tap
     * will do.
     */
    var manageMode: Int = 0 // 管理模式 0:管理 1:取消

    /**
     * onBind reads this flag, so a change shows only after the adapter is notified.
     */
    var cbVisible: Boolean = false // 复选框是否可见

    /**
     * Rebuilt on each delete tap and read later by the reused dialog's confirm callback.
     */
    var checkedDatas: ArrayList<Long> = ArrayList()

    private var delConfirmDialog: DelConfirmDialog? = null
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)//状态栏字体是深色
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .init()
        // Falls back to 0 when the extra is missing.
        conversationId = intent.getLongExtra("conversationId", 0L)
        initRv()
        // Requests from 0 with a size of 999, so one request covers more than the 200 the title
        // allows.
        vm.getCustomEmojiList(0, 999)
    }

    override fun initData() {
        bind.manageTv.setOnClickListener{
            // Ignores taps while the grid has no items, so manage mode cannot be entered on an
            // empty list.
            if(bind.recyclerView.models == null || bind.recyclerView.models!!.isEmpty()) return@setOnClickListener
            // Label and delete bar are set from the mode before it flips: from 0 the label becomes
            // cancel and the bar appears.
            bind.manageTv.text = if(manageMode == 0) "取消" else "管理"
            bind.delRl.visibility = if(manageMode == 0) View.VISIBLE else View.GONE
            when(manageMode){
                // 管理状态
                0->{
                    manageMode = 1
                    cbVisible = true
                    // Counts ticks left from an earlier session, since leaving manage mode does
                    // not clear checked flags; two ticked items give a title showing 2.
                    var selectCount = 0
                    bind.recyclerView.models?.forEach {data->
                        if((data as CustomEmojiModel).checked){
                            selectCount++
                        }
                    }
                    bind.title.text = "已选择 (${selectCount})"
                    bind.recyclerView.bindingAdapter.notifyDataSetChanged()
                }
                // 取消状态
                1->{
                    manageMode = 0
                    cbVisible = false
                    val list = bind.recyclerView.models as MutableList<CustomEmojiModel>
                    bind.title.text = "添加的单个表情 (${list.size}/200)"
                    bind.recyclerView.bindingAdapter.notifyDataSetChanged()
                }
            }
        }

        bind.backImg.setOnClickListener {
            finish()
        }

        bind.delRl.setOnClickListener {
            // A fresh list on each tap, so ids from an earlier attempt are not carried over.
            checkedDatas = ArrayList()
            val data = bind.recyclerView.models as ArrayList<CustomEmojiModel>
            if(bind.recyclerView.models!!.isNotEmpty()){
                data.forEachIndexed { _, model ->
                    if(model.checked){
                        checkedDatas.add(model.resource_id)
                    }
                }
                // Opens the dialog only when at least one item is ticked; otherwise a toast asks
                // the user to choose.
                if(checkedDatas.size > 0){
                    // 确认后删除
                    showDelDialog(checkedDatas)
                }else{
                    toast("请选择要删除的表情")
                }
            }
        }
    }

    private fun initRv() {
        // 初始化rv
        bind.recyclerView.grid(4).setup {
            addType<CustomEmojiModel>(R.layout.item_custom_emoji)
            onBind {
                val data = getModel<CustomEmojiModel>()
                Glide.with(this@CustomEmojiActivity).load(data.url).into(findView<ImageView>(R.id.emojiImg))
                // Checkbox visibility follows cbVisible on every bind, which is why mode changes
                // call notifyDataSetChanged.
                findView<CheckBox>(R.id.emojiCb).visibility = if(cbVisible) View.VISIBLE else View.GONE
                findView<CheckBox>(R.id.emojiCb).isChecked = data.checked
            }
            onClick(R.id.emojiCb, R.id.item) {
                // In browse mode a tap on the cell does nothing, while a tap on the checkbox id
                // still toggles.
                if(manageMode == 0 && it == R.id.item){
                    return@onClick
                }
                if(it == R.id.emojiCb || it == R.id.item){
                    getModel<CustomEmojiModel>().apply {
                        // Flips the model's own flag; the cell is redrawn by notifyItemChanged
                        // below.
                        checked = !getModelOrNull<CustomEmojiModel>()!!.checked
                    }
                }
                this@CustomEmojiActivity.bind.recyclerView.bindingAdapter.notifyItemChanged(modelPosition)
                // Recounts every tick after each toggle so the title matches the models.
                var selectCount = 0
                models?.forEach {data->
                    if((data as CustomEmojiModel).checked){
                        selectCount++
                    }
                }
                this@CustomEmojiActivity.bind.title.text = "已选择 （${selectCount}）"
            }
        }
    }

    override fun initLiveData() {
        super.initLiveData()
        // 自定义表情列表
        vm.customEmojiList.observe(this){
            it?.let {
                it.data?.let {
                    // The title uses the server's total, not the number of items loaded.
                    bind.title.text = "添加的单个表情 (${it.total}/200)"
                    // A null or empty item list leaves the current grid models in place.
                    if(it.items != null && it.items!!.isNotEmpty()){
                        val datas = it.items as ArrayList<CustomEmojiModel>
                        bind.recyclerView.models = datas
                    }
                }
            }
        }
        // 删除自定义表情
        vm.removeCustomEmoji().observe(this){
            it?.let {
                // Runs once per removal result: removes every ticked model from the backing list
                // in place, posts its resource_id on the bus, then resets to browse mode.
                if(bind.recyclerView.models != null && bind.recyclerView.models!!.isNotEmpty()){
                    bind.recyclerView.models?.let { it1 ->
                        val iterator = (it1 as ArrayList<*>).iterator()
                        while (iterator.hasNext()){
                            val model = iterator.next() as CustomEmojiModel
                            if(model.checked){
                                LiveEventBus.get("CUSTOM_EMOJI", Long::class.javaObjectType).post(model.resource_id)
                                // Removing through the iterator keeps the loop from throwing
                                // ConcurrentModificationException.
                                iterator.remove()
                            }
                        }
                    }
                    bind.manageTv.text = "管理"
                    bind.delRl.visibility = View.GONE
                    val list = bind.recyclerView.models as MutableList<CustomEmojiModel>
                    // The title now counts what remains, so 10 loaded with 3 deleted shows 7/200.
                    bind.title.text = "添加的单个表情 (${list.size}/200)"
                    manageMode = 0
                    cbVisible = false
                    bind.recyclerView.bindingAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun showDelDialog(delEmojis: ArrayList<Long>) {
        // 删除确认弹窗，只创建一次
        if (delConfirmDialog == null) {
            // Built once and kept; the callback reads checkedDatas when the user confirms rather
            // than using the delEmojis argument, so it always sends the latest selection.
            delConfirmDialog = XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(DelConfirmDialog(this) {
                    if (it) {
                        // 弹窗被复用，取当前选中的表情
                        vm.removeCustomEmoji(checkedDatas)
                    }
                }) as DelConfirmDialog
        }
        delConfirmDialog?.show()
    }

    override fun getLayoutId() = R.layout.activity_custom_emoji
}
