/*
 * Shows one post with its comments and handles commenting, liking, collecting and moderation for
 * it. onCreate reads the post and college ids from the intent and wires the views and observers.
 * initData then asks PostViewModel for the post, the college, the channel list and the ban state.
 * Each answer comes back through an observer that fills the screen and sets role flags (isSelf,
 * isDean, isAdmin, isJoinCollege, isBanned), which later clicks read. Comments are typed into
 * editChat inside a PanelSwitchHelper panel and sent through event-bus keys whose observers are
 * registered only between onResume and onPause.
 */
package com.garrenia.yaya.comment.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.featurekt.bus.Bus
import com.bit.baselib.BaseApplication
import com.bit.baselib.dataCollect
import com.bit.baselib.ktx.setAllOnClickListener
import com.bit.baselib.model.AtItemResponse
import com.bit.baselib.model.BannedModel
import com.bit.baselib.model.ClassList
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.ContentType
import com.bit.baselib.model.OssType
import com.bit.baselib.model.PostCommentAtItemModel
import com.bit.baselib.model.PostCommentOutputModel
import com.bit.baselib.model.PostContentMediaModel
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.findAtStrings
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.bit.baselib.utils.FileStreamToType
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.oss.OssUtil
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.drabevo.graphql.queries.GroupAdminListQuery
import com.effective.android.panel.PanelSwitchHelper
import com.elvishew.xlog.XLog
import com.garrenia.common.util.CustomEmojiUtil
import com.garrenia.common.util.GlideUtil
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.college.CollegeDetailActivity
import com.garrenia.yaya.comment.view.PostCommentView
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.model.busevent.MoveEvent
import com.garrenia.yaya.model.busevent.PublishEvent
import com.garrenia.yaya.model.busevent.SendSecondCommentEvent
import com.garrenia.yaya.model.chat.CollectResponse
import com.garrenia.yaya.model.request.At
import com.garrenia.yaya.model.request.Content
import com.garrenia.yaya.model.request.Image
import com.garrenia.yaya.model.request.SendCommentReq
import com.garrenia.yaya.model.request.Text
import com.garrenia.yaya.mvvm.view_model.PostViewModel
import com.garrenia.yaya.search.SearchListActivity
import com.garrenia.yaya.ui.activity.FragmentsActivity
import com.garrenia.yaya.ui.activity.clazz.ClassDetailActivity
import com.garrenia.yaya.ui.activity.login.LoginActivity
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity
import com.garrenia.yaya.ui.adapter.college.AtUserListAdapter
import com.garrenia.yaya.ui.dialogfragment.ChooseClassDialogFragment
import com.garrenia.yaya.ui.fragment.college.JoinCollegeDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.utils.DataBindingSpan
import com.garrenia.yaya.utils.EmojiUtils
import com.garrenia.yaya.utils.FileHash
import com.garrenia.yaya.utils.NotDeleteSpanMethod
import com.garrenia.yaya.utils.displayUrlLottie
import com.garrenia.yaya.utils.setUserImageClassTitle
import com.garrenia.yaya.widget.MineMorePop
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.lxj.xpopup.XPopup
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPostDetailBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.pritelix.garrenia.utils.TimeUtils
import com.pritelix.garrenia.utils.toast
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import java.io.File
import kotlin.properties.Delegates

/**
 * Numbering shared with mCurrentCommentType: 0 means a reply to the post itself and 1 means a
 * reply under an existing comment.
 */
const val COMMENT_POST_TYPE_MAIN = 0
const val COMMENT_POST_TYPE_SECOND = 1

/**
 * @note 帖子评论页面
 */
