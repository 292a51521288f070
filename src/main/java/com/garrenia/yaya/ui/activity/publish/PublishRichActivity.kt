package com.garrenia.yaya.ui.activity.publish

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.Selection
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.ImagePreview

import coil.load
import coil.transform.CircleCropTransformation

import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.ktx.toast
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.ContentType
import com.bit.baselib.model.CommonImageModel
import com.bit.baselib.model.PostContentMediaModel
import com.bit.baselib.model.PostContentRichModel
import com.bit.baselib.model.request.PostContentRequest
import com.bit.baselib.model.request.PublishRequest
import com.bit.baselib.utils.EmotionKeyboard
import com.bit.baselib.utils.oss.OssUploadResult
import com.bit.baselib.utils.oss.OssUtil
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPublishRichBinding
import com.pritelix.garrenia.ui.adapter.college.EmojiListAdapter
import com.pritelix.garrenia.ui.adapter.college.YayaListAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.lzf.easyfloat.utils.DisplayUtils
import com.ns.yc.yccustomtextlib.edit.inter.OnHyperEditListener
import com.ns.yc.yccustomtextlib.edit.manager.HyperManager
import com.garrenia.common.model.EmojiBean
import com.garrenia.common.model.ImageBean
import com.garrenia.common.model.RichImageBean
import com.garrenia.common.util.CustomEmojiUtil
import com.garrenia.common.util.HyperLibUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.garrenia.yaya.model.busevent.PublishEvent
import com.garrenia.yaya.model.publish.ModifyPostRequest
import com.garrenia.yaya.model.publish.PublishRichViewModel
import com.garrenia.yaya.widget.AddTagDialogFragment
import com.garrenia.yaya.widget.ReSureDialog
import kotlin.jvm.internal.Ref

import java.io.File

import kotlin.math.abs
import kotlin.math.roundToInt

