/*
 * Shows the user's custom emoji in a four-column grid whose first cell is an add button, and
 * handles adding and removing entries. Tapping a normal cell posts that emoji and the conversation
 * id on the "SEND_EMOJI" bus. Tapping the add cell opens a single-image picker. The picked image
 * is hashed with SHA-256 and looked up through vm.getResourecInfo. If that lookup returns id 0,
 * STS credentials are fetched, the file is uploaded through OssUtil and then inserted; if the
 * resource is already known, it is inserted directly. The "CUSTOM_EMOJI" and "INSERT_EMOJI" bus
 * events remove or add grid items.
 */
package com.garrenia.yaya.ui.fragment.chat

import android.os.Bundle
import android.widget.ImageView
import com.android.featurekt.bus.Bus
import com.bit.baselib.BaseApplication
import com.bit.baselib.base.BaseVmFrag
import com.bit.baselib.dataCollect
import com.bit.baselib.model.CustomEmojiModel
import com.bit.baselib.model.InsertCustomEmojiModel
import com.bit.baselib.model.OssType
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.bit.baselib.utils.FileStreamToType
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.oss.OssUploadResult
import com.bit.baselib.utils.oss.OssUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentCustomEmojiBinding
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.drake.brv.utils.*
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.garrenia.yaya.model.chat.CustomEmojiViewModel
import com.garrenia.yaya.ui.activity.chat.ChatActivity
import com.garrenia.yaya.utils.FileHash
import java.io.File

class CustomEmojiFragment : BaseVmFrag<CustomEmojiViewModel, FragmentCustomEmojiBinding>() {

    /**
     * Decides whether the success toast appears after an insert; both insert paths in this
     * fragment set it to false just before calling vm.insertCustomEmoji.
     */
    var isChatInsert = false
    /**
     * Stays -1 until setConversationId is called; it is attached to every emoji tap and used to
     * filter "INSERT_EMOJI" events.
     */
    private var conversationId = -1L

    override fun initView(savedInstanceState: Bundle?) {
        initRv()
        // Called with 0 and 100; the 100 lines up with the size-101 check on the add cell, which
        // counts 100 emoji plus the placeholder.
        vm.getCustomEmojiList(0, 100)
    }

    private fun initRv() {
        bind.customEmojiRv.grid(4).setup {
            addType<CustomEmojiModel>(R.layout.item_custom_emoji)
            onBind {
                val model = getModel<CustomEmojiModel>()
                // Position 0 always holds the placeholder that the list observer inserts, so it
                // shows the add icon instead of loading the placeholder's empty url.
                if (modelPosition == 0) {
                    Glide.with(requireActivity()).load(R.mipmap.ic_add_emoji).into(findView<ImageView>(R.id.emojiImg))
                } else {
                    Glide.with(requireActivity()).load(model.url).into(findView<ImageView>(R.id.emojiImg))
                }
            }
            onClick(R.id.item) {
                val model = getModel<CustomEmojiModel>()
                if (modelPosition == 0) {
                    // A size of 101 means 100 emoji plus the placeholder; at that size the picker
                    // does not open and no click event is collected.
                    if (models != null && models!!.size == 101) {
                        toast(this@CustomEmojiFragment, "表情包库内存已满，添加失败")
                        return@onClick
                    }
                    // The picked image is delivered later through MeOnResultCallbackListener, not
                    // returned here.
                    selectPic()

                    val map = mutableMapOf<String, String>()
                    map["yf_os_name"] = "Android"

                    dataCollect("yf_memes_upload_click", map)

                } else {
                    // The emoji is not sent from this fragment; it goes out on the "SEND_EMOJI"
                    // bus together with the current conversation id.
                    val data = EmojiData(model, conversationId)
                    Bus.post(data, "SEND_EMOJI")
                }
            }
        }
    }

    data class EmojiData(
        val itemData: CustomEmojiModel,
        val conversationId: Long
    )

