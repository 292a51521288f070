/*
 * Lets the user edit an existing rich-text post, then sends the changes back. It fetches the
 * post's detail, rebuilds the title, text blocks and images in the editor, and shows the group's
 * channel tabs. The user can add emoji, stickers, gallery images, tags and a channel. Saving goes
 * from the modify button, through OSS upload of images whose path is not an http URL, to
 * publishWithImage. That step sends the modify request and, when the chosen channel differs, a
 * move request. The LiveData observers share currentClass, mSeletorClass, collegeClassModel,
 * groupId and the channel lists, so later steps depend on what earlier responses stored.
 */
package com.garrenia.yaya.ui.activity.publish

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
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

import com.bit.baselib.BaseApplication
import com.bit.baselib.base.BaseVmAct
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.CommonImageModel
import com.bit.baselib.model.PostContentMediaModel
import com.bit.baselib.model.PostContentRichModel
import com.bit.baselib.model.request.PostContentRequest
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.NewImageFileCompressEngine
import com.bit.baselib.utils.EmotionKeyboard
import com.garrenia.yaya.utils.FileHash
import com.bit.baselib.utils.FileStreamToType
import com.bit.baselib.utils.oss.OssUploadResult
import com.bit.baselib.utils.oss.OssUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityEditRichBinding
import com.pritelix.garrenia.ui.adapter.college.EmojiListAdapter
import com.pritelix.garrenia.ui.adapter.college.YayaListAdapter
import com.bit.baselib.ktx.setSafeListener
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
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
import com.garrenia.common.model.ImageBean
import com.garrenia.common.model.RichImageBean
import com.garrenia.common.util.CustomEmojiUtil
import com.garrenia.common.util.HyperLibUtils
import com.garrenia.yaya.model.busevent.MoveEvent
import com.garrenia.yaya.model.busevent.PublishEvent
import com.garrenia.yaya.model.publish.EditRichViewModel
import com.garrenia.yaya.model.publish.ModifyPostRequest
import com.garrenia.yaya.widget.AddTagDialogFragment

import java.io.File

import kotlin.math.absoluteValue

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.parser.Parser

/**
 * Also receives the tag list chosen in AddTagDialogFragment through setSelectTag.
 */
