/*
 * Shows users that can be mentioned, each with avatar, class title badge, optional college avatar
 * and nickname; rows whose user and group both appear in the separate users list get a selected
 * mark.
 */
package com.garrenia.yaya.ui.adapter.college

import android.view.View
import com.bit.baselib.model.AtItemResponse
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemAtUserListBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrenia.yaya.utils.setUserImageClassTitle

class AtUserListAdapter(val users : List<AtItemResponse>) :
    BaseQuickAdapter<AtItemResponse, BaseViewHolder>(R.layout.item_at_user_list) {
    override fun convert(holder: BaseViewHolder, data: AtItemResponse) {
        ItemAtUserListBinding.bind(holder.itemView).apply {
            // Scans all of users for a match on both user_id and group_id, so the same user in
            // another group stays unmarked; the cost grows with the size of users for every bound
            // row.
            var select = false
            users.forEach {
                if (it.user_id==data.user_id&&it.group_id==data.group_id){
                    select=true
                }
            }

            if (select){
                imageSelected.visibility = View.VISIBLE
            }else{
                imageSelected.visibility = View.GONE
            }
            setUserImageClassTitle(imageClass, data.user_class_title_type)
            Glide.with(context).load(data.user_avatar)
                .placeholder(R.drawable.avatar).into(imgUserAvatarAt)
            // Hidden when group_avatar is null or empty; the load below still runs.
            imgCollegeAvatarAt.visibility = if (data.group_avatar.isNullOrEmpty()){
                View.GONE
            }else{
                View.VISIBLE
            }
            Glide.with(context).load(data.group_avatar)
                .placeholder(R.drawable.avatar).into(imgCollegeAvatarAt)
            textView.text=data.user_nickname
        }
    }
}
