/*
 * Presents a bottom comment input dialog with a soft keyboard, an emoji panel, @-mention search
 * and an image button, and hands its results to the rest of the app through event-bus keys rather
 * than return values. Construction wires the text field, the mention search and the STS observer;
 * show() then builds the panel switcher once and opens the keyboard. Mentions live in the text as
 * DataBindingSpan objects and, in parallel, in userList, and the two are posted together on send
 * or close. Picking an image is a two-step handoff: the button posts a request and dismisses, and
 * a later STS response from the activity-scoped VideoDetailViewModel opens the gallery and uploads
 * the chosen file.
 */
package com.garrenia.yaya.ui.activity.post

import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bit.baselib.model.AtItemResponse
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.STSInfo
import com.bit.baselib.model.findAtStrings
import com.bit.baselib.utils.oss.OssUploadResult
import com.bit.baselib.utils.oss.OssUtil
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.bit.baselib.pictureselector.ImageFileCropEngine
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ChatDialogEmojiBinding
import com.pritelix.garrenia.ui.adapter.college.EmojiListAdapter
import com.pritelix.garrenia.ui.adapter.college.YayaListAdapter
import com.pritelix.garrenia.utils.DensityUtil
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.view.panel.PanelView
import com.effective.android.panel.window.PanelDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.garrenia.yaya.model.request.Image
import com.garrenia.yaya.mvvm.view_model.PostViewModel
import com.garrenia.yaya.ui.activity.post.video.VideoDetailFragmentActivity
import com.garrenia.yaya.ui.activity.post.video.VideoDetailViewModel
import com.garrenia.yaya.ui.adapter.college.AtUserListAdapter
import com.garrenia.yaya.utils.DataBindingSpan
import com.garrenia.yaya.utils.EmojiUtils
import com.garrenia.yaya.utils.NotDeleteSpanMethod

import java.io.File

/**
 * Dialog over the given activity: collegeID scopes the mention search, commentType is posted when
 * an image is requested, appendAt seeds the text with '@', and a non-blank userName becomes a
 * reply hint.
 */
