/*
 * Runs the create-college screen: it collects a name, a description, a member nickname and an
 * avatar, then submits a CreateCollegeReq through CollegeViewModel and closes when the result
 * arrives. The avatar takes several steps. The picker result is hashed and looked up with
 * getResourecInfo. The resourceInfo observer then either reuses a known image or asks for STS
 * credentials. The aLiSTSData observer uploads the compressed file and fills collegeAvatarInfo.
 * Submitting is refused while collegeAvatarInfo is null, and the createCollegeRes observer hides
 * the loading popup and decides between staying and finishing.
 */
package com.garrenia.yaya.ui.activity.college

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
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
import com.pritelix.garrenia.databinding.ActivityCreateCollegeBinding
import com.pritelix.garrenia.utils.toast
import com.blankj.utilcode.util.KeyboardUtils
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
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.college.vm.CollegeViewModel
import com.garrenia.yaya.model.college.CreateCollegeReq
import com.garrenia.yaya.utils.FileHash
import com.garrenia.yaya.widget.NOPublicDialog
import com.garrenia.yaya.widget.PrivateConfirmDialog
import java.io.File

/**
 * 创建社区
 */
class CreateCollegeActivity : AppCompatActivity() {

    private val model: CollegeViewModel by viewModels()
    lateinit var bind: ActivityCreateCollegeBinding
    private var mLoadingPop: LoadingPopKt? = null

    /**
     * Set either after a successful upload or from a reused resource. A later pick replaces it,
     * and a failed upload leaves the previous value in place.
     */
    var collegeAvatarInfo: CommonImageModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityCreateCollegeBinding.inflate(layoutInflater)
        val root = bind.root
        initView()
        initDataObserver()
        setClickListener()

