/*
 * Runs a screen that either creates a class under a college or edits an existing channel's name
 * and description, and lets the user pick an avatar image. Intent extras set the mode: a nonzero
 * channelId fills the fields and sends the button to updateChannel, and otherwise channelInsert is
 * called with the college id. The avatar goes picker result, then type and size checks, then a
 * SHA-256 hash of the cropped or real file, then model.getResourecInfo. The resourceInfo observer
 * either reuses a known image or asks for STS credentials, and the STS observer uploads the
 * compressed file to OSS and fills classAvatarInfo. A successful insert or update posts a
 * LiveEventBus event, sets RESULT_OK and finishes.
 */
package com.garrenia.yaya.ui.activity.clazz

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.bit.baselib.BaseApplication
import com.bit.baselib.dataCollect
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.CommonImageModel
import com.bit.baselib.model.OssType
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.bit.baselib.pictureselector.ImageFileCropEngine
import com.bit.baselib.utils.FileStreamToType
import com.garrenia.common.util.GlideUtil
import com.bit.baselib.utils.oss.OssUploadResult
import com.bit.baselib.utils.oss.OssUtil
import com.bit.baselib.widget.LoadingPopKt
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityCreateClassBinding
import com.pritelix.garrenia.utils.toast
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.college.vm.CollegeViewModel
import com.garrenia.yaya.utils.FileHash
import java.io.File
import kotlin.properties.Delegates

class CreateClassActivity : AppCompatActivity() {

    /**
     * Assigned first in onCreate, before initView, initData and the observers touch it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bind: ActivityCreateClassBinding

    //班级头像信息
    var classAvatarInfo: CommonImageModel? = null

    //loading 蒙层
    private var mLoadingPop: LoadingPopKt? = null

    companion object {
        /**
         * Puts only college_id into the intent, so a screen opened this way has channelId 0 and
         * runs in create mode.
         */
        fun startActivity(context: Context, collegeID: Long) {
            val intent = Intent(context, CreateClassActivity::class.java)
            intent.putExtra("college_id", collegeID)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the init methods run because all of them read views from
        // it; setContentView can come last because the views already exist.
        bind = ActivityCreateClassBinding.inflate(layoutInflater)
        initView()
        initData()
        initDataObserver()
        setContentView(bind.root)
    }

    /* CollegeViewModel */
    private val model: CollegeViewModel by viewModels()

    /* college id */
    private var collegeId by Delegates.notNull<Long>()

    /* college image */
    private var collegeImage: String = ""

    /**
     * 0 marks create mode, and any other value is the id of the channel being edited.
     */
    private var channelId: Long? = 0L
    private var channelTitle: String? = ""
    private var channelDesc: String? = ""

