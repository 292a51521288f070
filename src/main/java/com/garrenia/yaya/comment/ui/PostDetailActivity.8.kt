package com.garrenia.yaya.comment.ui

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bit.baselib.dataCollect
import com.bit.baselib.model.ClassModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPostDetailBinding
import com.pritelix.garrenia.utils.toast
import com.effective.android.panel.PanelSwitchHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.common.util.CustomEmojiUtil
import com.garrenia.yaya.comment.view.PostCommentView
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.ui.dialogfragment.ChooseClassDialogFragment
import com.garrenia.yaya.utils.EmojiUtils

class PostDetailActivity : AppCompatActivity(), SettingsCallBacks, EmojiClickListener,
    ChooseClassDialogFragment.BackUpdateListener {
    lateinit var binding: ActivityPostDetailBinding

    private var commentView: PostCommentView? = null

    var currentClass: ClassModel? = null
    private var isBanned = false//是否被禁言
    private var isJoinCollege = false//是否加入书院
    private var mHelper: PanelSwitchHelper? = null
    private val location = IntArray(2)
    private var from = 0

    //展开 // screenHeight 屏幕内容高度
    override fun setBottomSheetComment(screenHeight: Int) {
        // The 100 ms delay lets layout settle first, so the header position read below reflects
        // the laid-out screen rather than a pre-layout value.
        binding.bottomSheet.postDelayed({
            binding.commentHeader.headerLayout.getLocationOnScreen(location)
            binding.bottomSheet.visibility = View.GONE
            //展开评论框
            if (location[1] > screenHeight) {
                binding.bottomSheet.visibility = View.VISIBLE
                // Item types 2 and 4 open the sheet fully and show the input bar; every other type
                // shows the comment bar instead.
                if (getItemType() == 2
                    || getItemType() == 4
                ) {
                    val behavior = BottomSheetBehavior.from(binding.bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    if (isJoinCollege) {
                        binding.groupInput.visibility = View.VISIBLE
                        binding.groupComment.visibility = View.GONE
                        if (isBanned) {
                            binding.textInput.hint = getString(R.string.input_banned)
                            binding.textInput.gravity = Gravity.CENTER
                        }
                    }
                } else {
                    if (isJoinCollege) {
                        binding.groupInput.visibility = View.GONE
                        binding.groupComment.visibility = View.VISIBLE
                    }
                }
                //滚动的时候监听
                binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    // 评论头部尚未滚入屏幕
                    if (scrollY + screenHeight < location[1]) {
                        binding.bottomSheet.visibility = View.VISIBLE
                        if (isJoinCollege) {
                            binding.groupInput.visibility = View.GONE
                            binding.groupComment.visibility = View.VISIBLE
                        }
                    } else {
                        binding.bottomSheet.visibility = View.GONE
                        if (isJoinCollege) {
                            binding.groupInput.visibility = View.VISIBLE
                            binding.groupComment.visibility = View.GONE
                            if (isBanned) {
                                binding.textInput.hint = getString(R.string.input_banned)
                                binding.textInput.gravity = Gravity.CENTER
                            }
                        }
                    }
                    // Each scroll can flip the sheet's visibility, so the comment view is moved to
                    // the matching container every time.
                    checkCommentView()
                })
            } else {
                //隐藏评论框
                if (isJoinCollege) {
                    binding.groupInput.visibility = View.VISIBLE
                    binding.groupComment.visibility = View.GONE
                    if (isBanned) {
                        binding.textInput.hint = getString(R.string.input_banned)
                        binding.textInput.gravity = Gravity.CENTER
                    }
                }
            }
            checkCommentView()
        }, 100)
    }

    /**
     * 选择添加评论view的位置
     */
    private fun checkCommentView() {
        // bottomSheet隐藏时放到底部布局
        if (binding.bottomSheet.visibility != View.VISIBLE &&
            commentView?.parent != binding.commentBottomLayout
        ) {
            // A view can have only one parent, and addView on an attached view throws, so it is
            // detached from its current container first.
            if (commentView?.parent != null) {
                (commentView?.parent as ViewGroup).removeView(commentView)
            }
            if (commentView != null) {
                binding.commentBottomLayout.addView(commentView)
            }
        }
        // This check runs after the first block, so a view just moved to the bottom layout is not
        // moved back while the sheet is hidden.
        if (binding.bottomSheet.visibility == View.VISIBLE &&
            commentView?.parent != binding.commentSheetLayout
        ) {
            if (commentView?.parent != null) {
                (commentView?.parent as ViewGroup).removeView(commentView)
            }
            if (commentView != null) {
                binding.commentSheetLayout.addView(commentView)
            }
        }
    }

    private fun getFootView(): View {
        return View.inflate(this@PostDetailActivity, R.layout.view_emoji_foot, null)
    }

    private fun getHeadView(): View {
        return View.inflate(this@PostDetailActivity, R.layout.view_emoji_header, null)
    }

    /**
     * Only an exact match against a known emoji name counts; a partial token such as "[smi" does
     * not.
     */
    private fun isEmoji(text: String): Boolean {
        val emojiList = CustomEmojiUtil.emojiNameList()
        for (name in emojiList) {
            if (text == name) {
                return true
            }
        }
        return false
    }

    override fun click(type: Int, name: String?) {
        when (type) {
            0 -> {
                //emoji点击
                if (!name.isNullOrEmpty()) {
                    binding.editChat.text.append(name)
                    // The cursor is put at the end so further taps keep appending after the
                    // inserted name.
                    binding.editChat.setSelection(binding.editChat.text.length)
                }
            }
            1 -> {
                //删除
                val color: String = binding.editChat.text.toString()
                val length: Int = color.length
                val index: Int = binding.editChat.selectionEnd
                // An empty field or a cursor at position 0 leaves nothing before the cursor to
                // delete.
                if (length > 0 && index != 0) {
                    val s = color.substring(index - 1, index)
                    // When the character before the cursor is "]", the whole bracketed token is
                    // removed at once if it names an emoji. For "hi[smile]" with the cursor at 9,
                    // "[" sits at 2, so "[smile]" at 2..9 is deleted.
                    if ("]" == s) {
                        val s1 = color.substring(
                            0, index
                        )
                        val i = s1.lastIndexOf("[")
                        val ss = color.substring(
                            if (i < 0) 0 else i, index
                        )
                        if (EmojiUtils.isEmoji(ss)) {
                            binding.editChat.text.delete(if (i < 0) 0 else i, index)
                            return
                        }
                        // A "]" that does not close a known emoji is deleted as a single
                        // character.
                        binding.editChat.text.delete(index - 1, index)
                    } else {
                        binding.editChat.text.delete(index - 1, index)
                    }
                }
            }
            2 -> {
                //发送
                val textComment = binding.editChat.text.toString().trim()
                // Text that is only whitespace trims to empty and is not sent.
                if (textComment.isEmpty()) {
                    toast(this, "请输入评论")
                    return
                }
                binding.textInput.setText("")
                binding.textInput.hint = "来加一楼~"
                // The comment goes out through the event bus; the input field is cleared
                // beforehand so it does not show the text just sent.
                LiveEventBus.get("SEND_COMMENT_RICH", String::class.java).post(textComment)
                binding.panelSwitchLayout.visibility = View.INVISIBLE
                mHelper?.hookSystemBackByPanelSwitcher()
                binding.bottomBarLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun setSelectClass(classModel: ClassModel) {
        // Picking the class with index 1 sends the current class's index with code 2, so
        // currentClass must already be set. Any other choice sends the chosen class's index with
        // code 1.
        if (classModel.index == 1) {
            model.MovePost(currentClass!!.index, getPostID(), 2)
        } else {
            model.MovePost(classModel.index, getPostID(), 1)
        }
    }

    private fun dataCollect1() {
        val map = hashMapOf<String, Any>("yf_os_name" to "Android")
        dataCollect("yf_leader_manage_click", map)
    }

    fun dataCollect2(type: Int) {
        val map = hashMapOf<String, Any>("yf_leader_manage_result" to type)
        dataCollect("yf_leader_manage_result_click", map)
    }
}