class PublishRichActivity : BaseVmAct<PublishRichViewModel, ActivityPublishRichBinding>(),
    AddTagDialogFragment.BackTagListener {

    private var groupId = 0L
    var groupTitle = ""
    private var groupAvatar = ""
    private val layoutId: Int = R.layout.activity_publish_rich
    private val emojiListAdapter: EmojiListAdapter by lazy { EmojiListAdapter() }
    private val yayaListAdapter: YayaListAdapter by lazy { YayaListAdapter() }
    var publishState = 0 //1 正在发布
    // edit mode (post_id), tags, target class and the like-gated part
    private var postId = 0L
    private var richTagList: ArrayList<String>? = ArrayList()
    var collegeClassModel: ClassModel? = null
    var mSeletorClass: ClassModel? = null
    private var currentClass: ClassModel? = null
    var isGoodVis = false
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Missing extras fall back to 0 and empty strings; the group id is sent as "0" in that
        // case.
        groupId = intent?.getLongExtra(GROUP_ID, 0L) ?: 0L
        groupTitle = intent?.getStringExtra(GROUP_TITLE) ?: ""
        groupAvatar = intent?.getStringExtra(GROUP_AVATAR) ?: ""
        postId = intent?.getLongExtra(POST_ID, 0L) ?: 0L
        richTagList = intent?.getStringArrayListExtra(PUBLISH_TAG) ?: ArrayList()
        bind.richTag.setLabels(richTagList)

        bind.etTitle.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                bind.linearMedia.visibility = View.GONE
                bind.llEmoji.visibility = View.GONE
                // Focusing the title hides the media and emoji bars and releases the publish lock.
                publishState =
                    0
            } else {
                bind.linearMedia.visibility = View.VISIBLE
                bind.llEmoji.visibility = View.GONE
            }
        }
        bind.etTitle.requestFocus()
        bind.etTitle.requestFocusFromTouch()
        // Each newly focused editor block is rebound to the emoji keyboard so the panel inserts
        // into that block.
        bind.richEdit.setOnEditTextFocus { view ->
            publishState = 0
            bindEditText(view)
        }
        var downX = 0f
        var downY = 0f
        bind.richEdit.setOnTouchListener { _, event ->
            val currentX = event!!.x
            val currentY = event!!.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = currentX
                    downY = currentY
                }
                MotionEvent.ACTION_UP -> {
                    // A touch that moves less than 5 px on both axes counts as a tap: it refocuses
                    // the last edited field, closes the emoji panel and reopens the keyboard.
                    // Returning false lets the editor still handle the event.
                    if (abs(currentY - downY) < 5f && abs(currentX - downX) < 5f) {
                        bind.richEdit.getLastFocusEdit().requestFocus()
                        bind.llEmoji.visibility = View.GONE
                        bind.ivAddEmojiImage.setImageDrawable(
                            resources.getDrawable(
                                com.ns.yc.yccustomtextlib.R.drawable.ic_emoji_image,
                                null
                            )
                        )
                        HyperLibUtils.openSoftInput(this)
                    }
                }
            }
            false
        }

        bind.emojiRv.layoutManager = GridLayoutManager(this, 7)
        bind.emojiRv.adapter = emojiListAdapter

        bind.yayaRv.layoutManager = GridLayoutManager(this, 4)
        bind.yayaRv.adapter = yayaListAdapter

        emojiListAdapter.apply {

            addHeaderView(
                getHeadView().let {
                    it.findViewById<TextView>(R.id.title_tv).text = "黄豆人表情"
                    it
                }
            )
            //调用函数 设置 emoji list
            val emojiList = CustomEmojiUtil.newEmojiList()
            setList(emojiList)

            setOnItemClickListener { adapter, _, position ->
                if (data.isEmpty()) return@setOnItemClickListener
                val bean = data[position] as EmojiBean
                val emojiName = bean.emojiName //[捂脸哭笑]
                val emojiDrawable =
                    ContextCompat.getDrawable(adapter.context, bean.emojiRes) //res id
                // The insert position is the cursor of the most recently focused editor block, not
                // necessarily the one currently focused.
                val index = bind.richEdit.getLastFocusEdit().selectionStart
                if (emojiDrawable == null) {
                    bind.richEdit.getLastFocusEdit().getText().insert(index, emojiName)
                } else {
                    // Bounds must be set or ImageSpan draws nothing; small emojis render at
                    // 25.2×24 dp.
                    emojiDrawable.bounds = Rect(
                        0,
                        0,
                        DisplayUtils.dp2px(baseContext, 25.2f),
                        DisplayUtils.dp2px(baseContext, 24f)
                    )
                    // The span covers the whole emoji name text, so the stored text stays as the
                    // name (e.g. "[捂脸哭笑]") while the drawable is shown in its place.
                    val emojiSpannable = SpannableString(emojiName)
                    emojiSpannable.setSpan(
                        ImageSpan(
                            emojiDrawable,
                            ImageSpan.ALIGN_BOTTOM
                        ), 0, emojiSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    bind.richEdit.getLastFocusEdit().getText().insert(index, emojiSpannable)
                }
                // Cursor moves past the inserted name, e.g. inserting a 6-character name at 10
                // puts it at 16.
                bind.richEdit.getLastFocusEdit().setSelection(index + (emojiName.length))

            }
        }

        yayaListAdapter.apply {

            addHeaderView(
                getHeadView().let {
                    it.findViewById<TextView>(R.id.title_tv).text = "鸭鸭日常系列"
                    it
                }
            )
            //调用函数 设置 emoji list
            val yayaList = CustomEmojiUtil.yayaList()
            setList(yayaList)
            addFooterView(getFootView())
            setOnItemClickListener { adapter, _, position ->
                if (data.isEmpty()) return@setOnItemClickListener
                val bean = data[position] as EmojiBean
                val emojiName = bean.emojiName //[捂脸哭笑]
                val emojiDrawable =
                    ContextCompat.getDrawable(adapter.context, bean.emojiRes) //res id
                val index = bind.richEdit.getLastFocusEdit().selectionStart
                if (emojiDrawable == null) {
                    bind.richEdit.getLastFocusEdit().getText().insert(index, emojiName)
                } else {
                    // Series stickers render larger than the basic emojis, at 44×40 dp.
                    emojiDrawable.bounds = Rect(
                        0,
                        0,
                        DisplayUtils.dp2px(baseContext, 44f),
                        DisplayUtils.dp2px(baseContext, 40f)
                    )
                    val emojiSpannable = SpannableString(emojiName)
                    emojiSpannable.setSpan(
                        ImageSpan(
                            emojiDrawable,
                            ImageSpan.ALIGN_BOTTOM
                        ), 0, emojiSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    bind.richEdit.getLastFocusEdit().getText().insert(index, emojiSpannable)
                }

                bind.richEdit.getLastFocusEdit().setSelection(index + (emojiName.length))

            }
        }

        bind.delEmojiImg.setOnClickListener {
            val editable = bind.richEdit.getLastFocusEdit().getText()
            // Deletes only an ImageSpan that ends exactly at the cursor, removing the whole emoji
            // name in one press; plain text before the cursor is left untouched.
            val spanStart = Selection.getSelectionStart(editable)
            editable.getSpans(
                spanStart,
                Selection.getSelectionEnd(editable),
                ImageSpan::class.java
            ).find {
                editable.getSpanEnd(it) == spanStart
            }?.apply {
                editable.delete(
                    editable.getSpanStart(this),
                    editable.getSpanEnd(this)
                )
            }
        }

        bind.classRv.linear(RecyclerView.HORIZONTAL).setup {
            addType<ClassModel>(R.layout.item_class_tab)
            onBind(ClassTabBinder(this@PublishRichActivity))
            onClick(R.id.item, block = ClassTabClickHandler(this@PublishRichActivity))
        }

        initListener()
        initRichImageLoader()

    }

    override fun initLiveData() {
        super.initLiveData()

        vm.ossInfo.observe(this) {
            showLoading()
            Log.d("哈哈哈------------------", "获取到了 oss")
            val ossUtil = OssUtil(
                this,
                stsType = it.sts_type,
                accessKeyId = it.access_key_id,
                accessKeySecret = it.access_key_secret,
                securityToken = it.security_token,
                endpoint = it.endpoint,
                accelerate = it.endpoint_accelerate,
                postPath = it.path,
                host = it.host
            )
            // Images whose path already starts with "http" were uploaded earlier and are skipped;
            // only local paths are sent to OSS here.
            val localImageList =
                bind.richEdit.sortImages.filter { !it.path.startsWith("http") }

            //如果本地图片为空，说明图片都已经连接化
            if (localImageList.isEmpty()) {
                //不上传
                if (!bGoodViewEmpty()) sendGoodView() else publishWithImage()
            } else {
                //找到 所有本地地址的图片

                val successCount = Ref.IntRef()
                // Counts only images that found a matching rich-image entry and were actually
                // handed to the uploader.
                val needUploadCount = Ref.IntRef() //如果存在uuid相同的会导致实际上传的图片数量比 localImageList.size 少

                val failCount = Ref.IntRef()
                val failImages = ArrayList<ImageBean>()

                localImageList.forEach { localImage ->
                    val richImage =
                        bind.richEdit.sortRichImages.find { richRich -> richRich.localPath == localImage.path && richRich.uuid == localImage.uuid }
                    // A local image with no matching rich-image entry (same localPath and uuid) is
                    // skipped and not counted, so needUploadCount can end up below
                    // localImageList.size and the completion checks compare against the images
                    // actually started.
                    if (richImage == null) return@forEach
                    needUploadCount.element++
                    if (needUploadCount.element == 1) {
                        showLoading()
                    }
                    // Uploads run concurrently and callbacks may arrive in any order; success and
                    // failure counters are compared against needUploadCount to detect when the
                    // last one has reported.
                    ossUtil.uploadPostImg(
                        it.bucket,
                        richImage.fileName,
                        richImage.localPath,
                        richImage,
                        UploadEditImageResult(this, localImage, successCount, needUploadCount, failCount, failImages)
                    )
                }
            }

        }

        vm.publishSuccess.observe(this) {
            hideLoading()
            // Tells list screens that posts have changed before this screen closes.
            LiveEventBus.get("POST_LIST_CHANGE", PublishEvent::class.java)
                .post(PublishEvent(true, groupId, mSeletorClass?.index ?: 1))
            finish()
        }

        vm.modifySuccess.observe(this) {
            hideLoading()
            LiveEventBus.get("POST_EDIT", Unit::class.java).post(Unit)
            LiveEventBus.get("POST_LIST_CHANGE", PublishEvent::class.java)
                .post(PublishEvent(true, groupId, mSeletorClass?.index ?: 1))
            setResult(RESULT_OK)
            finish()
        }

        // the like-gated part's pictures, uploaded after the main editor's
        vm.ossInfoGood.observe(this) {
            val ossUtil = OssUtil(this, it.sts_type, it.access_key_id, it.access_key_secret, it.security_token,
                it.endpoint, it.endpoint_accelerate, it.path, it.host)
            val localImageList = bind.richGoodEdit.sortImages.filter { !it.path.startsWith("http") }
            val successCount = Ref.IntRef()
            val needUploadCount = Ref.IntRef()
            val failCount = Ref.IntRef()
            val failImages = ArrayList<ImageBean>()
            localImageList.forEach { localImage ->
                val richImage = bind.richGoodEdit.sortRichImages.find { r -> r.localPath == localImage.path && r.uuid == localImage.uuid }
                    ?: return@forEach
                needUploadCount.element++
                ossUtil.uploadPostImg(it.bucket, richImage.fileName, richImage.localPath, richImage,
                    UploadGoodImageResult(this, localImage, successCount, needUploadCount, failCount, failImages))
            }
            if (needUploadCount.element == 0) publishWithImage()
        }

        // classes (index >= 100) as tabs; index 1 is the whole college
        vm.channelListPostData.observe(this) {
            collegeClassModel = it.items.find { c -> c.index == 1 }
            if (mSeletorClass == null) mSeletorClass = collegeClassModel
            val classes = it.items.filter { c -> c.index >= 100 }
            classes.forEach { c -> c.isSelect = c.index == mSeletorClass?.index }
            bind.classRv.visibility = if (classes.isEmpty()) View.GONE else View.VISIBLE
            bind.classRv.models = classes
        }

        // edit mode: the post's title, text, pictures, like-gated part and class
        vm.getPostDetailSuccess.observe(this) {
            if (it.content.content_type != 2) return@observe
            groupId = it.group_info.id
            currentClass = it.group_channel?.find { c -> c.index >= 100 }
            if (currentClass != null) {
                mSeletorClass = currentClass
                bind.tvCollegeName.text = currentClass!!.title
            }
            bind.etTitle.setText(it.content.title)
            fillEditor(bind.richEdit, it.content.rich)
            it.content.rich_privacy?.let { privacy ->
                if (!privacy.full.isNullOrEmpty()) {
                    showGoodView(true)
                    fillEditor(bind.richGoodEdit, privacy)
                }
            }
            vm.GetChannelListPost(groupId)
        }

    }

    override fun initData() {
        bind.ivCollegeIcon.load(groupAvatar) {
            crossfade(true)
            error(R.drawable.ic_group_icon)
            transformations(CircleCropTransformation())
        }

        bind.tvCollegeName.text = groupTitle
        if (postId != 0L) vm.getPostDetail(postId.toString()) else vm.GetChannelListPost(groupId)
    }

    private fun getTextImageHtml(): String {
        val sb = java.lang.StringBuilder()
        try {
            bind.richEdit.buildEditData().forEach { editData ->
                if (editData.inputStr?.isNullOrEmpty() == false) {
                    // Text is HTML-escaped before newlines become <br/>, so user input cannot
                    // inject tags while line breaks survive. Example: "a<b\nc" becomes
                    // <div>a&lt;b<br/>c</div>.
                    sb.append("<div>" + TextUtils.htmlEncode(editData.inputStr).replace("\n", "<br/>") + "</div>")
                } else if (editData.imagePath != null) {
                    // Lookup is by url, which only equals imagePath after the upload success
                    // handler has replaced the local path; an image still on a local path is
                    // omitted from the HTML.
                    val image = bind.richEdit.sortRichImages.find {
                        it.url == editData.imagePath && it.uuid == editData.uuid
                    }
                    if (image != null) {
                        sb.append("<img src=\"" + image.url + "\"  width=\"" + image.width + "\" height=\"" + image.height + "\" />")
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sb.toString()
    }


    private fun initListener() {
        bind.tvCancel.setOnClickListener {
            finish()
        }
        var lastClickTime: Long = 0
        bind.tvPublishRich.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val twoClickGap = currentTime - lastClickTime
            lastClickTime = System.currentTimeMillis()
            // Taps within 1000 ms of the previous tap are dropped. lastClickTime is updated even
            // for dropped taps, so rapid repeated tapping keeps extending the lockout.
            if (twoClickGap < 1000) return@setOnClickListener

            // publishState 1 means a publish is in progress; further taps are ignored until focus
            // handlers or an empty-content check set it back to 0.
            if (publishState < 1) {
                publishState = 1
                // With any image present, OSS credentials are fetched first and the ossInfo
                // observer drives upload and publish; text-only posts publish directly.
                if (bind.richEdit.getSortRichImages().isNotEmpty()) {
                    showLoading()
                    vm.getOssInfo_2()
                } else if (!bGoodViewEmpty()) {
                    showLoading()
                    sendGoodView()
                } else {
                    publishText()
                }
            }
        }

        bind.richEdit.setOnHyperListener(object : OnHyperEditListener {
            override fun onRtImageDelete(image: ImageBean) {

            }

            override fun onImageCloseClick(view: View) {
                bind.richEdit.onImageCloseClick(view)
            }

            override fun onImageClick(view: View, imagePath: String) {
                ImagePreview.getInstance().setContext(this@PublishRichActivity).setIndex(0)
                    .setImage(imagePath)
                    .setShowDownButton(false)
                    .start()
            }
        })
        bind.ivAddImage.setOnClickListener {
            //打开相册
            openPicture()
        }
        bind.tvAddTag.setOnClickListener {
            val dialog = AddTagDialogFragment()
            dialog.arguments = Bundle().apply { putStringArrayList(PUBLISH_TAG, richTagList) }
            dialog.show(supportFragmentManager, "publishAddTag")
        }
        bind.tvGoodVis.setOnClickListener {
            if (!isGoodVis) {
                showGoodView(true)
            } else {
                XPopup.Builder(this).asCustom(ReSureDialog(this, ReSureDialog.TYPE_CANCELGOOD, CancelGoodDialogCallback(this))).show()
            }
        }
    }

    private fun showKeyBoard() {
        bind.richEdit.getLastFocusEdit().requestFocus()
        bind.richEdit.getLastFocusEdit().requestFocusFromTouch()
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            if (bind.richEdit.getLastFocusEdit() != null)
                showSoftInput(
                    bind.richEdit.getLastFocusEdit(),
                    InputMethodManager.SHOW_IMPLICIT
                )
        }

    }


    fun publishText() {
        val html = getTextHtml()
        var text = ""
        // A null result from getSortText leaves text empty, which then counts as no body.
        bind.richEdit.getSortText()?.forEach {
            text += it
        }
        val title = bind.etTitle.text.toString()
        // A blank body (empty or only newlines) is allowed when a title exists; only when both are
        // empty is the publish cancelled and the lock released.
        if (text.isEmpty() || text.replace("\n", "").isEmpty()) {
            if (title.isEmpty()) {
                toast("未检测到待发送数据")
                publishState = 0
                return
            }
        }
        showLoading()
        val postContentRich = PostContentRichModel(text, text, html)
        sendPost(PostContentRequest(2, title, 1L, rich = postContentRich))
    }

    fun publishWithImage() {
        val medias = ArrayList<PostContentMediaModel>()
        bind.richEdit.sortRichImages.forEach {
            medias.add(
                PostContentMediaModel(
                    1L,
                    imageModel(it)
                )
            )
        }
        val html = getTextImageHtml()
        var text = ""
        bind.richEdit.getSortText()?.forEach {
            text += it
        }
        val postContentRich = PostContentRichModel(text, text, html, medias)
        sendPost(PostContentRequest(2, bind.etTitle.text.toString().trim(), 1L, rich = postContentRich))
    }

    private fun imageModel(it: RichImageBean) = CommonImageModel(
        it.hashNormal ?: "", it.size, it.width.toIntOrNull() ?: 0, it.resourceId ?: 0,
        it.hashCompress ?: "", it.type ?: "", it.url ?: "", it.height.toIntOrNull() ?: 0
    )

    /** Sends the post (or, with post_id, its new form), with tags, class and the like-gated part. */
    private fun sendPost(content: PostContentRequest) {
        if (isGoodVis) {
            var goodText = ""
            bind.richGoodEdit.getSortText()?.forEach { goodText += it }
            val goodMedias = ArrayList<PostContentMediaModel>()
            bind.richGoodEdit.sortRichImages.forEach { goodMedias.add(PostContentMediaModel(1L, imageModel(it))) }
            content.rich_privacy = PostContentRichModel(goodText, goodText, getRichHtml(bind.richGoodEdit), goodMedias)
        }
        val request = if (isGoodVis) content.copy(content_privacy = ContentType.CONTENT_PRIVACY.type) else content
        if (postId != 0L) {
            vm.modifyRich(ModifyPostRequest(postId.toString(), richTagList ?: ArrayList(), request))
            mSeletorClass?.let {
                // a changed class moves the post: out of the old one (index 1 = the whole college) or into the new one
                if (it.index != (currentClass?.index ?: 1)) {
                    if (it.index == 1) vm.MovePost(currentClass!!.index, postId, 2) else vm.MovePost(it.index, postId, 1)
                }
            }
            return
        }
        val requestBean = PublishRequest(
            groupId.toString(),
            richTagList ?: ArrayList(),
            request,
            arrayListOf(mSeletorClass?.index ?: 1)
        )
        vm.publishRich(requestBean) {
            hideLoading()
            publishState = 0
        }
    }

    /** The like-gated editor's HTML (text and uploaded pictures), as getTextImageHtml builds the main one's. */
    private fun getRichHtml(editor: com.ns.yc.yccustomtextlib.edit.view.HyperTextEditor): String {
        val sb = java.lang.StringBuilder()
        editor.buildEditData().forEach { editData ->
            if (!editData.inputStr.isNullOrEmpty()) {
                sb.append("<div>" + TextUtils.htmlEncode(editData.inputStr).replace("\n", "<br/>") + "</div>")
            } else if (editData.imagePath != null) {
                editor.sortRichImages.find { it.url == editData.imagePath && it.uuid == editData.uuid }?.let { image ->
                    sb.append("<img src=\"" + image.url + "\"  width=\"" + image.width + "\" height=\"" + image.height + "\" />")
                }
            }
        }
        return sb.toString()
    }

    /** True when the like-gated part is off or holds no picture to upload. */
    fun bGoodViewEmpty(): Boolean =
        !isGoodVis || bind.richGoodEdit.sortImages.none { !it.path.startsWith("http") }

    /** Uploads the like-gated part's pictures (ossInfoGood), then publishes. */
    fun sendGoodView() {
        vm.getOssInfoGood_2()
    }

    fun showGoodView(visible: Boolean) {
        isGoodVis = visible
        bind.richGoodEdit.visibility = if (visible) View.VISIBLE else View.GONE
        bind.richGoodView.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            bind.tvGoodVis.setTextColor(resources.getColor(R.color.white, null))
            bind.tvGoodVis.background = setShapeBg(0)
        }
    }

    /** Refills [editor] from a stored rich content (its HTML split at the img tags). */
    private fun fillEditor(editor: com.ns.yc.yccustomtextlib.edit.view.HyperTextEditor, rich: PostContentRichModel) {
        val pieces = HyperLibUtils.cutStringByImgTag(rich.full ?: "")
        val items = rich.items ?: arrayListOf()
        if (pieces.isNotEmpty()) editor.clearAllLayout()
        for (piece in pieces) {
            if (piece.contains("<img") && piece.contains("src=")) {
                val url = HyperLibUtils.getImgSrc(piece)
                val model = items.find { it.image?.url == url }
                val uuid = System.currentTimeMillis()
                editor.insertImage(url, uuid, RichImageBean().apply {
                    this.url = url
                    width = model?.image?.width.toString()
                    height = model?.image?.height.toString()
                    size = model?.image?.size ?: 0
                    type = model?.image?.type
                    this.uuid = uuid
                    hashNormal = model?.image?.hash_normal
                    hashCompress = model?.image?.hash_compress
                    resourceId = model?.image?.resource_id
                })
            } else if (piece.contains("<div")) {
                // the text was html-encoded with <br/> for line ends
                val text = piece.replace("<div>", "").replace("</div>", "")
                editor.addEditTextAtIndex(editor.lastIndex, Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString())
            }
        }
    }

    override fun setSelectTag(userTagList: ArrayList<String>) {
        richTagList = userTagList
        bind.richTag.setLabels(richTagList)
    }

    private fun getTextHtml(): String {
        val sb = java.lang.StringBuilder()
        try {
            bind.richEdit.buildEditData().forEach {
                if (it.inputStr?.isNullOrEmpty() == false)
                    sb.append("<div>" + TextUtils.htmlEncode(it.inputStr).replace("\n", "<br/>") + "</div>")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sb.toString()
    }

    private fun openPicture() {

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(9)
            .isGif(true)
            .setRecyclerAnimationMode(2)
            .setSelectorUIStyle(PictureSelectorStyle().apply { windowAnimationStyle =
                PictureWindowAnimationStyle(
                    com.luck.picture.lib.R.anim.ps_anim_up_in,
                    com.luck.picture.lib.R.anim.ps_anim_down_out
                )
            })
            .isMaxSelectEnabledMask(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    for (media in result) {
                        // The uuid is a millisecond timestamp; images handled within the same
                        // millisecond get equal uuids, which the upload lookup by localPath and
                        // uuid has to tolerate.
                        val uuid = System.currentTimeMillis()
                        bind.richEdit.insertImage(
                            media.compressPath,
                            uuid,
                            RichImageBean().apply {
                                width = media.width.toString()
                                height = media.height.toString()
                                // Size is the byte length of the compressed file, which is what
                                // gets uploaded.
                                size = File(media.compressPath).length()
                                localPath = media.compressPath
                                fileName = media.fileName
                                this.uuid = uuid
                                type = "1"
                            }
                        )
                    }
                }

                override fun onCancel() {}
            })

    }

    private fun initRichImageLoader() {
        HyperManager.getInstance()
            .setImageLoader { imagePath, view, _ ->
                Glide.with(this)
                    .load(imagePath).placeholder(R.drawable.shape_all_data_item)
                    .error(R.drawable.shape_all_data_item)
                    .into(view as ImageView)
            }
    }

    //加载图片
    fun loadImage(context: Context, imageUrl: String?, imageView: ImageView) {
        //设置初始的imageView值：宽为屏幕宽度，高为屏幕高度
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        val layoutParams = imageView.layoutParams
        // The view starts at full screen size so it has a width before the image arrives; the
        // height is then corrected from the real aspect ratio.
        layoutParams.width = screenWidth
        layoutParams.height = screenHeight
        imageView.layoutParams = layoutParams
        Glide.with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                    val layoutParams = imageView.layoutParams
                    // 按宽度计算的缩放比例
                    val scale = ((imageView.width
                            - imageView.paddingLeft
                            - imageView.paddingRight) / resource.intrinsicWidth.toFloat())
                    //设置矫正后的ImageView高度
                    layoutParams.height = (resource.intrinsicHeight * scale).roundToInt() +
                            imageView.paddingTop + imageView.paddingBottom
                    imageView.layoutParams = layoutParams
                    // Returning false lets Glide still set the drawable on the target.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(imageView)
    }


    override fun onBackPressed() {
        // The keyboard is hidden after the default back handling, which may already have finished
        // the activity.
        super.onBackPressed()
        if (HyperLibUtils.isSoftInputVisible(this))
            HyperLibUtils.hideSoftInput(this)
    }


    private fun getFootView(): View {
        return View.inflate(this, R.layout.view_emoji_foot, null)
    }

    private fun getHeadView(): View {
        return View.inflate(this, R.layout.view_emoji_header, null)
    }

    private fun bindEditText(view: EditText) {
        EmotionKeyboard.with(this)
            .setEmotionView(bind.llEmoji) //绑定表情面板
            .bindToContent(bind.constraintContent) //绑定内容视图
            .bindToEditText(view) //绑定输入框
            .bindToEmotionButton(bind.ivAddEmojiImage) //绑定表情按钮
            .build()
        bind.ivAddEmojiImage.setImageDrawable(
            resources.getDrawable(
                com.ns.yc.yccustomtextlib.R.drawable.ic_emoji_image,
                null
            )
        )
    }


    /**
     * Class tab background: pairs share a colour, the even one opaque and the odd one at alpha 30;
     * anything outside 0..7 is white.
     */
    fun setShapeBg(type: Int): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = 5f
        val color = when (type) {
            in 0..1 -> "#F53763"
            in 2..3 -> "#BD99F5"
            in 4..5 -> "#FFA561"
            in 6..7 -> "#6096FF"
            else -> "#FFFFFF"
        }
        gradientDrawable.setColor(Color.parseColor(color))
        if (type in 0..7) gradientDrawable.alpha = if (type % 2 == 0) 255 else 30
        return gradientDrawable
    }

    /** Selected tabs are bold and white; the first three unselected ones take their own colour. */
    fun setTextBold(textView: TextView, isBold: Boolean, pos: Int) {
        textView.paint.isFakeBoldText = isBold
        if (isBold) {
            textView.setTextColor(Color.WHITE)
        } else {
            when (pos) {
                0 -> textView.setTextColor(Color.parseColor("#BD98F5"))
                1 -> textView.setTextColor(Color.parseColor("#FDA456"))
                2 -> textView.setTextColor(Color.parseColor("#6096FC"))
            }
        }
    }

    companion object {
        const val GROUP_ID = "college_id"
        const val GROUP_TITLE = "college_title"
        const val GROUP_AVATAR = "college_avatar"
        const val POST_ID = "post_id"
        const val PUBLISH_TAG = "publish_tag"
    }

}
