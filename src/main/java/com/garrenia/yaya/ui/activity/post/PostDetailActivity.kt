/*
 * Shows one post in full: its college header, author, date, counts and body fragment, with a
 * comment list (PostCommentView) and a bottom input that supports emoji, image upload and
 * @-mentions. onCreate inflates the binding, wires the views, attaches lifecycle-bound observers
 * on PostViewModel, then requests the post and college details. observePostDetail and
 * observeCollegeDetail fill the screen and decide what the user may do. Sending goes through the
 * bus: the send button posts SEND_COMMENT_RICH, whose observer exists only between onResume and
 * onPause, rewrites mentions and calls sendComment.
 */
package com.garrenia.yaya.ui.activity.post

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.featurekt.bus.Bus
import com.bit.baselib.ktx.setAllOnClickListener
import com.bit.baselib.model.AtItemResponse
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.OssType
import com.bit.baselib.model.PostCommentAtItemModel
import com.bit.baselib.model.PostCommentOutputModel
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.STSInfo
import com.bit.baselib.model.findAtStrings
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.oss.OssUtil
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPostDetailBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.ui.adapter.college.EmojiListAdapter
import com.pritelix.garrenia.ui.adapter.college.YayaListAdapter
import com.pritelix.garrenia.ui.fragment.post.detail.PostDetailLinkFragment
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.elvishew.xlog.XLog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.garrenia.common.util.CustomEmojiUtil
import com.garrenia.common.util.HyperLibUtils
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.model.busevent.SendSecondCommentEvent
import com.garrenia.yaya.model.chat.CollectResponse
import com.garrenia.yaya.model.request.At
import com.garrenia.yaya.model.request.Content
import com.garrenia.yaya.model.request.Image
import com.garrenia.yaya.model.request.SendCommentReq
import com.garrenia.yaya.model.request.Text
import com.garrenia.yaya.mvvm.view_model.PostViewModel
import com.garrenia.yaya.ui.activity.FragmentsActivity
import com.garrenia.yaya.ui.activity.college.CollegeDetailActivity
import com.garrenia.yaya.ui.activity.login.LoginActivity
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity
import com.garrenia.yaya.ui.adapter.college.AtUserListAdapter
import com.garrenia.yaya.ui.fragment.college.JoinCollegeDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.ui.fragment.post.comment.PostCommentView
import com.garrenia.yaya.ui.fragment.post.detail.PostDetailFragment
import com.garrenia.yaya.ui.fragment.post.detail.SettingsCallBacks
import com.garrenia.yaya.utils.DataBindingSpan
import com.garrenia.yaya.utils.NotDeleteSpanMethod
import com.garrenia.yaya.utils.displayUrlTouXian
import com.garrenia.yaya.utils.setUserImageClassTitle
import com.garrenia.yaya.widget.MineMorePop
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.properties.Delegates

/**
 * Values of mCurrentCommentType. A main comment is sent with parent id "0" and inserted at the top
 * level; a second-level reply uses the stored parent id and list position.
 */
const val COMMENT_TYPE_MAIN = 0
const val COMMENT_TYPE_SECOND = 1

/**
 * Implements SettingsCallBacks, so setBottomSheetComment can be called on this activity through
 * that interface.
 */
class PostDetailActivity : AppCompatActivity(), SettingsCallBacks {

    private val tag = "PostDetailActivity"

