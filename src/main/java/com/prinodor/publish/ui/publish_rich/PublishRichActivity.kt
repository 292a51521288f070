package com.prinodor.publish.ui.publish_rich

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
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

import cc.shinichi.library.ImagePreview

import coil.load
import coil.transform.CircleCropTransformation

import com.android.featurekt.bus.Bus
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.ktx.toast
import com.bit.baselib.model.PostContentImageModel
import com.bit.baselib.model.PostContentMediaModel
import com.bit.baselib.model.PostContentRichModel
import com.bit.baselib.model.request.PostContentRequest
import com.bit.baselib.model.request.PublishRequest
import com.bit.baselib.utils.EmotionKeyboard
import com.bit.baselib.utils.oss.OssUploadResult
import com.bit.baselib.utils.oss.OssUtil
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.bit.publish.R
import com.bit.publish.databinding.ActivityPublishRichBinding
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
import com.prinodor.publish.ui.publish_rich.vmode.PublishRichViewModel

import java.io.File

import kotlin.math.abs
import kotlin.math.roundToInt

class PublishRichActivity : BaseVmAct<PublishRichViewModel, ActivityPublishRichBinding>() {

    private var groupId = 0L
    private var groupTitle = ""
    private var groupAvatar = ""
    private val layoutId: Int = R.layout.activity_publish_rich
    private val emojiListAdapter: EmojiListAdapter by lazy { EmojiListAdapter() }
    private val yayaListAdapter: YayaListAdapter by lazy { YayaListAdapter() }
    var publishState = 0 //1 正在发布
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Missing extras fall back to 0 and empty strings; the group id is sent as "0" in that
        // case.
        groupId = intent?.getLongExtra(GROUP_ID, 0L) ?: 0L
        groupTitle = intent?.getStringExtra(GROUP_TITLE) ?: ""
        groupAvatar = intent?.getStringExtra(GROUP_AVATAR) ?: ""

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
                publishWithImage()
            } else {
                //找到 所有本地地址的图片

                var successCount = 0
                // Counts only images that found a matching rich-image entry and were actually
                // handed to the uploader.
                var needUploadCount = 0 //如果存在uuid相同的会导致实际上传的图片数量比 localImageList.size 少

                var failCount = 0
                val failImages = ArrayList<ImageBean>()

                localImageList.forEach { localImage ->
                    val richImage =
                        bind.richEdit.sortRichImages.find { richRich -> richRich.localPath == localImage.path && richRich.uuid == localImage.uuid }
                    // A local image with no matching rich-image entry (same localPath and uuid) is
                    // skipped and not counted, so needUploadCount can end up below
                    // localImageList.size and the completion checks compare against the images
                    // actually started.
                    if (richImage == null) return@forEach
                    needUploadCount++
                    if (needUploadCount == 1) {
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
                        object : OssUploadResult() {
                            override fun onSuccess(httpImagePath: String, bean: RichImageBean) {
                                // The editor's image path is swapped from the local file to the
                                // returned URL, so a later publish attempt filters this image out
                                // as already uploaded.
                                bind.richEdit.replaceImageLocalPathToUrl(
                                    ImageBean(
                                        httpImagePath,
                                        bean.uuid
                                    ),
                                    localImage.path
                                )
                                // getTextImageHtml matches images by url, so url must be set here
                                // before publishWithImage builds the HTML.
                                bean.url = httpImagePath
                                successCount++
                                if (successCount == needUploadCount) {
                                    hideLoading()
                                    publishWithImage()
                                }
                                // When the last callback to arrive is a success but earlier ones
                                // failed, this reports how many failed. If the last callback is a
                                // failure, only onFail's branch runs and no count is shown.
                                if ((successCount + failCount) == needUploadCount && failCount > 0) {
                                    hideLoading()
                                    toast("有 $failCount 张图片上传失败了")
                                }
                            }

                            // publishState is not reset here, so after a failed upload the publish
                            // button stays locked at state 1.
                            override fun onFail() {
                                super.onFail()
                                hideLoading()
                                failCount++
                                if ((successCount + failCount) == needUploadCount) {
                                    hideLoading()
                                }
                                failImages.add(localImage)
                            }

                            // Unused overload; this upload path reports through the (String,
                            // RichImageBean) variant.
                            override fun onSuccess(imageUrl: String) {
                            }
                        })
                }
            }

        }

        vm.publishSuccess.observe(this) {
            hideLoading()
            // Tells list screens that posts have changed before this screen closes.
            Bus.get<Boolean>("POST_LIST_CHANGE").post(true)
            finish()
        }

    }

    override fun initData() {
        bind.ivCollegeIcon.load(groupAvatar) {
            crossfade(true)
            error(R.drawable.ic_group_icon)
            transformations(CircleCropTransformation())
        }

        bind.tvCollegeName.text = groupTitle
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
        val requestBean = PublishRequest(
            groupId = groupId.toString(),
            data = PostContentRequest(
                content_type = 2,
                title = title,
                content_format = 1L,
                content_params = postContentRich
            )
        )

        vm.publishRich(requestBean) {
            hideLoading()
        }
    }

    fun publishWithImage() {
        val medias = ArrayList<PostContentMediaModel>()
        bind.richEdit.sortRichImages.forEach {
            medias.add(
                PostContentMediaModel(
                    1L,
                    PostContentImageModel(
                        media_type = it.type,
                        url = it.url,
                        size = it.size.toString(),
                        width = it.width,
                        height = it.height
                    )
                )
            )
        }
        val html = getTextImageHtml()
        var text = ""
        bind.richEdit.getSortText()?.forEach {
            text += it
        }
        val postContentRich = PostContentRichModel(text, text, html, medias)
        val requestBean = PublishRequest(
            groupId = groupId.toString(),
            data = PostContentRequest(
                content_type = 2,
                title = bind.etTitle.text.toString().trim(),
                content_format = 1L,
                content_params = postContentRich
            )
        )

        vm.publishRich(requestBean) {
            hideLoading()
        }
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


    companion object {
        const val GROUP_ID = "college_id"
        const val GROUP_TITLE = "college_title"
        const val GROUP_AVATAR = "college_avatar"
    }

}
