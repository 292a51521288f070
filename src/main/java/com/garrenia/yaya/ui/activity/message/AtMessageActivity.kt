/*
 * Shows a paged list of messages in which the user was mentioned, fetched through MessageViewModel
 * by offset. onCreate wires the refresh layout and adapter, subscribes to messageOfAtList, clears
 * the unread mention count, then requests the first page at offset 0. Refresh and load-more both
 * go through initData, and the shared isRefresh flag, set before each request, tells the one
 * observer whether to replace the list or append to it. Tapping an item opens a post or video
 * detail screen with the ids of the comment involved.
 */
package com.garrenia.yaya.ui.activity.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityAtMessageBinding
import com.pritelix.garrenia.utils.toast
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.comment.ui.VideoDetailActivity
import com.garrenia.yaya.model.message.AtMessageResponse
import com.garrenia.yaya.mvvm.view_model.MessageViewModel
import com.garrenia.yaya.ui.adapter.message.AtMessageAdapter

class AtMessageActivity : AppCompatActivity() {
    lateinit var binding: ActivityAtMessageBinding
    private val viewModel by viewModels<MessageViewModel>()
    private val atMessageAdapter: AtMessageAdapter by lazy {
        AtMessageAdapter()
    }
    /**
     * Starts true so the first page, requested from onCreate, replaces the adapter's list rather
     * than appending to it.
     */
    private var isRefresh = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAtMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObserver()
        clearUnreadMessage()
        initData(0)
    }

    private fun clearUnreadMessage() {
        viewModel.postClearUnreadAtCount()
    }

    private fun initObserver() {
        viewModel.messageOfAtList.observe(this) {
            // Both indicators are stopped on every response, success or error, because either
            // gesture may have started the request.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (it.code == 0) {
                if (it.data?.items?.isEmpty()!!) {
                    // An empty page ends paging: load-more shows the no-more-data state instead of
                    // asking again.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                atMessageAdapter.run {
                    if (isRefresh) {
                        setList(it.data?.items)

                    } else {
                        addData(it.data?.items!!)
                    }
                }
            } else {
                toast(it.msg)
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
                // The offset is the number of items already shown, so with 20 items loaded the
                // next request asks for offset 20.
                initData(atMessageAdapter.data.size)
            }
        }

        binding.imageBack.setOnClickListener(this::onBackClick)
        binding.recycleContent.run {
            layoutManager = LinearLayoutManager(baseContext)
            adapter = atMessageAdapter
        }
        atMessageAdapter.run {
            setEmptyView(R.layout.placeholder_no_post)
            setOnItemClickListener { _, _, position ->
                (data[position] as AtMessageResponse).run {
                    // A zero post_id or missing post_info means the post no longer exists, so only
                    // a toast is shown and nothing is opened.
                    if (post_id == 0L || this.post_info == null) {
                        toast(getString(R.string.post_is_delete))
                        return@setOnItemClickListener
                    }
                    var mainCommentId: Long = 0
                    var replyCommentId: Long = 0
                    // When main_id equals id, the mention is in a top-level comment and
                    // replyCommentId stays 0; otherwise id is a reply under main_id. For example,
                    // main_id 5 and id 9 give 5 and 9, while main_id 5 and id 5 give 5 and 0;
                    // without comment_info both stay 0.
                    if (this.comment_info != null) {
                        mainCommentId = this.comment_info.main_id
                        replyCommentId =
                            if (this.comment_info.main_id != this.comment_info.id) (this.comment_info.id) else 0
                    }
                    // content types 1-3 open the post detail, type 4 opens the video detail
                    when (this.post_info.content?.content_type) {
                        // Any other content_type, or a null one, matches no branch, so the tap
                        // does nothing.
                        1,
                        2,
                        3 -> {
                            PostDetailActivity.startActivity(
                                this@AtMessageActivity, this.post_id, 2,
                                this.group_id, mainCommentId, replyCommentId
                            )
                        }
                        4 -> {
                            VideoDetailActivity.startActivity(
                                this@AtMessageActivity,
                                this.post_id,
                                this.group_id,
                                "comment",
                                mainCommentId,
                                replyCommentId
                            )
                        }
                    }

                }
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun initData(offset: Int) {
        viewModel.getAtMessageList(offset)
    }

    companion object {
        /**
         * No extras are passed; the screen loads its own data from offset 0.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, AtMessageActivity::class.java)
            context.startActivity(intent)
        }
    }
}
