/*
 * Handles a tap on a rich-list row by flipping the post's like state. A user who is not logged in
 * is sent to login, and nothing else happens. The tap is also ignored for search rows with cover
 * 1, and while the like animation is still playing. After that, the request goes to the view model
 * and the model and row are updated right away. For example, a liked post with 5 likes sends 2,
 * drops to 4 and resets the animation.
 */
package com.garrenia.yaya.richlist

import com.bit.baselib.model.HomeRichListItemModel
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.databinding.ItemRichBinding
import com.drake.brv.BindingAdapter
import com.garrenia.yaya.enum_.RichListType

class RichListItemOnClick(private val fragment: RichListFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        if (!MyMMKV.mmkv.decodeBool("isLogin",false)) {
            fragment.toLogin()
            return
        }
        val model: HomeRichListItemModel = onClick.getModel()
        val binding = ItemRichBinding.bind(onClick.itemView)
        if(fragment.type==RichListType.SEARCH.name&&(model.post?.cover?:2)==1){
            return
        }

        // Taps during the animation are dropped, so fast repeated taps cannot send several
        // requests.
        if(binding.likeLottie.isAnimating){
            return
        }
        val post = model.post
        val userInfo = post?.current_user_info

        if (post != null && userInfo != null) {
            val like = userInfo.like
            // The action sent is the opposite of the current state: 1 = like, 2 = unlike.
            fragment.vm.postRichLike(if (like == 1) 2 else 1, model.id)

            userInfo.like = if (like == 1) 2 else 1
            if(like==1){
                model.post!!.like =post.like-1
                model.post!!.current_user_info?.like=2
                binding.likeLottie.progress = 0f

            }else{
                model.post!!.like =post.like+1
                model.post!!.current_user_info?.like=1
                binding.likeLottie.playAnimation()

            }
            val likeCount = post.like
            binding.likeCountTv.text = if (likeCount > 999) "999+" else if (likeCount == 0) "点赞" else "${likeCount}"
    }

    }
}