    /**
     * Only result[0] is read, which matches the single-selection, max-one setup in selectPic.
     */
    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            val media = result[0]
            // When the picker reports a zero size, the dimensions are read from the file so the
            // 16000 check and a later insert use real values; media that is neither image nor
            // video keeps 0.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(BaseApplication.context, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(BaseApplication.context, media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
            // getImageType inspects the file at realPath; a result of "0000" is rejected with a
            // toast and nothing is uploaded.
            val imageType = FileStreamToType.getImageType(File(media.realPath))
            if (imageType == "0000") {
                toast(this@CustomEmojiFragment, "不支持当前格式")
            } else {

                // 选取的上传图片宽高均不能超过16000
                if (media.width >= 16000 || media.height >= 16000) {
                    toast(this@CustomEmojiFragment, "图片过大~")
                    return
                }

                // The hash is sent along with the media, and the resourceInfo observer later
                // chooses between uploading and a direct insert.
                val sha256Hash = FileHash.computeHash(File(media.realPath), "SHA-256")
                vm.getResourecInfo(sha256Hash, media)

            }

        }

        /**
         * Cancelling leaves the list and the view model untouched.
         */
        override fun onCancel() {}
    }


    /**
     * Opens the gallery for a single image with the camera shown; GIF is allowed, and
     * MeOnResultCallbackListener receives the pick.
     */
    private fun selectPic() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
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
            .forResult(MeOnResultCallbackListener())
    }

    private fun getNotSupportCrop(): Array<String> {
        return arrayOf(
            PictureMimeType.ofGIF(),
            PictureMimeType.ofWEBP()
        )
    }

    override fun getLayoutId() = R.layout.fragment_custom_emoji

    override fun initData() {
    }

    override fun initLiveData() {
        super.initLiveData()
        vm.customEmojiList.observe(this) {
            if (it?.data != null) {
                // The server's items list is cast and changed in place, so the placeholder goes
                // into the same list object. For example, 3 items become 4 models, and taps at
                // positions 1 to 3 send emoji.
                val list = it.data!!.items as ArrayList<CustomEmojiModel>
                // 首位为添加按钮占位
                list.add(
                    0,
                    CustomEmojiModel("", 0, 0, 0, 0, "", "", 0)
                )
                bind.customEmojiRv.models = list
            }
        }

        vm.resourceInfo.observe(this) {
            if (it != null) {
                // An id of 0 leads to an STS request for the OssChatEmoji type, with the picked
                // media carried along. Otherwise, if both the media and the image info are
                // present, the server's image record is inserted with its resource_id and nothing
                // is uploaded. If neither case holds, nothing happens.
                if (it.info?.data != null && it.info.data!!.id == 0L) {
                    vm.getALiSTS(OssType.OssChatEmoji.ossType, it.pic)

                } else if (it.pic != null && it.info?.data?.info != null && it.info.data?.info?.image != null) {
                    isChatInsert = false
                    vm.insertCustomEmoji(
                        size = it.info.data?.info?.image!!.size,
                        width = it.info.data?.info?.image!!.width,
                        resource_id = it.info.data?.info?.image!!.resource_id,
                        type = it.info.data?.info?.image!!.type,
                        hash = it.info.data?.info?.image!!.hash_normal,
                        url = it.info.data?.info?.image!!.url!!,
                        height = it.info.data?.info?.image!!.height
                    )

                }

            }
        }


        vm.aLiSTSData.observe(this) {
            if (it != null) {
                // A new uploader is built from the returned STS fields on each emission.
                val ossUtil = OssUtil(
                    requireContext(),
                    stsType = it.aLiSTSData.sts_type,
                    accessKeyId = it.aLiSTSData.access_key_id,
                    accessKeySecret = it.aLiSTSData.access_key_secret,
                    securityToken = it.aLiSTSData.security_token,
                    endpoint = it.aLiSTSData.endpoint,
                    accelerate = it.aLiSTSData.endpoint_accelerate,
                    postPath = it.aLiSTSData.path,
                    host = it.aLiSTSData.host
                )

                // If no media is attached, the failure toast is shown and no upload starts.
                if (it?.pic != null) {
                    ossUtil.uploadOss(
                        it.aLiSTSData.bucket,
                        it.pic?.fileName,
                        it.pic?.realPath,
                        null,
                        object : OssUploadResult() {
                            override fun onSuccess(result: String) {
                                isChatInsert = false
                                // After the upload, the insert uses the local media: resource_id
                                // is 0, url is the upload result and the hash is computed again
                                // from the file.
                                vm.insertCustomEmoji(
                                    size = it.pic!!.size,
                                    width = it.pic!!.width,
                                    resource_id = 0,
                                    type = it.pic!!.mimeType.substring(
                                        it.pic!!.mimeType.indexOf("/") + 1
                                    ),
                                    hash = FileHash.computeHash(
                                        File(it.pic?.realPath),
                                        "SHA-256"
                                    ),
                                    url = result,
                                    height = it.pic!!.height
                                )

                            }

                            // On failure only a toast is shown; nothing is inserted.
                            override fun onFail() {
                                super.onFail()
                                toast(this@CustomEmojiFragment, "表情上传失败")
                            }
                        })
                } else {
                    toast(this@CustomEmojiFragment, "表情上传失败")
                }
            }


        }

        // Both insert paths end here; the response becomes a grid model whose user_id is read from
        // the MMKV key "user_id".
        vm.insertCustomEmoji().observe(this) {

            if (it?.data != null) {
                val insertModel = it.data as InsertCustomEmojiModel
                val model = CustomEmojiModel(
                    hash_normal = insertModel!!.hash_normal,
                    size = insertModel.size,
                    user_id = MyMMKV.mmkv.decodeLong("user_id"),
                    width = insertModel.width,
                    resource_id = insertModel.resource_id,
                    type = insertModel.type,
                    url = insertModel.url,
                    height = insertModel.height
                )
                // Index 1 keeps the add placeholder in the first cell.
                bind.customEmojiRv.addModels(arrayListOf(model), true, 1)
                if (isChatInsert) {
                    toast(this, "添加成功")
                }
            }
        }

        // Removes every item whose resource_id equals the posted Long, then redraws the whole
        // list.
        Bus.observe<Long>("CUSTOM_EMOJI", this) {
            val data = bind.customEmojiRv.models as ArrayList<CustomEmojiModel>
            val iterator = data.iterator()
            // Removing through the iterator avoids a ConcurrentModificationException while looping
            // over the same list.
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (it != null && item.resource_id == it) {
                    iterator.remove()
                }
            }
            bind.customEmojiRv.bindingAdapter.notifyDataSetChanged()
        }

        Bus.observe<ChatActivity.InSertEmojiModel>("INSERT_EMOJI", this) {
            // Only events for this fragment's conversation are added, again at index 1 behind the
            // placeholder.
            if (it != null && it.conversationId == conversationId) {
                bind.customEmojiRv.addModels(arrayListOf(it.itemData), true, 1)
            }
        }

    }

    /**
     * Must be called before emoji taps and "INSERT_EMOJI" events; until then -1 is used.
     */
    fun setConversationId(id: Long) {
        conversationId = id
    }

}