        // The binding's views already exist, so the listeners and observers wired above work
        // before the root is attached.
        setContentView(root)
    }
    private fun initView() {
        // The switch starts checked and disabled, so college_type is 3 unless the confirm dialog
        // writes false. This runs before setClickListener registers the change listener, so the
        // confirm dialog does not open at startup.
        bind.switchCompat.isChecked = true
        bind.switchCompat.isEnabled = false
        bind.textView24.isClickable = true
        // While the switch is checked, tapping this text opens NOPublicDialog with an empty
        // callback, as information only.
        bind.textView24.setOnClickListener {
        if (bind.switchCompat.isChecked) {
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true)
                    .isRequestFocus(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(NOPublicDialog(this) {}).show()
            }
        }
    }
    private fun setClickListener() {
        bind.btnCreateCollege.setOnClickListener {
            val collegeName = bind.editCollegeName.text
            val colelgeDesc = bind.editCollegeDesc.text
            val collegeNickName = bind.editCollegeNickName.text
            // Checks run in the order name, description, nickname, avatar, and the first failure
            // shows its toast and stops. isBlank treats whitespace-only input as empty, but the
            // values sent later are not trimmed.
            if (collegeName.isBlank()){
                toast(this, R.string.enter_college_name)
                return@setOnClickListener
            }

            if (colelgeDesc.isBlank()){
                toast(this, R.string.enter_college_desc)
                return@setOnClickListener
            }

            if (collegeNickName.isBlank()){
                toast(this, R.string.enter_college_nickname)
                return@setOnClickListener
            }

            if (collegeAvatarInfo == null) {
                toast(this, R.string.enter_college_avatar)
                return@setOnClickListener
            }
            // Checked maps to type 3 and unchecked to 1.
            val college_type = if (bind.switchCompat.isChecked) 3 else 1
            val member_nickname = bind.editCollegeNickName.text.toString()
            val college_name = bind.editCollegeName.text.toString()
            val college_desc = bind.editCollegeDesc.text.toString()
            // The id is always 0L here. The avatar `!!` relies on the null check a few lines above
            // in this same handler.
            model.createCollege(CreateCollegeReq(0L, member_nickname, college_type, collegeAvatarInfo!!, college_name, college_desc))
            // The popup cannot be dismissed by back or an outside touch. Only the createCollegeRes
            // observer hides it.
            showLoading()
        }
        bind.btnBackCreateCollege.setOnClickListener {
            onBackPressed()
        }
        bind.btnSelectPicture.setOnClickListener {
            selectPic()
        }
        // Opens the keyboard and places the caret at the end of the current name.
        bind.btnEditCollegeName.setOnClickListener {
            KeyboardUtils.showSoftInput()
            bind.editCollegeName.requestFocus()
            bind.editCollegeName.setSelection(bind.editCollegeName.text.length)

        }
        // Only switching on opens the confirm dialog. The dialog's callback writes the chosen
        // state back, and writing the value the switch already has fires no change.
        bind.switchCompat.setOnCheckedChangeListener { _, b ->
            if (b) {
                showConfirmDialog()
            }
        }
    }
    private fun initDataObserver(){

        // Each emission builds a new OssUtil from the STS fields and uploads the compressed file
        // under pic.fileName into the given bucket.
        model.aLiSTSData.observe(this){ aLiSTSData ->
            aLiSTSData?.let {
                val ossUtil = OssUtil(this,
                    aLiSTSData.aLiSTSData.sts_type,
                    aLiSTSData.aLiSTSData.access_key_id,
                    aLiSTSData.aLiSTSData.access_key_secret,
                    aLiSTSData.aLiSTSData.security_token,
                    aLiSTSData.aLiSTSData.endpoint,
                    aLiSTSData.aLiSTSData.endpoint_accelerate,
                    aLiSTSData.aLiSTSData.path,
                    aLiSTSData.aLiSTSData.host)
                if (aLiSTSData.pic != null) {
                    ossUtil.uploadOss(aLiSTSData.aLiSTSData.bucket, aLiSTSData.pic.fileName, aLiSTSData.pic.compressPath, null, object : OssUploadResult() {
                        override fun onSuccess(url: String) {

                            // The cropped-file hash fills the first slot and the compressed-file
                            // hash the fifth. These are the slots the reuse branch fills from
                            // hash_normal and hash_compress. The resource id is 0 for a fresh
                            // upload.
                            val cutPathHash =
                                FileHash.computeHash(File(aLiSTSData.pic.cutPath), "SHA-256")
                            val hashNormal =
                                FileHash.computeHash(File(aLiSTSData.pic.compressPath), "SHA-256")
                            // Shows the uploaded URL with a 500 ms cross-fade, using photo_pic as
                            // the placeholder.
                            Glide.with(this@CreateCollegeActivity)
                                .load(url)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .placeholder(R.drawable.photo_pic)
                                .into(bind.imgCollegeAvatarCreate)
                            collegeAvatarInfo = CommonImageModel(cutPathHash, aLiSTSData.pic.size, aLiSTSData.pic.width,
                                0, hashNormal, aLiSTSData.pic.mimeType,
                                url, aLiSTSData.pic.height
                            )
                        }

                        // On failure only a toast is shown, and collegeAvatarInfo is left
                        // unchanged.
                        override fun onFail() {
                            super.onFail()
                            toast(this@CreateCollegeActivity, "上传失败啦")
                        }
                    })
                } else {
                    // Credentials arrived without the picked media, so nothing is uploaded.
                    toast(this, "图片资源缺失")
                }
            }
        }
        // Loading is hidden first in every case. Code 10002 keeps the user on this screen, and any
        // other code counts as success: it posts college_list_change so listeners can refresh,
        // then finishes.
        model.createCollegeRes.observe(this){
            hideLoading()
            if (it.code == 10002) {
                toast(this, R.string.onlyCanCreateOneCollege)
                return@observe
            }
            LiveEventBus.get<Boolean>("college_list_change").post(true)
            finish()
        }
        // The lookup is keyed by the cropped file's hash. An id of 0L means the server has no such
        // resource, so STS credentials are requested for the group OSS type and the media is
        // passed along for the upload. If info or data is null, the id comparison is false and the
        // type check fails, so nothing happens.
        model.resourceInfo.observe(this) {
            if (it != null) {
                if (it.info?.data?.id == 0L) {
                    model.getALiSTS(OssType.OssGroup.ossType, it.pic)

                } else {
                    if (it.info?.data?.type == 1) {
                        it.info?.data?.info?.image?.let { image ->
                            Glide.with(this)
                                .load(image.url)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .placeholder(R.drawable.photo_pic)
                                .into(bind.imgCollegeAvatarCreate)

                            // Each `!!` throws if the server leaves that image field out.
                            collegeAvatarInfo = CommonImageModel(
                                image.hash_normal!!, image.size!!, image.width!!,
                                image.resource_id!!, image.hash_compress!!, image.type!!,
                                image.url!!, image.height!!
                            )
                        }
                    }
                }
            }
        }
    }
    /**
     * Opens a single-image gallery with camera, compression and crop engines. The result goes to
     * MeOnResultCallbackListener.
     */
    private fun selectPic() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())//选择类型
            .setImageEngine(GlideEngine.createGlideEngine()) //图片加载引擎
            .setCompressEngine(ImageFileCompressEngine()) //开启压缩
            .setCropEngine(ImageFileCropEngine()) //开启裁剪
            .isAutoVideoPlay(false) //预览时是否自动播放视频
            .isLoopAutoVideoPlay(false)//是否自动循环播放视频
            .isPageSyncAlbumCount(true) //是否同步相册数量
            .setQueryFilterListener { false } //查询过滤，不过滤任何文件
            .setSelectionMode(SelectModeConfig.SINGLE)//单选
            .isDisplayTimeAxis(true) //是否显示时间轴
            .isOnlyObtainSandboxDir(false) //是否仅获取沙盒目录
            .isPageStrategy(true) //是否开启分页策略
            .isOriginalControl(false) //是否开启原图功能
            .isDisplayCamera(true) //是否显示拍照按钮
            .setSkipCropMimeType(getNotSupportCrop().toString()) //跳过裁剪的类型
            .isWithSelectVideoImage(false) //是否支持图片与视频同时选择
            .isPreviewFullScreenMode(true) //预览时是否全屏
            .isVideoPauseResumePlay(false) //视频预览是否支持暂停与恢复播放
            .isPreviewZoomEffect(true) //预览时是否开启缩放效果
            .isPreviewImage(true) //是否可预览图片
            .isPreviewVideo(true) //是否可预览视频
            .isPreviewAudio(true) //是否可预览音频
            .isMaxSelectEnabledMask(true) //是否显示选择数量达到最大时的蒙层
            .setMaxSelectNum(1) //最大选择数量
            .setMaxVideoSelectNum(1) //视频最大选择数量
            .isGif(true) //是否显示 gif 类型
            .forResult(MeOnResultCallbackListener()) //结果回调
    }
    private fun getNotSupportCrop(): Array<String?> {
        return arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }

    /**
     * Runs on every touch before normal dispatch, so tapping anywhere outside a focused text field
     * dismisses its keyboard.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        clearFocusOnOutsideClick(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Builds the focused EditText's screen rectangle from its on-screen location plus its measured
     * size, and compares the raw touch point against it. For example, a field at left 100 with
     * width 300 spans x 100 to 400, so a touch at x=450 clears focus. Edge points count as inside.
     */
    private fun clearFocusOnOutsideClick(event: MotionEvent?) {
        val focusedView = currentFocus
        if (focusedView != null && focusedView is EditText && event != null) {
            val fvLocation = intArrayOf(0, 0)
            focusedView.getLocationOnScreen(fvLocation)
            val fvLeft = fvLocation[0]
            val fvTop = fvLocation[1]
            val fvRight = fvLeft + focusedView.getMeasuredWidth()
            val fvBottom = fvTop + focusedView.getMeasuredHeight()
            val x = event.rawX
            val y = event.rawY
            if (x < fvLeft || x > fvRight || y < fvTop || y > fvBottom) {
                focusedView.clearFocus()
                KeyboardUtils.hideSoftInput(focusedView)
            }
        }
    }

    /**
     * Receives the picker's result and starts the hash lookup that drives the upload chain.
     */
    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia?> {
        override fun onResult(result: ArrayList<LocalMedia?>) {
            // Selection is single with a maximum of 1, so only the first item is used.
            val media: LocalMedia = result[0]!!
            // 宽高缺失时自行计算
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(
                        BaseApplication.context, media.path
                    )
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(
                        BaseApplication.context, media.path
                    )
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
            // The format check, the size check, the hashing and the request all run on the UI
            // thread.
            runOnUiThread {
                //用原图路径判断格式
                val strType = FileStreamToType.getImageType(File(media.realPath))
                // The format is read from the file's bytes at realPath, not from the mime type. A
                // "0000" result is rejected with an unsupported-format toast.
                if (strType == "0000") {
                    toast(this@CreateCollegeActivity, "不支持当前格式")
                    return@runOnUiThread
                }
                // The bound is inclusive: 16000 in either dimension is rejected and 15999 is
                // allowed.
                if (media.width >= 16000 || media.height >= 16000) {
                    toast(this@CreateCollegeActivity, "图片过大~")
                    return@runOnUiThread
                }
                // The cropped file's hash is the lookup key, and media is forwarded so the upload
                // can use its paths and size later.
                val cutPathHash = FileHash.computeHash(File(media.cutPath), "SHA-256")
                //根据文件hash获取资源信息
                model.getResourecInfo(cutPathHash,media )


            }
        }

        override fun onCancel() {
        }
    }
    /**
     * hideLoading clears the field first, so each call builds a fresh popup before showing it.
     */
    private fun showLoading(){
        hideLoading()
        if (mLoadingPop == null) {
            mLoadingPop = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(LoadingPopKt(this)) as LoadingPopKt
        }
        mLoadingPop!!.show()
    }
    private fun hideLoading(){
        // Dismisses and drops the popup. This does nothing if none is showing.
        mLoadingPop?.dismiss()
        mLoadingPop = null
    }
    /**
     * Built on first use and reused afterwards, so its callback always targets this activity's
     * switch.
     */
    private var mPrivateConfirmDialog: PrivateConfirmDialog? = null
    private fun showConfirmDialog() {
        if (mPrivateConfirmDialog == null) {
            mPrivateConfirmDialog = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(PrivateConfirmDialog(this) {
                    // Writes the user's choice back to the switch, which in turn decides the
                    // college_type sent.
                    bind.switchCompat.isChecked = it
                }) as PrivateConfirmDialog
        }
        mPrivateConfirmDialog!!.show()
    }
    companion object{
        /**
         * Launches the screen with a plain intent that carries no extras.
         */
        fun startActivity(context: Context){
            context.startActivity(Intent(context, CreateCollegeActivity::class.java))
        }
    }
}
