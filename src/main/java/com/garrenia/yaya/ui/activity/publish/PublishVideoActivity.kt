/*
 * Lets a user publish a video post to a group: it takes the chosen LocalMedia, shrinks large
 * files, uploads the video and a cover frame to OSS, and then submits the post. initView starts
 * compression and builds the preview, which also yields the cover bitmap and the duration. A
 * publish tap (only once compressState is 2) asks the view model for two STS credentials. Each
 * credential observer calls checkUpdate, which starts both uploads in parallel once both
 * credentials are present. Each upload callback sets its own flag and calls checkPushSend, which
 * sends the publish request only when both flags are set and both models exist. State is shared
 * through compressState, publishState, the two result flags and the two models.
 */
package com.garrenia.yaya.ui.activity.publish

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.ktx.getFileType
import com.bit.baselib.ktx.setSafeListener
import com.bit.baselib.ktx.toast
import com.bit.baselib.model.OssType
import com.bit.baselib.model.CommonImageModel
import com.bit.baselib.model.CommonVideoModel
import com.bit.baselib.model.PostContentTypeVideoModel
import com.bit.baselib.model.STSInfo
import com.bit.baselib.model.request.PostContentRequest
import com.bit.baselib.model.request.PublishRequest
import com.bit.baselib.utils.FileUtil
import com.bit.baselib.utils.StringUtil
import com.bit.baselib.utils.TimeUtils
import com.bit.baselib.utils.oss.OssUploadResult
import com.bit.baselib.utils.oss.OssUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPublishVideoBinding
import coil.load
import coil.transform.CircleCropTransformation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.model.busevent.PublishEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hw.videoprocessor.VideoProcessor
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.ToastUtils
import com.garrenia.common.model.RichImageBean
import com.garrenia.common.util.HyperLibUtils
import com.prinodor.publish.ui.publish_rich.ext.SDCardUtil
import com.garrenia.yaya.model.publish.PublishVideoViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PublishVideoActivity : BaseVmAct<PublishVideoViewModel, ActivityPublishVideoBinding>() {
    companion object {
        private const val TAG = "PublishVideoActivity"
        const val GROUP_SELECT_PATH = "college_video_select"
        const val GROUP_ID = "college_id"
        const val GROUP_TITLE = "college_title"
        const val GROUP_AVATAR = "college_avatar"
        /**
         * Marks compression as done; the publish listener compares compressState against it, and
         * checkUpdate tests the same value as the literal 2.
         */
        const val compressOk = 2

        /**
         * Puts the group id, title, avatar URL and selected LocalMedia into the extras under the
         * keys above; initView reads them back, with groupId defaulting to 0 and title and avatar
         * defaulting to "".
         */
        fun startActivity(context: Context, groupId: Long, title: String, avatar: String, media: LocalMedia) {
            context.startActivity(Intent(context, PublishVideoActivity::class.java).apply {
                putExtra(GROUP_ID, groupId)
                putExtra(GROUP_TITLE, title)
                putExtra(GROUP_AVATAR, avatar)
                putExtra(GROUP_SELECT_PATH, media)
            })
        }
    }

    internal val tag = "PublishVideoActivity"
    private var groupId: Long = 0
    internal var videoSelectMedia: LocalMedia? = null
    /**
     * Filled only by the upload success callbacks and reset by uploadMedia; checkPushSend needs
     * both to be non-null.
     */
    private var videoModel: CommonVideoModel? = null
    private var imageModel: CommonImageModel? = null
    /**
     * Each credential is held here until its partner arrives; checkUpdate clears both before
     * uploading, so the next pair must arrive again before another upload starts.
     */
    private var stsInfo: STSInfo? = null
    private var stsImageInfo: STSInfo? = null

    /**
     * First frame of the video, set by showVideo's coroutine; it is saved to disk and uploaded as
     * the cover, and stays null if the file could not be found.
     */
    private var videoFirstImg: Bitmap? = null

    /**
     * One retriever is shared by getVideoPhoto and getVideoDuration, and each call resets its data
     * source before reading.
     */
    private val media = MediaMetadataRetriever()
    private var videoTimeDuration: Long = 0;

    //发布状态：1 表示正在发布
    internal var publishState = 0

    //视频压缩状态：1 压缩中，2 完成
    internal var compressState: Int = 0;

    /**
     * Each flag becomes true when its upload ends, whether it succeeded or failed, so a failed
     * side never leaves checkPushSend waiting.
     */
    private var videoPushResult = false
    private var imgPushResult = false

    /**
     * Compressed copy in the cache dir; onDestroy deletes it.
     */
    internal var videoOutputFile: File? = null

    internal var processor: VideoProcessor.Processor? = null;

    override fun getLayoutId(): Int {
        return R.layout.activity_publish_video
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        videoOutputFile?.let {
            if (it.exists()) it.delete()
        }
        processor = null
    }

    override fun initView(savedInstanceState: Bundle?) {
        groupId = intent.getLongExtra(GROUP_ID, 0)
        videoSelectMedia = intent.getParcelableExtra(GROUP_SELECT_PATH)
        bind.tvCollegeName.text = intent.getStringExtra(GROUP_TITLE) ?: ""
        bind.ivCollegeIcon.load(intent.getStringExtra(GROUP_AVATAR) ?: "") {
            error(R.drawable.ic_group_icon)
            transformations(CircleCropTransformation())
        }

        Log.d(tag,videoSelectMedia.toString())

        // Compression uses realPath, while showVideo reads media.path, so the preview always comes
        // from the chosen file.
        compressVideo(videoSelectMedia?.realPath)

        showVideo()

        initListener()
    }

    override fun initLiveData() {
        super.initLiveData()
        vm.ossInfo.observe(this) {
            Log.d(TAG, "vm.ossInfo observe")
            stsInfo = it
            checkUpdate()
        }

        vm.ossImageInfo.observe(this) {
            stsImageInfo = it
            checkUpdate()
        }

        // Posts a PublishEvent with this groupId on the "POST_LIST_CHANGE" bus before finishing,
        // so other screens can react to the new post.
        vm.publishSuccess.observe(this) {
            hideLoading()
            LiveEventBus.get("POST_LIST_CHANGE", PublishEvent::class.java).post(PublishEvent(true, groupId, 1))
            finish()
            ToastUtils.showToast(this, "上传完成")
        }

        vm.isLoading.observe(this) {
            Log.d(TAG, "initLiveData: ${it}")
        }
    }

    /**
     * Runs on each credential emission. Example: ossInfo arrives first, stsImageInfo is still
     * null, and nothing starts. When ossImageInfo arrives, both are set, compressState is 2, and
     * the uploads begin.
     */
    private fun checkUpdate() {
        showLoading()

        stsImageInfo?.let {
            stsInfo?.let { it1 ->
                if (2 == compressState) {
                    stsInfo = null
                    stsImageInfo = null
                    uploadMedia(it1, it)
                }
            }
        }
    }

    /**
     * Clearing the flags and models first keeps results from an earlier attempt from counting
     * toward this one.
     */
    private fun uploadMedia(stsInfo: STSInfo, stsImageInfo: STSInfo) {
        videoPushResult = false
        imgPushResult = false
        videoModel = null
        imageModel = null
        uploadVideo(stsInfo)
        // Neither upload waits for the other; whichever callback fires second triggers the
        // publish.
        uploadVideoFirstImg(stsImageInfo)

        // publishState is reset in checkPushSend once both uploads have finished.
    }

    //上传视频第一帧作为ImageModel
    private fun uploadVideoFirstImg(stsImageInfo: STSInfo) {
        val ossUtils = OssUtil(
            this,
            OssType.OssPostImage.ossType,
            stsImageInfo.access_key_id,
            stsImageInfo.access_key_secret,
            stsImageInfo.security_token,
            stsImageInfo.endpoint,
            stsImageInfo.endpoint_accelerate,
            stsImageInfo.path,
            stsImageInfo.host
        )

        // If videoFirstImg is null this yields null, and its toString "null" becomes the file path
        // below, so the exists check decides what happens.
        val smartSaveToSdCard = videoFirstImg?.let { SDCardUtil.smartSaveToSdCard(this, it) };

        val file = File(smartSaveToSdCard.toString())

        val bean = RichImageBean()
        bean.size = file.length()
        // Width and height are kept as strings and parsed back with toIntOrNull in onSuccess; a
        // value such as "null" becomes 0.
        bean.width = "${videoFirstImg?.getWidth()}"
        bean.height = "${videoFirstImg?.getHeight()}"

        bean.type = "image/jpeg"
        bean.fileName = file.path
        bean.localPath = file.canonicalPath
        bean.uuid = System.currentTimeMillis()

        Log.d(tag,"video image is:${bean.toString()}")

        // With no saved file, the image side counts as finished and imageModel stays null, so
        // checkPushSend shows the failure toast once the video callback runs.
        if (file.exists()) {
            ossUtils.uploadPostImg(
                stsImageInfo.bucket,
                bean.fileName,
                bean.localPath,
                bean,
                object : OssUploadResult() {
                    override fun onSuccess(imageUrl: String) {
                        imgPushResult = true
                        imageModel = CommonImageModel(
                            size = bean.size,
                            width = bean.width.toIntOrNull() ?: 0,
                            type = bean.type,
                            url = imageUrl,
                            height = bean.height.toIntOrNull() ?: 0
                        )
                        checkPushSend(videoModel, imageModel)
                    }

                    // Marks the side finished with no model, so checkPushSend ends in the failure
                    // toast.
                    override fun onFail() {
                        super.onFail()
                        imgPushResult = true
                        checkPushSend(videoModel, imageModel)
                        Log.e(TAG, "onFail: 上传封面失败")
                    }
                })
        } else {
            imgPushResult = true;
            Log.d(TAG, "initLiveData: 图片保存失败")
        }
    }

    /**
     * Uses the credential's own sts_type, while the cover upload always uses OssType.OssPostImage.
     */
    private fun uploadVideo(it: STSInfo) {
        val ossUtils = OssUtil(
            this,
            it.sts_type,
            it.access_key_id,
            it.access_key_secret,
            it.security_token,
            it.endpoint,
            it.endpoint_accelerate,
            it.path,
            it.host
        )

        // Uploads realPath, which points at the cache file once compression has replaced it.
        videoSelectMedia?.let { media ->
            ossUtils.uploadPostVideo(
                it.bucket,
                media,
                media.realPath,
                object : OssUploadResult() {
                    override fun onSuccess(imageUrl: String) {
                        videoPushResult = true
                        // If realPath is null, the template yields the string "null".
                        val ext = "${media.realPath?.let { getFileType(it) }}"
                        // The size comes from the resolved media.path, not realPath, so a
                        // compressed upload reports the size of the chosen file. If resolving
                        // gives a blank path, the raw path string is used.
                        var file = File(PictureFileUtils.getPath(this@PublishVideoActivity, Uri.parse(media.path)))
                        if(file.path.isBlank() && !media.path.isNullOrBlank()){
                            file = File(media.path.toString())
                        }
                        // Duration is in whole seconds, from getVideoDuration; width and height
                        // come from the LocalMedia.
                        videoModel = CommonVideoModel(
                            duration = videoTimeDuration.toInt(),
                            size = file.length(),
                            hash_compress = null,
                            type = ext,
                            url = imageUrl,
                            width = media.width,
                            height = media.height
                        )
                        checkPushSend(videoModel, imageModel)
                    }

                    override fun onFail() {
                        super.onFail()
                        videoPushResult = true
                        checkPushSend(videoModel, imageModel)
                        Log.e(TAG, "onFail: 上传视频失败")
                    }
                })
        } ?: run {
            videoPushResult = true;
            Log.d(TAG, "initLiveData: 图片地址错误")
        }
    }

    /**
     * Called by every upload callback and does nothing until both flags are true. It then resets
     * publishState so the button works again, and it stops with a failure toast if either model is
     * missing.
     */
    private fun checkPushSend(videoModel: CommonVideoModel?, imageModel: CommonImageModel?) {
        if (videoPushResult && imgPushResult) {
            publishState = 0
            if ((videoModel == null) || (imageModel == null)) {
                hideLoading()
                ToastUtils.showToast(this, "上传失败")
                return;
            }

            // The post carries one cover image, the body text from etContent and the video model.
            val postContentTypeVideoModel = PostContentTypeVideoModel(
                image = listOf(imageModel),
                text = bind.etContent.text.toString(),
                video = videoModel
            )
            // groupId is sent as a string, the title is trimmed, and the literal arguments 4, 1L
            // and arrayListOf(1) are the same on every publish.
            vm.publishVideo(
                PublishRequest(
                    groupId.toString(),
                    ArrayList(),
                    PostContentRequest(
                        4,
                        bind.etTitle.text.toString().trim(),
                        1L,
                        video = postContentTypeVideoModel
                    ),
                    arrayListOf(1)
                )
            )
        }
    }

    private fun initListener() {
        bind.tvCancel.setOnClickListener {
            finish()
        }

        bind.tvPublish.setSafeListener {
            // publishState 1 blocks repeated taps until both uploads have finished.
            if (publishState < 1) {
                publishState = 1

                // While compression is still running, publishState goes back to 0, so a later
                // tap can publish once compression is done.
                if (compressOk != compressState) {
                    publishState = 0
                    toast("视频正在优化中请稍后再试")
                } else {
                    // These two requests drive the ossInfo and ossImageInfo observers, which in
                    // turn call checkUpdate.
                    vm.getOssInfo()//获取sts服务器
                    vm.getOssImageInfo()
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (HyperLibUtils.isSoftInputVisible(this)) {
            HyperLibUtils.hideSoftInput(this)
        }
    }

    /**
     * Resolves the media URI to a file path and falls back to the raw path when that resolution is
     * blank. If the file is missing it returns early, leaving videoFirstImg null and the duration
     * 0.
     */
    private fun showVideo() {
        var path = PictureFileUtils.getPath(this, Uri.parse(videoSelectMedia?.path))
        Log.d(TAG, "get video path:${videoSelectMedia?.path} show video path:$path")
        var file = File(path)
        if(path.isBlank() && !videoSelectMedia?.path.isNullOrBlank()){
            path = "${videoSelectMedia?.path}"
            file = File(path)
        }
        if (!file.exists()){
            Log.e(TAG, "file:$path not exists")
            return
        }

        // Runs on Main, so frame extraction and metadata reading happen on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            videoFirstImg = getVideoPhoto(path);

            videoTimeDuration = getVideoDuration(path).toLong()

            val videoImg = videoFirstImg;
            if (null != videoImg) {
                bind.btnVideoImg.visibility = View.VISIBLE;

                // Corners are rounded by 38 px and the image is decoded at 300×300.
                val options1: RequestOptions = RequestOptions.bitmapTransform(
                    RoundedCorners(38)
                ).override(300, 300)

                Glide.with(bind.btnVideoImg).load(videoImg)
                    .apply(options1)
                    .placeholder(R.drawable.shape_all_data_item)
                    .error(R.drawable.shape_all_data_item)
                    .into(
                        bind.btnVideoImg
                    )
            }

            // Shows the duration in seconds, formatted by TimeUtils.secondToTime.
            bind.tvVideoTime.setText(TimeUtils.secondToTime(videoTimeDuration))

        }
    }

    /**
     * Returns the frame the retriever picks when no time is given, or null if it cannot decode
     * one.
     */
    private fun getVideoPhoto(videoPath: String): Bitmap? {
        media.setDataSource(videoPath);

        return media.getFrameAtTime()
    }

    /**
     * Converts the millisecond metadata to whole seconds by integer division: "61500" gives 61,
     * and missing metadata gives 0.
     */
    private fun getVideoDuration(path: String): Int {
        media.setDataSource(path)
        val time = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        val duration = (time?.let { Integer.parseInt(it) } ?: 0) / 1000
        return duration
    }

    //压缩视频
    private fun compressVideo(inputVideoPath: String?) {
        // compressState is 1 while work is pending; a null path or a small file sets it straight
        // to done and enables publishing.
        compressState = 1

        Log.d(tag, "video path is:${inputVideoPath}")

        if (null == inputVideoPath) {
            compressState = compressOk
            bind.tvPublish.setEnabled(true)
            return;
        }

        val file = File(inputVideoPath)
        // Whole megabytes by integer division: a 9.9 MB file gives 9 and is uploaded as is, while
        // a file of 10 MB or more is re-encoded.
        val m = FileUtil.getFileSize(file) / (1024 * 1024)

        Log.d(tag,"file size is:${StringUtil.sizeFormat(FileUtil.getFileSize(file))}")

        if (m < 10) {
            compressState = compressOk
            bind.tvPublish.setEnabled(true)
            return;
        }

        // Keeps the last path segment, including its slash: /a/b/clip.mp4 becomes
        // <cacheDir>/clip.mp4.
        val outPutVideoPath =
            baseContext.cacheDir.absolutePath + inputVideoPath.substring(inputVideoPath.lastIndexOf("/"));
        Log.d(tag,"out video path is:${outPutVideoPath}")

        videoOutputFile = File(outPutVideoPath)
        if (videoOutputFile?.exists() == false) {
            videoOutputFile?.createNewFile();
        }

        // Any metadata key that is missing makes its !! throw, and the catch below handles that.
        lifecycleScope.launch(Dispatchers.IO) {
            var progress = 0;

            try {
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(inputVideoPath)
                val originWidth =
                    Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!)
                val originHeight =
                    Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!)

                var bitrate =
                    Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!)

                val rotation = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)!!)

                // Caps the bitrate at 2,500,000: 8,000,000 becomes 2,500,000, while 1,200,000 is
                // kept.
                if (bitrate > 2500000) bitrate = 2500000

                Log.d(tag,"originWidth=$originWidth originHeight==$originHeight bitrate==$bitrate rotation:$rotation")

                runOnUiThread {
                    showLoading("视频优化开始")
                }

                // Progress arrives as a fraction and is shown as a whole percent: 0.437 shows as
                // 43%.
                processor = VideoProcessor.processor(applicationContext).input(Uri.parse(inputVideoPath))
                    .output(outPutVideoPath)
                    .bitrate(bitrate)
                    .progressListener { p ->
                        progress = (p * 100).toInt()
                        Log.d(tag, "progress is:${p * 100}:${progress}")

                        runOnUiThread {
                            updateLoading("视频优化中 ${progress}%")
                        }
                    }
                // process() blocks this IO coroutine until encoding ends, so the block after the
                // catch runs only afterward.
                processor?.process()
            } catch (e: Exception) {
                // After the catch, execution still reaches the block below, which marks
                // compression as done and points realPath at the output path.
                runOnUiThread {
                    toast("视频优化失败")
                    finish()
                }
                e.printStackTrace()
            }

            // Switching realPath here makes uploadVideo send the compressed file, and enabling
            // tvPublish lets the publish listener pass its compressState check.
            runOnUiThread {
                hideLoading()

                compressState = compressOk

                videoSelectMedia?.realPath = outPutVideoPath

                Log.d(tag,"file size is:${FileUtil.getFileSize(videoOutputFile!!) / 1024 / 1024}M")

                bind.tvPublish.setEnabled(true)
            }
        }
    }
}