    companion object {
        /**
         * Bus key for like changes made here; the payload maps the list position this screen was
         * opened from to the new like count.
         */
        const val BUS_LIKE_OBSERVER = "like_observer"
        /**
         * Item types from the launching screen. TYPE_PULL_UP_COMMENT and
         * TYPE_PULL_UP_WITH_TOP_FLAG expand the comment sheet when it appears. TYPE_FROM_COLLEGE
         * and TYPE_PULL_UP_WITH_TOP_FLAG make the college avatar and title finish this screen
         * instead of opening a college page.
         */
        const val TYPE_DEFAULT = 1
        const val TYPE_PULL_UP_COMMENT = 2
        const val TYPE_FROM_COLLEGE = 3
        const val TYPE_PULL_UP_WITH_TOP_FLAG = 4

        /**
         * Each optional comment id is put in the intent only when non-null; initView and
         * onNewIntent read a missing one as 0.
         */
        fun startActivity(
                context: Context,
                postId: Long,
                itemType: Int,
                collegeID: Long,
                firstCommentID: Long? = null,
                firstChildCommentID: Long? = null
        ) {
            val intent = Intent(context, PostDetailActivity::class.java)
            intent.putExtra("post_id", postId)
            intent.putExtra("item_type", itemType)
            intent.putExtra("college_id", collegeID)
            firstCommentID?.let { intent.putExtra("first_comment_id", it) }
            firstChildCommentID?.let { intent.putExtra("first_child_comment_id", it) }
            context.startActivity(intent)
        }

        /**
         * Same as the overload above, plus data_position, the list row this post came from.
         * Without it, position stays -1 and likes are not broadcast on BUS_LIKE_OBSERVER.
         */
        fun startActivity(
                context: Context,
                postId: Long,
                itemType: Int,
                collegeID: Long,
                firstCommentID: Long? = null,
                firstChildCommentID: Long? = null,
                position: Int? = null
        ) {
            val intent = Intent(context, PostDetailActivity::class.java)
            intent.putExtra("post_id", postId)
            intent.putExtra("item_type", itemType)
            intent.putExtra("college_id", collegeID)
            firstCommentID?.let { intent.putExtra("first_comment_id", it) }
            firstChildCommentID?.let { intent.putExtra("first_child_comment_id", it) }
            position?.let { intent.putExtra("data_position", it) }
            context.startActivity(intent)
        }

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from a
         * context that is not itself an activity.
         */
        fun startActivityPush(
            context: Context,
            postId: Long,
            itemType: Int,
            collegeID: Long,
            firstCommentID: Long? = null,
            firstChildCommentID: Long? = null
        ) {
            val intent = Intent(context, PostDetailActivity::class.java)
            intent.putExtra("post_id", postId)
            intent.putExtra("item_type", itemType)
            intent.putExtra("college_id", collegeID)
            firstCommentID?.let { intent.putExtra("first_comment_id", it) }
            firstChildCommentID?.let { intent.putExtra("first_child_comment_id", it) }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * These notNull delegates throw IllegalStateException if read before initView assigns them;
     * initView runs in onCreate right after the binding is set.
     */
    private var collegeID by Delegates.notNull<Long>()

    private var itemType by Delegates.notNull<Int>()

    private var postID by Delegates.notNull<Long>()

    /**
     * 0 when the intent carries no such id. Both ids go to PostCommentView, on creation and on
     * every reload.
     */
    private var firstCommentID = 0L

    private var firstChildCommentID = 0L

    /**
     * Last post detail received. The like and collect handlers change its counts and flags in
     * place, so the display stays current between fetches.
     */
    private lateinit var postCache: PostOutputModel

    /**
     * Row position in the launching list, or -1 when unknown; only a value of 0 or more triggers
     * the BUS_LIKE_OBSERVER post.
     */
    private var position = -1

    /**
     * Single comment list for the current post. It is created on the first detail result and
     * reloaded afterwards; checkCommentView moves it between the sheet and the in-page container.
     */
    private var commentView: PostCommentView? = null

    private val model: PostViewModel by viewModels()

    // 屏幕上的位置定位点
    private val location = IntArray(2)

    private lateinit var binding: ActivityPostDetailBinding

    /**
     * Set by observeCollegeDetail, true when the college detail has a user with a non-zero id. It
     * gates the input/comment group toggles and, while false, makes the comment view intercept
     * comment clicks.
     */
    var isJoinCollege = false

    private var commentContent = ""

    /**
     * Built only when the user is not a member; joinCollegeObserve needs it to show the join
     * dialog.
     */
    private var mCollegeSimpleModel: CollegeSimpleModel? = null

    private val emojiListAdapter by lazy { EmojiListAdapter() }

    private val yayaListAdapter by lazy { YayaListAdapter() }

    /**
     * Reply target from SendSecondCommentEvent. The id goes into the request as parent id; the
     * position tells the comment view where to insert the new reply.
     */
    private var mCurrentSecondParentId = ""

    private var mCurrentSecondParentPosition = 0
    // 0 主回复1 次回复
    private var mCurrentCommentType = COMMENT_TYPE_MAIN

    /**
     * Mention pattern handed to findAtStrings: an @ followed by word characters.
     */
    private val atReg = "@\\w+"

    private var searchContent = ""

    /**
     * Users mentioned in the current input. Used to skip duplicate picks, trimmed when a mention
     * span is deleted, and cleared after a comment is sent.
     */
    private val userList = mutableListOf<AtItemResponse>()

    /**
     * Initialised with editChat in initView, then used to build the span inserted for each picked
     * user.
     */
    private val noSelectMethod = NotDeleteSpanMethod

    // 监听是否点击了加入学院
    private val joinCollegeObserve =
            Observer<Boolean> {
                // Reacts only to true, and does nothing until a college model exists.
                if (it) {
                    if (mCollegeSimpleModel == null) return@Observer
                    JoinCollegeDialogFragment(mCollegeSimpleModel!!).show(
                        supportFragmentManager,
                        "joinCollegeDialog"
                    )
                }
            }

    /**
     * Refetches the college detail when the college list changes, so isJoinCollege and the join
     * buttons are recomputed.
     */
    private val listChangeObserver = Observer<Boolean> {
        if (it) {
            model.getCollegeDetail(collegeID)
        }
    }

    // 控制二级评论弹框
    private val showSecondCommentPopRich =
            Observer<SendSecondCommentEvent> {
                // Opens the input as a reply: stores the parent comment id and its list position,
                // then shows the replied user's name as the hint.
                mCurrentSecondParentId = ""
                mCurrentSecondParentPosition = 0
                mCurrentSecondParentId = it.parentId
                mCurrentSecondParentPosition = it.currentPosition
                val userName = it.userName
                binding.editChat.hint = "回复：$userName"
                showCommentPop(COMMENT_TYPE_SECOND)
            }

    private val sendCommentPopDismiss: Observer<String> =
            Observer<String> {
                commentContent = it
            }

    // 发送评论，@ 的用户替换为 [@序号]
    private val sendCommentRichObserver =
            Observer<String> {
                // Sends a typed comment. Each @ that starts a mention span is replaced in the
                // input by "[@n]", n counting from 0, and the mentioned ids are collected in the
                // same order. Main comments use "0" as parent id, replies the id stored by
                // showSecondCommentPopRich.
                val parentId = if (mCurrentCommentType == COMMENT_TYPE_MAIN) "0" else mCurrentSecondParentId
                val editText = binding.editChat
                // This is the live Editable of the input, so the mention rewrite below changes the
                // text in the field itself.
                val text: Editable = editText.text
                var startIndex = 0
                // Local list of mentioned ids for this request, separate from the userList field.
                val userList = mutableListOf<PostCommentAtItemModel>()
                var userCount = 0
                while (true) {
                    val atIndex = text.indexOf("@", startIndex)
                    // Moves past the placeholder about to be written; "[@0]" to "[@9]" are each
                    // four characters long.
                    startIndex = atIndex + 4
                    // Only a DataBindingSpan starting exactly at this @ is a picked mention; a
                    // typed @ without a span is left unchanged.
                    val spans = text.getSpans(atIndex, text.length, DataBindingSpan::class.java)
                    if (spans.isNotEmpty()) {
                        Log.d(tag, "user size is:${spans.size}")
                        for (span in spans) {
                            Log.d(
                                tag,
                                "text span start:${text.getSpanStart(span)} at start is:$atIndex"
                            )
                            if (text.getSpanStart(span) == atIndex) {
                                val user = span as AtItemResponse
                                // End of the mention text, taken as nickname length plus group
                                // title length plus two. With nickname "Li" and group title "Art"
                                // at index 5, index is 5+2+3+2 = 12, so characters 5 to 12 become
                                // "[@0]".
                                val index = atIndex + user.user_nickname.length + user.group_title.length + 2
                                text.replace(atIndex, index, "[@$userCount]")
                                userCount++
                                userList.add(PostCommentAtItemModel(user.user_id, user.group_id))
                                break
                            }
                        }
                    }
                    // The loop ends when no @ remains after the last placeholder.
                    if (text.indexOf("@", startIndex) < 0) {
                        break
                    }
                }
                var atContent: At? = null
                var sendType: Int = 1
                // sendType stays 1 without mentions and becomes 3 when an At part is attached. At
                // carries the rewritten text and ids, while Text keeps the string posted on the
                // bus.
                if (userList.size > 0) {
                    sendType = 3
                    atContent = At(userList, text.toString())
                }
                val content = Content(
                        type = sendType,
                        text = Text(it),
                        at = atContent,
                        image = null
                )
                model.sendComment(
                    SendCommentReq(
                        content, collegeID.toString(), parentId, postID.toString()
                    )
                )
            }

    /**
     * Sets up the input panel: the two emoji grids, the emoji/keyboard toggle, image picking,
     * send, both delete paths and the @-mention search.
     */
    private fun initEmoji() {
        // Seven columns for the emoji grid and four for the yaya grid; each list gets a title
        // header, and the yaya list also a footer.
        binding.emojiRv.layoutManager = GridLayoutManager(this, 7)
        binding.emojiRv.adapter = emojiListAdapter
        binding.yayaRv.layoutManager = GridLayoutManager(this, 4)
        binding.yayaRv.adapter = yayaListAdapter
        emojiListAdapter.addHeaderView(getHeadView().apply {
            findViewById<TextView>(R.id.title_tv).text = "黄豆人表情"
        })
        emojiListAdapter.setList(CustomEmojiUtil.newEmojiList())
        yayaListAdapter.addHeaderView(getHeadView().apply {
            findViewById<TextView>(R.id.title_tv).text = "鸭鸭日常系列"
        })
        yayaListAdapter.setList(CustomEmojiUtil.yayaList())
        yayaListAdapter.addFooterView(getFootView())
        // An emoji click appends its name to the end of the input rather than at the cursor, then
        // moves the cursor to the end.
        emojiListAdapter.setOnItemClickListener { adapter, view, position ->
            if (emojiListAdapter.data.isNotEmpty()) {
                val emoji = emojiListAdapter.data[position]
                val spannableStringBuilder =
                    binding.editChat.text as SpannableStringBuilder
                spannableStringBuilder.append(emoji.emojiName)
                binding.editChat.setSelection(binding.editChat.text?.length ?: 0)
            }
        }
        yayaListAdapter.setOnItemClickListener { adapter, view, position ->
            if (yayaListAdapter.data.isNotEmpty()){
                val emoji = yayaListAdapter.data[position]
                val spannableStringBuilder =
                    binding.editChat.text as SpannableStringBuilder
                spannableStringBuilder.append(emoji.emojiName)
                binding.editChat.setSelection(binding.editChat.text?.length ?: 0)
            }
        }
        // The two icons swap: only the one that switches to the other pane is visible.
        binding.changeEmojiImg.setOnClickListener {
            // 水人表情  切换到表情面板
            binding.emojiKeyboardLayout.showInputPane(true)
            binding.changeEmojiImg.isVisible = false
            binding.changeKeyboardImg.isVisible = true
        }
        binding.changeKeyboardImg.setOnClickListener {
            // 键盘  切换到键盘面板
            binding.emojiKeyboardLayout.showKeyboard()
            binding.changeKeyboardImg.isVisible = false
            binding.changeEmojiImg.isVisible = true
        }
        // Closes the keyboard if it is shown, then requests STS credentials; the aLiSTSData
        // observer opens the picker with them.
        binding.changeImgImg.setOnClickListener {
            // 点击图片
            if (HyperLibUtils.isSoftInputVisible(this)) {
                binding.emojiKeyboardLayout.closeKeyboard(true)
            }
            model.getALiSTS(OssType.OssPostImage.ossType)
        }
        // 事件处理层，不向下传递
        binding.zwLl.setOnClickListener { }
        // zwLl consumes clicks inside the panel, so only taps outside it reach emojiLayout, which
        // hides the panel and closes the keyboard.
        binding.emojiLayout.setOnClickListener {
            binding.emojiLayout.isVisible = false
            binding.emojiKeyboardLayout.closeKeyboard(true)
        }
        // 发送评论
        binding.tvSend.setOnClickListener {
            // Blank input only shows a toast. Otherwise the trimmed text is posted to
            // SEND_COMMENT_RICH for sendCommentRichObserver, then the panel is hidden, the field
            // cleared and the keyboard closed.
            val comment = binding.editChat.text.toString().trim()
            if (comment.isEmpty()) {
                toast(this@PostDetailActivity, "请输入评论")
                return@setOnClickListener
            }
            Bus.post("SEND_COMMENT_RICH", comment)
            binding.emojiLayout.isVisible = false
            binding.editChat.text?.clear()
            binding.emojiKeyboardLayout.closeKeyboard(true)
        }
        // 删除键
        binding.delEmojiImg.setOnClickListener {
            // On-screen delete. If the character before the cursor is ] and the text from the last
            // [ to the cursor is a known emoji name, the whole name is removed, otherwise one
            // character. With "hi[abc]" and the cursor at 7, "[abc]" at 2..7 is checked.
            val chat: String = binding.editChat.text.toString()
            val length: Int = chat.length
            val selectionEnd: Int = binding.editChat.selectionEnd
            if (length > 0 && selectionEnd != 0) {
                if ("]" == chat.substring((selectionEnd - 1), selectionEnd)) {
                    val index = chat.substring(0, selectionEnd).lastIndexOf("[")
                    val emoji = if (index >= 0) chat.substring((index), selectionEnd) else ""
                    if (isEmoji(emoji)) {
                        binding.editChat.text.delete(index, selectionEnd)
                    } else {
                        binding.editChat.text.delete((selectionEnd - 1), selectionEnd)
                    }
                } else {
                    binding.editChat.text.delete((selectionEnd - 1), selectionEnd)
                }
            }
        }
        // 删除键
        binding.editChat.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // Delete key on key-down. For an emoji name it selects the whole name and returns
                // false, so the default delete removes the selection in one step.
                val chat: String = binding.editChat.text.toString()
                val length: Int = chat.length
                val selectionEnd: Int = binding.editChat.selectionEnd
                if (length > 0 && selectionEnd != 0) {
                    if ("]" == chat.substring((selectionEnd - 1), selectionEnd)) {
                        val index = chat.substring(0, selectionEnd).lastIndexOf("[")
                        val emoji = if (index >= 0) chat.substring((index), selectionEnd) else ""
                        if (isEmoji(emoji)) {
                            binding.editChat.setSelection(index, selectionEnd)
                            return@setOnKeyListener false
                        } else {
                            binding.editChat.setSelection((selectionEnd - 1), selectionEnd)
                            return@setOnKeyListener false
                        }
                    } else {
                        //EditText的光标起始位置
                        val editable = binding.editChat.text
                        val spanStart = Selection.getSelectionStart(editable)
                        //EditText的光标结束位置
                        val spanEnd = Selection.getSelectionEnd(editable)
                        // A mention span counts only if it ends exactly where the selection
                        // starts, that is, the cursor sits right after it.
                        val adds = editable.getSpans(
                            spanStart,
                            spanEnd,
                            DataBindingSpan::class.java
                        )
                        val user = adds.firstOrNull { editable.getSpanEnd(it) == spanStart }
                        var isNoSelection: Boolean
                        if (user != null) {
                            val span = user as AtItemResponse
                            Log.d(tag, "span $span")
                            // With no selection, true consumes the key, so deleting the span is
                            // the only change; with a selection, false lets the default delete run
                            // as well.
                            isNoSelection = spanStart == spanEnd
                            editable.delete(editable.getSpanStart(user), editable.getSpanEnd(user))
                            // Removes every userList entry with the same user id and group id as
                            // the deleted span.
                            val iterator = userList.iterator()
                            Log.d(tag, "user size is:${userList.size}")
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                if (span.user_id == item.user_id && span.group_id == item.group_id) {
                                    iterator.remove()
                                }
                            }
                            Log.d(tag, "user size is:${userList.size}")
                            return@setOnKeyListener isNoSelection
                        }
                    }
                }
            }
            false
        }
        binding.editChat.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Looks for a mention being typed: the text up to the cursor and its last @. If a span
            // already starts at that @, the mention is complete and nothing happens.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val selectionEnd = binding.editChat.selectionStart
                if (selectionEnd > 0) {
                    val chat: String = binding.editChat.text.toString()
                    val searchAtContent = chat.substring(0, selectionEnd)
                    val editable = binding.editChat.text
                    val index = searchAtContent.lastIndexOf("@")
                    if (index >= 0) {
                        // The run block only executes when no span starts at the @, applying the
                        // pattern to the text from @ to the cursor.
                        val spans = editable.getSpans(index, index, DataBindingSpan::class.java)
                        spans.firstOrNull { editable.getSpanStart(it) == index } ?: findAtStrings(
                            searchAtContent.substring(index, selectionEnd), atReg
                        ).run {
                            Log.d(tag, "searchAtContent ${searchAtContent.substring(index, selectionEnd)} result  is:$this")
                            // index 为@的索引 ， selectionEnd为光标的位置
                            if (isNotEmpty()) {
                                // Uses the last match; the query is that match without the @. For
                                // "hi @ab" the query is "ab", searchContent becomes "@ab" and up
                                // to 100 users of this college are requested.
                                val origin = this[this.size - 1]
                                Log.d(tag, "start  search $origin")
                                val data = origin.substring(1)
                                if (data.isNotBlank()) {
                                    binding.recycleContentUser.isVisible = true
                                    searchContent = origin
                                    model.getAtUserList(data, collegeID, 100)
                                }
                            } else {
                                // No match hides the suggestion list.
                                binding.recycleContentUser.isVisible = false
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Mention suggestions scroll horizontally.
        binding.recycleContentUser.layoutManager = LinearLayoutManager(baseContext,LinearLayoutManager.HORIZONTAL,false)
    }

    /**
     * Reads the intent before anything uses the notNull fields, wires the input, and installs the
     * bottom sheet callback and height.
     */
    private fun initView() {
        noSelectMethod.init(binding.editChat)
        // 获取主页面传递过来的数据
        postID = this.intent.getLongExtra("post_id", 0)
        itemType = this.intent.getIntExtra("item_type", TYPE_DEFAULT)
        collegeID = this.intent.getLongExtra("college_id", 0)
        // 初始化emoji
        initEmoji()

        // 点击某条评论（评论push）进入  则第一条评论是那一条
        firstCommentID = this.intent.getLongExtra("first_comment_id", 0)
        firstChildCommentID = this.intent.getLongExtra("first_child_comment_id", 0)

        // 获取点击的位置
        position = this.intent.getIntExtra("data_position", -1)
        // 注册点击评论输入框事件
        binding.groupInput.setAllOnClickListener {
            // Opens the input for a main comment and resets the hint to the default prompt, which
            // a reply may have replaced.
            binding.editChat.hint = getString(R.string.input_comment)
            showCommentPop(COMMENT_TYPE_MAIN)
        }
        // 点击 @ 的事件处理
        binding.imageAt.setOnClickListener {
            // Inserts @ at the cursor; the TextWatcher then treats it as the start of a mention
            // search.
            val selectionEnd = binding.editChat.selectionStart
            if (selectionEnd >= 0) {
                binding.editChat.text.insert(
                    selectionEnd,
                    "@"
                )
            }
        }
        binding.groupComment.setAllOnClickListener {
            showCommentPop(COMMENT_TYPE_MAIN)
        }
        // 底部布局的事件
        val behavior = BottomSheetBehavior.from(binding.bottomSheet)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Until the user is known to be a member, the input and comment groups stay as
                // observeCollegeDetail set them.
                if (!isJoinCollege) return
                // 3 is BottomSheetBehavior.STATE_EXPANDED: the expanded state shows the input
                // group, and any other state shows the comment group.
                if (3 == newState) {
                    binding.groupInput.isVisible = true
                    binding.groupComment.isVisible = false
                } else {
                    binding.groupInput.isVisible = false
                    binding.groupComment.isVisible = true
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // The height is applied after layout; see setBottomSheetHeight.
        setBottomSheetHeight()
    }

    /**
     * Back, college header and comment icon handlers; what the college header does depends on
     * itemType.
     */
    private fun setClickListener() {
        binding.btnBack.setOnClickListener { finish() }
        binding.imgCollegeAvatar.setOnClickListener {
            // For these item types finishing returns to the previous screen instead of opening
            // another college page.
            if (itemType == TYPE_FROM_COLLEGE || itemType == TYPE_PULL_UP_WITH_TOP_FLAG) {
                finish()
            } else {
                val intent = Intent(this, CollegeDetailActivity::class.java)
                intent.putExtra("college_id", collegeID)
                startActivity(intent)
            }
        }
        binding.txtCollegeTitle.setOnClickListener {
            if (itemType == TYPE_FROM_COLLEGE || itemType == TYPE_PULL_UP_WITH_TOP_FLAG) {
                finish()
            } else {
                val intent = Intent(this, CollegeDetailActivity::class.java)
                intent.putExtra("college_id", collegeID)
                startActivity(intent)
            }
        }
        // Opens the input directly on the emoji pane as a main comment, leaving the current hint
        // unchanged.
        binding.imageComment.setOnClickListener {
            mCurrentCommentType = COMMENT_TYPE_MAIN
            binding.emojiLayout.isVisible = true
            binding.emojiKeyboardLayout.showInputPane(true)
            binding.changeEmojiImg.isVisible = false
            binding.changeKeyboardImg.isVisible = true
        }
    }

    /**
     * Applies a post detail. It caches the post, creates or reloads the comment view, fills the
     * header, counts and body, and installs click handlers that read this detail.
     */
    private fun observePostDetail(it: PostOutputModel) {
        postCache = it
        initCommentView(it.user_id)
        // The edit button is shown only when the current user wrote the post.
        if (it.current_user != null && (it.current_user!!.user_id == it.user_id)) {
            initEditPostBtn(it)
        }
        // An empty title hides the title view; link posts hide it again in showPostDetail.
        if (it.content.title == "") {
            binding.txtPostTitle.isVisible = false
        } else {
            binding.txtPostTitle.text = it.content.title
            binding.txtPostTitle.isVisible = true
        }

        val groupSimpleModel = it.group_info

        binding.txtCollegeTitle.text = groupSimpleModel.title
        Glide.with(this)
            .load(groupSimpleModel.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .placeholder(R.drawable.photo_pic)
            .into(binding.imgCollegeAvatar)
        // Missing author info shows a fixed label and hides the title badge.
        if (it.user_info == null) {
            binding.txtUserNickName.text = resources.getString(R.string.user_quit_college)
            binding.yuanLaoYa.isVisible = false
        } else {
            binding.txtUserNickName.text = it.user_info?.nickname
            displayUrlTouXian(this, binding.yuanLaoYa, it.user_info?.title_url)
        }
        it.user_info?.let {
            setUserImageClassTitle(binding.imageClass, it.class_title_type)
        }

        Glide.with(this)
            .load(it.user_info?.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .placeholder(R.drawable.avatar)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(7)))
            .into(binding.imgPostOwnerAvatar)

        // create_time is passed to SimpleDateFormat.format as it is, giving year/month/day
        // separated by slashes.
        binding.txtCreateDate.text =
            SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(it.create_time)
        // Counts above 9999 show a fixed string resource, counts above 0 the number, and 0 or less
        // a label. For example 12000 shows the fixed string and 35 shows "35".
        binding.textCommentCount.text = when {
            it.comment_count > 9999 -> {
                getString(R.string.not_over_ten_thousand)
            }
            it.comment_count > 0 -> {
                it.comment_count.toString()
            }
            else -> {
                getString(R.string.str_comment)
            }
        }
        binding.textCollectCount.text = when {
            it.favorites > 9999 -> {
                getString(R.string.not_over_ten_thousand)
            }
            it.favorites > 0 -> {
                it.favorites.toString()
            }
            else -> {
                getString(R.string.collect)
            }
        }
        // A favorites value of 1 on the current user's info selects the coloured collect icon.
        if (1 == it.current_user_info.favorites) {
            binding.imageCollect.setImageResource(R.mipmap.collect_icon)
        } else {
            binding.imageCollect.setImageResource(R.mipmap.collect_icon_gray)
        }
        binding.txtLikeCountPostDetail.text = when {
            it.like > 9999 -> {
                getString(R.string.not_over_ten_thousand)
            }
            it.like > 0 -> {
                it.like.toString()
            }
            else -> {
                getString(R.string.likes)
            }
        }
        initLikeBtn(it)
        val commentCountStr = it.comment_count.toString() + " 条评论"
        binding.txtCommentsCount.text = commentCountStr
        val commentPreCountStr = "全部评论 ${it.comment_count}"
        binding.commentHeader.txtCommentHeader.text = commentPreCountStr
        showPostDetail(it)
        // The author name and avatar behave alike. A user who is not logged in goes to login; a
        // missing author gives a toast; the current user goes to their own page; anyone else goes
        // to their profile in this college.
        binding.txtUserNickName.setOnClickListener { _ ->
            if (!LoginActivity.checkIsLoginSuccess()) {
                LoginActivity.startLoginActivity(this, "login")
                return@setOnClickListener
            }
            if (it.user_info == null) {
                toast(this, "该用户已经退出学院")
            } else if (it.user_info != null && it.user_info!!.user_id == MyMMKV.mmkv.decodeLong(
                    "user_id", 0L
                )
            ) {
                FragmentsActivity.startActivity(this)
            } else {
                PersonInfoNewActivity.Companion.startActivity(this, it.user_info!!.user_id, it.user_info!!.group_id, it.group_info.title)
            }
        }
        binding.imgPostOwnerAvatar.setOnClickListener { _ ->
            if (!LoginActivity.checkIsLoginSuccess()) {
                LoginActivity.startLoginActivity(this, "login")
                return@setOnClickListener
            }
            if (it.user_info == null) {
                toast(this, "该用户已经退出学院")
            } else if (it.user_info != null && it.user_info!!.user_id == MyMMKV.mmkv.decodeLong(
                    "user_id", 0L
                )
            ) {
                FragmentsActivity.startActivity(this)
            } else {
                PersonInfoNewActivity.Companion.startActivity(this, it.user_info!!.user_id, it.user_info!!.group_id, it.group_info.title)
            }
        }

        // Operation 2 is sent when favorites is 1 and 1 otherwise; the result arrives in
        // collectData. Logged-out users get the login dialog.
        binding.groupCollect.setAllOnClickListener {
            val isLogin = MyMMKV.mmkv.decodeBool("isLogin", false)
            if (isLogin) {
                var operate: Int = 1
                if (postCache.current_user_info.favorites == 1) {
                    operate = 2
                }
                model.postCollectOrCancelCollect(postCache.id, operate)
            } else {
                val loginFragment = LoginFragment()
                loginFragment.show(supportFragmentManager, "login")
            }
        }
    }

    /**
     * Picks the body by content type. Type 2 shows the rich fragment when full content is present,
     * with an empty item list if items is null. Type 3 shows the link fragment and hides the
     * title. Other types add nothing.
     */
    private fun showPostDetail(it: PostOutputModel) {
        when (it.content.content_type) {
            2 -> {
                val list = it.content.rich.items ?: ArrayList()
                it.content.rich.full?.let { content ->
                    supportFragmentManager.beginTransaction().run {
                        replace(
                            R.id.postDetailContainer,
                            PostDetailFragment(
                                content,
                                list
                            )
                        )
                        commit()
                    }
                }
            }
            3 -> {
                binding.txtPostTitle.isVisible = false
                supportFragmentManager.beginTransaction().run {
                    replace(R.id.postDetailContainer, PostDetailLinkFragment(it))
                    commit()
                }
            }
        }
    }

    /**
     * A login state change reloads both the post and the college detail.
     */
    private val isLogin = Observer<Boolean> {
        initData()
    }

    /**
     * Like button: progress 1 shows liked. A click needs login and is ignored while the animation
     * is running.
     */
    private fun initLikeBtn(it: PostOutputModel) {
        binding.btnLikePostDetail.run {
            progress = if (it.current_user_info.like == 1) {
                1f
            } else {
                0f
            }
            setOnClickListener { _ ->
                val isLoginNow = MyMMKV.mmkv.decodeBool("isLogin", false)
                if (!isLoginNow) {
                    val loginFragment = LoginFragment()
                    loginFragment.show(supportFragmentManager, "login")
                    return@setOnClickListener
                }

                // The previous state comes from postCache, which each click updates, so repeated
                // taps alternate the operation.
                val lastLike = postCache.current_user_info.like
                if (this.isAnimating) return@setOnClickListener

                // Operation 2 when the post is liked, 1 otherwise.
                val operation = if (lastLike == 1) {
                    2
                } else {
                    1
                }

                // When the launching row is known, the like count from the result is posted for
                // that row.
                model.likePost(operation, it.id).observe(this@PostDetailActivity) {

                    Log.d(this@PostDetailActivity.tag, "position is:$position")
                    if (position >= 0) {
                        val map = HashMap<Int, Int>()
                        map[position] = it.like
                        Bus.post(BUS_LIKE_OBSERVER, map)
                    }
                }

                // Count and icon change at once, without waiting for the request. From 10 likes, a
                // tap shows 11 and sets like to 1; the next tap sets like to 2 and shows 10; the
                // following tap sends 1 again.
                if (lastLike == 1) {
                    this.progress = 0f
                    postCache.like -= 1
                }
                if (lastLike != 1) {
                    this.playAnimation()
                    postCache.like += 1
                }
                postCache.current_user_info.like = operation
                // Here a literal "9999+" and a literal label are shown, not the string resources
                // used in observePostDetail.
                binding.txtLikeCountPostDetail.text = when {
                    postCache.like > 9999 -> {
                        "9999+"
                    }
                    postCache.like == 0 -> {
                        "点赞"
                    }
                    else -> {
                        postCache.like.toString()
                    }
                }
            }
        }
    }

    /**
     * Creates the comment view once, with the post and the optional first comment ids; later
     * details reload it in place, so it keeps its position in the layout.
     */
    private fun initCommentView(postOwnerId: Long) {
        if (commentView == null) {
            commentView = PostCommentView(
                this,
                2,
                postOwnerId,
                postID,
                firstCommentID,
                firstChildCommentID
            )
            commentView!!.setHelper(object : PostCommentView.ICommentHelper {
                override fun interceptCommentClickEvent(): Boolean {
                    // True while the user is not a member, so comment clicks are intercepted.
                    return !isJoinCollege
                }
            })
        } else {
            commentView!!.reload(postOwnerId, postID, firstCommentID, firstChildCommentID)
        }
    }

    private fun insertNewMainComment(data: PostCommentOutputModel) {
        commentView?.insertNewMainComment(data)
    }

    private fun insertNewSecondComment(
            data: PostCommentOutputModel,
            position: Int
    ) {
        commentView?.insertNewSecondComment(data, position)
    }

    /**
     * Owner-only menu: a bubble pop-up anchored under the button and destroyed on dismiss, with
     * its actions handled by EditPostClickEvent.
     */
    private fun initEditPostBtn(it: PostOutputModel) {
        binding.btnEditPost.run {
            isVisible = true
            setOnClickListener { _ ->
                val pop = MineMorePop(this@PostDetailActivity)
                pop.setArrowWidth(dp2px(5))
                pop.setArrowHeight(dp2px(6))
                pop.setArrowRadius(dp2px(3))
                pop.setBubbleBgColor(Color.WHITE)
                pop.setOnClickEvent(EditPostClickEvent(it, pop, this@PostDetailActivity))
                XPopup.Builder(this.context)
                        .isDestroyOnDismiss(true)
                        .atView(this)
                        .offsetY(dp2px(6))
                        .asCustom(pop)
                        .show()
            }
        }
    }

    /**
     * Builds an uploader from the STS credentials, lets the user pick one image, compresses it and
     * uploads the compressed file. On success the image is posted to SEND_IMAGE_COMMENT, where
     * sendImageComment sends it.
     */
    private fun selectPic(sts: STSInfo) {
        val utils = OssUtil(
                this, sts.sts_type, sts.access_key_id, sts.access_key_secret, sts.security_token,
                sts.endpoint, sts.endpoint_accelerate, sts.path, sts.host
        )
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        if (result.size > 0) {
                            utils.uploadFile(result[0].compressPath, true, object : OssUtil.UpLoadCallback {
                                override fun onProgress(progress: Int) {
                                    // Integer division: any progress below 100 logs 0.
                                    val r = progress / 100
                                    Log.d("uploadForm", "onProgress: $r")
                                }

                                override fun onSuccess(url: String) {
                                    Log.d("uploadForm", "success: $url")
                                    // Width and height come from the picked item; the preview URL
                                    // is the same as the full URL.
                                    val content = Image(
                                        image_url = url,
                                        image_glance_url = url,
                                        md5 = "",
                                        width = result[0].width.toLong(),
                                        height = result[0].height.toLong(),
                                        text = Text("")
                                    )
                                    // 交给 sendImageComment 发送图片评论
                                    Bus.post("SEND_IMAGE_COMMENT", content)
                                }

                                override fun onError(throwable: Throwable) {
                                }

                            })
                        }
                    }

                    override fun onCancel() {}
                })
    }

    private fun getFootView(): View {
        return View.inflate(this, R.layout.view_emoji_foot, null)
    }

    private fun getHeadView(): View {
        return View.inflate(this, R.layout.view_emoji_header, null)
    }

    /**
     * After an edit, refetches the post so observePostDetail redraws it.
     */
    private val postEdit = Observer<Unit> {
        // 编辑完成， 重新请求结果
        model.getPostDetail(postID)
    }

    /**
     * Sends an uploaded image as a type 2 comment. The parent id follows the current comment type,
     * and a reply also hides the input panel.
     */
    private val sendImageComment = Observer<Image> {
        val position = if (mCurrentCommentType == COMMENT_TYPE_MAIN) "0" else mCurrentSecondParentId
        if (mCurrentCommentType == COMMENT_TYPE_SECOND) {
            binding.emojiLayout.isVisible = false
        }
        model.sendComment(
            SendCommentReq(
                Content(
                    at = null,
                    type = 2,
                    image = it,
                    text = Text("")
                ),
                collegeID.toString(),
                position,
                postID.toString()
            )
        )
    }

    /**
     * Requests the post and college details; the results come back through postDetailData and
     * collegeDetailData.
     */
    internal fun initData() {
        model.getPostDetail(postID)
        model.getCollegeDetail(collegeID)
    }

    /**
     * A null user or a user id of 0 means the user is not a member. In that case the join buttons
     * appear and the comment group and member avatar hide. Both join buttons open the join dialog,
     * or the login dialog when logged out. Otherwise the member's avatar is shown.
     */
    private fun observeCollegeDetail(it: CollegeDetail) {
        if (it.user == null || it.user!!.user_id.toInt() == 0) {
            isJoinCollege = false
            binding.btnJoin.isVisible = true
            binding.btnJoinBottom.isVisible = true
            binding.imgUserMaJiaAvatar.isVisible = false
            binding.groupComment.isVisible = false
            val model = CollegeSimpleModel(
                it.nickname,
                it.parent_id,
                it.avatar,
                it.title,
                it.desc,
                it.user_count
            )
            mCollegeSimpleModel = model
            binding.btnJoin.setOnClickListener {
                val isLogin = MyMMKV.mmkv.decodeBool("isLogin", false)
                if (isLogin) {
                    JoinCollegeDialogFragment(model).show(
                        supportFragmentManager,
                        "joinCollegeDialog"
                    )
                } else {
                    val loginFragment = LoginFragment()
                    loginFragment.show(supportFragmentManager, "login")
                }
            }
            binding.btnJoinBottom.setOnClickListener {
                val isLogin = MyMMKV.mmkv.decodeBool("isLogin", false)
                if (isLogin) {
                    JoinCollegeDialogFragment(model).show(
                        supportFragmentManager,
                        "joinCollegeDialog"
                    )
                } else {
                    val loginFragment = LoginFragment()
                    loginFragment.show(supportFragmentManager, "login")
                }
            }
        }
        if (it.user != null && it.user!!.user_id.toInt() != 0) {
            isJoinCollege = true
            binding.btnJoin.isVisible = false
            binding.btnJoinBottom.isVisible = false
            binding.imgUserMaJiaAvatar.isVisible = true
            binding.groupComment.isVisible = true
            Glide.with(this@PostDetailActivity)
                .load(it.user?.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.color.img_place_holder)
                .error(R.drawable.avatar)
                .into(binding.imgUserMaJiaAvatar)
        }
    }

    /**
     * These observers are bound to this activity's lifecycle and last for its whole life, unlike
     * the ones registered in setEventBusObserve.
     */
    private fun initDataObserver() {
        model.postDetailData.observe(this) {
            observePostDetail(it)
        }

        model.collegeDetailData.observe(this) {
            observeCollegeDetail(it)
        }

        // A sent comment clears the input, the suggestions and the mentioned users. It is then
        // inserted as a main comment, or as a reply at the stored parent position.
        model.getSendCommentResponse.observe(this) {
            binding.editChat.text?.clear()
            binding.recycleContentUser.isVisible = false
            userList.clear()
            if (mCurrentCommentType == COMMENT_TYPE_MAIN) {
                XLog.d("发布成功--主评论")
                insertNewMainComment(it)
            } else {
                XLog.d("发布成功--二级评论")
                insertNewSecondComment(it, mCurrentSecondParentPosition)
            }
        }

        // A deleted post closes the screen and tells post lists to refresh.
        model.deletePostData.observe(this) {
            finish()
            Bus.post("POST_LIST_CHANGE", true)
        }

        model.aLiSTSData.observe(this) {
            selectPic(it)
        }
        // Each successful search creates a new suggestion adapter built with userList.
        model.atUserList.observe(this){
            if (it.code == 0) {
                val data = it.data as ResponseList?
                data?.let {
                    val atUserListAdapter = AtUserListAdapter(this@PostDetailActivity.userList)
                    binding.recycleContentUser.adapter = atUserListAdapter
                    atUserListAdapter.setList(data.items)
                    atUserListAdapter.setOnItemClickListener { adapter, view, index ->
                        val user = adapter.data[index] as AtItemResponse
                        var isHas = false
                        // A user whose user id and group id are already in the adapter's users is
                        // not added again.
                        for (userId in atUserListAdapter.users) {
                            if (userId.user_id == user.user_id && userId.group_id == user.group_id) {
                                isHas = true
                            }
                        }
                        if (isHas) return@setOnItemClickListener
                        if (searchContent.isBlank()) return@setOnItemClickListener
                        // Replaces the typed query with the mention span. With "hi @ab", the
                        // cursor at 6 and searchContent "@ab", characters 3 to 6 are deleted and
                        // the span is inserted at 3.
                        val endIndex = binding.editChat.selectionEnd
                        val startIndex = endIndex - searchContent.length
                        binding.editChat.text.delete(startIndex, endIndex)
                        val insertIndex = endIndex - searchContent.length
                        userList.add(user)
                        (binding.editChat.text as SpannableStringBuilder).let {
                            val content = noSelectMethod.newSpannable(user)
                            // The space is appended to the end of the text, which is right after
                            // the span only when the span was inserted at the end.
                            it.insert(insertIndex, content).append(" ")
                        }
                        searchContent = ""
                        atUserListAdapter.setList(null)
                        binding.recycleContentUser.isVisible = false
                    }
                }
            }
        }

        // Applies the collect result. Favorites 1 adds one to the count and anything else removes
        // one, never going below 0; a count of 0 shows the label. A non-zero code shows the server
        // message.
        model.collectData.observe(this) {
            if (it.code == 0) {
                val data = it.data as CollectResponse?
                data?.let {
                    postCache.current_user_info.favorites = data.favorites
                    var count = postCache.favorites
                    if (1 == data.favorites) {
                        toast(this, getString(R.string.collect_success))
                        binding.imageCollect.setImageResource(R.mipmap.collect_icon)
                        count += 1
                    } else {
                        binding.imageCollect.setImageResource(R.mipmap.collect_icon_gray)
                        count -= 1
                    }
                    if (count < 0) {
                        count = 0
                    }
                    postCache.favorites = count
                    if (count > 0) {
                        binding.textCollectCount.text = count.toString()
                    } else {
                        binding.textCollectCount.text = this.getString(R.string.collect)
                    }
                }
            } else {
                toast(this,it.msg)
            }
        }
        // Lifecycle-bound bus observers for college list changes and post edits.
        Bus.observe<Boolean>("college_list_change").observe(this, listChangeObserver)
        Bus.observe<Unit>("POST_EDIT").observe(this, postEdit)
    }

    /**
     * Registered in onResume and removed in onPause, so these bus events are handled only while
     * the activity is resumed; isLogin reloads the data.
     */
    private fun setEventBusObserve() {
        Bus.observe<Boolean>("needJoinCollege").observeForever(joinCollegeObserve)
        Bus.observe<String>("SEND_COMMENT_RICH").observeForever(sendCommentRichObserver)
        Bus.observe<SendSecondCommentEvent>("SHOW_SECOND_COMMENT_POP_RICH")
                .observeForever(showSecondCommentPopRich)
        Bus.observe<String>("SEND_COMMENT_POP_DISMISS").observeForever(sendCommentPopDismiss)
        Bus.observe<Image>("SEND_IMAGE_COMMENT").observeForever(sendImageComment)
        Bus.observe<Boolean>("isLogin").observeForever(isLogin)

    }

    private fun removeEventBusObserve() {
        Bus.observe<Boolean>("needJoinCollege").removeObserver(joinCollegeObserve)
        Bus.observe<String>("SEND_COMMENT_RICH").removeObserver(sendCommentRichObserver)
        Bus.observe<SendSecondCommentEvent>("SHOW_SECOND_COMMENT_POP_RICH")
            .removeObserver(showSecondCommentPopRich)
        Bus.observe<String>("SEND_COMMENT_POP_DISMISS").removeObserver(sendCommentPopDismiss)
        Bus.observe<Image>("SEND_IMAGE_COMMENT").removeObserver(sendImageComment)
        Bus.observe<Boolean>("isLogin").removeObserver(isLogin)
    }

    /**
     * 开始评论
     */
    private fun showCommentPop(type: Int) {
        // Records whether the next send is a main comment or a reply, then opens the panel with
        // the keyboard.
        this@PostDetailActivity.mCurrentCommentType = type
        binding.emojiLayout.isVisible = true
        binding.emojiKeyboardLayout.showKeyboard()
    }

    /**
     * Order matters. The binding must exist before initView, and initView must read the intent
     * extras before initDataObserver and initData use postID and collegeID.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UltimateBarX.statusBarOnly(this).color(getColor(R.color.theme_color)).fitWindow(true)
            .light(true).apply()
        initView()
        setClickListener()
        initDataObserver()
        // 获取帖子详情数据
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with removeEventBusObserve in onPause, so each observer is registered once per
        // resume.
        setEventBusObserve()
    }

    override fun onPause() {
        super.onPause()
        removeEventBusObserve()
    }

    /**
     * Reuses this instance for another post. It hides the sheet, reads the new extras and
     * refetches both details.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d("newIntent", intent.toString())
        binding.bottomSheet.isVisible = false
        // Replaces the old scroll listener, which compares against the previous post's header
        // position, with a no-op.
        binding.nestedScrollView.setOnScrollChangeListener { _, _, _, _, _ -> }
        postID = intent!!.getLongExtra("post_id", 0)
        itemType = intent.getIntExtra("item_type", TYPE_DEFAULT)
        collegeID = intent.getLongExtra("college_id", 0)
        firstCommentID = intent.getLongExtra("first_comment_id", 0)
        firstChildCommentID = intent.getLongExtra("first_child_comment_id", 0)
        position = intent.getIntExtra("data_position", -1)
        initData()
    }


    /**
     * Posted so it runs after layout. The sheet spans from the toolbar's bottom to the bottom
     * bar's bottom; values of 200 and 2200 give 2000 pixels.
     */
    private fun setBottomSheetHeight() {
        binding.toolbar.post {
            val commentLayoutHeight =
                    binding.bottomBarLayout.bottom - binding.toolbar.bottom
            binding.bottomSheet.layoutParams.height = commentLayoutHeight
        }
    }

    /**
     * 设置评论布局出现的位置判断
     */
    override fun setBottomSheetComment(screenHeight: Int) {
        // After 100 ms, reads the comment header's on-screen position into location, whose index 1
        // is the Y. A header below screenHeight shows the sheet, expanded for the pull-up item
        // types, and a scroll listener then follows it. Otherwise the sheet stays hidden. Either
        // way the comment view is moved to match.
        binding.bottomSheet.postDelayed({
            binding.commentHeader.headerLayout.getLocationOnScreen(location)
            binding.bottomSheet.isVisible = false
            if (location[1] > screenHeight) {
                // 显示底部布局
                binding.bottomSheet.isVisible = true
                if (itemType == TYPE_PULL_UP_COMMENT || itemType == TYPE_PULL_UP_WITH_TOP_FLAG) {
                    val behavior =
                            BottomSheetBehavior.from(binding.bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    if (isJoinCollege) {
                        binding.groupInput.isVisible = true
                        binding.groupComment.isVisible = false
                    }
                } else {
                    if (isJoinCollege) {
                        binding.groupInput.isVisible = false
                        binding.groupComment.isVisible = true
                    }
                }
                // The sheet shows while scrollY plus screenHeight is below the header Y. With the
                // header at 2400 and a screen height of 1920, it hides once scrollY reaches 480.
                binding.nestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    val isShow = (scrollY + screenHeight) < location[1]
                    binding.bottomSheet.isVisible = isShow
                    if (isJoinCollege) {
                        if (isShow) {
                            binding.groupInput.isVisible = false
                            binding.groupComment.isVisible = true
                        } else {
                            binding.groupInput.isVisible = true
                            binding.groupComment.isVisible = false
                        }
                    }
                    checkCommentView()
                }
            } else {
                if (isJoinCollege) {
                    binding.groupInput.isVisible = true
                    binding.groupComment.isVisible = false
                }
            }
            checkCommentView()
        }, 100)
    }

    /**
     * Keeps the single comment view in the right container: commentBottomLayout when the sheet is
     * hidden, commentSheetLayout when it shows. A view can have only one parent, so it is removed
     * from the old one first.
     */
    private fun checkCommentView() {
        if (binding.bottomSheet.visibility != View.VISIBLE) {
            if (commentView?.parent != binding.commentBottomLayout) {
                if (commentView?.parent != null) {
                    (commentView?.parent as ViewGroup).removeView(commentView)
                }
                binding.commentBottomLayout.let {
                    if (commentView != null) {
                        it.addView(commentView)
                    }
                }
            }
        }
        if (binding.bottomSheet.visibility == View.VISIBLE) {
            if (commentView?.parent != binding.commentSheetLayout) {
                if (commentView?.parent != null) {
                    (commentView?.parent as ViewGroup).removeView(commentView)
                }
                if (commentView != null) {
                    binding.commentSheetLayout.addView(commentView)
                }
            }
        }
    }

    /**
     * True only when the string exactly equals an entry of CustomEmojiUtil.emojiNameList.
     */
    private fun isEmoji(name: String): Boolean {
        CustomEmojiUtil.emojiNameList().forEach {
            if (name == it) {
                return true
            }
        }
        return false
    }
}
