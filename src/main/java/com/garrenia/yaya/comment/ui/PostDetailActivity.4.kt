package com.garrenia.yaya.comment.ui

import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bit.baselib.model.AtItemResponse
import com.bit.baselib.model.BannedModel
import com.bit.baselib.model.ClassList
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.OssType
import com.bit.baselib.model.PostCommentOutputModel
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.utils.oss.OssUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPostDetailBinding
import com.pritelix.garrenia.utils.toast
import com.elvishew.xlog.XLog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.model.busevent.MoveEvent
import com.garrenia.yaya.model.busevent.PublishEvent
import com.garrenia.yaya.model.chat.CollectResponse
import com.garrenia.yaya.model.request.Image
import com.garrenia.yaya.mvvm.view_model.PostViewModel
import com.garrenia.yaya.ui.activity.clazz.ClassDetailActivity
import com.garrenia.yaya.ui.adapter.college.AtUserListAdapter
import com.garrenia.yaya.ui.dialogfragment.ChooseClassDialogFragment
import com.garrenia.yaya.utils.NotDeleteSpanMethod

/**
 * Post detail screen. Each LiveData callback is kept as a field so every observer has one named
 * handler.
 */
class PostDetailActivity : AppCompatActivity(), SettingsCallBacks,
    EmojiClickListener, ChooseClassDialogFragment.BackUpdateListener {


    private var searchContent: String = ""

    // 已@的用户
    private val userList: MutableList<AtItemResponse> = ArrayList()

    // 不可删除
    private val noSelectMethod = NotDeleteSpanMethod()
    lateinit var binding: ActivityPostDetailBinding

    lateinit var collegeDetailGroupChannelList: ArrayList<ClassModel>
    var currentClass: ClassModel? = null
    var isBEssence = false
    private var isBanned = false

    /**
     * Equal to TYPE_MAIN for a top-level comment. Any other value sends the next posted comment to
     * insertNewSecondComment with mCurrentSecondParentPosition.
     */
    private var mCurrentCommentType = 0

    // 二级回复的父条目位置(用于回显)
    private var mCurrentSecondParentPosition = 0

    private lateinit var postCache: PostOutputModel

    companion object {
        const val TYPE_MAIN = 0
    }

    // -------------------------------------- 数据监听区 --------------------------------------

    private val onPostDetailLoaded = { model: PostOutputModel ->
        observePostDetail(model)
    }

    private val onCollegeDetailLoaded = { detail: CollegeDetail ->
        observeCollegeDetail(detail)
    }

    /**
     * After a successful post, the input, the @ suggestion list and userList are all reset, so
     * mentions from this comment do not carry into the next one.
     */
    private val onCommentPosted = { model: PostCommentOutputModel ->
        binding.editChat.text.clear()
        binding.recycleContentUser.visibility = View.GONE

        userList.clear()
        if (mCurrentCommentType == TYPE_MAIN) {
            XLog.d("发布成功--主评论")
            insertNewMainComment(model)
        } else {
            XLog.d("发布成功--二级评论")
            insertNewSecondComment(model, mCurrentSecondParentPosition)
        }
    }

    /**
     * The screen closes first, then the list screen is told to refresh through the
     * POST_LIST_CHANGE bus event.
     */
    private val onPublishFinished = { it: Unit ->
        finish()
        //刷新列表
        LiveEventBus.get("POST_LIST_CHANGE", PublishEvent::class.java)
            .post(PublishEvent(true))
    }

    /**
     * A new OssUtil is built from the STS data each time credentials arrive. A null model is
     * ignored.
     */
    private val onOssModelReady = { ossModel: PostViewModel.OssModel? ->
        ossModel?.let {
            val ossUtil = OssUtil(
                this,
                it.aLiSTSData.sts_type,
                it.aLiSTSData.access_key_id,
                it.aLiSTSData.access_key_secret,
                it.aLiSTSData.security_token,
                it.aLiSTSData.endpoint,
                it.aLiSTSData.endpoint_accelerate,
                it.aLiSTSData.path,
                it.aLiSTSData.host
            )

            // Without a picture nothing is uploaded and only a toast is shown.
            if (it.pic != null) {
                with(it.aLiSTSData) {
                    ossUtil.uploadOss(
                        bucket,
                        it.pic!!.fileName,
                        it.pic!!.compressPath,
                        null,
                        UploadResultCallback(it, this@PostDetailActivity)
                    )
                }
            } else toast("图片资源缺失")
        }
    }

    private val onAtUsersLoaded = { data: ResponseData<ResponseList<AtItemResponse>> ->
        if (data.code == 0) {
            data.data?.let {
                AtUserListAdapter(userList).apply {
                    binding.recycleContentUser.adapter = this
                    setList(it.items)
                    setOnItemClickListener { adapter, _, position ->
                        val selected = adapter.data[position] as AtItemResponse

                        // A user counts as already mentioned only when both user_id and group_id
                        // match. The same user in another group can still be added.
                        if (users.any { selectUser ->
                                selectUser.user_id == selected.user_id &&
                                        selectUser.group_id == selected.group_id
                            }) {
                            return@setOnItemClickListener
                        }

                        // A pick with no typed search text is ignored, because there would be
                        // nothing to replace.
                        if (this@PostDetailActivity.searchContent.isBlank()) {
                            return@setOnItemClickListener
                        }
                        // The typed search text sits just before the cursor. For example, with the
                        // cursor at 10 and a search text of "ab", characters 8 to 10 are removed
                        // before the mention span goes in.
                        val selectionEnd: Int = binding.editChat.selectionEnd
                        var selectionStart: Int = selectionEnd - this@PostDetailActivity.searchContent.length
                        binding.editChat.text.delete(selectionStart, selectionEnd)

                        selectionStart = selectionEnd - this@PostDetailActivity.searchContent.length

                        //添加选中的用户，用于发表评论的参考
                        userList.add(selected)

                        (binding.editChat.text as SpannableStringBuilder).insert(
                            selectionStart,
                            noSelectMethod.newSpannable(selected)
                        ).append(" ")

                        //是否需要重置为空
                        searchContent = ""

                        // Emptying the adapter and hiding the list means an old result cannot be
                        // picked twice for the same search.
                        setList(null)

                        binding.recycleContentUser.visibility = View.GONE
                    }
                }
            }
        }
    }

    private val onCollectResult = { data: ResponseData<CollectResponse> ->
        data.also {
            if (it.code == 0) {
                data.data?.let {
                    // The local cache is updated from the response, so later toggles start from
                    // the server's favorites flag.
                    postCache.current_user_info.favorites = it.favorites
                    postCache.favorites.let { favoritesSize ->
                        val newFavoritesSize: Long = if (it.favorites == 1) {
                            toast(this@PostDetailActivity.getString(R.string.collect_success))
                            binding.imageCollect.setImageResource(R.mipmap.collect_icon)
                            favoritesSize + 1L
                        } else {
                            binding.imageCollect.setImageResource(R.mipmap.collect_icon_gray)
                            favoritesSize - 1L
                        }

                        // The count is clamped at zero. A post with 0 favorites that is
                        // uncollected gives -1, which is stored as 0.
                        if (newFavoritesSize < 0L) 0L else newFavoritesSize
                    }.also {
                        postCache.favorites = it
                        // A zero count shows the "collect" label instead of the number.
                        if (it > 0L) {
                            binding.textCollectCount.text = "$it"
                        } else {
                            binding.textCollectCount.text =
                                this@PostDetailActivity.getString(R.string.collect)
                        }
                    }
                }
            } else {
                toast(it.msg)
            }
        }
    }

    private val onInfoModelReady = { model: PostViewModel.InfoModel? ->
        model?.info?.data?.let {
            // An id of 0 means no upload credential has been issued yet. STS is requested with the
            // same picture, and the upload continues in onOssModelReady.
            if (it.id == 0L) {
                //表示还未申请到上传凭证，接下来去获取上传凭证
                this.model.getALiSTS(
                    OssType.OssPostImage.ossType,
                    model.pic
                )
            } else {
                // Only type 1 results with an image are forwarded as an image comment on
                // SEND_IMAGE_COMMENT. Other types are dropped.
                if (it.type == 1) {
                    if (it.info?.image != null) {
                        LiveEventBus.get("SEND_IMAGE_COMMENT", Image::class.java).post(
                            Image(
                                it.info!!.image!!.height,
                                it.info!!.image!!.size,
                                it.info!!.image!!.type,
                                it.info!!.image!!.url,
                                it.info!!.image!!.width,
                                it.info!!.image!!.hash_normal,
                                it.info!!.image!!.hash_compress,
                                it.info!!.image!!.resource_id
                            )
                        )
                    }
                }
            }
        }
    }

    private val onCollegeDetailOpened: (CollegeDetail) -> Unit = {
        val intent =
            Intent(this, ClassDetailActivity::class.java)
                .putExtra("college_id", collegeID)
                .putExtra("college_title", it.title)
        startActivity(intent)
    }

    private fun onSettingSaved(it: Unit) {
        toast("设置成功")
    }

    private val onEssenceMoved = { it: List<ClassModel>? ->
        toast("设置成功")
        // 精选设置成功
        LiveEventBus.get("POST_MOVE_SUCCESS", MoveEvent::class.java).post(
            MoveEvent(2, collegeID, postID, currentClass!!.index)
        )
        isBEssence = false
        if (!it.isNullOrEmpty()) {
            // isBEssence ends up true only when some returned class has index 2. It is reset to
            // false first, so an empty list clears it.
            it.forEach { classModel ->
                if (classModel.index == 2) {
                    isBEssence = true
                }
            }
        }
    }

    private val onRemovedFromClass = { it: Unit ->
        toast("移出成功")
    }

    private val onClassMoved = { it: List<ClassModel>? ->
        toast("移动成功")
        // 修改教室标识成功
        LiveEventBus.get("POST_MOVE_SUCCESS", MoveEvent::class.java).post(
            MoveEvent(1, collegeID, postID, currentClass!!.index)
        )
        if (!it.isNullOrEmpty()) {
            // Entries are checked in order, and the last one with index 1 or index 100 or more
            // becomes currentClass. If none match, the previous value stays.
            it.forEach { classModel ->
                if (classModel.index == 1) {
                    currentClass = classModel
                }
                if (classModel.index >= 100) {
                    currentClass = classModel
                }
            }
        }
    }

    private val onClassListLoaded: (ClassList) -> Unit = { list ->
        collegeDetailGroupChannelList = list.items
    }

    private fun onBannedChecked(model: BannedModel?) {
        // Only banned == 2 sets the flag. Other values, including null, leave isBanned as it was.
        if (model?.banned == 2) {
            isBanned = true
        }
    }
}
