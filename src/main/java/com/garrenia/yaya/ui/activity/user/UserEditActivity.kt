/*
 * Lets the user edit their profile: avatar, nickname and tags, plus buttons that open the title,
 * avatar frame and chat bubble screens. Picking an avatar goes through several steps. The picker
 * result is checked and hashed, then looked up with `model.getResourecInfo`. If the server does
 * not know the image, STS credentials are fetched and the file is uploaded with `OssUtil`. If it
 * does know the image, the server's copy is reused. Both avatar paths end by building
 * `avatarInfo`, caching the URL in MMKV and calling `model.updateUserInfo`, whose result is
 * observed to sync the cached username and tags. Nickname and tags are edited in child activities
 * whose results are written back into the fields here.
 */
package com.garrenia.yaya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bit.baselib.BaseApplication
import com.bit.baselib.model.CommonImageModel
import com.bit.baselib.model.OssType
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.bit.baselib.pictureselector.ImageFileCropEngine
import com.bit.baselib.utils.FileStreamToType
import com.garrenia.common.util.GlideUtil
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.oss.OssUploadResult
import com.bit.baselib.utils.oss.OssUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityUserEditBinding
import com.pritelix.garrenia.utils.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.garrenia.yaya.edituserinfo.ui.EditAvatarFrameActivity
import com.garrenia.yaya.mvvm.view_model.UserViewModel
import com.garrenia.yaya.utils.FileHash
import java.io.File

class UserEditActivity : AppCompatActivity() {
    companion object {
        /**
         * These extra keys are used both for this activity's own intent and for the nickname
         * passed to `UserNicknameEditActivity`.
         */
        private const val USER_AVATAR = "user avatar"
        private const val USER_NICKNAME = "user nickname"
        private const val USER_TAG = "user tag"
        /**
         * Only `userTag` may be null. `initView` force-unwraps the nickname and avatar extras, so
         * this helper is the expected way to start the screen.
         */
        fun startActivity(
            context: Context,
            userAvatar: String,
            userNickname: String,
            userTag: ArrayList<String>?
        ) {
            val intent = Intent(context, UserEditActivity::class.java)
            intent.putExtra(USER_AVATAR, userAvatar)
            intent.putExtra(USER_NICKNAME, userNickname)
            intent.putExtra(USER_TAG, userTag)
            context.startActivity(intent)
        }
    }

    /**
     * Set by either the upload path or the server-reuse path, and then sent to `updateUserInfo`.
     */
    var avatarInfo: CommonImageModel? = null
    private lateinit var userNickname: String
    private lateinit var userAvatar: String
    /**
     * Becomes null when the launching intent has no tag extra or a child returns none; the tag
     * button turns null into an empty list.
     */
    private var tag: ArrayList<String>? = arrayListOf()
    private val model: UserViewModel by viewModels()

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * Activity Result API requires.
     */
    val updateNikeNameForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data

