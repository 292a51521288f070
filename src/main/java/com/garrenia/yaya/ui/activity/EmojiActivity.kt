/*
 * Hosts a comment input screen that mixes text, bracketed emoji tokens picked from a panel, and
 * "@" mentions chosen from a user search. On creation it restores any draft left in
 * VideoDetailActivity.pair and reads its options from the intent. On start it builds a
 * PanelSwitchHelper that switches between keyboard and emoji panel. The key listener, the text
 * watcher and the user-list observer work on the same EditText and on userList, so a mention's
 * span and its userList entry are added and removed together. Send, background tap and image pick
 * each store or return data through pair and the intent's result extras, then finish.
 */
package com.garrenia.yaya.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bit.baselib.ktx.toast
import com.bit.baselib.model.AtItemResponse
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.findAtStrings
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityEmojiBinding
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.view.panel.PanelView
import com.garrenia.yaya.comment.ui.VideoDetailActivity
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.mvvm.view_model.PostViewModel
import com.garrenia.yaya.ui.adapter.college.AtUserListAdapter
import com.garrenia.yaya.ui.fragment.chat.EmojiFragment
import com.garrenia.yaya.ui.fragment.chat.NoHorizontalScrollerVpAdapter
import com.garrenia.yaya.utils.DataBindingSpan
import com.garrenia.yaya.utils.EmojiUtils
import com.garrenia.yaya.utils.NotDeleteSpanMethod
import kotlin.properties.Delegates

@Suppress("LocalVariableName")
class EmojiActivity : AppCompatActivity(), EmojiClickListener {
    private var isEmoji = false
    lateinit var binding: ActivityEmojiBinding
    private var mHelper: PanelSwitchHelper? = null
    private val tag = "EmojiActivity"
    private var appendAt = false
    /**
     * Comment category taken from the intent and handed back unchanged with the image-pick result.
     */
    private var commentType = 0
    private val model: PostViewModel by viewModels()
    private val atReg = "@\\w+"
    private var searchContent = ""
    /**
     * Users mentioned in the text, kept in step with the mention spans and handed back with the
     * text through VideoDetailActivity.pair.
     */
    private var userList: MutableList<AtItemResponse> = mutableListOf()
    private val noSelectMethod = NotDeleteSpanMethod


    /**
     * Delegates.notNull throws if read before it is set; onCreate assigns it from the intent
     * before any search can use it.
     */
    private var collegeID: Long by Delegates.notNull()
    var fragments = arrayListOf<Fragment>()

