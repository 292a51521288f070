package com.garrenia.yaya.ui.activity.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityReplayMeBinding
import com.pritelix.garrenia.utils.toast
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.comment.ui.VideoDetailActivity
import com.garrenia.yaya.model.message.ReplyMessageResponse
import com.garrenia.yaya.mvvm.view_model.MessageViewModel
import com.garrenia.yaya.ui.adapter.message.ReplyMessageAdapter

class ReplayMeActivity : AppCompatActivity() {
    lateinit var binding: ActivityReplayMeBinding
    private val viewModel: MessageViewModel by viewModels()
    private val replayMessageAdapter by lazy { ReplyMessageAdapter() }
    private var isRefresh = true

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, ReplayMeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReplayMeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObserver()
        clearUnreadMessage()
        initData(0)
    }

    private fun clearUnreadMessage() {
        viewModel.postClearUnreadCommentCount()
    }

    private fun initObserver() {
        viewModel.messageOfReplyList.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            if (it.code == 0) {
                if (it.data?.items?.isEmpty()!!) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }

                if (isRefresh) {
                    replayMessageAdapter.setList(it.data?.items)
                } else {
                    replayMessageAdapter.addData(it.data?.items!!)
                }
            } else {
                toast(this@ReplayMeActivity, it.msg)
            }
        }

        viewModel.messageOfReplyList.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            if (it.code == 0) {
                if (it.data?.items?.isEmpty()!!) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }

                if (isRefresh) {
                    replayMessageAdapter.setList(it.data?.items)
                } else {
                    replayMessageAdapter.addData(it.data?.items!!)
                }
            } else {
                toast(this@ReplayMeActivity, it.msg)
            }
        }
    }

    private fun initView() {
        binding.refreshLayout.run {
            setEnableAutoLoadMore(false)
            setOnRefreshListener {
                isRefresh = true
                initData(0)
            }
            setOnLoadMoreListener {
                isRefresh = false
                initData(replayMessageAdapter.data.size)
            }
        }

        binding.imageBack.setOnClickListener {
            finish()
        }

        binding.recycleContent.run {
            layoutManager = LinearLayoutManager(baseContext)
            adapter = replayMessageAdapter
        }

        replayMessageAdapter.run {
            setEmptyView(R.layout.placeholder_no_post)

            setOnItemClickListener { _, _, position ->
                val item = data[position] as ReplyMessageResponse
                if (item.post_id==0L || item.post_info==null){
                    toast(
                        this@ReplayMeActivity,
                        getString(R.string.post_is_delete)
                    )
                }else{
                    // A reply to a top-level comment has no separate reply id
                    val replyId = item.comment_info?.let {
                        if (it.main_id == it.id) 0
                        else it.id
                    } ?: 0
                    when (item.post_info?.content?.content_type) {
                        1, 2, 3 -> {
                            PostDetailActivity.startActivity(
                                this@ReplayMeActivity, item.post_id, 2, item.group_id,
                                item.comment_info?.main_id?: 0, replyId
                            )
                        }
                        4 -> {
                            VideoDetailActivity.startActivity(
                                this@ReplayMeActivity, item.post_id,
                                item.group_id, "comment", item.comment_info?.main_id?: 0,
                                replyId
                            )
                        }
                    }
                }
            }
        }
    }

    private fun initData(offset: Int) {
        viewModel.getCommentReplyMeList(offset)
    }
}
