/*
 * Lets a user set a nickname and avatar, then submits both through UserViewModel and closes the
 * screen. Picking an image starts a chain of callbacks. The picker result is checked and hashed,
 * and the hash goes to getResourecInfo. The resourceInfo observer then either reuses a stored
 * image or requests STS credentials. With those credentials the aLiSTSData observer uploads the
 * compressed file to OSS and, on success, fills avatarInfo, the shared state that the submit
 * button requires. An updateUserInfo emission broadcasts on LiveEventBus and finishes the
 * activity.
 */
package com.garrenia.yaya.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bit.baselib.BaseApplication
import com.bit.baselib.ktx.setAllOnClickListener
import com.bit.baselib.model.CommonImageModel
import com.bit.baselib.model.OssType
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.bit.baselib.pictureselector.ImageFileCropEngine
import com.bit.baselib.utils.FileStreamToType
import com.bit.baselib.utils.oss.OssUploadResult
import com.bit.baselib.utils.oss.OssUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityWelcomeBinding
import com.pritelix.garrenia.utils.toast
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.garrenia.yaya.mvvm.view_model.UserViewModel
import com.garrenia.yaya.utils.FileHash
import com.garrenia.yaya.utils.MTextWatcher
import java.io.File
import java.util.ArrayList

class WelcomeActivity : AppCompatActivity() {

    private val model: UserViewModel by viewModels()
    lateinit var bind: ActivityWelcomeBinding

