/*
 * A bottom-wide dialog that edits one college mask's nickname and avatar through a fragment-scoped
 * CollegeViewModel. A picked image is hashed and looked up with getResourecInfo. The resourceInfo
 * observer either reuses a stored image or requests STS credentials with getALiSTS, and the
 * aLiSTSData observer then uploads the compressed file. Both paths write maJiaAvatar and
 * collegeAvatarInfo, which the modify button reads when it calls updateMaJia. The updateMaJiaData
 * observer posts college_list_change and dismisses.
 */
package com.garrenia.yaya.ui.fragment.college

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.bit.baselib.BaseApplication
import com.bit.baselib.model.CommonImageModel
import com.bit.baselib.model.OssType
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.bit.baselib.pictureselector.ImageFileCropEngine
import com.bit.baselib.utils.FileStreamToType
import com.garrenia.common.util.GlideUtil
import com.bit.baselib.utils.oss.OssUploadResult
import com.bit.baselib.utils.oss.OssUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogChangeMajiaBinding
import com.pritelix.garrenia.utils.toast
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.garrenia.yaya.base.dp2px
import com.bit.baselib.dataCollect
import com.garrenia.yaya.college.vm.CollegeViewModel
import com.garrenia.yaya.model.college.MaJiaInfo
import com.garrenia.yaya.utils.FileHash
import com.garrenia.yaya.utils.MTextWatcher
import java.io.File

/**
 * The mask holds its college page, so it is not saved with the dialog: a dialog the system
 * re-creates (rotation, process restore) has none and closes itself.
 */
