/*
 * Shows the signed-in user's invitation code, how many people have registered through it, and
 * lists of invite rewards and rules. initView styles the status bar and starts two view-model
 * loads. The observers in initLiveData receive the results: one fills the code and count text, the
 * other rebuilds both RecyclerViews. initData wires the copy and back buttons. The code text must
 * be filled by the observer before the copy button has anything meaningful to copy.
 */
package com.garrenia.yaya.ui.activity.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.dataCollect
import com.bit.baselib.model.UserRelateModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityInvitationBinding
import com.pritelix.garrenia.utils.toast
import com.bytedance.applog.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.drabevo.graphql.queries.UserInviteInfoQuery
import com.garrenia.common.util.SpanUtil
import com.garrenia.yaya.model.user.InvitationViewModel
import com.garrenia.yaya.ui.adapter.invite.InviteCoinAdapter
import com.garrenia.yaya.ui.adapter.invite.InviteContentAdapter

class InvitationActivity : BaseVmAct<InvitationViewModel, ActivityInvitationBinding>() {


    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, InvitationActivity::class.java))
        }
    }

    private var inviteCoinAdapter: InviteCoinAdapter? = null
    private var inviteContentAdapter: InviteContentAdapter? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_invitation
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarColor(com.garrenia.common.R.color.transparent)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .init()
        // Starts the user relation load; the result reaches the userRelateInfo observer in
        // initLiveData, not this call.
        vm.getUserRelateInfo()

        initIncitationData()
    }

    override fun initData() {
        bind.copyBtn.setOnClickListener {
            Tracker.onClick(it)
            // 获取系统剪贴板
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
            val clipData =
                ClipData.newPlainText("newPlainTextLabel", bind.codeTv.text)

            // Copies whatever codeTv shows at click time, which is the code set by the
            // userRelateInfo observer once it has run.
            clipboard.setPrimaryClip(clipData)
            // Event payload for the data collection call below; it only carries the OS name.
            val values = HashMap<String, Any>()
            values["yf_os_name"] = "Android"
            // 直接调用数据采集的接口
            dataCollect("yf_copy_invitation_code_click", values)
            toast(this, "已复制")
        }

        bind.backImg.setOnClickListener {
            Tracker.onClick(it)
            finish()
        }
    }


    override fun initLiveData() {
        super.initLiveData()
        vm.userRelateInfo().observe(this) {
            // Only a response with non-null data updates the views, so a failed or empty response
            // leaves the previous code and count on screen.
            if (it?.data != null) {
                bind.codeTv.text = (it.data as UserRelateModel).code
                // Builds the sentence as three pieces, for example "邀请" + "3" + "人成功注册".
                // setClickSpan attaches clickableSpan, which paints in yellow_two without an
                // underline.
                bind.yqNumTv.text = SpanUtil(bind.yqNumTv)
                    .append(
                        "邀请"
                    )
                    .append("${(it.data as UserRelateModel).relate_count}")
                    .setClickSpan(clickableSpan)
                    .append("人成功注册")
                    .create()
            }
        }
        vm.getGraphqlInviteInfo().observe(this) {
            // Fresh lists on every emission, so a repeated emission replaces the entries instead
            // of appending duplicates.
            rewardList = arrayListOf()
            ruleList = arrayListOf()
            it.reward_list.let {  reward_lists ->
                reward_lists?.forEach {
                    // Each reward is copied field by field into a new Reward_list; a null element
                    // still adds an entry, with every field null.
                    rewardList.add(UserInviteInfoQuery.Reward_list(it?.id,it?.image_url,it?.title,it?.sub_title,it?.highlight))
                }
            }
            it.rule_list.let {  rule_lists ->
                rule_lists?.forEach {
                    ruleList.add(UserInviteInfoQuery.Rule_list(it?.id,it?.title,it?.sub_title))
                }
            }
            // The reward adapter is told the reward count when it is constructed, so it is rebuilt
            // whenever the list changes.
            inviteCoinAdapter = InviteCoinAdapter(rewardList.size)
            bind.rvCoin.apply {
                // A new adapter and layout manager are installed on every emission rather than
                // updating the existing ones.
                inviteCoinAdapter!!.setList(rewardList)
                layoutManager = LinearLayoutManager(this@InvitationActivity)
                adapter = inviteCoinAdapter
            }

            inviteContentAdapter = InviteContentAdapter()
            bind.rvInviteContent.apply {
                inviteContentAdapter!!.setList(ruleList)
                layoutManager = LinearLayoutManager(this@InvitationActivity)
                adapter = inviteContentAdapter
            }
        }

    }

    var rewardList = arrayListOf<UserInviteInfoQuery.Reward_list> ()
    var ruleList  = arrayListOf<UserInviteInfoQuery.Rule_list> ()
    /**
     * Shared span for the invite count text; updateDrawState sets its colour and removes the
     * default link underline.
     */
    private val clickableSpan = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = resources.getColor(R.color.yellow_two, null)
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
        }
    }

    private fun initIncitationData() {
        // Starts the GraphQL invite load whose result arrives through getGraphqlInviteInfo in
        // initLiveData.
        vm.getGraphqlInvite()
    }
}
