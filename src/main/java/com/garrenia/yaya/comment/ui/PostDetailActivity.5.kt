package com.garrenia.yaya.comment.ui

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.android.featurekt.bus.Bus
import com.bit.baselib.model.AtItemResponse
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.PostCommentAtItemModel
import com.bit.baselib.model.PostOutputModel
import com.garrenia.common.util.GlideUtil
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPostDetailBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.utils.toast
import com.drabevo.graphql.queries.GroupAdminListQuery
import com.garrenia.yaya.college.CollegeDetailActivity
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.model.busevent.SendSecondCommentEvent
import com.garrenia.yaya.model.request.At
import com.garrenia.yaya.model.request.Content
import com.garrenia.yaya.model.request.Image
import com.garrenia.yaya.model.request.SendCommentReq
import com.garrenia.yaya.model.request.Text
import com.garrenia.yaya.ui.dialogfragment.ChooseClassDialogFragment
import com.garrenia.yaya.ui.fragment.college.JoinCollegeDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.utils.DataBindingSpan

/**
 * @note 帖子评论页面
 */
class PostDetailActivity : AppCompatActivity(), SettingsCallBacks,
    EmojiClickListener, ChooseClassDialogFragment.BackUpdateListener {

    lateinit var binding: ActivityPostDetailBinding
    lateinit var collegeDetail: CollegeDetail
    private lateinit var postCache: PostOutputModel

    private val tag: String = ""

    // 当前评论弹窗的类型，为0时评论直接回复帖子
    private var mCurrentCommentType = 0
    private var mCurrentSecondParentId: String = ""
    private var mCurrentSecondParentPosition = 0
    private var commentContent:String? = null

    // 是否管理员
    private var isAdmin:Boolean = false
    // 是否是院长
    private var isDean:Boolean = false
    // 是否是禁言用户
    private var isBanned:Boolean = false
    // 是否是自己的发布的帖子
    private var isSelf:Boolean = false
    // 是否加入部落
    private var isJoinCollege:Boolean = false
    // 加入部落弹窗使用的部落信息
    private var mCollegeSimpleModel: CollegeSimpleModel? = null



    private fun setEventBusObserve() {
        // These observers are registered with observeForever, so they have no lifecycle owner;
        // removeEventBusObserve must run before the activity goes away or they keep receiving
        // events and holding the activity.
        Bus.observe("needJoinCollege", Boolean::class.javaObjectType).observeForever(joinCollegeObserve)
        Bus.observe("SEND_COMMENT_RICH", String::class.java).observeForever(sendCommentRichObserver)
        Bus.observe("SHOW_SECOND_COMMENT_POP_RICH", SendSecondCommentEvent::class.java).observeForever(showSecondCommentPopRich)
        Bus.observe("SEND_COMMENT_POP_DISMISS", String::class.java).observeForever(sendCommentPopDismiss)
        Bus.observe("SEND_IMAGE_COMMENT", Image::class.java).observeForever(sendImageComment)
        Bus.observe("isLogin", Boolean::class.javaObjectType).observeForever(isLogin)
    }

    /**
     * Each removal must use the same key and class as its registration above; otherwise the lookup
     * may not reach the observer that was added.
     */
    private fun removeEventBusObserve(){
        Bus.observe("needJoinCollege", Boolean::class.javaObjectType).removeObserver(joinCollegeObserve)
        Bus.observe("SEND_COMMENT_RICH", String::class.java).removeObserver(sendCommentRichObserver)
        Bus.observe("SHOW_SECOND_COMMENT_POP_RICH", SendSecondCommentEvent::class.java).removeObserver(showSecondCommentPopRich)
        Bus.observe("SEND_COMMENT_POP_DISMISS", String::class.java).removeObserver(sendCommentPopDismiss)
        Bus.observe("SEND_IMAGE_COMMENT", Image::class.java).removeObserver(sendImageComment)
        Bus.observe("isLogin", Boolean::class.javaObjectType).removeObserver(isLogin)
    }


    /**
     * 当用户是否加入部落
     * @info 加入部落弹出的事件
     */
    private val joinCollegeObserve = Observer<Boolean> {
        if (it) {
            // mCollegeSimpleModel is only set in observeCollegeDetail when the user has not
            // joined, so a join request that arrives before that is ignored.
            mCollegeSimpleModel ?: return@Observer
            JoinCollegeDialogFragment(mCollegeSimpleModel!!).show(
                supportFragmentManager, "joinCollegeDialog"
            )
        }
    }

    private val listener = Observer<Boolean> { isFirst ->
        if (isFirst) {
            model.getCollegeDetail(collegeID)
        }
    }

    /**
     * 发送富文本评论
     */
    private val sendCommentRichObserver = Observer<String> {
        // "0" marks a reply to the post itself; any other type replies to the second-level comment
        // whose id was stored by showSecondCommentPopRich.
        val parentId = if (mCurrentCommentType == 0) "0" else mCurrentSecondParentId
        val atList: MutableList<PostCommentAtItemModel> = mutableListOf()

        val editText = binding.editChat.text
        val index = 0
        // 记录@用户的标号
        var mUserIndex = 0
        var atIndex = index
        while (true) {
            // 找到@的位置
            val start = editText.indexOf("@", atIndex)
            // 下一次查找@的起始位置
            val end = start + 4
            val spans = editText.getSpans(start, editText.length, DataBindingSpan::class.java)
            var userSpan: DataBindingSpan? = null
            if (spans.isNotEmpty()) {
                Log.d(tag, "user size is:" + spans.size)
                for (span in spans) {
                    Log.d(
                        tag,
                        "text span start:" + editText.getSpanStart(span) + " at start is:" + start
                    )
                    // Only a span that begins exactly at this "@" counts, so a plain "@" typed by
                    // hand is left untouched.
                    if (editText.getSpanStart(span) == start) {
                        userSpan = span
                        break
                    }
                }

            }
            if (userSpan != null) {
                val atUser = userSpan as AtItemResponse

                if (atUser.group_id != null && atUser.group_id!! > 1L && !atUser.group_title.isNullOrEmpty()) {
                    // The replaced range covers the "@", the nickname, the group title and one
                    // more character. For nickname "Tom" and title "Dev", that is start to start +
                    // 8.
                    val replaceEnd = start + atUser.user_nickname.length + atUser.group_title!!.length + 2
                    editText.replace(start, replaceEnd, "[@$mUserIndex]")
                } else {
                    // Without a usable group title, the range is "@", the nickname and one more
                    // character. For "Tom", that is start to start + 5.
                    val replaceEnd = start + atUser.user_nickname.length + 2
                    editText.replace(start, replaceEnd, "[@$mUserIndex]")
                }
                ++mUserIndex
                val postCommentAtItemModel = PostCommentAtItemModel(atUser.user_id, atUser.group_id!!.toLong())
                atList.add(postCommentAtItemModel)

            }
            atIndex = editText.indexOf("@", end)
            // The loop only ends when no further "@" is found after end.
            if (atIndex < 0) {
                break
            }
        }
        var type = 1
        var at: At? = null
        // Type 1 is plain text. Type 3 adds the mention list together with the rewritten editor
        // text that holds the placeholders.
        if (atList.size > 0) {
            type = 3
            at = At(atList, editText.toString())
        }
        // The text body comes from the event payload, not from the edited buffer.
        val text = Text(it)
        val content = Content(at, type, image = null, text = text)
        val sendCommentData = SendCommentReq(
            content = content,
            postID = collegeID.toString(),
            commentID = postID.toString(),
            replyCommentId = parentId
        )
        model.sendComment(sendCommentData)
    }

    /**
     * 显示第二条评论框
     */
    private val showSecondCommentPopRich = Observer<SendSecondCommentEvent> {
        // Banned users get a toast instead of the reply box, so no reply target is recorded.
        if (isBanned) {
            toast(this@PostDetailActivity, R.string.input_banned)
            return@Observer
        }

        mCurrentSecondParentId = ""
        mCurrentSecondParentPosition = 0
        mCurrentSecondParentId = it.parentId
        mCurrentSecondParentPosition = it.currentPosition
        val userName = it.userName
        // Setting the reply target before showCommentPop(1) lets a later send use this parent id.
        binding.editChat.hint = "回复：$userName"
        showCommentPop(1)
    }

    /**
     * 发送评论弹框消失
     */
    private val sendCommentPopDismiss = Observer<String> {
        // The content left in the box when the popup closes is kept as a draft.
        commentContent = it
    }

    /**
     * 发送图片评论
     */
    private val sendImageComment = Observer<Image> {
        val parentId = if (mCurrentCommentType == 0) "0" else mCurrentSecondParentId
        // Image comments use type 2, with empty text and no mentions.
        val content = Content(
            image = it,
            text = Text(""),
            contentType = 2,
            at = null
        )
        val sendCommentData = SendCommentReq(
            content = content,
            postID = collegeID.toString(),
            replyCommentId = parentId,
            commentID = postID.toString()
        )
        model.sendComment(sendCommentData)
    }

    /**
     * 用户是否已登陆
     */
    private val isLogin = Observer<Boolean> {
        if (it) {
            initData()
        }
    }

    /**
     * 观察管理员
     */
    private val observeAdmin = Observer<GroupAdminListQuery.GroupUserListAdmin> {
        // Reset on every emission, so a list without the current user clears an earlier admin
        // state.
        isAdmin = false
        if (!it.items.isNullOrEmpty()) {
            for (i in it.items) {
                // The current user is identified by the "user_id" value stored in MyMMKV.
                if (i!!.user_id!!.toLong() == MyMMKV.mmkv.decodeLong("user_id")) {
                    isAdmin = true
                }
            }
        }
        // The edit button is shown to the author, the dean or an admin, and hidden for everyone
        // else.
        if (isSelf || isDean || isAdmin) {
            initEditPostBtn(isSelf, isDean, isAdmin, postCache)
        } else {
            binding.btnEditPost.visibility = View.GONE
        }
    }



    /**
     * 观察编辑帖子成功之后刷新当前帖子
     */
    private val observePostEdit = Observer<Unit> {
        // After a successful edit the post is fetched again, so the screen shows the edited
        // content.
        model.getPostDetail(postID)
    }

    /**
     * 观察部落详情
     */
    private fun observeCollegeDetail(it: CollegeDetail) {
        collegeDetail = it
        // A missing user, or user_id 0, means the viewer has not joined. The block at 301 is its
        // exact complement, so exactly one of the two layouts is applied.
        if(it.user == null || it.user!!.user_id.toInt() == 0){
            isJoinCollege = false
            binding.btnJoin.visibility = View.VISIBLE
            binding.btnJoinBottom.visibility = View.VISIBLE
            binding.imgUserMaJiaAvatar.visibility = View.GONE
            binding.groupComment.visibility = View.GONE

            // 展示加入部落按钮
            val collegeSimpleModel = CollegeSimpleModel(
                collegeTitle = it.nickname,
                collegeId = it.parent_id,
                collegeAvatar = it.avatar,
                levelTitle = it.title,
                desc = it.desc,
                userCount = it.user_count)
            mCollegeSimpleModel = collegeSimpleModel

            binding.btnJoin.setOnClickListener {
                // A logged-out user is sent to login first, because the join dialog is only shown
                // after login.
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    JoinCollegeDialogFragment(collegeSimpleModel).show(
                        supportFragmentManager, "joinCollegeDialog"
                    )
                } else {
                    LoginFragment().show(supportFragmentManager, "login")
                }
            }

            binding.btnJoinBottom.setOnClickListener {
                if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
                    JoinCollegeDialogFragment(collegeSimpleModel).show(
                        supportFragmentManager, "joinCollegeDialog"
                    )
                } else {
                    LoginFragment().show(supportFragmentManager, "login")
                }
            }
        }

        // 加载马甲头像
        if(it.user != null && it.user!!.user_id.toInt() != 0){
            // Joined users see their own avatar and the comment input instead of the join buttons.
            isJoinCollege = true
            binding.btnJoin.visibility = View.GONE
            binding.btnJoinBottom.visibility = View.GONE
            binding.imgUserMaJiaAvatar.visibility = View.VISIBLE
            binding.groupComment.visibility = View.VISIBLE
            GlideUtil.load(this, it.user?.avatar, binding.imgUserMaJiaAvatar, null, R.drawable.avatar)
        }

        // 加载部落头像
        GlideUtil.load(this, it.avatar, binding.imgCollegeAvatar, null,  R.drawable.photo_pic)
        binding.imgCollegeAvatar.setOnClickListener { _ ->
            when(itemType){
                // For item types 3 and 4, the avatar closes this page rather than opening the
                // group page.
                3, 4 -> this@PostDetailActivity.finish()
                else -> {
                    // Level 1 opens this group's detail page. Level 2 first requests the parent
                    // group's details using parent_id.
                    if (it.level == 1) {
                        val intent = Intent(this, CollegeDetailActivity::class.java)
                        intent.putExtra("college_id", collegeID)
                        startActivity(intent)
                    } else if (it.level == 2) {
                        model.getParentCollegeDetail(it.parent_id)
                    }
                }
            }
        }
        // The title behaves the same as the avatar click handler above.
        binding.txtCollegeTitle.setOnClickListener { _ ->
            when(itemType){
                3, 4 -> {
                    this@PostDetailActivity.finish()
                }
                else -> {
                    if (it.level == 1) {
                        val intent = Intent(this, CollegeDetailActivity::class.java)
                        intent.putExtra("college_id", collegeID)
                        startActivity(intent)
                    } else if (it.level == 2) {
                        model.getParentCollegeDetail(it.parent_id)
                    }
                }
            }

        }
    }
}
