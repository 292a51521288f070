/*
 * Shows another user's profile within a group, lets the viewer send or withdraw a nice, and opens
 * a private chat when the server allows it. startActivity packs the user id, group id and group
 * name into the intent, and initView reads them back and requests the profile. initData wires
 * clicks to view model calls, and the three LiveData observers registered in initLiveData redraw
 * the nice buttons or start the chat from the results. The click handlers and observers share
 * personId, groupId, nice, niced and doNice. Each user action is also reported through eventLog.
 */
package com.garrenia.yaya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPersonInfoBinding
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.bytedance.applog.AppLog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.model.user.PersonInfoViewModel
import com.garrenia.yaya.ui.activity.chat.PrivateChatActivity
import com.garrenia.yaya.utils.displayTouXian
import com.garrenia.yaya.widget.NiceDialog
import org.json.JSONException
import org.json.JSONObject
import sdk.Sdk

class PersonInfoActivity : BaseVmAct<PersonInfoViewModel, ActivityPersonInfoBinding>() {
    private var personId: Long = 0L
    private var groupId: Long = 0L
    /**
     * These are copied from the last profile response. When nice is 2 the plain nice button shows.
     * Otherwise niced picks the button: 2 selects oneNiceBtn and any other value selects
     * twoNiceBtn.
     */
    private var nice = 0
    private var niced = 0
    /**
     * This is true when the latest nice request sends a nice and false when it withdraws one; both
     * requests report through the same doNice stream, so its observer needs this flag to tell them
     * apart.
     */
    private var doNice = false
    /**
     * The dialog is built on the first withdraw and reused for later ones.
     */
    private var niceDialog: NiceDialog? = null
    private var collegeName = ""
    private var nickName = ""
    /**
     * Each handler replaces this with a fresh map before filling it, so keys from an earlier event
     * never carry into the next one.
     */
    private var map = hashMapOf<String,Any>()

    companion object {
        private const val TAG = "PersonInfoActivity"
        private const val PERSON_ID = "person_id"
        private const val GROUP_ID = "group_id"
        private const val GROUP_NAME = "group_name"
        // Both ids travel as Long extras and are read back with a default of 0, so a missing id
        // reaches getPersonInfo as 0.
        fun startActivity(context: Context, userId: Long, groupId: Long, groupName: String) {
            val intent = Intent(context, PersonInfoActivity::class.java).apply {
                putExtra(PERSON_ID, userId)
                putExtra(GROUP_ID, groupId)
                putExtra(GROUP_NAME, groupName)
            }
            context.startActivity(intent)
        }
    }

    override val layoutId: Int = R.layout.activity_person_info
    override fun initView(savedInstanceState: Bundle?) {
        personId = intent.getLongExtra(PERSON_ID, 0)
        groupId = intent.getLongExtra(GROUP_ID, 0)
        // getStringExtra returns null when the extra is absent, and toString then yields the text
        // "null", which is later passed to the chat screen as the group name.
        collegeName = intent.getStringExtra(GROUP_NAME).toString()
        // The answer to this request arrives in the getPersonInfo observer registered in
        // initLiveData.
        vm.getPersonInfo(personId, groupId)
        map = hashMapOf()
        // The viewer's own id is read from MMKV under user_id, with 0 if it was never stored; both
        // ids pass through Sdk.maskId before logging.
        map["yf_user_id"] = Sdk.maskId(MyMMKV.mmkv.decodeLong("user_id", 0))
        map["yf_target_user_id"] = Sdk.maskId(personId)
        map["yf_os_name"] = "Andorid"
        eventLog("yf_user_homepage_view",map)
    }

