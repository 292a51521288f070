package com.garrenia.yaya.ui.activity.chat

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import coil.imageLoader
import coil.request.ImageRequest
import com.bit.baselib.BaseApplication
import com.bit.baselib.model.IMMessageDataModel
import com.bit.baselib.model.IMMessageModel
import com.bit.baselib.model.OssType
import com.bit.baselib.utils.FileStreamToType
import com.bit.baselib.utils.FileUtil
import com.pritelix.garrenia.databinding.ActivityPrivateChatBinding
import com.pritelix.garrenia.utils.toast
import com.effective.android.panel.PanelSwitchHelper
import com.hw.videoprocessor.VideoProcessor
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.model.chat.ChatViewModel
import com.garrenia.yaya.utils.FileHash
import com.garrenia.yaya.websocket.NetStateChangeObserver
import com.garrenia.yaya.widget.ChatReplyPop
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrivateChatActivity : AppCompatActivity(), EmojiClickListener, NetStateChangeObserver {

    lateinit var binding: ActivityPrivateChatBinding
    private val viewModel: ChatViewModel by viewModels()
    private lateinit var media: MediaMetadataRetriever
    /**
     * Built on first use from receiveId and receiveName, so both must be set before the adapter is
     * touched; a null receiveName throws here.
     */
    private val chatAdapter by lazy(LazyThreadSafetyMode.NONE) { PrivateChatAdapter(this,receiveId,receiveName!!) }
    var receiveId: Long = 0
    private var receiveName: String? = null
    private var from_push = false
    private var userId: Long = 0
    private var replyPop: ChatReplyPop? = null
    private var replyQuote = 0L
    private var hasReply = false
    private var mHelper: PanelSwitchHelper? = null
    /**
     * Marks the recalled message (content_status 2) and every message quoting it, closes a reply
     * popup open on it, and, when the recall came from the other side, clears a pending reply that
     * quotes it.
     */
    private fun doRecallFormList(data: IMMessageDataModel) {
        if (data.content != null && data.content!!.recall != null) {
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
                            // Only recalls sent by the other user clear the local reply draft; a
                            // recall by this user leaves it alone.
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
                    // A second pass, because quoting messages can sit anywhere in the list,
                    // including before the recalled one.
                    forEachIndexed { index, obj ->
                        if(userId == obj.quote && obj.quote_info != null){
                            obj.quote_info!!.content_status = 2
                            chatAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }

        } else {
            // Reached when the event has no content or no recall block; nothing in the list
            // changes.
            toast(this@PrivateChatActivity,"撤回消息数据出错~")
        }
    }

    private fun compressVideo(video: LocalMedia,data: IMMessageModel) {
        val videoPath = video.realPath
        val videoFile = File(videoPath)
        val size = FileUtil.getFileSize(videoFile)
        // Integer division: anything under 10 MiB (e.g. 9.9 MiB gives 9) is uploaded as is, with
        // the compressed hash set equal to the normal hash because no new file is produced.
        if (size / (1024 * 1024) < 10L){
            video.compressPath = videoPath
            data.data?.content?.video?.hash_compress = data.data?.content?.video?.hash_normal
            viewModel.getALiSTS(
                OssType.OssChatVideo.getOssType(),
                chatAdapter.data.size - 1,
                video,
                null,
                data
            )
        }else{
            // The slice keeps the leading "/", so appending it to the cache directory path gives a
            // valid file path without another separator.
            val fileName = videoPath.substring(videoPath.lastIndexOf("/"))
            val path = baseContext.cacheDir.absolutePath + fileName
            val outPut = File(path)
            if (!outPut.exists()) {
                outPut.createNewFile()
            }
            // Transcoding blocks, so it runs on IO; the upload request is then posted back on
            // Main, and both are cancelled if the activity's lifecycle ends first.
            lifecycleScope.launch(Dispatchers.IO) {
                // transcode the original into the cache file, then upload that copy
                VideoProcessor.processor(this@PrivateChatActivity)
                    .input(videoPath)
                    .output(path)
                    .process()
                video.compressPath = path
                withContext(Dispatchers.Main) {
                    viewModel.getALiSTS(
                        OssType.OssChatVideo.getOssType(),
                        chatAdapter.data.size - 1,
                        video,
                        null,
                        data
                    )
                }
            }
        }
    }



    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // The picker can return 0 for width or height; they are read from the file here so the
            // size check and upload below get real dimensions.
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
            // Only result[0] is used, so only the first picked item is sent.
            runOnUiThread {
                val type = FileStreamToType.getImageType(File(result[0].realPath))
                // "0000" is what the type sniffer returns for a format it does not recognise; such
                // files are rejected before any hashing or upload.
                if (type == "0000") {
                    toast(this@PrivateChatActivity,"不支持当前格式")
                } else {
                    imgType = getImgType(result[0])
                    if (PictureMimeType.isHasVideo(result[0].mimeType)) {
                        isVideo = true
                        isImage = false
                        val videoFile = File(result[0].realPath)
                        // The SHA-256 of the file is sent first so the server can say whether the
                        // resource already exists; the first argument is 2 for video and 1 for
                        // image.
                        val videoMd5 = FileHash.computeHash(videoFile, "SHA-256")
                        viewModel.getResourecInfo(2, videoMd5, result[0], null, null)

                    } else if (PictureMimeType.isHasImage(result[0].mimeType)) {
                        // Images must be under 16000 pixels on both sides; at or above that on
                        // either side they are refused.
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

        override fun onCancel() {

        }

    }


    private fun startPlayer(videoPath: String,width:Int,height:Int) {
        binding.videoPlayer.setUp(videoPath, true, "")
        // Remote videos get a server-side snapshot as thumbnail, taken at 1000 ms; the aspect mode
        // follows orientation (ar_w for landscape, ar_h for portrait, ar_auto for square). Any
        // path containing "http" matches, and "https" also contains it.
        if (videoPath.contains("https") || videoPath.contains("http")){
            var pixelsHorizontal = "?x-oss-process=video/snapshot,t_1000,ar_auto,m_fast"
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
            // Local files are handed to the image loader directly, which draws a frame from the
            // video file as the thumbnail.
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
        // Requires that media has been initialised first; it is lateinit and reading it earlier
        // throws.
        media.setDataSource(videoPath)
        val duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // Duration metadata is in milliseconds and is truncated to whole seconds, e.g. "61500"
        // gives 61; missing metadata gives 0.
        return if (duration != null) {
            (duration.toInt()) / 1000
        } else 0
    }

    override fun onNetDisconnected() {
    }

    companion object {

        /**
         * 私聊跳转方法
         */
        fun startPrivateChatActivity(
            context: Context, receiveId: Long, receiveName: String, receiveGroupName: String,receiveGroupId:Long, from_push:Boolean = false
        ) {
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
}
