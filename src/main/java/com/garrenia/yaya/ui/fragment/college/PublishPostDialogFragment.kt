/*
 * Offers three ways to publish into one college from a bottom sheet. initView copies the college
 * id, title and avatar from the arguments into fields, then each button dismisses the sheet and
 * starts a publish screen: rich and link activities directly, or the video path through
 * PictureSelector. The inner result listener reads those same fields when a video is picked. It
 * fills in missing dimensions, drops files whose type check returns "0000" with a toast, and hands
 * the media to the video publish activity.
 */
package com.garrenia.yaya.ui.fragment.college

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bit.baselib.BaseApplication
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.bit.baselib.utils.FileStreamToType
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentDialogPublishPostBinding
import com.pritelix.garrenia.utils.toast
import com.bytedance.applog.tracker.Tracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.garrenia.yaya.ui.activity.publish.PublishLinkActivity
import com.garrenia.yaya.ui.activity.publish.PublishRichActivity
import com.garrenia.yaya.ui.activity.publish.PublishVideoActivity
import java.io.File

/**
 * 生成对话框
 */
class PublishPostDialogFragment : BottomSheetDialogFragment() {

    /**
     * Argument keys read in initView; callers put the college id as a Long and the title and
     * avatar as Strings.
     */
    companion object {
        const val PARAM_COLLEGE_ID = "param_college_id"
        const val PARAM_TITLE = "param_title"
        const val PARAM_AVATAR = "param_avatar"
    }

    /**
     * These stay 0 and null when no arguments are given.
     */
    private var collegeId: Long = 0
    private var title: String? = null
    private var avatar: String? = null

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogBg);
    }

    private var _binding: FragmentDialogPublishPostBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDialogPublishPostBinding.inflate(inflater, container, false)
        val root: View = binding.root
        initView()


        return root
    }

    private fun initView() {

        // Without arguments the fields keep their defaults; a missing id reads as 0.
        arguments?.let {
            collegeId = it.getLong(PARAM_COLLEGE_ID, 0)
            title = it.getString(PARAM_TITLE)
            avatar = it.getString(PARAM_AVATAR)
        }

        binding.btnPublishRich.setOnClickListener {
            Tracker.onClick(it)
            dismiss()
            val intent = Intent(activity, PublishRichActivity::class.java)
            intent.putExtra(
                "college_id", collegeId
            )
            // On this path a null title or avatar is sent as an empty string.
            intent.putExtra("college_title", title ?: "")
            intent.putExtra("college_avatar", avatar ?: "")
            startActivity(intent)
        }
        binding.btnPublishLink.setOnClickListener {
            Tracker.onClick(it)
            dismiss()

            // Unlike the rich path, this one needs both title and avatar arguments; a missing one
            // throws NullPointerException.
            PublishLinkActivity.startActivity(requireActivity(), collegeId, title!!, avatar!!)
        }
        binding.btnPublishVideo.setOnClickListener {
            Tracker.onClick(it)
            dismiss()
            // The picker is set to video only, with a 180-second filter and a limit of one
            // selected item, so onResult gets a single entry.
            PictureSelector.create(requireActivity()).openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(ImageFileCompressEngine())
                .setFilterVideoMaxSecond(3 * 60)
                .isAutoVideoPlay(false)
                .isLoopAutoVideoPlay(false)
                .isPageSyncAlbumCount(true)
                .setQueryFilterListener { false }
                // single selection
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
                .forResult(MeOnResultCallbackListener(activity))
        }
    }

    /**
     * GIF and WEBP mime types from PictureMimeType.
     */
    private fun getNotSupportCrop(): Array<String> {
        return arrayOf<String>(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }

    /**
     * Declared inner so it reads collegeId, title and avatar from the sheet when the result
     * arrives.
     */
    inner class MeOnResultCallbackListener(var tActivity: FragmentActivity?) :
        OnResultCallbackListener<LocalMedia> {

        /**
         * Cancelling the picker does nothing more, since the sheet was dismissed before the picker
         * opened.
         */
        override fun onCancel() {
        }

        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
            // Only the first item is used, matching the one-item limit; an empty list would throw.
            val media = result[0]
            //如果宽高异常则重新查询
            if(media.width == 0 || media.height == 0){
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo =
                        MediaUtils.getImageSize(BaseApplication.context, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo =
                        MediaUtils.getVideoSize(BaseApplication.context, media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }

            }

            // When the type check on the real path returns "0000", a toast is shown and no screen
            // opens.
            if (FileStreamToType.getImageType(File(media.realPath)) == "0000") {
                toast("不支持当前格式")
                return
            }
            // Needs the activity, title and avatar to be non-null; a missing one throws
            // NullPointerException.
            PublishVideoActivity.startActivity(
                tActivity!!,
                collegeId, title!!, avatar!!, media
            )
        }
    }
}