    companion object {
        const val KEY_IS_EMOJI = "isEmoji"
        const val KEY_USER_NAME = "userName"
        const val PARAM_APPEND_AT = "append_at"
        const val COMMENT_TYPE = "comment_type"
        // Result extra key; its value tells the caller whether to send the text (1), open image
        // picking (2) or just keep the draft (3).
        const val RESULT_OPTION_CODE = "option_code"

        const val RESULT_OPTION_STRING = 1
        const val RESULT_OPTION_IMAGE = 2
        const val RESULT_OPTION_NOTHING = 3
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmojiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        noSelectMethod.init(binding.editChat)
        isEmoji = intent.getBooleanExtra(KEY_IS_EMOJI, false)
        val userName = intent.getStringExtra(KEY_USER_NAME)
        collegeID = intent.getLongExtra("college_id", 0)
        appendAt = intent.getBooleanExtra(PARAM_APPEND_AT, false)
        commentType = intent.getIntExtra(COMMENT_TYPE, 0)
        // The box is cleared and then refilled from pair, which is nulled right after so a stored
        // draft is restored only once.
        binding.editChat.text.clear()

        VideoDetailActivity.pair?.let {
            binding.editChat.setText(it.first)
            userList = it.second
            VideoDetailActivity.pair = null
        }
        if (appendAt) {
            // The "@" goes after any restored draft; on its own it gives the watcher a blank
            // query, so no search starts until a character follows it.
            binding.editChat.append("@")
        }
        if (!userName.isNullOrBlank()) {
            // Shows who is being replied to as the hint, shown only while the box is empty.
            binding.editChat.hint = "回复：$userName"
        }

        initEmoji()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStart() {
        super.onStart()
        // The helper is built only once, so later onStart calls reuse it and keep the listeners
        // registered here.
        if (mHelper == null) {
            val builder = PanelSwitchHelper.Builder(this)
                .addPanelChangeListener { val listenerBuilder = this
                    listenerBuilder.onKeyboard {
                        binding.emotionBtn.isSelected = false
                    }
                    listenerBuilder.onNone {
                        binding.emotionBtn.isSelected = false
                    }
                    listenerBuilder.onPanel {
                        when (it) {
                            is PanelView -> {
                                // The emoji button is marked selected only while the shown panel
                                // is the emoji panel; keyboard and no-panel states clear it.
                                binding.emotionBtn.isSelected = (it.id == R.id.panel_emotion)
                            }
                        }
                    }
                    listenerBuilder.onPanelSizeChange { panel, _, _, _, _, _ ->
                        when (panel) {
                            is PanelView -> {
                                // Each size change of the emoji panel builds a fresh fragment list
                                // and adapter for the ViewPager and hides the manage layout.
                                if (panel.id == R.id.panel_emotion) {
                                    val emojiFragment = EmojiFragment()
                                    fragments = arrayListOf()
                                    fragments.add(
                                        emojiFragment.newInstance(
                                            0,
                                            0L
                                        )
                                    )
                                    findViewById<RelativeLayout>(R.id.manageLayout).visibility =
                                        View.GONE
                                    val viewPage: ViewPager = findViewById(R.id.viewPager)
                                    viewPage.adapter =
                                        NoHorizontalScrollerVpAdapter(
                                            supportFragmentManager,
                                            fragments
                                        )
                                }
                            }
                        }
                    }
                }
                .logTrack(false)
            mHelper = builder.build()
            // Opens the keyboard first and puts the cursor at the end of any restored draft.
            mHelper?.toKeyboardState(true)
            binding.editChat.setSelection(binding.editChat.text.length)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initEmoji() {
        binding.imageAt.setOnClickListener {
            val selectionStart = binding.editChat.selectionStart
            // selectionStart is -1 when the field has no selection, so the "@" is inserted only at
            // a real cursor position.
            if (selectionStart >= 0) {
                binding.editChat.text.insert(selectionStart, "@")
            }
        }
        binding.tvSend.setOnClickListener {
            if (binding.editChat.text.toString().trim().isEmpty()) {
                toast("请输入评论")
                return@setOnClickListener
            }
            // The draft and mention list are kept in the shared pair so the caller can read them
            // after finish.
            VideoDetailActivity.pair = Pair(binding.editChat.text, userList)
            setResult(RESULT_OK, intent.putExtra(RESULT_OPTION_CODE, RESULT_OPTION_STRING))
            finish()
        }
        binding.bgLayout.setOnClickListener {
            // A tap outside the input keeps the draft like send does but returns
            // RESULT_OPTION_NOTHING, so the caller does not post it.
            VideoDetailActivity.pair = Pair(binding.editChat.text, userList)
            setResult(RESULT_OK, intent.putExtra(RESULT_OPTION_CODE, RESULT_OPTION_NOTHING))
            finish()
        }
        binding.editChat.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                binding.recycleContentUser.visibility = View.GONE
                val content = binding.editChat.text.toString()
                val length = content.length
                val selectionEnd = binding.editChat.selectionEnd
                if (length > 0 && selectionEnd != 0) {
                    val endStr = content.substring(selectionEnd - 1, selectionEnd)
                    // For "ab[smile]|" the search back finds "[" and checks "[smile]"; if
                    // EmojiUtils accepts it the whole token is selected so the default delete
                    // removes it at once, otherwise only the last character is selected.
                    if ("]" == endStr) {
                        val startStr = content.substring(0, selectionEnd)
                        val lastIndexOf = startStr.lastIndexOf("[")
                        val start = if (lastIndexOf < 0) 0 else lastIndexOf
                        val emoji = content.substring(start, selectionEnd)
                        return@setOnKeyListener if (EmojiUtils.isEmoji(emoji)) {
                            binding.editChat.setSelection(start, selectionEnd)
                            false
                        } else {
                            binding.editChat.setSelection(selectionEnd - 1, selectionEnd)
                            false
                        }
                    }

                    val edit = binding.editChat.text
                    val selectionStart = Selection.getSelectionStart(edit)
                    val selectionEnd1 = Selection.getSelectionEnd(edit)
                    var dataBindingSpan: DataBindingSpan? = null
                    for (span in
                    edit.getSpans(
                        selectionStart,
                        selectionEnd1,
                        DataBindingSpan::class.java
                    )) {
                        // Only a mention span ending exactly at the cursor is taken, meaning the
                        // cursor sits right after that mention.
                        if (edit.getSpanEnd(span) == selectionStart) {
                            dataBindingSpan = span
                            break
                        }
                    }

                    dataBindingSpan.let { spanType ->
                        if (spanType == null) return@setOnKeyListener false
                        val span = spanType as AtItemResponse
                        Log.d(tag, "span $span")
                        // With a collapsed cursor the key is consumed after the span is removed,
                        // so the default delete does not also erase the character before it.
                        val needClear = selectionStart == selectionEnd1
                        edit.delete(edit.getSpanStart(spanType), edit.getSpanEnd(spanType))
                        val iterator: MutableIterator<AtItemResponse> = userList.iterator()
                        Log.d(tag, "user size is:" + userList.size)
                        while (iterator.hasNext()) {
                            val next: AtItemResponse = iterator.next()
                            // Every userList entry with the same user_id and group_id as the
                            // deleted mention is removed, keeping the list in step with the text.
                            if (span.user_id == next.user_id && span.group_id == next.group_id) {
                                iterator.remove()
                            }
                        }
                        Log.d(tag, "user size is:" + userList.size)
                        return@setOnKeyListener needClear
                    }
                }
            }
            return@setOnKeyListener false
        }

        binding.editChat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val edit = binding.editChat
                val selectionStart = edit.selectionStart
                if (selectionStart > 0) {
                    val content = edit.text
                    // Only text up to the cursor is searched, so the last "@" before the cursor
                    // starts the candidate token.
                    val searchContent = content.subSequence(0, selectionStart).toString()
                    val lastAt = searchContent.lastIndexOf("@")
                    // 返回最后一个At
                    if (lastAt >= 0) {
                        // 获取是否选中
                        var dataBindingSpan: DataBindingSpan? = null
                        for (span in
                        content.getSpans(
                            lastAt,
                            lastAt,
                            DataBindingSpan::class.java
                        )) {
                            // If that "@" already starts a mention span the user was chosen, and
                            // no search starts.
                            if (content.getSpanStart(span) == lastAt) {
                                dataBindingSpan = span
                                break
                            }
                        }
                        if (dataBindingSpan != null) {
                            // 已经选中
                            Log.d(tag, "using lastAt index find spans")
                            return
                        }
                        Log.d(tag, "not find spans")
                        // For "hi @an|" with the cursor at 6, lastAt is 3 and substring is "@an".
                        val substring = searchContent.substring(lastAt, selectionStart)
                        val result =
                            substring.findAtStrings(atReg)
                        Log.d(tag, "searchAtContent $substring result  is:$result")

                        // The token has to run right up to the cursor; text typed after it
                        // ends the search.
                        if (result.size > 0 && result[result.size - 1] == substring) {
                            val atStr = result[result.size - 1]
                            Log.d(tag, "start  search $atStr")
                            // This local drops the "@" for the query, while the field keeps the
                            // full token for the later replace.
                            val searchContent = atStr.substring(1)
                            // A lone "@" gives a blank query, so no request is made and the list
                            // keeps its visibility.
                            if (searchContent.isBlank()) {
                                return
                            }
                            binding.recycleContentUser.visibility = View.VISIBLE
                            this@EmojiActivity.searchContent = atStr
                            model.getAtUserList(searchContent, collegeID, limit = 100)
                        } else {
                            // Any text after the token that breaks the match hides the suggestion
                            // list.
                            binding.recycleContentUser.visibility = View.GONE
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.recycleContentUser.layoutManager =
            LinearLayoutManager(baseContext, LinearLayoutManager.HORIZONTAL, false)
        // Only a response with code 0 and non-null data fills the list; a new adapter over
        // userList is built for each response.
        model.atUserList.observe(this) {
            if (it.code == 0) {
                val result: ResponseList<AtItemResponse>? =
                    it.data as ResponseList<AtItemResponse>?
                if (result != null) {
                    val adapter = AtUserListAdapter(userList)
                    binding.recycleContentUser.adapter = adapter
                    adapter.setList(result.items)
                    adapter.setOnItemClickListener { _, _, position ->
                        val element: AtItemResponse =
                            adapter.data[position] as AtItemResponse
                        // A user already mentioned with the same user_id and group_id is not
                        // inserted again.
                        val existed = adapter.users.any { u ->
                            u.user_id == element.user_id && u.group_id == element.group_id
                        }
                        if (existed) {
                            return@setOnItemClickListener
                        }
                        if (searchContent.isBlank()) {
                            return@setOnItemClickListener
                        }
                        val selectionEnd = binding.editChat.selectionEnd
                        // The token sits just before the cursor: with the cursor at 6 and
                        // searchContent "@an" (length 3), characters 3 to 6 are replaced by the
                        // mention span.
                        val start = selectionEnd - searchContent.length
                        binding.editChat.text.delete(start, selectionEnd)
                        val insertPos = selectionEnd - searchContent.length
                        // The user is added to userList at the same time the span is inserted,
                        // matching the removal done by the key listener.
                        userList.add(element)
                        binding.editChat.text.insert(
                            insertPos,
                            noSelectMethod.newSpannable(element)
                        ).append(" ")
                        searchContent = ""
                        adapter.setList(null)
                        binding.recycleContentUser.visibility = View.GONE
                    }
                }
            }
        }
        binding.selectImgImg.setOnClickListener {
            // Image picking is handed back to the caller, with the comment type passed through for
            // it.
            setResult(RESULT_OK, intent.putExtra(RESULT_OPTION_CODE, RESULT_OPTION_IMAGE).putExtra(COMMENT_TYPE, commentType))
            finish()
        }
    }

    /**
     * Handles events from the emoji content area: type 0 inserts the named emoji, 1 deletes
     * backwards, 2 sends; other types do nothing.
     */
    override fun click(type: Int, name: String?) {
        //内容区域点击 0emoji 1删除 2发送
        when (type) {
            0 -> {
                // 输入emoji
                if (!name.isNullOrEmpty()) {
                    // Emoji are appended at the end of the text, not at the cursor, and the cursor
                    // is moved to the end after.
                    binding.editChat.text.append(name)
                    binding.editChat.setSelection(binding.editChat.text.length)
                }
            }
            1 -> {
                // 回退
                val content = binding.editChat.text.toString()
                val length = content.length
                val selectionEnd = binding.editChat.selectionEnd
                // Nothing is deleted when the box is empty or the cursor is at the start.
                if (length > 0 && selectionEnd != 0) {
                    val endStr = content.substring(selectionEnd - 1, selectionEnd)
                    if ("]" == endStr) {
                        val startStr = content.substring(0, selectionEnd)
                        val lastIndexOf = startStr.lastIndexOf("[")
                        val start = if (lastIndexOf < 0) 0 else lastIndexOf
                        val emoji = content.substring(start, selectionEnd)
                        // Same token rule as the key listener, but the text is deleted directly: a
                        // known "[...]" token is removed whole, any other "]" or character only by
                        // one.
                        if (EmojiUtils.isEmoji(emoji)) {
                            binding.editChat.text.delete(start, selectionEnd)
                        } else {
                            binding.editChat.text.delete(selectionEnd - 1, selectionEnd)
                        }
                    } else {
                        binding.editChat.text.delete(selectionEnd - 1, selectionEnd)
                    }
                }
            }
            2 -> {
                // 发送
                if (binding.editChat.text.toString().trim().isEmpty()) {
                    toast("请输入评论")
                    return
                }
                VideoDetailActivity.pair = Pair(binding.editChat.text, userList)
                setResult(RESULT_OK, intent.putExtra(RESULT_OPTION_CODE, RESULT_OPTION_STRING))
                finish()
            }
        }
    }
}