class ChatDialog(
        private val activity: AppCompatActivity,
        private val collegeID: Long = 0,
        private val commentType: Int = 0,
        private val appendAt: Boolean = false,
        private val userName: String? = null)
    : PanelDialog(activity), DialogInterface.OnKeyListener {

    /**
     * Created on the first show() and reused afterwards, so the panel listeners and the initial
     * keyboard request are set up only once per dialog instance.
     */
    private var mHelper: PanelSwitchHelper? = null
    /**
     * Bound to the root view inflated by PanelDialog; when it is null, most setup returns early.
     */
    private val binding: ChatDialogEmojiBinding? = DataBindingUtil.bind(rootView)
    /**
     * Both view models are scoped to the host activity, so STS data and mention results are shared
     * with the activity rather than owned by the dialog.
     */
    private val viewModel: VideoDetailViewModel by activity.viewModels()
    private val model: PostViewModel by activity.viewModels()
    private val atReg = "@\\w+"
    private var searchContent = ""
    /**
     * Users mentioned so far. It is kept in step with the mention spans in the text and posted
     * alongside it.
     */
    private var userList = mutableListOf<AtItemResponse>()
    private val noSelectMethod = NotDeleteSpanMethod
    /**
     * Set only by the image button and cleared by the first STS response seen afterwards, so STS
     * updates that arrive without a request do not open the gallery.
     */
    private var pickRequested = false

    init {
        // Uses an overlay window when the permission is granted on Android O and later, and the
        // toast type before O. On O without the permission, the default type is kept. The
        // transparent background lets the dialog's own layout draw the backdrop.
        this.window!!.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (Settings.canDrawOverlays(activity))
                    this.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            } else {
                this.setType(WindowManager.LayoutParams.TYPE_TOAST)
            }
            this.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity, android.R.color.transparent)))
        }
        //监听返回 关闭
        setOnKeyListener(this)
        // Listeners and observers are attached once at construction, and the LiveData observers
        // are tied to the activity's lifecycle rather than the dialog's.
        initEmoji()
        initObserver()
    }

    /**
     * Builds the panel switcher on the first call only, then shows the dialog. Repeated shows
     * reuse the existing helper and keep the current text.
     */
    override fun show() {
        if (mHelper == null) {
            mHelper = PanelSwitchHelper.Builder(activity.window, binding?.root)
                    .addPanelChangeListener {
                        // The emoji button's selected state mirrors the open panel: it is cleared
                        // for the keyboard and for no panel, and set only while the emotion panel
                        // is active.
                        onKeyboard {
                            binding?.emotionBtn?.isSelected = false
                        }
                        onNone {
                            binding?.emotionBtn?.isSelected = false
                        }
                        onPanel {
                            if (it is PanelView) {
                                binding?.emotionBtn?.isSelected = it.id == R.id.panel_emotion
                            }
                        }
                        // Lays out the emoji panel whenever its size changes. The grid size comes
                        // from the screen width, not from the reported width and height.
                        onPanelSizeChange { panelView, _, _, _, width, height ->
                            if (panelView is PanelView && panelView.id == R.id.panel_emotion) {
                                val binding = binding ?: return@onPanelSizeChange
                                val mView: ConstraintLayout = binding.root.findViewById(R.id.emoji_content)
                                // These adapters are local, so each size change builds fresh
                                // adapters and replaces the previous ones on the RecyclerViews.
                                val emojiListAdapter by lazy { EmojiListAdapter() }
                                val yayaListAdapter by lazy { YayaListAdapter() }
                                val llLayout = mView.findViewById<LinearLayout>(R.id.emoji_layout)
                                val rvEmoji = mView.findViewById<RecyclerView>(R.id.emoji_rv)
                                val rvYaya = mView.findViewById<RecyclerView>(R.id.yaya_rv)
                                val imgSend = mView.findViewById<ImageView>(R.id.send_msg_img)
                                val imgDel = mView.findViewById<ImageView>(R.id.del_emoji_img)
                                val llLayoutWidth = DensityUtil.getScreenWidth()
                                val padding = DensityUtil.dp2px(12f)
                                // Seven columns share the width after eight paddings. For example,
                                // a 1080 px width with 36 px padding gives (1080 - 288) / 7 = 113
                                // px per item, and five rows plus six paddings give 113 * 5 + 216
                                // = 781 px of height.
                                val itemWidth = (llLayoutWidth - padding * 8) / 7
                                val llLayoutHeight = itemWidth * 5 + padding * 6
                                val ll = FrameLayout.LayoutParams(llLayoutWidth, llLayoutHeight)
                                llLayout.layoutParams = ll
                                // The seven emoji columns match the item width computed above; the
                                // second grid uses four columns.
                                rvEmoji.layoutManager = GridLayoutManager(binding.root.context, 7)
                                rvEmoji.adapter = emojiListAdapter
                                rvYaya.layoutManager = GridLayoutManager(binding.root.context, 4)
                                rvYaya.adapter = yayaListAdapter
                                //点击事件
                                imgDel.setOnClickListener { click(1, null) }
                                imgSend.setOnClickListener { click(2, null) }
                                //添加数据
                                emojiListAdapter.run {
                                    // headView inflates a new view on each read, so it is read
                                    // once into a local, which is both given its title and added
                                    // as the header.
                                    val header = headView
                                    val title = header.findViewById<TextView>(R.id.title_tv)
                                    title.text = "黄豆人表情"
                                    removeAllHeaderView()
                                    addHeaderView(header)
                                    setList(EmojiUtils.emojiList())
                                    // Picking an item appends its emojiName to the text via
                                    // click(0). The emptiness check skips clicks while the list
                                    // has no data.
                                    setOnItemClickListener { _, _, position ->
                                        if (data.isNotEmpty())
                                            click(0, data[position].emojiName)
                                    }
                                }
                                //添加数据
                                yayaListAdapter.run {
                                    val header = headView
                                    val title = header.findViewById<TextView>(R.id.title_tv)
                                    title.text = "鸭鸭日常系列"
                                    removeAllHeaderView()
                                    addHeaderView(header)
                                    setList(EmojiUtils.yayaList())
                                    // Only the second grid gets a footer, placed after its list.
                                    addFooterView(footView)
                                    setOnItemClickListener { _, _, position ->
                                        if (data.isNotEmpty())
                                            click(0, data[position].emojiName)
                                    }
                                }
                            }
                        }
                    }.logTrack(true).build()
            //打开软键盘
            mHelper?.toKeyboardState(true)
            // Places the cursor after any restored draft or seeded '@', so typing continues at the
            // end.
            binding?.editChat?.setSelection(binding.editChat.text.length)
        }
        super.show()
    }

    /**
     * Only the release of the back key is handled, and the panel switcher gets first claim on it.
     * A true result stops the dialog's default back handling; every other key returns false, so
     * default handling continues.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    return mHelper?.hookSystemBackByPanelSwitcher() == true
                }
            }
        }
        return false
    }

    /**
     * Layout that PanelDialog inflates; binding attaches to its root.
     */
    override fun getDialogLayout() = R.layout.chat_dialog_emoji

    /**
     * Inflates a new footer on every read; the view is not cached.
     */
    private val footView: View
        get() {
            return View.inflate(context, R.layout.view_emoji_foot, null)
        }

    private val headView: View
        get() {
            return View.inflate(context, R.layout.view_emoji_header, null)
        }

    companion object {
        private const val TAG = "ChatDialog"
        const val TYPE_VIDEO_EMOJI = 0
        const val TYPE_POST_EMOJI = 1
        const val TYPE_CHAT_EMOJI = 2
    }

    /**
     * Sets up the input field and its buttons, returning at once when no binding exists.
     */
    private fun initEmoji() {
        val binding = binding ?: return
        // NotDeleteSpanMethod is prepared on the input before any text or spans are added to it.
        noSelectMethod.init(binding.editChat)
        binding.editChat.text.clear()
        // A pending draft left on VideoDetailFragmentActivity.pair restores both the text and the
        // mentioned users. The draft is then cleared, so only this dialog consumes it.
        VideoDetailFragmentActivity.pair?.let {
            binding.editChat.setText(it.first)
            userList = it.second
            VideoDetailFragmentActivity.pair = null
        }
        if (appendAt) {
            binding.editChat.append("@")
        }
        if (!userName.isNullOrBlank())
            binding.editChat.hint = "回复：$userName"
        // Inserts '@' at the cursor; a negative selectionStart means there is no cursor, so
        // nothing is inserted. The text watcher then sees a bare '@' and waits for a name.
        binding.imageAt.setOnClickListener {
            val position = binding.editChat.selectionStart
            if (position >= 0) {
                binding.editChat.text.insert(position, "@")
            }
        }
        // Blank or whitespace-only text is ignored. Otherwise the text with its spans and the user
        // list are posted together, and the dialog closes.
        binding.tvSend.setOnClickListener {
            if (binding.editChat.text.toString().trim().isEmpty())
                return@setOnClickListener
            LiveEventBus.get("SEND_COMMENT_VIDEO", Pair::class.java).post(binding.editChat.text to userList)
            dismiss()
        }
        // Tapping the backdrop closes without sending, but still posts the current text and
        // mentions on a separate key.
        binding.bgLayout.setOnClickListener {
            LiveEventBus.get("CLOSE_COMMENT_NO_SEND", Pair::class.java).post(binding.editChat.text to userList)
            dismiss()
        }
        // Custom backspace: for emoji tokens it widens the selection, and for mentions it deletes
        // the span itself. Returning false lets the default delete proceed.
        binding.editChat.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // Any backspace hides the mention suggestions.
                binding.recycleContentUser.visibility = View.GONE
                val value = binding.editChat.text.toString()
                val length = value.length
                val end = binding.editChat.selectionEnd
                // There is nothing to delete when the field is empty or the cursor is at position
                // 0.
                if (length <= 0 || end == 0)
                    return@setOnKeyListener false
                val lastText = value.substring(end - 1, end)
                // A ']' before the cursor may close an emoji token such as '[smile]'. When
                // EmojiUtils.isEmoji accepts the text from the last '[' to the cursor, the whole
                // token is selected, so the default delete removes it in one step; otherwise only
                // the ']' is selected.
                if ("]" == lastText) {
                    val content = value.substring(0, end)
                    var index = content.lastIndexOf("[")
                    // With no '[' before the cursor, the check starts at 0, so the whole prefix is
                    // tested as one token.
                    if (index == -1) index = 0
                    val text = value.substring(index, end)
                    if (EmojiUtils.isEmoji(text)) {
                        binding.editChat.setSelection(index, end)
                        return@setOnKeyListener false
                    }
                    binding.editChat.setSelection(end - 1, end)
                    return@setOnKeyListener false
                }
                val editable = binding.editChat.text
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                val list = editable.getSpans(selectionStart, selectionEnd, DataBindingSpan::class.java)
                // A mention span ending exactly at the cursor is the one backspace should remove.
                // The span object is itself the AtItemResponse.
                val first = list.find { editable.getSpanEnd(it) == selectionStart }
                if (first != null) {
                    val at = first as AtItemResponse
                    // With a collapsed cursor, the span's text is deleted here and true consumes
                    // the key, so no further character is removed. With a range selected, false
                    // lets default handling continue.
                    val contains = selectionStart == selectionEnd
                    editable.delete(editable.getSpanStart(first), editable.getSpanEnd(first))
                    // Every list entry with the same user_id and group_id is dropped, so
                    // duplicates go as well.
                    val item = userList.iterator()
                    while (item.hasNext()) {
                        val b = item.next()
                        if (at.user_id == b.user_id && at.group_id == b.group_id)
                            item.remove()
                    }
                    return@setOnKeyListener contains
                }
            }
            return@setOnKeyListener false
        }
        binding.editChat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Mention search looks back from the cursor to the last '@'. For example, 'hi @ann'
            // with the cursor at 7 gives atContent '@ann' and a search for 'ann'.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val selectionStart = binding.editChat.selectionStart
                if (selectionStart <= 0) return
                val text = binding.editChat.text
                val content = text.subSequence(0, selectionStart).toString()
                val startAtIndex = content.lastIndexOf("@")
                if (startAtIndex < 0) return
                // An '@' that starts an existing mention span is already resolved, so no search is
                // made.
                val list = text.getSpans(startAtIndex, startAtIndex, DataBindingSpan::class.java)
                val first = list.find { text.getSpanStart(it) == startAtIndex }
                if (first != null) return
                val atContent = content.substring(startAtIndex, selectionStart)
                val atList = findAtStrings(atContent, atReg)
                // A bare '@', or an '@' followed by a non-word character, does not match atReg, so
                // the suggestions are hidden.
                if (atList.size <= 0) {
                    binding.recycleContentUser.visibility = View.GONE
                    return
                }
                val sName = atList[atList.size - 1]
                val searchName = sName.substring(1)
                if (searchName.isBlank())
                    return
                binding.recycleContentUser.visibility = View.VISIBLE
                searchContent = sName
                // Results arrive through the LiveData observed below. searchContent is saved
                // first, so the click handler knows what to replace.
                model.getAtUserList(searchName, collegeID, 100)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Suggestions scroll horizontally.
        binding.recycleContentUser.layoutManager = LinearLayoutManager(activity.baseContext, RecyclerView.HORIZONTAL, false)
        // Each successful response builds a new adapter, given userList, and fills it with the
        // returned items.
        model.getAtUserList().observe(activity) { res ->
            if (res.code == 0) {
                (res.data as? ResponseList<AtItemResponse>)?.let { data ->
                    val atListAdapter = AtUserListAdapter(userList)
                    binding.recycleContentUser.adapter = atListAdapter
                    atListAdapter.setList(data.items)
                    atListAdapter.setOnItemClickListener { adapter, _, position ->
                        val itemData = adapter.data[position] as AtItemResponse
                        // A user whose user_id and group_id already appear in the adapter's users
                        // is not added twice.
                        if (atListAdapter.users.any { it.user_id == itemData.user_id && it.group_id == itemData.group_id }) {
                            return@setOnItemClickListener
                        }
                        // Without a pending '@name' token there is nothing to replace.
                        if (searchContent.isBlank())
                            return@setOnItemClickListener
                        val selectionEnd = binding.editChat.selectionEnd
                        // Replaces the typed token with a mention span. For example, 'hi @ann'
                        // with the cursor at 7 and searchContent '@ann' deletes 3..7, inserts the
                        // span at 3, then appends a space at the end of the text.
                        val startIndex = selectionEnd - searchContent.length
                        //删除搜索字符
                        binding.editChat.text.delete(startIndex, selectionEnd)
                        //从删除位置重新获取位置
                        val index = selectionEnd - searchContent.length
                        //添加到集合
                        userList.add(itemData)
                        // 添加span语句
                        (binding.editChat.text as SpannableStringBuilder).insert(index, noSelectMethod.newSpannable(itemData)).append(" ")
                        // Resetting the token and emptying the list ends this search until another
                        // '@name' is typed.
                        searchContent = ""
                        atListAdapter.setList(null)
                        binding.recycleContentUser.visibility = View.GONE
                    }
                }
            }
        }
        // The image button does not pick directly: it flags the request, posts commentType and
        // dismisses. The gallery opens later, from the STS observer.
        binding.selectImgImg.setOnClickListener {
            pickRequested = true
            LiveEventBus.get("VIDEO_SEND_PICTURE_COMMENT", Int::class.javaObjectType).post(commentType)
            dismiss()
        }
    }

    private fun initObserver() {
        // The first STS response after this dialog asked for an image opens the gallery once
        // with those credentials.
        viewModel.getALiSTSData().observe(activity) { response ->
            if (!pickRequested) return@observe
            pickRequested = false
            selectPic(response)
        }
    }

    /**
     * Builds an uploader from the STS credentials, lets the user pick and crop one image, and
     * uploads the compressed file. Only a successful upload posts an event.
     */
    private fun selectPic(sts: STSInfo) {
        val oss = OssUtil(
                activity,
                sts.sts_type,
                sts.access_key_id,
                sts.access_key_secret,
                sts.security_token,
                sts.endpoint,
                sts.endpoint_accelerate,
                sts.path,
                sts.host)
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setCropEngine(ImageFileCropEngine())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(ImageFileCompressEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Only the first result is used, in line with the one-image limit.
                        val media = result[0]
                        val imgType = getImgType(media)
                        val ossUploadResult = object : OssUploadResult() {
                            override fun onSuccess(imageUrl: String) {
                                // The posted Image carries, in constructor order, the height, the
                                // compressed file's size in bytes, the type, the uploaded URL and
                                // the width.
                                LiveEventBus.get("SEND_IMAGE_COMMENT", Image::class.java)
                                        .post(
                                                Image(media.height,
                                                        File(media.compressPath).length(),
                                                        imgType,
                                                        imageUrl,
                                                        media.width)
                                        )
                            }
                        }
                        // Uploads into the STS bucket under the picked file's name, reading the
                        // bytes from the compressed path.
                        oss.uploadCommentImg(sts.bucket, media.fileName, ossUploadResult, media.compressPath)
                    }

                    // Cancelling the gallery does nothing; pickRequested was already cleared
                    // before the gallery opened.
                    override fun onCancel() {
                    }
                })
    }

    /**
     * Reads only the header of the file at cutPath (inJustDecodeBounds), so no bitmap is
     * allocated. The MIME type loses its first six characters, e.g. 'image/png' gives 'png', and
     * 'jpg' is the fallback when no type is reported.
     */
    private fun getImgType(imagePath: LocalMedia): String {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath.cutPath, options)
        return if (options.outMimeType.isNullOrEmpty())
            "jpg"
        else
            options.outMimeType.substring(6, options.outMimeType.length)
    }

    /**
     * action  0：文本填充 1：单个删除 2：发送消息
     */
    fun click(type: Int, name: String?) {
        // Entry point for the emoji panel's items and icons; any other type is ignored.
        when (type) {
            0 -> {
                // Type 0 appends the name at the end of the text rather than at the cursor, then
                // moves the cursor to the end.
                if (name.isNullOrEmpty())
                    return
                (binding?.editChat?.text as SpannableStringBuilder).append(name)
                binding!!.editChat.setSelection(binding.editChat.text.length)
            }
            // Type 1 is the panel's backspace. It deletes a whole emoji token before the cursor
            // when EmojiUtils.isEmoji accepts it, otherwise the single character before the
            // cursor. Unlike the key listener, it deletes directly and leaves mention spans and
            // userList untouched.
            1 -> {
                val binding = binding ?: return
                val value = binding.editChat.text.toString()
                val length = value.length
                val end = binding.editChat.selectionEnd
                if (length <= 0 || end == 0)
                    return
                val lastText = value.substring(end - 1, end)
                if ("]" == lastText) {
                    val content = value.substring(0, end)
                    var index = content.lastIndexOf("[")
                    if (index == -1) index = 0
                    val text = value.substring(index, end)
                    if (EmojiUtils.isEmoji(text))
                        binding.editChat.text.delete(index, end)
                    else
                        binding.editChat.text.delete(end - 1, end)
                } else
                    binding.editChat.text.delete(end - 1, end)
            }
            // Type 2 sends exactly as tvSend does: blank text is ignored, otherwise the text and
            // userList are posted and the dialog closes.
            2 -> {
                val binding = binding ?: return
                if (binding.editChat.text.toString().trim().isEmpty())
                    return
                LiveEventBus.get("SEND_COMMENT_VIDEO", Pair::class.java).post(binding.editChat.text to userList)
                dismiss()
            }
        }
    }
}
