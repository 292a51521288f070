package com.garrenia.yaya.ui.activity.chat

import android.Manifest
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bit.baselib.model.ChatListApply
import com.bit.baselib.model.CustomEmojiModel
import com.bit.baselib.model.IMMessageModel
import com.bit.baselib.model.InsertCustomEmojiModel
import com.bit.baselib.model.OssType
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.oss.OssUploadResult
import com.bit.baselib.utils.oss.OssUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPrivateChatBinding
import com.pritelix.garrenia.utils.toast
import com.effective.android.panel.PanelSwitchHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.ui.fragment.chat.CustomEmojiFragment
import com.garrenia.yaya.websocket.NetStateChangeObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

class PrivateChatActivity : AppCompatActivity(), EmojiClickListener, NetStateChangeObserver {

    private lateinit var binding: ActivityPrivateChatBinding
    private var conversationId = 0L
    private var receiveId = 0L
    private var groupId = 0L
    private var mHelper: PanelSwitchHelper? = null
    private var limit = 50
    private var order = ""
    private var isLoadMore = false
    private var isRefresh = false
    private var offset = 0
    var height = 0
    var width = 0
    var url = ""
    private var voicePath = ""
    private var voiceTime = 0
    private var isVoice = false
    private var isImage = false
    private var isEmoji = false
    var size = 0L
    private var isBanned = false
    private var isStartLoad = false