class ChangeMaJiaDialogFragment(
    maJiaInfo: MaJiaInfo? = null,
) : DialogFragment() {
    /**
     * Lazy non-null view of the constructor argument, first read in initView; restored instances
     * dismiss before that, so it is only read on a freshly built dialog.
     */
    private val maJiaInfo by lazy { maJiaInfo!! }
    private var _binding: DialogChangeMajiaBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so listeners and observers must only
     * touch views after inflation.
     */
    val bind get() = _binding!!
    /**
     * Scoped to this dialog, so each opening gets its own LiveData and no stale result from an
     * earlier dialog is replayed.
     */
    private val model: CollegeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogBg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogChangeMajiaBinding.inflate(inflater,container,false)
        val root = bind.root
        // Skips observer and listener setup, so nothing reads maJiaInfo on a restored instance.
        if (savedInstanceState != null) return root.also { dismiss() }
        initDataObserver()
        initView()
        setClickListener()
        return root
    }

    private fun initView() {
        val tmpDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.card_pic)
        val tmpBitmap = ImageUtils.drawable2Bitmap(tmpDrawable)
        val param = bind.imageView6.layoutParams
        // The card fills the screen width minus 40dp, and the height keeps the card_pic aspect
        // ratio: at 1080px wide with dp2px(40) = 120, width is 960, and a 690x400 bitmap gives 960
        // * 400 / 690 = 556 after integer division.
        param.width =  ScreenUtils.getScreenWidth()  - dp2px(40)
        param.height = param.width * tmpBitmap.height / tmpBitmap.width
        bind.imageView6.layoutParams = param
        // The modulo keeps only the last ten decimal digits, e.g. 123456789012345 shows as
        // 6789012345.
        bind.userID.text = "编号：${maJiaInfo.userID % 10000000000L}"
        bind.collegeName.text = "—— ${maJiaInfo.collegeName}"
        bind.inputNickName.setText(SpannableStringBuilder(maJiaInfo.username))
        bind.inputNickName.addTextChangedListener(MTextWatcher(bind.inputNickName, 20))
        // Seeds the avatar URL so saving without picking an image keeps the current one;
        // collegeAvatarInfo stays null in that case.
        maJiaAvatar = maJiaInfo.userAvatar
        GlideUtil.load(requireContext(), maJiaInfo.userAvatar, bind.imgProfileCard, null, R.drawable.avatar, 500)
    }

    private fun setClickListener() {
        bind.btnCancel.setOnClickListener {
            dismiss()
        }
        bind.btnProfileEdit.setOnClickListener {
            selectPic()
        }
        bind.imgProfileCard.setOnClickListener {
            selectPic()
        }
        bind.btnModify.setOnClickListener {
            // isBlank also rejects whitespace-only names, but the text sent below is not trimmed.
            if (bind.inputNickName.text.isBlank()) {
                ToastUtils.showShort("昵称不能为空")
                return@setOnClickListener
            }
            dataCollect("yf_change_mask_click",
                hashMapOf<String, Any>().apply {
                    put("yf_os_name","Android")
                }
            )
            // Avatar values are read at click time, so an upload that has not reached onSuccess
            // yet is not included.
            model.updateMaJia(maJiaInfo.collegeID, bind.inputNickName.text.toString(), maJiaAvatar, collegeAvatarInfo, 2)
        }
        // Tapping the card only drops focus from the nickname field, hiding the keyboard first if
        // it is showing.
        bind.imageView6.setOnClickListener {
            if (KeyboardUtils.isSoftInputVisible(requireActivity())){
                hideSoftInput()
                bind.inputNickName.clearFocus()
            }else{
                bind.inputNickName.clearFocus()
            }
        }
        // The first tap outside hides the keyboard; a tap while it is hidden closes the dialog.
        bind.blankView.setOnClickListener {
            if (KeyboardUtils.isSoftInputVisible(requireActivity())){
                hideSoftInput()
                bind.inputNickName.clearFocus()
            }else{
                dismiss()
            }
        }
    }

    private fun hideSoftInput() {
        // The dialog has its own window, so its decor view's token is the one the keyboard is
        // attached to.
        val imm = dialog?.context?.getSystemService(Context.INPUT_METHOD_SERVICE)  as InputMethodManager
        imm.hideSoftInputFromWindow(dialog?.window?.decorView?.windowToken, 0)
    }

    private fun initDataObserver() {
        model.aLiSTSData.observe(this){
            if (it!=null){
                // Builds an uploader from the returned STS fields; a null emission is ignored.
                val sts = OssUtil(requireContext(),it.aLiSTSData.sts_type,it.aLiSTSData.access_key_id,it.aLiSTSData.access_key_secret,it.aLiSTSData.security_token,it.aLiSTSData.endpoint,
                    it.aLiSTSData.endpoint_accelerate,it.aLiSTSData.path,it.aLiSTSData.host)
                if (it.pic!=null){
                    // Uploads the compressed file, not the original, under the picked media's
                    // fileName in the given bucket.
                    sts.uploadOss(it.aLiSTSData.bucket,it.pic.fileName,it.pic.compressPath,null,object :OssUploadResult(){
                        override fun onSuccess(url: String) {
                            // The normal hash comes from the cropped file when cropping produced
                            // one, otherwise from the original; the compress hash is of the file
                            // just uploaded.
                            val normalHash =FileHash.computeHash(File(if (it.pic.cutPath.isNullOrEmpty()) it.pic.realPath else it.pic.cutPath), "SHA-256")
                            val compressHash =FileHash.computeHash(File(it.pic.compressPath), "SHA-256")
                            GlideUtil.load(requireContext(), url, bind.imgProfileCard, null, R.drawable.avatar, 500)
                            maJiaAvatar = url
                            // resource_id is 0 on this path, while the reuse path copies the id
                            // the server returned.
                            collegeAvatarInfo = CommonImageModel(
                                hash_normal = normalHash,
                                size = it.pic.size,
                                width = it.pic.width,
                                resource_id = 0,
                                hash_compress = compressHash,
                                type = it.pic.mimeType,
                                url = url,
                                height = it.pic.height
                            )
                        }

                        override fun onFail() {
                            super.onFail()
                            this@ChangeMaJiaDialogFragment.toast("上传失败啦")
                        }
                    })
                }else {
                    this@ChangeMaJiaDialogFragment.toast("图片资源缺失")
                }
            }

        }
        // Any emission counts as success: other screens listening on college_list_change get true
        // before the dialog closes.
        model.updateMaJiaData.observe(this){
            this.toast("更新马甲成功")
            LiveEventBus.get("college_list_change", Boolean::class.java).post(true)
            dismiss()
        }

        // Result of the hash lookup; only entries of type 1 with an image are reused, and any
        // other non-zero entry leaves the avatar unchanged.
        model.resourceInfo.observe(this) {
            if (it != null) {
                if (it.info?.data != null) {
                    if (it.info.data!!.id == 0L) { //不存在资源
                        // Carries the picked media forward so the aLiSTSData observer has the file
                        // to upload.
                        model.getALiSTS(OssType.OssAvatar.ossType, it.pic)
                    } else {
                        if (it.info.data!!.type == 1) {
                            if (it.info.data!!.info != null) {
                                if (it.info.data!!.info?.image != null) {
                                    GlideUtil.load(
                                        requireContext(),
                                        it.info.data!!.info?.image?.url,
                                        bind.imgProfileCard,
                                        null,
                                        R.drawable.avatar,
                                        500
                                    )
                                    // Reuse needs no upload: the stored URL and metadata are
                                    // copied as they are, and the URL is shown immediately.
                                    maJiaAvatar = it.info.data!!.info?.image?.url ?: ""
                                    collegeAvatarInfo = CommonImageModel(
                                        hash_normal = it.info.data!!.info?.image?.hash_normal!!,
                                        size = it.info.data!!.info?.image?.size!!,
                                        width = it.info.data!!.info?.image?.width!!,
                                        resource_id = it.info.data!!.info?.image?.resource_id!!,
                                        hash_compress = it.info.data!!.info?.image?.hash_compress!!,
                                        type = it.info.data!!.info?.image?.type!!,
                                        url = maJiaAvatar,
                                        height = it.info.data!!.info?.image?.height!!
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
     * Shared state between the upload and reuse paths and the modify button; the last writer wins.
     */
    private var maJiaAvatar = ""
    private var collegeAvatarInfo: CommonImageModel? = null
    override fun onResume() {
        super.onResume()
        // Applied in onResume, after the dialog window exists, so the dialog spans the full screen
        // width and wraps its content height.
        dialog?.window?.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun selectPic() {
        // Single-image gallery with camera, compression and crop; the result goes to
        // MeOnResultCallbackListener.
        PictureSelector.create(this)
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



    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // Single selection mode, so the first entry is the only one.
            val selectedMedia = result[0]
            // Fills in dimensions the picker left at 0 by reading them from the file, so the size
            // check below sees real values.
            if (selectedMedia.width == 0 || selectedMedia.height == 0) {
                if (PictureMimeType.isHasImage(selectedMedia.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(
                        BaseApplication.context,
                        selectedMedia.path
                    )
                    selectedMedia.width = imageExtraInfo.width
                    selectedMedia.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(selectedMedia.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(
                        BaseApplication.context,
                        selectedMedia.path
                    )
                    selectedMedia.width = videoExtraInfo.width
                    selectedMedia.height = videoExtraInfo.height
                }
            }
            // Rejects files for which getImageType returns "0000" before any hashing or network
            // work.
            if (FileStreamToType.getImageType(File(selectedMedia.realPath)) == "0000") {
                this@ChangeMaJiaDialogFragment.toast("不支持当前格式")
                return
            }
            // Either side at 16000 or more is refused; 15999 x 15999 passes.
            if (selectedMedia.width >= 16000 || selectedMedia.height >= 16000) {
                this@ChangeMaJiaDialogFragment.toast("图片过大~")
                return
            }
            // The lookup key is the SHA-256 of the original file at realPath, not of the cropped
            // or compressed copy.
            val hash = FileHash.computeHash(File(selectedMedia.realPath), "SHA-256")
            model.getResourecInfo(hash, selectedMedia)
        }

        /**
         * Cancelling leaves the current avatar state untouched.
         */
        override fun onCancel() {
        }
    }

    /**
     * Returned as a vararg for setSkipCropMimeType in selectPic.
     */
    private fun getNotSupportCrop() :Array<String> {
        val mimeTypes = arrayOf(
            PictureMimeType.ofGIF(),
            PictureMimeType.ofWEBP()
        )
        return mimeTypes
    }
}
