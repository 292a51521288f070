/*
 * Lets a user edit a college's name, nickname, description and avatar, manage its notice and
 * private setting, and work with up to three listed classes, then save everything through
 * CollegeViewModel. onCreate wires the views and click handlers and registers the LiveData and
 * event-bus observers. It then asks the view model for the detail and class list of the college id
 * from the launch intent. Every server result comes back through those observers, which fill the
 * form and keep the fields collegeAvatar, collegeAvatarInfo, bHasNotice and classPosition up to
 * date. A new avatar goes from the picker to a SHA-256 lookup, and then either reuses a stored
 * image or gets STS credentials and uploads to OSS. The resulting CommonImageModel is sent with
 * the save request.
 */
package com.garrenia.yaya.ui.activity.college

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.BaseApplication
import com.bit.baselib.dataCollect
import com.bit.baselib.ktx.setAllOnClickListener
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
import com.pritelix.garrenia.databinding.ActivityEditCollegeBinding
import com.pritelix.garrenia.ui.adapter.college.ClassInfoAdapter
import com.pritelix.garrenia.utils.TimeUtils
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
import com.garrenia.yaya.model.college.EditCollegeReq
import com.garrenia.yaya.ui.activity.clazz.CreateClassActivity
import com.garrenia.yaya.ui.activity.publish.PublishNoticeActivity
import com.garrenia.yaya.utils.FileHash
import com.garrenia.yaya.widget.DeleteOrCancelDialog
import com.garrenia.yaya.widget.NOPublicDialog
import com.garrenia.yaya.widget.PrivateConfirmDialog
import com.garrenia.yaya.widget.ReSureDialog
import java.io.File
import java.util.ArrayList
import kotlin.properties.Delegates

class EditCollegeActivity : AppCompatActivity() {
    /**
     * Shared by all the observers. Each request method on it answers through one of the LiveData
     * fields observed in initDataObserver.
     */
    val model: CollegeViewModel by viewModels()
    lateinit var bind: ActivityEditCollegeBinding

    /**
     * Tracks whether the loaded detail has a notice with a non-empty title. It is passed to
     * PublishNoticeActivity as has_notice and reset to false when the notice is deleted.
     */
    var bHasNotice = false
    /**
     * Set once in initData from the college_id extra, which gives 0 when the extra is missing.
     * Reading it before that throws IllegalStateException from Delegates.notNull.
     */
    var collegeId: Long by Delegates.notNull()
        private set

    private val classInfoAdapter: ClassInfoAdapter by lazy { ClassInfoAdapter() } //分类频道adapter
    /**
     * Row index of the class whose delete button was last tapped; postDeleteData removes that row
     * on success. It is never cleared, so it keeps the last tapped row.
     */
    private var classPosition: Int? = null


    companion object {
        /**
         * initData reads both extras back, and isadmin ends up in isAdmin, which gates the two
         * notice buttons.
         */
        fun startActivity(context: Context, collegeID: Long, isadmin: Boolean) {
            val intent = Intent(context, EditCollegeActivity::class.java).apply {
                putExtra("college_id", collegeID)
                putExtra("COLLEGE_ADMIN", isadmin)
            }
            context.startActivity(intent)
        }
    }

    private var isAdmin = false


