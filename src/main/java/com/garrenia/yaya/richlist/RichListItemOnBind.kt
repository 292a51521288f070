/*
 * Fills one rich-list row from its HomeRichListItemModel: group header, title, text, one media
 * block picked by content_type, tags, and the like and comment counts. Each call first cancels any
 * link loading still running for that row view. Type 3 then starts a new load in the fragment's
 * lifecycleScope and records its Job in linkJobs. A slow load can therefore never write into a row
 * that has since been bound to another model. In the search list, posts with cover 1 show the
 * cover group in place of the content group.
 */
package com.garrenia.yaya.richlist

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.transform.RoundedCornersTransformation
import com.bit.baselib.dataCollect
import com.bit.baselib.model.CommonImageModel
import com.bit.baselib.model.HomeRichListItemModel
import com.garrenia.common.util.GlideUtil
import com.bit.baselib.utils.TimeUtils
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemRichBinding
import com.drake.brv.BindingAdapter
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.enum_.RichListType
import com.garrenia.yaya.search.SearchListActivity
import com.garrenia.yaya.utils.getNewParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.WeakHashMap

class RichListItemOnBind(private val fragment: RichListFragment) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    companion object {
        // The link loading started for each row, cancelled when that row is bound again; shared
        // because every bind makes a new instance of this class.
        private val linkJobs = WeakHashMap<View, Job>()

