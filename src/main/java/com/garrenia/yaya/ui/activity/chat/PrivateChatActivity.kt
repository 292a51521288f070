package com.garrenia.yaya.ui.activity.chat

import android.content.IntentFilter
import android.media.MediaMetadataRetriever
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.model.ChatListApply
import com.bit.baselib.model.CustomEmojiModel
import com.bit.baselib.model.MessageOutputModel
import com.bit.baselib.model.STSInfo
import com.bit.baselib.model.UserSimpleModel
import com.pritelix.garrenia.databinding.ActivityPrivateChatBinding
import com.effective.android.panel.PanelSwitchHelper
import com.hw.videoprocessor.VideoProcessor
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.model.chat.ChatViewModel
import com.garrenia.yaya.ui.adapter.chat.PrivateChatAdapter
import com.garrenia.yaya.ui.fragment.chat.CustomEmojiFragment
import com.garrenia.yaya.ui.fragment.chat.EmojiFragment
import com.garrenia.yaya.websocket.NetStateChangeObserver
import com.garrenia.yaya.websocket.NetStateChangeReceiver
import com.garrenia.yaya.widget.ChatReplyPop
import java.util.ArrayList

class PrivateChatActivity : AppCompatActivity(), EmojiClickListener, NetStateChangeObserver {

    companion object {
        private const val FROM_PUSH = "from_push"
    }

    internal lateinit var binding: ActivityPrivateChatBinding
    private val viewModel by viewModels<ChatViewModel>()
    var collegeId = 0L

    var conversationId = 0L
    private var conversationType = 0
    internal var groupId: Long = 0   //群组id
    internal var receiveId: Long = 0  //消息接收人的id

    var userId = 0L

    var size = 0L
    var width = 0
    var height = 0
    var voiceTime = 0
    var userInfo: UserSimpleModel? = null
    var stsInfo: STSInfo? = null
    var stsVoiceInfo: STSInfo? = null // 发送数据的
    var stsVideoInfo: STSInfo? = null // 发送数据的
    var quoteInfo: MessageOutputModel? = null

    // 本地视频压缩处理文件
    internal var processor: VideoProcessor.Processor? = null

    // 判断是否是群主
    var isOwner = false
    var isBanned = false

    // 判断是否有跳转至引用消息
    var replyQuote = 0L  // 跳转至我的消息(我已发出，或者双同意)

    // 该组有回复才会存在
    var hasReply = false

    // 第一次进入清除掉 badge 数
    var isStartLoad = false
    var isEmoji = false
    var isVoice = false
    var isVideo = false
    var isImage = false
    var isRefresh = false
    var isLoadMore = false
    var endId = 0L

    // 页数
    var offset = 0
    /**
     * Page size for history requests, newest first by id.
     */
    var limit = 15
    var order = "id desc"

    // 新的数据
    var newSendNews = ArrayList<ChatListApply>()
    var rePushNews = ArrayList<ChatListApply>()
    var newsIdList = ArrayList<Long>()
    var userName = ""
    var url = ""
    var imgType = ""
    var hashNormal = ""
    var hashCompress = ""

    /**
     * DOC: 网络监听
     */
    var netStateChangeReceiver: NetStateChangeReceiver? = null
    var isNetFirstIn = true

    // 点击调用接口时缓存
    var voicePath = ""

    private var mHelper: PanelSwitchHelper? = null

    private var replyPop: ChatReplyPop? = null

    internal val fragments = ArrayList<Fragment>()
    private var groupName = ""
    private var receiveName = ""

    // 判断是否是在底部
    var isInDown = true
    var hasMore = false

    internal val emojiFragment: EmojiFragment = EmojiFragment()

    internal val customEmojiFragment: CustomEmojiFragment = CustomEmojiFragment()
    var customEmojiData: CustomEmojiModel? = null

    // receiverUserInfo
    var receiveUserInfo: UserSimpleModel? = null

    // 撤回信息
    var recallData: ChatListApply? = null

    // 判断是否从推送进来
    private var from_push = false

    /**
     * One retriever is created per activity instance and kept for its whole life.
     */
    private var media = MediaMetadataRetriever()

    private val chatAdapter by lazy {
        PrivateChatAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivateChatBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // 实例化 BroadcastReceiver
        netStateChangeReceiver =
            NetStateChangeReceiver()
        val intentFilter = IntentFilter()
        val CONNECTIVITY_CHANGE_ACTION =
            "android.net.conn.CONNECTIVITY_CHANGE"
        intentFilter.addAction(CONNECTIVITY_CHANGE_ACTION)
        // The receiver is registered on every onCreate, so each new instance of this activity adds
        // another registration that must be matched by an unregister.
        registerReceiver(netStateChangeReceiver, intentFilter)

        //键盘语音切换
        binding.chatVoiceImg.tag = "0"
        // Missing extras fall back to 0, so a push launch without these keys leaves receiveId and
        // groupId at 0; the conversation is then identified by conversationId alone.
        receiveId = intent.getLongExtra("receiveUserId", 0)
        // getStringExtra returns null for a missing key, and toString() on it yields the text
        // "null", which would then be shown in nameTv on a non-push launch.
        receiveName = intent.getStringExtra("receiveUserName").toString()
        groupId = intent.getLongExtra("receiveGroupId", 0)
        groupName = intent.getStringExtra("receiveGroupName").toString()
        // 从推送进来的
        from_push = intent.getBooleanExtra(FROM_PUSH, false)
        conversationId = intent.getLongExtra("conversation_id", 0L)
        // A push launch carries no names, so the header is not filled from extras here; the
        // conversation detail is requested instead and its unread count cleared.
        if (from_push) {
            // 请求会话详情
            viewModel.getConversationDetail(conversationId, null, null, null, null, null, null)
            // 清空
            viewModel.readAllNews(conversationId)
            // The custom emoji panel needs the conversation id before it sends anything; on a
            // non-push launch it is not set here.
            customEmojiFragment.setConversationId(conversationId)
        } else {
            binding.nameTv.text = receiveName
            binding.collegeTv.text = groupName
        }
        // View setup runs after the extras are read, so the adapter and observers see the final
        // ids.
        initView()
        initObserve()
        initClick()
    }


    override fun onStart() {
        super.onStart()
        // 初始化键盘拓展
        initKeyboardHelper()
    }

    /**
     * 初始化键盘拓展
     */

    private fun initKeyboardHelper() {
        // onStart runs on every return to the foreground; the null check keeps a single helper
        // instead of building a new one each time.
        if (mHelper == null) {
            mHelper = PanelSwitchHelper.Builder(this)
                //可选
                .addKeyboardStateListener {
                    // Listeners are empty placeholders; only the default panel switching behaviour
                    // is in effect.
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
                .logTrack(true)
                .build()
        }
    }

    private fun initView() {

        binding.recyclerView.apply {
            this.layoutManager =
                LinearLayoutManager(baseContext)
            this.adapter = chatAdapter
        }

        // Observed with this activity as lifecycle owner, so the subscription ends when the
        // activity is destroyed.
        LiveEventBus.get("quit_college", Boolean::class.java)
            .observe(this) {
                // Only a true event closes the chat; false is ignored.
                if (it) {
                    finish()
                }
            }
    }

}
