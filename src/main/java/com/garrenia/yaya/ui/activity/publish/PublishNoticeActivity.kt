/*
 * Lets a user write or edit a group notice made of a title and a rich body of text blocks, emoji
 * image spans and pictures, then publishes it through the view model. initView reads the group id,
 * title and has-notice flag from the intent and wires the emoji panels. When a notice exists, it
 * asks the view model for the notice detail, and collegeDetailData turns that detail back into
 * editor blocks. Publishing sends text-only HTML at once, or, when the body holds pictures,
 * fetches OSS credentials, uploads each local picture, swaps its path for the returned URL and
 * then sends HTML plus image metadata. The shared publishState blocks a second publish until a
 * failure, an empty title or a new focus resets it, and publishNoticeSuccess posts a change event
 * and closes the screen.
 */
package com.garrenia.yaya.ui.activity.publish

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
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
import com.apollographql.apollo3.api.Optional
import com.bit.baselib.BaseApplication
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.dataCollect
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.CommonImageModel
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.NewImageFileCompressEngine
import com.bit.baselib.utils.EmotionKeyboard
import com.garrenia.yaya.utils.FileHash
import com.bit.baselib.utils.FileStreamToType
import com.bit.baselib.utils.oss.OssUploadResult
import com.bit.baselib.utils.oss.OssUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPublishNoticeBinding
import com.pritelix.garrenia.ui.adapter.college.EmojiListAdapter
import com.pritelix.garrenia.ui.adapter.college.YayaListAdapter
import com.pritelix.garrenia.utils.toast
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.lzf.easyfloat.utils.DisplayUtils
import com.ns.yc.yccustomtextlib.edit.inter.OnHyperEditListener
import com.ns.yc.yccustomtextlib.edit.manager.HyperManager
import com.drabevo.graphql.queries.type.GroupNoticeDetailInfoRequest
import com.drabevo.graphql.queries.type.GroupNoticeInfoRequest
import com.drabevo.graphql.queries.type.ImageInfoArgs
import com.garrenia.common.model.EmojiBean
import com.garrenia.common.model.ImageBean
import com.garrenia.common.model.RichImageBean
import com.garrenia.common.util.CustomEmojiUtil
import com.garrenia.common.util.HyperLibUtils
import com.garrenia.yaya.model.publish.PublishRichViewModel
import java.io.File
import kotlin.math.abs
import kotlin.math.roundToInt

class PublishNoticeActivity: BaseVmAct<PublishRichViewModel, ActivityPublishNoticeBinding>() {
    /**
     * True when the intent says a notice already exists; the screen then loads it for editing and
     * labels the button as modify.
     */
    private var bhasNotice: Boolean = false
    private val layoutId: Int = R.layout.activity_publish_notice
    /**
     * 0 lets the publish button start a publish and 1 blocks it; it goes back to 0 on an empty
     * title, on failed uploads and whenever the title or a body block gains focus.
     */
    var publishState = 0 //防止重复点击
    private var haveClass = false
    private val emojiListAdapter: EmojiListAdapter by lazy { EmojiListAdapter() }
    private val yayaListAdapter: YayaListAdapter by lazy { YayaListAdapter() }
    private var mSeletorClass: ClassModel? = null
    private val richTagList: ArrayList<String> = ArrayList()
    private val group_index: ArrayList<Int> = ArrayList()

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Intent extra keys read once in initView; GROUP_ID is read as a Long and becomes 0 when
     * absent.
     */
    companion object {
        const val GROUP_ID = "college_id"
        const val GROUP_TITLE = "college_title"
        const val HAS_NOTICE = "has_notice"//是否有公告

    }

