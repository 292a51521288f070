/*
 * Runs the one-to-one chat screen. It loads the conversation, shows pages of its history, sends
 * text, image, voice, video, custom-emoji and recall messages, and merges messages pushed over IM
 * into the list. The companion's observer functions and the private on* handlers receive
 * ChatViewModel and LiveEventBus results and write into the activity's fields. conversationId
 * stays 0 until singleConversation, the push extras or upset supply one; each send path calls
 * viewModel.upset first while it is 0, and onUpset replays the pending send chosen by the
 * isImage/isVideo/isVoice/isEmoji flags. Media is looked up by SHA-256 hash through
 * getResourecInfo and uploaded to OSS only when the server has no resource with that hash. A sent
 * message is shown at once, kept in newSendNews, and given its server id when the IM echo with the
 * same mid comes back.
 */
package com.garrenia.yaya.ui.activity.chat

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import coil.imageLoader
import coil.request.ImageRequest
import com.android.featurekt.bus.Bus
import com.bit.baselib.BaseApplication
import com.bit.baselib.dataCollect
import com.bit.baselib.model.ChatListApply
import com.bit.baselib.model.CommonVideoModel
import com.bit.baselib.model.ConversationDetailModel
import com.bit.baselib.model.CustomEmojiModel
import com.bit.baselib.model.IMMessageDataModel
import com.bit.baselib.model.IMMessageModel
import com.bit.baselib.model.InsertCustomEmojiModel
import com.bit.baselib.model.MessageContentAudioModel
import com.bit.baselib.model.MessageContentImageModel
import com.bit.baselib.model.MessageContentModel
import com.bit.baselib.model.MessageContentTextModel
import com.bit.baselib.model.MessageOutputModel
import com.bit.baselib.model.OssType
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.STSInfo
import com.bit.baselib.model.SingleConversationModel
import com.bit.baselib.model.UpsetModel
import com.bit.baselib.model.UserSimpleModel
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.bit.baselib.utils.FileStreamToType
import com.bit.baselib.utils.FileUtil
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.oss.OssUtil
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.effective.android.panel.PanelSwitchHelper
import com.garrenia.yaya.chat.ChatManagerActivity
import com.garrenia.yaya.helper.MediaManager
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.model.chat.ChatViewModel
import com.garrenia.yaya.ui.activity.FragmentsActivity
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity
import com.garrenia.yaya.ui.adapter.chat.PrivateChatAdapter
import com.garrenia.yaya.ui.fragment.chat.CustomEmojiFragment
import com.garrenia.yaya.ui.fragment.chat.EmojiFragment
import com.garrenia.yaya.utils.DataBindingSpan
import com.garrenia.yaya.utils.EmojiUtils
import com.garrenia.yaya.utils.FileHash
import com.garrenia.yaya.utils.FileSizeUtil
import com.garrenia.yaya.websocket.ImWebSocketBackgroundService
import com.garrenia.yaya.websocket.NetStateChangeObserver
import com.garrenia.yaya.websocket.NetStateChangeReceiver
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
import com.permissionx.guolindev.PermissionX
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPrivateChatBinding
import com.pritelix.garrenia.utils.NetWorkUtil
import com.pritelix.garrenia.utils.toast
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sdk.Sdk

class PrivateChatActivity : AppCompatActivity(), EmojiClickListener, NetStateChangeObserver {

