package com.garrenia.yaya.comment.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bit.baselib.ktx.setAllOnClickListener
import com.bit.baselib.model.AtItemResponse
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.PostContentMediaModel
import com.bit.baselib.model.PostOutputModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPostDetailBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.effective.android.panel.PanelSwitchHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.comment.view.PostCommentView
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.mvvm.view_model.PostViewModel
import com.garrenia.yaya.ui.dialogfragment.ChooseClassDialogFragment
import com.garrenia.yaya.utils.NotDeleteSpanMethod
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import kotlin.properties.Delegates

class PostDetailActivity : AppCompatActivity(), SettingsCallBacks, EmojiClickListener,
    ChooseClassDialogFragment.BackUpdateListener {
    private val model: PostViewModel by viewModels()

    private lateinit var binding: ActivityPostDetailBinding

    private val tag = "PostDetailActivity"

    val createClassForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reloads the channel list for the current college after a class was created.
                model.GetChannelListPost(collegeID)
            }
        }

    var showFragment: PostDetailFragment? = null

    val RefreshForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reloads the same post after a screen opened from here reports a change.
                model.getPostDetail(postID)
            }
        }

    private var postID: Long by Delegates.notNull()

    // 帖子类型
    private var itemType: Int by Delegates.notNull()

    private var mCurrentSecondParentId = ""
    private var firstChildCommentID = 0L
    private var firstCommentID = 0L
    private var collegeID by Delegates.notNull<Long>()
    private var position = -1

    // 当前展示的评论类型
    private var mCurrentCommentType = 0


    private var commentView: PostCommentView? = null
    var isJoinCollege = false
    private var collegeDetail: CollegeDetail? = null
    private var currentClass: ClassModel? = null
    private var isBEssence = false

    var isBanned = false

    // 存放控件坐标的临时变量
    private val location = IntArray(2)

    private var mCurrentSecondParentPosition = 0

    private var postCache: PostOutputModel? = null

    var isSelf = false


    private var commentContent: String = ""

    private val atReg = "@\\w+"
    private var searchContent: String = ""
    private val userList: MutableList<AtItemResponse> = ArrayList()
    private val noSelectMethod = NotDeleteSpanMethod

    private var fragments = ArrayList<Fragment>()

    // 从哪里进入的沸点的埋点信息
    private var from: Int = 1

    // 用户是不是院长/是否是系统身份
    var isDean = false
    var isAdmin = false

    // 帖子发布者是否是院长
    var postOwnerIsDean = false

    private var mCollegeSimpleModel: CollegeSimpleModel? = null

    // 沸点的后台channel列表
    private var postDetailTagList = arrayListOf<String>()

    private var collegeDetailGroupChannelList = ArrayList<ClassModel>()

    private var mHelper: PanelSwitchHelper? = null

    // 时间统计
    private var startTime = 0L
    private var endTime = 0L

    var allFulls: String = ""
    var fulls: String = ""

    private var fullItems = ArrayList<PostContentMediaModel>()
    private var allfullItems = ArrayList<PostContentMediaModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // 状态栏相关设置
        UltimateBarX.statusBarOnly(this).color(getColor(R.color.theme_color)).fitWindow(true)
            .light(true).apply()
        // The bar's height is only known after the first layout pass, so it is read in a posted
        // runnable; onResume skips restoring it while firstHeight is still 0.
        binding.bottomBarLayout.post {
            firstHeight = binding.bottomBarLayout.height
        }

        initView()

        setClickListener()

        initDataObserver()

        initData()
    }


    override fun onResume() {
        super.onResume()
        if (mHelper != null) {
            mHelper?.hookSystemBackByPanelSwitcher()
        }
        // Viewing time is measured from each resume to the following pause, so one visit can send
        // several log entries.
        startTime = System.currentTimeMillis()
        // Restores the bottom bar to the height measured on first layout, undoing any change made
        // while the keyboard or panel was shown.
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

    override fun onStart() {
        super.onStart()
        // The panel helper handles keyboard insets, so the window itself must not resize or pan;
        // it is set on every start in case the mode was changed elsewhere.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // The helper is built once per activity instance and reused across restarts; onResume
        // hooks the back key to it only once it exists.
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
                    onKeyboard { }
                    onNone { }
                    onPanel { }
                    onPanelSizeChange { _, _, _, _, _, _ -> }
                }
                .logTrack(true) // Whether to output log
                .build()
        }
    }

    override fun onPause() {
        super.onPause()
        // The bus observer is removed in onPause and added again in onResume, so events are only
        // handled while the page is in the foreground.
        removeEventBusObserve()
        endTime = System.currentTimeMillis()
        // 收集浏览时长
        model.collectLog(startTime, endTime, postID, from)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d("newIntent", intent.toString())
        // A new intent reuses this instance for another post, so the old sheet is hidden and the
        // scroll listener replaced with a no-op before the new post loads.
        binding.bottomSheet.visibility = View.GONE
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ -> })
        // Same extras and defaults as initView; a missing post_id gives 0 rather than an error.
        postID = intent!!.getLongExtra("post_id", 0)
        itemType = intent.getIntExtra("item_type", 1)
        collegeID = intent.getLongExtra("college_id", 0)
        firstCommentID = intent.getLongExtra("first_comment_id", 0)
        firstChildCommentID = intent.getLongExtra("first_child_comment_id", 0)
        // -1 means the caller passed no list position.
        position = intent.getIntExtra("data_position", -1)
        initData()
    }


    private fun initView() {
        // Must run before any text is set on editChat.
        noSelectMethod.init(binding.editChat)
        // postID is a notNull delegate, so it has to be set here before anything reads it,
        // including the LiveEventBus post below and the result callbacks.
        postID = intent.getLongExtra("post_id", 0)
        //计入浏览历史
        LiveEventBus.get("browse_history", Long::class.javaObjectType).post(postID)
        itemType = intent.getIntExtra("item_type", 1)
        collegeID = intent.getLongExtra("college_id", 0)

        initEmoji()

        firstCommentID = intent.getLongExtra("first_comment_id", 0)
        firstChildCommentID = intent.getLongExtra("first_child_comment_id", 0)
        position = intent.getIntExtra("data_position", -1)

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
        }
        binding.imageAt.setOnClickListener {
            model.AtRecentPosts(collegeID)
        }
        //点击底部评论唤起输入框
        binding.groupComment.setAllOnClickListener {
            binding.groupInput.visibility = View.VISIBLE
            binding.groupComment.visibility = View.GONE
            // Users who have not joined the college get no input box; the comment bar is still
            // hidden, so neither bar shows.
            if (!isJoinCollege) binding.groupInput.visibility = View.GONE
            if (isBanned) {
                binding.textInput.hint = getString(R.string.input_banned)
            }
        }
        val behavior = BottomSheetBehavior.from(binding.bottomSheet)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Without joining, the sheet may still expand or collapse, but the input and
                // comment bars stay as they are.
                if (!isJoinCollege) return  //用户未加入院则没有评论
                // 展开时显示输入框，否则显示评论栏
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    binding.groupInput.visibility = View.VISIBLE
                    binding.groupComment.visibility = View.GONE
                    if (isBanned) {//如果被禁言了，则不可评论
                        binding.textInput.hint = getString(R.string.input_banned)
                        // Centers the banned hint; it is not put back if the sheet expands again
                        // after the ban is lifted.
                        binding.textInput.gravity = Gravity.CENTER
                    }
                } else {
                    binding.groupInput.visibility = View.GONE
                    binding.groupComment.visibility = View.VISIBLE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        setBottomSheetHeight()
    }

    /**
     * Set once in onCreate from the measured bottom bar; 0 until that layout pass finishes.
     */
    private var firstHeight = 0


}