    private var groupId: Long = 0
    private var groupTitle: String = ""
    /**
     * The intent extras must be read first, because the edit-mode branch at the end uses groupId
     * and bhasNotice to load an existing notice.
     */
    override fun initView(savedInstanceState: Bundle?) {
        groupId = intent.getLongExtra(GROUP_ID, 0)
        groupTitle = intent.getStringExtra(GROUP_TITLE) ?: ""
        bhasNotice = intent.getBooleanExtra(HAS_NOTICE,false)
        // Both branches hide the emoji panel; only gaining focus also re-arms publishing.
        getBind().etTitle.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                getBind().llEmoji.visibility = View.GONE
                publishState = 0
            }else{
                getBind().llEmoji.visibility = View.GONE
            }
        }
        getBind().etTitle.requestFocus()
        getBind().etTitle.requestFocusFromTouch()

        // Each time a block of the rich editor takes focus, the emoji keyboard is bound again to
        // that block, so emoji go into whichever text block was focused last.
        getBind().richEdit.setOnEditTextFocus {
            publishState = 0
            bindEditText(it)
        }

        // Captured by the touch listener below to tell a tap from a drag between ACTION_DOWN and
        // ACTION_UP.
        var lastX = 0f
        var lastY = 0f
        getBind().richEdit.setOnTouchListener { v, event ->
            val x = event.x
            val y = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    //记录按下的坐标
                    lastX = x
                    lastY = y
                }

                MotionEvent.ACTION_UP -> {
                    //抬起的坐标
                    val ddy: Float = y - lastY
                    val ddx: Float = x - lastX
                    //若滑动了，则不做处理
                    if (abs(ddy) < 5f && abs(ddx) < 5f) {
                        // A tap that moves less than 5 px on both axes, e.g. 3 px right and 2 px
                        // down, refocuses the last edited block, closes the emoji panel, resets
                        // the toggle icon and opens the soft keyboard; a 6 px move on either axis
                        // does none of this.
                        getBind().richEdit.getLastFocusEdit().requestFocus()
                        getBind().llEmoji.visibility = View.GONE
                        getBind().ivAddEmojiImage.setImageDrawable(resources.getDrawable(com.ns.yc.yccustomtextlib.R.drawable.ic_emoji_image, null))
                        HyperLibUtils.openSoftInput(this)

                    }
                }
            }
            // Returning false leaves the event unconsumed, so the editor still handles scrolling
            // and touches itself.
            false
        }

        // Small emoji sit 7 per row and stickers 4 per row, each grid under its own inflated
        // header view.
        getBind().emojiRv.layoutManager = GridLayoutManager(this, 7)
        getBind().emojiRv.adapter = emojiListAdapter
        getBind().yayaRv.layoutManager = GridLayoutManager(this, 4)
        getBind().yayaRv.adapter = yayaListAdapter
        val headView = getHeadView()
        headView.findViewById<TextView>(R.id.title_tv).text = "黄豆人表情"
        emojiListAdapter.addHeaderView(headView)
        emojiListAdapter.setList(CustomEmojiUtil.newEmojiList())
        // Inserts the tapped emoji at the cursor of the last focused block as its name text
        // covered by one ImageSpan, so the text keeps the name while the screen shows the picture;
        // when no drawable resolves, the plain name is inserted.
        emojiListAdapter.setOnItemClickListener { adapter, view, position ->
            if (emojiListAdapter.data?.isNotEmpty() == true) {
                val emojiBean: EmojiBean = emojiListAdapter.data?.get(position)!!
                val emojiName = emojiBean.emojiName
                val drawable = ContextCompat.getDrawable(emojiListAdapter.context, emojiBean.emojiRes)
                val index: Int = getBind().richEdit.getLastFocusEdit().getSelectionStart()
                if (drawable == null) {
                    getBind().richEdit.getLastFocusEdit().getText()!!.insert(index, emojiName)
                } else {
                    // Bounds of 25.2 x 24 dp size the small emoji to fit a text line; the sticker
                    // list below uses 44 x 40 dp.
                    val width = DisplayUtils.dp2px(baseContext, 25.2f)
                    val height = DisplayUtils.dp2px(baseContext, 24f)
                    drawable.bounds = Rect(0, 0, width, height)
                    // The span covers the whole name, from 0 to its length, and the cursor then
                    // moves past all of it: a 4-character name inserted at 3 leaves the cursor at
                    // 7.
                    val spannableString = SpannableString(emojiName)
                    val span = ImageSpan(drawable)
                    spannableString.setSpan(span, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    getBind().richEdit.getLastFocusEdit().getText()!!.insert(index, spannableString)
                }
                //移动光标到表情后
                getBind().richEdit.getLastFocusEdit().setSelection(index + emojiName.length)
            }        }

        val headView1 = getHeadView()
        headView1.findViewById<TextView>(R.id.title_tv).text = "鸭鸭日常系列"
        yayaListAdapter.addHeaderView(headView1)
        yayaListAdapter.setList(CustomEmojiUtil.yayaList())
        yayaListAdapter.addFooterView(getFootView())

        // Same insertion as the emoji list, but for the sticker set and with the larger bounds.
        yayaListAdapter.setOnItemClickListener { adapter, view, position ->
            if (yayaListAdapter.data?.isNotEmpty() == true) {
                val emojiBean: EmojiBean = yayaListAdapter.data?.get(position)!!
                val emojiName = emojiBean.emojiName
                val drawable = ContextCompat.getDrawable(yayaListAdapter.context, emojiBean.emojiRes)
                val index: Int = getBind().richEdit.getLastFocusEdit().getSelectionStart()
                if (drawable == null) {
                    getBind().richEdit.getLastFocusEdit().getText()!!.insert(index, emojiName)
                } else {
                    val width = DisplayUtils.dp2px(baseContext, 44f)
                    val height = DisplayUtils.dp2px(baseContext, 40f)
                    drawable.bounds = Rect(0, 0, width, height)
                    val spannableString = SpannableString(emojiName)
                    val span = ImageSpan(drawable)
                    spannableString.setSpan(span, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    getBind().richEdit.getLastFocusEdit().getText()!!.insert(index, spannableString)
                }
                //移动光标到表情后
                getBind().richEdit.getLastFocusEdit().setSelection(index + emojiName.length)
            }
        }

        //删除表情
        getBind().delEmojiImg.setOnClickListener {
            // Removes one whole emoji: the spans at the cursor are searched for an ImageSpan whose
            // end sits exactly on the cursor, and that span's full range is deleted, so a
            // 6-character name disappears in one tap; when the character before the cursor is
            // plain text, nothing is deleted.
            val editText: Editable = getBind().richEdit.getLastFocusEdit().getText()
            val lineStart: Int = Selection.getSelectionStart(editText)
            val lineEnd: Int = Selection.getSelectionEnd(editText)
            val spanArray: Array<ImageSpan> =
                editText.getSpans<ImageSpan>(lineStart, lineEnd, ImageSpan::class.java)

            val foundSpan: ImageSpan? = spanArray.find {
                editText.getSpanEnd(it) == lineStart
            }
            foundSpan?.let {
                editText.delete(editText.getSpanStart(it), editText.getSpanEnd(it))
            }
        }

        // In edit mode initHyper installs a loader again after this one; both load the URL with
        // the same placeholder and error shape.
        initListener()
        initRichImageLoader()
        // Edit mode: the existing notice is fetched by group id and later filled into the editor
        // by the collegeDetailData observer.
        if (bhasNotice){
            getVm().getCollegeDetail(groupId)
            initHyper()
            getBind().tvPublishRich.text = resources.getString(R.string.modify_post)
        }else{
            getBind().tvPublishRich.text = resources.getString(R.string.publish)
        }
    }
    /**
     * Gives the rich editor's shared HyperManager a Glide loader that shows shape_all_data_item
     * while loading and on error.
     */
    private fun initHyper(){
        HyperManager.getInstance().setImageLoader {url, imageView, placeholder ->
            Glide.with(this)
                .load(url)
                .placeholder(R.drawable.shape_all_data_item)
                .error(R.drawable.shape_all_data_item)
                .into(imageView)
        }

    }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun initLiveData() {
        super.initLiveData()
        // Runs after getOssInfo_2 from the publish button: it builds an OssUtil from the returned
        // credentials and uploads the body's pictures, publishing directly when none need
        // uploading.
        getVm().ossInfo.observe(this) { ossModel ->
            showLoading()
            Log.d("哈哈哈------------------", "获取到了 oss")
            val util = OssUtil(
                this,
                ossModel.sts_type,
                ossModel.access_key_id,
                ossModel.access_key_secret,
                ossModel.security_token,
                ossModel.endpoint,
                ossModel.endpoint_accelerate,
                ossModel.path,
                ossModel.host
            )
            // Paths starting with http are already hosted, such as images restored from an
            // existing notice through insertImage with their URL, so only local files are
            // uploaded.
            val mPhotoList = getBind().richEdit.getSortImages().filter { !it.path.startsWith("http") }
            if (mPhotoList.isEmpty()) {
                publishWithImage()
                return@observe
            }
            // uploadCount counts files actually sent; each success or failure callback compares
            // its tally with it to know when the last upload is back.
            var uploadCount = 0
            var onSuccessCount = 0
            var onFailCount = 0
            val failImageList = arrayListOf<ImageBean>()
            for (it in mPhotoList) {
                // The rich-image bean is matched by both local path and uuid, so the same file
                // inserted twice uploads as two entries; a picture with no matching bean is
                // skipped.
                val imageInfoArgsBean =
                    getBind().richEdit.getSortRichImages().firstOrNull { bean ->
                        bean.localPath == it.path && bean.uuid == it.uuid
                    }
                imageInfoArgsBean?.let { item ->
                    if (uploadCount == 1) {
                        showLoading()
                    }
                    // A picture that FileStreamToType reports as "0000" is refused with a toast
                    // and not counted, so it never holds up the completion check.
                    if (FileStreamToType.getImageType(File(item.localPath)) == "0000") {
                        hideLoading()
                        toast("不支持当前格式")
                    } else {
                        uploadCount++
                        val bucket = ossModel.bucket
                        val fileName = item.fileName
                        val path = item.localPath
                        util.uploadPostImg(bucket, fileName, path, item, object : OssUploadResult() {
                            override fun onSuccess(url: String) {
                            }

                            // Passes the uploaded URL to replaceImageLocalPathToUrl and records it
                            // on the bean, which getTextImageHtml later matches on; publishing
                            // only happens when every sent upload succeeded.
                            override fun onSuccess(str: String, item: RichImageBean) {
                                getBind().richEdit.replaceImageLocalPathToUrl(ImageBean(str, item.uuid), it.path)
                                item.url = str
                                onSuccessCount++
                                if (onSuccessCount == uploadCount) {
                                    hideLoading()
                                    publishWithImage()
                                }
                                // Once all callbacks are in, the failure count is shown by
                                // whichever callback comes last.
                                if (onSuccessCount + onFailCount == uploadCount) {
                                    // With 3 uploads where 2 succeed and 1 fails, the success
                                    // count never reaches 3, so nothing is published; the last
                                    // callback sees 2 + 1 = 3, reports one failure and re-arms the
                                    // button.
                                    if (onFailCount > 0) {
                                        hideLoading()
                                        toast("有 $onFailCount 张图片上传失败了")
                                        publishState = 0
                                    }
                                }
                            }

                            // Counts the failure and, when it is the last callback, reports the
                            // total and re-arms publishing; the failed picture is also collected
                            // into failImageList.
                            override fun onFail() {
                                super.onFail()
                                hideLoading()
                                onFailCount++
                                if (onSuccessCount + onFailCount == uploadCount) {
                                    hideLoading()
                                    toast("有 $onFailCount 张图片上传失败了")
                                    publishState = 0
                                }
                                failImageList.add(it)
                            }

                        })
                    }
                }
            }

        }
        // Answers getResourecInfo from the picture picker: when the server returns a non-zero id
        // with image info, its url, hashes and resource id are copied onto every rich-image bean
        // with the same local path and uuid.
        getVm().resourceInfo.observe(this) { bean ->
            bean?.let {
                if (bean.info?.data?.id != 0L) {
                    bean.info?.data?.let {
                        if (it.info?.image != null) {
                            //把资源信息写入本地路径和 uuid 相同的图片
                            getBind().richEdit.getSortRichImages().filter { item ->
                                item.localPath == bean.richImg.localPath && item.uuid == bean.richImg.uuid
                            }
                                .forEach { item ->
                                    item.url = bean.info?.data?.info?.image!!.url
                                    item.hashNormal = bean.info?.data?.info?.image!!.hash_normal
                                    item.hashCompress = bean.info?.data?.info?.image!!.hash_compress
                                    item.resourceId = bean.info?.data?.info?.image!!.resource_id
                                }
                        }
                    }
                }
            }
        }

        // Rebuilds an existing notice: the title is set, the full HTML is split at img tags and
        // each piece becomes an editor block in order; the editor is cleared only when there is at
        // least one piece, so empty content keeps the current layout.
        getVm().collegeDetailData.observe(this) {
            getBind().etTitle.setText(it.notice_content?.notice_title)
            val content: String? = it.notice_content?.content?.full

            var htmlList: MutableList<String> = HyperLibUtils.cutStringByImgTag(content ?: "")
            var imageList: List<CommonImageModel> = it.notice_content?.content?.items?: arrayListOf()
            if(htmlList.isNotEmpty()){
                getBind().richEdit.clearAllLayout()
            }

            for (html in htmlList) {
                htmlToJson(html,imageList)
            }
        }

        // Tells listeners on POST_NOTICE_CHANGE that the notice changed, then closes the screen.
        getVm().publishNoticeSuccess.observe(this) {
            hideLoading()
            LiveEventBus.get("POST_NOTICE_CHANGE", Boolean::class.javaObjectType).post(true)
            finish()
        }

    }


    /**
     * Turns one HTML fragment back into an editor block, the reverse of getTextImageHtml: an img
     * fragment becomes an image, a div fragment becomes a text block appended at the end; any
     * exception is printed and that fragment is dropped.
     */
    private fun htmlToJson(html: String, items: List<CommonImageModel>) {
        try {
            if (html.contains("<img") && html.contains("src=")) {
                val url = HyperLibUtils.getImgSrc(html)
                // Metadata comes from the notice's item list matched by URL; with no match the
                // bean keeps the tag's URL and size 0, and width and height become the text
                // "null", since toString on a null value yields it.
                val it = items.find {
                    it.url == url
                }
                val uuid = System.currentTimeMillis()
                val rtitem = RichImageBean()
                rtitem.url = it?.url
                rtitem.height = it?.height.toString()
                rtitem.width = it?.width.toString()
                rtitem.size = it?.size?: 0
                rtitem.type = it?.type
                rtitem.uuid = uuid
                rtitem.hashNormal = it?.hash_normal
                rtitem.hashCompress = it?.hash_compress
                rtitem.resourceId = it?.resource_id
                getBind().richEdit.insertImage(url, uuid ,rtitem)
            } else if (html.contains("<div")) {
                // Example: <div>a<br/>b</div> becomes the text a, a newline, b; both the <br/> and
                // <br /> spellings are converted.
                val text = html.replace("<div>", "").replace("</div>", "").replace("<br/>", "\n")
                    .replace("<br />", "\n")
                getBind().richEdit.addEditTextAtIndex(
                    getBind().richEdit.lastIndex, text)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initListener() {
        getBind().tvCancel.setOnClickListener {
            finish()
        }
        var lastClick = 0L
        // lastClick lives across clicks and is updated before the check, so steady tapping keeps
        // resetting the window: taps at t, t+800 and t+1700 ms publish only at t, since each later
        // gap is under 1000 ms.
        getBind().tvPublishRich.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // 1 秒内的重复点击不处理
                val interval = System.currentTimeMillis() - lastClick
                lastClick = System.currentTimeMillis()
                if (interval < 1000L) return
                // A title is required; with pictures the OSS credentials are fetched and the
                // ossInfo observer carries on with the upload, otherwise the text is sent at once.
                if (publishState < 1) {
                    publishState = 1
                    val havePic = getBind().richEdit.getSortRichImages().isNotEmpty()
                    if (getBind().etTitle.text.toString().isEmpty()){
                        toast("标题不能为空")
                        publishState = 0
                    }else{
                        noticedataCollect()
                        if (havePic) {
                            showLoading()
                            getVm().getOssInfo_2()
                        } else {
                            publishText()
                        }
                    }
                }
            }
        })

        getBind().richEdit.setOnHyperListener(object : OnHyperEditListener {
            // Previews only the tapped picture, at index 0, with the download button turned off.
            override fun onImageClick(view: View?, imagePath: String) {
                ImagePreview
                    .instance
                    .setContext(this@PublishNoticeActivity)
                    .setIndex(0)
                    .setImage(imagePath)
                    .setShowDownButton(false)
                    .start()
            }

            override fun onImageCloseClick(view: View?) {
                getBind().richEdit.onImageCloseClick(view)
            }

            override fun onRtImageDelete(url: ImageBean?) {

            }

        })

        getBind().ivAddImage.setOnClickListener {
            openPicture()
        }

    }

    /**
     * Focuses the last edited block and asks the input method to show the keyboard for it
     * implicitly.
     */
    private fun showKeyBoard() {
        getBind().richEdit.getLastFocusEdit().requestFocus()
        getBind().richEdit.getLastFocusEdit().requestFocusFromTouch()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (getBind().richEdit.getLastFocusEdit() != null) {
            imm.showSoftInput(getBind().richEdit.getLastFocusEdit(), InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Text-only publish: the HTML holds only div blocks, the joined plain text fills two fields,
     * and the image list goes out absent, since presentIfNotNull(null) gives Optional.Absent.
     */
    fun publishText() {
        //发帖子
        val html = getTextHtml()
        val edit = getBind().richEdit.getSortText()?.joinToString("") ?: ""
        val title = getBind().etTitle.text.toString()
        if (edit.isNotEmpty() && edit.replace("\n", "").isEmpty()) {
        }
        if (title.isEmpty()) {
            toast("标题不能为空")
            publishState = 0
            return

        }
        showLoading()
        val noticeContent =
            GroupNoticeDetailInfoRequest(
                Optional.presentIfNotNull(html),
                Optional.presentIfNotNull(edit),
                Optional.presentIfNotNull(edit),
                Optional.presentIfNotNull(null)
            )
        // Request fields are the content, an empty string and the title, in this order;
        // publishWithImage builds the same shape.
        val noticeRequest = GroupNoticeInfoRequest(Optional.presentIfNotNull(noticeContent),Optional.presentIfNotNull(""),
            Optional.presentIfNotNull(title))
        getVm().publishGraphqlNotice(groupId,noticeRequest)
    }
    /**
     * Image publish, run once every upload has succeeded: each rich image's hashes, resource id,
     * URL, type, size and dimensions go into an ImageInfoArgs, the stored string width and height
     * are converted by toInt, and the title is trimmed before sending.
     */
    fun publishWithImage() {
        val images = arrayListOf<ImageInfoArgs>()
        for (item in getBind().richEdit.getSortRichImages()) {
            images.add(
                ImageInfoArgs(Optional.presentIfNotNull(item.hashNormal), Optional.presentIfNotNull(item.hashCompress)
                    , Optional.presentIfNotNull(item.resourceId.toString()), Optional.presentIfNotNull(item.url),
                    Optional.presentIfNotNull(item.type), Optional.presentIfNotNull(item.size.toInt()),
                    Optional.presentIfNotNull(item.width.toInt()), Optional.presentIfNotNull(item.height.toInt())
                )
            )
        }
        //图片
        val html = getTextImageHtml()
        val edit = getBind().richEdit.getSortText()?.joinToString("") ?: ""
        val noticeContent =
            GroupNoticeDetailInfoRequest(
                Optional.presentIfNotNull(html),
                Optional.presentIfNotNull(edit),
                Optional.presentIfNotNull(edit),
                Optional.presentIfNotNull(images)
            )
        val noticeRequest = GroupNoticeInfoRequest(Optional.presentIfNotNull(noticeContent),Optional.presentIfNotNull(""), Optional.presentIfNotNull(getBind().etTitle.text.toString().trim())
        )
        getVm().publishGraphqlNotice(groupId,noticeRequest)
    }


    /**
     * Serialises the editor: each non-empty text block becomes a div with newlines as <br/>, and
     * each image whose bean matches its path by URL and uuid becomes an img tag with width and
     * height; an image without such a bean is left out of the HTML.
     */
    private fun getTextImageHtml(): String {
        val html = StringBuilder()
        try {
            val editData = getBind().richEdit.buildEditData()
            for (item in editData) {
                val inputStr = item.inputStr
                if (!inputStr.isNullOrEmpty()) {
                    html.append("<div>" + inputStr.replace("\n", "<br/>") + "</div>")
                } else if (item.imagePath != null) {
                    val imageInfoArgsBean = getBind().richEdit.getSortRichImages().find {
                        it.url == item.imagePath && it.uuid == item.uuid
                    }
                    imageInfoArgsBean?.let {
                        html.append("<img src=\"" + it.url + "\"  width=\"" + it.width + "\" height=\"" + it.height + "\" />")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return html.toString()
    }

    /**
     * Same walk as getTextImageHtml but keeps text blocks only; publishText uses it when the body
     * has no pictures.
     */
    private fun getTextHtml(): String {
        val html = StringBuilder()
        try {
            val editData = getBind().richEdit.buildEditData()
            for (item in editData) {
                val inputStr = item.inputStr
                if (!inputStr.isNullOrEmpty()) {
                    html.append("<div>" + inputStr.replace("\n", "<br/>") + "</div>")

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return html.toString()
    }
    /**
     * Opens the gallery for up to 9 images with the camera shown, GIF excluded and the
     * original-size toggle off; results arrive in MeOnResultCallbackListener.
     */
    private fun openPicture() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(NewImageFileCompressEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(false)
            .isPageSyncAlbumCount(true)
            .setQueryFilterListener { false }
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
            .setMaxSelectNum(9)
            .isMaxSelectEnabledMask(true)
            .isGif(false)
            .forResult(MeOnResultCallbackListener())
    }

    /**
     * GIF and WebP are the types passed to the picker as ones that skip cropping.
     */
    private fun getNotSupportCrop(): Array<String?> {
        return arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }

    /**
     * Handles picked images on the UI thread: fills in missing sizes, inserts each accepted image
     * at its compressed path and asks the server for resource info keyed by the SHA-256 of the
     * original file.
     */
    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            runOnUiThread {
                for (media in result) {
                    // A zero width or height is read from the file itself, through the image or
                    // the video size helper as the MIME type says.
                    if (media.width == 0 || media.height == 0) {
                        if (PictureMimeType.isHasImage(media.mimeType)) {
                            val imageExtraInfo = MediaUtils.getImageSize(BaseApplication.getContext(), media.path)
                            media.width = imageExtraInfo.width
                            media.height = imageExtraInfo.height
                        } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                            val videoExtraInfo = MediaUtils.getVideoSize(BaseApplication.getContext(), media.path)
                            media.width = videoExtraInfo.width
                            media.height = videoExtraInfo.height
                        }
                    }
                    // Media is dropped when the type is unrecognised or a side is at least
                    // 16000 px.
                    if (FileStreamToType.getImageType(File(media.realPath)) == "0000" || (media.width >= 16000 || media.height >= 16000)) {
                        toast("已去除不支持格式图片")
                    } else {
                        // One uuid is shared by the inserted bean and the query bean, so the
                        // resourceInfo observer can find the inserted image again by local path
                        // and uuid.
                        val uuid = System.currentTimeMillis()
                        getBind().richEdit.insertImage(media.compressPath, uuid , RichImageBean().apply {
                            width = media.width.toString()
                            height = media.height.toString()
                            size = File(media.compressPath).length()
                            localPath = media.compressPath
                            fileName = media.fileName
                            this.uuid = uuid
                            type = "1"
                            // hashNormal is taken from the original file and hashCompress from the
                            // compressed copy; resourceId starts at 0 until resource info fills
                            // it.
                            hashNormal = FileHash.computeHash(File(media.realPath),"SHA-256")
                            hashCompress = FileHash.computeHash(File(media.compressPath),"SHA-256")
                            resourceId = 0
                        })
                        getVm().getResourecInfo(FileHash.computeHash(File(media.realPath),"SHA-256"),1,RichImageBean().apply {
                            width = media.width.toString()
                            height = media.height.toString()
                            size = File(media.compressPath).length()
                            localPath = media.compressPath
                            fileName = media.fileName
                            this.uuid = uuid
                            type = "1"
                            hashNormal = FileHash.computeHash(File(media.realPath),"SHA-256")
                            hashCompress = FileHash.computeHash(File(media.compressPath),"SHA-256")
                            resourceId = 0
                        })
                    }
                }
            }
        }

        override fun onCancel() {}
    }
    /**
     * Called once from initView, before any image is inserted into the editor.
     */
    private fun initRichImageLoader() {
        val hyperManager = HyperManager.getInstance()
        hyperManager.setImageLoader { url, imageView, placeholder ->
            Glide.with(this)
                .load(url)
                .placeholder(R.drawable.shape_all_data_item)
                .error(R.drawable.shape_all_data_item)
                .into(imageView)
        }
    }
    /**
     * Sizes an ImageView to the screen, then after loading sets its height so the picture keeps
     * its aspect ratio at the view's content width.
     */
    fun loadImage(context: Context, imageUrl: String?, imageView: ImageView) {
        val screenWidth: Int = ScreenUtils.getScreenWidth()
        val screenHeight: Int = ScreenUtils.getScreenHeight()

        // 设置 ImageView 尺寸为屏幕尺寸
        val layoutParams = imageView.layoutParams
        layoutParams.width = screenWidth
        layoutParams.height = screenHeight
        imageView.layoutParams = layoutParams

        Glide.with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                    val params = imageView.layoutParams
                    val vw: Int = imageView.width - imageView.paddingLeft - imageView.paddingRight
                    // Example: a 1080 px wide view with no padding and a 540 x 300 drawable gives
                    // scale 2 and a height of 600.
                    val scale = vw.toFloat() / resource!!.intrinsicWidth
                    val vh = (scale * resource.intrinsicHeight).roundToInt() + imageView.paddingTop + imageView.paddingBottom
                    params.height = vh
                    imageView.layoutParams = params
                    // Returning false lets Glide still put the drawable into the view.
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * The keyboard is hidden after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (HyperLibUtils.isSoftInputVisible(this)) {
            HyperLibUtils.hideSoftInput(this)
        }
    }

    private fun getFootView(): View {
        return View.inflate(this, R.layout.view_emoji_foot, null)
    }
    private fun getHeadView(): View {
        return View.inflate(this, R.layout.view_emoji_header, null)
    }

    /**
     * Binds the emoji panel, the content area and the given block to an EmotionKeyboard and makes
     * ivAddEmojiImage its toggle; the toggle icon is then reset to the emoji image.
     */
    private fun bindEditText(editText: EditText) {
        val emotionKeyboard = EmotionKeyboard.with(this)
            .setEmotionView(getBind().llEmoji)     // 绑定表情面板
            .bindToContent(getBind().constraintContent)   // 绑定内容区
            .bindToEditText(editText) // 绑定编辑框
        val view = getBind().ivAddEmojiImage   // 表情切换Button
        emotionKeyboard.bindToEmotionButton(view)
            .build()
        getBind().ivAddEmojiImage.setImageDrawable(resources.getDrawable(com.ns.yc.yccustomtextlib.R.drawable.ic_emoji_image, null))
    }

    /**
     * Sends a tag-count event only when at least one tag exists, then a create event with 1 or 0
     * for whether a class is selected.
     */
    private fun dataCollect(userTagList: ArrayList<String>?){
        if (userTagList != null && userTagList.size > 0) {
            val params: MutableMap<String, Any> = HashMap()
            params["yf_tag_add_number"] = userTagList.size
            dataCollect("yf_tag_add_click", params)
        }
        val params: MutableMap<String, Any> = HashMap()
        params["yf_post_create_class_select"] =
            if (mSeletorClass != null ) 1 else 0
        dataCollect("yf_post_create_click", params)
    }

    //公告发表
    fun noticedataCollect(){
        // Reports a notice-publish event with the OS name; the publish button calls it for each
        // attempt that passes the title check.
        val params: MutableMap<String, Any> = HashMap()
        params["yf_os_name"] = "Android"
        dataCollect("yf_college_notice_public", params)
    }
    private fun showComment() {

    }
}
