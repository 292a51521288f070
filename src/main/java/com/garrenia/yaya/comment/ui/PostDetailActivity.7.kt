package com.garrenia.yaya.comment.ui

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.featurekt.bus.Bus
import com.bit.baselib.model.ContentType
import com.bit.baselib.model.PostCommentOutputModel
import com.bit.baselib.model.PostContentMediaModel
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPostDetailBinding
import com.effective.android.panel.PanelSwitchHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.comment.view.PostCommentView
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.ui.dialogfragment.ChooseClassDialogFragment
import com.garrenia.yaya.ui.fragment.login.LoginFragment
import com.garrenia.yaya.widget.MineMorePop

class PostDetailActivity : AppCompatActivity(), SettingsCallBacks,
    EmojiClickListener, ChooseClassDialogFragment.BackUpdateListener {
    private var position: Int = 0

    private val tag = PostDetailActivity::class.java.simpleName

    lateinit var binding: ActivityPostDetailBinding

    private var mHelper: PanelSwitchHelper? = null

    private var firstCommentID: Long = 0
    private var firstChildCommentID: Long = 0
    private var isSelf: Boolean = false
    private var isJoinCollege: Boolean = false
    private var isBEssence: Boolean = false

    private var fullItems: ArrayList<PostContentMediaModel> = ArrayList()
    private var allfullItems: ArrayList<PostContentMediaModel> = ArrayList()
    private var allFulls: String? = null
    private var fulls: String? = null
    private var mCurrentCommentType: Int = 0

    private var commentView: PostCommentView? = null
    private lateinit var postCache: PostOutputModel

    private fun showPostDetail(post: PostOutputModel) {
        // Type 2 is rich content built from text and media; type 3 is a link post that has its own
        // fragment and no title row.
        when (post.content.content_type) {
            2 -> {
                fullItems = post.content.rich.items as ArrayList<PostContentMediaModel>
                allfullItems.clear()
                // allfullItems is rebuilt from scratch on every call: public items first, then the
                // privacy items, so repeated refreshes don't duplicate entries.
                allfullItems.addAll(fullItems)
                allfullItems.addAll(post.content.rich_privacy?.items?: ArrayList<PostContentMediaModel>())
                allFulls = post.content.rich.full + "\n" + post.content.rich_privacy?.full
                fulls = post.content.rich.full.toString()
                // Private content is shown only to the author or to a user who has already liked
                // the post. Everyone else gets the public part and the llBgGood prompt.
                if (post.content.content_privacy == ContentType.CONTENT_PRIVACY.type) {
                    if(post.current_user_info.like == 1 || isSelf){
                        binding.llBgGood.visibility = View.GONE
                        if (post.content.rich.full != null)
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.postDetailContainer, PostDetailFragment(allFulls, allfullItems, null), "postdetail").commit()
                    }else{
                        binding.llBgGood.visibility = View.VISIBLE
                        if (post.content.rich.full != null)
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.postDetailContainer, PostDetailFragment(fulls, fullItems, null), "postdetail").commit()
                    }
                } else {
                    binding.llBgGood.visibility = View.GONE
                    if (post.content.rich.full != null) {
                        supportFragmentManager.beginTransaction().replace(R.id.postDetailContainer, PostDetailFragment(fulls, fullItems, null))
                            .commit()
                    }
                }
            }
            3 -> {
                binding.txtPostTitle.visibility = View.GONE
                supportFragmentManager.beginTransaction().replace(R.id.postDetailContainer, PostDetailLinkFragment(post)).commit()
            }
        }
    }

    private fun initLikeBtn(post: PostOutputModel) {
        binding.btnLikePostDetail.setProgress(if (post.current_user_info.like == 1) 1f else 0f)

        binding.btnLikePostDetail.setOnClickListener {
            val isLogin = MyMMKV.mmkv.decodeBool("isLogin", false)
            if (!isLogin) {
                val loginFragment = LoginFragment()
                loginFragment.show(supportFragmentManager, "login")
                return@setOnClickListener
            }
            // The current state is read from postCache at click time, not from the captured post.
            // Repeated taps therefore toggle from the latest state. In target, 1 means like and 2
            // means unlike.
            val isDiscoverTopicSelection = postCache.current_user_info.like
            val target =
                if (isDiscoverTopicSelection == 1) 2 else 1
            // A tap during the like animation is ignored, so no second request goes out while the
            // first is still playing.
            if (binding.btnLikePostDetail.isAnimating) return@setOnClickListener
            // The request runs asynchronously. The button, count and content below are updated at
            // once, before the server answers.
            getModel().likePost(target, post.id).observe(this) {
                Log.d(
                    tag,
                    "position is:" + position
                )
                LiveEventBus.get("like_observer", HashMap::class.java)
                    .post(
                        HashMap<Long, Int>().apply {
                            put(
                                post.id,
                                it.like
                            )
                        })
                // Liking a private post someone else wrote unlocks its hidden part. The detail is
                // fetched again so the full content can be shown.
                if (postCache.content.content_privacy == ContentType.CONTENT_PRIVACY.type) {
                    if(!isSelf && it.like == 1 ){
                        getModel().getPostDetail(getPostID())
                    }
                }
            }
            //取消点赞，动画进度回退，前端计数自减
            if (isDiscoverTopicSelection == 1) {
                binding.btnLikePostDetail.setProgress(0f)
                postCache.like -= 1
                // Unliking takes the private part away from a non-author straight away, by
                // swapping back to the public-only fragment.
                if (postCache.content.content_privacy == ContentType.CONTENT_PRIVACY.type) {
                    if(!isSelf ){
                        binding.llBgGood.visibility = View.VISIBLE
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.postDetailContainer,
                                PostDetailFragment(fulls, fullItems, null),
                                "postdetail"
                            ).commit()
                    }
                }
            }
            //点赞，动画进度到最后，前端计数自增
            if (isDiscoverTopicSelection != 1) {
                binding.btnLikePostDetail.playAnimation()
                postCache.like += 1
            }
            // The new state is stored so the next tap sends the opposite request.
            postCache.current_user_info.like = target
            // Counts above 9999 are capped as "9999+". Zero shows the label instead of a number,
            // so 10000 likes display as "9999+" and 0 shows "点赞".
            binding.txtLikeCountPostDetail.text = when {
                postCache.like > 9999 -> "9999+"
                postCache.like == 0 -> "点赞"
                else -> "${postCache.like}"
            }
        }
    }

    private fun initEditPostBtn(isSelf: Boolean, isDean: Boolean, isAdmin: Boolean, post:PostOutputModel) {
        binding.btnEditPost.visibility = View.VISIBLE
        binding.btnEditPost.setOnClickListener {
            if (isDean) {
                dataCollect1()
            }

            val pop = MineMorePop(this)
            pop.setArrowWidth(dp2px(5))
            pop.setArrowHeight(dp2px(6))
            pop.setArrowRadius(dp2px(3))
            pop.setBubbleBgColor(Color.WHITE)
            // What the menu offers depends on the role. Authors who are dean or admin get the
            // essence toggle. Plain authors lose the move-to-good button. Deans and admins on
            // others' posts lose edit and delete.
            if (isSelf && isDean) {
                // The change is queued with post so it runs on the popup view's message queue
                // after the current work, not right now.
                pop.post {
                    pop.showIsEssence(isBEssence)
                }
            }

            if (isSelf && !isDean && !isAdmin) {
                pop.post {
                    pop.hideMoveGoodBtn()
                }
            }

            if (isSelf && !isDean && isAdmin) {
                pop.post {
                    pop.showIsEssence(isBEssence)
                }
            }

            if (!isSelf && isDean) {
                pop.post {
                    pop.hideEditDeleteBtn(isBEssence)
                }
            }

            if (!isSelf && !isDean && isAdmin) {
                pop.post {
                    pop.hideEditDeleteBtn(isBEssence)
                }
            }

            pop.setOnClickEvent(EditPostOnClickEvent(post,pop, this, isDean))
            // The popup is anchored to the tapped button, shifted down 6dp, and destroyed on
            // dismiss. A fresh MineMorePop is built on each click.
            val p = XPopup.Builder(it.context)
                .isDestroyOnDismiss(true)
                .atView(it)
                .offsetY(dp2px(6))
                .asCustom(pop)
            p.show()
        }
    }

    data class BtnPublishState(
        var postPic: String?,
        var postText: String?,
        var btnEnable: Boolean
    )

    /**
     * Only one image can be picked. Gifs are allowed, and gif and webp are listed as types to skip
     * when cropping.
     */
    private fun selectPic() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(false)
            .isPageSyncAlbumCount(true)
            .setQueryFilterListener { selectPicFilter(it) }
            .setSelectionMode(1)
            .isDisplayTimeAxis(true)
            .isOnlyObtainSandboxDir(false)
            .isPageStrategy(true)
            .isOriginalControl(false)
            .isDisplayCamera(true)
            .setSkipCropMimeType(getNotSupportCrop().toString())
            .isWithSelectVideoImage(false) // 图片和视频是否可以同选
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(false)
            .isPreviewZoomEffect(true)
            .isPreviewImage(true) // 是否可以预览图片
            .isPreviewVideo(true) // 是否可以预览视频
            .isPreviewAudio(true)
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(1)
            .setMaxVideoSelectNum(1)
            .isGif(true)
            .forResult(MeOnResultCallbackListener())
    }

    private fun getNotSupportCrop(): Array<String> {
        return arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }

    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // An empty result posts no event.
            if (result.isEmpty()) return

            val sb = StringBuilder()
            for (media:LocalMedia in result) {

                // Audio entries never become part of the result.
                if (media.chooseModel == SelectMimeType.ofAudio()) {
                    continue
                } else {
                    // The compressed file is preferred, then the cropped file, then the original
                    // path. Null or empty paths are skipped.
                    val path = if (media.isCompressed) {
                        media.compressPath
                    } else if (media.isCut) {
                        media.cutPath
                    } else {
                        media.realPath
                    }
                    if (path != null) {
                        if (path.isNotEmpty()) {
                            sb.append("$path,")
                        }
                    }
                }
            }
            if (sb.isNotEmpty()) {
                // Paths are joined with a trailing comma, which is removed here. For example
                // "a,b," becomes "a,b". The event is posted only if at least one path survived.
                val path = sb.substring(0, sb.length - 1)
                Bus.post(SelectPicQrCodeEvent(path))
            }
        }

        override fun onCancel() {

        }
    }

    /**
     * The bottom bar is hidden while the input panel is open. The comment type is saved before the
     * keyboard opens, so the submit path can read it.
     */
    private fun showCommentPop(commentType: Int) {
        binding.bottomBarLayout.visibility = View.GONE
        mCurrentCommentType = commentType
        binding.panelSwitchLayout.visibility = View.VISIBLE
        mHelper?.toKeyboardState(true)
    }

    override fun onInputReplied(mentionUsers: HashMap<String,Long>,preContent: List<PreContent>, comment: String?) {
        commentView?.submit(mentionUsers,preContent, comment)
    }

    private fun initCommentView(post_owner_id: Long) {
        // The comment view is created only once. Later calls reload it with the new owner, post
        // and first-comment ids instead of building another one.
        if(commentView == null){
            commentView = PostCommentView(
                activity = this,
                postType = 2,
                objectID = this.getPostID(),
                postOwnerID = post_owner_id,
                current_first_comment_id = this.firstCommentID,
                current_first_child_comment_id = this.firstChildCommentID
            ).apply{
                setHelper(object:  PostCommentView.ICommentHelper{
                    // Comment clicks are intercepted whenever the user has not joined the college.
                    override fun interceptCommentClickEvent(): Boolean =  !isJoinCollege()

                })
            }}else{
            commentView!!.reload(post_owner_id, this.getPostID(), this.firstCommentID, this.firstChildCommentID)
        }

    }

    private fun insertNewMainComment(data: PostCommentOutputModel) {
        commentView?.insertNewMainComment(data)
    }

    private fun insertNewSecondComment(data: PostCommentOutputModel,position: Int) {
        commentView?.insertNewSecondComment(data,position)
    }

    override fun onNeedClassData(selectData: String?) {
        binding.ctgryZl.text = selectData
    }

    private fun setBottomSheetHeight() {
        // The height is computed inside post so both views are laid out first; read earlier, their
        // bottoms could still be 0. The sheet fills the space between the toolbar and the bottom
        // bar.
        binding.toolbar.post {
            var height = binding.bottomLinear.bottom- binding.toolbar.bottom
            binding.bottomSheet.layoutParams.height = height
        }
    }
}