    private fun initDataObserver() {

        // Each emission carries fresh STS credentials plus the picked media, and a new OssUtil is
        // built from those credentials for that one upload.
        model.aLiSTSData.observe(this, Observer {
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
                    it.aLiSTSData.host,
                )
                if (it.pic != null) {
                    // Uploads the compressed file, not the original, under the picker's file name
                    // into the bucket named by the credentials.
                    oss.uploadOss(
                        it.aLiSTSData.bucket,
                        it.pic.fileName,
                        it.pic.compressPath,
                        null,
                        object : OssUploadResult() {
                            override fun onSuccess(url: String) {
                                // Hashes the same file as the selection step (cut path if present,
                                // else the real path), so hash_normal matches the key used for the
                                // resource lookup.
                                val cutImageHash = FileHash.computeHash(
                                    File(it.pic.cutPath ?: it.pic.realPath),
                                    "SHA-256"
                                )
                                val hashCompress = FileHash.computeHash(
                                    File(it.pic.compressPath),
                                    "SHA-256"
                                )
                                GlideUtil.load(
                                    this@CreateClassActivity,
                                    url,
                                    bind.imgClassAvatarCreate,
                                    null,
                                    R.drawable.photo_pic,
                                    500
                                )
                                // resource_id is 0 because the image was just uploaded and has no
                                // server resource yet; the picker's size, dimensions and MIME type
                                // are recorded with the uploaded url.
                                classAvatarInfo = CommonImageModel(
                                    hash_normal = cutImageHash,
                                    size = it.pic.size,
                                    width = it.pic.width,
                                    resource_id = 0,
                                    hash_compress = hashCompress,
                                    type = it.pic.mimeType,
                                    url = url,
                                    height = it.pic.height
                                )
                            }

                            override fun onFail() {
                                super.onFail()
                                // A failed upload leaves classAvatarInfo and the shown avatar as
                                // they were.
                                this@CreateClassActivity.toast("上传失败啦")
                            }
                        }
                    )
                } else {
                    this.toast("图片资源缺失")
                }
            }
        })

        model.resourceInfo.observe(this, Observer {
            if (it != null) {
                if (it.info != null) {
                    if (it.info?.data != null) {
                        // An id of 0 means the server knows no resource for this hash, so
                        // credentials are requested for the group OSS type and the media is passed
                        // along for the upload observer.
                        if (it.info?.data!!.id == 0L) {
                            model.getALiSTS(OssType.OssGroup.ossType, it.pic)
                        } else {
                            // A known resource of type 1 with an image is reused directly: its
                            // stored url and metadata fill classAvatarInfo with no upload. Other
                            // types leave the avatar unchanged.
                            if (it.info?.data!!.type == 1) {
                                if (it.info?.data!!.info != null) {
                                    if (it.info?.data!!.info?.image != null) {
                                        GlideUtil.load(
                                            this@CreateClassActivity,
                                            it.info?.data!!.info?.image?.url,
                                            bind.imgClassAvatarCreate,
                                            null,
                                            R.drawable.photo_pic,
                                            500
                                        )
                                        classAvatarInfo = CommonImageModel(
                                            hash_normal = it.info?.data!!.info?.image?.hash_normal!!,
                                            size = it.info?.data!!.info?.image?.size!!,
                                            width = it.info?.data!!.info?.image?.width!!,
                                            resource_id = it.info?.data!!.info?.image?.resource_id!!,
                                            hash_compress = it.info?.data!!.info?.image?.hash_compress!!,
                                            type = it.info?.data!!.info?.image?.type!!,
                                            url = it.info?.data!!.info?.image?.url!!,
                                            height = it.info?.data!!.info?.image?.height!!
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        // The no-argument channelInsert() gives the result stream, while the three-argument call
        // in the click handler starts the request. A code of 0 is success, and any other code
        // shows the server message.
        model.channelInsert().observe(this, Observer {
            if (it.code == 0) {
                // Posts the college id under EVENT_OF_CLASS_CREATE so listeners can refresh that
                // college's class list.
                LiveEventBus.get("EVENT_OF_CLASS_CREATE", Long::class.java).post(collegeId)
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                this.toast(it.msg)
            }
        })

        model.channelUpdate().observe(this, Observer {
            if (it.code == 0) {
                // Posts the ClassModel from the server response, so listeners get the updated
                // class rather than just an id.
                LiveEventBus
                    .get("EVENT_OF_CLASS_UPDATE", ClassModel::class.java)
                    .post(it.data)
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                this.toast(it.msg)
            }
        })
    }

    /* 初始化视图 */
    private fun initView() {
        val intent = intent
        // Falls back to 0 when the extra is absent.
        collegeId = intent.getLongExtra("college_id", 0L)
        // Falls back to an empty string if "college_image" is absent, since the companion
        // startActivity never puts that extra.
        collegeImage = intent.getStringExtra("college_image") ?: ""
        channelId = intent.getLongExtra("channelId", 0L)
        channelTitle = intent.getStringExtra("channelTitle")
        channelDesc = intent.getStringExtra("channelDesc")

        // Edit mode fills both fields with the passed title and description and relabels the
        // button.
        if (channelId != null && channelId != 0L) {
            bind.editClassName.setText(channelTitle)
            bind.editClassDesc.setText(channelDesc)
            bind.btnCreateClass.text = "确认修改"
        }
        // Shows the college image as the starting avatar, with photo_pic as the placeholder; with
        // the empty-string fallback, only the placeholder can appear.
        GlideUtil.load(
            this,
            collegeImage,
            bind.imgClassAvatarCreate,
            null,
            R.drawable.photo_pic,
            500
        )
    }

    /* 初始化数据 */
    private fun initData() {
        val binding = this.bind
        bind.btnCreateClass.setOnClickListener {
            // The name is checked before the description, and text made only of whitespace counts
            // as blank, so "   " is rejected.
            if (binding.editClassName.text.isBlank()) {
                this.toast(R.string.enter_class_name)
                return@setOnClickListener
            }
            if (binding.editClassDesc.text.isBlank()) {
                this.toast(R.string.enter_class_desc)
                return@setOnClickListener
            }
            // The analytics event is sent on each click that passes validation, before the request
            // and in both modes.
            val map = hashMapOf<String, String>()
            map["yf_os_name"] = "Android"
            dataCollect("yf_class_create_click", map)
            // 已有频道则修改，否则新建
            if (channelId != null && channelId != 0L) {
                // Inside this branch channelId is neither null nor 0, so the non-null assertion
                // holds.
                model.updateChannel(
                    channelId!!,
                    binding.editClassName.text.toString(),
                    binding.editClassDesc.text.toString()
                )
            } else {
                model.channelInsert(
                    collegeId,
                    binding.editClassName.text.toString(),
                    binding.editClassDesc.text.toString()
                )
            }
        }

        bind.btnBackCreateClass.setOnClickListener {
            this.onBackPressed()
        }

        bind.btnSelectPicture.setOnClickListener {
            selectPic()
        }

        bind.btnEditClassName.setOnClickListener {
            // 激活输入框
            KeyboardUtils.showSoftInput()
            // Focusing the field and moving the cursor to its end lets the user keep typing after
            // the current name.
            val editText = bind.editClassName
            editText.requestFocus()
            editText.setSelection(editText.text.length)
        }
    }

    /**
     * Opens a gallery for one image only, with the camera entry shown, GIFs allowed and the
     * compress and crop engines attached. The result comes back to MeOnResultCallbackListener.
     */
    private fun selectPic() {
        val picSelect = PictureSelector.create(this)
            // 仅选择图片
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine())
            .isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(false)
            .isPageSyncAlbumCount(true)
            .setQueryFilterListener { false }
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayTimeAxis(true)
            .isOnlyObtainSandboxDir(false)
            .isPageStrategy(true)
            .isOriginalControl(false)
            .isDisplayCamera(true)
            .setSkipCropMimeType(*getNotSupportCrop())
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
        return arrayOf(
            PictureMimeType.ofGIF(),
            PictureMimeType.ofWEBP()
        )
    }

    /**
     * An inner class, so it can reach the activity's model and toasts.
     */
    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // 图片处理
            val data = result[0]
            // When the picker reports a zero width or height, the size is read from the file
            // itself, through the image or video path depending on the MIME type.
            if (data.width == 0 || data.height == 0) {
                if (PictureMimeType.isHasImage(data.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(
                        BaseApplication.getContext(),
                        data.path
                    )
                    data.width = imageExtraInfo.width
                    data.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(data.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(
                        BaseApplication.getContext(),
                        data.path
                    )
                    data.width = videoExtraInfo.width
                    data.height = videoExtraInfo.height
                }
            }
            // Type checks, size checks and hashing all run on the main thread here before the
            // lookup request.
            runOnUiThread {
                val type = FileStreamToType.getImageType(File(data.realPath))
                // A type code of "0000" from the file header check is rejected as an unsupported
                // format.
                if (type == "0000") {
                    this@CreateClassActivity.toast("不支持当前格式")
                    return@runOnUiThread
                }

                // Either side at 16000 or more is rejected, so 16000x10 fails while 15999x15999
                // passes.
                if (data.width >= 16000 || data.height >= 16000) {
                    this@CreateClassActivity.toast("图片过大~")
                    return@runOnUiThread
                }

                // This hash is the key for the server lookup and is computed again as hash_normal
                // after an upload.
                val cutImageHash = FileHash.computeHash(
                    File(data.cutPath ?: data.realPath),
                    "SHA-256"
                )

                // 请求资源
                model.getResourecInfo(
                    cutImageHash,
                    data
                )

            }
        }

        /**
         * Cancelling the picker leaves the current avatar and classAvatarInfo unchanged.
         */
        override fun onCancel() {}
    }

    /* 显示加载Loading */
    private fun showLoading() {
        // Dismissing and clearing first means each call builds a new popup, so the null check
        // below always passes.
        hideLoading()
        if (mLoadingPop == null) {
            // The popup cannot be closed by the back key or an outside touch, so only hideLoading
            // removes it.
            mLoadingPop = XPopup.Builder(this@CreateClassActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(LoadingPopKt(this@CreateClassActivity)) as LoadingPopKt
        }
        mLoadingPop?.show()
    }

    /* 隐藏加载Loading */
    private fun hideLoading() {
        mLoadingPop?.dismiss()
        // Clearing the reference lets the next showLoading build a fresh popup.
        mLoadingPop = null
    }

}
