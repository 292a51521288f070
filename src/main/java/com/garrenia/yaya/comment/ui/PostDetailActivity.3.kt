package com.garrenia.yaya.comment.ui

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.featurekt.bus.Bus
import com.bit.baselib.dataCollect
import com.bit.baselib.model.AtItemResponse
import com.bit.baselib.model.findAtStrings
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPostDetailBinding
import com.pritelix.garrenia.utils.toast
import com.effective.android.panel.PanelSwitchHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.search.SearchListActivity
import com.garrenia.yaya.ui.dialogfragment.ChooseClassDialogFragment
import com.garrenia.yaya.utils.DataBindingSpan

class PostDetailActivity : AppCompatActivity(), SettingsCallBacks, EmojiClickListener,
    ChooseClassDialogFragment.BackUpdateListener {
    lateinit var binding: ActivityPostDetailBinding

    private var isBanned = false

    private var mHelper: PanelSwitchHelper? = null

    private val tag: String
    private val atReg: String
    private var searchContent: String? = null
    private val userList = mutableListOf<AtItemResponse>()
    private val listChangeObserver = Observer<Boolean> {
        if (it) initData()
    }
    private val postEdit = Observer<Unit> {
        initData()
    }

    internal fun initData() {
        model.getPostDetail(getPostID())
        model.getCollegeDetail(getCollegeID())
        model.GetChannelListPost(getCollegeID())
        model.GetBannedDataPost(getCollegeID())
    }

    private fun onCommentClick(v: View) {
        if (!isBanned) {
            binding.editChat.hint = getString(R.string.input_comment)
            showCommentPop(0)
        }
    }

    private fun onAtClick(v: View) {
        val index = binding.editChat.selectionStart
        if (index >= 0) {
            binding.editChat.text.insert(index, "@")
        }
    }

    private fun onCommentPopClick(v: View) {
        if (!isBanned) {
            showCommentPop(0)
        }
    }

    private fun initEmoji() {
        binding.selectImgImg.setOnClickListener {
            binding.panelSwitchLayout.visibility = View.INVISIBLE
            //收起键盘 退出键盘模式
            mHelper?.hookSystemBackByPanelSwitcher()
            binding.bottomBarLayout.visibility = View.VISIBLE
            val content = binding.editChat.text.toString().trim()
            if (content.isNotEmpty()) {
                binding.textInput.setText(content)
            }
            selectPic()
        }
        binding.tvSend.setOnClickListener {
            val content = binding.editChat.text.toString().trim()
            if (content.isNotEmpty()) {
                binding.textInput.setText("")
                binding.textInput.setHint("来加一楼~")
                Bus.post("SEND_COMMENT_RICH", content)
                binding.panelSwitchLayout.visibility = View.INVISIBLE
                //收起键盘 退出键盘模式
                mHelper?.hookSystemBackByPanelSwitcher()
                binding.bottomBarLayout.visibility = View.VISIBLE
                return@setOnClickListener
            } else {
                toast("请输入评论")
                return@setOnClickListener
            }
        }
        //删除键：表情整体选中，@对象整体删除
        binding.editChat.setOnKeyListener { v, keyCode, event ->
            var isConsume = false
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                val string = binding.editChat.text.toString()
                val length = string.length
                val endSelect = binding.editChat.selectionEnd
                if (length > 0 && endSelect != 0) {
                    val lastString = string.substring(endSelect - 1, endSelect)
                    if ("]" == lastString) {
                        val keyString = string.substring(0, endSelect)
                        var lastIndex = keyString.lastIndexOf("[")
                        if (lastIndex < 0) lastIndex = 0
                        val tempString = string.substring(lastIndex, endSelect)
                        if (isEmoji(tempString)) {
                            binding.editChat.setSelection(lastIndex, endSelect)
                            return@setOnKeyListener false
                        } else {
                            binding.editChat.setSelection(endSelect - 1, endSelect)
                            return@setOnKeyListener false
                        }
                    }
                    val editable = binding.editChat.text
                    val spanStart = Selection.getSelectionStart(editable)
                    val spanEnd = Selection.getSelectionEnd(editable)
                    editable.getSpans(
                        spanStart,
                        spanEnd,
                        DataBindingSpan::class.java
                    ).firstOrNull {
                        editable.getSpanEnd(it) == spanStart
                    }?.let { span ->
                        val response = span as AtItemResponse
                        Log.d(tag, "span ${response}")
                        isConsume = spanStart == spanEnd
                        editable.delete(editable.getSpanStart(span), editable.getSpanEnd(span))
                        val iterator = userList.iterator()
                        Log.d(tag, "user size is:${userList.size}")
                        while (iterator.hasNext()) {
                            val it = iterator.next()
                            if (response.user_id == it.user_id && response.group_id == it.group_id)
                                iterator.remove()
                        }
                        Log.d(tag, "user size is:${userList.size}")
                    }
                }
            }
            return@setOnKeyListener isConsume
        }
        binding.editChat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //光标位置
                var atEnd = binding.editChat.selectionStart
                if (atEnd > 0) {
                    //当前输入框所有内容
                    val editText = binding.editChat.text
                    //当前输入框光标前的内容字符串
                    val textString = editText.subSequence(0, atEnd).toString()
                    //最后一个@的位置
                    val atStart = textString.lastIndexOf("@")
                    //输入框包含@
                    if (atStart >= 0) {
                        //是否当前内容已生成一个at对象
                        val currentSpanHere =
                            editText.getSpans(atStart, atStart, DataBindingSpan::class.java)
                                .firstOrNull {
                                    editText.getSpanStart(it) == atStart
                                }
                        if (null != currentSpanHere) {
                            //当前内容已生成一个at对象
                            return
                        }

                        //@+用户名的搜索词
                        val searchAtContent = textString.substring(atStart, atEnd)
                        var result = findAtStrings(searchAtContent, atReg)
                        Log.d(tag, "searchAtContent $searchAtContent result  is:$result")
                        if (result.size > 0) {
                            val userNameWrapper = result[result.size - 1]
                            Log.d(tag, "start  search $userNameWrapper")
                            val userName = userNameWrapper.substring(1)
                            if (userName.isNotBlank()) {
                                //没有被at，查询at用户搜索数据
                                binding.recycleContentUser.visibility = View.VISIBLE
                                searchContent = userNameWrapper
                                model.getAtUserList(userName, getCollegeID(), 100)
                            }
                        } else {
                            //不是有效的@搜索
                            binding.recycleContentUser.visibility = View.GONE
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.recycleContentUser.layoutManager =
            LinearLayoutManager(baseContext, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun setClickListener() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        val binding = this.binding
        binding.bgLayout.setOnClickListener {
            binding.panelSwitchLayout.visibility = View.INVISIBLE
            mHelper?.resetState()
            binding.bottomBarLayout.visibility = View.VISIBLE
            val content = binding.editChat.text.toString().trim()
            if (content.isNotEmpty()) {
                binding.textInput.setText(content)
            }
        }

        binding.postDeatilTag.setOnLabelClickListener { _, data, _ ->
            //埋点
            val map = HashMap<String, String>()
            map["yf_os_name"] = "Android"
            dataCollect("yf_tag_click", map)

            SearchListActivity.startActivity(this, data.toString())
        }
    }

    private fun initDataObserver() {
        model.postDetailData.observe(this) {
            onPostDetailLoaded(it)
        }
        model.collegeDetailData.observe(this) {
            onCollegeDetailLoaded(it)
        }
        model.getSendCommentResponse.observe(this) {
            onSendCommentResponded(it)
        }
        model.deletePostData.observe(this) {
            onPostDeleted(it)
        }
        model.aLiSTSData.observe(this) {
            onOssReceived(it)
        }
        model.atUserList.observe(this) {
            onAtUserListReceived(it)
        }
        model.collectData.observe(this) {
            onCollectDataReceived(it)
        }
        LiveEventBus.get("college_list_change", Boolean::class.javaObjectType)
            .observe(this, listChangeObserver)
        LiveEventBus.get("POST_EDIT", Unit::class.java)
            .observe(this, postEdit)
        model.resourceInfo.observe(this) {
            onResourceInfoReceived(it)
        }
        model.parentCollegeDetailData.observe(this) {
            onParentCollegeDetailReceived(it)
        }
        //设为隐私
        model.privacyPostData.observe(this) {
            onPrivacyPostChanged(it)
        }
        //设为精华
        model.essencePostData.observe(this) {
            onEssencePostChanged(it)
        }
        //删除帖子
        model.userRemovePostData.observe(this) {
            onUserRemovePostChanged(it)
        }
        model.moveChannelListPostData.observe(this) {
            onMoveChannelListReceived(it)
        }

        //移动到社区列表
        model.channelListPostData.observe(this) {
            onChannelListReceived(it)
        }
        model.bannedDataPostData.observe(this) {
            onBannedDataReceived(it)
        }
        model.graphqlAdminsList.observe(this) {
            onGraphqlAdminsReceived(it)
        }
    }
}
