/*
 * Loads an existing rich-text post into an editor made of alternating text blocks and images, lets
 * the user change the title, text, emoji and pictures, and sends the edited post to the view
 * model. initView sets up focus handling, touch handling, the emoji panels and the listeners.
 * initData asks for the post detail after a short delay; its observer splits the stored HTML into
 * image and div pieces, and htmlToJson rebuilds the editor from them. On submit, a post with
 * images first requests upload credentials; the ossInfo observer uploads each local image, swaps
 * its local path for the returned URL, and calls publishWithImage once every counted image has
 * succeeded. A post without images goes through publishText, and a successful modify posts bus
 * events and closes the screen.
 */
package com.prinodor.publish.ui.publish_rich.edit

import android.graphics.Rect
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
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
import com.bit.baselib.utils.EmotionKeyboard
import com.bit.baselib.utils.oss.OssUploadResult
import com.bit.baselib.utils.oss.OssUtil
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.bit.publish.R
import com.bit.publish.databinding.ActivityEditRichBinding
import com.pritelix.garrenia.ui.adapter.college.EmojiListAdapter
import com.pritelix.garrenia.ui.adapter.college.YayaListAdapter
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.lzf.easyfloat.utils.DisplayUtils
import com.ns.yc.yccustomtextlib.edit.inter.OnHyperEditListener
import com.ns.yc.yccustomtextlib.edit.manager.HyperManager
import com.ns.yc.yccustomtextlib.edit.view.HyperImageView
import com.garrenia.common.model.ImageBean
import com.garrenia.common.model.RichImageBean
import com.garrenia.common.util.CustomEmojiUtil
import com.garrenia.common.util.HyperLibUtils
import com.prinodor.publish.bean.request.ModifyPostRequest

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.parser.Parser

/**
 * Holds the target post id and the group display info read from the intent; bind and vm come from
 * BaseVmAct.
 */
class EditRichActivity : BaseVmAct<EditRichViewModel, ActivityEditRichBinding>() {

    override val layoutId: Int = R.layout.activity_edit_rich

    /**
     * Stays 0 when the caller passes no POST_ID extra; it is sent as a string in both the detail
     * request and the modify request.
     */
    private var postId: Long = 0L

    private var groupTitle: String = ""

    private var groupAvatar: String = ""

    /**
     * Intent extra keys that callers must use; initView reads each of them once.
     */
    companion object {
        const val tag = "EditRichActivity"
        const val POST_ID: String = "post_id"
        const val GROUP_TITLE: String = "college_title"
        const val GROUP_AVATAR: String = "college_avatar"
    }

    /**
     * Created lazily on first use in initView; both feed the emoji panel and insert into whichever
     * text block last had focus.
     */
    private val emojiListAdapter: EmojiListAdapter by lazy { EmojiListAdapter() }

    private val yayaListAdapter: YayaListAdapter by lazy { YayaListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        postId = intent.getLongExtra(POST_ID, 0L)
        groupTitle = intent.getStringExtra(GROUP_TITLE) ?: ""
        groupAvatar = intent.getStringExtra(GROUP_AVATAR) ?: ""

        // While the title has focus, the media toolbar and the emoji panel are hidden; on leaving
        // the title the toolbar returns, but the emoji panel stays closed.
        bind.etTitle.onFocusChangeListener = View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
            if (hasFocus) {
                bind.linearMedia.visibility = View.GONE
                bind.llEmoji.visibility = View.GONE
            } else {
                bind.linearMedia.visibility = View.VISIBLE
                bind.llEmoji.visibility = View.GONE
            }
        }
        // The screen opens focused on the title, so the media toolbar starts hidden through the
        // listener above.
        bind.etTitle.requestFocus()
        bind.etTitle.requestFocusFromTouch()

        // Each time a text block inside the rich editor gains focus, the emoji keyboard is rebound
        // to that block so emoji land where the user is typing.
        bind.richEdit.setOnEditTextFocus { editText -> bindEditText(editText) }

