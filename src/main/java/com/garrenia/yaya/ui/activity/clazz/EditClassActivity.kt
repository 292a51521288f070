/*
 * Lets the user edit an existing class's name, description and avatar. initView reads the id and
 * title from the intent and wires the buttons, initData asks the view model for the class detail,
 * and the observers fill the form and react to each later result. A picked image goes through size
 * and format checks and is hashed with SHA-256. That hash is sent for a resource lookup. If the
 * lookup finds a matching image, it is reused. Otherwise temporary upload credentials are
 * requested and the compressed file is uploaded. Either path stores the result in classAvatarInfo,
 * which the save button sends along with the text fields.
 */
package com.garrenia.yaya.ui.activity.clazz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bit.baselib.BaseApplication
import com.bit.baselib.model.CommonImageModel
import com.bit.baselib.model.OssType
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.bit.baselib.pictureselector.ImageFileCropEngine
import com.bit.baselib.utils.FileStreamToType
import com.bit.baselib.utils.oss.OssUploadResult
import com.bit.baselib.utils.oss.OssUtil
import com.bit.baselib.widget.LoadingPopKt
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityEditClassBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.pritelix.garrenia.utils.toast
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.college.vm.CollegeViewModel
import com.garrenia.yaya.model.college.EditCollegeReq
import com.garrenia.yaya.utils.FileHash
import java.io.File
import kotlin.properties.Delegates

class EditClassActivity : AppCompatActivity() {

    /**
     * Delegates.notNull throws if this is read before it is assigned, so initView must set it
     * before initData reads it.
     */
    private var collegeId: Long by Delegates.notNull()
    /**
     * Comes only from the intent; the detail response never changes it.
     */
    private var collegeName: String? = null
    private val model: CollegeViewModel by viewModels()
    private var mLoadingPop: LoadingPopKt? = null
    /**
     * Set only after a successful reuse or upload. It is passed into the edit request as it
     * stands, and stays null if no new avatar was picked.
     */
    var classAvatarInfo: CommonImageModel? = null