    //动态权限
    private val openPermiss = View.OnClickListener {
        // The tag records the input mode. "0" means text input is showing and the voice button is
        // hidden; "1" means voice mode. Switching to voice needs storage and audio permissions
        // first.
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
                        // The UI only switches to voice mode when every requested permission is
                        // granted. A partial grant leaves text mode in place and shows a toast.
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
            // This runs right after the request starts, not inside its callback, so it runs
            // whether or not permission is granted.
            mHelper?.hookSystemBackByPanelSwitcher()
        } else {
            // Going back to text mode needs no permission. It restores the edit box and hides the
            // record button.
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
            viewModel.upset(receiveId, groupId)
        } else {
            //上传语音
            val file = File(audioPath)
            // A missing recording file is ignored silently, and nothing is sent.
            if (file.exists()) {
                upChatVoice(file, audioPath)
            }
        }
    }


    private val refreshListener = OnRefreshListener { refreshLayout ->
        isRefresh = true
        isLoadMore = false
        // Refresh pulls older history: "id desc" with the id of the top item as the anchor, so the
        // server returns messages older than what is shown.
        order = "id desc"
        // With an empty list there is no anchor id, so no request is sent and only the refresh
        // spinner is closed.
        if (chatAdapter.data.size > 0) {
            viewModel.getChatList(conversationId, order, offset, limit, chatAdapter.data[0].id, null)
        }
        refreshLayout.finishRefresh(200)
    }
    /**
     * Load-more pulls newer messages: "id asc" anchored on the id of the bottom item. Clearing
     * isStartLoad makes the next result scroll the list to its end again.
     */
    private val loadListener = OnLoadMoreListener {
        isLoadMore = true
        isStartLoad = false
        isRefresh = false
        order = "id asc"
        if (chatAdapter.data.size > 0) {
            // The last adapter item is the newest message, so its id bounds the ascending page
            // from below.
            viewModel.getChatList(conversationId, order, offset, limit, null, chatAdapter.data[chatAdapter.data.size - 1].id)
        }
        it.finishLoadMore(200)
    }

    private val onClick = View.OnClickListener {
        binding.videoRl.visibility = View.GONE
        // States 0 to 3 are the ones where a click on the player is sent. In any other state the
        // video overlay is only hidden.
        if (binding.videoPlayer.currentState == 0
            || binding.videoPlayer.currentState == 1
            || binding.videoPlayer.currentState == 2
            || binding.videoPlayer.currentState == 3
        ) {
            binding.videoPlayer.click()
        }
    }

    //返回的数据
    private fun initObserve() {
        //禁言状态
        viewModel.bannedDataPostData.observe(this) {
            // A banned value of 2 hides the input bar and shows the muted notice. Any other value,
            // or no data, restores input.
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
                // On success the stored emoji is built from the server reply plus the local user
                // id. It is broadcast with the current conversation id so other screens can add
                // it.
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
        viewModel.aLiSTSData.observe(this) { it ->
            if (it != null) {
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
                // STS credentials for other upload types are ignored here. Only chat-video uploads
                // go on.
                if (it.aLiSTSData.sts_type == OssType.OssChatVideo.ossType) {
                    if (it.pic != null) {
                        // The cover image is uploaded first. The video itself is then sent through
                        // uploadVideoOrVoice with type 2 and the cover's width and height.
                        oss.uploadOss(
                            it.aLiSTSData.bucket,
                            it.pic.fileName,
                            it.pic.compressPath,
                            null,
                            object : OssUploadResult {
                                override fun success(
                                    fileName: String,
                                    bucket: String,
                                    endPoint: String,
                                    endPointAcc: String,
                                    domain: String?,
                                    path: String
                                ) {
                                    uploadVideoOrVoice(
                                        fileName,
                                        bucket,
                                        endPoint,
                                        endPointAcc,
                                        it.fileName!!,
                                        2,
                                        it.compressPath!!,
                                        it.duration,
                                        it.size, it.pic.width, it.pic.height
                                    )
                                    // Local compressed and result cover files are deleted only
                                    // after a successful upload. On failure they stay on disk.
                                    GlobalScope.launch(Dispatchers.Main) {
                                        deleteFiles(it.pic.compressPath)
                                        deleteFiles(it.pic.resultPath)
                                    }
                                }

                                override fun fail(
                                    msg: String?, bucket: String,
                                    firstFileName: String,
                                    secondFileName: String?
                                ) {
                                }
                            })
                    } else {
                        // Credentials that arrive without a cover picture cannot be used, so the
                        // upload is reported as failed.
                        toast("视频上传失败")
                    }
                }
            }
        }
        viewModel.resourceInfo.observe(this) {
            // This upload always uses the chat-video STS type with a fixed "user" path. Unlike the
            // branch above, it does not take the path from the reply.
            val oss = OssUtil(
                this,
                OssType.OssChatVideo.ossType,
                it.aLiSTSData.access_key_id,
                it.aLiSTSData.access_key_secret,
                it.aLiSTSData.security_token,
                it.aLiSTSData.endpoint,
                it.aLiSTSData.endpoint_accelerate, "user", "sample-host.example"
            )
            oss.uploadOss(it.aLiSTSData.bucket,
                it.pic.fileName,
                it.pic.compressPath,
                null,
                object : OssUploadResult {
                    override fun success(
                        bucketName: String,
                        fileName: String,
                        endPoint: String,
                        endPointAcc: String,
                        isOpen: String?,
                        fileUrl: String
                    ) {
                        toast("上传成功")
                        GlobalScope.launch(Dispatchers.Main) {
                            deleteFiles(it.pic.compressPath)
                            deleteFiles(it.pic.resultPath)
                        }
                    }

                    override fun fail(
                        msg: String?, bucket: String,
                        firstFileName: String,
                        secondFileName: String?
                    ) {
                    }
                })
        }

        viewModel.conversationDetail.observe(this){
            when(it.data.type){
                GroupType.Two.type->{
                    if(it.data.create_time!=null){
                        chatAdapter.create_time=it.data.create_time
                    }
                    binding.toolBarCenterTv.text=it.data.receive_item.name
                    // The online marker needs both a block entry with online_status 1 and a
                    // working network. Otherwise the offline icon is shown.
                    if (it.data.settings.block != null && it.data.settings.block!!.online_status == 1 && NetUtils.isNetworkAvailable(this)) {
                        binding.chatStatusPot.setImageResource(R.mipmap.ic_is_online_true)
                    } else {
                        binding.chatStatusPot.setImageResource(R.mipmap.ic_is_online_false)
                    }
                }
                // Group and manager chats have no single peer, so the online dot and the more-menu
                // are hidden.
                GroupType.Group.type->{
                    binding.toolBarCenterTv.text=it.data.receive_item.name
                    binding.chatStatusPot.visibility=View.GONE
                    binding.toolMore.visibility=View.GONE
                }
                GroupType.Manager.type->{
                    binding.toolBarCenterTv.text=it.data.receive_item.name
                    binding.chatStatusPot.visibility=View.GONE
                    binding.toolMore.visibility=View.GONE
                }
            }
        }


        //拿到聊天记录
        viewModel.chatList.observe(this) { it ->
            val chatList = it.data
            if (chatList.list.isNotEmpty()) {
                if (binding.chatRefresh.isRefreshing) {
                    binding.chatRefresh.finishRefresh()
                }
                // Older pages arrive newest-first. They are reversed so that, once inserted at
                // index 0, the list still reads oldest-to-newest from top to bottom.
                if(order=="id desc"){
                    if (binding.chatRefresh.isRefreshing) {
                        binding.chatRefresh.finishRefresh()
                    }
                    chatList.list.reverse()
                    chatAdapter.addData(0, chatList.list)
                    // Time and recall-setting rows are inserted at index 0 after the page itself,
                    // so they sit above the batch just loaded.
                    if (chatAdapter.data[0].timeShow) {
                        chatAdapter.addData(0, ChatListApply(0, time = chatList.recall_message.time, type = ChatType.Time.type))
                    }
                    when (chatList.recall_message.time) {
                        TimeStatus.Forever.type -> {
                            chatAdapter.addData(0, ChatListApply(0, time = chatList.recall_message.time, type = ChatType.TIme.type))
                        }
                        TimeStatus.FifMinutes.type -> {
                            chatAdapter.addData(0, ChatListApply(0, time = chatList.recall_message.time, type = ChatType.TIme.type))
                        }
                        TimeStatus.TwMinutes.type -> {
                            chatAdapter.addData(0, ChatListApply(0, time = chatList.recall_message.time, type = ChatType.TIme.type))
                        }
                        TimeStatus.OnMinutes.type -> {
                            chatAdapter.addData(0, ChatListApply(0, time = chatList.recall_message.time, type = ChatType.TIme.type))
                        }
                        TimeStatus.OnDays.type -> {
                            chatAdapter.addData(0, ChatListApply(0, time = chatList.recall_message.time, type = ChatType.TIme.type))
                        }
                        TimeStatus.TwDays.type -> {
                            chatAdapter.addData(0, ChatListApply(0, time = chatList.recall_message.time, type = ChatType.TIme.type))
                        }
                        TimeStatus.FifDays.type -> {
                            chatAdapter.addData(0, ChatListApply(0, time = chatList.recall_message.time, type = ChatType.TIme.type))
                        }
                    }
                }else{
                    chatAdapter.addData(chatList.list)
                }
                // isStartLoad makes the jump to the bottom happen once per load cycle. Later pages
                // keep the user's scroll position; load-more clears the flag.
                if (!isStartLoad) {
                    binding.chatList.layoutManager!!.scrollToPosition((binding.chatList.adapter!!.itemCount - 1))
                    isStartLoad=true
                }
                // A page shorter than limit (50) means the server has nothing more in that
                // direction. For example, 12 rows returned when 50 were asked for ends the
                // load-more state.
                if (chatList.list.size < limit) {
                    if (binding.chatRefresh.isLoading) {
                        binding.chatRefresh.finishLoadMore()
                    }
                }
            } else {
                // An empty first page (page 0) still adds a single row showing the recall-time
                // setting, so a new chat shows that setting at the top.
                if (it.page == 0) {
                    when (chatList.recall_message.time) {
                        TimeStatus.Forever.type -> {
                            chatAdapter.addData(ChatListApply(0, time = chatList.recall_message.time, type = ChatType.TIme.type))
                        }
                        TimeStatus.FifMinutes.type -> {
                            chatAdapter.addData(ChatListApply(0, time = chatList.recall_message.time, type = ChatType.TIme.type))
                        }
                        TimeStatus.TwMinutes.type -> {
                            chatAdapter.addData(ChatListApply(0, time = chatList.recall_message.time, type = ChatType.TIme.type))
                        }
                        TimeStatus.OnMinutes.type -> {
                            chatAdapter.addData(ChatListApply(0, time = chatList.recall_message.time, type = ChatType.TIme.type))
                        }
                        TimeStatus.OnDays.type -> {
                            chatAdapter.addData(ChatListApply(0, time = chatList.recall_message.time, type = ChatType.TIme.type))
                        }
                        TimeStatus.TwDays.type -> {
                            chatAdapter.addData(ChatListApply(0, time = chatList.recall_message.time, type = ChatType.TIme.type))
                        }
                        TimeStatus.FifDays.type -> {
                            chatAdapter.addData(ChatListApply(0, time = chatList.recall_message.time, type = ChatType.TIme.type))
                        }
                    }

                }
                // An empty reply to a refresh or load-more marks that direction as exhausted, so
                // the layout stops offering further pulls.
                if (isRefresh) {
                    if (binding.chatRefresh.isRefreshing) {
                        binding.chatRefresh.finishRefresh()
                    }
                    binding.chatRefresh.setNoMoreData(true)
                } else if (isLoadMore) {
                    binding.chatRefresh.setNoMoreData(true)
                }
            }

        }
        viewModel.aLiVoiceSTSData.observe(this) {
            //上传语音
            upLoadRecord(voicePath, voiceTime, it)
        }
        //IM的回调
        LiveEventBus.get("server_to_client_msg", IMMessageModel::class.java).observe(this) {
            // Every incoming IM event first appends an empty ChatListApply row, before chat_type
            // is checked.
            chatAdapter.addData(ChatListApply(0))
            when (it.chat_type) {
                0 -> {
                    when (it.msg_type) {
                        "ApplyFriend" -> {
                        }
                        "AgreeApplyFriend" -> {
                        }
                        "RefuseApplyFriend" -> {
                        }
                        "BlackFriend" -> {
                        }
                        "CancelBlackFriend" -> {
                        }
                        "MsgRecvErr" -> {
                        }
                        "MsgReadConfirm" -> {
                        }
                    }
                }
                1 -> {
                    // chat_type 1 is a direct message. It goes to singleChat with the current
                    // scroll state so new messages can be placed and scrolled to.
                    singleChat(it, conversationId, isStartLoad,binding.chatList)
                }
                2 -> {
                    when (it.content) {
                        GroupType.GroupApply.type -> {
                        }
                        GroupType.GroupApplyResult.type -> {
                        }
                        GroupType.GroupAddMember.type -> {
                        }
                        GroupType.GroupRemoveMember.type -> {
                        }
                        GroupType.GroupAddAdmin.type -> {
                        }
                        GroupType.GroupRemoveAdmin.type -> {
                        }
                        GroupType.GroupTransfer.type -> {
                        }
                        GroupType.GroupUpdateName.type -> {
                        }
                        GroupType.GroupUpdateNotice.type -> {
                        }
                        GroupType.GroupMute.type -> {
                        }
                        GroupType.GroupDismiss.type -> {
                        }
                        else -> {
                            // Group events with content that is not a known group-management type
                            // are shown like ordinary chat messages.
                            singleChat(it, conversationId, isStartLoad, binding.chatList)
                        }
                    }
                }
                3 -> {

                }
                else -> {

                }
            }
        }

        viewModel.readAllNews().observe(this){
            if(it.data!=null){
                // num 0 means nothing is left unread. The talk and contact tabs are then told to
                // clear their counts.
                if(it.data.num==0){
                    toast(this,"已全部标记已读")
                    LiveEventBus.get(MESSAGE_MAIN_TALK_CALLBACK).post(0)
                    LiveEventBus.get(MESSAGE_MAIN_CONTACT_CALLBACK).post(MainActivity.UPDATE_CONTACT_EMPAY)
                }
            }
        }

        viewModel.singleConversation().observe(this){
            if(it!=null){
                if(it.code==10000){
                    val sta = receiveId
                    val emm = Status("", "", 0)
                    val blo = Block("false", "", "", "")
                    val setting = Settings(blo, emm, "2")
                    val last_message = Messages(null, isVisible = true)
                    val receiv = Resource(sta, "", "", "", "single", setting)
                    val result = it.data.result
                    // A placeholder conversation is built only for a one-to-one chat (groupId 0).
                    // Most of its fields are fixed defaults; only the id, receiver and user come
                    // from the reply.
                    if(result!=null&&groupId==0L){
                        val conversation_id = result.conversation_id
                        val conversation = Conversation(
                            conversation_id,
                            "",
                            1,
                            2,
                            100,
                            sta,
                            result.user_id,
                            0L,
                            0,
                            "",
                            last_message,
                            0,
                            "",
                            receiv,
                            1,
                            1,
                            1,
                            "",
                            "",
                            0,
                            "",
                            ""
                        )
                        toast(this,"申请更新会话")
                        viewModel.upset = conversation
                        // The placeholder is stored on the viewModel before upset() is called, so
                        // the request has a conversation to send.
                        viewModel.upset(receiveId,groupId)
                        LiveEventBus.get(UPDATE_SCORE_NAME).post(UPDATE_SCORE_HINT+",")
                    }
                }
            }
        }

        // The reply to upset carries the conversation id. It replaces conversationId, which until
        // then may be 0, and the first history page is then requested for the kind of chat
        // returned.
        viewModel.upset().observe(this,{
            if(it.code==10000){
                conversationId=it.data.cid
                when(it.data.chat_type){
                    ChatType.Single.type->{
                        binding.toolBarCenterTv.text=it.data.receive_item.name
                        if (it.data.settings.block != null && it.data.settings.block!!.online_status == 1 && NetUtils.isNetworkAvailable(this)) {
                            binding.chatStatusPot.setImageResource(R.mipmap.ic_is_online_true)
                        } else {
                            binding.chatStatusPot.setImageResource(R.mipmap.ic_is_online_false)
                        }
                        // For a single chat the offset is taken from the current adapter size
                        // minus one. For an empty adapter this gives -1.
                        viewModel.getChatList(conversationId,
                            order,
                            chatAdapter.data.size - 1,
                            50,
                            null,
                            null)
                    }
                    ChatType.GroupChat.type->{
                        binding.toolBarCenterTv.text=it.data.receive_item.name
                        binding.chatStatusPot.visibility=View.GONE
                        binding.toolMore.visibility=View.GONE
                        // Group and manager chats always start from offset 0 with a page size of
                        // 50.
                        viewModel.getChatList(conversationId,
                            order,
                            0,
                            50,
                            null,
                            null)
                    }
                    ChatType.GroupManager.type->{
                        binding.toolBarCenterTv.text=it.data.receive_item.name
                        binding.chatStatusPot.visibility=View.GONE
                        binding.toolMore.visibility=View.GONE
                        viewModel.getChatList(conversationId,
                            order,
                            0,
                            50,
                            null,
                            null)
                    }
                }
            }
        })

        LiveEventBus.get("quit_college", Boolean::class.java).observe(this){
            when(it){
                // Only a true value closes the screen; false is ignored.
                true->{
                    finish()
                }
            }
        }

        LiveEventBus.get("SEND_EMOJI", CustomEmojiFragment.EmojiData::class.java).observe(this) {
            // The emoji is sent first. A local conversation entry is then posted so the main list
            // shows this chat: cid 0 and id -1 mark it as not yet on the server.
            sendEmojiMsg(it)
            val receiv = Resource(receiveId, "", "", "", "single", null)
            val last_message = Messages(null, isVisible = true)
            val single = Conversation(
                cid = 0L,
                leave_at = TimeUtils.getNowDate().time/1000,
                id = -1L,
                type = 1,
                id_type = 100,
                user_id = MyMMKV.mmkv.decodeLong("user_id"),
                create_time = 0,
                create_date = "",
                last_message = last_message,
                created_time = 0,
                message = "",
                receive_item = receiv,
                top = 1,
                status = 1,
                top_at = 1,
                create_at = "",
                update_at = "",
                num = 0,
                ranks="",
                chat_type = 1
            )
            LiveEventBus.get(MainActivity.INSERT_CON).post(InsertCons(single,0))
        }

    }
}