    /**
     * The binding is inflated and the observers registered before initData sends the first detail
     * and class-list requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityEditCollegeBinding.inflate(layoutInflater)
        val view = bind.root
        initView()
        setClickListener()
        initDataObserver()
        initData()
        setContentView(view)
    }


    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires. On RESULT_OK the class list is reloaded.
     */
    val createClassForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                model.getClassList(collegeId)
            }
        }


    private fun initView() {
        bind.recyclerView2.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = classInfoAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        // Only the delete icon of a row goes to the child-click listener. A tap elsewhere on the
        // row goes to the item-click listener below.
        classInfoAdapter.addChildClickViewIds(R.id.imageDel)
        classInfoAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.imageDel -> {
                    // The position is stored before the confirm dialog opens, because the delete
                    // result arrives later in postDeleteData and must know which row to remove.
                    classPosition = position
                    val item = adapter.data[position]
                    showDeleteClass((item as ClassModel).id)
                }
            }
        }

        // Opens CreateClassActivity prefilled with the tapped class's id, title and description.
        // These channel extras are what separate it from the plain create launch in
        // setClickListener.
        classInfoAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as ClassModel
            createClassForResult.launch(
                Intent(this@EditCollegeActivity, CreateClassActivity::class.java).apply {
                    putExtra("college_id", collegeId)
                    putExtra("college_image", collegeAvatar)
                    putExtra("channelId", item.id)
                    putExtra("channelTitle", item.title)
                    putExtra("channelDesc", item.desc)
                }
            )
        }
    }

    /**
     * This is set from the loaded detail. Opening a listed class before the detail arrives throws,
     * because the lateinit property is still unset.
     */
    private lateinit var collegeAvatar: String
    private fun setClickListener() {
        bind.btnBackEditCollege.setOnClickListener {
            onBackPressed()
        }
        bind.btnSelectPicture.setOnClickListener {
            selectPic()
        }

        // When the COLLEGE_ADMIN launch flag is true, the click stops with a toast. Otherwise
        // PublishNoticeActivity opens with the college id and whether a notice already exists.
        bind.tvNotice.setOnClickListener {
            if (isAdmin) {
                this@EditCollegeActivity.toast("权限不足")
                return@setOnClickListener
            }
            startActivity(
                Intent(this, PublishNoticeActivity::class.java).apply {
                    putExtra("college_id", collegeId)
                    putExtra("has_notice", bHasNotice)
                }

            )
        }

        // Uses the same isAdmin check as the notice text. A positive answer in ReSureDialog asks
        // the view model to delete the notice.
        bind.noticeClose.setOnClickListener {
            if (isAdmin) {
                this@EditCollegeActivity.toast("权限不足")
                return@setOnClickListener
            }
           val  mReSureDialog = XPopup.Builder(this).dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(ReSureDialog(this, ReSureDialog.TYPE_NOTICE) {
                    if (it)
                        model.getGraphqlDeleteNotice(collegeId)
                }) as ReSureDialog
            mReSureDialog.show()
        }

        // Moves the caret to the end of the current name so typing continues after the existing
        // text.
        bind.btnEditCollegeName.setOnClickListener {
            KeyboardUtils.showSoftInput()
            bind.editCollegeName.requestFocus()
            bind.editCollegeName.setSelection(bind.editCollegeName.text.length)
        }

        bind.createClassGroup.setAllOnClickListener {
            // Does nothing until the detail has set collegeAvatar, because the avatar is passed on
            // to CreateClassActivity.
            if (!::collegeAvatar.isInitialized) return@setAllOnClickListener
            createClassForResult.launch(
                Intent(this, CreateClassActivity::class.java).apply {
                    putExtra("college_id", collegeId)
                    putExtra("college_image", collegeAvatar)
                }
            )
        }

        // All three text fields must be non-blank. They are checked in name, nickname, description
        // order, and the first blank one shows its own toast and stops the save.
        bind.btnEditCollege.setOnClickListener {
            if (bind.editCollegeName.text.isNullOrBlank()) {
                this@EditCollegeActivity.toast(R.string.enter_college_name)
                return@setOnClickListener
            }
            if (bind.editCollegeNickName.text.isNullOrBlank()) {
                this@EditCollegeActivity.toast(R.string.enter_college_nickname)
                return@setOnClickListener
            }
            if (bind.editCollegeDesc.text.isNullOrBlank()) {
                this@EditCollegeActivity.toast(R.string.enter_college_desc)
                return@setOnClickListener
            }

            // avatar_info is null unless a picture was chosen and resolved during this session, in
            // which case the request carries no new avatar.
            model.editCollege(
                EditCollegeReq(
                    nickname = bind.editCollegeNickName.text.toString(),
                    id = collegeId,
                    avatar_info = collegeAvatarInfo,
                    title = bind.editCollegeName.text.toString(),
                    desc = bind.editCollegeDesc.text.toString()
                )
            )
            // The loading popup stays until editCollegeRes delivers a result, and that observer
            // runs hideLoading first in every case.
            showLoading()
        }
    }

    private fun initDataObserver() {
        // Second half of the avatar upload. It receives temporary credentials together with the
        // picked LocalMedia in pic.
        model.aLiSTSData.observe(this) {
            it?.let {
                val util = OssUtil(
                    this, it.aLiSTSData.sts_type,
                    it.aLiSTSData.access_key_id,
                    it.aLiSTSData.access_key_secret,
                    it.aLiSTSData.security_token,
                    it.aLiSTSData.endpoint,
                    it.aLiSTSData.endpoint_accelerate,
                    it.aLiSTSData.path,
                    it.aLiSTSData.host
                )
                if (it.pic != null) {
                    // Uploads the compressed file. The original or cropped file is only hashed.
                    util.uploadOss(
                        it.aLiSTSData.bucket,
                        it.pic.fileName,
                        it.pic.compressPath,
                        null, object : OssUploadResult() {
                            override fun onSuccess(result: String) {
                                // Uses the same cropped-else-original choice as the lookup hash in
                                // MeOnResultCallbackListener, so hash_normal matches the hash the
                                // image was looked up by.
                                val origin_hash = FileHash.computeHash(File(it.pic.cutPath.takeUnless { p -> p.isNullOrEmpty() } ?: it.pic.realPath), "SHA-256")
                                val compress_hash = FileHash.computeHash(File(it.pic.compressPath), "SHA-256")
                                GlideUtil.load(
                                    this@EditCollegeActivity,
                                    result,
                                    bind.imgCollegeAvatarEdit,
                                    errorResId = R.drawable.photo_pic,
                                    round = 500
                                )
                                // resource_id is 0 for a freshly uploaded image, whereas the reuse
                                // branch in resourceInfo copies the stored resource_id.
                                collegeAvatarInfo =
                                    CommonImageModel(
                                        hash_normal = origin_hash,
                                        size = it.pic.size,
                                        width = it.pic.width,
                                        resource_id = 0,
                                        hash_compress = compress_hash,
                                        type = it.pic.mimeType,
                                        url = result,
                                        height = it.pic.height
                                    )
                            }

                            override fun onFail() {
                                super.onFail()
                                this@EditCollegeActivity.toast("上传失败啦")
                            }
                        })
                } else {
                    this@EditCollegeActivity.toast("图片资源缺失")
                }
            }
        }
        model.editCollegeRes.observe(this) {
            hideLoading()
            // Code 0 posts true on college_list_change and closes the screen. Any other code keeps
            // the form open and shows a toast.
            if (it.code == 0) {
                LiveEventBus.get<Boolean>("college_list_change").post(true)
                finish()
            } else {
                this@EditCollegeActivity.toast("编辑失败")
            }
        }
        // Runs on the first load and again whenever POST_NOTICE_CHANGE reloads the detail, so
        // everything here overwrites the form with the values from the server.
        model.collegeDetailData.observe(this) {
            bind.apply {
                // Once this is set, taps on the create-class group and on class rows can pass
                // collegeAvatar on; see the isInitialized check in setClickListener.
                collegeAvatar = it.avatar
                GlideUtil.load(
                    this@EditCollegeActivity,
                    it.avatar,
                    imgCollegeAvatarEdit,
                    errorResId = R.drawable.photo_pic,
                    round = 500
                )

                editCollegeName.setText(SpannableStringBuilder(it.title))
                editCollegeDesc.setText(SpannableStringBuilder(it.desc))
                editCollegeNickName.setText(SpannableStringBuilder(it.nickname))
                txtCreateTime.text = "${TimeUtils.getTimeFormatText(it.create_time)}建立"
                txtCollegeUserCount.text = "现有${it.user_count}名成员"
                txtCollegePostCount.text = "共计发布${it.count_post}个帖子"
                // group_type 3 is the private type. The switch is shown on and disabled, so a
                // private college can't be switched back.
                switchCompat.isChecked = it.group_type == 3 // 私密组织，开关常开， 无法取消
                switchCompat.isEnabled = 3 != it.group_type
                // For a college that is already private, the disabled switch takes no taps, so the
                // label beside it opens NOPublicDialog instead.
                if (switchCompat.isChecked) {
                    this.textView24.isClickable = true
                    this.textView24.setOnClickListener {
                        if (switchCompat.isChecked) {
                            val mNOPublicDialog = XPopup.Builder(this@EditCollegeActivity)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(true)
                                .isRequestFocus(false)
                                .popupAnimation(PopupAnimation.NoAnimation)
                                .asCustom(NOPublicDialog(this@EditCollegeActivity) {}) as NOPublicDialog
                            mNOPublicDialog.show()
                        }
                    }
                }
                // Attached after isChecked is assigned above, so that assignment does not open the
                // confirm dialog on the first pass. Only switching on reacts; switching off does
                // nothing here.
                switchCompat.setOnCheckedChangeListener { _, isCheck ->
                    if (isCheck) {
                        showConfirmDialog()
                    }
                }
                // A notice counts only when it exists and has a non-empty title. Otherwise the
                // placeholder text shows and the close button is hidden.
                if (it.notice_content != null && !it.notice_content?.notice_title.isNullOrEmpty()) {
                    tvNotice.text = it.notice_content?.notice_title
                    noticeClose.visibility = View.VISIBLE
                    bHasNotice = true
                } else {
                    tvNotice.text = resources.getText(R.string.click_new_notice)
                    noticeClose.visibility = View.GONE
                    bHasNotice = false
                }
            }
        }
        // Answer to the updateCollegeType call made by the confirm dialog. On code 0 the switch is
        // locked, and if it is on, the label beside it now toasts the cooling-period text. On
        // failure the switch is turned back off. The server message is toasted in both cases.
        model.updateCollegeType.observe(this) {
            if (it.code == 0) {
                bind.switchCompat.isEnabled = false
                if (bind.switchCompat.isChecked) {
                    bind.textView24.isClickable = true
                    bind.textView24.setOnClickListener {
                        if (bind.switchCompat.isChecked) {
                            val text = this@EditCollegeActivity.resources.getString(R.string.is_cooling_period)
                            this@EditCollegeActivity.toast(text)
                        }
                    }
                }
            } else {
                // Turning the switch off does not reach showConfirmDialog, because the
                // checked-change listener acts only on true.
                bind.switchCompat.isChecked = false
            }
            this@EditCollegeActivity.toast(it.msg)
        }
        // Result of the hash lookup for the picked image. An item id of 0 requests upload
        // credentials, and the flow continues in aLiSTSData. A non-zero id with type 1 reuses the
        // stored image without uploading. Any other type leaves the avatar unchanged.
        model.resourceInfo.observe(this) {
            it?.let {
                val item = it.info?.data ?: return@observe
                if (0L.compareTo(item.id) == 0) {
                    model.getALiSTS(
                        OssType.OssGroup.ossType,
                        uriPath = it.pic
                    )
                } else {
                    if (item.type == 1) {
                        val imageData = item.info?.image ?: return@observe
                        GlideUtil.load(
                            this@EditCollegeActivity,
                            imageData.url,
                            bind.imgCollegeAvatarEdit,
                            errorResId = R.drawable.photo_pic,
                            round = 500
                        )
                        // Every field, including resource_id, is copied from the stored image, and
                        // the !! asserts make each one required.
                        collegeAvatarInfo =
                            CommonImageModel(
                                hash_normal = imageData.hash_normal!!,
                                size = imageData.size!!,
                                width = imageData.width!!,
                                resource_id = imageData.resource_id!!,
                                hash_compress = imageData.hash_compress!!,
                                type = imageData.type!!,
                                url = imageData.url!!,
                                height = imageData.height!!
                            )
                    }
                }

            }
        }
        // Only code 0 posts the college id on EVENT_OF_CLASS_CREATE and removes the row stored in
        // classPosition. Any other code shows the server message.
        model.postDeleteData.observe(this) {
            if (it.code == 0) {
                classPosition?.let { position ->
                    LiveEventBus.get("EVENT_OF_CLASS_CREATE", Long::class.java).post(collegeId)
                    classInfoAdapter.removeAt(position)
                }
            } else {
                this@EditCollegeActivity.toast(it.msg)
            }
        }
        // Keeps only classes whose index is 100 or more and lists at most three. Example: indexes
        // 100, 50, 101, 102, 103 keep four items, so the first three are listed and the
        // create-class group hides. One or two kept items show both the list and the create group.
        // No kept items, or an empty list, show only the create group. A null data field changes
        // nothing.
        model.classList.observe(this) {
            it.data?.let {
                if (!it.items.isNullOrEmpty()) {
                    val itemList = mutableListOf<ClassModel>()
                    for (item in it.items!!) {
                        if (item.index >= 100) {
                            itemList.add(item)
                        }
                    }
                    if (itemList.size >= 3) {
                        classInfoAdapter.setList(itemList.subList(0, 3))
                        bind.createClassGroup.visibility = View.GONE
                        bind.recyclerView2.visibility = View.VISIBLE
                    } else {
                        bind.createClassGroup.visibility = View.VISIBLE
                        if (itemList.size == 0) {
                            bind.recyclerView2.visibility = View.GONE
                        } else {
                            bind.recyclerView2.visibility = View.VISIBLE
                            classInfoAdapter.setList(itemList)
                        }
                    }
                } else {
                    bind.createClassGroup.visibility = View.VISIBLE
                    bind.recyclerView2.visibility = View.GONE
                }
            }
        }
        // Resets the notice area locally without reloading the detail.
        model.deleteNotice.observe(this) {
            this@EditCollegeActivity.toast("删除成功")
            bind.apply {
                bind.tvNotice.text = resources.getText(R.string.click_new_notice)
                bind.noticeClose.visibility = View.GONE

            }

            bHasNotice = false
        }
        // Posting POST_NOTICE_CHANGE also reaches the observer below in this activity, which
        // reloads the detail and redraws the notice area.
        model.deleteNoticeSuccess.observe(this) {
            this@EditCollegeActivity.toast("删除成功")
            LiveEventBus.get("POST_NOTICE_CHANGE", Boolean::class.java).post(true)
        }
        // Fires for any sender that posts true on this channel, and reloads the detail so the
        // notice area matches the server.
        LiveEventBus.get("POST_NOTICE_CHANGE", Boolean::class.java).observe(this) {
            if (it) {
                model.getCollegeDetail(collegeId)
            }
        }
    }

    private fun initData() {
        // A missing college_id extra gives 0, which is then used for both requests.
        collegeId = intent.getLongExtra("college_id", 0)
        isAdmin = intent.getBooleanExtra("COLLEGE_ADMIN", false)
        model.getCollegeDetail(collegeId)
        model.getClassList(collegeId)
    }


    /**
     * Picks one image only and shows the camera entry. GIF and WEBP skip the crop step through
     * getNotSupportCrop. The result arrives in MeOnResultCallbackListener.
     */
    private fun selectPic() {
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

    private fun getNotSupportCrop(): Array<String> {
        return arrayOf(
            PictureMimeType.ofGIF(),
            PictureMimeType.ofWEBP()
        )
    }

    /**
     * Avatar sent with the save request. It stays null until an upload finishes in aLiSTSData or a
     * stored image is reused in resourceInfo.
     */
    var collegeAvatarInfo: CommonImageModel? = null
    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // SINGLE mode with a maximum of one means the list holds the one chosen item.
            val media = result[0]
            // When a dimension comes back as 0, both are measured from the file path, so the size
            // check below and the saved CommonImageModel get real values.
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
            this@EditCollegeActivity.runOnUiThread {
                // A file for which getImageType returns "0000" is rejected before any hashing or
                // request.
                if (FileStreamToType.getImageType(File(media.realPath)) == "0000") {
                    this@EditCollegeActivity.toast("不支持当前格式")
                    return@runOnUiThread
                }
                // Either side reaching 16000 pixels rejects the image. For example, 15999 × 15999
                // passes, but 16000 × 900 does not.
                if (media.width >= 16000 || media.height >= 16000) {
                    this@EditCollegeActivity.toast("图片过大~")
                    return@runOnUiThread
                }
                // Hashes the cropped file when a crop exists and the original otherwise. The hash
                // and the media go to getResourecInfo, and the result is handled in resourceInfo.
                val s = FileHash.computeHash(File(media.cutPath.takeUnless { it.isNullOrEmpty() } ?: media.realPath), "SHA-256")
                model.getResourecInfo(s, media)
            }
        }

        override fun onCancel() {

        }
    }
    /**
     * Runs the focus check on every touch before normal dispatch, so the touch still reaches its
     * target view.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        clearFocusOnOutsideClick(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the raw screen touch point with the focused EditText's rectangle on screen.
     * Example: a field at (40, 200) sized 300 × 50 covers x 40–340 and y 200–250. A touch at y 300
     * clears focus and hides the keyboard, while a touch at (100, 220) keeps it.
     */
    private fun clearFocusOnOutsideClick(event: MotionEvent?) {
        val currentFocusedView = currentFocus
        if (currentFocusedView is EditText && event != null) {
            val outRect = IntArray(2)
            currentFocusedView.getLocationOnScreen(outRect)
            val left = outRect[0]
            val top = outRect[1]
            val right = left + currentFocusedView.measuredWidth
            val bottom = top + currentFocusedView.measuredHeight
            val touchX: Float = event.rawX
            val touchY: Float = event.rawY
            if (touchX < left || touchX > right || touchY < top || touchY > bottom) {
                currentFocusedView.clearFocus()
                KeyboardUtils.hideSoftInput(currentFocusedView)
            }
        }
    }

    private var mLoadingPop: LoadingPopKt? = null
    /**
     * hideLoading first dismisses any popup still showing and clears the field, so every call
     * builds a fresh LoadingPopKt. Back presses and outside taps can't close it.
     */
    private fun showLoading() {
        hideLoading()
        if (mLoadingPop == null) {
            mLoadingPop = XPopup.Builder(this@EditCollegeActivity).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(LoadingPopKt(this)) as LoadingPopKt
        }
        mLoadingPop?.show()
    }

    private fun hideLoading() {
        mLoadingPop?.dismiss()
        mLoadingPop = null
    }

    private var mPrivateConfirmDialog: PrivateConfirmDialog? = null
    /**
     * Built once and reused. Confirm sends type 3 to make the college private; cancel turns the
     * switch back off and sends type 1. Both answers come back in updateCollegeType.
     */
    private fun showConfirmDialog() {
        if (mPrivateConfirmDialog == null) {
            mPrivateConfirmDialog = XPopup.Builder(this).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(PrivateConfirmDialog(this) {
                    if (it) {
                        model.updateCollegeType(collegeId, 3)
                    } else {
                        bind.switchCompat.isChecked = it
                        model.updateCollegeType(collegeId, 1)
                    }
                }) as PrivateConfirmDialog
        }
        mPrivateConfirmDialog?.show()
    }
    /**
     * The popup builder takes baseContext, while the dialog itself takes the activity. On confirm,
     * a yf_class_delete_click analytics event is recorded before delChannel is sent, and the
     * outcome arrives in postDeleteData.
     */
    private fun showDeleteClass(id: Long) {
        val mDialog =
            XPopup.Builder(baseContext).popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(true)
                .asCustom(
                    DeleteOrCancelDialog(
                        this,
                        getString(R.string.confirm_delete_class)
                        ,
                    ) {
                        if (it) {
                            dataCollect(
                                "yf_class_delete_click", hashMapOf(
                                    "yf_os_name" to "Android",
                                )
                            )
                            model.delChannel(id)
                        }
                    }) as DeleteOrCancelDialog
        mDialog.show()
    }

}