    override fun initData() {
        bind.imageBack.setOnClickListener {
            finish()
        }
        bind.privateChat.setOnClickListener {
            vm.conversationCheck(personId, groupId)
        }
        bind.niceBtnNormal.setOnClickListener {
            doNice = true
            vm.doNice(personId, 1)
            map = hashMapOf()
            map["yf_user_id"] = Sdk.maskId(MyMMKV.mmkv.decodeLong("user_id", 0))
            map["yf_nice_target_id"] = Sdk.maskId(personId)
            map["yf_os_name"] = "Andorid"
            // niced still holds its value from the last profile load. A value of 2 logs
            // yf_mutual_nice 0 and any other value logs 1, matching the one-nice or two-nice
            // result that the doNice observer draws.
            if (niced == 2){
                map["yf_mutual_nice"] = 0
            }else{
                map["yf_mutual_nice"] = 1
            }
            eventLog("yf_nice_click",map)
        }
        bind.oneNiceBtn.setOnClickListener {
            // doNice is cleared before the dialog opens so that a confirmed withdraw resets the
            // buttons in the doNice observer; no request is sent unless the dialog confirms.
            doNice = false
            showDelNiceDialog()
            map = hashMapOf()
            map["yf_user_id"] = Sdk.maskId(MyMMKV.mmkv.decodeLong("user_id", 0))
            map["yf_nice_cancel_target_id"] = Sdk.maskId(personId)
            map["yf_os_name"] = "Andorid"
            eventLog("yf_nice_cancel_click",map)
        }
        bind.twoNiceBtn.setOnClickListener {
            doNice = false
            showDelNiceDialog()
            map = hashMapOf()
            map["yf_user_id"] = Sdk.maskId(MyMMKV.mmkv.decodeLong("user_id", 0))
            map["yf_nice_cancel_target_id"] = Sdk.maskId(personId)
            map["yf_os_name"] = "Andorid"
            eventLog("yf_nice_cancel_click",map)

        }
        // The success animation and the dim background are shown together after a two-nice result,
        // so tapping either one hides both.
        bind.twoNiceSuccess.setOnClickListener {
            bind.twoNiceSuccess.visibility = View.GONE
            bind.bgLayout.visibility = View.GONE
        }
        bind.bgLayout.setOnClickListener {
            bind.twoNiceSuccess.visibility = View.GONE
            bind.bgLayout.visibility = View.GONE
        }
    }

