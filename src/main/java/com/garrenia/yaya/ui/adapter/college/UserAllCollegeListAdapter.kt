/*
 * Binds a user's colleges into rows showing title, member count, a preview of the latest post, an
 * owner tag and two avatars. The preview comes from latest_post content, and the owner tag
 * compares owner with the user_id stored in MMKV.
 */
package com.garrenia.yaya.ui.adapter.college

import android.widget.ImageView
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.PostContentModel
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserAllCollegeListAdapter : BaseQuickAdapter<CollegeDetail, BaseViewHolder>(R.layout.item_user_all_college_list) {
    override fun convert(holder: BaseViewHolder, item: CollegeDetail) {
        var content: PostContentModel? = item.latest_post?.content
        holder.setText(R.id.txtCollegeTitle2, item.title)
        holder.setText(R.id.txtUserCount2, item.user_count.toString() + " " + item.nickname)
        // Stays as this default when there is no latest post, or when its content_type matches
        // neither branch below.
        var str="无"
        if (content != null) {
            // A non-empty title wins; otherwise type 1 uses base.text and TYPE_RICH uses
            // rich.simple, either replaced by "[图片]" when empty.
            if (content.title != ""){
                str=content.title
            }else{
                if (content.content_type==1){
                    if (content.base.text==""){
                        str="[图片]"
                    }else{
                        str=content.base.text
                    }
                }
                if (content.content_type==PostContentModel.TYPE_RICH){
                    str=if (content.rich.simple==""){
                        "[图片]"
                    }else{
                        content.rich.simple
                    }

                }
            }
        }
        holder.setText(R.id.txtLatestPostTitle2, "最新：$str")
        // The tag is visible only when owner equals the stored user_id.
        holder.setVisible(R.id.tagCollegeOwner, item.owner == MyMMKV.mmkv.decodeLong("user_id"))

        // Both loads cross-fade over 500 ms and show a placeholder until the image arrives.
        Glide.with(context)
            .load(item.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .placeholder(R.drawable.photo_pic)
            .into(holder.getView<ImageView>(R.id.imgCollegeAvatarAll))
        Glide.with(context)
            .load(item.user?.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .placeholder(R.drawable.avatar)
            .into(holder.getView<ImageView>(R.id.imgUserAvatarCollegeAll))
    }

}
