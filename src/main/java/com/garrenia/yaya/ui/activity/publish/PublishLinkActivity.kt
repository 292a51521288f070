/*
 * Publishes a link post into a group. The launcher passes the group id, title and avatar through
 * startActivity. onCreate reads them, asks the view model for the group's channel list and wires
 * the click handlers. Picking a class in the bubble popup sets mSeletorClass, whose index goes
 * into both the publish request and the POST_LIST_CHANGE event. Publishing checks the URL, sends
 * the request and shows a blocking loading popup, which the publishSuccess observer hides before
 * it finishes the screen. Tags come back from AddTagDialogFragment through setSelectTag.
 */
package com.garrenia.yaya.ui.activity.publish

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import coil.load
import coil.transform.CircleCropTransformation
import com.bit.baselib.dataCollect
import com.bit.baselib.ktx.toast
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.PostContentLinkModel
import com.bit.baselib.model.request.PostContentRequest
import com.bit.baselib.model.request.PublishRequest
import com.bit.baselib.widget.LoadingPopKt
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPublishLinkBinding
import com.blankj.utilcode.util.RegexUtils
import com.bytedance.applog.tracker.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.model.busevent.PublishEvent
import com.garrenia.yaya.model.publish.PublishLinkViewModel
import com.garrenia.yaya.widget.AddTagDialogFragment
import com.garrenia.yaya.widget.PublishChooseClassPop

class PublishLinkActivity : AppCompatActivity(), AddTagDialogFragment.BackTagListener {

    companion object {
        /**
         * This key is private, so outside callers pass the id through startActivity, while the
         * title and avatar keys are public.
         */
        private const val GROUP_ID = "college_id"
        const val GROUP_TITLE = "college_title"
        const val GROUP_AVATAR = "college_avatar"

        fun startActivity(
            context: Context,
            groupID: Long,
            title: String,
            avatar: String
        ) {
            context.startActivity(Intent(context, PublishLinkActivity::class.java).apply {
                putExtra(GROUP_ID, groupID)
                putExtra(GROUP_TITLE, title)
                putExtra(GROUP_AVATAR, avatar)
            })
        }
    }

