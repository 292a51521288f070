/*
 * Runs one group conversation: it loads the conversation detail first, and only its observer
 * requests the message page and the mute state, because those need groupId and the current user's
 * details. Outgoing messages are built as JSON by Sdk and added at once as local rows by
 * addSending. Those rows are kept in newSendNews until a websocket push with the same mid gives
 * them a server id. Picture, voice and video rows also carry their list position into getALiSTS,
 * and the credentials observer starts the upload whose result object gets that position. Incoming
 * pushes are deduplicated by push id, and recall pushes change existing rows instead of adding new
 * ones.
 */
package com.garrenia.yaya.ui.activity.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.bit.baselib.BaseApplication
import com.bit.baselib.model.ChatListApply
import com.bit.baselib.model.ConversationDetailModel
import com.bit.baselib.model.CustomEmojiModel
import com.bit.baselib.model.IMMessageModel
import com.bit.baselib.model.MessageContentModel
import com.bit.baselib.model.MessageOutputModel
import com.bit.baselib.model.OssType
import com.bit.baselib.model.UserSimpleModel
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.bit.baselib.utils.FileStreamToType
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.oss.OssUtil
import com.blankj.utilcode.util.DeviceUtils
import com.bumptech.glide.Glide
import com.effective.android.panel.PanelSwitchHelper
import com.garrenia.yaya.chat.ChatManagerActivity
import com.garrenia.yaya.helper.MediaManager
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.model.chat.ChatViewModel
import com.garrenia.yaya.ui.fragment.chat.CustomEmojiFragment
import com.garrenia.yaya.utils.EmojiUtils
import com.garrenia.yaya.utils.FileHash
import com.garrenia.yaya.websocket.ImWebSocketBackgroundService
import com.garrenia.yaya.widget.ChatInfoDetailsDialog
import com.garrenia.yaya.widget.ChatReplyPop
import com.google.gson.Gson
import com.hw.videoprocessor.VideoProcessor
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.lxj.xpopup.XPopup
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityChatBinding
import com.pritelix.garrenia.utils.toast
import sdk.Sdk
import java.io.File

/**
 * Group chat of a college or class (conversation by id). Messages go out over the IM websocket;
 * pictures, voice and video are shown at once and sent when their upload is done.
 */
class ChatActivity : AppCompatActivity(), EmojiClickListener {