    lateinit var bind: ActivityEditClassBinding
    /**
     * initView must run before initData because it assigns collegeId. LiveData delivers values to
     * observers once the activity is started, so registering them after the request is fired still
     * catches the reply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityEditClassBinding.inflate(layoutInflater)
        initView()
        initData()
        initDataObserver()
        setContentView(bind.root)
    }

    private fun initData() {
        model.getCollegeDetail(collegeId)
    }

    private fun initDataObserver() {
        // Each emission carries the credential fields for OssUtil plus the picked media that was
        // handed to getALiSTS.
        model.aLiSTSData.observe(this) {
            it?.run {
                val util = OssUtil(
                    this@EditClassActivity,
                    this.aLiSTSData.sts_type,
                    this.aLiSTSData.access_key_id,
                    this.aLiSTSData.access_key_secret,
                    this.aLiSTSData.security_token,
                    this.aLiSTSData.endpoint,
                    this.aLiSTSData.endpoint_accelerate,
                    this.aLiSTSData.path,
                    this.aLiSTSData.host
                )
                // The media travels with the credentials from the resource observer. Without it
                // there is nothing to upload, so only a toast is shown.
                if (it.pic != null) {
                    util.uploadOss(
                        it.aLiSTSData.bucket,
                        it.pic.fileName,
                        it.pic.compressPath,
                        callBack = null,
                        object : OssUploadResult() {
                            override fun onSuccess(ossUrl: String) {
                                // This hash uses the same cropped-else-real file rule as the
                                // lookup hash in onResult, so hash_normal matches what the lookup
                                // compared. The compressed file, which is what gets uploaded,
                                // gives hash_compress.
                                val oldAvatarHash =
                                    FileHash.computeHash(File(if (it.pic.cutPath.isNullOrEmpty()) it.pic.realPath else it.pic.cutPath), "SHA-256")
                                val newAvatarHash =
                                    FileHash.computeHash(File(it.pic.compressPath), "SHA-256")
                                Glide.with(this@EditClassActivity)
                                    .load(ossUrl)
                                    .transition(withCrossFade(500))
                                    .placeholder(R.drawable.photo_pic)
                                    .into(bind.imgClassAvatarCreate)
                                // 转换成common ImageModel
                                val imageModel =
                                    CommonImageModel(
                                        oldAvatarHash,
                                        it.pic.size,
                                        it.pic.width,
                                        0L,
                                        newAvatarHash,
                                        it.pic.mimeType,
                                        ossUrl,
                                        it.pic.height
                                    )
                                // Assigned only on success, so a failed upload keeps whatever
                                // avatar was chosen earlier.
                                classAvatarInfo = imageModel
                            }

                            // A failure leaves the image view and classAvatarInfo unchanged.
                            override fun onFail() {
                                super.onFail()
                                toast("上传失败啦")
                            }
                        }
                    )
                } else {
                    toast("图片资源缺失")
                }
            }
        }

        model.resourceInfo.observe(this) {
            it?.run {
                if (this.info?.data != null) {
                    // Passes this.pic on to getALiSTS so the credential observer can upload the
                    // same file.
                    if (this.info?.data!!.id == 0L) {
                        // 本地不存在, 需要走阿里oss上传
                        model.getALiSTS(OssType.OssGroup.ossType, this.pic)
                    } else {
                        // 本地存在，判断是否是需要的图片资源
                        if (this.info?.data!!.type == 1 && this.info?.data!!.info != null && this.info?.data!!.info?.image != null) {
                            // 符合需要，取出结构体中的图片
                            Glide.with(this@EditClassActivity)
                                .load(this.info?.data!!.info?.image?.url)
                                .transition(withCrossFade(500))
                                .placeholder(R.drawable.photo_pic)
                                .into(bind.imgClassAvatarCreate)
                            // 转换成common ImageModel
                            val imageModel = CommonImageModel(
                                hash_normal = this.info?.data!!.info?.image?.hash_normal!!,
                                size = this.info?.data!!.info?.image?.size!!,
                                width = this.info?.data!!.info?.image?.width!!,
                                resource_id = this.info?.data!!.info?.image?.resource_id!!,
                                hash_compress = this.info?.data!!.info?.image?.hash_compress!!,
                                type = this.info?.data!!.info?.image?.type!!,
                                url = this.info?.data!!.info?.image?.url!!,
                                height = this.info?.data!!.info?.image?.height!!
                            )
                            classAvatarInfo = imageModel
                        }
                    }
                }
            }
        }

        // Fills the form once the detail arrives. The text fields are prefilled so that saving
        // without edits resends the current title and description.
        model.collegeDetailData.observe(this) {
            bind.imgClassAvatarCreate.run {
                Glide.with(this@EditClassActivity)
                    .load(it.avatar)
                    .transition(withCrossFade(500))
                    .placeholder(R.drawable.photo_pic)
                    .into(bind.imgClassAvatarCreate)

                bind.editClassName.text = SpannableStringBuilder(it.title)
                bind.editClassDesc.text = SpannableStringBuilder(it.desc)
                // The formatted creation time gets a fixed suffix appended, and the post count is
                // wrapped in fixed text the same way.
                bind.textTime.text =
                    TimeUtils.getTimeFormatText(it.create_time).toString() + "建立"
                collegeName?.let { name2 ->
                    bind.textCollegeName.text = name2.toString()
                }
                bind.textPostCount.text = "共计发布" + it.count_post.toString() + "个帖子"
            }
        }
        // The loading popup is dismissed for every reply. A code of 0 counts as success: it posts
        // true on the update key so listeners can refresh, then closes the screen. Any other code
        // keeps the screen open with a toast.
        model.editCollegeRes.observe(this) {
            hideLoading()
            if (it.code == 0) {
                LiveEventBus.get("EVENT_OF_CLASS_UPDATE", Boolean::class.java).post(true)
                finish()
            } else {
                toast("编辑失败")
            }
        }
    }

    private fun initView() {
        // A missing id becomes 0 and is still used for the detail and edit requests.
        collegeId = intent.getLongExtra("college_id", 0)
        collegeName = intent.getStringExtra("college_title")
        bind.btnEditClass.setOnClickListener {
            // The name is checked before the description, so only the first blank field gets a
            // toast.
            if (bind.editClassName.text.isBlank()) {
                toast(R.string.enter_class_name)
                return@setOnClickListener
            }
            if (bind.editClassDesc.text.isBlank()) {
                toast(R.string.enter_class_desc)
                return@setOnClickListener
            }
            // The title, description and any newly picked avatar are sent here.
            model.editCollege(
                EditCollegeReq(
                    "",
                    id = collegeId,
                    avatar_info = classAvatarInfo,
                    title = bind.editClassName.text.toString(),
                    desc = bind.editClassDesc.text.toString()
                )
            )
            // Shown after the request is queued and hidden by the editCollegeRes observer.
            showLoading()
        }

        bind.btnBackCreateClass.setOnClickListener {
            onBackPressed()
        }
        bind.btnSelectPicture.setOnClickListener {
            selectPic()
        }
        // Puts the cursor at the end of the current name so typing appends.
        bind.btnEditClassName.setOnClickListener {
            KeyboardUtils.showSoftInput()
            bind.editClassName.requestFocus()
            bind.editClassName.setSelection(bind.editClassName.text.length)
        }
    }

    /**
     * Opens the gallery for a single image. The compress and crop engines produce the compressPath
     * and cutPath that the hashing and upload steps read later.
     */
    private fun selectPic() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎(必传项)
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine())
            .isAutoVideoPlay(false) // 是否自动继续播放视频
            .isLoopAutoVideoPlay(false) // 是否循环继续播放视频
            .isPageSyncAlbumCount(true) // 相册左下角是否实时统计个数
            .setQueryFilterListener {
                false
            } // 相册视频/图片过滤
            .setSelectionMode(SelectModeConfig.SINGLE) // 选择模式(必传项)
            .isDisplayTimeAxis(true) // 是否显示时间轴效果
            .isOnlyObtainSandboxDir(false) // SDK内部自实现的UI,请使用文件访问模式，不需要这个参数
            .isPageStrategy(true) // true分页模式 false不分页模式
            .isOriginalControl(false) // 是否开启原图选项
            .isDisplayCamera(true) // 列表是否显示拍照按钮
            .setSkipCropMimeType(*getNotSupportCrop()) // 不支持裁剪的图片
            .isWithSelectVideoImage(false) // 同选视频
            .isPreviewFullScreenMode(true) // 预览全屏时是否显示状态栏/导航条
            .isVideoPauseResumePlay(false) // 视频暂停重播
            .isPreviewZoomEffect(true) // 图片预览缩放效果
            .isPreviewImage(true) // 是否可预览图片
            .isPreviewVideo(true) // 是否可预览视频
            .isPreviewAudio(true) // 是否可预览音频
            .isMaxSelectEnabledMask(true) // 选择数到了最大阈值列表是否启用蒙层效果
            .setMaxSelectNum(1) // 最大可选择数
            .setMaxVideoSelectNum(1) // 视频可选数
            .isGif(true)
            .forResult(MeOnResultCallbackListener())
    }

    /**
     * These types skip cropping, so their cutPath stays empty and hashing falls back to realPath.
     */
    private fun getNotSupportCrop(): Array<String?> {
        return arrayOf<String?>(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }

    /**
     * Receives the picked media and runs the checks that come before the resource lookup.
     */
    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // Single selection mode is used, so only the first item is taken.
            val media = result[0]
            // If the picker reports a zero width or height, the size is read from the file. If the
            // type is neither image nor video, the zeros stay and pass the size check below.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val extras: MediaExtraInfo =
                        MediaUtils.getImageSize(BaseApplication.context, media.path)
                    media.width = extras.width
                    media.height = extras.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val extras: MediaExtraInfo =
                        MediaUtils.getVideoSize(BaseApplication.context, media.path)
                    media.width = extras.width
                    media.height = extras.height
                }
            }
            runOnUiThread {
                // A type result of "0000" from getImageType is rejected with a toast.
                if (FileStreamToType.getImageType(File(media.realPath)) == "0000") {
                    toast("不支持当前格式")
                } else {
                    // The limit applies to each side on its own. For example, 16000x100 is
                    // rejected, while 15999x15999 passes.
                    if (media.width >= 16000 || media.height >= 16000) {
                        toast("图片过大~")
                    } else {
                        // A cropped image is hashed from cutPath. A GIF, which skips cropping, is
                        // hashed from realPath.
                        val bodyMediaString =
                            FileHash.computeHash(File(if (media.cutPath.isNullOrEmpty()) media.realPath else media.cutPath), "SHA-256")
                        model.getResourecInfo(bodyMediaString, media)
                    }
                }
            }
        }

        /**
         * Cancelling leaves the current avatar and classAvatarInfo untouched.
         */
        override fun onCancel() {
        }
    }

    /**
     * hideLoading always clears mLoadingPop first, so the null check below always builds a fresh
     * popup. Back presses and outside taps cannot close it.
     */
    private fun showLoading() {
        hideLoading()
        if (mLoadingPop == null) {
            mLoadingPop = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(LoadingPopKt(this)) as LoadingPopKt
        }
        mLoadingPop?.show()
    }

    /**
     * Clearing the reference after dismissing lets showLoading build a new instance next time.
     */
    private fun hideLoading() {
        mLoadingPop?.dismiss()
        mLoadingPop = null
    }

    companion object {
        /**
         * The extra keys must match the ones initView reads. groupName may be null, which leaves
         * the class-name label unset.
         */
        fun startActivity(context: Context, collegeID: Long, groupName: String?) {
            val intent = Intent(context, EditClassActivity::class.java)
            intent.apply {
                putExtra("college_id", collegeID)
                putExtra("college_title", groupName)
            }
            context.startActivity(intent)
        }
    }
}
