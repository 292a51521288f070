/*
 * Shows a three-column grid of either avatar frames or chat bubbles, chosen by the int "type"
 * extra, and lets the user wear or remove an item. initView reads the type, builds the grid
 * adapter for that type, sets the title and asks the ViewModel for the matching list. Observers in
 * initLiveData put the returned items into the grid. The action button on a cell sends an update
 * request, and the update observer shows the server message and fetches the list again, so each
 * cell's status label follows the server state.
 */
package com.garrenia.yaya.edituserinfo.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.airbnb.lottie.LottieCompositionFactory
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.dataCollect
import com.bit.baselib.model.AvatarFrameListModel
import com.bit.baselib.model.ResponseList
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityEditAvatarFrameBinding
import com.pritelix.garrenia.databinding.ItemAvatarFrameBinding
import com.pritelix.garrenia.utils.toast
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.edituserinfo.EditUserViewModel

class EditAvatarFrameActivity :
    BaseVmAct<EditUserViewModel, ActivityEditAvatarFrameBinding>() {

    /**
     * 0 selects avatar frames and 1 selects chat bubbles; initView sets it from the intent before
     * initRv runs.
     */
    var type = 0

    companion object {
        /**
         * Any type other than 0 gets the chat-bubble title and request in initView, but initRv
         * builds a grid only for 0 and 1.
         */
        fun startActivity(context: Context, type: Int) {
            val intent = Intent(context, EditAvatarFrameActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init()
        // This must come before initRv, which branches on type; a missing extra falls back to 0,
        // the avatar-frame mode.
        type = intent.getIntExtra("type", 0)
        initRv()
        if (type == 0) {
            getBind().titleTv.text = resources.getString(R.string.my_avatar_frame)
            getVm().requestAvatarFrameList()
        } else {
            getBind().titleTv.text = resources.getString(R.string.chat_bubble)
            getVm().requestChatBubbleList()
        }
    }

    private fun initRv() {
        if (type == 0) {
            // Avatar-frame cells show a Lottie animation loaded from model.url; an empty url skips
            // loading.
            getBind().goodsRv.grid(3).setup {
                addType<AvatarFrameListModel> { R.layout.item_avatar_frame }
                onBind {
                    val model = getModel<AvatarFrameListModel>()
                    val binding = ItemAvatarFrameBinding.bind(itemView)
                    if (model.url.isNotEmpty()) {
                        LottieCompositionFactory.fromUrl(this@EditAvatarFrameActivity, model.url)
                            .addListener {
                                binding.contentLottie.setComposition(it)
                                binding.contentLottie.playAnimation()
                            }.addFailureListener {
                            }
                    }
                    // Status 1 means the item is worn, so the cell gets the highlighted border and
                    // a remove label; any other status gets the plain background and a wear label.
                    if (model.status == 1) {
                        binding.itemContent.setBackgroundResource(R.drawable.shaper_db98f5_7_border_db98f5)
                        binding.textAction.text = context.getString(R.string.title_remove)
                    } else {
                        binding.itemContent.setBackgroundResource(R.drawable.shaper_f5f5f7_7)
                        binding.textAction.text = context.getString(R.string.title_wear)
                    }
                }

                onClick(R.id.textAction) {
                    val model = getModel<AvatarFrameListModel>()
                    val status = if (model.status == 1) 2 else 1 // 已佩戴则请求卸下(2)，否则请求佩戴(1)
                    if (status == 1) {
                        // The analytics event is sent only for wear requests, not for removals.
                        dataCollect("yf_avatar_box_wear_click", hashMapOf(
                            "yf_os_name" to "Android"
                        ))
                    }
                    // The result arrives in the updateAvatarFrame observer, which reloads the
                    // list.
                    getVm().requestUpdateAvatarFrame(model.id, status)
                }
            }
        } else if (type == 1) {
            // 聊天气泡
            getBind().goodsRv.grid(3).setup {
                addType<AvatarFrameListModel> { R.layout.item_avatar_frame }
                onBind {
                    val model = getModel<AvatarFrameListModel>()
                    val binding = ItemAvatarFrameBinding.bind(itemView)
                    if (model.url.isNotEmpty()) {
                        // Chat bubbles are static images loaded with Glide into contentImg, not
                        // Lottie animations.
                        Glide.with(this@EditAvatarFrameActivity).load(model.url).into(binding.contentImg)
                    }
                    if (model.status == 1) {
                        binding.itemContent.setBackgroundResource(R.drawable.shaper_db98f5_7_border_db98f5)
                        binding.textAction.text = context.getString(R.string.title_remove)
                    } else {
                        binding.itemContent.setBackgroundResource(R.drawable.shaper_f5f5f7_7)
                        binding.textAction.text = context.getString(R.string.title_wear)
                    }
                }

                onClick(R.id.textAction) {
                    val model = getModel<AvatarFrameListModel>()
                    val status = if (model.status == 1) 2 else 1 // 已佩戴则请求卸下(2)，否则请求佩戴(1)
                    if (status == 1) {
                        hashMapOf(
                            "yf_os_name" to "Android"
                        )
                    }
                    getVm().requestUpdateChatBubble(model.id, status)
                }
            }
        }
    }

    override fun initData() {
        getBind().backImg.setOnClickListener { finish() }

    }

    override fun initLiveData() {
        super.initLiveData()
        getVm().avatarFrameList.observe(this) {
            // A null response or null data is ignored; the unchecked cast assumes a ResponseList,
            // and a null items list throws at the !!.
            if (it != null && it.data != null) {
                val list =  (it.data!! as ResponseList<AvatarFrameListModel>).items!!.toMutableList()
                getBind().goodsRv.setModels(list)
            }
        }

        getVm().updateAvatarFrame().observe(this) {
            toast(it.msg)
            // Posts on the "refresh user info" channel so other screens listening there can reload
            // the user; chat-bubble updates post no such event.
            LiveEventBus.get("refresh user info", Boolean::class.java).post(true)
            getVm().requestAvatarFrameList()
        }

        getVm().chatBubbleList.observe(this) {
            if (it != null && it.data != null) {
                val list =  (it.data!! as ResponseList<AvatarFrameListModel>).items!!.toMutableList()
                getBind().goodsRv.setModels(list)
            }
        }

        getVm().updateChatBubble().observe(this) {
            // Reloading the list redraws the cells with the new wear or remove status.
            toast(it.msg)
            getVm().requestChatBubbleList()
        }
    }

    override fun getLayoutId(): Int {
        // The base class inflates this layout for the bound views used above.
        return R.layout.activity_edit_avatar_frame
    }
}