    companion object {
        /** 群聊会话类型 */
        private const val SESSION_GROUP = 2

        fun startActivity(context: Context, conversationId: Long) {
            context.startActivity(Intent(context, ChatActivity::class.java).putExtra("conversationId", conversationId))
        }

        /** 从推送或链接进入 */
        fun startActivityPush(context: Context, conversationId: Long) {
            val intent = Intent(context, ChatActivity::class.java).putExtra("conversationId", conversationId)
            // Needed because push or link callers may hold a non-activity Context, and starting an
            // activity from one requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /** A custom emoji added from a chat, for the emoji panel of that conversation. */
    data class InSertEmojiModel(val itemData: CustomEmojiModel, val conversationId: Long)

    internal lateinit var binding: ActivityChatBinding
    internal val viewModel by viewModels<ChatViewModel>()
    internal val chatAdapter by lazy(ChatAdapterProvider)

    /**
     * Read from the intent in onCreate; it is 0 when the extra is missing.
     */
    var conversationId = 0L
    /**
     * Set only when the conversation detail arrives; until then each Sdk builder receives 0 as the
     * group.
     */
    var groupId = 0L
    /**
     * Filled from detail.user_info_1; it is stamped on every loaded row and compared with send_id
     * to recognise the user's own pushes.
     */
    private var userId = 0L
    private var userName = ""
    private var userInfo: UserSimpleModel? = null
    /**
     * Replaced by the detail's value and passed on to ChatManagerActivity.
     */
    private var notification = 1

    internal var fragments = ArrayList<Fragment>()
    internal val customEmojiFragment = CustomEmojiFragment()
    internal var processor: VideoProcessor.Processor? = null

    private var mHelper: PanelSwitchHelper? = null
    private var replyPop: ChatReplyPop? = null
    /**
     * While hasReply is set, the next text message quotes replyQuote; clearReply resets both.
     */
    private var hasReply = false
    private var replyQuote = 0L

    // 已处理的推送（按推送 id 去重）与本地发出待确认的消息
    private val newsIdList = ArrayList<Long>()
    /**
     * Rows shown locally but not yet confirmed; onIMMessage matches them by mid and removes them,
     * and resendText adds them back.
     */
    private val newSendNews = ArrayList<ChatListApply>()

    /**
     * isRefresh selects prepending older pages in the chat list observer instead of replacing the
     * list; limit is the page size for every request.
     */
    private var isRefresh = false
    private var isLoadMore = false
    private var limit = 15
    /**
     * Counts pushes that arrived while the list was not at the bottom, until hideNewNews resets
     * it.
     */
    private var newNewsCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        conversationId = intent.getLongExtra("conversationId", 0L)
        // Marks text mode; the voice button's listener toggles between "0" and "1".
        binding.chatVoiceImg.tag = "0"
        customEmojiFragment.setConversationId(conversationId)
        initView()
        initObserve()
        initClick()
        // Only this request is made here; its observer then loads messages and the mute state.
        viewModel.getConversationDetail(conversationId, null, null, null, null, null, null)
        viewModel.readAllNews(conversationId)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the screen, so the helper is built only once.
        if (mHelper == null) {
            mHelper = PanelSwitchHelper.Builder(this)
                .addKeyboardStateListener(KeyboardStateListenerSetup)
                .addEditTextFocusChangeListener { onFocusChange(InputFocusScroller(this@ChatActivity)) }
                .addViewClickListener { onClickBefore(ChatClickTracker(this@ChatActivity)) }
                .addPanelChangeListener {
                    onKeyboard(KeyboardShownListener(this@ChatActivity))
                    onNone(KeyboardHiddenListener(this@ChatActivity))
                    onPanel(PanelShownListener(this@ChatActivity))
                    onPanelSizeChange(KeyboardPanelCallback(this@ChatActivity))
                }
                .logTrack(true)
                .build()
        }
    }

    override fun onResume() {
        super.onResume()
        ImWebSocketBackgroundService.getInstance(BaseApplication.context).setReconnect()
    }

    override fun onDestroy() {
        super.onDestroy()
        MediaManager.release()
    }

    /**
     * An open video overlay takes the back press first; otherwise messages are marked read, and
     * the panel helper may consume the press to close a panel or keyboard.
     */
    override fun onBackPressed() {
        if (binding.videoRl.visibility == View.VISIBLE) {
            binding.videoPlayer.release()
            binding.videoRl.visibility = View.GONE
            return
        }
        viewModel.readAllNews(conversationId)
        if (mHelper?.hookSystemBackByPanelSwitcher() == true) return
        super.onBackPressed()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = chatAdapter
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            // 下拉加载更早的消息
            isRefresh = true
            isLoadMore = false
            // Rows with id 0 are skipped, so the oldest row that has a server id becomes the
            // paging argument together with "id desc" and limit.
            val first = chatAdapter.data.firstOrNull { it.id != 0L }
            if (first != null) {
                viewModel.getChatList(conversationId, "id desc", 0, limit, first.id, null)
            } else {
                // With nothing to page from, only the spinner is stopped.
                it.finishRefresh()
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reaching the bottom counts as having seen the new messages.
                if (!recyclerView.canScrollVertically(1)) hideNewNews()
            }
        })
        // Closes the chat when a true quit_college event is posted anywhere in the app.
        LiveEventBus.get("quit_college", Boolean::class.java).observe(this) {
            if (it) finish()
        }
    }

    private fun initClick() {
        binding.imageBack.setOnClickListener { onBackPressed() }
        binding.chatManagerBtn.setOnClickListener {
            ChatManagerActivity.startActivity(this, conversationId, notification)
        }
        binding.replyDel.setOnClickListener { clearReply() }
        binding.bgView.setOnClickListener { mHelper?.hookSystemBackByPanelSwitcher() }
        binding.newNewsLayout.setOnClickListener {
            scrollToBottom()
            hideNewNews()
        }
        binding.videoCancelImg.setOnClickListener {
            binding.videoPlayer.release()
            binding.videoRl.visibility = View.GONE
        }
        binding.sendBtn.setOnClickListener {
            if (binding.editChat.text.toString().trim().isEmpty()) {
                toast(this, "请输入内容")
            } else {
                createTextMessage()
            }
        }
        binding.editChat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // An empty box shows the attach button; any text shows send instead.
                val empty = s.isNullOrEmpty()
                binding.sendBtn.visibility = if (empty) View.GONE else View.VISIBLE
                binding.chatAddImg.visibility = if (empty) View.VISIBLE else View.GONE
            }
        })
        binding.chatVoiceImg.setOnClickListener {
            // tag "0": 文字输入，"1": 按住说话
            if (binding.chatVoiceImg.tag == "0") {
                // Collapses any open panel or keyboard before switching to hold-to-talk.
                mHelper?.hookSystemBackByPanelSwitcher()
                binding.chatVoiceImg.setImageResource(R.mipmap.ic_chat_keyboard)
                binding.chatVoiceImg.tag = "1"
                binding.editChat.visibility = View.GONE
                binding.audioBtn.visibility = View.VISIBLE
            } else {
                binding.chatVoiceImg.setImageResource(R.mipmap.ic_chat_vioce)
                binding.chatVoiceImg.tag = "0"
                binding.editChat.visibility = View.VISIBLE
                binding.audioBtn.visibility = View.GONE
            }
        }
        binding.audioBtn.setOnFinishedRecordListener { path, time ->
            if (!path.isNullOrEmpty() && File(path).exists()) createVoiceMessage(path, time)
        }
        chatAdapter.addChildClickViewIds(R.id.bivPic, R.id.chat_item_layout_content, R.id.chat_item_fail)
        chatAdapter.setOnItemChildClickListener { _, view, position ->
            val item = chatAdapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.bivPic -> onMediaClick(item)
                R.id.chat_item_layout_content -> onContentClick(item)
                R.id.chat_item_fail -> {
                    // 只有文字消息可以重发
                    if (item.content_type == 1) {
                        // protocol is set to 2 and redrawn before resending; rows loaded from the
                        // server or confirmed by a push carry 4.
                        item.protocol = 2
                        chatAdapter.notifyItemChanged(position)
                        resendText(item)
                    }
                }
            }
        }
        chatAdapter.addChildLongClickViewIds(R.id.chat_item_layout_content, R.id.bivPic)
        chatAdapter.setOnItemChildLongClickListener { _, view, position ->
            mHelper?.hookSystemBackByPanelSwitcher()
            val item = chatAdapter.data.getOrNull(position)
            // Recalled rows (content_status 2) and rows still waiting for a server id (id 0) get
            // no menu; returning true consumes the long press.
            if (item != null && item.content_status != 2 && item.id != 0L) showPop(item, view)
            true
        }
    }

    private fun initObserve() {
        // The data is cast to ConversationDetailModel; a null detail shows the server message or a
        // fallback and stops the chain, so no messages load.
        viewModel.getConversationDetail().observe(this) { model ->
            val detail = model?.conversationDetailsModel?.data as ConversationDetailModel?
            if (detail == null) {
                toast(model?.conversationDetailsModel?.msg ?: "获取会话失败")
                return@observe
            }
            groupId = detail.group_id
            notification = detail.notification
            detail.user_info_1?.let {
                userId = it.user_id
                userName = it.nickname
                userInfo = it
            }
            detail.group_info?.let {
                binding.collegeTv.text = it.title
                Glide.with(this).load(it.avatar).placeholder(R.drawable.avatar).error(R.drawable.avatar).into(binding.collegeImg)
            }
            binding.unReadLayout.visibility = View.GONE
            isRefresh = false
            isLoadMore = false
            // The flags are reset so the first page replaces the list.
            viewModel.getChatList(conversationId, "id desc", 0, limit, null, null)
            viewModel.GetBannedDataPost(groupId)
        }
        // The spinner is stopped for every response. Pages come newest first, so they are reversed
        // before display. For example, ids 30…16 become 16…30. A refresh prepends them at index 0
        // without scrolling, and a first load replaces the list and scrolls to the end.
        viewModel.getChatList().observe(this) { response ->
            binding.refreshLayout.finishRefresh()
            val items = response?.data?.items
            if (items.isNullOrEmpty()) {
                // An empty page during a refresh means no older messages, so pull-to-refresh is
                // turned off.
                if (isRefresh) binding.refreshLayout.setEnableRefresh(false)
                return@observe
            }
            items.forEach {
                it.user_id = userId
                it.user_name = userName
                // Loaded rows are marked with the same protocol as confirmed pushes and carry the
                // current user's id and name.
                it.protocol = 4
            }
            if (isLoadMore) {
                chatAdapter.addData(items)
                scrollToBottom()
            } else {
                val list = ArrayList(items).apply { reverse() }
                if (isRefresh) {
                    chatAdapter.addData(0, list)
                } else {
                    chatAdapter.setNewInstance(list)
                    scrollToBottom()
                }
            }
        }
        viewModel.getBannedDataPostData().observe(this) {
            // 被禁言时隐藏输入框
            val banned = it?.banned == 2
            binding.tabooTv.visibility = if (banned) View.VISIBLE else View.GONE
            binding.inputLayout.visibility = if (banned) View.GONE else View.VISIBLE
        }
        // pos is the index saved when the row was added. If rows were prepended since then, it may
        // point at another message, and the sender check keeps the profile off that row.
        viewModel.getConversationUser().observe(this) { model ->
            val user = model?.conversationUser?.data ?: return@observe
            val item = chatAdapter.data.getOrNull(model.pos) ?: return@observe
            if (item.send_info?.user_id != user.user_id) return@observe
            item.send_info = UserSimpleModel(
                user_id = user.user_id, group_id = user.group_id, nickname = user.nickname, title_id = user.title_id,
                is_default_info = user.is_default_info, avatar = user.avatar, title_name = user.title_name,
                title_type = user.title_type, title_url = user.title_url, avatar_frame_id = user.avatar_frame_id,
                avatar_frame_type = user.avatar_frame_type, avatar_frame_url = user.avatar_frame_url,
                avatar_frame_name = user.avatar_frame_name, chat_bubble_frame_url = user.chat_bubble_frame_url,
                chat_bubble_frame_type = user.chat_bubble_frame_type, chat_bubble_frame_id = user.chat_bubble_frame_id,
                chat_bubble_frame_name = user.chat_bubble_frame_name,
            )
            chatAdapter.notifyItemChanged(model.pos)
        }
        // Dispatches the pending media by sts_type to the matching upload result object, which
        // gets the model with its row position. Pictures fall back to realPath when no compressed
        // file exists.
        viewModel.getALiSTSData().observe(this) {
            // Without credentials the row at pos shows as failed, as after a failed upload.
            val sts = it.aLiSTSData ?: return@observe ImageUploadResult(it, this).onFail()
            val oss = OssUtil(this, sts.sts_type, sts.access_key_id, sts.access_key_secret, sts.security_token,
                sts.endpoint, sts.endpoint_accelerate, sts.path, sts.host)
            when (sts.sts_type) {
                OssType.OssPostChat.ossType -> oss.uploadOss(sts.bucket, it.pic?.fileName, it.pic?.compressPath ?: it.pic?.realPath, null, ImageUploadResult(it, this))
                OssType.OssChatVideo.ossType -> oss.uploadOss(sts.bucket, it.pic?.fileName, it.pic?.compressPath, null, VideoUploadResult(it, this))
                OssType.OssChatAudio.ossType -> oss.uploadOss(sts.bucket, it.voiceFile?.name, it.voiceFile?.path, null, AudioUploadResult(it, this))
            }
        }
        viewModel.insertCustomEmoji().observe(this) {
            val data = it?.data
            // The new emoji is posted with the current user's id and this conversation's id, so
            // only this conversation's panel takes it; codes above 10000 show the server message.
            if (data != null) {
                val emoji = CustomEmojiModel(data.hash_normal, data.size, MyMMKV.mmkv.decodeLong("user_id", 0L),
                    data.width, data.resource_id, data.type, data.url, data.height)
                LiveEventBus.get("INSERT_EMOJI", InSertEmojiModel::class.java).post(InSertEmojiModel(emoji, conversationId))
                toast("添加成功")
            } else if (it != null && it.code > 10000) {
                toast(it.msg)
            }
        }
        // LiveEventBus is app-wide, so emoji from other conversations' panels are ignored.
        LiveEventBus.get("SEND_EMOJI", CustomEmojiFragment.EmojiData::class.java).observe(this) {
            if (it != null && it.conversationId == conversationId) createEmojiMessage(it.itemData)
        }
        LiveEventBus.get("server_to_client_msg", IMMessageModel::class.java).observe(this) { onIMMessage(it) }
    }

    /** 收到推送：自己发出的消息确认、撤回，或他人的新消息 */
    private fun onIMMessage(model: IMMessageModel) {
        // The order matters: pushes for other conversations are dropped, a repeated push id is
        // ignored, recalls change existing rows, and only then are own confirmations or new rows
        // handled.
        val data = model.data ?: return
        if (data.conversation_id != conversationId) return
        if (newsIdList.contains(model.id)) return
        newsIdList.add(model.id)
        if (data.content_type == 6) {
            markRecalled(data.content?.recall?.id ?: 0L)
            return
        }
        // An own message with no pending row of that mid, such as one sent from elsewhere, is not
        // matched here and falls through to be added as a new row.
        if (data.send_id == userId) {
            // 自己发出的消息：按 mid 找到本地那一行
            val sent = newSendNews.firstOrNull { it.mid == model.mid }
            if (sent != null) {
                val index = chatAdapter.data.indexOf(sent)
                // The server id makes the row pageable, quotable and long-clickable.
                sent.id = data.id
                sent.protocol = 4
                newSendNews.remove(sent)
                if (index >= 0) chatAdapter.notifyItemChanged(index)
                return
            }
        }
        // Taken before the row is added, because the new row itself would stop the list from being
        // at the bottom.
        val atBottom = !binding.recyclerView.canScrollVertically(1)
        val sender = isInTeam(data.send_id)
        val item = ChatListApply(
            data.create_time, data.privacy, data.content_status, data.content ?: MessageContentModel(),
            data.receive_id, data.send_id, data.msg_from, data.update_time, data.send_time, data.quote,
            quoteOf(data.quote), data.content_type, data.conversation_id,
            sender ?: UserSimpleModel(user_id = data.send_id, is_default_info = null),
            data.id, data.status, userId, userName, model.protocol, model.mid ?: "",
        )
        chatAdapter.addData(item)
        if (sender == null) {
            viewModel.getConversationUser(conversationId, data.send_id, chatAdapter.data.size - 1, null, null)
        }
        if (atBottom) scrollToBottom() else showNewNews()
    }

    private fun showNewNews() {
        newNewsCount++
        binding.newNewsNumTv.text = "${newNewsCount}条新消息"
        binding.newNewsLayout.visibility = View.VISIBLE
    }

    private fun hideNewNews() {
        newNewsCount = 0
        binding.newNewsLayout.visibility = View.GONE
    }

    /**
     * Every row is checked: the recalled row gets status 2, any menu open on it closes, and a
     * pending reply to it is dropped. Rows quoting it get their quote copy marked as well.
     */
    private fun markRecalled(id: Long) {
        chatAdapter.data.forEachIndexed { index, item ->
            if (item.id == id) {
                item.content_status = 2
                chatAdapter.notifyItemChanged(index)
                if (replyPop?.tagId == id) replyPop?.dismiss()
                if (hasReply && replyQuote == id) clearReply()
            } else if (item.quote == id && item.quote_info != null) {
                item.quote_info!!.content_status = 2
                chatAdapter.notifyItemChanged(index)
            }
        }
    }

    /** 群成员信息：列表里已有的发送者 */
    private fun isInTeam(sendId: Long): UserSimpleModel? =
        chatAdapter.data.firstOrNull { it.send_info != null && it.send_info!!.user_id == sendId && it.send_info!!.nickname.isNotEmpty() }?.send_info

    /**
     * The quote copy is built only from a loaded row; an unloaded quoted message or a quote of 0
     * gives null.
     */
    private fun quoteOf(quote: Long?): MessageOutputModel? {
        if (quote == null || quote == 0L) return null
        val it = chatAdapter.data.firstOrNull { it.id == quote } ?: return null
        return MessageOutputModel(it.create_time, it.privacy, it.content_status, it.content, it.receive_id, it.send_id,
            it.msg_from, it.update_time, it.send_time, it.quote, it.content_type, it.conversation_id, it.send_info, it.id, it.status)
    }

    /**
     * The parts are joined with no separator; for example model "M1", user 42 and millis 123456
     * give "M142123456".
     */
    private fun newMid(): String = DeviceUtils.getModel() + MyMMKV.mmkv.decodeLong("user_id", 0L) + System.currentTimeMillis()

    /** 本地显示一条刚发出的消息，返回它在列表中的位置 */
    private fun addSending(json: String): Int {
        // The JSON must contain data; the row uses the current user's profile as sender. The
        // returned index is what uploads later report against.
        val model = Gson().fromJson(json, IMMessageModel::class.java)
        val data = model.data!!
        val item = ChatListApply(
            data.create_time, data.privacy, data.content_status, data.content ?: MessageContentModel(),
            data.receive_id, data.send_id, data.msg_from, data.update_time, data.send_time, data.quote,
            quoteOf(data.quote), data.content_type, data.conversation_id, userInfo, data.id, data.status,
            userId, userName, model.protocol, model.mid ?: "",
        )
        chatAdapter.addData(item)
        item.position = chatAdapter.data.size - 1
        newSendNews.add(item)
        scrollToBottom()
        return item.position!!
    }

    fun sendWsMessage(msg: String) {
        ImWebSocketBackgroundService.getInstance(BaseApplication.context).sendMsg(msg)
    }

    private fun createTextMessage() {
        val text = binding.editChat.text.toString().trim()
        // The quote is the reply target only while hasReply is set. The reply and input are
        // cleared only after Sdk produced JSON, so a failure keeps the typed text.
        val json = Sdk.wsCreateTextMessage(newMid(), MyMMKV.mmkv.decodeLong("user_id", 0L), groupId,
            if (hasReply) replyQuote else 0L, 0L, conversationId, SESSION_GROUP, text)
        if (json.isNullOrEmpty()) {
            toast("创建消息失败")
            return
        }
        clearReply()
        binding.editChat.setText("")
        addSending(json)
        sendWsMessage(json)
    }

    private fun resendText(item: ChatListApply) {
        // The original mid is reused, so a later confirmation push still matches the same row.
        val json = Sdk.wsCreateTextMessage(item.mid, MyMMKV.mmkv.decodeLong("user_id", 0L), groupId,
            item.quote ?: 0L, 0L, conversationId, SESSION_GROUP, item.content.text?.text ?: "")
        if (!json.isNullOrEmpty()) {
            if (!newSendNews.contains(item)) newSendNews.add(item)
            sendWsMessage(json)
        }
    }

    private fun createEmojiMessage(emoji: CustomEmojiModel) {
        val json = Sdk.wsCreateEmojiMessage(newMid(), MyMMKV.mmkv.decodeLong("user_id", 0L), groupId, 0L, 0L,
            conversationId, SESSION_GROUP, emoji.url, emoji.type, emoji.size.toInt(), emoji.width, emoji.height,
            emoji.resource_id, emoji.hash_normal, "")
        if (json.isNullOrEmpty()) {
            toast("创建消息失败")
            return
        }
        addSending(json)
        sendWsMessage(json)
    }

    /** 图片：先显示本地图，再上传，上传完成后发出（ImageUploadResult） */
    private fun createImageMessage(pic: LocalMedia) {
        val path = pic.compressPath ?: pic.realPath
        // The subtype after "/" is sent, e.g. "image/png" gives "png". Size and the second hash
        // come from the compressed file when there is one, and the first hash from the original.
        val type = pic.mimeType.substring(pic.mimeType.indexOf("/") + 1)
        val json = Sdk.wsCreateImageMessage(newMid(), MyMMKV.mmkv.decodeLong("user_id", 0L), groupId, 0L, 0L,
            conversationId, SESSION_GROUP, pic.realPath, type, File(path).length().toInt(), pic.width, pic.height, 0L,
            FileHash.computeHash(File(pic.realPath), "SHA-256"), FileHash.computeHash(File(path), "SHA-256"))
        if (json.isNullOrEmpty()) {
            toast("创建消息失败")
            return
        }
        val pos = addSending(json)
        // Sending continues in the credentials observer, which uploads the file and hands pos to
        // ImageUploadResult.
        viewModel.getALiSTS(OssType.OssPostChat.ossType, pos, pic, null, Gson().fromJson(json, IMMessageModel::class.java))
    }

    /** 语音：上传录音后发出（AudioUploadResult） */
    private fun createVoiceMessage(path: String, time: Int) {
        val file = File(path)
        val hash = FileHash.computeHash(file, "SHA-256")
        // The recording is always described as "amr", and its one hash fills both hash fields.
        val json = Sdk.wsCreateAudioMessage(newMid(), MyMMKV.mmkv.decodeLong("user_id", 0L), groupId, 0L, 0L,
            conversationId, SESSION_GROUP, path, "amr", file.length().toInt(), time, 0L, hash, hash)
        if (json.isNullOrEmpty()) {
            toast("创建消息失败")
            return
        }
        val pos = addSending(json)
        viewModel.getALiSTS(OssType.OssChatAudio.ossType, pos, null, file, Gson().fromJson(json, IMMessageModel::class.java))
    }

    /** 视频：压缩、上传后发出（compressVideoTask, VideoUploadResult） */
    private fun createVideoMessage(video: LocalMedia) {
        val type = video.mimeType.substring(video.mimeType.indexOf("/") + 1)
        val hash = FileHash.computeHash(File(video.realPath), "SHA-256")
        val json = Sdk.wsCreateVideoMessage(newMid(), MyMMKV.mmkv.decodeLong("user_id", 0L), groupId, 0L, 0L,
            conversationId, SESSION_GROUP, video.realPath, type, video.size.toInt(), video.width, video.height,
            (video.duration / 1000).toInt(), 0L, hash, hash, "", "", 0, 0, 0, 0L, "", "")
        if (json.isNullOrEmpty()) {
            toast("创建消息失败")
            return
        }
        addSending(json)
        val model = Gson().fromJson(json, IMMessageModel::class.java)
        val output = File(cacheDir, "chat_" + System.currentTimeMillis() + ".mp4").path
        // Compression runs on a plain background thread into a new cache file named after the
        // current time.
        Thread { compressVideoTask(video.realPath, output, video, model) }.start()
    }

    private fun createRecallMessage(item: ChatListApply) {
        val json = Sdk.wsCreateRecallMessage(newMid(), MyMMKV.mmkv.decodeLong("user_id", 0L), groupId, 0L, 0L,
            conversationId, SESSION_GROUP, item.id)
        if (json.isNullOrEmpty()) {
            toast("撤回消息失败")
        } else {
            sendWsMessage(json)
        }
    }

    private fun clearReply() {
        hasReply = false
        replyQuote = 0L
        binding.replyTv.text = ""
        binding.replyLayout.visibility = View.GONE
    }

    private fun onMediaClick(item: ChatListApply) {
        // Type 4 plays in the in-page overlay; every other type opens the image preview.
        if (item.content_type == 4) {
            val video = item.content.video ?: return
            binding.videoRl.visibility = View.VISIBLE
            binding.videoPlayer.setUp(video.url, true, "")
            binding.videoPlayer.startPlayLogic()
            return
        }
        // The preview lists every loaded image with a non-empty url. A tapped row whose url is not
        // in the list gets index −1, which coerceAtLeast turns into 0.
        val images = chatAdapter.data.mapNotNull { it.content.image?.url?.takeIf { url -> url.isNotEmpty() } }
        ImagePreview.getInstance().setContext(this)
            .setIndex(images.indexOf(item.content.image?.url).coerceAtLeast(0))
            .setEnableDragClose(true).setImageList(images).start()
    }

    private fun onContentClick(item: ChatListApply) {
        when (item.content_type) {
            1 -> XPopup.Builder(this).asCustom(ChatInfoDetailsDialog(this, item.content.text?.text)).show()
            // Audio is released once playback completes.
            3 -> MediaManager.playSound(this, item.content.audio?.url) { MediaManager.release() }
        }
    }

    private fun showPop(item: ChatListApply, view: View) {
        val pop = ChatReplyPop(this)
        replyPop = pop
        pop.tagId = item.id
        val mine = item.send_info?.user_id == userId
        // The menu is set from three facts: whether the message is the user's own, whether it is
        // text, and whether it is type 7.
        pop.setTyep(if (mine) 0 else 1, if (item.content_type == 1) 2 else 1, SESSION_GROUP, item.content_type == 7)
        pop.setmListener {
            hasReply = true
            replyQuote = item.id
            // The reply bar shows the sender name plus the text, or a bracketed label for media,
            // e.g. "Ann: [语音]".
            binding.replyTv.text = item.send_info?.nickname + ": " + when (item.content_type) {
                1 -> item.content.text?.text
                2 -> "[图片]"
                3 -> "[语音]"
                4 -> "[视频]"
                7 -> "[表情]"
                else -> ""
            }
            binding.replyLayout.visibility = View.VISIBLE
            mHelper?.toKeyboardState(true)
            pop.dismiss()
        }
        pop.setmCopyListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("newPlainTextLabel", item.content.text?.text))
            toast("已复制")
            pop.dismiss()
        }
        pop.setmReCallListener {
            createRecallMessage(item)
            pop.dismiss()
        }
        pop.setmEmojiListener {
            // Only rows carrying image content can be added as emoji; otherwise the menu just
            // closes.
            item.content.image?.let {
                viewModel.insertCustomEmoji(it.size, it.width, it.resource_id, it.type, it.hash_normal, it.url ?: "", it.height)
            }
            pop.dismiss()
        }
        // The negative vertical offset of the view's height places the pop at the top of the
        // pressed view.
        pop.showAsDropDown(view, 0, -view.height, Gravity.START)
    }

    fun scrollToBottom() {
        if (chatAdapter.data.size > 0) binding.recyclerView.scrollToPosition(chatAdapter.data.size - 1)
    }

    /** 选择图片或视频 */
    fun selectPic() {
        // Allows a single item, image or video, with GIFs included.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setSelectionMode(1)
            .setMaxSelectNum(1)
            .setMaxVideoSelectNum(1)
            .isGif(true)
            .forResult(MeOnResultCallbackListener())
    }

    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            val media = result.firstOrNull() ?: return
            // When the picker reports no size, it is read from the file, since the size checks
            // below and the image and video messages use it.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val info = MediaUtils.getImageSize(BaseApplication.getContext(), media.path)
                    media.width = info.width
                    media.height = info.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val info = MediaUtils.getVideoSize(BaseApplication.getContext(), media.path)
                    media.width = info.width
                    media.height = info.height
                }
            }
            // runOnUiThread runs the block on the main thread, where the list and views are
            // changed.
            runOnUiThread {
                if (PictureMimeType.isHasVideo(media.mimeType)) {
                    createVideoMessage(media)
                } else if (FileStreamToType.getImageType(File(media.realPath)) == "0000") {
                    toast(this@ChatActivity, "不支持当前格式")
                } else if (media.width >= 16000 || media.height >= 16000) {
                    toast(this@ChatActivity, "图片过大~")
                } else {
                    createImageMessage(media)
                }
            }
        }

        override fun onCancel() {}
    }

    /** 表情面板点击：0 插入表情，1 删除，2 发送 */
    override fun click(type: Int, name: String?) {
        when (type) {
            0 -> if (!name.isNullOrEmpty()) {
                (binding.editChat.text as SpannableStringBuilder).append(name)
                binding.editChat.setSelection(binding.editChat.text.length)
            }
            1 -> {
                val text = binding.editChat.text.toString()
                val end = binding.editChat.selectionEnd
                if (end <= 0) return
                // With text "hi[smile]" and the cursor at 9, start is 2. If EmojiUtils accepts
                // "[smile]", all 7 chars are removed; otherwise only the char before the cursor is
                // removed.
                val start = text.substring(0, end).lastIndexOf("[")
                if (text[end - 1] == ']' && start >= 0 && EmojiUtils.isEmoji(text.substring(start, end))) {
                    binding.editChat.text?.delete(start, end)
                } else {
                    binding.editChat.text?.delete(end - 1, end)
                }
            }
            2 -> if (binding.editChat.text.toString().trim().isEmpty()) toast("请输入内容") else createTextMessage()
        }
    }
}