        // The down coordinates live in the closure and carry over from ACTION_DOWN to the matching
        // ACTION_UP.
        var mDownX = 0f
        var mDownY = 0f
        bind.richEdit.setOnTouchListener { view, motionEvent ->
            val x = motionEvent.x
            val y = motionEvent.y
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    mDownX = x
                    mDownY = y
                }
                MotionEvent.ACTION_UP -> {
                    // Counts as a tap only if the finger moved less than 5 px on both axes; for
                    // example, down at (100,200) and up at (103,198) is a tap. A tap refocuses the
                    // last edited block, closes the emoji panel, resets its button icon and opens
                    // the soft keyboard.
                    if (kotlin.math.abs(y - mDownY) < 5 && kotlin.math.abs(x - mDownX) < 5) {
                        bind.richEdit.lastFocusEdit.requestFocus()
                        bind.llEmoji.visibility = View.GONE
                        bind.ivAddEmojiImage.setImageDrawable(resources.getDrawable(com.ns.yc.yccustomtextlib.R.drawable.ic_emoji_image, null))
                        HyperLibUtils.openSoftInput(this)
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the editor still scrolls and handles
            // touches itself.
            false
        }

        // The small emoji use a 7-column grid and the larger yaya stickers a 4-column grid.
        bind.emojiRv.layoutManager = GridLayoutManager(this, 7)
        bind.emojiRv.adapter = emojiListAdapter
        bind.yayaRv.layoutManager = GridLayoutManager(this, 4)
        bind.yayaRv.adapter = yayaListAdapter

        emojiListAdapter.apply {
            addHeaderView(getHeadView().apply { findViewById<TextView>(R.id.title_tv).text = "黄豆人表情" })
            setList(CustomEmojiUtil.newEmojiList())

            setOnItemClickListener { adapter, view, position ->
                if (data.isNotEmpty()) {
                    val dataObject = data[position]
                    val name = dataObject.emojiName
                    val drawable = ContextCompat.getDrawable(context, dataObject.emojiRes)
                    // Insertion happens at the cursor of the last focused block, not of the title.
                    val selectionStart: Int = bind.richEdit.lastFocusEdit.selectionStart
                    // With no drawable, the emoji name is inserted as plain text.
                    if (drawable == null) {
                        (bind.richEdit.lastFocusEdit.text as SpannableStringBuilder).insert(selectionStart, name)
                    } else {
                        // Small emoji are drawn at 25.2 x 24 dp. The ImageSpan covers the whole
                        // name, so the stored text keeps the name while the screen shows the
                        // picture.
                        val width = DisplayUtils.dp2px(baseContext, 25.2f)
                        val height = DisplayUtils.dp2px(baseContext, 24f)
                        drawable.bounds = Rect(0, 0, width, height)
                        val valueClass = SpannableString(name)
                        valueClass.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),0,valueClass.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        (bind.richEdit.lastFocusEdit.text as SpannableStringBuilder).insert(selectionStart, valueClass)
                    }
                    // Moves the cursor past the inserted name; a cursor at 3 with a 4-character
                    // name ends at 7.
                    bind.richEdit.lastFocusEdit.setSelection(selectionStart + name.length)
                }
            }
        }