    override fun initLiveData() {
        super.initLiveData()
        vm.getPersonInfo().observe(this) {
            if (it.data != null) {
                val data = it.data!!
                Glide.with(this).load(data.avatar)
                    .placeholder(R.drawable.avatar)
                    .error(R.drawable.avatar)
                    .into(bind.userMainHeader)
                nickName = data.nickname
                bind.userMainName.text = data.nickname
                displayTouXian(bind.yuanLaoYa, data.title_type)
                // The group nickname and avatar views are changed only when
                // group_user_is_default_info is 2; otherwise they keep the visibility the layout
                // gives them.
                if (data.group_user_is_default_info == 2) {
                    if (!data.group_user_nickname.isNullOrEmpty()) {
                        bind.userNickName.visibility = View.VISIBLE
                        bind.userNickName.text = "学院昵称: ${data.group_user_nickname}"
                    } else {
                        bind.userNickName.visibility = View.GONE
                    }
                    if (!data.group_user_avatar.isNullOrEmpty()) {
                        bind.userNickHeader.visibility = View.VISIBLE
                        Glide.with(this).load(data.group_user_avatar)
                            .placeholder(R.drawable.avatar)
                            .error(R.drawable.avatar)
                            .into(bind.userNickHeader)
                    } else {
                        bind.userNickHeader.visibility = View.GONE
                    }
                }

                if (data.tag != null) {
                    if (data.tag!!.size > 0) {
                        bind.flow.visibility = View.VISIBLE
                        // Each tag is inflated from item_flow and given a generated id, then added
                        // to the ConstraintLayout at index i and passed to bind.flow; three tags,
                        // for example, add children at indexes 0, 1 and 2.
                        for (i in 0 until data.tag!!.size) {
                            val child = View.inflate(this, R.layout.item_flow, null)
                            val textView = child.findViewById<TextView>(R.id.tv)
                            textView.text = data.tag!![i]
                            child.id = View.generateViewId()
                            bind.constraintLayout.addView(child, i)
                            bind.flow.addView(child)
                        }
                    } else {
                        bind.flow.visibility = View.GONE
                    }
                } else {
                    bind.flow.visibility = View.GONE
                }
                niced = data.niced
                nice = data.nice
                // For example, nice 1 with niced 2 shows only oneNiceBtn, and nice 1 with niced 1
                // shows only twoNiceBtn.
                if (nice == 2) {
                    bind.niceBtnNormal.visibility = View.VISIBLE
                    bind.oneNiceBtn.visibility = View.GONE
                    bind.twoNiceBtn.visibility = View.GONE
                } else {
                    bind.niceBtnNormal.visibility = View.GONE
                    if (niced == 2) {
                        bind.oneNiceBtn.visibility = View.VISIBLE
                        bind.twoNiceBtn.visibility = View.GONE
                    } else {
                        bind.oneNiceBtn.visibility = View.GONE
                        bind.twoNiceBtn.visibility = View.VISIBLE
                    }
                }
            }
        }
        // The emitted value is not read; the branch depends on doNice and niced. After a send,
        // niced 2 animates oneNiceBtn alone, while any other niced animates twoNiceBtn and shows
        // the success overlay with its background. After a withdraw, every nice view resets to the
        // plain button.
        vm.doNice().observe(this) {
            if (doNice) {
                if (niced == 2) {
                    bind.niceBtnNormal.visibility = View.GONE
                    bind.oneNiceBtn.visibility = View.VISIBLE
                    bind.oneNiceBtn.playAnimation()
                    bind.twoNiceBtn.visibility = View.GONE
                    bind.twoNiceSuccess.visibility = View.GONE
                    bind.bgLayout.visibility = View.GONE
                } else {
                    bind.niceBtnNormal.visibility = View.GONE
                    bind.oneNiceBtn.visibility = View.GONE
                    bind.twoNiceBtn.visibility = View.VISIBLE
                    bind.twoNiceBtn.playAnimation()
                    bind.twoNiceSuccess.visibility = View.VISIBLE
                    bind.twoNiceSuccess.playAnimation()
                    bind.bgLayout.visibility = View.VISIBLE
                }
            } else {
                bind.niceBtnNormal.visibility = View.VISIBLE
                bind.oneNiceBtn.visibility = View.GONE
                bind.twoNiceBtn.visibility = View.GONE
                bind.twoNiceSuccess.visibility = View.GONE
                bind.bgLayout.visibility = View.GONE
            }
        }
        vm.conversationCheck().observe(this) {
            if (it.data != null) {
                val data = it.data!!
                // A can value of 1 permits the chat, and the group id from this response replaces
                // the one from the intent before PrivateChatActivity starts.
                if (data.can == 1) {
                    groupId = data.group_id
                    PrivateChatActivity.startPrivateChatActivity(this, personId, nickName, collegeName, groupId)
                } else {
                    toast(this, "双方暂时不能私信")
                }
            } else {
                // A response with no data is reported as a failed connection.
                toast(this, "创建连接失败")
            }
        }
    }
    /**
     * Copies each map entry into a JSONObject and sends it with AppLog.onEventV3. A JSONException
     * stops the copy at the failing entry, but the event is still sent with the entries already
     * added.
     */
    private fun eventLog(eventName: String, map: HashMap<String,Any>) {
        var json = JSONObject()
        try {
            map.forEach {
                json.put(it.key,it.value)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        AppLog.onEventV3(eventName, json)
    }
    private fun showDelNiceDialog() {
        // Back press and outside touches cannot dismiss the dialog, so the user must answer it.
        // Its callback sends doNice(personId, 2) only when the answer is true.
        if (niceDialog == null) {
            niceDialog = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(NiceDialog(this) {
                    if (it) {
                        vm.doNice(personId, 2)
                    }
                }) as NiceDialog
        }
        niceDialog?.show()
    }
}