    private val model by viewModels<PublishLinkViewModel>()
    private lateinit var bind: ActivityPublishLinkBinding
    /**
     * initData fills these from the intent, and a missing extra falls back to 0 or an empty
     * string.
     */
    private var groupId: Long = 0
    private var groupTitle: String = ""
    private var groupAvatar: String = ""
    private var linkTagList: ArrayList<String>? = ArrayList()
    private var CollegeDetailGroupChannelList: ArrayList<ClassModel>? = ArrayList()
    /**
     * Stays null until a class is picked in the popup; the publish request and the success event
     * then send index 1 in its place.
     */
    private var mSeletorClass: ClassModel? = null
    private var group_index: ArrayList<Int>? = ArrayList()
    /**
     * Set by the channel-list observer, and true only when some item has an index of 100 or more;
     * it gates the class chooser.
     */
    var haveClass = false
    private var mLoadingPop: LoadingPopKt? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityPublishLinkBinding.inflate(layoutInflater)
        initDataObserver()
        initData()
        initView()
        setClickListener()
        setContentView(bind.root)
    }

    private fun setClickListener() {
        bind.btnCancel.setOnClickListener {
            Tracker.onClick(it)
            onBackPressed()
        }
        bind.tvAddTag.setOnClickListener {
            Tracker.onClick(it)
            val dialog = AddTagDialogFragment()
            Bundle().apply {
                // Hands the current tags to the dialog; the edited list comes back through
                // setSelectTag.
                putStringArrayList("publish_tag", linkTagList)
                dialog.arguments = this
            }
            dialog.show(supportFragmentManager, "publishAddTag")
        }
        bind.linearLayout.setOnClickListener {
            Tracker.onClick(it)
            if (haveClass) {
                val chooseClassPop =
                    PublishChooseClassPop(
                        this,
                        CollegeDetailGroupChannelList,
                        groupTitle,
                        mSeletorClass
                    )
                chooseClassPop.apply {
                    setArrowWidth(dp2px(10))
                    setArrowHeight(dp2px(8))
                    setArrowRadius(dp2px(2))
                    setBubbleBgColor(Color.WHITE)
                    onClickEvent = (object : PublishChooseClassPop.OnItemClickEvent {
                        override fun itemClick(classname: ClassModel, intColor: Int) {
                            mSeletorClass = classname
                            // Index 1 shows the group title rather than a class title, the same
                            // index that is sent when nothing is picked.
                            if (classname.index == 1) {
                                bind.tvCollegeName.text = groupTitle
                            } else {
                                bind.tvCollegeName.text = classname.title
                            }
                            // Any intColor outside 0..3 leaves the dot's previous background in
                            // place.
                            when (intColor) {
                                0 -> bind.classColor.background = getDrawable(R.color.color_b2b2b2)
                                1 -> bind.classColor.background =
                                    getDrawable(R.color.join_btn_color)

                                2 -> bind.classColor.background = getDrawable(R.color.color_ffa561)
                                3 -> bind.classColor.background = getDrawable(R.color.color_6096ff)
                            }
                        }
                    })
                }
                XPopup.Builder(bind.linearLayout.context)
                    .isDestroyOnDismiss(true)
                    .atView(bind.classColor)
                    .offsetY(dp2px(6))
                    .offsetX(dp2px(60))
                    .asCustom(chooseClassPop)
                    .show()
            }
        }
        // Captured by the listener below, so its value carries over from one tap to the next.
        var lastClick = 0L
        bind.btnPublishLink.setOnClickListener {
            Tracker.onClick(it)
            // ignore repeated taps within one second
            val interval = System.currentTimeMillis() - lastClick
            // The timestamp is updated before the check, so a rejected tap restarts the window.
            // With taps at 0, 800 and 1600 ms after a pass, the last two intervals are both 800,
            // so both are dropped. The very first tap always passes, because lastClick starts at
            // 0.
            lastClick = System.currentTimeMillis()
            if (interval < 1000L) return@setOnClickListener
            // The trimmed text is checked here, and the same trimmed text is what gets sent.
            if (!RegexUtils.isURL(bind.inputLink.text.toString().trim())) {
                toast("请正确输入链接")
            } else {
                // A new list on every publish, so indices from earlier attempts do not pile up.
                group_index = ArrayList()
                group_index!!.add(mSeletorClass?.index ?: 1) //发给全体成员

                // Analytics are recorded before the request is sent.
                dataCollect(linkTagList!!)

                // The link content pairs the trimmed URL with the untrimmed description text. The
                // trailing lambda hides the loading popup.
                model.publishLink(
                    PublishRequest(
                        groupId.toString(),
                        linkTagList!!,
                        PostContentRequest(
                            3,
                            "",
                            2L,
                            link = PostContentLinkModel(
                                bind.inputLink.text.toString().trim(),
                                bind.etContent.text.toString()
                            )
                        ),
                        group_index!!
                    )
                ) {
                    hideLoading()
                }
                // The popup is shown after publishLink returns.
                showLoading()
            }

        }
    }

    private fun initDataObserver() {
        model.publishSuccess.observe(this) {
            hideLoading()
            // Carries the group id and the chosen index, which is 1 when none was picked.
            LiveEventBus.get("POST_LIST_CHANGE", PublishEvent::class.java)
                .post(PublishEvent(true, groupId, mSeletorClass?.index ?: 1))
            finish()
        }

        model.channelListPostData.observe(this) {
            // Replaces the list the class chooser will show.
            CollegeDetailGroupChannelList = it.items
            // Reset before the scan, so a list with no index of 100 or more hides the colour dot.
            haveClass = false
            it.items!!.forEach { classModel ->
                if (classModel.index >= 100) {
                    haveClass = true
                }
            }
            if (haveClass) {
                bind.classColor.visibility = View.VISIBLE
                bind.classColor.background = getDrawable(R.color.color_f53763)
            } else {
                bind.classColor.visibility = View.GONE
            }
        }

    }

    private fun initData() {
        groupId = intent.getLongExtra(GROUP_ID, 0)
        groupTitle = intent.getStringExtra(GROUP_TITLE) ?: ""
        groupAvatar = intent.getStringExtra(GROUP_AVATAR) ?: ""

        bind.apply {
            // Loads the avatar with a crossfade and a circle crop, and falls back to the group
            // icon on error.
            ivCollegeIcon.load(groupAvatar) {
                crossfade(true)
                error(R.drawable.ic_group_icon)
                transformations(CircleCropTransformation())
            }
            tvCollegeName.text = groupTitle
        }
        // Starts the fetch whose result arrives through channelListPostData.
        model.GetChannelListPost(groupId)
    }

    private fun initView() {
        // Starts the label view with an empty tag list.
        linkTagList = ArrayList()
        bind.linkTag.setLabels(linkTagList)
    }

    private fun showLoading() {
        // hideLoading sets mLoadingPop to null, so the check below always passes and each call
        // builds a fresh popup.
        hideLoading()
        if (mLoadingPop == null) {
            // The popup cannot be dismissed by back or an outside tap, so it stays up until
            // publishSuccess or a failed publish hides it.
            mLoadingPop = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(
                    LoadingPopKt(this)
                ) as LoadingPopKt
        }
        mLoadingPop?.show()
    }

    /**
     * When no popup exists, this only leaves the field null.
     */
    fun hideLoading() {
        mLoadingPop?.dismiss()
        mLoadingPop = null
    }

    override fun setSelectTag(userTagList: ArrayList<String>) {
        // Keeps the dialog's list itself; the next publish sends this list.
        linkTagList = userTagList
        bind.linkTag.setLabels(linkTagList)
    }

    private fun dataCollect(userTagList: java.util.ArrayList<String>?) {
        // The tag event is sent only when at least one tag exists. The create event below is
        // always sent, with a value of 1 when a class was picked.
        if (userTagList != null && userTagList.size > 0) {
            val tagMap = HashMap<String, Any>()
            tagMap["yf_tag_add_number"] = userTagList.size
            dataCollect("yf_tag_add_click", tagMap)
        }
        val createMap = HashMap<String, Any>()
        createMap["yf_post_create_class_select"] = if (mSeletorClass != null) 1 else 0
        dataCollect("yf_post_create_click", createMap)
    }
}