        /**
         * Logs a yf_tag_click event, then opens the search screen with the clicked label's
         * toString() as the query, so a null label searches for "null".
         */
        private fun onLabelClick(
            onBind: BindingAdapter.BindingViewHolder, view: TextView?, `object`: Any?, position: Int
        ) {
            val params = HashMap<String, Any>()
            params["yf_os_name"] = "Android"
            dataCollect("yf_tag_click", params)
            SearchListActivity.startActivity(onBind.context, `object`.toString())
        }
    }

    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        // Runs before anything else, so an earlier link load for this recycled view stops before
        // the row is refilled.
        linkJobs.remove(onBind.itemView)?.cancel()
        val model: HomeRichListItemModel = onBind.getModel()
        val binding = ItemRichBinding.bind(onBind.itemView)
        // Only like == 1 counts as liked; 2, null or a missing user info all show the animation at
        // its start frame.
        val isLike = if (model.post?.current_user_info?.like == 1) 1 else 0
        binding.likeLottie.progress = if (isLike == 1) 1f else 0f
        binding.collegeTitleTv.text = model.post?.group_info?.title ?: ""

        GlideUtil.load(
            onBind.context,
            model.post?.group_info?.avatar ?: "",
            binding.collegeAvatar,
            R.drawable.photo_pic,
            500
        )
        // A null title and an empty title both hide the view.
        binding.titleTv.visibility = if ((model.post?.content?.title ?: "") == "") View.GONE else View.VISIBLE
        binding.titleTv.text = model.post?.content?.title ?: ""

        if(fragment.type==RichListType.SEARCH.name){
            // A null cover is treated as 2, so only an explicit 1 swaps the content group for the
            // cover group.
            if ((model.post?.cover ?: 2) == 1) {
                binding.contentGroup.visibility = View.GONE
                binding.coverGroup.visibility = View.VISIBLE
            } else {
                binding.contentGroup.visibility = View.VISIBLE
                binding.coverGroup.visibility = View.GONE
            }
        }


        binding.contentTv.visibility =
            if (model.post?.content?.rich?.simple.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.contentTv.text = model.post?.content?.rich?.simple ?: ""

        when (model.post?.content?.content_type) {
            2 -> {
                binding.videoGroup.visibility = View.GONE
                binding.linkLayout.visibility = View.GONE
                binding.postsImg.visibility =
                    if (model.post?.content?.rich?.items.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The image grid and its padding and listener are only set up when there are
                // items; items without an image are skipped.
                if (!model.post?.content?.rich?.items.isNullOrEmpty()) {
                    //仅仅是展示图片
                    val imgList = ArrayList<CommonImageModel>()
                    model.post?.content?.rich?.items.let {
                        it?.forEach {
                            it.image?.let { imgList.add(it) }
                        }
                    }
                    binding.postsImg.setImagesData(imgList)
                    // With no title or text above the grid, it gets a 6dp top gap so it does not
                    // touch the header; otherwise the top padding is reset to 0 because recycled
                    // views keep the old value.
                    if (binding.contentTv.visibility == View.GONE && binding.titleTv.visibility == View.GONE) {
                        binding.postsImg.setPadding(
                            binding.postsImg.paddingLeft, (6).dp2px(),
                            binding.postsImg.paddingRight, 0
                        )
                    } else {
                        binding.postsImg.setPadding(
                            binding.postsImg.paddingLeft, 0,
                            binding.postsImg.paddingRight, 0
                        )
                    }


                    // The listener is given the whole model so a tapped image can be matched to
                    // this post.
                    binding.postsImg.setOnItemImageClickListener(
                        RichPostImageClickListener(
                            model
                        )
                    )
                }
            }

            3 -> {
                binding.postsImg.visibility = View.GONE
                binding.videoGroup.visibility = View.GONE
                binding.linkLayout.visibility = View.VISIBLE
                // The link description, image and play icon start hidden; RichLinkBinder is left
                // to show them once its load finishes.
                binding.txtLinkDesc.visibility = View.GONE
                binding.imgLinkContainer.visibility = View.GONE
                binding.imgPlay.visibility = View.GONE
                // The Job is stored under the row view so the next bind of this view can cancel it
                // at the top of invoke.
                linkJobs[onBind.itemView] = fragment.lifecycleScope.launch { RichLinkBinder(model, binding, fragment).bind() }
            }

            4 -> {
                binding.postsImg.visibility = View.GONE
                binding.videoGroup.visibility = View.VISIBLE
                binding.linkLayout.visibility = View.GONE
                // Duration is in seconds; a missing value shows as 0.
                binding.videoTimeTv.text =
                    TimeUtils.secondToTime(model.post?.content?.video?.video?.duration ?: 0)

                //展示视频的第一帧
                if (!model.post?.content?.video?.image.isNullOrEmpty()) {
                    model.post?.content?.video?.image?.let {
                        if (it.isNotEmpty()) {
                            binding.videoImg.layoutParams = getNewParams(
                                model.post?.content?.video?.image!![0],
                                binding.videoImg.layoutParams,
                                15
                            )
                            // Only the first image of the video is loaded, as its cover,
                            // cross-faded with 7dp rounded corners.
                            binding.videoImg.load(GlideUtil.getFormatImagePath(model.post?.content?.video?.image!![0].url)) {
                                crossfade(true)
                                transformations(
                                    RoundedCornersTransformation(7.dp2px().toFloat())
                                )
                            }
                        }
                    }
                }

            }
        }



        //标签
        if (model.post?.tag.isNullOrEmpty()) {
            binding.labels.visibility = View.GONE
        } else {
            binding.labels.visibility = View.VISIBLE
            binding.labels.setLabels(model.post?.tag)
            //非搜索页才响应标签点击
            if (fragment.type != RichListType.SEARCH.name) {
                binding.labels.setOnLabelClickListener { view: TextView?, any: Any?, position: Int ->
                    onLabelClick(
                        onBind,
                        view,
                        any,
                        position
                    )
                }
            }
        }
        val likeCount = model.post?.like ?: 0
        val commentCount = model.post?.comment_count ?: 0L


        // The count caps at 999: 1000 shows "999+", 0 shows the placeholder label, and 42 shows
        // "42".
        binding.likeCountTv.text = if (likeCount > 999) "999+" else if (likeCount == 0) "点赞" else "${likeCount}"
        // Uses the same rule as the like count; the 0 check converts the Long to Int first.
        binding.commentCountTv.text = if (commentCount > 999) "999+" else if (commentCount.toInt() == 0) "评论" else "${commentCount}"
    }
}