    /**
     * Stays null until an upload succeeds or the server returns an existing image, and submit is
     * refused while it is null. Each later selection overwrites it.
     */
    private var avatarInfo: CommonImageModel? = null

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, WelcomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The binding is inflated first because initView and initDataObserver both read it. The
     * observers are tied to this activity's lifecycle, so they are registered once per creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityWelcomeBinding.inflate(layoutInflater)
        val view = bind.root
        initView()
        initDataObserver()
        setContentView(view)
    }

    private fun initView() {
        bind.inputUserName.addTextChangedListener(
            MTextWatcher(
                bind.inputUserName,
                20
            )
        )
        // Acts as a back action, so leaving here never calls updateUserInfo.
        bind.jumpWelcomePage.setOnClickListener {
            onBackPressed()
        }
        bind.btnChangeAvatar.setAllOnClickListener {
            selectPic()
        }
        // Checks run in order: a blank or whitespace-only nickname is reported first, then a
        // missing avatar, and only when both pass is the update sent.
        bind.btnGotoGarreNia.setOnClickListener {
            if (bind.inputUserName.text.isNullOrBlank()) {
                ToastUtils.showShort("请填写昵称")
                return@setOnClickListener
            }
            if (avatarInfo == null) {
                ToastUtils.showShort("请上传头像")
                return@setOnClickListener
            }
            // The `!!` is needed because avatarInfo is a mutable property; it was tested for null
            // just above on the same thread.
            model.updateUserInfo(
                bind.inputUserName.text.toString(),
                avatarInfo!!
            )
        }
    }

    private fun initDataObserver() {
        model.aLiSTSData.observe(this) { aliSTS ->
            if (aliSTS != null) {
                // A new OssUtil is built for every credential emission from that emission's
                // fields, so no client outlives its token.
                val oss = OssUtil(
                    this,
                    aliSTS.aLiSTSData.sts_type,
                    aliSTS.aLiSTSData.access_key_id,
                    aliSTS.aLiSTSData.access_key_secret,
                    aliSTS.aLiSTSData.security_token,
                    aliSTS.aLiSTSData.endpoint,
                    aliSTS.aLiSTSData.endpoint_accelerate,
                    aliSTS.aLiSTSData.path,
                    aliSTS.aLiSTSData.host
                )

                // pic is the media carried along with the credentials; without it nothing is
                // uploaded and the user only sees a toast.
                if (aliSTS.pic != null) {
                    // The compressed file, not the original, is what gets stored, under the
                    // media's fileName in the bucket named by the credentials.
                    oss.uploadOss(
                        aliSTS.aLiSTSData.bucket,
                        aliSTS.pic.fileName,
                        aliSTS.pic.compressPath,
                        null,
                        object : OssUploadResult() {
                            // The returned url drives both the preview and the url field of
                            // avatarInfo, so the submitted avatar matches what is shown.
                            override fun onSuccess(url: String) {
                                // hash_normal is taken from the cropped file, or the original when
                                // no crop was made, and hash_compress from the compressed file,
                                // which is the one that was uploaded.
                                val normalPath = aliSTS.pic.cutPath.takeUnless { it.isNullOrEmpty() }
                                    ?: aliSTS.pic.realPath
                                val hashNormal =
                                    FileHash.computeHash(File(normalPath), "SHA-256")
                                val hashCompress =
                                    FileHash.computeHash(File(aliSTS.pic.compressPath), "SHA-256")

                                Glide.with(this@WelcomeActivity)
                                    .load(url)
                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                    .placeholder(R.drawable.avatar).into(
                                        bind.imgUserAvatar
                                    )

                                // resource_id is 0L for a fresh upload, whereas a reused image
                                // carries the server's own resource_id.
                                avatarInfo = CommonImageModel(
                                    hash_normal = hashNormal,
                                    size = aliSTS.pic.size,
                                    width = aliSTS.pic.width,
                                    resource_id = 0L,
                                    hash_compress = hashCompress,
                                    type = aliSTS.pic.mimeType,
                                    url = url,
                                    height = aliSTS.pic.height
                                )
                            }

                            // A failed upload leaves avatarInfo as it was, so a previous avatar,
                            // if any, is still what gets submitted.
                            override fun onFail() {
                                super.onFail()
                                this@WelcomeActivity.toast("上传失败啦")
                            }
                        })
                } else {
                    this.toast("图片资源缺失")
                }
            }
        }
        // The emitted value is not read. Any emission posts true on the "update user info" channel
        // and closes this screen.
        model.updateUserInfoData.observe(this) { updateUserData ->
            LiveEventBus.get("update user info", Boolean::class.java).post(true)
            finish()
        }
        model.resourceInfo.observe(this@WelcomeActivity) { resourceInfo ->
            if (resourceInfo != null) {
                val data = resourceInfo.info?.data
                if (data != null) {
                    // An id of 0L sends the picked media on to the upload path. Any other id
                    // reuses the server's record instead of uploading again.
                    if (data.id == 0L) {
                        model.getALiSTS(OssType.OssAvatar.ossType, resourceInfo.pic)
                    } else {
                        // Only records with type 1 and an image entry update the avatar. Any other
                        // record falls through silently, leaving avatarInfo unchanged.
                        if (data.type == 1) {
                            if (data.info?.image != null) {
                                val source = data.info?.image?.url
                                Glide.with(this@WelcomeActivity)
                                    .load(source)
                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                    .placeholder(R.drawable.avatar).into(
                                        bind.imgUserAvatar
                                    )

                                // Every field is copied from the server's stored image, so hashes,
                                // size and url describe that record rather than the local file.
                                avatarInfo = CommonImageModel(
                                    hash_normal = resourceInfo.info?.data?.info?.image?.hash_normal!!,
                                    size = resourceInfo.info?.data?.info?.image?.size!!,
                                    width = resourceInfo.info?.data?.info?.image?.width!!,
                                    resource_id = resourceInfo.info?.data?.info?.image?.resource_id!!,
                                    hash_compress = resourceInfo.info?.data?.info?.image?.hash_compress!!,
                                    type = resourceInfo.info?.data?.info?.image?.type!!,
                                    url = resourceInfo.info?.data?.info?.image?.url!!,
                                    height = resourceInfo.info?.data?.info?.image?.height!!
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 创建基础选择器
     */
    private fun selectPic() {
        // Configured for a single image with optional camera, compression and cropping. The
        // selection returns through MeOnResultCallbackListener.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine())
            .isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(false)
            .isPageSyncAlbumCount(true)
            .setQueryFilterListener { false }
            .setSelectionMode(SelectModeConfig.SINGLE) // 单选
            .isDisplayTimeAxis(true)
            .isOnlyObtainSandboxDir(false) // 是否只从沙盒目录获取视频/图片
            .isPageStrategy(true) // 是否开启分页策略
            .isOriginalControl(false)// 是否开启原图功能
            .isDisplayCamera(true)
            .setSkipCropMimeType(
                *getNotSupportCrop()
            ) // 不需要裁剪
            .isWithSelectVideoImage(false) // 图片和视频是否可以同选,只针对单选模式
            .isPreviewFullScreenMode(true) // 预览全屏播放
            .isVideoPauseResumePlay(false)
            .isPreviewZoomEffect(true) // 预览缩放效果
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isPreviewAudio(true)
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(1)
            .setMaxVideoSelectNum(1)
            .isGif(true)
            .forResult(MeOnResultCallbackListener())
    }

    /**
     * GIF and WebP selections skip cropping. Their cutPath is therefore empty, which is why the
     * upload callback falls back to realPath for hash_normal.
     */
    private fun getNotSupportCrop(): Array<String> {
        return arrayOf<String>(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }

    /**
     * 多媒体选择回调
     */
    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // The picker is limited to single mode and one item, so only the first entry is read.
            val media = result[0]
            // When the picker reports a zero dimension, the size is measured from the file itself,
            // as an image or as a video depending on its MIME type. This gives the size limit
            // below real numbers to check.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageSize = MediaUtils.getImageSize(
                        BaseApplication.getContext(),
                        media.path
                    )
                    media.width = imageSize.width
                    media.height = imageSize.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoSize =
                        MediaUtils.getVideoSize(BaseApplication.getContext(), media.path)
                    media.width = videoSize.width
                    media.height = videoSize.height
                }
            }

            // The type is read from the file contents. A result of "0000" rejects the selection
            // before any hashing or network call.
            val type = FileStreamToType.getImageType(File(media.realPath))
            if (type == "0000") {
                this@WelcomeActivity.toast("不支持当前格式")
            } else if (media.width >= 16000 || media.height >= 16000) {
                this@WelcomeActivity.toast("图片过大~")
            } else {
                // The SHA-256 of the picked file is the lookup key. The same media travels with
                // it, so the upload path can use it if the server has no match.
                val pictureHash = FileHash.computeHash(File(media.realPath), "SHA-256")
                model.getResourecInfo(pictureHash, media)
            }
        }

        /**
         * Cancelling leaves the preview and avatarInfo exactly as they were.
         */
        override fun onCancel() {
        }

    }
}