class EditRichActivity : BaseVmAct<EditRichViewModel, ActivityEditRichBinding>(),
    AddTagDialogFragment.BackTagListener {

    private val layoutId = R.layout.activity_edit_rich
    /**
     * Read from the intent. It is sent back as a string in the detail, modify and move calls, so
     * it must identify the post being edited.
     */
    private var postId: Long = 0
    /**
     * Stays 0 until the post detail arrives. After that it is used for the channel list request
     * and the posted events.
     */
    private var groupId: Long = 0
    internal var groupTitle: String = ""
    private var groupAvatar = ""
    var haveClass: Boolean = false
    /**
     * The intent may leave this null. It is handed to the tag dialog, replaced by setSelectTag,
     * and sent with the modify request.
     */
    private var richTagList: ArrayList<String>? = arrayListOf()
    /**
     * The channel the post sits in according to the detail response. It is compared with
     * mSeletorClass to decide whether a move request is needed.
     */
    private var currentClass: ClassModel? = null
    /**
     * The tab that was selected before the latest click. It starts as the channel with index 1
     * from the detail response.
     */
    internal var collegeClassModel: ClassModel? = null
    /**
     * The channel the user picked, or the one the detail reported with index 100 or more.
     * publishWithImage moves the post when its index differs from currentClass.
     */
    internal var mSeletorClass: ClassModel? = null

    private val emojiListAdapter by lazy {
        EmojiListAdapter()
    }
    private val yayaListAdapter by lazy {
        YayaListAdapter()
    }

    private var videoDetailGroupChannelList: ArrayList<ClassModel>? = arrayListOf()
    /**
     * Holds at most five channels from the channel list response. A clicked tab is moved to the
     * front of it.
     */
    private var CollegeDetailGroupChannelList: ArrayList<ClassModel>? = arrayListOf()
    private var isBEssence = false

    var mColorList: ArrayList<Int> = arrayListOf(
        R.color.color_f53763, R.color.color_ffa561, R.color.color_6096ff
    )

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Reads the intent extras first, because the tab titles, the tag labels and later requests use
     * these fields.
     */
    override fun initView(savedInstanceState: Bundle?) {
        postId = intent.getLongExtra(POST_ID, 0)
        groupTitle = intent.getStringExtra(GROUP_TITLE) ?: ""
        groupAvatar = intent.getStringExtra(GROUP_AVATAR) ?: ""
        richTagList = intent.getStringArrayListExtra("publish_tag")
        // While the title has focus, the media bar is hidden. The emoji panel is hidden whether or
        // not the title has focus.
        getBind().etTitle.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                getBind().linearMedia.visibility = View.GONE
                getBind().llEmoji.visibility = View.GONE
            } else {
                getBind().linearMedia.visibility = View.VISIBLE
                getBind().llEmoji.visibility = View.GONE
            }
        }

        initRv()

        getBind().etTitle.requestFocus()
        getBind().etTitle.requestFocusFromTouch()
        getBind().richEdit.setOnEditTextFocus { editText ->
            bindEditText(editText)
        }
        // Plain locals captured by the touch lambda, so they carry the ACTION_DOWN position over
        // to ACTION_UP.
        var lastX = 0f
        var lastY = 0f
        getBind().richEdit.setOnTouchListener { _, event ->
            val x = event.x
            val y = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = x
                    lastY = y
                }

                MotionEvent.ACTION_UP -> {
                    val offsetX = (x - lastX).absoluteValue
                    val offsetY = (y - lastY).absoluteValue
                    // A press counts as a tap only when it moved less than 5 px on both axes. For
                    // example, down at (100, 200) and up at (103, 202) is a tap, while up at (100,
                    // 210) is not. A tap refocuses the last edited block, closes the emoji panel,
                    // resets the button icon and opens the keyboard.
                    if (offsetY < 5 && offsetX < 5) {
                        getBind().richEdit.getLastFocusEdit().requestFocus()
                        getBind().llEmoji.visibility = View.GONE
                        getBind().ivAddEmojiImage.setImageDrawable(
                            resources.getDrawable(
                                com.ns.yc.yccustomtextlib.R.drawable.ic_emoji_image,
                                null
                            )
                        )
                        HyperLibUtils.openSoftInput(this)
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the editor's own views still get the
            // touch and handle scrolling and cursor placement.
            return@setOnTouchListener false
        }

        getBind().emojiRv.run {
            layoutManager = GridLayoutManager(this@EditRichActivity, 7)
            adapter = emojiListAdapter
        }

        getBind().yayaRv.run {
            layoutManager = GridLayoutManager(this@EditRichActivity, 4)
            adapter = yayaListAdapter
        }
        // The emoji grid has 7 columns with a header title. Each item has a name and a drawable
        // resource.
        emojiListAdapter.apply {
            addHeaderView(getHeadView().apply {
                this.findViewById<TextView>(R.id.title_tv).text = "黄豆人表情"
            })
            setList(CustomEmojiUtil.newEmojiList())
            setOnItemClickListener(object : OnItemClickListener {

                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // The name is inserted at the cursor of the block that last had focus. When
                    // the drawable resolves, the name is covered by an ImageSpan, so the text
                    // keeps the name while the user sees the picture.
                    if (emojiListAdapter.data.isNotEmpty()) {
                        val item = emojiListAdapter.data[position]
                        val name = item.emojiName
                        @SuppressLint("UseCompatLoadingForDrawables") val drawable =
                            ContextCompat.getDrawable(this@apply.context, item.emojiRes)
                        val start = getBind().richEdit.getLastFocusEdit().selectionStart
                        if (drawable == null) {
                            (getBind().richEdit.getLastFocusEdit().text as SpannableStringBuilder).insert(start, name)
                        } else {
                            // The emoji drawable is given fixed bounds of 25.2 by 24 dp, so it
                            // fits beside the line's text.
                            val width = DisplayUtils.dp2px(baseContext, 25.2f)
                            val height = DisplayUtils.dp2px(baseContext, 24f)
                            drawable.bounds = Rect(0, 0, width, height)
                            (getBind().richEdit.getLastFocusEdit().text as SpannableStringBuilder).apply {
                                val span = SpannableString(name)
                                span.setSpan(
                                    ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                                    0,
                                    span.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // Inserting a SpannableString into the editable keeps the
                                // ImageSpan attached to exactly the inserted characters.
                                insert(start, span)
                            }
                        }
                        // The cursor moves past the inserted name. For example, inserting a
                        // 4-character name at position 3 leaves the cursor at 7.
                        getBind().richEdit.getLastFocusEdit().setSelection(start + name.length)
                    }
                }
            })
        }

        // The sticker grid works the same way as the emoji grid, except that it has 4 columns, a
        // footer, and larger 44 by 40 dp images.
        yayaListAdapter.apply {
            addHeaderView(getHeadView().apply {
                this.findViewById<TextView>(R.id.title_tv).text = "鸭鸭日常系列"
            })
            setList(CustomEmojiUtil.yayaList())
            addFooterView(getFootView())
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    if (yayaListAdapter.data.isNotEmpty()) {
                        val item = yayaListAdapter.data[position]
                        val name = item.emojiName
                        @SuppressLint("UseCompatLoadingForDrawables") val drawable =
                            ContextCompat.getDrawable(this@apply.context, item.emojiRes)
                        val start = getBind().richEdit.getLastFocusEdit().selectionStart
                        if (drawable == null) {
                            (getBind().richEdit.getLastFocusEdit().text as SpannableStringBuilder).insert(start, name)
                        } else {
                            val width = DisplayUtils.dp2px(baseContext, 44f)
                            val height = DisplayUtils.dp2px(baseContext, 40f)
                            drawable.bounds = Rect(0, 0, width, height)
                            (getBind().richEdit.getLastFocusEdit().text as SpannableStringBuilder).apply {
                                val span = SpannableString(name)
                                span.setSpan(
                                    ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                                    0,
                                    span.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                insert(start, span)
                            }
                        }
                        getBind().richEdit.getLastFocusEdit().setSelection(start + name.length)
                    }
                }
            })
        }

        // This deletes a whole emoji or sticker at once, not one character of its name.
        getBind().delEmojiImg.setOnClickListener {
            getBind().richEdit.getLastFocusEdit().text.let {
                // Without a selection, start and end are both the cursor position.
                val selectionStart = Selection.getSelectionStart(it)
                val selectionEnd = Selection.getSelectionEnd(it)
                val imageSpans =
                    it.getSpans(selectionStart, selectionEnd, ImageSpan::class.java)
                // Only a span ending right at the cursor counts. For example, with a span over
                // 2..9 and the cursor at 9, the characters 2..9 are removed. With the cursor at 5
                // nothing happens.
                imageSpans.find { imageSpan ->
                    it.getSpanEnd(imageSpan) == selectionStart
                }?.run {
                    val startIndex = it.getSpanStart(this)
                    val endIndex = it.getSpanEnd(this)
                    it.delete(startIndex, endIndex)
                }
            }
        }

        // Shows the tags that came with the intent before the user edits them.
        getBind().richTag.setLabels(richTagList)

        initListener()
        initHyper()
    }

    /**
     * Binds the channel tabs. The tab for the channel with index 1 shows the group title instead
     * of its own title.
     */
    private fun initRv() {
        getBind().classRv.linear().setup {
            addType<ClassModel>(R.layout.item_class_tab)
            onBind {
                val model = getModel<ClassModel>()
                findView<TextView>(R.id.tabNameTv).run {
                    if (model.index == 1) {
                        text = groupTitle
                    } else {
                        text = model.title
                    }
                }
                // Only a selected tab gets a background, built from its adapter position through
                // setShapeBg.
                if (model.isSelect == true) {
                    findView<TextView>(R.id.tabNameTv).background = setShapeBg(modelPosition)
                }
            }

            // A click restyles the previous tab, records the clicked channel as selected, and
            // moves it to the front of CollegeDetailGroupChannelList.
            onClick(R.id.item) {
                // The previous tab's view is looked up at an adapter position equal to the
                // previous channel's index, or 1 when there is none. That view is then given the
                // background for that number.
                getBind().classRv.layoutManager?.findViewByPosition(collegeClassModel?.index ?: 1)
                    ?.let {
                        it.findViewById<TextView>(R.id.tabNameTv).background =
                            setShapeBg(collegeClassModel?.index ?: 1)
                    }
                // A position with no bound model is ignored.
                if (getModelOrNull<ClassModel>() != null) {
                    val model = getModel<ClassModel>()
                    collegeClassModel?.isSelect = false
                    model.isSelect = true
                    collegeClassModel = model
                    setShapeBg(collegeClassModel!!.index)

                    mSeletorClass = collegeClassModel
                    findView<TextView>(R.id.tabNameTv).background = setShapeBg(modelPosition)

                    // A channel that is already first stays where it is. Otherwise it is removed
                    // and inserted again at position 0. The list is rebound to the view only when
                    // haveClass is true.
                    if (CollegeDetailGroupChannelList!!.indexOf(model) != 0) {
                        //还要根据haveClass决定是否展示
                        CollegeDetailGroupChannelList!!.removeAt(
                            CollegeDetailGroupChannelList!!.indexOf(
                                model
                            )
                        )
                        if (CollegeDetailGroupChannelList!!.isNotEmpty()) {
                            CollegeDetailGroupChannelList!!.add(0, model)
                        } else {
                            CollegeDetailGroupChannelList!!.add(model)
                        }
                        if (haveClass) getBind().classRv.models = CollegeDetailGroupChannelList!!

                    }
                }
            }
        }
    }

    /**
     * The detail request starts 500 ms after initData. It runs in lifecycleScope, so it is
     * cancelled if the activity is destroyed first.
     */
    override fun initData() {
        lifecycleScope.launch {
            delay(500)
            getVm().getPostDetail(postId.toString())
        }
        // The avatar is loaded with Coil and cropped to a circle. The group icon drawable appears
        // when loading fails.
        getBind().ivCollegeIcon.load(groupAvatar) {
            crossfade(true)
            error(R.drawable.ic_group_icon)
            transformations(CircleCropTransformation())
        }
    }


    /**
     * Builds the HTML body from the editor's blocks in display order. If an exception is thrown,
     * whatever was built so far is returned.
     */
    private fun getTextImageHtml(): String {
        val sb = StringBuilder()
        try {
            getBind().richEdit.buildEditData().forEach { item ->
                if (!item.inputStr.isNullOrEmpty()) {
                    // Each text block is HTML-escaped and becomes one div with newlines as <br/>.
                    // For example, "a<b\nc" becomes "<div>a&lt;b<br/>c</div>".
                    sb.append("<div>" + TextUtils.htmlEncode(item.inputStr).replace("\n", "<br/>") + "</div>")
                    return@forEach
                }
                // For a block with no text, the image data is taken from getSortRichImages. The
                // match needs both the same url and the same uuid, so two copies of one URL stay
                // separate.
                item.imagePath?.let {
                    val model = getBind().richEdit.getSortRichImages().find { sortImage ->
                        sortImage.url == item.imagePath && sortImage.uuid == item.uuid
                    }
                    // An image with no matching bean is left out. A matched one becomes, for
                    // example, <img src="u"  width="10" height="20" />. htmlToJson reads these
                    // tags back later.
                    model?.let {
                        sb.append(
                            "<img src=" + "\"" + model.url + "\"  width=" + "\"" + model.width + "\"" + " height=" + "\"" + model.height + "\""
                                    + " />"
                        )
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return sb.toString()
    }

    /**
     * Wires the cancel, save, image, tag and editor callbacks.
     */
    private fun initListener() {
        getBind().tvCancel.setOnClickListener {
            finish()
        }
        getBind().tvModifyRich.setSafeListener {
            // Save checks run in order: a title is required, then at least one block, then at most
            // 100 images.
            if (getBind().etTitle.text.isNullOrEmpty()) {
                toast(this@EditRichActivity, "请先输入标题")
                return@setSafeListener
            }
            if (getBind().richEdit.buildEditData().isEmpty()) {
                toast(this@EditRichActivity, "内容不能为空")
                return@setSafeListener
            } else {
                if (getBind().richEdit.getSortImages().isNotEmpty()) {
                    if (getBind().richEdit.getSortImages().size > 100) {
                        toast(this@EditRichActivity, "富文本编辑器图片数量不能大于100张")
                        return@setSafeListener
                    }
                    // When images exist, publishing continues in the ossInfo observer after the
                    // OSS credentials arrive. That observer uploads the images before calling
                    // publishWithImage.
                    showLoading("发布中...")
                    getVm().getOssInfo_2()
                } else {
                    // Without images, the post is sent directly if any block carries a text
                    // string. Otherwise a toast asks for text.
                    if (getBind().richEdit.buildEditData().any { it.inputStr != null }) {
                        publishWithImage()
                    } else {
                        toast(this@EditRichActivity, "请输入潘帖文字内容")
                        return@setSafeListener
                    }
                }
            }
        }

        getBind().richEdit.setOnHyperListener(object : OnHyperEditListener {
            override fun onImageClick(v: View, imagePath: String) {
                ImagePreview
                    .getInstance()
                    .setContext(this@EditRichActivity)
                    .setIndex(0)
                    .setImage(imagePath)
                    .setShowDownButton(false)
                    .start()
            }

            override fun onImageCloseClick(v: View) {
                getBind().richEdit.onImageCloseClick(v)
            }

            override fun onRtImageDelete(image: ImageBean) {
                //这个image就是需要删除的bean文件
            }
        })

        getBind().ivAddImage.setOnClickListener {
            openPicture()
        }

        // The dialog receives the current tags under the same "publish_tag" key used for the
        // intent. The chosen list comes back through setSelectTag.
        getBind().tvAddTag.setOnClickListener {
            AddTagDialogFragment().let {
                val bundle = Bundle()
                bundle.putStringArrayList("publish_tag", richTagList)
                it.arguments = bundle
                it.show(supportFragmentManager, "publishAddTag")
            }
        }
    }

    /**
     * The observers link the network steps. OSS info leads to uploads and then publishing, the
     * detail leads to the editor contents and the channel list, and a successful modify leads to
     * events and closing.
     */
    override fun initLiveData() {
        super.initLiveData()

        // Builds an OSS helper from the credential response, then uploads only those images whose
        // path does not start with "http". Images that are already remote keep their URLs.
        getVm().ossInfo.observe(this) {
            showLoading();
            Log.d("哈哈哈--------------------", "获取到了 oss")
            val helper =
                OssUtil(
                    this,
                    it.sts_type,
                    it.access_key_id,
                    it.access_key_secret,
                    it.security_token,
                    it.endpoint,
                    it.endpoint_accelerate,
                    it.path,
                    it.host,
                )
            var mImages =
                getBind().richEdit.getSortImages().filter { !it.path.startsWith("http") }
            mImages.run {
                // When every image is already remote, nothing needs uploading and the post is sent
                // at once.
                if (this.isEmpty()) {
                    publishWithImage()
                    return@observe
                }
                // uploadCount counts uploads that were started, and realUploadIndex counts
                // callbacks that have finished. Publishing happens when the two match. For
                // example, with 3 images started, the third callback, whether success or failure,
                // calls publishWithImage.
                var uploadCount = 0
                var realUploadIndex = 0
                var successCount = 0
                var richImgList = arrayListOf<RichImageBean?>()
                for (item in this) {
                    var richImage = getBind().richEdit.getSortRichImages().find {
                        it.localPath == item.path && it.uuid == item.uuid
                    }
                    richImage?.let { bean ->
                        if (uploadCount == 1) {
                            showLoading()
                        }
                        // An image whose type check returns "0000" is not uploaded and is not
                        // counted.
                        if (FileStreamToType.getImageType(File(richImage.localPath)) == "0000") {
                            toast(this@EditRichActivity, "不支持当前格式")
                        } else {
                            // The counter goes up before the upload starts, so a callback can
                            // compare against a total that already includes this image.
                            uploadCount++
                            helper.uploadPostImg(
                                it.bucket,
                                richImage.fileName,
                                richImage.localPath,
                                richImage,
                                object : OssUploadResult() {
                                    // The URL is stored on the bean that the callback returns,
                                    // which publishWithImage can then read.
                                    override fun onSuccess(url: String, bean: RichImageBean) {
                                        successCount += 1
                                        realUploadIndex += 1

                                        var currentBean = bean as RichImageBean
                                        currentBean.url = url
                                        richImgList.add(currentBean)

                                        //上传完全部的图片
                                        if (realUploadIndex == uploadCount) {
                                            publishWithImage()
                                        }
                                    }

                                    // A failed upload still counts as finished, so the remaining
                                    // images can still lead to publishing.
                                    override fun onFail() {
                                        realUploadIndex += 1
                                        richImgList.add(null)
                                        //上传完全部的图片
                                        if (realUploadIndex == uploadCount) {
                                            publishWithImage()
                                        }
                                    }

                                })
                        }

                    }
                }
            }
        }

        // After a successful modify, two events are posted and the screen closes. One event
        // carries the group and the selected channel index, or the current one.
        getVm().modifySuccess.observe(this) {
            LiveEventBus.get("POST_EDIT", Unit::class.java).post(Unit)
            val publishEvent =
                PublishEvent(true, groupId, mSeletorClass?.index ?: currentClass!!.index)
            LiveEventBus.get("POST_LIST_CHANGE", PublishEvent::class.java).post(publishEvent)
            finish()
        }

        // Only detail content of type 2 is used. Any other type leaves the editor untouched.
        getVm().getPostDetailSuccess.observe(this) {
            if (it.content.content_type != 2) {
                return@observe
            }

            groupId = it.group_info.id
            if (!it.group_channel.isNullOrEmpty()) {
                videoDetailGroupChannelList = it.group_channel
                // Later entries override earlier ones. A channel with index 1 sets both
                // collegeClassModel and currentClass. A channel with index 100 or more sets
                // currentClass and mSeletorClass.
                for (i in 0 until videoDetailGroupChannelList!!.size) {
                    if (videoDetailGroupChannelList!![i].index == 1) {
                        collegeClassModel = videoDetailGroupChannelList!![i]
                        currentClass = videoDetailGroupChannelList!![i]
                    }
                    if (videoDetailGroupChannelList!![i].index >= 100) {
                        currentClass = videoDetailGroupChannelList!![i]
                        mSeletorClass = videoDetailGroupChannelList!![i]
                    }
                }
            }

            // currentClass is set by the loop above only when there is a channel with index 1 or
            // with index 100 or more; otherwise the group title is shown.
            if ((currentClass?.index ?: 1) == 1) {
                getBind().tvCollegeName.text = groupTitle
            } else {
                getBind().tvCollegeName.text = currentClass!!.title;
            }

            // Asks for the group's channel list. The answer arrives in channelListPostData, which
            // builds the tabs.
            getVm().GetChannelListPost(groupId);

            getBind().etTitle.setText(it.content.title)

            // The stored HTML is cut at the img tags. Each piece is either one image or
            // div-wrapped text, and the pieces are restored in order.
            val htmlImg =
                HyperLibUtils.cutStringByImgTag(it.content.rich.full ?: "")
            val itemImages = it.content.rich.items ?: arrayListOf()

            //先判断是否是空文章 然后再填充
            if (htmlImg.isNotEmpty()) {
                // The editor's default layout is cleared only when there is stored content, so an
                // empty post keeps its starting block.
                getBind().richEdit.clearAllLayout()
            }

            //按<img/>标签切分后，再挨个塞进去EditText
            for (i in htmlImg.indices) {
                // The media items are passed along so that each img tag can recover its size,
                // hashes and resource id by URL.
                htmlToJson(
                    htmlImg[i], itemImages
                )
            }
        }

        // Handles the resource lookup started for a picked image. A response with a non-zero id
        // and image data fills in url, hashes and resource id on the editor bean that matches the
        // response's richImg by localPath and uuid.
        getVm().resourceInfo.observe(this) {
            it?.run {
                info?.data?.let {
                    if (it.id != 0L && it.info?.image != null) {
                        getBind().richEdit.getSortRichImages().forEach { bean ->
                            if (bean.localPath == richImg.localPath && bean.uuid == richImg.uuid) {
                                bean.url = it.info?.image!!.url;
                                bean.hashNormal = it.info?.image!!.hash_normal;
                                bean.hashCompress = it.info?.image!!.hash_compress;
                                bean.resourceId = it.info?.image!!.resource_id;
                            }
                        }
                    }
                }
            }
        }

        // Builds the channel tabs from at most the first five channels. For example, with 8
        // channels only the first five are considered.
        getVm().channelListPostData.observe(this) {
            if (it.items.isNotEmpty()) {
                // More than five channels are copied into a new list. Five or fewer are used as
                // the response's own list.
                if (it.items.size > 5) it.items.subList(0, 5).also {
                    CollegeDetailGroupChannelList = ArrayList(it)
                }
                else it.items.also {
                    CollegeDetailGroupChannelList = it as ArrayList<ClassModel>
                }
                // Only channels with index 100 or more become tabs. The one whose index equals
                // currentClass is marked selected.
                var subList =
                    CollegeDetailGroupChannelList!!.filter { it.index >= 100 }.toList()
                subList.forEach {
                    if(currentClass != null) {
                        if (currentClass!!.index == it.index) {
                            it.isSelect = true
                        }
                    }
                }

                // The tab row is shown only when at least one such channel exists.
                if(subList.isNotEmpty()) {
                    getBind().classRv.visibility = View.VISIBLE
                    getBind().classRv.models = subList
                }else{
                    //没分类的情况
                    getBind().classRv.visibility = View.GONE
                }
            }else{
                getBind().classRv.visibility = View.GONE
            }
        }

        // After a move succeeds, posts a move event that carries the group, the post and
        // currentClass's index.
        getVm().moveChannelListPostData.observe(this){
            toast(this, "移动成功")
            LiveEventBus.get("POST_MOVE_SUCCESS", MoveEvent::class.java).post(
                MoveEvent(1,groupId,postId,currentClass!!.index)
            )
        }
    }

    /**
     * Restores one piece of stored HTML into the editor. If an exception is thrown, only that
     * piece is skipped.
     */
    private fun htmlToJson(text: String, items: List<PostContentMediaModel>) {
        try { // img, 采用 切割的方式, <div> 直接去除标签, 填入文本即可
            // An <img> piece is matched to its media item by URL. With no match, size, width and
            // height fall back to 0 and the other fields stay unset.
            if (text.contains("<img") && text.contains("src=")) { // <img src="" width="" height=""/>
                var url = HyperLibUtils.getImgSrc(text)
                val model = items.find { it.image?.url == url }
                // The uuid comes from the current time in milliseconds. Together with the URL it
                // lets getTextImageHtml find this bean again.
                val uuid = System.currentTimeMillis()
                var image = RichImageBean();
                image.url = model?.image?.url
                image.height = model?.image?.height?.toString() ?: "0"
                image.width = model?.image?.width?.toString() ?: "0"
                image.size = model?.image?.size ?: 0
                image.type = model?.image?.type
                image.uuid = uuid
                image.hashNormal = model?.image?.hash_normal
                image.hashCompress = model?.image?.hash_compress
                image.resourceId = model?.image?.resource_id
                // The remote URL is inserted as the image path, so the ossInfo filter skips it on
                // save.
                getBind().richEdit.insertImage(url, uuid, image)
            } else if (text.contains("<div")) {
                // Reverses the format written by getTextImageHtml. Both "<br/>" and "<br />"
                // become newlines, and entities are unescaped.
                val content = Parser.unescapeEntities(text.replace("<div>", "").replace("</div>", "")
                    .replace("<br/>", "\n")
                    .replace("<br />", "\n"), false)
                // Text blocks are added at the editor's last index, so the pieces keep their
                // stored order.
                getBind().richEdit.addEditTextAtIndex(getBind().richEdit.lastIndex, content)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 如果有需要 可以采用jsoup, 不过目前用正则替换的方式可以有效解析
    @SuppressLint("SuspiciousIndentation")
    private fun htmlToJsonByJsoup(htmlContent: String?) {
        val doc: Document = Jsoup.parse(htmlContent!!)
        getBind().richEdit.clearAllLayout()
        doc.forEach { ele ->
            if ("div" == ele.tagName()) {
                getBind().richEdit.addEditTextAtIndex(getBind().richEdit.lastIndex, ele.text().trim())
            }
            if ("img" == ele.tagName()) {
                val path = ele.attr("src")
                val width = ele.attr("width")
                val height = ele.attr("height")
                val uuid = System.currentTimeMillis()
                val image = RichImageBean()
                image.url = path
                image.height = height
                image.width = width
                image.type = "1"
                image.uuid = uuid
                val realLastIndex = getBind().richEdit.indexOfChild(getBind().richEdit.getLastFocusEdit())
                getBind().richEdit.addImageViewAtIndex(realLastIndex, path, uuid, image)
            }
        }
    }


    private fun getTextHtml(): String {
        val sb = StringBuilder()
        try {
            getBind().richEdit.buildEditData().forEach {
                it.inputStr?.run {
                    if (this.isNotEmpty()) {
                        sb.append("<div>" + TextUtils.htmlEncode(this).replace("\n", "<br/>") + "</div>")
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return sb.toString()
    }

    /**
     * Opens the gallery for picking up to 9 images at once, with a camera entry and no GIFs. The
     * result goes to MeOnResultCallbackListener.
     */
    private fun openPicture() {
        PictureSelector
            .create(this@EditRichActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
            .setCompressEngine(NewImageFileCompressEngine()) // 外部传入图片压缩引擎
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(false)
            .isPageSyncAlbumCount(true) //是否实时同步已选数量、相册list数量
            .setQueryFilterListener { media ->
                false
            }
            .isDisplayTimeAxis(true) // 列表是否显示时间轴效果
            .isOnlyObtainSandboxDir(false) // 仅获取应用内私有目录
            .isPageStrategy(true)
            .isOriginalControl(false) // 和isPageStrategy配套使用 是否原图控制按钮
            .isDisplayCamera(true) // 是否显示拍照入口
            .setSkipCropMimeType(getNotSupportCrop().toString())
            .isWithSelectVideoImage(false) // 图片和视频是否可以同选,只针对chooseMode:all 有效
            .isPreviewFullScreenMode(true) // 预览全屏时是否 播放控制按钮向BottomBar对齐
            .isVideoPauseResumePlay(false) //视频暂停重播 是否重头播放视频
            .isPreviewZoomEffect(true) // 预览全屏时是否 ViewPager+Image缩放效果
            .isPreviewImage(true) // 是否可预览图片
            .isPreviewVideo(true) // 是否可预览视频
            .isPreviewAudio(true) // 是否可播放音频
            .setMaxSelectNum(9) // 最大图片选择数量
            .isMaxSelectEnabledMask(true) // 选择数到了最大阀值列表是否启用蒙层效果
            .isGif(false) // 是否显示gif图片
            .forResult(MeOnResultCallbackListener())
    }

    private fun getNotSupportCrop(): Array<String?> {
        return arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }

    /**
     * Installs the image loader that the editor library uses to draw its images. Glide shows the
     * same drawable as placeholder and on error.
     */
    private fun initHyper() {
        HyperManager.getInstance().setImageLoader { path, imageView, position ->
            Glide.with(this@EditRichActivity)
                .load(path)
                .placeholder(R.drawable.shape_all_data_item)
                .error(R.drawable.shape_all_data_item)
                .into(imageView)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (HyperLibUtils.isSoftInputVisible(this)) {
            HyperLibUtils.hideSoftInput(this)
        }
    }

    /**
     * Turns picked media into editor images and starts a resource lookup for each one.
     */
    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            runOnUiThread {
                for (media in result) {
                    // Missing sizes are read from the file, so the size check and the stored width
                    // and height use real pixel values.
                    if (media.width == 0 || media.height == 0) {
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
                    // An image is dropped when its type reports "0000" or one side is 16000
                    // px or more.
                    if (FileStreamToType.getImageType(File(media.realPath)) == "0000"
                        || (media.width >= 16000 || media.height >= 16000)
                    ) {
                        toast(this@EditRichActivity, "已去除不支持格式图片")
                    } else {
                        // The same uuid goes on the inserted bean and on the lookup bean.
                        // resourceInfo matches the two by localPath and uuid.
                        var uuid = System.currentTimeMillis()
                        // The compressed file is inserted and later uploaded. hashNormal is the
                        // SHA-256 of the original file and hashCompress that of the compressed
                        // file.
                        getBind().richEdit.insertImage(
                            media.compressPath,
                            uuid,
                            RichImageBean().also {
                                it.width = media.width.toString()
                                it.height = media.height.toString()
                                it.size = File(media.compressPath).length()
                                it.localPath = media.compressPath
                                it.fileName = media.fileName
                                it.uuid = uuid
                                it.type = "1"
                                it.hashNormal = FileHash.computeHash(File(media.realPath), "SHA-256")
                                it.hashCompress = FileHash.computeHash(File(media.compressPath), "SHA-256")
                                it.resourceId = 0
                            }
                        )

                        // The lookup uses the SHA-256 of the original file. It also gets a
                        // separate bean with the same fields, which comes back with the response.
                        var fileHash = FileHash.computeHash(File(media.realPath), "SHA-256")
                        getVm().getResourecInfo(fileHash, 1, RichImageBean().also {
                            it.width = media.width.toString()
                            it.height = media.height.toString()
                            it.size = File(media.compressPath).length()
                            it.localPath = media.compressPath
                            it.fileName = media.fileName
                            it.uuid = uuid
                            it.type = "1"
                            it.hashNormal = FileHash.computeHash(File(media.realPath), "SHA-256")
                            it.hashCompress = FileHash.computeHash(File(media.compressPath), "SHA-256")
                            it.resourceId = 0
                        })
                    }
                }
            }
        }

        override fun onCancel() {
        }
    }

    private fun getFootView(): View {
        return View.inflate(this, R.layout.view_emoji_foot, null)
    }

    private fun getHeadView(): View {
        return View.inflate(this, R.layout.view_emoji_header, null)
    }

    /**
     * Called whenever an editor block gains focus. It rebinds the emoji panel and button to that
     * block, so inserts and deletes act on the right EditText.
     */
    private fun bindEditText(editText: EditText) {
        EmotionKeyboard.with(this).setEmotionView(getBind().llEmoji) // 绑定表情面板
            .bindToContent(getBind().constraintContent) // 绑定内容区域视图
            .bindToEditText(editText) // 绑定输入框
            .bindToEmotionButton(getBind().ivAddEmojiImage) // 绑定表情按钮
            .build()
        getBind().ivAddEmojiImage.setImageDrawable(
            resources.getDrawable(
                com.ns.yc.yccustomtextlib.R.drawable.ic_emoji_image,
                null
            )
        )
    }

    /**
     * Builds a tab background with 5 px corners. The values 0..7 form pairs that share a color,
     * with even values opaque at alpha 255 and odd values at alpha 30. For example, 3 gives the
     * second color faint and 4 gives the third color solid. Any other value gives white at the
     * default alpha.
     */
    fun setShapeBg(type: Int): GradientDrawable {
        var gradientDrawable: GradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = 5f;
        var color = when (type) {
            in 0..1 -> {
                if (type % 2 == 0) {
                    gradientDrawable.alpha = 255
                } else {
                    gradientDrawable.alpha = 30
                }
                "#F53763"
            }

            in 2..3 -> {
                if (type % 2 == 0) {
                    gradientDrawable.alpha = 255
                } else {
                    gradientDrawable.alpha = 30
                }
                "#BD99F5"
            }

            in 4..5 -> {
                if (type % 2 == 0) {
                    gradientDrawable.alpha = 255
                } else {
                    gradientDrawable.alpha = 30
                }
                "#FFA561"
            }

            in 6..7 -> {
                if (type % 2 == 0) {
                    gradientDrawable.alpha = 255
                } else {
                    gradientDrawable.alpha = 30
                }
                "#6096FF"
            }

            else -> {
                "#FFFFFF"
            }
        }
        gradientDrawable.setColor(Color.parseColor(color))
        return gradientDrawable
    }

    fun setTextBold(textView: TextView, isBold: Boolean, pos: Int) {
        textView.paint.setFakeBoldText(isBold)
        if (isBold) {
            textView.setTextColor(resources.getColor(com.bit.baselib.R.color.white, null))
        } else {
            when (pos) {
                0 -> {
                    textView.setTextColor(Color.parseColor("#BD98F5"))
                }

                1 -> {
                    textView.setTextColor(Color.parseColor("#FDA456"))
                }

                2 -> {
                    textView.setTextColor(Color.parseColor("#6096FC"))
                }
            }
        }
    }

    /**
     * Collects every editor image as media type 1 with its size, hashes, resource id, type and
     * URL. It then sends the text, HTML and media as the modify request.
     */
    fun publishWithImage() {
        var list = ArrayList<PostContentMediaModel>()
        // The width and height strings are parsed as integers. Every bean built in this file
        // stores them from integer values.
        for (item in getBind().richEdit.getSortRichImages()) {
            list.add(
                PostContentMediaModel(
                    1, CommonImageModel(
                        item.hashNormal,
                        item.size,
                        item.width.toInt(),
                        item.resourceId,
                        item.hashCompress,
                        item.type, item.url, item.height.toInt()
                    ), null
                )
            )
        }
        val textImageHtml = getTextImageHtml()
        // All text blocks are joined without separators. The result fills two fields of the rich
        // model.
        val sortText = getBind().richEdit.getSortText()?.let {
            var result = ""
            for (str in it) {
                result += str
            }
            result
        } ?: ""
        var rich = PostContentRichModel(
            sortText, sortText, textImageHtml, list
        )
        var modifyRichRequest = ModifyPostRequest(
            postId.toString(), richTagList!!, PostContentRequest(
                2, getBind().etTitle.text.toString().trim(), 1, rich = rich
            )
        )
        getVm().modifyRich(request = modifyRichRequest)

        // When the chosen channel differs from the current one, a move request follows the modify
        // request. For example, going from 101 to 1 calls MovePost(101, postId, 2), and going from
        // 1 to 102 calls MovePost(102, postId, 1).
        mSeletorClass?.let {
            if(it.index != currentClass!!.index){
                if(it.index == 1){
                    //移出去
                    getVm().MovePost(currentClass!!.index,postId,2)
                }else{
                    //移进来
                    getVm().MovePost(it.index,postId,1)
                }
            }
        }
    }

    /**
     * Replaces the tag list with the dialog's choice and shows it. The new list is what the next
     * save sends.
     */
    override fun setSelectTag(userTagList: ArrayList<String>) {
        richTagList = userTagList
        getBind().richTag.setLabels(richTagList)
    }

    /**
     * Intent extra keys that callers use to pass the post id, group title and group avatar.
     */
    companion object {
        const val POST_ID = "post_id"
        const val GROUP_TITLE = "college_title"
        const val GROUP_AVATAR = "college_avatar"
        const val tag = "EditRichActivity"
    }
}