    /**
     * The observer bodies live here as functions that take the activity explicitly; initObserve
     * passes `this` when it registers each observer.
     */
    companion object {
        /**
         * Holds the same literal key that both starter functions write, so onCreate reads back the
         * flag they set.
         */
        private const val FROM_PUSH = "from_push"

        /**
         * Handles a conversation-details response. It fills the local user from user_info_1, the
         * other party from user_info_2 and the group title, stores the notification switch, and
         * then requests the first page of history. History is therefore requested only after
         * details arrive, whether they were asked for from onCreate (push entry) or from
         * onSingleConversation.
         */
        private fun initObserveConversationDetails(
            activity: PrivateChatActivity,
            it: ChatViewModel.ConversationDetailsModel?
        ) {
            it?.let { model ->
                if (model.conversationDetailsModel?.data != null) {
                    // user_info_1 acts as the local side: its id becomes userId, which is stamped
                    // on every list item and compared with send_info in showPop to tell own
                    // messages from received ones.
                    if ((model.conversationDetailsModel.data as ConversationDetailModel).user_info_1 != null) {
                        activity.apply {
                            if (model.conversationDetailsModel.data is ConversationDetailModel) {
                                val data = model.conversationDetailsModel.data as ConversationDetailModel
                                userName = data.user_info_1!!.nickname
                                userId = data.user_info_1!!.user_id
                                userInfo = data.user_info_1
                                Glide.with(this)
                                    .load(data.user_info_1?.avatar)
                                    .placeholder(com.pritelix.garrenia.R.drawable.avatar)
                                    .error(com.pritelix.garrenia.R.drawable.avatar)
                                    .into(binding.userHeadImg)
                            }
                        }
                    }
                    // user_info_2 is the other party; receiveId taken from it is the recipient
                    // passed to every Sdk.wsCreate* call, and receiveUserInfo is the sender
                    // attached to received messages that no loaded item can attribute.
                    if ((model.conversationDetailsModel.data as ConversationDetailModel).user_info_2 != null) {
                        activity.apply {
                            receiveUserInfo =
                                (model.conversationDetailsModel.data as ConversationDetailModel).user_info_2
                            // The badge is visible only when title_type is exactly 1; null or any
                            // other value hides it.
                            binding.yuanLaoYa.visibility =
                                if (receiveUserInfo?.title_type != null && receiveUserInfo?.title_type == 1) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            receiveId = receiveUserInfo?.user_id!!
                            receiveName = receiveUserInfo?.nickname.toString()
                            binding.nameTv.text = receiveName
                        }
                    }
                    // collegeTv is overwritten only when a group is present; otherwise the group
                    // name taken from the intent stays on screen.
                    if (model.conversationDetailsModel.data is ConversationDetailModel && (model.conversationDetailsModel.data as ConversationDetailModel).group_info != null) {
                        activity.apply {
                            val groupSimpleModel =
                                (model.conversationDetailsModel.data as ConversationDetailModel).group_info!!
                            groupName = groupSimpleModel.title
                            binding.collegeTv.text = groupName
                        }
                    }
                    // the chat settings screen opens with the current switch
                    activity.notification = (model.conversationDetailsModel.data as ConversationDetailModel).notification

                    // The first page uses the activity's current order, offset, limit and endId;
                    // the paging listeners call the same method with a message id in one of the
                    // last two positions instead.
                    activity.viewModel.getChatList(
                        activity.conversationId,
                        activity.order,
                        activity.offset,
                        activity.limit,
                        activity.endId
                    )
                }
            }
        }

        /**
         * Merges one page of history into chatAdapter according to whichever of isLoadMore or
         * isRefresh was set before the request. Pages asked for with "id desc" (first load and
         * pull-down) are reversed so the list runs oldest to newest, e.g. ids 30,29..16 become
         * 16..30; load-more pages asked for with "id asc" are appended unchanged.
         */
        private fun initObserveChatList(
            activity: PrivateChatActivity,
            it: ResponseData<ResponseList<ChatListApply>>
        ) {
            activity.apply {
                // Both indicators are stopped first, so an empty page still closes any running
                // spinner.
                binding.refreshLayout.apply {
                    finishRefresh()
                    finishLoadMore()
                }

                if (it.data?.items != null && it.data?.items!!.isNotEmpty()) {
                    var list: ArrayList<ChatListApply>? = null
                    // Each history item gets the local user's id and name and protocol 4, the same
                    // protocol value onIMMessageReceived writes when the server confirms a sent
                    // message.
                    it.data?.items?.forEach { item ->
                        item.user_id = userId
                        item.user_name = userName
                        item.protocol = 4
                    }

                    it.data?.items.let { msgListModel ->
                        if (msgListModel != null) {
                            list = ArrayList(msgListModel)
                        }
                    }

                    // Load-more branch. hasMore is true only for a full page: with limit 15, a
                    // page of 15 keeps load-more enabled, a page of 9 turns it off. While hasMore
                    // is true the create*Message methods do not append sent messages locally.
                    if (activity.isLoadMore) {
                        list?.let {
                            chatAdapter.addData(it)
                            hasMore = it.size >= limit
                            binding.refreshLayout.setEnableLoadMore(hasMore)
                        }
                        binding.refreshLayout.setEnableRefresh(true)
                        // isStartLoad is set by the catch-up requests in onResume and
                        // onNetConnected, so their pages scroll to the newest message, while a
                        // user's load-more clears it and keeps the scroll position.
                        if (isStartLoad) {
                            scrollToBottom()
                        }
                        // Returning here skips the reverse below; an ascending page is already
                        // oldest first.
                        return
                    }

                    list?.let {
                        it.reverse()
                        // A pull-down page is placed above the current items without scrolling; a
                        // first load replaces the whole list and jumps to the bottom.
                        if (isRefresh) {
                            chatAdapter.addData(0, it)
                        } else {
                            chatAdapter.setNewInstance(it)

                            scrollToBottom()
                        }
                    }

                    return
                }

                // An empty page ends paging: after a load-more, further load-more is disabled;
                // after a pull-down, pull-to-refresh is disabled. An empty first load changes
                // neither switch.
                if (isLoadMore) {
                    hasMore = false
                    binding.refreshLayout.setEnableRefresh(true)
                    binding.refreshLayout.setEnableLoadMore(false)
                } else if (isRefresh) {
                    binding.refreshLayout.setEnableRefresh(false)
                }
            }
        }

        /**
         * Stores STS credentials by their sts_type. onResume requests the OssPostChat type, used
         * for image uploads through stsInfo, and the OssChatAudio type, used for voice uploads
         * through stsVoiceInfo; a type matching none of the three branches is ignored.
         */
        private fun initObserveStsVoice(activity: PrivateChatActivity, it: STSInfo?) {
            activity.apply {
                it?.let { stsInfo ->
                    when (stsInfo.sts_type) {
                        OssType.OssChatAudio.ossType -> {
                            // 语音聊天相关
                            stsVoiceInfo = stsInfo
                        }

                        OssType.OssPostChat.ossType -> {
                            this.stsInfo = stsInfo
                        }

                        OssType.OssPostVideo.ossType -> {
                            // 视频聊天相关
                            stsVideoInfo = stsInfo
                        }
                    }
                }
            }
        }

        /**
         * 私聊跳转方法
         */
        fun startPrivateChatActivity(
            context: Context, receiveId: Long, receiveName: String, receiveGroupName: String,receiveGroupId:Long, from_push:Boolean = false
        ) {
            // The in-app entry passes names so the header can show them at once; it carries no
            // conversation_id, so onCreate reads 0 and onResume looks the conversation up with
            // singleConversation. It adds no FLAG_ACTIVITY_NEW_TASK, so the context must be able
            // to start an activity without it, such as an Activity.
            val intent = Intent(context, PrivateChatActivity::class.java)
            intent.putExtra("from_push", from_push)
            intent.putExtra("receiveUserId", receiveId)
            intent.putExtra("receiveUserName", receiveName)
            intent.putExtra("receiveGroupName", receiveGroupName)
            intent.putExtra("receiveGroupId", receiveGroupId)
            context.startActivity(intent)
        }

        /**
         * push跳转至聊天
         */
        fun startPrivateChatActivityPush(
            context: Context,
            receiveId: Long,
            receiveGroupId: Long,
            conversation_id:Long,
            from_push:Boolean = false,
            receiveName:String? = null,
            receiveGroupName: String? = null
        ) {
            // The push entry passes conversation_id and adds FLAG_ACTIVITY_NEW_TASK so it can be
            // started from a non-activity context. Names are written only when given; onCreate
            // takes the push path only when from_push is true.
            val intent = Intent(context, PrivateChatActivity::class.java)
            intent.putExtra("from_push", from_push)
            intent.putExtra("conversation_id", conversation_id)
            intent.putExtra("receiveUserId", receiveId)
            receiveGroupName?.let { intent.putExtra("receiveGroupName", it) }
            receiveName?.let { intent.putExtra("receiveUserName", it) }
            intent.putExtra("receiveGroupId", receiveGroupId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned at the start of onCreate; every view access in this file and in the companion
     * handlers goes through it.
     */
    internal lateinit var binding: ActivityPrivateChatBinding
    /**
     * Shared by every request and observer; the companion handlers reach it through the activity
     * they are given.
     */
    internal val viewModel by viewModels<ChatViewModel>()
    var collegeId = 0L

    /**
     * 0 means no conversation is known yet; every send path checks it and calls viewModel.upset
     * first, and onUpset sets it and replays the send.
     */
    var conversationId = 0L
    /**
     * Written only in onSingleConversation.
     */
    private var conversationType = 0
    internal var groupId: Long = 0   //群组id
    internal var receiveId: Long = 0  //消息接收人的id

    /**
     * Id of the local user from user_info_1; written onto every list item and compared in showPop
     * to pick the popup layout.
     */
    var userId = 0L

    /**
     * size, width, height and voiceTime are scratch values for the media being sent: the resource
     * observer or the recorder fills them just before createImageMessage or createVoiceMessage
     * reads them.
     */
    var size = 0L
    var width = 0
    var height = 0
    var voiceTime = 0
    /**
     * Sender info attached to every message this screen creates locally.
     */
    var userInfo: UserSimpleModel? = null
    /**
     * Image-upload credentials from initObserveStsVoice; an image whose resource id is 0 is
     * uploaded only when this is set.
     */
    var stsInfo: STSInfo? = null
    var stsVoiceInfo: STSInfo? = null // 发送数据的
    var stsVideoInfo: STSInfo? = null // 发送数据的
    /**
     * Written as a side effect by creatReplyNews and by the message builders, then read right away
     * as the quote_info of the item being built.
     */
    var quoteInfo: MessageOutputModel? = null

    // 本地视频压缩处理文件
    internal var processor: VideoProcessor.Processor? = null

    // 判断是否是群主
    var isOwner = false
    /**
     * Reflects the banned response: true when banned equals 2, and the input bar is hidden at the
     * same time.
     */
    var isBanned = false

    // 判断是否有跳转至引用消息
    var replyQuote = 0L  // 跳转至我的消息(我已发出，或者双同意)

    // 该组有回复才会存在
    var hasReply = false

    // 第一次进入清除掉 badge 数
    var isStartLoad = false
    /**
     * isEmoji, isVoice, isVideo and isImage record what kind of send was started, so onUpset knows
     * what to replay once a conversation exists; onUpset checks image/video first, then voice,
     * then emoji, then text.
     */
    var isEmoji = false
    var isVoice = false
    var isVideo = false
    var isImage = false
    var isRefresh = false
    var isLoadMore = false
    /**
     * Passed as the last argument of the first history request made from conversation details.
     */
    var endId = 0L

    // 页数
    var offset = 0
    /**
     * Page size; a load-more page shorter than this ends paging.
     */
    var limit = 15
    /**
     * "id desc" for the first load and pull-down, "id asc" for load-more and catch-up;
     * initObserveChatList reverses only pages that were not load-more.
     */
    var order = "id desc"

    // 新的数据
    var newSendNews = ArrayList<ChatListApply>()
    /**
     * Failed messages the user tapped to resend, each carrying its list position; a second tap on
     * the same item is ignored while it is here, and echoes are matched against this list before
     * newSendNews.
     */
    var rePushNews = ArrayList<ChatListApply>()
    /**
     * Ids of IM pushes already handled; a push whose id is here is dropped, so each message is
     * processed once. It only grows while the activity lives.
     */
    var newsIdList = ArrayList<Long>()
    /**
     * Local user's nickname, stamped on list items together with userId.
     */
    var userName = ""
    /**
     * url, imgType, hashNormal, hashCompress and resourceId describe the image or voice being
     * sent; they are filled by the resource observer or picker and read by createImageMessage and
     * createVoiceMessage.
     */
    var url = ""
    var imgType = ""
    var hashNormal = ""
    var hashCompress = ""
    var resourceId = 0L

    // 会话的通知开关（聊天设置）
    var notification = 1

    /**
     * DOC: 网络监听
     */
    var netStateChangeReceiver: NetStateChangeReceiver? = null
    /**
     * The first onNetConnected only loads the conversation when the list is empty; every later one
     * fetches messages after the newest confirmed id.
     */
    var isNetFirstIn = true

    // 点击调用接口时缓存
    var voicePath = ""

    /**
     * Built once in onStart; callers use ?. because it is null until then.
     */
    private var mHelper: PanelSwitchHelper? = null

    /**
     * The most recently shown popup; doRecallFormList dismisses it when its tagId is the recalled
     * message.
     */
    private var replyPop: ChatReplyPop? = null

    /**
     * List of fragments for this screen; not filled in this class's code.
     */
    internal val fragments = ArrayList<Fragment>()
    /**
     * Shown in collegeTv and passed to the profile screen; set from the intent or from group_info.
     */
    private var groupName = ""
    private var receiveName = ""

    // 判断是否是在底部
    var isInDown = true
    /**
     * While true, locally sent messages are not appended, because the loaded list does not reach
     * the newest messages.
     */
    var hasMore = false

    /**
     * Both emoji fragments get the conversation id in onUpset; the custom one also gets it in
     * onCreate on the push path.
     */
    internal val emojiFragment: EmojiFragment = EmojiFragment()

    internal val customEmojiFragment: CustomEmojiFragment = CustomEmojiFragment()
    /**
     * Last custom emoji chosen for this conversation, kept so onUpset can send it once a
     * conversation exists.
     */
    var customEmojiData: CustomEmojiModel? = null

    // receiverUserInfo
    var receiveUserInfo: UserSimpleModel? = null

    // 撤回信息
    var recallData: ChatListApply? = null

    // 判断是否从推送进来
    private var from_push = false

    /**
     * One retriever reused for every getVideoDuration call.
     */
    private var media = MediaMetadataRetriever()

    /**
     * Created on first use; initView attaches it to the list, and all list state is read from its
     * data.
     */
    internal val chatAdapter by lazy {
        PrivateChatAdapter()
    }

    //动态权限
    private val openPermiss = View.OnClickListener {
        // The icon's tag holds the mode: "0" keyboard, "1" voice. From "0" the storage and
        // recording permissions are requested and the voice button appears only if all are
        // granted; from "1" it switches straight back to the keyboard.
        if (binding.chatVoiceImg.tag.equals("0")) {
            //要申请动态权限的合集
            val permiss = mutableListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
            //运用三方开源框架
            PermissionX.init(this)
                .permissions(permiss)//申请的权限
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "鸭饭需要您同意以下权限才能正常使用",
                        "同意",
                        "取消"
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "您需要去应用程序设置当中手动开启权限",
                        "我已明白",
                        "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    when {
                        allGranted -> {
                            binding.chatVoiceImg.setImageResource(R.mipmap.ic_chat_keyboard)
                            binding.chatVoiceImg.setTag("1")
                            binding.editChat.visibility = View.GONE
                            binding.audioBtn.visibility = View.VISIBLE
                        }
                        else ->
                            toast("请打开语音权限~")
                    }
                }
            // Runs as soon as the request has been started, not inside its callback, closing any
            // open panel.
            mHelper?.hookSystemBackByPanelSwitcher()
        } else {
            binding.chatVoiceImg.setImageResource(R.mipmap.ic_chat_vioce)
            binding.chatVoiceImg.setTag("0")
            binding.editChat.visibility = View.VISIBLE
            binding.audioBtn.visibility = View.GONE
        }
    }

    //录音的回调
    private val voiceResultJsonBack: (String, Int) -> Unit = { audioPath, time ->
        isImage = false
        isVoice = true
        isEmoji = false
        voiceTime = time
        voicePath = audioPath
        if (conversationId == 0L) {
            // With no conversation yet, only the path and length are kept; onUpset uploads the
            // file after the conversation is created. A recording whose file is missing below is
            // dropped without a message.
            viewModel.upset(receiveId, groupId)
        } else {
            //上传语音
            val file = File(audioPath)
            if (file.exists()) {
                upChatVoice(file, audioPath)
            }
        }
    }


    /**
     * Pull-down asks for the page adjoining the first shown item, passing that item's id in the
     * fourth id position with "id desc"; the page is then placed above the current items. With an
     * empty list nothing is requested, and the indicator still closes after 200 ms.
     */
    private val refreshListener = OnRefreshListener { refreshLayout ->
        isRefresh = true
        isLoadMore = false
        order = "id desc"
        if (chatAdapter.data.size > 0) {
            viewModel.getChatList(conversationId, order, offset, limit, chatAdapter.data[0].id, null)
        }
        refreshLayout.finishRefresh(200)
    }
    /**
     * Load-more asks with the last shown item's id in the last position and "id asc"; clearing
     * isStartLoad keeps the page from scrolling to the bottom.
     */
    private val loadListener = OnLoadMoreListener {
        isLoadMore = true
        isStartLoad = false
        isRefresh = false
        order = "id asc"
        if (chatAdapter.data.size > 0) {
            viewModel.getChatList(conversationId, order, offset, limit, null, chatAdapter.data[chatAdapter.data.size - 1].id)
        }
        it.finishLoadMore(200)
    }

    /**
     * Closes the video overlay and, for player states 0 to 3, calls click() on the player, the
     * same check onBackPressed makes.
     */
    private val onClick = View.OnClickListener {
        binding.videoRl.visibility = View.GONE
        if (binding.videoPlayer.currentState == 0
            || binding.videoPlayer.currentState == 1
            || binding.videoPlayer.currentState == 2
            || binding.videoPlayer.currentState == 3
        ) {
            binding.videoPlayer.click()
        }
    }

    /**
     * Order matters: the binding must exist before any view access, and initObserve registers the
     * observers before onResume issues the first requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivateChatBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // 实例化 BroadcastReceiver
        netStateChangeReceiver =
            NetStateChangeReceiver()
        // The receiver hears the system connectivity broadcast; this activity registers itself as
        // its observer in onResume and leaves in onPause.
        val intentFilter = IntentFilter()
        val CONNECTIVITY_CHANGE_ACTION =
            "android.net.conn.CONNECTIVITY_CHANGE"
        intentFilter.addAction(CONNECTIVITY_CHANGE_ACTION)
        // Unregistered in onDestroy, so each creation registers exactly one receiver.
        registerReceiver(netStateChangeReceiver, intentFilter)

        //键盘语音切换
        binding.chatVoiceImg.tag = "0"
        // getLongExtra returns 0 for a missing key; a receiver id of 0 is then passed to
        // singleConversation and upset as is.
        receiveId = intent.getLongExtra("receiveUserId", 0)
        // getStringExtra returns null for a missing key (a push sends no names); the name is then
        // left empty.
        receiveName = intent.getStringExtra("receiveUserName") ?: ""
        groupId = intent.getLongExtra("receiveGroupId", 0)
        groupName = intent.getStringExtra("receiveGroupName") ?: ""
        // 从推送进来的
        from_push = intent.getBooleanExtra(FROM_PUSH, false)
        conversationId = intent.getLongExtra("conversation_id", 0L)
        // A push already carries the conversation id, so details are requested directly and unread
        // messages are cleared; otherwise the names from the intent are shown now and the
        // conversation is looked up in onResume.
        if (from_push) {
            // 请求会话详情
            viewModel.getConversationDetail(conversationId, null, null, null, null, null, null)
            // 清空
            viewModel.readAllNews(conversationId)
            customEmojiFragment.setConversationId(conversationId)
        } else {
            binding.nameTv.text = receiveName
            binding.collegeTv.text = groupName
        }
        // initClick runs after initView so the list adapter exists when the child-click ids are
        // added to it.
        initView()
        initObserve()
        initClick()
    }


    /**
     * onStart runs on every return to the screen, but initKeyboardHelper builds the helper only
     * once.
     */
    override fun onStart() {
        super.onStart()
        // 初始化键盘拓展
        initKeyboardHelper()
    }

    /**
     * 初始化键盘拓展
     */

    private fun initKeyboardHelper() {
        // The null check makes later onStart calls reuse the helper built the first time; each
        // listener object is handed this activity.
        if (mHelper == null) {
            mHelper = PanelSwitchHelper.Builder(this)
                //可选
                .addKeyboardStateListener {
                    onKeyboardChange(KeyboardChangeNoop)
                }
                .addEditTextFocusChangeListener {
                    onFocusChange(ScrollOnKeyboardShow(this@PrivateChatActivity))
                }
                .addViewClickListener {
                    onClickBefore(ChatInputClickListener(this@PrivateChatActivity))
                }
                .addPanelChangeListener {
                    onKeyboard(KeyboardOpenedAction(this@PrivateChatActivity))
                    onNone(KeyboardClosedAction(this@PrivateChatActivity))
                    onPanel(PanelChangeAction(this@PrivateChatActivity))
                    onPanelSizeChange(PanelStateListener(this@PrivateChatActivity))
                }
                .logTrack(true)
                .build()
        }
    }

    /**
     * Uses a vertical linear list; a "quit_college" event carrying true closes the screen, while
     * false is ignored.
     */
    private fun initView() {

        binding.recyclerView.apply {
            this.layoutManager =
                LinearLayoutManager(baseContext)
            this.adapter = chatAdapter
        }

        LiveEventBus.get("quit_college", Boolean::class.java)
            .observe(this) {
                if (it) {
                    finish()
                }
            }
    }

    private fun initClick() {
        // Passes the notification switch held now, which stays 1 until conversation details have
        // arrived.
        binding.chatManagerBtn.setOnClickListener {
            ChatManagerActivity.startActivity(this, conversationId, notification)
        }
        // Cancelling the reply zeroes replyQuote and clears hasReply, so the next text is sent
        // with quote 0.
        binding.replyDel.setOnClickListener {
            replyQuote = 0
            hasReply = false
            binding.replyTv.text = ""
            binding.replyLayout.visibility = View.GONE
        }
        binding.bgView.setOnClickListener {
            mHelper?.hookSystemBackByPanelSwitcher()
        }
        // Marks the conversation read and posts the newest item under "CHAT_NEWEST_NEWS" on Bus;
        // onBackPressed posts the same key on LiveEventBus instead.
        binding.imageBack.setOnClickListener {
            viewModel.readAllNews(conversationId)
            if (chatAdapter.data.size > 0) {
                Bus.post(chatAdapter.data[chatAdapter.data.size - 1], "CHAT_NEWEST_NEWS")
            }
            finish()
        }
        // Blank or whitespace-only input only shows a toast. Without a conversation the text stays
        // in the input and onUpset sends it once upset returns.
        binding.sendBtn.setOnClickListener {
            if (binding.editChat.text.toString().trim().isEmpty()) {
                toast(this@PrivateChatActivity, "请输入内容")
            } else {
                isImage = false
                isVoice = false
                if (conversationId == 0L) {
                    viewModel.upset(receiveId, groupId)
                } else {
                    createTextMessage()
                }
            }
        }
        chatAdapter.apply {
            // Taps on the picture, bubble, avatar, failure mark and quoted-media area all go to
            // onItemChildClick.
            addChildClickViewIds(R.id.bivPic,R.id.chat_item_layout_content,R.id.chat_item_header,R.id.chat_item_fail,R.id.reply_img_layout)
            setOnItemChildClickListener{ adapter, view, position ->
                if (data.size > position) {
                    // The position is checked against the data size first, since a tap can arrive
                    // after the list has changed.
                    onItemChildClick(chatAdapter, adapter, view, position)
                }
            }
            // Long presses on the bubble, picture or text close any open panel before showing the
            // action popup.
            addChildLongClickViewIds(R.id.chat_item_layout_content,R.id.bivPic,R.id.chat_item_content_text)
            setOnItemChildLongClickListener { adapter, view, position ->
                mHelper?.hookSystemBackByPanelSwitcher()
                onItemLongClick(chatAdapter, adapter, view, position)
            }
        }
        binding.editChat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // An empty input swaps the send button for the add button with slide animations;
            // typing forces keyboard mode (tag "0") and swaps back only if the send button was
            // hidden, so animations do not replay on every keystroke.
            override fun afterTextChanged(s: Editable) {
                val empty = TextUtils.isEmpty(s.toString())
                if (empty) {
                    binding.sendBtn.visibility = View.GONE
                    val inFromLeftAnimation = AnimationUtils
                        .loadAnimation(
                            binding.sendBtn.context,
                            R.anim.slide_out_right
                        )
                    binding.sendBtn.startAnimation(inFromLeftAnimation)
                    binding.chatAddImg.visibility = View.VISIBLE
                    val inFromRightAnimation = AnimationUtils
                        .loadAnimation(
                            binding.chatAddImg.context,
                            R.anim.slide_in_right
                        )
                    binding.chatAddImg.startAnimation(inFromRightAnimation)
                } else {
                    binding.editChat.visibility = View.VISIBLE
                    binding.audioBtn.visibility = View.GONE
                    binding.chatVoiceImg.setImageResource(R.mipmap.ic_chat_vioce)
                    binding.chatVoiceImg.tag = "0"
                    if (binding.sendBtn.visibility == View.GONE) {
                        binding.sendBtn.visibility = View.VISIBLE
                        val inFromRightAnimation = AnimationUtils
                            .loadAnimation(
                                binding.sendBtn.context,
                                R.anim.slide_in_right
                            )
                        binding.sendBtn.startAnimation(inFromRightAnimation)
                        binding.chatAddImg.visibility = View.GONE
                        val inFromLeftAnimation = AnimationUtils
                            .loadAnimation(
                                binding.chatAddImg.context,
                                R.anim.slide_out_right
                            )
                        binding.chatAddImg.startAnimation(inFromLeftAnimation)
                    }
                }
            }
        })
        // Enter on key-down sends and is always consumed. sendBtn.isEnabled serves as a busy flag
        // around createTextMessage, so Enter does nothing while the button is disabled. Every
        // other key goes to onEditChatKey.
        binding.editChat.setOnKeyListener { v, keyCode, event ->
            //是否是回车键
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.editChat.text.toString().trim().length != 0) {
                    isImage = false
                    isVoice = false
                    if (conversationId != 0L) {
                        if (!binding.sendBtn.isEnabled)
                            return@setOnKeyListener true
                        binding.sendBtn.isEnabled = false
                        createTextMessage()
                        binding.sendBtn.isEnabled = true
                    } else {
                        viewModel.upset(receiveId, groupId)
                    }
                } else {
                    ToastUtils.showShort("请输入内容")
                }
                true
            } else onEditChatKey(v, keyCode, event)
        }
        binding.chatVoiceImg.setOnClickListener(openPermiss)
        // An empty recording path is ignored; otherwise the recording enters the voice send path.
        binding.audioBtn.setOnFinishedRecordListener { path, time ->
            if (TextUtils.isEmpty(path)) return@setOnFinishedRecordListener
            voiceResultJsonBack(path, time)
        }
        // Load-more starts disabled and is enabled only by a full load-more page in
        // initObserveChatList; auto load-more fires it on reaching the end once enabled.
        binding.refreshLayout.apply {
            setEnableAutoLoadMore(true)
            setEnableLoadMore(false)
            setOnRefreshListener(refreshListener)
            setOnLoadMoreListener(loadListener)
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // isInDown is true when the list cannot scroll further down, that is, when it is at
                // the bottom.
                isInDown = !binding.recyclerView.canScrollVertically(1)
            }
        })
        // Consumes clicks on the video overlay
        binding.videoRl.setOnClickListener {
        }
        // Stops playback and closes the video overlay.
        binding.videoCancelImg.setOnClickListener(onClick)
    }

    /**
     * Routes item taps by the id of the tapped child view; the position has already been checked
     * against the data size.
     */
    private fun onItemChildClick(
        chatAdapter: PrivateChatAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.bivPic -> {
                imagePreView(position)
            }
            R.id.chat_item_layout_content -> {
                // A bubble with an audio URL toggles playback: tapping the row marked as playing
                // stops it, any other row starts it. -1 from getIsStaring means no row is playing.
                val oftenPlate = chatAdapter.data[position].content.audio
                if (oftenPlate?.url != null) {
                    if (chatAdapter.getIsStaring() != -1 && chatAdapter.getIsStaring() == position) {
                        MediaManager.pause()
                        chatAdapter.endVoice()
                        chatAdapter.notifyDataSetChanged()
                    } else {
                        val voice = chatAdapter.data[position].content.audio
                        // checkIfUrlExists must return true before playback starts; otherwise a
                        // toast is shown and nothing plays.
                        val isExists = FileSizeUtil.checkIfUrlExists(voice?.url)
                        if (!isExists) {
                            this.toast("播放出错")
                            return
                        }
                        // The row is marked and redrawn before playback starts, and
                        // onVoicePlayCompleted clears the mark when the sound ends.
                        chatAdapter.startVoice(position)
                        chatAdapter.notifyDataSetChanged()
                        MediaManager.playSound(
                            this,
                            chatAdapter.data[position].content.audio?.url
                        ) {
                            onVoicePlayCompleted(
                                chatAdapter,
                                it
                            )
                        }
                    }
                }
            }
            // A sender id equal to the stored "user_id" opens the user's own page; any other opens
            // that sender's profile with the group, group name and owner flag.
            R.id.chat_item_header -> {
//                判断这个消息是谁发的
                if (chatAdapter.data[position].send_info?.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)) {//点击自己的头像
                    FragmentsActivity.startActivity(this)
                } else {
                    PersonInfoNewActivity.startActivity(
                        this,
                        chatAdapter.data[position].send_info!!.user_id,
                        chatAdapter.data[position].send_info!!.group_id,
                        groupName,
                        isOwner,
                        7
                    )
                }
            }
            // Resend needs a network. The item is added to rePushNews with its current position,
            // which blocks a second tap on it and lets the echo update this row; only items with
            // content_type 1 are sent again.
            R.id.chat_item_fail -> {
                val isNetWorkConnect = NetWorkUtil.isNetworkAvailable(this)
                //判断当前是否有网，有网提示重新发送否则提示请检查网络后再次操作
                if (isNetWorkConnect) {
                    if (rePushNews.contains(chatAdapter.data[position])) {
                        return
                    } else {
                        chatAdapter.data[position].position = position
                        rePushNews.add(chatAdapter.data[position])
                    }
                    // 只有文本消息会重新发送
                    if (chatAdapter.data[position].content_type == 1) {
                        createTextMessage(chatAdapter.data[position])
                    }
                } else {
                    toast("请检查当前网络")
                }
            }
            // A quote whose content_type is 2 or 7 opens an image preview of its single URL; 4
            // plays the quoted video in the overlay when it has a URL; any other quoted type does
            // nothing.
            R.id.reply_img_layout -> {
                if (chatAdapter.data[position].quote_info != null) {
                    if (!(chatAdapter.data[position].quote_info != null && chatAdapter.data[position].quote_info?.content_type == 2) && !(chatAdapter.data[position].quote_info != null && chatAdapter.data[position].quote_info?.content_type == 7)) {
                        if (chatAdapter.data[position].quote_info?.content_type == 4) {
                            if (chatAdapter.data[position].quote_info?.content != null && chatAdapter.data[position].quote_info?.content?.video != null && !chatAdapter.data[position].quote_info?.content?.video!!.url.isNullOrEmpty()
                            ) {
                                binding.videoRl.visibility = View.VISIBLE
                                startPlayer(chatAdapter.data[position].quote_info?.content?.video!!.url!!, chatAdapter.data[position].quote_info?.content?.video!!.width, chatAdapter.data[position].quote_info?.content?.video!!.height)
                            }
                            return
                        }
                    } else {

                        // The list holds at most the one quoted image URL, so the preview always
                        // starts at index 0.
                        val imageList = mutableListOf<String>()

                        if (chatAdapter.data[position].quote_info?.content != null && chatAdapter.data[position].quote_info?.content?.image != null) {
                            if (!chatAdapter.data[position].quote_info?.content?.image!!.url.isNullOrEmpty()) {
                                val imgUrl = chatAdapter.data[position].quote_info?.content?.image!!.url!!
                                imageList.add(imgUrl)
                            }
                            ImagePreview.getInstance()
                                .setContext(chatAdapter.context)
                                .setIndex(0)
                                .setEnableDragClose(true)
                                .setImageList(imageList)
                                .start()
                        }
                    }
                }
            }
        }
    }

    /**
     * 关闭播放
     */
    private fun onVoicePlayCompleted(chatAdapter: PrivateChatAdapter, mediaPlayer: MediaPlayer) {
        // Releases the player rather than pausing it, clears the playing mark and redraws the
        // list.
        MediaManager.release()
        chatAdapter.endVoice()
        chatAdapter.notifyDataSetChanged()
    }


    /**
     * Always returns true so the long press is consumed. No popup opens for a message whose
     * content_status is 2, the value doRecallFormList sets on recall, or for an item whose id is
     * still 0.
     */
    private fun onItemLongClick(
        chatAdapter: PrivateChatAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        if (chatAdapter.data.size > position) {
            val item = chatAdapter.data[position]
            if (item.content_status != 2 && item.id != 0L) {
                showPop(item, view, position)
            }
        }
        return true
    }

    /**
     * 展示大图
     */
    private fun imagePreView(position: Int) {
        // A video (content_type 4) plays in the overlay. For anything else every image URL in the
        // list goes into one gallery, which opens at the tapped picture: with images on rows 2, 5
        // and 9, a tap on row 5 opens index 1 of three.
        if (chatAdapter.data[position].content_type == 4) {
            if (chatAdapter.data[position].content.video != null && !chatAdapter.data[position].content.video!!.url.isNullOrEmpty()) {
                binding.videoRl.visibility = View.VISIBLE
                startPlayer(
                    chatAdapter.data[position].content.video!!.url!!,
                    chatAdapter.data[position].content.video!!.width,
                    chatAdapter.data[position].content.video!!.height
                )
            }
        } else {
            val showList = mutableListOf<String>()
            var index = 0
            if (chatAdapter.data.size > 0) {
                for (j in chatAdapter.data) {
                    if (j.content.image != null && !j.content.image!!.url.isNullOrEmpty()) {
                        showList.add(j.content.image!!.url!!)
                    }
                }
            }

            // 从点击的图片开始预览
            if (showList.size > 0) {
                // When the same URL appears more than once, the last match sets the index.
                showList.forEachIndexed { i, s ->
                    if (s == chatAdapter.data[position].content.image!!.url) {
                        index = i
                    }
                }
            }

            ImagePreview.getInstance()
                .setContext(this)
                .setIndex(index)
                .setEnableDragClose(true)
                .setImageList(showList)
                .start()
        }
    }

    /**
     * 输入框删除键：先选中表情或"]"，再删除绑定的 span
     */
    private fun onEditChatKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // On backspace, a "]" right before the cursor makes the whole bracketed emoji token
        // selected, or just the "]" when the token is not an emoji; false is returned so the
        // system delete then removes the selection. For "hi[smile]" with the cursor at 9, the
        // selection becomes 2..9 and the whole token goes at once.
        var handled = false
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            val content = binding.editChat.text.toString()
            val length = content.length
            val selectionEnd = binding.editChat.selectionEnd
            if (length > 0 && selectionEnd != 0) {
                val lastIndex = selectionEnd - 1
                if ("]" == content.substring(lastIndex, selectionEnd)) {
                    // With no "[" before the cursor, lastIndexOf gives -1, so the token is taken
                    // to start at 0.
                    var start = content.substring(0, selectionEnd).lastIndexOf("[")
                    if (start < 0) {
                        start = 0
                    }
                    if (EmojiUtils.isEmoji(content.substring(start, selectionEnd))) {
                        binding.editChat.setSelection(start, selectionEnd)
                        return false
                    }
                    binding.editChat.setSelection(lastIndex, selectionEnd)
                    return false
                }
                // Otherwise a DataBindingSpan ending exactly at the cursor is deleted whole.
                // handled is true only when nothing was selected, so the system delete does not
                // also remove a character.
                val text = binding.editChat.text
                val selectionStart = Selection.getSelectionStart(text)
                val selectionEnd1 = Selection.getSelectionEnd(text)
                val span = text.getSpans(selectionStart, selectionEnd1, DataBindingSpan::class.java)
                    .firstOrNull { text.getSpanEnd(it) == selectionStart }
                if (span != null) {
                    if (selectionStart == selectionEnd1) {
                        handled = true
                    }
                    text.delete(text.getSpanStart(span), text.getSpanEnd(span))
                }
                return handled
            }
        }
        return handled
    }

    //返回的数据
    fun initObserve() {
        // Each observer is bound to this activity's lifecycle, so results arriving after
        // destruction are not delivered.
        viewModel.getConversationDetail().observe(this) { initObserveConversationDetails(this, it) }
        viewModel.getChatList().observe(this) { initObserveChatList(this, it) }
        viewModel.getALiVoiceSTSData().observe(this) { initObserveStsVoice(this, it) }
        viewModel.readAllNews().observe(this) { onConversationRead(this, it) }
        viewModel.singleConversation().observe(this) { onSingleConversation(this, it) }
        viewModel.upset().observe(this) { onUpset(this, it) }
        // Custom-emoji choices from the panel arrive here; onCustomEmojiSelected ignores those
        // tagged with another conversation id.
        LiveEventBus.get("SEND_EMOJI", CustomEmojiFragment.EmojiData::class.java).observe(this) { onCustomEmojiSelected(this, it) }
        //IM的回调
        LiveEventBus.get("server_to_client_msg", IMMessageModel::class.java).observe(this) { onIMMessageReceived(it) }
        //禁言状态
        viewModel.getBannedDataPostData().observe(this) {
            // banned equal to 2 hides the input bar and shows the muted notice; any other value,
            // or a null result, restores the input.
            if (it?.banned == 2) {
                isBanned = true
                binding.tabooTv.visibility = View.VISIBLE
                binding.inputLayout.visibility = View.GONE
            } else {
                isBanned = false
                binding.tabooTv.visibility = View.GONE
                binding.inputLayout.visibility = View.VISIBLE
            }
        }
        //发送表情返回
        viewModel.insertCustomEmoji().observe(this) { it ->
            if (it != null) {
                // On success the saved emoji is rebuilt with the stored user id and posted as
                // "INSERT_EMOJI" with this conversation id; a code above 10000 shows the server
                // message, and other failures show nothing.
                if (it.data != null) {
                    val data = it.data as InsertCustomEmojiModel
                    val emoji = CustomEmojiModel(
                        data.hash_normal,
                        data.size,
                        MyMMKV.mmkv.decodeLong("user_id", 0L),
                        data.width,
                        data.resource_id,
                        data.type,
                        data.url,
                        data.height
                    )
                    val insertEmojiModel = ChatActivity.InSertEmojiModel(emoji, conversationId)
                    LiveEventBus.get("INSERT_EMOJI", ChatActivity.InSertEmojiModel::class.java).post(insertEmojiModel)
                    toast("添加成功")
                } else if (it.code > 10000) {
                    toast(it.msg)
                }
            }
        }
        //拿到的视频
        viewModel.getALiSTSData().observe(this) { it ->
            if (it != null) {
                // Without credentials the pending video shows as failed, as after a failed upload.
                if (it.aLiSTSData == null) return@observe VideoUploadCallback(it, this).onFail()
                // Builds an OSS client from the credentials returned with this response, not from
                // the credential fields on the activity.
                val oss = OssUtil(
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
                // Only credentials of the OssChatVideo type start an upload here; other types in
                // this response are ignored.
                if (it.aLiSTSData.sts_type == OssType.OssChatVideo.ossType) {
                    if (it.pic != null) {
                        // The compressed video is uploaded; the callback sends the message with
                        // its address.
                        oss.uploadOss(
                            it.aLiSTSData.bucket,
                            it.pic.fileName,
                            it.pic.compressPath,
                            null,
                            VideoUploadCallback(it, this)
                        )
                    } else {
                        // Credentials that arrive without a picked video cannot be used, so the
                        // upload is reported as failed.
                        toast("视频上传失败")
                    }
                }
            }
        }
        // Result of a lookup by file hash, carrying the kind asked for: 1 image, 2 video, 3 voice.
        // Resource id 0 means the server has no file with that hash, so it is uploaded; otherwise
        // the server's stored info is reused and nothing is uploaded. Sending the same picture
        // twice therefore uploads it only the first time.
        viewModel.getResourceInfo().observe(this) {
            if(it != null){
                if(it.info?.data != null){
                    // 资源 id 为 0 时先上传到 OSS，否则直接用返回的资源信息创建消息
                    if(it.info.data!!.id == 0L){
                        when(it.type){
                            1 -> {
                                if(it.pic != null){
                                    // Image upload uses stsInfo, the OssPostChat credentials
                                    // requested in onResume; without them this branch does
                                    // nothing.
                                    if(stsInfo!=null){
                                        val oss = OssUtil(
                                            this,
                                            stsInfo!!.sts_type,
                                            stsInfo!!.access_key_id,
                                            stsInfo!!.access_key_secret,
                                            stsInfo!!.security_token,
                                            stsInfo!!.endpoint,
                                            stsInfo!!.endpoint_accelerate,
                                            stsInfo!!.path,
                                            stsInfo!!.host
                                        )
                                        // The compressed file at it.pic.compressPath is uploaded,
                                        // not the original.
                                        oss.uploadOss(
                                            stsInfo!!.bucket,
                                            it.pic.fileName,
                                            it.pic.compressPath,
                                            null,
                                            ImageUploadCallback(this, it)
                                        )
                                    }
                                }
                            }
                            2 -> {
                                if(it.pic != null){
                                    // An unknown video goes to createVideoMessage with no server
                                    // info, which shows it, then compresses and uploads it through
                                    // compressVideo.
                                    createVideoMessage(it.pic,it.rePushData,null)
                                }
                            }

                            3 ->{
                                if(it.voicePath != null){
                                    // Voice upload needs the OssChatAudio credentials from
                                    // onResume; without them a failure toast is shown.
                                    if(stsVoiceInfo!=null){
                                        val oss = OssUtil(
                                            this,
                                            stsVoiceInfo!!.sts_type,
                                            stsVoiceInfo!!.access_key_id,
                                            stsVoiceInfo!!.access_key_secret,
                                            stsVoiceInfo!!.security_token,
                                            stsVoiceInfo!!.endpoint,
                                            stsVoiceInfo!!.endpoint_accelerate,
                                            stsVoiceInfo!!.path,
                                            stsVoiceInfo!!.host
                                        )
                                        val file = File(it.voicePath)
                                        oss.uploadOss(
                                            stsVoiceInfo!!.bucket,
                                            file.name,
                                            it.voicePath,
                                            null,
                                            VoiceUploadCallback(this, it)
                                        )
                                    }else{
                                        toast("上传失败")
                                    }
                                }
                            }
                        }
                    }else{
                        // Known resource: the server's stored fields are copied into the scratch
                        // fields and the message is sent directly.
                        when (it.info.data!!.type) {
                            1 -> {
                                if(it.info.data!!.info != null && it.info.data!!.info?.image != null){
                                    isImage = true
                                    url = it.info.data!!.info?.image!!.url
                                    size = it.info.data!!.info?.image!!.size
                                    width = it.info.data!!.info?.image!!.width
                                    height = it.info.data!!.info?.image!!.height
                                    hashNormal = it.info.data!!.info?.image!!.hash_normal
                                    hashCompress = it.info.data!!.info?.image!!.hash_compress
                                    resourceId = it.info.data!!.info?.image!!.resource_id
                                    createImageMessage()
                                }
                            }
                            2 ->{
                                // For a resend, the stored video fields are copied into the resend
                                // data first, so createVideoMessage reads the server's URL and
                                // hashes from it.
                                if(it.pic != null && it.info.data!!.info != null && it.info.data!!.info?.video != null){
                                    if(it.rePushData?.content != null && it.rePushData.content.video != null){
                                        it.rePushData.content.video?.url = it.info.data!!.info?.video?.url!!
                                        it.rePushData.content.video?.hash_normal = it.info.data!!.info?.video?.hash_normal!!
                                        it.rePushData.content.video?.hash_compress = it.info.data!!.info?.video?.hash_compress!!
                                        it.rePushData.content.video?.resource_id = it.info.data!!.info?.video?.resource_id!!
                                        it.rePushData.content.video?.duration = it.info.data!!.info?.video?.duration!!
                                    }
                                    createVideoMessage(it.pic,it.rePushData,it.info.data!!.info?.video)
                                }
                            }
                            3 -> {
                                if(it.info.data!!.info != null && it.info.data!!.info?.audio != null){
                                    isVoice = true
                                    url = it.info.data!!.info?.audio!!.url
                                    hashNormal = it.info.data!!.info?.audio!!.hash_normal
                                    hashCompress = it.info.data!!.info?.audio!!.hash_compress
                                    resourceId = it.info.data!!.info?.audio!!.resource_id
                                    size = it.info.data!!.info?.audio!!.size
                                    createVoiceMessage()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Handles a pushed IM message of this conversation: confirms own sent messages,
    // applies recalls, or appends received messages to the chat list.
    private fun onIMMessageReceived(model: IMMessageModel) {
        // A push without data only shows a toast; pushes for other conversations are ignored.
        if (model.data == null) {
            toast("消息更新失败")
            return
        }
        if (model.data!!.conversation_id != conversationId) {
            return
        }
        // return@checkMessageID leaves only this block, which ends the method anyway; a plain
        // return leaves onIMMessageReceived.
        run checkMessageID@{
            if (newsIdList.isNotEmpty()) {
                for (number in newsIdList) {
                    if (model.id == number) {
                        return
                    }
                }
            }

            // The id is recorded before any branch runs, so a message that returns early is still
            // never handled twice.
            newsIdList.add(model.id)

            // Own messages are not added again, since they were shown when sent: a recall echo
            // marks the recalled row, any other echo gives the local row its server id and
            // protocol 4.
            if (model.data!!.send_id == MyMMKV.mmkv.decodeLong("user_id", 0)) {
                if (model.data!!.content_type == 6) {
                    doRecallFormList(model.data!!)
                    return
                }
                val size = rePushNews.size
                if (size != 0) {
                    for (i in 0 until size) {
                        // Resend echoes are matched first and stop at the first match; the
                        // newSendNews loop below updates every item with that mid.
                        if (rePushNews[i].mid == model.mid) {
                            chatAdapter.data[rePushNews[i].position!!].id = model.data!!.id
                            chatAdapter.data[rePushNews[i].position!!].protocol = 4
                            chatAdapter.notifyItemChanged(rePushNews[i].position!!)
                            return
                        }
                    }
                }
                for (item in newSendNews) {
                    if (item.mid == model.mid) {
                        chatAdapter.data[item.position!!].id = model.data!!.id
                        chatAdapter.data[item.position!!].protocol = 4
                        chatAdapter.notifyItemChanged(item.position!!)
                    }
                }
                return@checkMessageID
            }
            // Whether the list was at the bottom is measured before the message is added, so only
            // a user already at the bottom is scrolled.
            isInDown = binding.recyclerView.canScrollVertically(1).not()
            // content_type 6 carries a recall; doRecallFormList marks the recalled row.
            if (model.data!!.content_type == 6) {
                //消息撤回
                doRecallFormList(model.data!!)
                return
            }
            //在自己的群聊中
            val isInTeam = isInTeam(model.data!!.send_id)
            // When an item in the list has a send_info with this sender's id, that object is
            // reused as the sender. Otherwise the branch below uses receiveUserInfo, and with
            // neither a toast is shown and nothing is added.
            if (isInTeam != null) {
                if (model.data?.content?.image != null) {
                    with(model.data!!.content!!.image!!) {
                        // Media messages are added with quote_info null; only the text branch below
                        // resolves a quoted message.
                        chatAdapter.addData(
                            ChatListApply(
                                create_time = model.data!!.create_time,
                                privacy = model.data!!.privacy,
                                content_status = model.data!!.content_status,
                                content = MessageContentModel(
                                    MessageContentImageModel(
                                        hash_compress = hash_compress,
                                        width = width,
                                        hash_normal = hash_normal,
                                        size = size,
                                        height = height,
                                        type = type,
                                        resource_id = resource_id,
                                        url = url
                                    )
                                ),
                                receive_id = model.data!!.receive_id,
                                send_id = model.data!!.send_id,
                                msg_from = model.data!!.msg_from,
                                update_time = model.data!!.update_time,
                                send_time = model.data!!.send_time,
                                quote = model.data!!.quote,
                                quote_info = null,
                                content_type = model.data!!.content_type,
                                conversation_id = model.data!!.conversation_id,
                                send_info = isInTeam,
                                id = model.data!!.id,
                                status = model.data!!.status,
                                user_id = userId,
                                user_name = userName,
                                mid = model.mid ?: "",
                                protocol = model.protocol
                            )
                        )
                        // When the user has scrolled up, the message is added without moving the
                        // list.
                        if (isInDown) {
                            chatAdapter.notifyDataSetChanged()
                            scrollToBottom()
                        }
                    }
                } else if (model.data?.content?.audio != null) {
                    with(model.data!!.content!!.audio!!) {
                        chatAdapter.addData(
                            ChatListApply(
                                create_time = model.data!!.create_time,
                                privacy = model.data!!.privacy,
                                content_status = model.data!!.content_status,
                                content = MessageContentModel(
                                    null,
                                    null,
                                    MessageContentAudioModel(
                                        hash_compress = hash_compress,
                                        duration = duration,
                                        hash_normal = hash_normal,
                                        size = size,
                                        type = type,
                                        resource_id = resource_id,
                                        url = url
                                    )
                                ),
                                receive_id = model.data!!.receive_id,
                                send_id = model.data!!.send_id,
                                msg_from = model.data!!.msg_from,
                                update_time = model.data!!.update_time,
                                send_time = model.data!!.send_time,
                                quote = model.data!!.quote,
                                quote_info = null,
                                content_type = model.data!!.content_type,
                                conversation_id = model.data!!.conversation_id,
                                send_info = isInTeam,
                                id = model.data!!.id,
                                status = model.data!!.status,
                                user_id = userId,
                                user_name = userName,
                                mid = model.mid ?: "",
                                protocol = model.protocol,
                            )
                        )
                        if (isInDown) {
                            chatAdapter.notifyDataSetChanged()
                            scrollToBottom()
                        }
                    }
                } else if (model.data?.content?.video != null) {
                    with(model.data!!.content!!.video!!) {
                        chatAdapter.addData(
                            ChatListApply(
                                create_time = model.data!!.create_time,
                                privacy = model.data!!.privacy,
                                content_status = model.data!!.content_status,
                                content = MessageContentModel(
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    CommonVideoModel(
                                        duration = duration,
                                        hash_normal = hash_normal,
                                        size = size,
                                        resource_id = resource_id,
                                        hash_compress = hash_compress,
                                        type = type,
                                        url = url,
                                        width = width,
                                        height = height
                                    )
                                ),
                                receive_id = model.data!!.receive_id,
                                send_id = model.data!!.send_id,
                                msg_from = model.data!!.msg_from,
                                update_time = model.data!!.update_time,
                                send_time = model.data!!.send_time,
                                quote = model.data!!.quote,
                                quote_info = null,
                                content_type = model.data!!.content_type,
                                conversation_id = model.data!!.conversation_id,
                                send_info = isInTeam,
                                id = model.data!!.id,
                                status = model.data!!.status,
                                user_id = userId,
                                user_name = userName,
                                mid = model.mid ?: "",
                                protocol = model.protocol
                            )
                        )
                        if (isInDown) {
                            chatAdapter.notifyDataSetChanged()
                            scrollToBottom()
                        }
                    }
                } else {
                    // Anything that is not image, audio or video is treated as text, and only this
                    // branch resolves a quote.
                    chatAdapter.addData(
                        ChatListApply(
                            create_time = model.data!!.create_time,
                            privacy = model.data!!.privacy,
                            content_status = model.data!!.content_status,
                            content = MessageContentModel(null, MessageContentTextModel(model.data?.content!!.text!!.text)),
                            receive_id = model.data!!.receive_id,
                            send_id = model.data!!.send_id,
                            msg_from = model.data!!.msg_from,
                            update_time = model.data!!.update_time,
                            send_time = model.data!!.send_time,
                            quote = model.data!!.quote,
                            quote_info = if (model.data?.quote != null && model.data?.quote != 0L && model.data?.quote != model.data?.id) {
                                // A quote that is set, non-zero and not the message's own id is
                                // looked up in the loaded list; when found, creatReplyNews has
                                // already put it into quoteInfo.
                                if (creatReplyNews(model.data?.quote!!)) {
                                    quoteInfo
                                } else {
                                    // For a quoted message that is not loaded, quoteInfo is built
                                    // holding only the quoted id and this conversation id, with
                                    // the other fields at fixed values.
                                    quoteInfo = MessageOutputModel(
                                        0L,
                                        0L,
                                        1,
                                        null,
                                        0L,
                                        0L,
                                        0,
                                        0L,
                                        0L,
                                        model.data?.quote!!,
                                        1,
                                        conversationId,
                                        null,
                                        model.data?.quote!!,
                                        1L
                                    )
                                    quoteInfo
                                }
                            } else {
                                quoteInfo = null
                                quoteInfo
                            },
                            content_type = model.data!!.content_type,
                            conversation_id = model.data!!.conversation_id,
                            send_info = isInTeam,
                            id = model.data!!.id,
                            status = model.data!!.status,
                            user_id = userId,
                            user_name = userName,
                            mid = model.mid ?: "",
                            protocol = model.protocol
                        )
                    )
                    if (isInDown) {
                        chatAdapter.notifyDataSetChanged()
                        scrollToBottom()
                    }
                }
            } else if (receiveUserInfo != null) {
                if (model.data?.content?.image != null) {
                    with(model.data!!.content!!.image!!) {
                        chatAdapter.addData(
                            ChatListApply(
                                create_time = model.data!!.create_time,
                                privacy = model.data!!.privacy,
                                content_status = model.data!!.content_status,
                                content = MessageContentModel(
                                    MessageContentImageModel(
                                        hash_compress = hash_compress,
                                        width = width,
                                        hash_normal = hash_normal,
                                        size = size,
                                        height = height,
                                        type = type,
                                        resource_id = resource_id,
                                        url = url
                                    )
                                ),
                                receive_id = model.data!!.receive_id,
                                send_id = model.data!!.send_id,
                                msg_from = model.data!!.msg_from,
                                update_time = model.data!!.update_time,
                                send_time = model.data!!.send_time,
                                quote = model.data!!.quote,
                                quote_info = null,
                                content_type = model.data!!.content_type,
                                conversation_id = model.data!!.conversation_id,
                                send_info = receiveUserInfo,
                                id = model.data!!.id,
                                status = model.data!!.status,
                                user_id = userId,
                                user_name = userName,
                                mid = model.mid ?: "",
                                protocol = model.protocol
                            )
                        )
                        if (isInDown) {
                            chatAdapter.notifyDataSetChanged()
                            scrollToBottom()
                        }
                    }
                } else if (model.data?.content?.audio != null) {
                    with(model.data!!.content!!.audio!!) {
                        chatAdapter.addData(
                            ChatListApply(
                                create_time = model.data!!.create_time,
                                privacy = model.data!!.privacy,
                                content_status = model.data!!.content_status,
                                content = MessageContentModel(
                                    null,
                                    null,
                                    MessageContentAudioModel(
                                        hash_compress = hash_compress,
                                        duration = duration,
                                        hash_normal = hash_normal,
                                        size = size,
                                        type = type,
                                        resource_id = resource_id,
                                        url = url
                                    )
                                ),
                                receive_id = model.data!!.receive_id,
                                send_id = model.data!!.send_id,
                                msg_from = model.data!!.msg_from,
                                update_time = model.data!!.update_time,
                                send_time = model.data!!.send_time,
                                quote = model.data!!.quote,
                                quote_info = null,
                                content_type = model.data!!.content_type,
                                conversation_id = model.data!!.conversation_id,
                                send_info = receiveUserInfo,
                                id = model.data!!.id,
                                status = model.data!!.status,
                                user_id = userId,
                                user_name = userName,
                                mid = model.mid ?: "",
                                protocol = model.protocol
                            )

                        )
                        if (isInDown) {
                            chatAdapter.notifyDataSetChanged()
                            scrollToBottom()
                        }
                    }
                } else if (model.data?.content?.text != null) {
                    with(model.data!!.content!!.text) {
                        chatAdapter.addData(
                            ChatListApply(
                                create_time = model.data!!.create_time,
                                privacy = model.data!!.privacy,
                                content_status = model.data!!.content_status,
                                content = MessageContentModel(null, MessageContentTextModel(this!!.text)),
                                receive_id = model.data!!.receive_id,
                                send_id = model.data!!.send_id,
                                msg_from = model.data!!.msg_from,
                                update_time = model.data!!.update_time,
                                send_time = model.data!!.send_time,
                                quote = model.data!!.quote,
                                quote_info = null,
                                content_type = model.data!!.content_type,
                                conversation_id = model.data!!.conversation_id,
                                send_info = receiveUserInfo,
                                id = model.data!!.id,
                                status = model.data!!.status,
                                user_id = userId,
                                user_name = userName,
                                mid = model.mid ?: "",
                                protocol = model.protocol
                            )
                        )
                        if (isInDown) {
                            chatAdapter.notifyDataSetChanged()
                            scrollToBottom()
                        }
                    }
                }
            } else {
                // Shown when neither the list nor the loaded users can supply a sender.
                toast("获取用户信息失败")
            }

        }
    }

    /**
     * Once the read request returns, the conversation id is posted as "READ_ALL_NEWS" whatever the
     * response held.
     */
    private fun onConversationRead(activity: PrivateChatActivity, it: ResponseData<*>?) {
        Bus.apply { LiveEventBus.get("READ_ALL_NEWS", Long::class.javaObjectType).post(activity.conversationId ) }
        }

    /**
     * Result of singleConversation(receiveId, groupId), requested when the list is empty. It fills
     * both users, the owner flag and the conversation id, then requests details, which in turn
     * load the first page of history.
     */
    private fun onSingleConversation(activity: PrivateChatActivity, it: ResponseData<*>?) {

                if(it != null && it.data as SingleConversationModel? != null){
                    if((it.data as SingleConversationModel?)?.user_info_1!=null){
                        activity.userId = (it.data as SingleConversationModel).user_info_1!!.user_id
                        activity.userName = (it.data as SingleConversationModel).user_info_1!!.nickname
                        Glide.with(activity).load((it.data as SingleConversationModel?)?.user_info_1?.avatar).placeholder(
                            R.drawable.avatar
                        ).error(R.drawable.avatar).into(
                            activity.binding.userHeadImg
                        )
                        activity.userInfo = (it.data as SingleConversationModel).user_info_1

                    }
                    if((it.data as SingleConversationModel?)?.user_info_2!=null){
                        activity.receiveUserInfo = (it.data as SingleConversationModel).user_info_2
                        activity.binding.yuanLaoYa.visibility =
                            if ((it.data as SingleConversationModel?)?.user_info_2?.title_type == 1) View.VISIBLE else View.GONE
                        activity.receiveId = (it.data as SingleConversationModel).user_info_2?.user_id!!
                        activity.receiveName = (it.data as SingleConversationModel).user_info_2?.nickname.toString()
                        activity.binding.nameTv.text = activity.receiveName
                    }
                    // isOwner is true when the conversation's owner equals the stored user id; it
                    // is passed to the profile screen.
                    activity.isOwner = (it.data as SingleConversationModel).owner == MyMMKV.mmkv.decodeLong("user_id")
                    activity.conversationType = (it.data as SingleConversationModel).conversation_type
                    activity.conversationId = (it.data as SingleConversationModel).conversation_id
                    // With a conversation id of 0 no details or history are requested; the
                    // conversation is then created by upset on the first send.
                    if(activity.conversationId!=0L){
                        activity.viewModel.getConversationDetail(activity.conversationId, null, null, null, null, null, null)
                    }
                }


        }

    /**
     * Result of upset, which every send path calls while conversationId is 0. It stores the new
     * id, gives it to both emoji panels, fills the users and then replays the pending send chosen
     * by the flags; a response without data, or with id 0, shows a failure toast.
     */
    private fun onUpset(activity: PrivateChatActivity, it: ResponseData<*>?) {

                if (it != null && (it.data as UpsetModel?)!=null) {
                    activity.conversationId = (it.data as UpsetModel).conversation_id

                    // The emoji panels tag their selections with this id, and
                    // onCustomEmojiSelected accepts only events whose id matches conversationId.
                    activity.customEmojiFragment.setConversationId(activity.conversationId)
                    activity.emojiFragment.setConversationId(activity.conversationId)

                    if((it.data as UpsetModel?)?.user_info_1!=null){
                        activity.userId = (it.data as UpsetModel).user_info_1!!.user_id
                        activity.userName = (it.data as UpsetModel).user_info_1!!.nickname
                        Glide.with(activity)
                            .load((it.data as UpsetModel?)?.user_info_1?.avatar)
                            .placeholder(R.drawable.avatar)
                            .error(R.drawable.avatar)
                            .into(activity.binding.userHeadImg)
                        activity.userInfo = (it.data as UpsetModel).user_info_1
                    }

                    if((it.data as UpsetModel?)?.user_info_2!=null){
                        activity.receiveUserInfo = (it.data as UpsetModel).user_info_2
                        activity.binding.yuanLaoYa.visibility =
                            if ((it.data as UpsetModel?)?.user_info_2?.title_type == 1)
                                View.VISIBLE
                            else View.GONE
                        activity.receiveId  = (it.data as UpsetModel).user_info_2?.user_id!!
                        activity.receiveName = (it.data as UpsetModel).user_info_2?.nickname.toString()
                        activity.binding.nameTv.text = activity.receiveName
                    }

                    if(activity.conversationId!=0L){
                        // Send whatever was waiting for the conversation to be created
                        if (activity.isImage || activity.isVideo){
                            // A pending image or video reopens the picker rather than reusing a
                            // file.
                            activity.selectPic()
                        }else{
                            if(activity.isVoice){
                                val file = File(activity.voicePath)
                                if(file.exists()){
                                    activity.upChatVoice(file,activity.voicePath!!)
                                }
                            }else{
                                if(activity.isEmoji ){
                                    activity.customEmojiData?.let { activity.createEmojiMessage(it) }
                                }else{
                                    activity.createTextMessage()
                                }

                            }
                        }



                    }else{
                        activity.toast("创立连接失败")
                    }
                }else{
                    activity.toast("创立连接失败")
                }

        }

    private fun onFinishRequested(activity: PrivateChatActivity, it: Boolean) {
        if(it){
            activity.finish()
        }
    }

    /**
     * Only selections tagged with the current conversation id are used. The emoji is kept and
     * isEmoji set before the network check, so onUpset can send it once a conversation exists.
     */
    private fun onCustomEmojiSelected(activity: PrivateChatActivity, it: CustomEmojiFragment.EmojiData?) {
        if (it != null) {
            if(it.conversationId == activity.conversationId){
                activity.customEmojiData = it.itemData
                activity.isEmoji = true
                activity.isImage = false
                activity.isVoice = false
                // With no network nothing is sent and a toast is shown.
                if(NetWorkUtil.isNetworkAvailable(activity)){
                    if(activity.conversationId==0L){
                        activity.viewModel.upset(activity.receiveId, activity.groupId)
                    }else{
                        activity.createEmojiMessage(it.itemData)
                    }
                }else{
                    activity.toast("网络连接失败~")
                }
            }
        }
        }

    /**
     * Builds and places the action popup above the pressed view. anInt is 0 for own messages and 1
     * for received ones; triangleShow picks where the popup's arrow sits, by content type (1 text,
     * 2 to 4 image, voice and video, 7 emoji). Messages without send_info get no popup.
     */
    private fun showPop(data: ChatListApply, view: View, position: Int) {
        // A new popup is made on each long press; replyPop keeps only the latest one.
        replyPop = ChatReplyPop(this)
        replyPop!!.setBackgroundDrawable(resources.getDrawable(android.R.color.transparent, null))
        replyPop!!.tagId = data.id

        var anInt = 0
        var triangleShow = -1
        if (data.send_info != null) {
            // An item's user_id is the local user stamped when the item was created, so equal ids
            // mark a message the user sent.
            if (data.send_info?.user_id == data.user_id) {
                anInt = 0
                when (data.content_type ) {
                    1 -> {
                        triangleShow = 3
                    }
                    2, 3, 4 -> {
                        triangleShow = 2
                    }
                    7 -> {
                        triangleShow = 2
                    }
                }
            } else {
                anInt = 1
                when (data.content_type ) {
                    1 -> {
                        triangleShow = 2
                    }
                    2, 3,4 -> {
                        triangleShow = 1
                    }
                    7 -> {
                        triangleShow = 2
                    }
                }
            }
            // The last setTyep argument is true only for emoji messages (content_type 7).
            if (data.content_type  == 7) {
                replyPop!!.setTyep(anInt,triangleShow, 2,true)
            } else {
                replyPop!!.setTyep(anInt,triangleShow, 2,false)
            }

            // The content view is measured before it is shown, so its measured width and height
            // exist for the placement below.
            replyPop!!.contentView?.measure(makeDropDownMeasureSpec(replyPop!!.width),
                makeDropDownMeasureSpec(replyPop!!.height))
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // location[1] is the screen y of the view's top, despite the variable's name.
            var x = location[1]
            //气泡横向的位置
            val anInt2 = location[0] + view.width / 2
            // The x offset shifts the popup left so its arrow points at the view's centre. Own
            // text with a 240 px popup and centre x 500: 500 - 240/6*5 = 300; a received text: 500
            // - 240/4 = 440. Unmatched cases give 0.
            var init = 0
            when (anInt) {
                0-> {
                    init = when(triangleShow){
                        1 -> {
                            anInt2 - replyPop!!.contentView?.measuredWidth!!/2
                        }
                        2 -> {
                            anInt2 - replyPop!!.contentView?.measuredWidth!!/4*3
                        }
                        3 -> {
                            anInt2 - replyPop!!.contentView?.measuredWidth!!/6*5
                        }
                        else -> {
                            0
                        }
                    }

                }
                1-> {
                    init = when(triangleShow){
                        1 -> {
                            anInt2 - replyPop!!.contentView?.measuredWidth!!/2
                        }
                        2 -> {
                            anInt2 - replyPop!!.contentView?.measuredWidth!!/4
                        }
                        else -> {
                            0
                        }
                    }

                }
            }

            // The y coordinate puts the popup's bottom 10 px above the view's top.
            replyPop?.showAtLocation(view,
                Gravity.NO_GRAVITY,
                init,
                x - 10 - replyPop?.contentView?.measuredHeight!!)

            //回复
            replyPop?.setmListener {
                replyAction(data)
            }
            //复制
            replyPop?.setmCopyListener {
                copyAction(data)
            }
            //撤回
            replyPop?.setmReCallListener {
                recallAction(data)
            }
            //表情
            replyPop?.setmEmojiListener {
                saveEmojiAction(data)
            }
        }

    }

    /**
     * Builds the reply preview from the quoted message: its text, or a label for image, voice
     * (with its duration and a closing quote mark), video or emoji; other types give an empty
     * preview. replyQuote becomes the message id, which the next text sends as its quote.
     */
    private fun replyAction(chatData: ChatListApply) {
        binding.replyLayout.visibility = View.VISIBLE
        val replyText = when (chatData.content_type) {
            1 -> {
                chatData.send_info?.nickname + ": " + chatData.content.text?.text
            }
            2 -> {
                chatData.send_info?.nickname + ": " + "[图片]"
            }
            3 -> {
                chatData.send_info?.nickname + ": " + "[语音]" + chatData.content.audio?.duration + "\""
            }
            4 -> {
                chatData.send_info?.nickname + ": " + "[视频]"
            }
            7 -> {
                chatData.send_info?.nickname + ": " + "[表情]"
            }
            else -> {
                ""
            }
        }

        hasReply = true
        replyQuote = chatData.id
        binding.replyLayout.visibility = View.VISIBLE
        // The keyboard is opened only when the panel helper exists.
        if (mHelper != null) {
            mHelper?.toKeyboardState(true)
            binding.editChat.requestFocus()
        }
        binding.replyTv.text = replyText
        binding.replyDel.visibility = View.VISIBLE
        replyPop?.dismiss()
    }

    /**
     * Copies the message's text content to the clipboard under a fixed label.
     */
    private fun copyAction(chatData: ChatListApply) {
        val clipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("newPlainTextLabel", chatData.content.text?.text)
        clipboardManager.setPrimaryClip(clipData)
        toast("已复制")
        replyPop?.dismiss()
    }

    /**
     * Nothing changes locally here; the row is marked as recalled when the server sends the recall
     * back and doRecallFormList handles it.
     */
    private fun recallAction(chatData: ChatListApply) {
        recallData = chatData
        createRecallMessage()
        replyPop?.dismiss()
    }

    /**
     * Saves the message's picture as a custom emoji; the insertCustomEmoji observer reports the
     * result. It reads content.image, so it applies only to messages with image content.
     */
    private fun saveEmojiAction(chatData: ChatListApply) {
        viewModel.insertCustomEmoji(
            chatData.content.image!!.size,
            chatData.content.image!!.width,
            chatData.content.image!!.resource_id,
            chatData.content.image!!.type,
            chatData.content.image!!.hash_normal,
            chatData.content.image!!.url!!,
            chatData.content.image!!.height
        )
        // Sends an analytics event tagged with the OS name for the save tap.
        val data = hashMapOf<String, String>()
        data["yf_os_name"] = "Android"
        dataCollect(
            "yf_memes_save_click",
            data
        )
        replyPop?.dismiss()
    }

    /**
     * Turns a popup layout size into a measure spec: WRAP_CONTENT becomes UNSPECIFIED so the view
     * picks its own size; a fixed size such as 300 becomes EXACTLY 300.
     */
    private fun makeDropDownMeasureSpec(mMeasureSpec: Int): Int {
        val mode = if (mMeasureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(mMeasureSpec), mode)
    }

    private fun findMax(lastPositions: IntArray): Int {
        var max = lastPositions[0]
        for (value in lastPositions) {
            if (value > max) max = value
        }
        return max
    }

    /**
     * Sends a new text from the input, or resends rePushData. A resend reuses the original mid and
     * quote, so its echo matches the row in rePushNews; a new message gets a fresh mid and the
     * current reply quote.
     */
    private fun createTextMessage(rePushData: ChatListApply? = null) {
        val replyId = when {
            rePushData != null -> rePushData.quote ?: 0L
            hasReply -> {
                replyQuote
            }
            else -> {
                0L
            }
        }
        val text: String
        val mId: String?
        if (rePushData != null) {
            text = rePushData.content.text?.text.toString()
            mId = rePushData.mid
        } else {
            val model = DeviceUtils.getModel()
            val now = System.currentTimeMillis()
            text = binding.editChat.text.toString().trim()
            // A new mid joins the device model, the user id and the current time in ms, e.g.
            // "Pixel7" + 42 + 1000 gives "Pixel7421000".
            mId = model + MyMMKV.mmkv.decodeLong("user_id", 0L) + now
        }
        // The Sdk builds the message JSON; its third argument is 0 and its seventh is 1, as in the
        // other create calls.
        val sendData = Sdk.wsCreateTextMessage(
            mId,
            MyMMKV.mmkv.decodeLong("user_id", 0L),
            0,
            replyId,
            receiveId,
            conversationId,
            1,
            text
        )
        // When the Sdk returns nothing the input is left untouched so the user can try again.
        if (sendData.isNullOrEmpty()) {
            toast("创建消息失败")
            return
        }
        // Only a new message clears the input and the reply state; a resend leaves what the user
        // is typing alone.
        if (rePushData == null) {
            replyQuote = 0
            hasReply = false
            binding.replyTv.text = ""
            binding.replyLayout.visibility = View.GONE
            binding.editChat.setText("")
        }
        // The JSON is parsed back to build the list row from exactly what will be sent.
        val data = Gson().fromJson(sendData, IMMessageModel::class.java)
        if (data.data?.content != null) {
            if (data.data?.content?.text != null) {
                val messageContent = MessageContentModel(
                    null, MessageContentTextModel(data.data?.content?.text!!.text)
                )
                if (data.data?.quote != null && data.data?.quote != 0L && data.data?.quote != data.data?.id) {
                    creatReplyNews(data.data!!.quote!!)
                } else {
                    quoteInfo = null
                }
                // protocol 0 is recorded when there is no network, otherwise the value from the
                // Sdk output; the message is still handed to the socket service either way.
                val messageInfo = ChatListApply(
                    data.data!!.create_time,
                    data.data!!.privacy,
                    data.data!!.content_status,
                    messageContent,
                    data.data!!.receive_id,
                    data.data!!.send_id,
                    data.data!!.msg_from,
                    data.data!!.update_time,
                    data.data!!.send_time,
                    data.data!!.quote,
                    quoteInfo,
                    data.data!!.content_type,
                    data.data!!.conversation_id,
                    userInfo,
                    data.data!!.id,
                    data.data!!.status,
                    userId,
                    userName,
                    protocol = if (!NetWorkUtil.isNetworkAvailable(this)) {
                        0
                    } else {
                        data.protocol
                    },
                    mid = if (data.mid.isNullOrEmpty()) {
                        ""
                    } else {
                        data.mid!!
                    }
                )
                if (rePushData == null) {
                    // The row's list index is stored so the echo can update it; the row is added
                    // only while hasMore is false.
                    if (!hasMore) {
                        chatAdapter.addData(messageInfo)
                        messageInfo.position = chatAdapter.data.size - 1
                        newSendNews.add(messageInfo)
                        scrollToBottom()
                    }
                } else {
                    // A resend keeps its row and sets its protocol to 2 before sending again.
                    chatAdapter.data[rePushData.position!!].protocol = 2
                    chatAdapter.notifyItemChanged(rePushData.position!!)
                }
                ImWebSocketBackgroundService.getInstance(BaseApplication.context)
                    .sendMsg(sendData)
            }
        }
    }

    /**
     * Sends the image described by the scratch fields set by the resource observer. Its quote
     * argument is always 0, and its mid joins only the device model and time.
     */
    fun createImageMessage()
    {
        val imStr = Sdk.wsCreateImageMessage(
            DeviceUtils.getModel() + System.currentTimeMillis(),
            MyMMKV.mmkv.decodeLong("user_id", 0L),
            0,
            0,
            receiveId,
            conversationId,
            1,
            url,
            imgType,
            size.toInt(),
            width,
            height,
            resourceId,
            hashNormal,
            hashCompress
        )
        if (imStr.isNullOrEmpty())
        {
            toast(this@PrivateChatActivity, "创建消息失败")
        }
        else
        {
            val gson = Gson()
            val imMessageModel = gson.fromJson(imStr, IMMessageModel::class.java)
            // A parsed message without image content is neither shown nor sent.
            imMessageModel.data?.content?.image?.let {
                val msgContentImage = MessageContentImageModel(
                    it.size,
                    it.width,
                    it.type,
                    it.url,
                    it.height,
                    it.hash_normal,
                    it.hash_compress,
                    it.resource_id
                )
                val chatContent = MessageContentModel(msgContentImage)
                val mid = imMessageModel.mid
                val myMid=if (mid.isNullOrEmpty()) "" else imMessageModel.mid!!
                val applyData = ChatListApply(imMessageModel.data!!.create_time,
                    imMessageModel.data!!.privacy,imMessageModel.data!!.content_status,
                    chatContent,imMessageModel.data!!.receive_id,
                    imMessageModel.data!!.send_id,imMessageModel.data!!.msg_from,
                    imMessageModel.data!!.update_time,imMessageModel.data!!.send_time,
                    imMessageModel.data!!.quote,null,
                    imMessageModel.data!!.content_type,
                    imMessageModel.data!!.conversation_id,userInfo,
                    imMessageModel.data!!.id,imMessageModel.data!!.status,userId,userName,
                    imMessageModel.protocol,myMid
                )
                if (!hasMore)
                {
                    chatAdapter.addData(applyData)
                    applyData.position = chatAdapter.data.size - 1
                    newSendNews.add(applyData)
                    scrollToBottom()
                }
                ImWebSocketBackgroundService.getInstance(BaseApplication.context).sendMsg(imStr)
            }




        }
    }


    /**
     * Sends the recording described by the scratch fields, with the format fixed to "amr" and the
     * duration taken from voiceTime.
     */
    fun createVoiceMessage()
    {
        val imStr = Sdk.wsCreateAudioMessage(
            DeviceUtils.getModel() + System.currentTimeMillis(),
            MyMMKV.mmkv.decodeLong("user_id", 0L),
            0,
            0,
            receiveId,
            conversationId,
            1,
            url,
            "amr",
            size.toInt(),
            voiceTime,
            resourceId,
            hashNormal,
            hashCompress
        )
        if (imStr.isNullOrEmpty())
        {
            toast(this@PrivateChatActivity, "创建消息失败")
        }
        else
        {
            val gson = Gson()
            val imMessageModel = gson.fromJson(imStr, IMMessageModel::class.java)
            // The row's duration comes from voiceTime rather than from the parsed JSON.
            imMessageModel.data?.content?.audio?.let {
                val msgContentAudio = MessageContentAudioModel(
                    voiceTime,
                    it.size,
                    it.type,
                    it.url,
                    it.hash_normal,
                    it.hash_compress,
                    it.resource_id
                )
                val chatContent = MessageContentModel(null, null, msgContentAudio)
                val mid = imMessageModel.mid
                val myMid=if (mid.isNullOrEmpty()) "" else imMessageModel.mid!!
                val applyData = ChatListApply(imMessageModel.data!!.create_time,
                    imMessageModel.data!!.privacy,imMessageModel.data!!.content_status,
                    chatContent,imMessageModel.data!!.receive_id,
                    imMessageModel.data!!.send_id,imMessageModel.data!!.msg_from,
                    imMessageModel.data!!.update_time,imMessageModel.data!!.send_time,
                    imMessageModel.data!!.quote,null,
                    imMessageModel.data!!.content_type,
                    imMessageModel.data!!.conversation_id,userInfo,
                    imMessageModel.data!!.id,imMessageModel.data!!.status,userId,userName,
                    imMessageModel.protocol,myMid
                )
                if (!hasMore)
                {
                    chatAdapter.addData(applyData)
                    applyData.position = chatAdapter.data.size - 1
                    newSendNews.add(applyData)
                    scrollToBottom()
                }
                ImWebSocketBackgroundService.getInstance(BaseApplication.context).sendMsg(imStr)
            }

        }
    }

    /**
     * Builds a video message from one of three sources: resend data, the server's stored video
     * (commonViedo), or the freshly picked file, whose local path stands as the URL with both
     * hashes the SHA-256 of the original.
     */
    private fun createVideoMessage(
        pic: LocalMedia,
        rePushData: ChatListApply?,
        commonViedo: CommonVideoModel?
    ) {
        var type: String = ""
        var size: Long = 0
        var width = 0
        var height = 0
        var hash_normal = ""
        var hash_compress = ""
        var resource_id = 0L
        var mid = ""
        var url = ""
        // The resend path copies every field from rePushData, including the server values the
        // resource observer wrote into it.
        if (rePushData != null) {
            type = rePushData.content.video?.type.toString()
            url = rePushData.content.video?.url.toString()
            size = rePushData.content.video?.size!!
            width = rePushData.content.video?.width!!
            height = rePushData.content.video?.height!!
            mid = rePushData.mid
            hash_normal = rePushData.content.video?.hash_normal!!
            hash_compress = rePushData.content.video?.hash_compress!!
            resource_id = rePushData.content.video?.resource_id!!
        } else {
            // The format is the part of the mime type after "/": "video/mp4" gives "mp4".
            type = pic.mimeType.substring(pic.mimeType.indexOf("/") + 1)
            size = pic.size
            mid = DeviceUtils.getModel() + MyMMKV.mmkv.decodeLong("user_id", 0L) + System.currentTimeMillis()
            if (commonViedo != null) {
                url = commonViedo.url!!
                hash_normal = commonViedo.hash_normal
                hash_compress = commonViedo.hash_compress!!
                resource_id = commonViedo.resource_id
                width = commonViedo.width
                height = commonViedo.height
            } else {
                url = pic.realPath
                hash_normal = FileHash.computeHash(File(pic.realPath), "SHA-256")
                hash_compress = FileHash.computeHash(File(pic.realPath), "SHA-256")
                width = pic.width
                height = pic.height
            }
        }
        // The Sdk result string, despite its variable name; the duration is read from the local
        // file in every case.
        val duration =
            Sdk.wsCreateVideoMessage(
                mid,
                MyMMKV.mmkv.decodeLong("user_id", 0L),
                0,
                0,
                receiveId,
                conversationId,
                1,
                url,
                type,
                size.toInt(),
                width,
                height,
                getVideoDuration(pic.realPath),
                resource_id,
                hash_normal,
                hash_compress,
                "",
                "",
                0,
                0,
                0,
                0,
                "",
                ""
            )

        if (duration.isNullOrEmpty()) {
            toast("创建消息失败")
            return
        }
        val data = Gson().fromJson(duration, IMMessageModel::class.java)

        if (data.data != null && data.data!!.content != null && data.data!!.content!!.video != null && data.data!!.content_type == 4) {
            // An empty hash_compress becomes "" in the shown row.
            val tag =
                if (!data.data!!.content!!.video!!.hash_compress.isNullOrEmpty()) {
                    data.data!!.content!!.video!!.hash_compress.toString()
                } else {
                    ""
                }
            val model = MessageContentModel(
                null,
                null,
                null,
                null,
                null,
                CommonVideoModel(
                    data.data!!.content!!.video!!.duration,
                    data.data!!.content!!.video!!.hash_normal,
                    data.data!!.content!!.video!!.size,
                    data.data!!.content!!.video!!.resource_id,
                    tag,
                    data.data!!.content!!.video!!.type,
                    data.data!!.content!!.video!!.url,
                    data.data!!.content!!.video!!.width,
                    data.data!!.content!!.video!!.height,
                )
            )
            mid = if (data.mid.isNullOrEmpty()) {
                ""
            } else {
                data.mid!!
            }
            val videoApply = ChatListApply(
                data.data!!.create_time,
                data.data!!.privacy,
                data.data!!.content_status,
                model,
                data.data!!.receive_id,
                data.data!!.send_id,
                data.data!!.msg_from,
                data.data!!.update_time,
                data.data!!.send_time,
                data.data!!.quote,
                null,
                data.data!!.content_type,
                data.data!!.conversation_id,
                userInfo,
                data.data!!.id,
                data.data!!.status,
                userId,
                userName,
                data.protocol,
                mid,
            )
            if (!hasMore) {
                chatAdapter.addData(videoApply)
                videoApply.position = chatAdapter.data.size - 1
                newSendNews.add(videoApply)
                scrollToBottom()
            }
            // A video the server already holds is sent now; a new one is compressed and uploaded
            // first, and the upload callback sends it.
            if (commonViedo != null) {
                ImWebSocketBackgroundService.getInstance(BaseApplication.context).sendMsg(duration)
            } else {
                compressVideo(pic, data)
            }
        }

    }

    /**
     * Sends a custom emoji as an image-content message with an empty compressed hash; it is shown
     * and queued like the other sends.
     */
    private fun createEmojiMessage(emojiBean: CustomEmojiModel) {
        val mid = DeviceUtils.getModel() + System.currentTimeMillis()
        val duration = Sdk.wsCreateEmojiMessage(
            mid,
            MyMMKV.mmkv.decodeLong("user_id", 0L),
            0,
            0,
            receiveId,
            conversationId,
            1,
            emojiBean.url,
            emojiBean.type,
            emojiBean.size.toInt(),
            emojiBean.width,
            emojiBean.height,
            emojiBean.resource_id,
            emojiBean.hash_normal,
            "",
        )
        if (duration.isNullOrEmpty()) {
            toast("创建消息失败")
            return
        }
        val data = Gson().fromJson(duration, IMMessageModel::class.java)
        // A result without image content is neither shown nor sent.
        if (data.data != null && data.data!!.content != null && data.data!!.content!!.image != null) {
            val model = MessageContentModel(
                MessageContentImageModel(
                    data.data!!.content!!.image!!.size,
                    data.data!!.content!!.image!!.width,
                    data.data!!.content!!.image!!.type,
                    data.data!!.content!!.image!!.url,
                    data.data!!.content!!.image!!.height,
                    data.data!!.content!!.image!!.hash_normal,
                    data.data!!.content!!.image!!.hash_compress,
                    data.data?.content?.image?.resource_id!!
                )
            )
            val mid = if (data.mid.isNullOrEmpty()) {
                ""
            } else {
                data.mid!!
            }
            val emojiApply = ChatListApply(
                data.data!!.create_time,
                data.data!!.privacy,
                data.data!!.content_status,
                model,
                data.data!!.receive_id,
                data.data!!.send_id,
                data.data!!.msg_from,
                data.data!!.update_time,
                data.data!!.send_time,
                data.data!!.quote,
                null,
                data.data!!.content_type,
                data.data!!.conversation_id,
                userInfo,
                data.data!!.id,
                data.data!!.status,
                userId,
                userName,
                data.protocol,
                mid,
            )
            if (!hasMore) {
                chatAdapter.addData(emojiApply)
                emojiApply.position = chatAdapter.data.size - 1
                newSendNews.add(emojiApply)
                scrollToBottom()
            }
            ImWebSocketBackgroundService.getInstance(BaseApplication.context).sendMsg(duration)
        }
    }

    /**
     * 发送撤回消息
     */
    private fun createRecallMessage() {
        // Builds and sends a recall for recallData; without it a toast is shown.
        if (recallData != null) {
            recallData!!.run {
                val quoteId = if (quote == null && quote == 0L) {
                    0L
                } else if (quote_info != null) {
                    quote!!
                } else {
                    0L
                }
                val id = DeviceUtils.getModel() + System.currentTimeMillis()
                val senderId = MyMMKV.mmkv.decodeLong("user_id", 0L)
                val receiveId = this@PrivateChatActivity.receiveId
                val conversationId = this@PrivateChatActivity.conversationId
                val chatType = 1
                // The recalled message's server id; group is fixed to 0 and chatType to 1.
                val revocationId = this.id
                val group = 0L
                // Success only hands the recall to the socket service; the list is updated when
                // the recall comes back.
                val string = Sdk.wsCreateRecallMessage(
                    id,
                    senderId,
                    group,
                    quoteId,
                    receiveId,
                    conversationId,
                    chatType,
                    revocationId
                )
                if (string.isNullOrEmpty()) {
                    this@PrivateChatActivity.toast("撤回消息失败")
                } else {
                    ImWebSocketBackgroundService.getInstance(BaseApplication.context)
                        .sendMsg(string)
                }
            }
        } else {
            toast("要撤回的消息失效了~")
        }
    }

    /**
     * Back first closes the video overlay. Otherwise it marks the conversation read and posts the
     * newest item, then lets the panel helper consume back if a panel is open; only when it does
     * not is the screen closed.
     */
    override fun onBackPressed() {
        if (binding.videoRl.visibility == View.VISIBLE) {
            binding.videoRl.visibility = View.GONE
            // 播放器处于初始、准备中、播放中或缓冲中时交给播放器处理
            if (binding.videoPlayer.currentState == 0
                || binding.videoPlayer.currentState == 1
                || binding.videoPlayer.currentState == 2
                || binding.videoPlayer.currentState == 3
            ) binding.videoPlayer.click()
        } else {
            // The read request and the newest-item post run even when the panel helper then
            // consumes back.
            viewModel.readAllNews(conversationId)
            if (chatAdapter.data.size > 0) {
                LiveEventBus.get("CHAT_NEWEST_NEWS", ChatListApply::class.java)
                    .post(chatAdapter.data[chatAdapter.data.size - 1])
            }
            mHelper?.run {
                if (hookSystemBackByPanelSwitcher()) {
                    return
                }
            }
            super.onBackPressed()
        }
    }

    /**
     * Scrolls to the last index of the adapter data.
     */
    fun scrollToBottom() {
        binding.recyclerView.layoutManager?.scrollToPosition(chatAdapter.data.size - 1)
    }

    /**
     * Looks up newsId among loaded items; on a match it writes that item into quoteInfo and
     * returns true. A message outside the loaded pages is not found and returns false.
     */
    private fun creatReplyNews(newsId: Long): Boolean {
        if (chatAdapter.data.size > 0) {
            chatAdapter.data.forEach {
                if (newsId == it.id) {
                    quoteInfo = MessageOutputModel(
                        it.create_time, it.privacy,
                        it.content_status, it.content,
                        it.receive_id, it.send_id,
                        it.msg_from, it.update_time,
                        it.send_time, it.quote,
                        it.content_type, it.conversation_id,
                        it.send_info, it.id, it.status
                    )
                    return true
                }
            }
            return false
        }
        return false
    }


    /**
     * 是否在团队里
     */
    private fun isInTeam(userId: Long): UserSimpleModel? {
        // Returns the send_info of the first loaded item whose sender has this id, or null when
        // the sender has nothing in the list.
        if (chatAdapter.data.size > 0) {
            chatAdapter.data.forEach {
                if (it.send_info != null && userId == it.send_info!!.user_id) {
                    return it.send_info
                }
            }
        }
        return null
    }

    /**
     * The voice file is looked up by its SHA-256 hash with kind 3; the resource observer then
     * uploads it or reuses the stored copy.
     */
    private fun upChatVoice(file: File, path: String) {
        val hash = FileHash.computeHash(file, "SHA-256")
        viewModel.getResourecInfo(3, hash, null, path, null)
    }

    /**
     * 选择照片
     */
    fun selectPic() {
        // Opens the gallery for one image or video; the choice goes to MeOnResultCallbackListener.
        // Cropping is skipped for the types from getNotSupportCrop.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(false)
            .isPageSyncAlbumCount(true)
            .setQueryFilterListener { false }
            .setSelectionMode(1)
            .isDisplayTimeAxis(true)
            .isOnlyObtainSandboxDir(false)
            .isPageStrategy(true)
            .isOriginalControl(false)
            .isDisplayCamera(true)
            .setSkipCropMimeType(getNotSupportCrop().toString())
            .isWithSelectVideoImage(false)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(false)
            .isPreviewZoomEffect(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isPreviewAudio(true)
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(1)
            .setMaxVideoSelectNum(1)
            .isGif(true)
            .forResult(MeOnResultCallbackListener())
    }

    private fun getNotSupportCrop(): Array<String> {
        return arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }

    /**
     * Reads only the header of the cropped file, decoding no pixels, and takes its format after
     * the "image/" prefix, e.g. "image/png" gives "png". When no type can be read the result is
     * "jpg".
     */
    private fun getImgType(pic: LocalMedia): String {
        val options = BitmapFactory.Options()
        // 只读取图片信息，不解码像素
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(pic.cutPath, options)
        return options.outMimeType?.let { it.substring(6, it.length) } ?: "jpg"
    }

    /**
     * 表情面板点击：0 插入表情，1 删除，2 发送
     */
    override fun click(type: Int, name: String?) {
        // Handles emoji-panel taps: 1 deletes, 0 inserts, 2 sends.
        when (type) {

            // Delete removes the whole bracketed emoji before the cursor when there is one,
            // otherwise one character. For "ok[smile]" with the cursor at 9, "[smile]" is checked
            // and, if it is an emoji, 2..9 is removed, leaving "ok".
            1 -> {
                val msgInfo = binding.editChat.text.toString()
                val length = msgInfo.length
                val editEnd = binding.editChat.selectionEnd
                if (length > 0) {
                    if (editEnd != 0) {
                        val tempStr = msgInfo.substring(editEnd - 1, editEnd)
                        if ("]" == tempStr) {
                            val temp = msgInfo.substring(0, editEnd)
                            val emojiStart = temp.lastIndexOf("[")
                            val emojiIndex = if (emojiStart >= 0) emojiStart else 0

                            val emojiStr = msgInfo.substring(emojiIndex, editEnd)
                            if (EmojiUtils.isEmoji(emojiStr)) {
                                binding.editChat.text?.delete(emojiIndex, editEnd)
                                return
                            }
                        }
                        // Reached when the character before the cursor is not "]" or the bracket
                        // text is not an emoji.
                        binding.editChat.text?.delete(editEnd - 1, editEnd)
                    }
                }
            }
            // The emoji name is appended at the end of the text, not at the cursor, and the cursor
            // then moves to the end.
            0 -> {
                if (!name.isNullOrEmpty()) {
                    (binding.editChat.text as SpannableStringBuilder).append(name)
                    binding.editChat.setSelection(binding.editChat.text.length)
                }
            }
            // Same send rules as the send button: blank input is rejected, and without a
            // conversation upset runs first.
            2 -> {
                if (binding.editChat.text.toString().trim().isEmpty()) {
                    toast("请输入内容")
                } else {
                    isImage = false
                    isVoice = false
                    if (conversationId == 0L) {
                        viewModel.upset(receiveId, groupId)
                    } else createTextMessage()
                }

            }
        }
    }



    override fun onResume() {
        super.onResume()

        // Image and audio upload credentials are requested on every resume.
        viewModel.getALiVoiceSTS(OssType.OssPostChat.ossType)
        viewModel.getALiVoiceSTS(OssType.OssChatAudio.ossType)

        // Connectivity changes reach this screen only while it is resumed; onPause removes it.
        NetStateChangeReceiver.registerObserver(this)
        ImWebSocketBackgroundService.getInstance(BaseApplication.context)
            .setReconnect()
        // Offline nothing is requested. With messages shown, the messages after the newest
        // confirmed id are fetched as a load-more page with isStartLoad set so the list scrolls
        // down; with an empty list the conversation and the muted state are loaded instead.
        if (NetWorkUtil.isNetworkAvailable(this)) {
            if (chatAdapter.data.size > 0) {
                isLoadMore = true
                isStartLoad = true
                isRefresh = false
                order = "id asc"

                // Takes the last item whose id is not 0, skipping unconfirmed sends: ids 10, 11, 0
                // give 11.
                var id = 0L
                chatAdapter.data.forEach {
                    if (it.id != 0L) {
                        id = it.id
                    }
                }
                viewModel.getChatList(conversationId, order, offset, limit, null, id)
            } else {
                viewModel.singleConversation(receiveId, groupId)//单聊

                viewModel.GetBannedDataPost(groupId)//获取禁言
            }
        }
    }

    /**
     * Stops network callbacks and pauses any video while the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        NetStateChangeReceiver.unRegisterObserver(this)
        GSYVideoManager.onPause()
    }

    /**
     * Unregisters the receiver registered in onCreate, pauses voice playback and releases all
     * players.
     */
    override fun onDestroy() {
        unregisterReceiver(netStateChangeReceiver)
        super.onDestroy()
        MediaManager.pause()
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Reconnects the socket service on every connection.
     */
    override fun onNetConnected() {
        ImWebSocketBackgroundService.getInstance(BaseApplication.context)
            .setReconnect()

        // The first call only loads the conversation when the list is empty; later calls fetch
        // what arrived during the outage the same way onResume does.
        if (isNetFirstIn) {
            isNetFirstIn = false
            if (chatAdapter.data.size == 0) {
                viewModel.singleConversation(receiveId, groupId)
            }
        } else {
            if (chatAdapter.data.size > 0) {
                isLoadMore = true
                isStartLoad = true
                isRefresh = false
                order = "id asc"

                var id = 0L
                chatAdapter.data.forEach {
                    if (it.id != 0L) {
                        id = it.id
                    }
                }
                viewModel.getChatList(conversationId, order, offset, limit, null, id)
            }
        }
    }

    /**
     * Applies a recall: the row whose id equals the recalled id is marked with content_status 2,
     * the popup open on it is closed, and rows quoting it have their quote marked as recalled too.
     */
    private fun doRecallFormList(data: IMMessageDataModel) {
        if (data.content != null && data.content!!.recall != null) {
            // The recall content's id is the recalled message's id, despite the variable's name.
            val userId = data.content!!.recall?.id
            chatAdapter.data.run {
                if (size > 0) {
                    forEachIndexed { index, bean ->
                        if (userId == bean.id) {
                            bean.content_status = 2
                            chatAdapter.notifyItemChanged(index)
                            if (replyPop?.tagId == userId) {
                                replyPop?.dismiss()
                            }
                            // When another user recalls the message being replied to, the reply is
                            // cancelled and the panel reset.
                            if (data.send_id != this@PrivateChatActivity.userId) {
                                if(hasReply){
                                    if(this@PrivateChatActivity.replyQuote == userId){
                                        toast(this@PrivateChatActivity,"该消息已被撤回")
                                        replyQuote = 0L
                                        hasReply = false
                                        binding.replyTv.text = ""
                                        binding.replyLayout.visibility = View.GONE
                                        mHelper?.run {
                                            resetState()
                                            binding.editChat.clearFocus()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A second pass marks quotes of the recalled message in other rows.
                    forEachIndexed { index, obj ->
                        if(userId == obj.quote && obj.quote_info != null){
                            obj.quote_info!!.content_status = 2
                            chatAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }

        } else {
            toast(this@PrivateChatActivity,"撤回消息数据出错~")
        }
    }

    /**
     * Gets the video ready for upload, then asks for video credentials; the credentials observer
     * uploads compressPath. The second getALiSTS argument is the index of the last row at that
     * moment.
     */
    private fun compressVideo(video: LocalMedia,data: IMMessageModel) {
        val videoPath = video.realPath
        val videoFile = File(videoPath)
        val size = FileUtil.getFileSize(videoFile)
        // Sizes are compared in whole megabytes, so a file below 10 MB goes up unchanged: 8 MB
        // does, 10.9 MB counts as 10 and is transcoded.
        if (size / (1024 * 1024) < 10L){
            video.compressPath = videoPath
            // An uncompressed upload reuses the original hash as the compressed hash.
            data.data?.content?.video?.hash_compress = data.data?.content?.video?.hash_normal
            viewModel.getALiSTS(
                OssType.OssChatVideo.ossType,
                chatAdapter.data.size - 1,
                video,
                null,
                data
            )
        }else{
            // The substring keeps the leading "/", so the path joins the cache dir and the file
            // name.
            val fileName = videoPath.substring(videoPath.lastIndexOf("/"))
            val path = baseContext.cacheDir.absolutePath + fileName
            val outPut = File(path)
            if (!outPut.exists()) {
                outPut.createNewFile()
            }
            // Transcoding runs on the IO dispatcher and stops if the activity's lifecycle scope is
            // cancelled.
            lifecycleScope.launch(Dispatchers.IO) {
                // transcode the original into the cache file, then upload that copy
                VideoProcessor.processor(this@PrivateChatActivity)
                    .input(videoPath)
                    .output(path)
                    .process()
                video.compressPath = path
                // The credentials request goes back to the main thread after transcoding.
                withContext(Dispatchers.Main) {
                    viewModel.getALiSTS(
                        OssType.OssChatVideo.ossType,
                        chatAdapter.data.size - 1,
                        video,
                        null,
                        data
                    )
                }
            }
        }
    }



    /**
     * Handles the picker result, using only its first item, as at most one is selectable.
     */
    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // Missing dimensions are read from the file, as images and videos both need them
            // later.
            if (result[0].width == 0 || result[0].height == 0) {
                if (PictureMimeType.isHasImage(result[0].mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(BaseApplication.getContext(), result[0].path)
                    result[0].width = imageExtraInfo.width
                    result[0].height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(result[0].mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(BaseApplication.getContext(), result[0].path)
                    result[0].width = videoExtraInfo.width
                    result[0].height = videoExtraInfo.height
                }
            }
            runOnUiThread {
                val type = FileStreamToType.getImageType(File(result[0].realPath))
                // A file for which FileStreamToType returns "0000" is rejected with a toast.
                if (type == "0000") {
                    toast(this@PrivateChatActivity,"不支持当前格式")
                } else {
                    imgType = getImgType(result[0])
                    // A video is looked up by hash with kind 2, an image with kind 1; the resource
                    // observer continues from there.
                    if (PictureMimeType.isHasVideo(result[0].mimeType)) {
                        isVideo = true
                        isImage = false
                        val videoFile = File(result[0].realPath)
                        val videoMd5 = FileHash.computeHash(videoFile, "SHA-256")
                        viewModel.getResourecInfo(2, videoMd5, result[0], null, null)

                    } else if (PictureMimeType.isHasImage(result[0].mimeType)) {
                        // Images of 16000 px or more on either side (1600*10) are rejected; 12000
                        // by 9000 is accepted.
                        if (result[0].width < 1600*10 && result[0].height < 1600*10){
                            isVideo = false
                            isImage = true
                            val imageFile = File(result[0].realPath)
                            val imageMd5 = FileHash.computeHash(imageFile, "SHA-256")
                            viewModel.getResourecInfo(1, imageMd5, result[0], null, null)
                        }else{
                            toast(this@PrivateChatActivity,"图片过大~")
                        }

                    }
                }
            }
        }

        /**
         * Cancelling the picker does nothing, so the flags keep their earlier values.
         */
        override fun onCancel() {

        }

    }


    /**
     * Plays a video in the overlay with a thumbnail loaded by Coil, with touch gestures and
     * orientation handling turned off.
     */
    private fun startPlayer(videoPath: String,width:Int,height:Int) {
        binding.videoPlayer.setUp(videoPath, true, "")
        // Any URL containing "http" counts as remote and gets a snapshot query for its thumbnail.
        if (videoPath.contains("https") || videoPath.contains("http")){
            var pixelsHorizontal = "?x-oss-process=video/snapshot,t_1000,ar_auto,m_fast"
            // The snapshot query uses a different ar value for landscape and portrait videos;
            // square videos keep ar_auto.
            if (width>height){
                pixelsHorizontal = "?x-oss-process=video/snapshot,t_1000,ar_w,m_fast"
            }else if (height>width){
                pixelsHorizontal = "?x-oss-process=video/snapshot,t_1000,ar_h,m_fast"
            }
            val imageView = ImageView(this).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                context.imageLoader.enqueue(
                    ImageRequest.Builder(this@apply.context)
                        .data(videoPath + pixelsHorizontal)
                        .target(this@apply)
                        .build()
                )
            }
            binding.videoPlayer.setThumbImageView(imageView)
        }else{
            // A local path is given to Coil directly as the thumbnail.
            val imageView = ImageView(this).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                context.imageLoader.enqueue(
                    ImageRequest.Builder(this@apply.context)
                        .data(videoPath)
                        .target(this@apply)
                        .build()
                )
            }
            binding.videoPlayer.setThumbImageView(imageView)
        }
        binding.videoPlayer.setIsTouchWiget(false)
        binding.videoPlayer.setNeedOrientationUtils(false)
        binding.videoPlayer.startPlayLogic()
    }



    @SuppressLint("WrongConstant")
    private fun getVideoDuration(videoPath: String): Int {
        // Requires that media has been initialised first.
        media.setDataSource(videoPath)
        // The duration is read in milliseconds and cut to whole seconds: 65400 ms gives 65.
        val duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        return if (duration != null) {
            (duration.toInt()) / 1000
        } else 0
    }

    /**
     * Nothing happens when the network drops; onNetConnected catches up later.
     */
    override fun onNetDisconnected() {
    }

}
