/*
 * Handles a tap on a rich-list row by reading the bound HomeRichListItemModel and sending it
 * through the fragment to login, to the post details or to a group lookup by code. Login state and
 * user id come from MMKV on each tap. The click type recorded before each call tells the two paths
 * apart: 1 for details, 3 for the group lookup.
 */
package com.garrenia.yaya.richlist

import com.bit.baselib.model.HomeRichListItemModel
import com.bit.baselib.utils.MyMMKV
import com.drake.brv.BindingAdapter

/**
 * Click handler for rich-list items; passes 1 to toDetails, where RichListCommentClick passes
 * 2.
 */
class RichListItemClick(private val outer: RichListFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
     override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
         // The cast inside getModel requires the adapter to bind HomeRichListItemModel at this
         // position.
         val model = holder.getModel<HomeRichListItemModel>()

         // Posts from type-3 groups need a login; anyone but the author is sent to the group detail
         if (model.post?.group_info?.group_type == 3) {

             // Without a stored login flag the default false applies, so the tap leads only to the
             // login screen.
             if (!MyMMKV.getMmkv().decodeBool("isLogin", false)) {
                 outer.toLogin()
             } else {
                 val ymHost = model.post?.user_id
                 // Missing id reads as 0L; a null post user_id never equals it, so that post takes
                 // the group-detail path.
                 val userId = MyMMKV.getMmkv().decodeLong("user_id", 0L)
                 if (ymHost == userId) {
                     outer.dataCollect(clickType = 1)
                     // The holder's model position is passed along with the model so that the
                     // fragment can identify the row.
                     outer.toDetails(model, holder.getModelPosition(), 1)
                 }else {
                     // Only this handler records type 3 before the group lookup; the !! below
                     // throws if the group has no code.
                     outer.dataCollect(clickType = 3)
                     outer.getCollegeDetailByCode(
                         model.post?.group_info?.code!!,
                         model.id, 1
                     )
                 }
             }
         } else {
             // Posts outside type-3 groups, including those with a null post or group info, skip
             // the login check entirely.
             outer.dataCollect(clickType = 1)
             outer.toDetails(model, holder.getModelPosition(), 1)
         }
     }
 }