class PostDetailActivity : AppCompatActivity(), SettingsCallBacks, EmojiClickListener,
    ChooseClassDialogFragment.BackUpdateListener {


    /**
     * Every request in this class goes through this view model, and its LiveData results are
     * received by the observers registered in initDataObserver.
     */
    val model: PostViewModel by viewModels()

    lateinit var binding: ActivityPostDetailBinding

    private val tag = "PostDetailActivity"

    /**
     * When the launched screen ends with RESULT_OK, the channel list of the current college is
     * reloaded.
     */
    val createClassForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                model.GetChannelListPost(collegeID)
            }
        }

    var showFragment: PostDetailFragment? = null

    /**
     * Started from the poster's nickname and avatar; RESULT_OK from the profile screen reloads the
     * post so its header reflects any change.
     */
    val RefreshForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                model.getPostDetail(postID)
            }
        }

    /**
     * Set from the "post_id" extra in initView and onNewIntent, with 0 when the extra is absent.
     * Reading it before then throws, because Delegates.notNull holds no value yet.
     */
    private var postID: Long by Delegates.notNull()

    // 帖子类型
    private var itemType: Int by Delegates.notNull()

    /**
     * Parent comment id for a reply, set by showSecondCommentPopRich. It is sent as parent_id only
     * while mCurrentCommentType is not 0; otherwise "0" is sent.
     */
    private var mCurrentSecondParentId = ""
    /**
     * Taken from "first_child_comment_id" and "first_comment_id", 0 when absent, and passed to
     * PostCommentView on creation and on reload.
     */
    private var firstChildCommentID = 0L
    private var firstCommentID = 0L
    /**
     * Taken from "college_id"; the college, channel, ban, admin and at-user requests and the
     * comment requests all use it as the group id.
     */
    var collegeID by Delegates.notNull<Long>()
    /**
     * Taken from "data_position", -1 when absent; the shown code only logs it after a like.
     */
    private var position = -1

    // 当前展示的评论类型
    private var mCurrentCommentType = 0


    /**
     * There is only one PostCommentView instance. It is created on the first post load, reloaded
     * on later loads, and moved between the sheet and the bottom layout by checkCommentView.
     */
    private var commentView: PostCommentView? = null
    var isJoinCollege = false
    var collegeDetail: CollegeDetail? = null
    var currentClass: ClassModel? = null
    /**
     * True when one of the post's channels has index 2. onEssenceMoved recomputes it, and the more
     * menu passes it to the pop.
     */
    var isBEssence = false

    /**
     * Set only by onBannedChecked when the server reports banned == 2. While it is set, the input
     * shows the banned hint and the comment pop does not open.
     */
    var isBanned = false

    // 存放控件坐标的临时变量
    private val location = IntArray(2)

    /**
     * Adapter position of the parent comment. It is passed to insertNewSecondComment so the new
     * reply is placed under that parent.
     */
    private var mCurrentSecondParentPosition = 0

    /**
     * Set by observePostDetail. The like, collect and admin handlers read it, so they depend on a
     * post having been loaded first.
     */
    private lateinit var postCache: PostOutputModel

    var isSelf = false


    /**
     * Text passed with SEND_COMMENT_POP_DISMISS, stored as it arrives.
     */
    private var commentContent: String = ""

    private val atReg = "@\\w+"
    private var searchContent: String = ""
    /**
     * Users currently mentioned in editChat. A pick adds one, deleting its span removes it
     * (matched by user_id and group_id), and a successful post clears the list.
     */
    private val userList: MutableList<AtItemResponse> = ArrayList()
    /**
     * Bound to editChat in initView; it builds the span that is inserted for a picked user.
     */
    private val noSelectMethod = NotDeleteSpanMethod

    /**
     * Pages of the emoji ViewPager; PostDetailPanelListener replaces this list each time the
     * emotion panel resizes.
     */
    var fragments = ArrayList<Fragment>()

    // 从哪里进入的沸点的埋点信息
    private var from: Int = 1

    // 用户是不是院长/是否是系统身份
    var isDean = false
    /**
     * Set by observeAdmin when the stored user_id is in the college's admin list.
     */
    var isAdmin = false

    // 帖子发布者是否是院长
    var postOwnerIsDean = false

    /**
     * Join-dialog data, filled only when the current user has not joined. joinCollegeObserve does
     * nothing while it is null.
     */
    private var mCollegeSimpleModel: CollegeSimpleModel? = null

    // 沸点的后台channel列表
    private var postDetailTagList: ArrayList<String>? = arrayListOf<String>()

    /**
     * Replaced whenever channelListPostData delivers a new list.
     */
    var collegeDetailGroupChannelList = ArrayList<ClassModel>()

    /**
     * Built once in onStart, then reused for every keyboard and panel switch.
     */
    private var mHelper: PanelSwitchHelper? = null

    // 时间统计
    private var startTime = 0L
    /**
     * startTime is set in onResume and endTime in onPause; the pair is sent to collectLog as one
     * viewing span.
     */
    private var endTime = 0L

    /**
     * allFulls is the public rich text plus the private rich text, joined by a newline; fulls is
     * the public part alone. showPostDetail picks one of them depending on the privacy rules.
     */
    var allFulls: String = ""
    var fulls: String = ""

    /**
     * fullItems holds the public media only, and allfullItems holds the public media followed by
     * the private media, kept in the same order as the two text parts.
     */
    private var fullItems = ArrayList<PostContentMediaModel>()
    private var allfullItems = ArrayList<PostContentMediaModel>()


    /**
     * initView reads postID and collegeID from the intent before initDataObserver and initData
     * run, because both of those use the ids.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // 状态栏相关设置
        UltimateBarX.statusBarOnly(this).color(getColor(R.color.theme_color)).fitWindow(true)
            .light(true).apply()
        // Records the bottom bar's height once the first layout pass is done, so onResume can put
        // it back after the panel has changed it.
        binding.bottomBarLayout.post {
            firstHeight = binding.bottomBarLayout.height
        }

        initView()

        setClickListener()

        initDataObserver()

        initData()
    }


    /**
     * Registers the bus observers again here because onPause removes them, so events reach this
     * screen only while it is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (mHelper != null) {
            mHelper?.hookSystemBackByPanelSwitcher()
        }
        startTime = System.currentTimeMillis()
        // firstHeight stays 0 until the posted measurement has run, so the first onResume skips
        // restoring the height.
        if (firstHeight > 0) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.height = firstHeight
            binding.bottomBarLayout.layoutParams = params
        }
        setEventBusObserve()
    }

    /**
     * Setting ADJUST_NOTHING leaves keyboard resizing to PanelSwitchHelper. The null check keeps
     * onStart, which runs on every return to the screen, from building a second helper.
     */
    override fun onStart() {
        super.onStart()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        if (null == mHelper) {
            mHelper = PanelSwitchHelper.Builder(this)
                .addKeyboardStateListener {
                    onKeyboardChange { _, _ -> }
                }
                .addEditTextFocusChangeListener {
                    onFocusChange { _, _ -> }
                }
                .addViewClickListener {
                    onClickBefore { }
                }
                .addPanelChangeListener {
                    // These listeners run when the state switches to keyboard, to nothing, to the
                    // emotion panel, and when a panel's size changes.
                    onKeyboard(EmotionBtnDeselectOnKeyboard(this@PostDetailActivity))
                    onNone(EmotionBtnDeselectOnNone(this@PostDetailActivity))
                    onPanel(EmotionPanelListener(this@PostDetailActivity))
                    onPanelSizeChange(PostDetailPanelListener(this@PostDetailActivity))
                }
                .logTrack(true) // Whether to output log
                .build()
        }
    }

    /**
     * The bus observers are registered with observeForever, so they are removed here explicitly.
     * Otherwise each onResume would add another copy and events would arrive while the screen is
     * hidden.
     */
    override fun onPause() {
        super.onPause()
        removeEventBusObserve()
        endTime = System.currentTimeMillis()
        // 收集浏览时长
        model.collectLog(startTime, endTime, postID, from)
    }

    /**
     * Reuses this instance for a different post. It hides the sheet and replaces the scroll
     * listener with one that does nothing, then reads every id again with the same defaults as
     * initView and reloads.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d("newIntent", intent.toString())
        binding.bottomSheet.visibility = View.GONE
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ -> })
        // The platform hands a non-null intent here, so the !! only satisfies the nullable
        // parameter type.
        postID = intent!!.getLongExtra("post_id", 0)
        itemType = intent.getIntExtra("item_type", 1)
        collegeID = intent.getLongExtra("college_id", 0)
        firstCommentID = intent.getLongExtra("first_comment_id", 0)
        firstChildCommentID = intent.getLongExtra("first_child_comment_id", 0)
        position = intent.getIntExtra("data_position", -1)
        initData()
    }


    /**
     * Reads the intent ids, posts postID to "browse_history" so it is recorded as viewed, sets up
     * the emoji, send and edit handlers, and makes the bottom sheet switch between the input bar
     * and the comment bar.
     */
    private fun initView() {
        noSelectMethod.init(binding.editChat)
        postID = intent.getLongExtra("post_id", 0)
        //计入浏览历史
        LiveEventBus.get("browse_history", Long::class.javaObjectType).post(postID)
        itemType = intent.getIntExtra("item_type", 1)
        collegeID = intent.getLongExtra("college_id", 0)

        initEmoji()

        firstCommentID = intent.getLongExtra("first_comment_id", 0)
        firstChildCommentID = intent.getLongExtra("first_child_comment_id", 0)
        position = intent.getIntExtra("data_position", -1)

        // Tapping the collapsed input clears the draft, raises the keyboard and opens the comment
        // pop for a reply to the post itself (type 0), unless the user is banned.
        binding.groupInput.setAllOnClickListener {
            binding.groupInput.visibility = View.VISIBLE
            binding.groupComment.visibility = View.GONE
            binding.editChat.setText("")
            binding.textInput.requestFocus()
            val imm = this@PostDetailActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(this@PostDetailActivity.window.decorView, InputMethodManager.SHOW_FORCED)
            if (isBanned) {
                binding.textInput.hint = getString(R.string.input_banned)
            }
            onCommentClick(it)
        }
        // Asks for recent @ candidates and inserts "@" at the cursor; the TextWatcher then treats
        // the text after it as a search term.
        binding.imageAt.setOnClickListener {
            model.AtRecentPosts(collegeID)
            onAtClick(it)
        }
        //点击底部评论唤起输入框
        binding.groupComment.setAllOnClickListener {
            binding.groupInput.visibility = View.VISIBLE
            binding.groupComment.visibility = View.GONE
            // Users who have not joined may not comment, so the input group is hidden again right
            // after being shown.
            if (!isJoinCollege) binding.groupInput.visibility = View.GONE
            if (isBanned) {
                binding.textInput.hint = getString(R.string.input_banned)
            }
            onCommentPopClick(it)
        }
        // Only members get this switch: when expanded the sheet shows the input bar, and in every
        // other state it shows the comment bar.
        val behavior = BottomSheetBehavior.from(binding.bottomSheet)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (!isJoinCollege) return  //用户未加入院则没有评论
                // 展开时显示输入框，否则显示评论栏
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    binding.groupInput.visibility = View.VISIBLE
                    binding.groupComment.visibility = View.GONE
                    if (isBanned) {//如果被禁言了，则不可评论
                        binding.textInput.hint = getString(R.string.input_banned)
                        binding.textInput.gravity = Gravity.CENTER
                    }
                } else {
                    binding.groupInput.visibility = View.GONE
                    binding.groupComment.visibility = View.VISIBLE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // The sheet's height can only be computed after layout, so it is done here with a posted
        // callback.
        setBottomSheetHeight()
    }

    /**
     * Bottom bar height in pixels, measured once after the first layout; it stays 0 until then.
     */
    private var firstHeight = 0







    /**
     * A true value from "college_list_change" reloads all four requests, for example after the
     * user joins the college.
     */
    private val listChangeObserver = Observer<Boolean> {
        if (it) initData()
    }
    /**
     * Any "POST_EDIT" event reloads everything so the edited post is shown.
     */
    private val postEdit = Observer<Unit> {
        initData()
    }

    /**
     * Sends four independent requests; each reply arrives at its own observer and they can come
     * back in any order.
     */
    internal fun initData() {
        model.getPostDetail(postID)
        model.getCollegeDetail(collegeID)
        model.GetChannelListPost(collegeID)
        model.GetBannedDataPost(collegeID)
    }

    /**
     * Opens the pop for a reply to the post (type 0), but only when not banned. The banned hint
     * itself is set by the caller.
     */
    private fun onCommentClick(v: View) {
        if (!isBanned) {
            binding.editChat.hint = getString(R.string.input_comment)
            showCommentPop(0)
        }
    }

    /**
     * selectionStart is -1 when editChat has no cursor, and then nothing is inserted.
     */
    private fun onAtClick(v: View) {
        val index = binding.editChat.selectionStart
        if (index >= 0) {
            binding.editChat.text.insert(index, "@")
        }
    }

    /**
     * Opens the pop for a reply to the post unless the user is banned.
     */
    private fun onCommentPopClick(v: View) {
        if (!isBanned) {
            showCommentPop(0)
        }
    }

    /**
     * Sets up picture picking, the send button, the delete key that removes whole emoji and
     * mentions, and live @ search while typing.
     */
    private fun initEmoji() {
        // Closes the panel and keeps the current draft in the collapsed input before opening the
        // picker, so the text is still there afterwards.
        binding.selectImgImg.setOnClickListener {
            binding.panelSwitchLayout.visibility = View.INVISIBLE
            //收起键盘 退出键盘模式
            mHelper?.hookSystemBackByPanelSwitcher()
            binding.bottomBarLayout.visibility = View.VISIBLE
            val content = binding.editChat.text.toString().trim()
            if (content.isNotEmpty()) {
                binding.textInput.setText(content)
            }
            selectPic()
        }
        // Blank input only shows a toast. Otherwise the trimmed text is posted to
        // "SEND_COMMENT_RICH", and sendCommentRichObserver builds and sends the request while the
        // panel closes.
        binding.tvSend.setOnClickListener {
            val content = binding.editChat.text.toString().trim()
            if (content.isNotEmpty()) {
                binding.textInput.setText("")
                binding.textInput.setHint("来加一楼~")
                Bus.post("SEND_COMMENT_RICH", content)
                binding.panelSwitchLayout.visibility = View.INVISIBLE
                //收起键盘 退出键盘模式
                mHelper?.hookSystemBackByPanelSwitcher()
                binding.bottomBarLayout.visibility = View.VISIBLE
                return@setOnClickListener
            } else {
                toast("请输入评论")
                return@setOnClickListener
            }
        }
        //删除键：表情整体选中，@对象整体删除
        binding.editChat.setOnKeyListener { v, keyCode, event ->
            var isConsume = false
            // Only the key-down half of the delete key is handled, so one press is not acted on
            // twice.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                val string = binding.editChat.text.toString()
                val length = string.length
                val endSelect = binding.editChat.selectionEnd
                // When the cursor is at position 0 there is nothing to its left to delete.
                if (length > 0 && endSelect != 0) {
                    val lastString = string.substring(endSelect - 1, endSelect)
                    // For text such as "hi[name]" with the cursor at the end, lastIndex is 2 and
                    // tempString is "[name]". If that is a known emoji name, the whole bracket is
                    // selected; otherwise only the "]" is selected.
                    if ("]" == lastString) {
                        val keyString = string.substring(0, endSelect)
                        var lastIndex = keyString.lastIndexOf("[")
                        if (lastIndex < 0) lastIndex = 0
                        val tempString = string.substring(lastIndex, endSelect)
                        if (isEmoji(tempString)) {
                            binding.editChat.setSelection(lastIndex, endSelect)
                            // Returning false lets the default delete remove the current
                            // selection, so a whole emoji goes in one press. The mention check
                            // below is skipped for this press.
                            return@setOnKeyListener false
                        } else {
                            binding.editChat.setSelection(endSelect - 1, endSelect)
                            return@setOnKeyListener false
                        }
                    }
                    val editable = binding.editChat.text
                    val spanStart = Selection.getSelectionStart(editable)
                    val spanEnd = Selection.getSelectionEnd(editable)
                    // Looks for a mention span that ends exactly at the cursor, meaning the
                    // character about to be deleted belongs to a mention.
                    editable.getSpans(
                        spanStart,
                        spanEnd,
                        DataBindingSpan::class.java
                    ).firstOrNull {
                        editable.getSpanEnd(it) == spanStart
                    }?.let { span ->
                        val response = span as AtItemResponse
                        Log.d(tag, "span ${response}")
                        // The press is consumed only when nothing was selected. The span's whole
                        // range is deleted manually, so the default single-character delete must
                        // not run after it.
                        isConsume = spanStart == spanEnd
                        editable.delete(editable.getSpanStart(span), editable.getSpanEnd(span))
                        // Removes the matching entry from userList so the mention is no longer
                        // sent with the comment.
                        val iterator = userList.iterator()
                        Log.d(tag, "user size is:${userList.size}")
                        while (iterator.hasNext()) {
                            val it = iterator.next()
                            if (response.user_id == it.user_id && response.group_id == it.group_id)
                                iterator.remove()
                        }
                        Log.d(tag, "user size is:${userList.size}")
                    }
                }
            }
            return@setOnKeyListener isConsume
        }
        binding.editChat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Runs after each edit. It looks at the text before the cursor, finds the last "@",
            // and starts a user search for the name typed after it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //光标位置
                var atEnd = binding.editChat.selectionStart
                // A cursor at 0 or -1 has no text before it to search.
                if (atEnd > 0) {
                    //当前输入框所有内容
                    val editText = binding.editChat.text
                    //当前输入框光标前的内容字符串
                    val textString = editText.subSequence(0, atEnd).toString()
                    //最后一个@的位置
                    val atStart = textString.lastIndexOf("@")
                    //输入框包含@
                    if (atStart >= 0) {
                        //是否当前内容已生成一个at对象
                        val currentSpanHere =
                            editText.getSpans(atStart, atStart, DataBindingSpan::class.java)
                                .firstOrNull {
                                    editText.getSpanStart(it) == atStart
                                }
                        // Once a "@" already begins a mention span, text typed after it does not
                        // start a new search.
                        if (null != currentSpanHere) {
                            //当前内容已生成一个at对象
                            return
                        }

                        //@+用户名的搜索词
                        val searchAtContent = textString.substring(atStart, atEnd)
                        // Example: "hi @ab" with the cursor at 6 gives atStart 3 and
                        // searchAtContent "@ab". The last match "@ab" becomes searchContent, and
                        // "ab" is searched with a limit of 100.
                        var result = findAtStrings(searchAtContent, atReg)
                        Log.d(tag, "searchAtContent $searchAtContent result  is:$result")
                        if (result.size > 0) {
                            val userNameWrapper = result[result.size - 1]
                            Log.d(tag, "start  search $userNameWrapper")
                            val userName = userNameWrapper.substring(1)
                            // A bare "@" with no name yet starts no request and leaves the list as
                            // it is.
                            if (userName.isNotBlank()) {
                                //没有被at，查询at用户搜索数据
                                binding.recycleContentUser.visibility = View.VISIBLE
                                searchContent = userNameWrapper
                                model.getAtUserList(userName, collegeID, 100)
                            }
                        } else {
                            //不是有效的@搜索
                            binding.recycleContentUser.visibility = View.GONE
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The candidate list scrolls horizontally above the input.
        binding.recycleContentUser.layoutManager =
            LinearLayoutManager(baseContext, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun setClickListener() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        // The local val lets the lambdas below capture one stable binding reference.
        val binding = this.binding
        // Tapping the background closes the panel, resets the helper and keeps the draft in the
        // collapsed input.
        binding.bgLayout.setOnClickListener {
            binding.panelSwitchLayout.visibility = View.INVISIBLE
            mHelper?.resetState()
            binding.bottomBarLayout.visibility = View.VISIBLE
            val content = binding.editChat.text.toString().trim()
            if (content.isNotEmpty()) {
                binding.textInput.setText(content)
            }
        }

        // Tapping a tag records a tracking event and opens a search for that tag's text.
        binding.postDeatilTag.setOnLabelClickListener { _, data, _ ->
            //埋点
            val map = HashMap<String, String>()
            map["yf_os_name"] = "Android"
            dataCollect("yf_tag_click", map)

            SearchListActivity.startActivity(this, data.toString())
        }
    }

    /**
     * Every observer is tied to this activity's lifecycle, so results are delivered only while it
     * is at least started and are dropped when it is destroyed.
     */
    private fun initDataObserver() {
        model.postDetailData.observe(this) {
            onPostDetailLoaded(it)
        }
        model.collegeDetailData.observe(this) {
            onCollegeDetailLoaded(it)
        }
        model.getSendCommentResponse.observe(this) {
            onCommentPosted(it)
        }
        model.deletePostData.observe(this) {
            onPublishFinished(it)
        }
        model.aLiSTSData.observe(this) {
            onOssModelReady(it)
        }
        model.atUserList.observe(this) {
            onAtUsersLoaded(it)
        }
        model.collectData.observe(this) {
            onCollectResult(it)
        }
        LiveEventBus.get("college_list_change", Boolean::class.javaObjectType)
            .observe(this, listChangeObserver)
        LiveEventBus.get("POST_EDIT", Unit::class.java)
            .observe(this, postEdit)
        model.resourceInfo.observe(this) {
            onInfoModelReady(it)
        }
        model.parentCollegeDetailData.observe(this) {
            onCollegeDetailOpened(it)
        }
        //设为隐私
        model.privacyPostData.observe(this) {
            onSettingSaved(it)
        }
        //设为精华
        model.essencePostData.observe(this) {
            onEssenceMoved(it)
        }
        //删除帖子
        model.userRemovePostData.observe(this) {
            onRemovedFromClass(it)
        }
        model.moveChannelListPostData.observe(this) {
            onClassMoved(it)
        }

        //移动到社区列表
        model.channelListPostData.observe(this) {
            onClassListLoaded(it)
        }
        model.bannedDataPostData.observe(this) {
            onBannedChecked(it)
        }
        // Runs after the post has loaded, because observePostDetail requests the admin list only
        // after postCache is set, and observeAdmin reads postCache.
        model.graphqlAdminsList.observe(this) {
            observeAdmin.onChanged(it)
        }
    }





    // 已@的用户

    // 不可删除



    // 二级回复的父条目位置(用于回显)



    // -------------------------------------- 数据监听区 --------------------------------------

    private val onPostDetailLoaded = { model: PostOutputModel ->
        observePostDetail(model)
    }

    /**
     * Called for each college detail response; it decides whether the user has joined and sets up
     * the header clicks.
     */
    private val onCollegeDetailLoaded = { detail: CollegeDetail ->
        observeCollegeDetail(detail)
    }

    /**
     * After a successful send it clears the draft and the mention state, then inserts the new
     * comment into the main list or under the stored parent position, depending on the type the
     * pop was opened with.
     */
    private val onCommentPosted = { model: PostCommentOutputModel ->
        binding.editChat.text.clear()
        binding.recycleContentUser.visibility = View.GONE

        userList.clear()
        if (mCurrentCommentType == TYPE_MAIN) {
            XLog.d("发布成功--主评论")
            insertNewMainComment(model)
        } else {
            XLog.d("发布成功--二级评论")
            insertNewSecondComment(model, mCurrentSecondParentPosition)
        }
    }

    /**
     * deletePostData means the post is gone, so the screen closes and a PublishEvent tells list
     * screens to refresh.
     */
    private val onPublishFinished = { it: Unit ->
        finish()
        //刷新列表
        LiveEventBus.get("POST_LIST_CHANGE", PublishEvent::class.java)
            .post(PublishEvent(true))
    }

    /**
     * The third step of an image comment: the upload credentials requested in onInfoModelReady
     * arrive here, and the compressed picture is uploaded with them. The result goes to
     * PostImageUploadResult.
     */
    private val onOssModelReady = { ossModel: PostViewModel.OssModel? ->
        ossModel?.let {
            val ossUtil = OssUtil(
                this,
                it.aLiSTSData.sts_type,
                it.aLiSTSData.access_key_id,
                it.aLiSTSData.access_key_secret,
                it.aLiSTSData.security_token,
                it.aLiSTSData.endpoint,
                it.aLiSTSData.endpoint_accelerate,
                it.aLiSTSData.path,
                it.aLiSTSData.host
            )

            // Without a picked picture there is nothing to upload, and a "missing image resource"
            // toast is shown.
            if (it.pic != null) {
                with(it.aLiSTSData) {
                    ossUtil.uploadOss(
                        bucket,
                        it.pic!!.fileName,
                        it.pic!!.compressPath,
                        null,
                        PostImageUploadResult(it, this@PostDetailActivity)
                    )
                }
            } else toast("图片资源缺失")
        }
    }

    /**
     * Each successful response replaces the adapter with a new one built on userList and shows the
     * returned candidates.
     */
    private val onAtUsersLoaded = { data: ResponseData<ResponseList<AtItemResponse>> ->
        if (data.code == 0) {
            data.data?.let {
                AtUserListAdapter(userList).apply {
                    binding.recycleContentUser.adapter = this
                    setList(it.items)
                    setOnItemClickListener { adapter, _, position ->
                        val selected = adapter.data[position] as AtItemResponse

                        // A user who is already mentioned with the same user_id and group_id is
                        // not added a second time.
                        if (users.any { selectUser ->
                                selectUser.user_id == selected.user_id &&
                                        selectUser.group_id == selected.group_id
                            }) {
                            return@setOnItemClickListener
                        }

                        // Without an active search term there is no typed "@name" to replace, so
                        // the pick is ignored.
                        if (this@PostDetailActivity.searchContent.isBlank()) {
                            return@setOnItemClickListener
                        }
                        // Example: with searchContent "@ab" and the cursor at 6, characters 3..6
                        // are deleted and the mention span is inserted at 3, followed by a space
                        // added at the end of the text.
                        val selectionEnd: Int = binding.editChat.selectionEnd
                        var selectionStart: Int = selectionEnd - this@PostDetailActivity.searchContent.length
                        binding.editChat.text.delete(selectionStart, selectionEnd)

                        // Gives the same value as before, because selectionEnd was read before the
                        // delete.
                        selectionStart = selectionEnd - this@PostDetailActivity.searchContent.length

                        //添加选中的用户，用于发表评论的参考
                        userList.add(selected)

                        (binding.editChat.text as SpannableStringBuilder).insert(
                            selectionStart,
                            noSelectMethod.newSpannable(selected)
                        ).append(" ")

                        //是否需要重置为空
                        searchContent = ""

                        // Clearing the list keeps a stale candidate from being picked again once
                        // the search is over.
                        setList(null)

                        binding.recycleContentUser.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Updates the saved collect flag and count from the server result. favorites == 1 counts as
     * collected (+1, filled icon); anything else counts as uncollected (-1, gray icon).
     */
    private val onCollectResult = { data: ResponseData<CollectResponse> ->
        data.also {
            if (it.code == 0) {
                data.data?.let {
                    postCache.current_user_info.favorites = it.favorites
                    postCache.favorites.let { favoritesSize ->
                        val newFavoritesSize: Long = if (it.favorites == 1) {
                            toast(this@PostDetailActivity.getString(R.string.collect_success))
                            binding.imageCollect.setImageResource(R.mipmap.collect_icon)
                            favoritesSize + 1L
                        } else {
                            binding.imageCollect.setImageResource(R.mipmap.collect_icon_gray)
                            favoritesSize - 1L
                        }

                        // Keeps the count from going below zero. For example, 0 minus one would
                        // give -1 and is stored as 0, so the label shows the collect text instead
                        // of a number.
                        if (newFavoritesSize < 0L) 0L else newFavoritesSize
                    }.also {
                        postCache.favorites = it
                        if (it > 0L) {
                            binding.textCollectCount.text = "$it"
                        } else {
                            binding.textCollectCount.text =
                                this@PostDetailActivity.getString(R.string.collect)
                        }
                    }
                }
            } else {
                toast(it.msg)
            }
        }
    }

    /**
     * Second step of an image comment. An id of 0 means the server has no such resource yet, so
     * upload credentials are requested for the picture. A known image resource (type 1) is posted
     * straight to "SEND_IMAGE_COMMENT" with no upload.
     */
    private val onInfoModelReady = { model: PostViewModel.InfoModel? ->
        model?.info?.data?.let {
            if (it.id == 0L) {
                //表示还未申请到上传凭证，接下来去获取上传凭证
                this.model.getALiSTS(
                    OssType.OssPostImage.ossType,
                    model.pic
                )
            } else {
                if (it.type == 1) {
                    if (it.info?.image != null) {
                        LiveEventBus.get("SEND_IMAGE_COMMENT", Image::class.java).post(
                            Image(
                                it.info!!.image!!.height,
                                it.info!!.image!!.size,
                                it.info!!.image!!.type,
                                it.info!!.image!!.url,
                                it.info!!.image!!.width,
                                it.info!!.image!!.hash_normal,
                                it.info!!.image!!.hash_compress,
                                it.info!!.image!!.resource_id
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Result of a level-2 college click: opens the class screen with this college's id and the
     * parent college's title.
     */
    private val onCollegeDetailOpened: (CollegeDetail) -> Unit = {
        val intent =
            Intent(this, ClassDetailActivity::class.java)
                .putExtra("college_id", collegeID)
                .putExtra("college_title", it.title)
        startActivity(intent)
    }

    private fun onSettingSaved(it: Unit) {
        toast("设置成功")
    }

    /**
     * Tells other screens about the change as a type-2 MoveEvent carrying currentClass's index,
     * then sets isBEssence from whether the returned channels include index 2.
     */
    private val onEssenceMoved = { it: List<ClassModel>? ->
        toast("设置成功")
        // 精选设置成功
        currentClass?.let { cls ->
            LiveEventBus.get("POST_MOVE_SUCCESS", MoveEvent::class.java).post(
                MoveEvent(2, collegeID, postID, cls.index)
            )
        }
        isBEssence = false
        if (!it.isNullOrEmpty()) {
            it.forEach { classModel ->
                if (classModel.index == 2) {
                    isBEssence = true
                }
            }
        }
    }

    private val onRemovedFromClass = { it: Unit ->
        toast("移出成功")
    }

    /**
     * Posts a type-1 MoveEvent with the current class index, then sets currentClass from the
     * returned channels. Both index 1 and index 100 or above qualify, and the last match in the
     * list wins.
     */
    private val onClassMoved = { it: List<ClassModel>? ->
        toast("移动成功")
        // 修改教室标识成功
        LiveEventBus.get("POST_MOVE_SUCCESS", MoveEvent::class.java).post(
            MoveEvent(1, collegeID, postID, currentClass!!.index)
        )
        if (!it.isNullOrEmpty()) {
            it.forEach { classModel ->
                if (classModel.index == 1) {
                    currentClass = classModel
                }
                if (classModel.index >= 100) {
                    currentClass = classModel
                }
            }
        }
    }

    /**
     * Keeps the latest channel list for the move dialog.
     */
    private val onClassListLoaded: (ClassList) -> Unit = { list ->
        collegeDetailGroupChannelList = list.items
    }

    /**
     * Only banned == 2 changes anything, and it only turns the flag on.
     */
    private fun onBannedChecked(model: BannedModel?) {
        if (model?.banned == 2) {
            isBanned = true
        }
    }





    // 当前评论弹窗的类型，为0时评论直接回复帖子

    // 是否管理员
    // 是否是院长
    // 是否是禁言用户
    // 是否是自己的发布的帖子
    // 是否加入部落
    // 加入部落弹窗使用的部落信息



    private fun setEventBusObserve() {
        // Uses observeForever because these observers are not tied to the lifecycle;
        // removeEventBusObserve must undo each registration with the same key and instance.
        Bus.observe("needJoinCollege", Boolean::class.javaObjectType).observeForever(joinCollegeObserve)
        Bus.observe("SEND_COMMENT_RICH", String::class.java).observeForever(sendCommentRichObserver)
        Bus.observe("SHOW_SECOND_COMMENT_POP_RICH", SendSecondCommentEvent::class.java).observeForever(showSecondCommentPopRich)
        Bus.observe("SEND_COMMENT_POP_DISMISS", String::class.java).observeForever(sendCommentPopDismiss)
        Bus.observe("SEND_IMAGE_COMMENT", Image::class.java).observeForever(sendImageComment)
        Bus.observe("isLogin", Boolean::class.javaObjectType).observeForever(isLogin)
    }

    /**
     * Must list the same keys and observer instances as setEventBusObserve; anything left out
     * stays registered after onPause.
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
        // On a true event it shows the join dialog, but only when the college detail showed that
        // the user has not joined.
        if (it) {
            mCollegeSimpleModel ?: return@Observer
            JoinCollegeDialogFragment(mCollegeSimpleModel!!).show(
                supportFragmentManager, "joinCollegeDialog"
            )
        }
    }

    /**
     * A true value reloads the college detail.
     */
    private val listener = Observer<Boolean> { isFirst ->
        if (isFirst) {
            model.getCollegeDetail(collegeID)
        }
    }

    /**
     * 发送富文本评论
     */
    private val sendCommentRichObserver = Observer<String> {
        // Builds a comment from the posted text. Each mention span is rewritten in editChat as
        // "[@n]", with n counting from 0, and an at entry with the user and group id is added for
        // it. The rewritten text becomes at.full, while text carries the plain string from the
        // event.
        val parentId = if (mCurrentCommentType == 0) "0" else mCurrentSecondParentId
        val atList: MutableList<PostCommentAtItemModel> = mutableListOf()

        val editText = binding.editChat.text
        val index = 0
        // 记录@用户的标号
        var mUserIndex = 0
        // The search starts from the first "@". After each "@" the next search starts 4 characters
        // later.
        var atIndex = index
        while (true) {
            // 找到@的位置
            val start = editText.indexOf("@", atIndex)
            // 下一次查找@的起始位置
            val end = start + 4
            // Among the spans from this "@" to the end, only one that starts exactly at the "@"
            // counts as a mention.
            val spans = editText.getSpans(start, editText.length, DataBindingSpan::class.java)
            var userSpan: DataBindingSpan? = null
            if (spans.isNotEmpty()) {
                Log.d(tag, "user size is:" + spans.size)
                for (span in spans) {
                    Log.d(
                        tag,
                        "text span start:" + editText.getSpanStart(span) + " at start is:" + start
                    )
                    if (editText.getSpanStart(span) == start) {
                        userSpan = span
                        break
                    }
                }

            }
            if (userSpan != null) {
                val atUser = userSpan as AtItemResponse

                // The replaced length covers the nickname plus 2 characters, plus the group title
                // when the group id is above 1 and a title exists. Example: a 3-character nickname
                // with no group title replaces 5 characters with "[@0]".
                if (atUser.group_id != null && atUser.group_id!! > 1L && !atUser.group_title.isNullOrEmpty()) {
                    val replaceEnd = start + atUser.user_nickname.length + atUser.group_title!!.length + 2
                    editText.replace(start, replaceEnd, "[@$mUserIndex]")
                } else {
                    val replaceEnd = start + atUser.user_nickname.length + 2
                    editText.replace(start, replaceEnd, "[@$mUserIndex]")
                }
                ++mUserIndex
                val postCommentAtItemModel = PostCommentAtItemModel(atUser.user_id, atUser.group_id ?: 0L)
                atList.add(postCommentAtItemModel)

            }
            // The loop ends when no further "@" is found after the current one.
            atIndex = editText.indexOf("@", end)
            if (atIndex < 0) {
                break
            }
        }
        // Type 1 is plain text; when there is at least one mention the type becomes 3 and the at
        // block is attached.
        var type = 1
        var at: At? = null
        if (atList.size > 0) {
            type = 3
            at = At(atList, editText.toString())
        }
        val text = Text(it)
        val content = Content(at, type, image = null, text = text)
        val sendCommentData = SendCommentReq(
            content = content,
            group_id = collegeID.toString(),
            post_id = postID.toString(),
            parent_id = parentId
        )
        model.sendComment(sendCommentData)
    }

    /**
     * 显示第二条评论框
     */
    private val showSecondCommentPopRich = Observer<SendSecondCommentEvent> {
        // A banned user gets a toast instead of the reply pop.
        if (isBanned) {
            toast(this@PostDetailActivity, R.string.input_banned)
            return@Observer
        }

        // Stores the parent id and its list position for the reply, shows "回复：name" as the hint,
        // and opens the pop as type 1 so the next send goes under that comment.
        mCurrentSecondParentId = ""
        mCurrentSecondParentPosition = 0
        mCurrentSecondParentId = it.parentId
        mCurrentSecondParentPosition = it.currentPosition
        val userName = it.userName
        binding.editChat.hint = "回复：$userName"
        showCommentPop(1)
    }

    /**
     * 发送评论弹框消失
     */
    private val sendCommentPopDismiss = Observer<String> {
        // Keeps the draft text passed when the comment pop is dismissed.
        commentContent = it
    }

    /**
     * 发送图片评论
     */
    private val sendImageComment = Observer<Image> {
        // Sends a comment whose only content is the image (comment_type 2) with empty text. It
        // uses the same parent choice as text comments, so an image can also be a reply.
        val parentId = if (mCurrentCommentType == 0) "0" else mCurrentSecondParentId
        val content = Content(
            image = it,
            text = Text(""),
            comment_type = 2,
            at = null
        )
        val sendCommentData = SendCommentReq(
            content = content,
            group_id = collegeID.toString(),
            parent_id = parentId,
            post_id = postID.toString()
        )
        model.sendComment(sendCommentData)
    }

    /**
     * 用户是否已登陆
     */
    private val isLogin = Observer<Boolean> {
        // Reloads everything once the user logs in so role and join state are correct.
        if (it) {
            initData()
        }
    }

    /**
     * 观察管理员
     */
    private val observeAdmin = Observer<GroupAdminListQuery.GroupUserListAdmin> {
        // isAdmin is reset first, so a later list that no longer contains the user clears it. Each
        // admin's user_id is compared with the user_id stored in MMKV.
        isAdmin = false
        if (!it.items.isNullOrEmpty()) {
            for (i in it.items) {
                if (i!!.user_id!!.toLong() == MyMMKV.mmkv.decodeLong("user_id")) {
                    isAdmin = true
                }
            }
        }
        // The more button is shown to the poster, the college owner and admins, and hidden from
        // everyone else.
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
        // Reloads only the post.
        model.getPostDetail(postID)
    }

    /**
     * 观察部落详情
     */
    private fun observeCollegeDetail(it: CollegeDetail) {
        // A missing user, or a user_id of 0, means the viewer is not a member. In that case the
        // join buttons are shown, the comment bar is hidden, and the join dialog data is prepared.
        collegeDetail = it
        if(it.user == null || it.user!!.user_id.toInt() == 0){
            isJoinCollege = false
            binding.btnJoin.visibility = View.VISIBLE
            binding.btnJoinBottom.visibility = View.VISIBLE
            binding.imgUserMaJiaAvatar.visibility = View.GONE
            binding.groupComment.visibility = View.GONE

            // 展示加入部落按钮
            val collegeSimpleModel = CollegeSimpleModel(
                nickname = it.nickname,
                id = it.parent_id,
                avatar = it.avatar,
                title = it.title,
                desc = it.desc,
                user_count = it.user_count)
            // Stored as well so the "needJoinCollege" event can open the same dialog.
            mCollegeSimpleModel = collegeSimpleModel

            // Logged-in users get the join dialog; anyone else gets the login dialog first.
            binding.btnJoin.setOnClickListener {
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
            // A member gets the comment bar and the avatar from their membership in place of the
            // join buttons.
            isJoinCollege = true
            binding.btnJoin.visibility = View.GONE
            binding.btnJoinBottom.visibility = View.GONE
            binding.imgUserMaJiaAvatar.visibility = View.VISIBLE
            binding.groupComment.visibility = View.VISIBLE
            GlideUtil.load(this, it.user?.avatar, binding.imgUserMaJiaAvatar, null, R.drawable.avatar)
        }

        // 加载部落头像
        GlideUtil.load(this, it.avatar, binding.imgCollegeAvatar, null,  R.drawable.photo_pic)
        // For item types 3 and 4 tapping only closes the screen. Otherwise a level-1 college opens
        // its detail page, and a level-2 college first loads its parent, which
        // onCollegeDetailOpened then opens.
        binding.imgCollegeAvatar.setOnClickListener { _ ->
            when(itemType){
                3, 4 -> this@PostDetailActivity.finish()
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







    /**
     * Same branching as the college avatar and title clicks, taking the activity and the detail as
     * arguments and reporting the click to Tracker first.
     */
    private fun onCollegeDetailClick(human: PostDetailActivity, detail: CollegeDetail, v: View?) {
        Tracker.onClick(v)
        if (human.itemType == 3 || human.itemType == 4){
            human.finish() } else {
            if (detail.level == 1) {
                val intent = Intent(human, CollegeDetailActivity::class.java)
                intent.putExtra("college_id", human.collegeID)
                human.startActivity(intent)
            } else if (detail.level == 2) {
                human.model.getParentCollegeDetail(detail.parent_id)
            } }
    }

    /**
     * Fills the whole post header and footer from one response, works out the viewer's role, and
     * then requests the admin list, which decides whether the more button is shown.
     */
    private fun observePostDetail(post: PostOutputModel){
        postCache = post
        // The first call creates the comment view; later calls reload it with the current ids.
        initCommentView(post.user_id)
        // Once postOwnerIsDean is set it is only ever set, so it stays true for this screen.
        if (post.group_info.owner == post.user_id){
            postOwnerIsDean = true
        }

        val user = post.current_user
        val group = post.group_info
        val postIsSelf = user != null && post.user_id == user.user_id
        val userIsDean = group != null && group.owner == MyMMKV.mmkv.decodeLong("user_id")
        // The poster viewing their own post counts as self, and as dean too when they own the
        // group. The group owner viewing someone else's post counts only as dean. Everyone else is
        // neither.
        when {
            postIsSelf && group != null -> {
                isDean = userIsDean
                isSelf = true
            }
            user != null && group != null && userIsDean -> {
                isDean = true
                isSelf = false
            }
            else -> {
                isDean = false
                isSelf = false
            }
        }

        model.getGraphqlQueryAdmins(collegeID)
        postDetailTagList = ArrayList()
        if (post.tag != null){
            postDetailTagList = post.tag
        }
        binding.postDeatilTag.setLabels(postDetailTagList)
        // A channel with index 2 marks the post as essence, and any other channel becomes
        // currentClass; with several such channels, the last one wins.
        if (post.group_channel != null && post.group_channel!!.isNotEmpty()){
            post.group_channel?.let {
                for (model in it){
                    if (model.index == 2){
                        isBEssence = true
                    } else {
                        currentClass = model
                    }
                }
            }
        }
        binding.run {
            if (post.content.title == ""){
                txtPostTitle.visibility = View.GONE
            } else {
                txtPostTitle.text = post.content.title
                txtPostTitle.visibility = View.VISIBLE
            }
            txtCollegeTitle.text = group.title
            //显示社团title



            if (post.user_info == null){
                txtUserNickName.text = resources.getString(R.string.user_quit_college)
                yuanLaoYa.visibility = View.GONE
            } else {
                txtUserNickName.text = post.user_info?.nickname
                if (post.user_info?.nickname_color.isNullOrEmpty()){
                    txtUserNickName.setTextColor(Color.parseColor("#707070"))
                } else {
                    // nickname_color holds hex digits without the "#", so the prefix is added
                    // before parsing; an empty value uses gray.
                    txtUserNickName.setTextColor(Color.parseColor("#" + post.user_info?.nickname_color))
                }
                displayUrlLottie(this@PostDetailActivity,yuanLaoYa,post.user_info?.title_url)
            }
            post.user_info?.let { setUserImageClassTitle(imageClass,it.class_title_type) }
            val opts = RequestOptions.bitmapTransform(RoundedCorners(7))

            GlideUtil.load(this@PostDetailActivity,post.user_info?.avatar,imgPostOwnerAvatar,R.drawable.avatar,opts)
            displayUrlLottie(this@PostDetailActivity,avatarFrameLottie,post.user_info?.avatar_frame_url)
            txtCreateDate.text = TimeUtils.getTimeFormatDetailText(post.create_time)
            // Counts above 9999 show a capped label, and 0 or less shows the plain word. For
            // example, 12000 shows not_over_ten_thousand and 0 shows str_comment.
            textCommentCount.text = when {
                post.comment_count > 9999 -> getString(R.string.not_over_ten_thousand)
                post.comment_count <= 0 -> getString(R.string.str_comment)
                else -> post.comment_count.toString()
            }
            textCollectCount.text =  when {
                post.favorites > 9999 -> getString(R.string.not_over_ten_thousand)
                post.favorites <= 0 -> getString(R.string.collect)
                else -> post.favorites.toString()
            }


            // A favorites value of 1 means the current user has already collected the post.
            if (1 == post.current_user_info.favorites) {
                imageCollect.setImageResource(R.mipmap.collect_icon)
            } else {
                imageCollect.setImageResource(R.mipmap.collect_icon_gray)
            }
            txtLikeCountPostDetail.text = when {
                post.like > 9999 -> getString(R.string.not_over_ten_thousand)
                post.like <= 0 -> getString(R.string.likes)
                else -> { post.like.toString() }
            }

            initLikeBtn(post)
            binding.txtCommentsCount.text = "全部评论"
            binding.commentHeader.txtCommentHeader.text = "全部评论"

            // Renders the body last, after the roles are known, because the private part is shown
            // only to the poster or to someone who liked it.
            showPostDetail(post)

            //头像点击事件
            //要求是  点击自己头像进入自己的主页  点击他人需要传递学院ID过去 进入他人头像身份页面  否则提示社团他已退出学院
            txtUserNickName.setOnClickListener { it ->
                Tracker.onClick(it)
                // The viewer's own profile opens FragmentsActivity. Another user's profile opens
                // PersonInfoNewActivity with the group and a flag for whether the viewer owns the
                // group. A user_id of 0 or missing user info means that user has left.
                if (LoginActivity.checkIsLoginSuccess()){
                    if (post.user_info != null && !(post.user_info?.user_id == 0L)) {
                        if (post.user_info?.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)){
                            FragmentsActivity.startActivity(this@PostDetailActivity)
                        }else {
                            //他人状态
                            val groupId =  post.group_info != null && post.group_info?.owner == MyMMKV.mmkv.decodeLong("user_id")

                            // Launched for a result so a RESULT_OK on return reloads the post.
                            RefreshForResult.launch(Intent(this@PostDetailActivity, PersonInfoNewActivity::class.java).apply {
                                putExtra("person_id",post.user_info!!.user_id)
                                putExtra("group_id",post.user_info!!.group_id)
                                putExtra("group_name",post.group_info.title)
                                putExtra("group_dean",groupId )
                            })
                        }
                    }else{
                        toast(this@PostDetailActivity,"该用户已经退出学院")
                    }


                }else{
                    LoginActivity.startLoginActivity(this@PostDetailActivity,"login")
                }

            }
            imgPostOwnerAvatar.setOnClickListener {
                Tracker.onClick(it)
                if (LoginActivity.checkIsLoginSuccess()){
                    if (post.user_info != null && !(post.user_info?.user_id == 0L)) {
                        if (post.user_info?.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)){
                            FragmentsActivity.startActivity(this@PostDetailActivity)
                        }else {
                            //他人状态
                            val groupId =  post.group_info != null && post.group_info?.owner == MyMMKV.mmkv.decodeLong("user_id")

                            RefreshForResult.launch(Intent(this@PostDetailActivity, PersonInfoNewActivity::class.java).apply {
                                putExtra("person_id",post.user_info!!.user_id)
                                putExtra("group_id",post.user_info!!.group_id)
                                putExtra("group_name",post.group_info.title)
                                putExtra("group_dean",groupId )
                                putExtra("FROM",1)
                            })
                        }
                    }else{
                        toast(this@PostDetailActivity,"该用户已经退出学院")
                    }


                }else{
                    LoginActivity.startLoginActivity(this@PostDetailActivity,"login")
                }

            }

            // Sends active = 2 to cancel an existing collect and 1 to collect; the result updates
            // the icon and count in onCollectResult.
            groupCollect.setAllOnClickListener(listener = {
                Tracker.onClick(it)

                val isLogin = MyMMKV.mmkv.decodeBool("isLogin", false)
                if (isLogin) {
                    // 已收藏时传2取消收藏，否则传1收藏
                    val active = if (postCache.current_user_info.favorites == 1) {
                        2
                    } else {
                        1
                    }
                    model.postCollectOrCancelCollect(postCache.id, active)
                } else {
                    val loginDialog = LoginFragment()
                    loginDialog.show(supportFragmentManager, "login")
                }
            })

        }

    }











    /**
     * Rich posts (type 2) go to PostDetailFragment and link posts (type 3) go to
     * PostDetailLinkFragment; any other type shows no body.
     */
    private fun showPostDetail(post: PostOutputModel) {
        when (post.content.content_type) {
            2 -> {
                fullItems = post.content.rich.items as ArrayList<PostContentMediaModel>
                allfullItems.clear()
                allfullItems.addAll(fullItems)
                allfullItems.addAll(post.content.rich_privacy?.items?: ArrayList<PostContentMediaModel>())
                // The private text is placed after a newline, so the fragment shows it below the
                // public text in the same order as allfullItems.
                allFulls = post.content.rich.full + "\n" + post.content.rich_privacy?.full
                fulls = post.content.rich.full.toString()
                // Private content is shown in full only to the poster or to someone who has liked
                // the post. Everyone else sees the public part and the like prompt llBgGood.
                if (post.content.content_privacy == ContentType.CONTENT_PRIVACY.type) {
                    if(post.current_user_info.like == 1 || isSelf){
                        binding.llBgGood.visibility = View.GONE
                        if (post.content.rich.full != null)
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.postDetailContainer, PostDetailFragment(allFulls, allfullItems, null), "postdetail").commit()
                    }else{
                        binding.llBgGood.visibility = View.VISIBLE
                        if (post.content.rich.full != null)
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.postDetailContainer, PostDetailFragment(fulls, fullItems, null), "postdetail").commit()
                    }
                } else {
                    binding.llBgGood.visibility = View.GONE
                    if (post.content.rich.full != null) {
                        supportFragmentManager.beginTransaction().replace(R.id.postDetailContainer, PostDetailFragment(fulls, fullItems, null))
                            .commit()
                    }
                }
            }
            // Link posts have no separate title view, so the title is hidden.
            3 -> {
                binding.txtPostTitle.visibility = View.GONE
                supportFragmentManager.beginTransaction().replace(R.id.postDetailContainer, PostDetailLinkFragment(post)).commit()
            }
        }
    }

    /**
     * Sets the button to the server's like state, then handles each click optimistically: the
     * local count and animation change at once, and the server result is observed separately.
     */
    private fun initLikeBtn(post: PostOutputModel) {
        // Progress 1 shows the finished liked frame, and 0 shows unliked.
        binding.btnLikePostDetail.setProgress(if (post.current_user_info.like == 1) 1f else 0f)

        binding.btnLikePostDetail.setOnClickListener {
            val isLogin = MyMMKV.mmkv.decodeBool("isLogin", false)
            if (!isLogin) {
                val loginFragment = LoginFragment()
                loginFragment.show(supportFragmentManager, "login")
                return@setOnClickListener
            }
            val isDiscoverTopicSelection = postCache.current_user_info.like
            val target =
                if (isDiscoverTopicSelection == 1) 2 else 1
            // Clicks while the animation is still playing are ignored, so a quick double tap does
            // not send two requests.
            if (binding.btnLikePostDetail.isAnimating) return@setOnClickListener
            // Each result is posted to "like_observer" as a map from post id to like state. When a
            // viewer other than the poster likes private content, the post is reloaded so the
            // hidden part appears.
            model.likePost(target, post.id).observe(this) {
                Log.d(
                    tag,
                    "position is:" + position
                )
                LiveEventBus.get("like_observer", HashMap::class.java)
                    .post(
                        HashMap<Long, Int>().apply {
                            put(
                                post.id,
                                it.like
                            )
                        })
                if (postCache.content.content_privacy == ContentType.CONTENT_PRIVACY.type) {
                    if(!isSelf && it.like == 1 ){
                        model.getPostDetail(postID)
                    }
                }
            }
            //取消点赞，动画进度回退，前端计数自减
            if (isDiscoverTopicSelection == 1) {
                // Unliking private content that is not the viewer's own puts back the public-only
                // body and the like prompt.
                binding.btnLikePostDetail.setProgress(0f)
                postCache.like -= 1
                if (postCache.content.content_privacy == ContentType.CONTENT_PRIVACY.type) {
                    if(!isSelf ){
                        binding.llBgGood.visibility = View.VISIBLE
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.postDetailContainer,
                                PostDetailFragment(fulls, fullItems, null),
                                "postdetail"
                            ).commit()
                    }
                }
            }
            //点赞，动画进度到最后，前端计数自增
            if (isDiscoverTopicSelection != 1) {
                binding.btnLikePostDetail.playAnimation()
                postCache.like += 1
            }
            // Stored so the next click toggles the other way.
            postCache.current_user_info.like = target
            // Here 0 shows the word "点赞" and above 9999 shows "9999+"; negative counts show as
            // numbers.
            binding.txtLikeCountPostDetail.text = when {
                postCache.like > 9999 -> "9999+"
                postCache.like == 0 -> "点赞"
                else -> "${postCache.like}"
            }
        }
    }

    /**
     * Shows the more button and builds a menu that depends on the role. Poster and dean, or poster
     * and admin, get the essence switch. A poster alone loses the move-to-essence item. A
     * non-poster dean or admin loses edit and delete.
     */
    private fun initEditPostBtn(isSelf: Boolean, isDean: Boolean, isAdmin: Boolean, post:PostOutputModel) {
        binding.btnEditPost.visibility = View.VISIBLE
        binding.btnEditPost.setOnClickListener {
            // The tracking event is sent only for a dean.
            if (isDean) {
                dataCollect1()
            }

            val pop = MineMorePop(this)
            pop.setArrowWidth(dp2px(5))
            pop.setArrowHeight(dp2px(6))
            pop.setArrowRadius(dp2px(3))
            pop.setBubbleBgColor(Color.WHITE)
            if (isSelf && isDean) {
                pop.post {
                    pop.showIsEssence(isBEssence)
                }
            }

            if (isSelf && !isDean && !isAdmin) {
                pop.post {
                    pop.hideMoveGoodBtn()
                }
            }

            if (isSelf && !isDean && isAdmin) {
                pop.post {
                    pop.showIsEssence(isBEssence)
                }
            }

            if (!isSelf && isDean) {
                pop.post {
                    pop.hideEditDeleteBtn(isBEssence)
                }
            }

            if (!isSelf && !isDean && isAdmin) {
                pop.post {
                    pop.hideEditDeleteBtn(isBEssence)
                }
            }

            // PostMoreMenuClick receives the post and isDean to act on the chosen item.
            pop.onClickEvent = PostMoreMenuClick(post,pop, this, isDean)
            val p = XPopup.Builder(it.context)
                .isDestroyOnDismiss(true)
                .atView(it)
                .offsetY(dp2px(6))
                .asCustom(pop)
            p.show()
        }
    }

    data class BtnPublishState(
        var postPic: String?,
        var postText: String?,
        var btnEnable: Boolean
    )

    /**
     * Opens the gallery for a single image; GIF is allowed and cropping is skipped for the types
     * in getNotSupportCrop. The pick goes to MeOnResultCallbackListener.
     */
    private fun selectPic() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(false)
            .isPageSyncAlbumCount(true)
            .setQueryFilterListener { selectPicFilter(it) }
            .setSelectionMode(1)
            .isDisplayTimeAxis(true)
            .isOnlyObtainSandboxDir(false)
            .isPageStrategy(true)
            .isOriginalControl(false)
            .isDisplayCamera(true)
            .setSkipCropMimeType(getNotSupportCrop().toString())
            .isWithSelectVideoImage(false) // 图片和视频是否可以同选
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(false)
            .isPreviewZoomEffect(true)
            .isPreviewImage(true) // 是否可以预览图片
            .isPreviewVideo(true) // 是否可以预览视频
            .isPreviewAudio(true)
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(1)
            .setMaxVideoSelectNum(1)
            .isGif(true)
            .forResult(MeOnResultCallbackListener())
    }

    /** Album filter: every picture may be picked. */
    private fun selectPicFilter(media: LocalMedia): Boolean = false

    /**
     * GIF and WebP are the types passed as crop-exempt.
     */
    private fun getNotSupportCrop(): Array<String> {
        return arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }

    /**
     * Joins the paths of all non-audio picks with commas and posts them as a SelectPicQrCodeEvent.
     * Example: paths "a" and "b" give "a,b".
     */
    inner class QrCodeResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            if (result.isEmpty()) return

            val sb = StringBuilder()
            for (media:LocalMedia in result) {

                if (media.chooseModel == SelectMimeType.ofAudio()) {
                    continue
                } else {
                    // Prefers the compressed path, then the cropped path, then the real path.
                    val path = if (media.isCompressed) {
                        media.compressPath
                    } else if (media.isCut) {
                        media.cutPath
                    } else {
                        media.realPath
                    }
                    if (path != null) {
                        if (path.isNotEmpty()) {
                            sb.append("$path,")
                        }
                    }
                }
            }
            // Drops the trailing comma that the loop leaves behind.
            if (sb.isNotEmpty()) {
                val path = sb.substring(0, sb.length - 1)
                Bus.post(SelectPicQrCodeEvent(path))
            }
        }

        override fun onCancel() {

        }
    }

    /**
     * Records which kind of reply the next send is (0 for the post, 1 for a comment) and switches
     * the panel into keyboard mode.
     */
    private fun showCommentPop(commentType: Int) {
        binding.bottomBarLayout.visibility = View.GONE
        mCurrentCommentType = commentType
        binding.panelSwitchLayout.visibility = View.VISIBLE
        mHelper?.toKeyboardState(true)
    }

    /**
     * Creates the comment view only once. postType 2 is passed as given, and comment clicks are
     * blocked while the user has not joined.
     */
    private fun initCommentView(post_owner_id: Long) {
        if(commentView == null){
            commentView = PostCommentView(
                activity = this,
                postType = 2,
                postID = this.postID,
                postOwnerID = post_owner_id,
                firstCommentID = this.firstCommentID,
                firstChildCommentID = this.firstChildCommentID
            ).apply{
                setHelper(object:  PostCommentView.ICommentHelper{
                    override fun interceptCommentClickEvent(): Boolean =  !isJoinCollege

                })
            }}else{
            // Later post loads reuse the same view with the current ids instead of creating
            // another one.
            commentView!!.reload(post_owner_id, this.postID, this.firstCommentID, this.firstChildCommentID)
        }

    }

    private fun insertNewMainComment(data: PostCommentOutputModel) {
        commentView?.insertNewMainComment(data)
    }

    private fun insertNewSecondComment(data: PostCommentOutputModel,position: Int) {
        commentView?.insertNewSecondComment(data,position)
    }

    /**
     * The sheet fills the space between the toolbar's bottom and the bottom bar's bottom, measured
     * once after layout.
     */
    private fun setBottomSheetHeight() {
        binding.toolbar.post {
            var height = binding.bottomLinear.bottom- binding.toolbar.bottom
            binding.bottomSheet.layoutParams.height = height
        }
    }





    //展开 // screenHeight 屏幕内容高度
    override fun setBottomSheetComment(screenHeight: Int) {
        // Called by PostDetailFragment with the screen height. The 100 ms delay lets the body lay
        // out before the comment header's on-screen y is read into location.
        binding.bottomSheet.postDelayed({
            binding.commentHeader.headerLayout.getLocationOnScreen(location)
            binding.bottomSheet.visibility = View.GONE
            //展开评论框
            if (location[1] > screenHeight) {
                binding.bottomSheet.visibility = View.VISIBLE
                if (itemType == 2
                    || itemType == 4
                ) {
                    val behavior = BottomSheetBehavior.from(binding.bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    if (isJoinCollege) {
                        binding.groupInput.visibility = View.VISIBLE
                        binding.groupComment.visibility = View.GONE
                        if (isBanned) {
                            binding.textInput.hint = getString(R.string.input_banned)
                            binding.textInput.gravity = Gravity.CENTER
                        }
                    }
                } else {
                    if (isJoinCollege) {
                        binding.groupInput.visibility = View.GONE
                        binding.groupComment.visibility = View.VISIBLE
                    }
                }
                //滚动的时候监听
                binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    // 评论头部尚未滚入屏幕
                    if (scrollY + screenHeight < location[1]) {
                        // Example: header y 2400 and screen height 2000. At scrollY 300, 2300 <
                        // 2400, so the sheet stays. At scrollY 500 the header is on screen, so the
                        // sheet hides and the inline input shows.
                        binding.bottomSheet.visibility = View.VISIBLE
                        if (isJoinCollege) {
                            binding.groupInput.visibility = View.GONE
                            binding.groupComment.visibility = View.VISIBLE
                        }
                    } else {
                        binding.bottomSheet.visibility = View.GONE
                        if (isJoinCollege) {
                            binding.groupInput.visibility = View.VISIBLE
                            binding.groupComment.visibility = View.GONE
                            if (isBanned) {
                                binding.textInput.hint = getString(R.string.input_banned)
                                binding.textInput.gravity = Gravity.CENTER
                            }
                        }
                    }
                    // After each visibility change the comment view moves to whichever container
                    // is now visible.
                    checkCommentView()
                })
            } else {
                //隐藏评论框
                if (isJoinCollege) {
                    binding.groupInput.visibility = View.VISIBLE
                    binding.groupComment.visibility = View.GONE
                    if (isBanned) {
                        binding.textInput.hint = getString(R.string.input_banned)
                        binding.textInput.gravity = Gravity.CENTER
                    }
                }
            }
            // Also runs when the header was already on screen, so the comment view ends up in the
            // bottom layout.
            checkCommentView()
        }, 100)
    }

    /**
     * 选择添加评论view的位置
     */
    private fun checkCommentView() {
        // bottomSheet隐藏时放到底部布局
        if (binding.bottomSheet.visibility != View.VISIBLE &&
            commentView?.parent != binding.commentBottomLayout
        ) {
            // A view can have only one parent, so it is removed from its current container before
            // being added to the other one.
            if (commentView?.parent != null) {
                (commentView?.parent as ViewGroup).removeView(commentView)
            }
            if (commentView != null) {
                binding.commentBottomLayout.addView(commentView)
            }
        }
        if (binding.bottomSheet.visibility == View.VISIBLE &&
            commentView?.parent != binding.commentSheetLayout
        ) {
            if (commentView?.parent != null) {
                (commentView?.parent as ViewGroup).removeView(commentView)
            }
            if (commentView != null) {
                binding.commentSheetLayout.addView(commentView)
            }
        }
    }

    private fun getFootView(): View {
        return View.inflate(this@PostDetailActivity, R.layout.view_emoji_foot, null)
    }

    private fun getHeadView(): View {
        return View.inflate(this@PostDetailActivity, R.layout.view_emoji_header, null)
    }

    /**
     * Returns true only when the whole bracketed text equals a name from CustomEmojiUtil's list.
     */
    private fun isEmoji(text: String): Boolean {
        val emojiList = CustomEmojiUtil.emojiNameList()
        for (name in emojiList) {
            if (text == name) {
                return true
            }
        }
        return false
    }

    /**
     * Emoji panel actions. Type 0 appends the emoji name and moves the cursor to the end. Type 1
     * deletes a whole "[name]" emoji before the cursor, or else one character. Type 2 sends the
     * trimmed text.
     */
    override fun click(type: Int, name: String?) {
        when (type) {
            0 -> {
                //emoji点击
                if (!name.isNullOrEmpty()) {
                    binding.editChat.text.append(name)
                    binding.editChat.setSelection(binding.editChat.text.length)
                }
            }
            1 -> {
                //删除
                val color: String = binding.editChat.text.toString()
                val length: Int = color.length
                val index: Int = binding.editChat.selectionEnd
                // Nothing is deleted when the text is empty or the cursor is at the start.
                if (length > 0 && index != 0) {
                    val s = color.substring(index - 1, index)
                    if ("]" == s) {
                        val s1 = color.substring(
                            0, index
                        )
                        val i = s1.lastIndexOf("[")
                        val ss = color.substring(
                            if (i < 0) 0 else i, index
                        )
                        // Unlike the delete key, this checks with EmojiUtils and removes the emoji
                        // directly instead of selecting it first.
                        if (EmojiUtils.isEmoji(ss)) {
                            binding.editChat.text.delete(if (i < 0) 0 else i, index)
                            return
                        }
                        binding.editChat.text.delete(index - 1, index)
                    } else {
                        binding.editChat.text.delete(index - 1, index)
                    }
                }
            }
            2 -> {
                //发送
                val textComment = binding.editChat.text.toString().trim()
                if (textComment.isEmpty()) {
                    toast(this, "请输入评论")
                    return
                }
                binding.textInput.setText("")
                binding.textInput.hint = "来加一楼~"
                // Posts the text to the "SEND_COMMENT_RICH" key on LiveEventBus, then closes the
                // panel. setEventBusObserve registers the sender for the same key name on Bus.
                LiveEventBus.get("SEND_COMMENT_RICH", String::class.java).post(textComment)
                binding.panelSwitchLayout.visibility = View.INVISIBLE
                mHelper?.hookSystemBackByPanelSwitcher()
                binding.bottomBarLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Choosing index 1 sends the current class index with mode 2, while any other choice sends
     * that class's index with mode 1.
     */
    override fun setSelectClass(classModel: ClassModel) {
        if (classModel.index == 1) {
            model.MovePost(currentClass!!.index, postID, 2)
        } else {
            model.MovePost(classModel.index, postID, 1)
        }
    }

    private fun dataCollect1() {
        val map = hashMapOf<String, Any>("yf_os_name" to "Android")
        dataCollect("yf_leader_manage_click", map)
    }

    fun dataCollect2(type: Int) {
        val map = hashMapOf<String, Any>("yf_leader_manage_result" to type)
        dataCollect("yf_leader_manage_result_click", map)
    }



    companion object {
        const val TYPE_MAIN = 0

        /**
         * Adds the comment ids only when given, so the activity reads 0 for them and -1 for
         * data_position.
         */
        fun startActivity(
            context: Context,
            postId: Long,
            itemType: Int,
            collegeID: Long,
            firstCommentID: Long? = null,
            firstChildCommentID: Long? = null
        ) {
            //创建一个意图对象，context上下文，跳转到PostDetailActivity界面
            val intent = Intent(context, PostDetailActivity::class.java)
            //添加跳转所传递的参数，第一个为键值，第二个为值
            intent.putExtra("post_id", postId)
            intent.putExtra("item_type", itemType)
            intent.putExtra("college_id", collegeID)
            if (firstCommentID != null)
                intent.putExtra("first_comment_id", firstCommentID)
            if (firstChildCommentID != null)
                intent.putExtra("first_child_comment_id", firstChildCommentID)
            ////显示跳转意图
            context.startActivity(intent)
        }

        /**
         * Same as the first variant, but also passes the list position when given.
         */
        fun startActivity(
            context: Context,
            postId: Long,
            itemType: Int,
            collegeID: Long,
            firstCommentID: Long? = null,
            firstChildCommentID: Long? = null,
            position: Int?=null
        ) {
            //创建一个意图对象，context上下文，跳转到PostDetailActivity界面
            val intent = Intent(context, PostDetailActivity::class.java)
            //添加跳转所传递的参数，第一个为键值，第二个为值
            intent.putExtra("post_id", postId)
            intent.putExtra("item_type", itemType)
            intent.putExtra("college_id", collegeID)
            if (firstCommentID != null)
                intent.putExtra("first_comment_id", firstCommentID)
            if (firstChildCommentID != null)
                intent.putExtra("first_child_comment_id", firstChildCommentID)
            if (position != null)
                intent.putExtra("data_position", position)
            ////显示跳转意图
            context.startActivity(intent)
        }


        /**
         * Adds FLAG_ACTIVITY_NEW_TASK so the screen can be started from a context that is not an
         * activity, such as a push handler.
         */
        fun startActivityPush(
            context: Context,
            postId: Long,
            itemType: Int,
            collegeID: Long,
            firstCommentID: Long? = null,
            firstChildCommentID: Long? = null
        ) {
            //创建一个意图对象，context上下文，跳转到PostDetailActivity界面
            val intent = Intent(context, PostDetailActivity::class.java)
            //添加跳转所传递的参数，第一个为键值，第二个为值
            intent.putExtra("post_id", postId)
            intent.putExtra("item_type", itemType)
            intent.putExtra("college_id", collegeID)
            if (firstCommentID != null)
                intent.putExtra("first_comment_id", firstCommentID)
            if (firstChildCommentID != null)
                intent.putExtra("first_child_comment_id", firstChildCommentID)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            //显示跳转意图
            context.startActivity(intent)
        }

    }

 


    // Checks the picked media, fills in missing sizes and hands it to the view model on the UI thread
    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // The picker allows only one item, so only the first result is used.
            val media = result[0]
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo =
                        MediaUtils.getImageSize(BaseApplication.context, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo =
                        MediaUtils.getVideoSize(BaseApplication.context, media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }

            runOnUiThread {
                // A result of "0000" from getImageType is rejected with an unsupported-format
                // toast.
                val fileHash = FileStreamToType.getImageType(File(media.realPath))
                if (fileHash == "0000") {
                    this@PostDetailActivity.toast("不支持当前格式")

                } else {
                    // Pictures 16000 pixels or more on either side are rejected before any hashing
                    // or network work.
                    if (media.width >= 16000 || media.height >= 16000) {
                        this@PostDetailActivity.toast("图片过大~")


                    } else {

                        // The SHA-256 of the file is the lookup key for getResourecInfo, whose
                        // answer goes to onInfoModelReady.
                        val hash = FileHash.computeHash(File(media.realPath), "SHA-256")

                        model.getResourecInfo(hash, media)


                    }
                }

            }


        }

        override fun onCancel() {

        }

    }
   


}