            // Only a returned intent that carries `update_nike_name` changes the field and the
            // label. Otherwise the old nickname stays.
            if (data != null) {
                val updateNickname =
                    data.getStringExtra(
                        "update_nike_name"
                    )

                updateNickname?.let {
                    userNickname = it
                    bind.userNickname3.text = it
                }
            }
        }

    val updateTagForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                val updateTag = data.getStringArrayListExtra(
                    "update_tag"
                )
                // The returned list replaces `tag` as is, so it may be null if the extra is
                // absent.
                tag = arrayListOf()
                tag = updateTag
            }
        }

    // ui
    lateinit var bind: ActivityUserEditBinding
    /**
     * `initView` runs before the listeners and observers are attached, because they read
     * `userNickname`, `userAvatar` and `tag`, which it fills.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityUserEditBinding.inflate(layoutInflater)
        val view = bind.root
        initView()
        initClickListener()
        initDataObserver()
        setContentView(view)
    }

    private fun initView() {
        // Throws if the extra is missing, since `lateinit` fields cannot hold null.
        userNickname = intent.getStringExtra(
            USER_NICKNAME
        )!!
        userAvatar = intent.getStringExtra(
            USER_AVATAR
        )!!
        tag = intent.getStringArrayListExtra(
            USER_TAG
        )
        // Shows the current avatar, with `R.drawable.avatar` as the fallback image.
        GlideUtil.load(this, userAvatar, bind.imgProfile1, null, R.drawable.avatar, 500)
        bind.userNickname3.text = userNickname
    }

    private fun initClickListener() {
        bind.btnBack1.setOnClickListener {
            onBackPressed()
        }
        bind.imgProfile1.setOnClickListener {
            selectPic()
        }
        bind.imageView5.setOnClickListener {
            selectPic()
        }
        bind.btnEditNickname.setOnClickListener {
            val intent = Intent(this, UserNicknameEditActivity::class.java)
            intent.putExtra(USER_NICKNAME, userNickname)
            updateNikeNameForResult.launch(
                intent
            )
        }
        bind.btnEditTag.setOnClickListener {
            // A null or empty list is replaced by a fresh empty list, so `SelectTagActivity`
            // always receives a non-null list.
            if (tag != null && tag!!.size > 0) {
                updateTagForResult.launch(
                    SelectTagActivity.getIntent(
                        this,
                        tag
                    )
                )
            } else {
                tag = arrayListOf()
                updateTagForResult.launch(
                    SelectTagActivity.getIntent(
                        this,
                        tag
                    )
                )
            }
        }
        bind.btnEditTouXian.setOnClickListener {
            MyTitleActivity.startActivity(this)
        }
        bind.btnEditAvatarFrame.setOnClickListener {
            // The same screen is opened with 0 here and with 1 from the chat bubble button below.
            EditAvatarFrameActivity.startActivity(this , 0)
        }
        bind.btnEditChatBubble.setOnClickListener {
            EditAvatarFrameActivity.startActivity(this , 1)
        }
    }

    /**
     * Three observers chain the avatar flow: `resourceInfo` may trigger `getALiSTS`, `aLiSTSData`
     * uploads and then calls `updateUserInfo`, and `updateUserInfoData` handles the result.
     */
    private fun initDataObserver() {
        model.aLiSTSData.observe(
            this
        ) {
            // A new `OssUtil` is built from the credentials on each emission.
            it?.let { ossModel ->
                val ossUtil =
                    OssUtil(
                        this,
                        ossModel.aLiSTSData.sts_type,
                        ossModel.aLiSTSData.access_key_id,
                        ossModel.aLiSTSData.access_key_secret,
                        ossModel.aLiSTSData.security_token,
                        ossModel.aLiSTSData.endpoint,
                        ossModel.aLiSTSData.endpoint_accelerate,
                        ossModel.aLiSTSData.path,
                        ossModel.aLiSTSData.host
                    )
                // `pic` is the `LocalMedia` that the `resourceInfo` observer passed to
                // `getALiSTS`.
                if (ossModel.pic != null) {
                    ossUtil.uploadOss(
                        ossModel.aLiSTSData.bucket,
                        ossModel.pic.fileName,
                        ossModel.pic.compressPath,
                        null,
                        object :
                            OssUploadResult() {
                            // Two SHA-256 hashes are taken: one of the cropped file (or `realPath`
                            // when there is no crop) and one of the compressed file, which is the
                            // file that was uploaded.
                            override fun onSuccess(url: String) {
                                val mdHash =
                                    FileHash.computeHash(
                                        File(ossModel.pic.cutPath ?: ossModel.pic.realPath), "SHA-256"
                                    )

                                val mdHashCompress =
                                    FileHash.computeHash(
                                        File(
                                            ossModel.pic.compressPath

                                        ), "SHA-256"
                                    )

                                GlideUtil.load(
                                    this@UserEditActivity,
                                    url,
                                    bind.imgProfile1,
                                    null,
                                    R.drawable.avatar,
                                    500
                                )
                                // The argument order matches the reuse branch: normal hash, size,
                                // width, resource id, compressed hash, type, url, height. The
                                // resource id is 0 here because the upload has no server resource
                                // yet.
                                avatarInfo =
                                    CommonImageModel(
                                        mdHash,
                                        ossModel.pic.size,
                                        ossModel.pic.width,
                                        0,
                                        mdHashCompress,
                                        ossModel.pic.mimeType,
                                        url,
                                        ossModel.pic.height
                                    )
                                // Caches the new avatar URL, then sends an empty nickname together
                                // with the avatar model.
                                MyMMKV.mmkv.encode("user_avatar", url)
                                model.updateUserInfo(
                                    "",
                                    avatarInfo
                                )
                            }

                            // On failure, only a toast is shown; `avatarInfo` and the cache are
                            // left unchanged.
                            override fun onFail() {
                                super.onFail()
                                toast(
                                    this@UserEditActivity, "上传失败啦"
                                )
                            }
                        }
                    )
                } else {
                    toast(this, "图片资源缺失")
                }
            }
        }
        // "update user info" is posted on every result. When the returned nickname equals the
        // cached `username`, "college_list_change" is posted and the handler returns before the
        // tag sync below.
        model.updateUserInfoData.observe(
            this
        ) {
            LiveEventBus.get("update user info", Boolean::class.java).post(true)
            if (it.nickname == MyMMKV.mmkv.decodeString("username")) {
                LiveEventBus.get("college_list_change", Boolean::class.java).post(
                    true
                )
                return@observe
            } else {
                // A changed nickname is cached before the tags are synced.
                MyMMKV.mmkv.encode("username", it.nickname)
            }
            // A non-empty server tag list replaces `tag`; a null or empty one resets it to an
            // empty list.
            if (it.tag != null && it.tag!!.size > 0) {
                tag = arrayListOf()
                tag = it.tag
            } else {
                tag = arrayListOf()
            }
        }
        model.resourceInfo.observe(
            this
        ) {
            // Nothing happens unless the lookup by file hash returned `info.data`.
            it?.let { infoModel ->
                if (infoModel.info?.data != null) {
                    val resourceData = infoModel.info.data
                    // Unknown to the server: fetch upload credentials and upload the picture
                    if (resourceData.id == 0L) {
                        // The picked media is forwarded so the `aLiSTSData` observer can upload
                        // it.
                        model.getALiSTS(
                            OssType.OssAvatar.ossType,
                            infoModel.pic
                        )
                    } else {
                        // A known resource is reused only when its type is 1 and it carries image
                        // info; other types do nothing.
                        if (resourceData.type == 1) {
                            resourceData?.let { data ->
                                if (data.info != null && data.info.image != null) {
                                    val computeInfo = data.info.image
                                    // The server's stored image is reused, keeping its resource id
                                    // and both hashes, so no upload takes place.
                                    GlideUtil.load(
                                        this,
                                        computeInfo.url,
                                        bind.imgProfile1,
                                        null,
                                        R.drawable.avatar,
                                        500
                                    )
                                    avatarInfo =
                                        CommonImageModel(
                                            computeInfo.hash_normal,
                                            computeInfo.size,
                                            computeInfo.width,
                                            computeInfo.resource_id,
                                            computeInfo.hash_compress,
                                            computeInfo.type,
                                            computeInfo.url,
                                            computeInfo.height
                                        )
                                    MyMMKV.mmkv.encode("user_avatar", computeInfo.url)
                                    model.updateUserInfo(
                                        "",
                                        avatarInfo
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens a single-image gallery with the camera shown, compression enabled and cropping enabled
     * except for the types in `notSupportCrop`; the picked item goes to
     * `MeOnResultCallbackListener`.
     */
    private fun selectPic() {
        PictureSelector.create(this@UserEditActivity)
            .openGallery(
                SelectMimeType.ofImage()
            )
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine())
            .isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(false)
            .isPageSyncAlbumCount(true)
            .setQueryFilterListener {
                false
            }
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayTimeAxis(true)
            .isOnlyObtainSandboxDir(false)
            .isPageStrategy(true)
            .isOriginalControl(false)
            .isDisplayCamera(true)
            .setSkipCropMimeType(*notSupportCrop)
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

    /**
     * A new array is built on every read, and it is spread into `setSkipCropMimeType`.
     */
    private val notSupportCrop: Array<String>
        get() = arrayOf(
            PictureMimeType.ofGIF(),
            PictureMimeType.ofWEBP()
        )

    /**
     * Checks the picked image and starts the lookup by hash. Single selection with at most one
     * item means only `result[0]` is read.
     */
    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            val media = result[0]
            // Missing dimensions are filled in from the file itself, because the size limit below
            // and the width and height later sent in `CommonImageModel` rely on them.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val size = MediaUtils.getImageSize(
                        BaseApplication.getContext(), media.path
                    )
                    media.width = size.width
                    media.height = size.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val size = MediaUtils.getVideoSize(
                        BaseApplication.getContext(), media.path
                    )
                    media.width = size.width
                    media.height = size.height
                }
            }

            // The type is detected from the file's content at `realPath`; a result of "0000" is
            // rejected with a toast.
            val imageType = FileStreamToType.getImageType(
                File(media.realPath)
            )

            if (imageType == "0000") {
                toast(this@UserEditActivity, "不支持当前格式")
            } else {
                // If either side is 16000 or more, the image is rejected. For example, 16000x100
                // fails, while 15999x15999 passes.
                if (media.width >= 16000 || media.height >= 16000) {
                    toast(
                        this@UserEditActivity, "图片过大~"
                    )
                    return
                }
                // The lookup key is the SHA-256 of the uncropped `realPath` file, while the upload
                // path hashes the cropped file.
                val cutHash =
                    FileHash.computeHash(File(media.realPath), "SHA-256")

                model.getResourecInfo(cutHash, media)
            }
        }

        // Cancelling leaves the current avatar unchanged.
        override fun onCancel() {
        }
    }
}