        yayaListAdapter.apply {
            addHeaderView(getHeadView().apply { findViewById<TextView>(R.id.title_tv).text = "鸭鸭日常系列" })
            setList(CustomEmojiUtil.yayaList())
            addFooterView(getFootView())
            setOnItemClickListener { adapter, view, position ->
                if (data.isNotEmpty()) {
                    val dataObject = data[position]
                    val name = dataObject.emojiName
                    val drawable = ContextCompat.getDrawable(context, dataObject.emojiRes)
                    val selectionStart: Int = bind.richEdit.lastFocusEdit.selectionStart
                    if (drawable == null) {
                        (bind.richEdit.lastFocusEdit.text as SpannableStringBuilder).insert(selectionStart, name)
                    } else {
                        // Stickers use the same insertion path but are drawn larger, at 44 x 40
                        // dp.
                        val width = DisplayUtils.dp2px(baseContext, 44f)
                        val height = DisplayUtils.dp2px(baseContext, 40f)
                        drawable.bounds = Rect(0, 0, width, height)
                        val valueClass = SpannableString(name)
                        valueClass.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),0,valueClass.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        (bind.richEdit.lastFocusEdit.text as SpannableStringBuilder).insert(selectionStart, valueClass)
                    }
                    bind.richEdit.lastFocusEdit.setSelection(selectionStart + name.length)
                }
            }
        }

        // Deletes the first ImageSpan that ends exactly at the cursor, removing the whole emoji
        // name at once. For example, a span over 3..7 with the cursor at 7 deletes 3..7. If no
        // span ends at the cursor, nothing is removed and plain text is left alone.
        bind.delEmojiImg.setOnClickListener(View.OnClickListener {
            val editable = bind.richEdit.lastFocusEdit.text
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            val layouts = editable.getSpans(selectionStart, selectionEnd, ImageSpan::class.java)
            layouts?.forEach {
                if (editable.getSpanEnd(it) == selectionStart) {
                    editable.delete(editable.getSpanStart(it), editable.getSpanEnd(it))
                    return@OnClickListener
                }
            }
        })

        // Listeners and the editor image loader are installed after the views are configured.
        initListener()
        initHyper()
    }

    /**
     * Wires the observers for upload credentials, modify success and post detail.
     */
    override fun initLiveData() {
        super.initLiveData()
        //获取sts成功
        vm.ossInfo.observe(this) {
            showLoading()
            Log.d("哈哈哈--------------------", "获取到了 oss")
            // Fires after getOssInfo_2 is requested from the submit button; the returned
            // credentials build the uploader used for every image in this round.
            val ossUtil = OssUtil(activity = this, stsBucket = it.sts_type, ossAccessKeyId = it.access_key_id, ossAccessKeySecret = it.access_key_secret, ossSecurityToken = it.security_token, endPoint = it.endpoint, upLoadHost = it.host, upLoadPath = it.path, endpoint_accelerate = it.endpoint_accelerate)
            val data: MutableList<ImageBean> = bind.richEdit.sortImages
            // Only images whose path does not start with "http" are uploaded; images already on
            // the server keep their URL. With no local images, the post is published at once.
            val list = data.filter { image -> !image.path.startsWith("http") }
            if(list.isEmpty()){
                publishWithImage()
                return@observe
            }
            // These counters are shared by all upload callbacks. imageCount only counts images
            // that have a rich model with the same local path and uuid, so images without one are
            // neither uploaded nor waited for.
            var imageCount = 0
            var imageIndex = 0
            var imageErrIndex = 0
            val errorImages = mutableListOf<ImageBean>()
            list.forEachIndexed { _, image ->
                val imageModel =
                    bind.richEdit.sortRichImages.firstOrNull { it.localPath == image.path && it.uuid == image.uuid }
                imageModel?.let { model ->
                    imageCount++
                    if (imageCount == 1) showLoading()
                    ossUtil.uploadPostImg(
                        streamBucket = it.bucket,
                        imageName = model.fileName,
                        localPath = model.localPath,
                        richBody = model,
                        object : OssUploadResult() {
                            override fun onSuccess(imageUrl: String) {}
                            // The editor's local path is replaced by the uploaded URL, and the
                            // model gets the same URL; getTextImageHtml later matches image blocks
                            // to models by this URL.
                            override fun onSuccess(imageUrl: String, richImageBean: RichImageBean) {
                                //替换本地图片url为图片地址Url
                                bind.richEdit.replaceImageLocalPathToUrl(ImageBean(imageUrl, richImageBean.uuid), image.path)
                                richImageBean.url = imageUrl
                                imageIndex++
                                if (imageIndex == imageCount) {
                                    hideLoading()
                                    publishWithImage()
                                }
                                // Once all uploads have reported and at least one failed, this
                                // success path hides loading and shows the failure count.
                                if (imageIndex + imageErrIndex == imageCount && imageErrIndex > 0) {
                                    hideLoading()
                                    toast("有 $imageErrIndex 张图片上传失败了")
                                }
                            }

                            // Counts a failed upload, hides loading once every upload has
                            // reported, and keeps the failed image in errorImages.
                            override fun onFail() {
                                super.onFail()
                                imageErrIndex++
                                if (imageIndex + imageErrIndex == imageCount) {
                                    hideLoading()
                                }
                                errorImages.add(image)
                            }
                        })
                }
            }
        }

        // 监听 - 修改帖子成功
        vm.modifySuccess.observe(this) {
            // Notifies other screens through the bus that this post was edited and that post lists
            // changed, then closes the editor.
            Bus.post("POST_EDIT", Unit)
            Bus.post("POST_LIST_CHANGE", true)
            finish()
        }

        // 监听 - 获取帖子详情成功
        vm.getPostDetailSuccess.observe(this) {
            // 富文本编辑
            if (it.content.content_type != 2) return@observe
            // Only posts with content_type 2 reach here; all others leave the editor untouched.
            bind.etTitle.setText(it.content.title)
            // Splits the stored HTML at image tags into ordered pieces; the media list supplies
            // each image's size, width, height and type.
            val items = HyperLibUtils.cutStringByImgTag(it.content.rich.full)
            val medias = it.content.rich.items ?: mutableListOf()
            // The existing layout is cleared only when there are pieces, so a post with an empty
            // body keeps the default editor.
            if (items.isNotEmpty()){
                bind.richEdit.clearAllLayout()
            }
            // Pieces are appended in order, which rebuilds the original sequence of text and
            // images.
            items.forEach { content ->
                htmlToJson(content, medias)
            }
        }
    }

    override fun initData() {
        // Runs in lifecycleScope, so the 500 ms wait and the detail request are cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            delay(500)
            vm.getPostDetail(postId.toString())
        }
        // Coil shows the group avatar circle-cropped and falls back to the default group icon on
        // error.
        bind.ivCollegeIcon.load(groupAvatar) {
            crossfade(true)
            error(R.drawable.ic_group_icon)
            transformations(CircleCropTransformation())
        }
        bind.tvCollegeName.text = groupTitle
    }

    /**
     * 图文混排
     */
    private fun getTextImageHtml(): String {
        // Walks the editor blocks in display order. Text blocks are HTML-encoded, with newlines
        // turned into <br/> inside a div; "a<b\nc" becomes <div>a&lt;b<br/>c</div>. An image block
        // is written only when a rich model with the same URL and uuid exists, so an image still
        // on a local path drops out. An exception returns whatever HTML was built so far.
        val sb = StringBuilder()
        try {
            bind.richEdit.buildEditData().forEach {
                if (it.inputStr.isNullOrEmpty().not()) {
                    sb.append("<div>" + TextUtils.htmlEncode(it.inputStr).replace("\n", "<br/>") + "</div>")
                } else {
                    it.imagePath?.let { path ->
                        val richModel = bind.richEdit.sortRichImages.firstOrNull { model -> model.url == path && model.uuid == it.uuid }
                        if (richModel != null) {
                            sb.append("<img src=\"${richModel.url}\"  width=\"${richModel.width}\" height=\"${richModel.height}\" />")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sb.toString()
    }

    private fun initListener() {
        bind.tvCancel.setOnClickListener { finish() }
        // Shared click timestamp. A click within 1000 ms of the previous click is ignored, and
        // every click resets the timer; taps at 0, 800 and 1900 ms run, skip and run.
        var time = 0L
        bind.tvModifyRich.setOnClickListener {
            val elapsed = System.currentTimeMillis() - time
            time = System.currentTimeMillis()
            if (elapsed < 1000) return@setOnClickListener
            // 有图片
            if (bind.richEdit.sortRichImages.isNotEmpty()) {
                vm.getOssInfo_2()
            } else {
                publishText()
            }
        }
        bind.richEdit.setOnHyperListener(object : OnHyperEditListener {
            override fun onImageClick(view: View, imagePath: String) {
                // Previews only the tapped image, starting at index 0, with downloading turned
                // off.
                ImagePreview.getInstance()
                    .setContext(this@EditRichActivity)
                    //Set the subscript of the picture currently displayed
                    .setIndex(0)

                    //Need to show picture
                    .setImage(imagePath)
                    .setShowDownButton(false)
                    .start()
            }

            // Removing an image block is handed back to the editor.
            override fun onImageCloseClick(view: View) {
                bind.richEdit.onImageCloseClick(view)
            }

            override fun onRtImageDelete(image: ImageBean) {
            }
        })
        bind.ivAddImage.setOnClickListener {
            openPicture()
        }
    }

    /**
     * Submits a post that has no images.
     */
    fun publishText() {
        // The HTML holds only the text blocks, and sortText concatenated gives the plain text
        // stored twice in the model.
        val text = getTextHtml()
        val data = bind.richEdit.sortText
        val editText = buildString {
            data?.forEach {
                append(it)
            }
        }
        val title = bind.etTitle.text.toString()
        // Rejects the submit when the text is empty or only newlines and the title is also empty;
        // text "\n\n" with title "" shows the toast and sends nothing.
        if ((editText.isEmpty() || editText.replace("\n", "").isEmpty()) && title.isEmpty()) {
            toast("未检测到待发送数据")
            return
        }
        val model= PostContentRichModel(editText, editText, text)
        // 1 + 1 is 2, the same content type the detail observer accepts; the title is sent
        // untrimmed on this path.
        val contentRequest = PostContentRequest(1 + 1, title, 1, null, model)
        val request = ModifyPostRequest(postId.toString(), contentRequest)
        vm.modifyRich(request)
    }

    fun publishWithImage() {
        // Builds one media entry per rich image, in editor order, from its type, URL, size, width
        // and height; each entry is wrapped with the fixed value 1L.
        val richMedias = mutableListOf<PostContentMediaModel>()
        bind.richEdit.sortRichImages.forEach {
            val image = PostContentImageModel(it.type, it.url, it.size.toString(), it.width, it.height)
            val media = PostContentMediaModel(1L, image)
            richMedias.add(media)
        }
        val text = getTextImageHtml()
        val data = bind.richEdit.sortText
        val editText = buildString {
            data?.forEach {
                append(it)
            }
        }
        val model = PostContentRichModel(editText, editText, text, richMedias)
        // Unlike publishText, this path trims the title and sends no empty-content check.
        val contentRequest = PostContentRequest(1 + 1, bind.etTitle.text.toString().trim(), 1, null, model)
        val request = ModifyPostRequest(postId.toString(), contentRequest)
        vm.modifyRich(request)
    }

    private fun htmlToJson(content: String, images: List<PostContentMediaModel>) {
        // Rebuilds one HTML piece; any exception is logged and only that piece is skipped.
        try {
            when {
                content.contains("<img") && content.contains("src=") -> {
                    // The image src is looked up in the media list by URL. If nothing matches, the
                    // model keeps a null URL and sizes and a size of 0. A fresh timestamp acts as
                    // the uuid that ties the image view to its model.
                    val url = HyperLibUtils.getImgSrc(content)
                    val image = images.firstOrNull { it.image?.url == url }
                    val timeStamp = System.currentTimeMillis()
                    val richImage = RichImageBean().apply {
                        this.url = image?.image?.url
                        this.height = image?.image?.height
                        this.width = image?.image?.width
                        this.size = image?.image?.size?.toLong() ?: 0L
                        this.type = image?.image?.type
                        this.uuid = timeStamp
                    }
                    bind.richEdit.insertImage(url, timeStamp, richImage)
                }
                content.contains("<div") -> {
                    // Strips the div tags, turns both <br/> forms into newlines and unescapes
                    // entities, reversing the encoding in getTextImageHtml, then appends the text
                    // as a new block at the end. A piece with neither an image nor a div is
                    // dropped.
                    val text = Parser.unescapeEntities(content.replace("<div>", "").replace("</div>", "").replace("<br/>", "\n").replace("<br />", "\n"), false)
                    bind.richEdit.addEditTextAtIndex(bind.richEdit.lastIndex, text)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun htmlToJsonByJsoup(htmlContent: String?) {
        val doc: Document = Jsoup.parse(htmlContent!!)

        // 清除所有布局
        bind.richEdit.clearAllLayout()

        doc.forEach { element: Element ->
            if ("div" == element.tagName()) {
                bind.richEdit.addEditTextAtIndex(bind.richEdit.lastIndex, element.text().trim())
            }
            if ("img" == element.tagName()) {
                val imgUrl: String = element.attr("src")
                val width: String = element.attr("width")
                val height: String = element.attr("height")

                val timeStamp: Long = System.currentTimeMillis()
                val richImageBean = RichImageBean().apply {
                    this.url = imgUrl
                    this.height = height
                    this.width = width
                    this.type = "1"
                    this.uuid = timeStamp
                }
                bind.richEdit.addImageViewAtIndex(
                    bind.richEdit.indexOfChild(bind.richEdit.lastFocusEdit),
                    imgUrl,
                    timeStamp,
                    richImageBean
                )
            }
        }

    }

    private fun getTextHtml(): String {
        // Collects only text blocks, with the same encoding as getTextImageHtml; image blocks add
        // nothing here.
        val sb = StringBuilder()
        try {
            //获取标签内容
            bind.richEdit.buildEditData().forEach {
                if (it.inputStr.isNullOrEmpty().not()) {
                    sb.append("<div>" + TextUtils.htmlEncode(it.inputStr).replace("\n", "<br/>") + "</div>")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sb.toString()
    }

    private fun openPicture() {
        // Opens the gallery for up to 9 images, GIFs included, using Glide for thumbnails and the
        // compress engine for output files.
        val selectionModel = PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(9)
            .isGif(true)
            .setRecyclerAnimationMode(2)
            .setSelectorUIStyle(PictureSelectorStyle().apply { windowAnimationStyle = PictureWindowAnimationStyle(com.luck.picture.lib.R.anim.ps_anim_up_in, com.luck.picture.lib.R.anim.ps_anim_down_out) })
            .isMaxSelectEnabledMask(true)
            .setImageEngine(GlideEngine.createGlideEngine())
        selectionModel.setCompressEngine(ImageFileCompressEngine())
        selectionModel.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // Each picked image becomes an editor image keyed by a timestamp uuid; its
                // localPath and fileName are what the ossInfo observer later uploads.
                result.forEach { media ->
                    val timeStamp: Long = System.currentTimeMillis()
                    val richImageBean = RichImageBean().apply {
                        this.width = media.width.toString()
                        this.height = media.height.toString()
                        // Size is read from the compressed file; File.length gives 0 when that
                        // file does not exist.
                        this.size = File(media.compressPath).length()
                        this.localPath = media.compressPath
                        this.fileName = media.fileName
                        this.uuid = timeStamp
                        this.type = "1"
                    }
                    bind.richEdit.insertImage(media.compressPath, timeStamp, richImageBean)
                }
            }

            override fun onCancel() = Unit
        })
    }

    private fun initHyper() {
        // Every image in the rich editor loads through Glide, with the same shape drawable as
        // placeholder and on error.
        HyperManager.getInstance().setImageLoader { imageUrl: String, imageView: HyperImageView, defaultImageRes: Int ->
            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.shape_all_data_item)
                .error(R.drawable.shape_all_data_item)
                .into(imageView)
        }
    }

    @Suppress("Deprecate")
    override fun onBackPressed() {
        // The default back handling runs first, and the soft keyboard is then hidden if it is
        // still showing.
        super.onBackPressed()
        if (HyperLibUtils.isSoftInputVisible(this)) {
            HyperLibUtils.hideSoftInput(this)
        }
    }

    private fun getFootView(): View {
        // Inflates the footer for the sticker grid.
        return View.inflate(this, R.layout.view_emoji_foot, null)
    }

    private fun getHeadView(): View {
        // Inflates a header whose title text initView sets for each grid.
        return View.inflate(this, R.layout.view_emoji_header, null)
    }

    /** 编辑框绑定表情 */
    private fun bindEditText(editText: EditText) {
        // Builds a new EmotionKeyboard for the given block, linking the emoji panel, the content
        // area, the block and the emoji button, then resets the button icon. It runs on every
        // block focus change from the editor.
        EmotionKeyboard.with(this)
            .setEmotionView(bind.llEmoji)//绑定表情面板
            .bindToContent(bind.constraintContent)//绑定内容区域，可以是Activity的content 也可以是 独自的contentView
            .bindToEditText(editText)
            .bindToEmotionButton(bind.ivAddEmojiImage)
            .build()

        bind.ivAddEmojiImage.setImageDrawable(
            resources.getDrawable(com.ns.yc.yccustomtextlib.R.drawable.ic_emoji_image, null))
    }

}
