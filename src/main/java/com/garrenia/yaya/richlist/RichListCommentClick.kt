/*
 * Routes a tap on a rich-list row through the fragment: to login, to the post details after
 * recording a click, or to a group lookup by code. The login flag and user id are read from MMKV
 * on every tap, so a login made elsewhere takes effect on the next tap.
 */
package com.garrenia.yaya.richlist

import com.bit.baselib.model.HomeRichListItemModel
import com.bit.baselib.utils.MyMMKV
import com.drake.brv.BindingAdapter

 /**
  * Click handler for rich-list items; differs from RichListItemClick by passing 2 to
  * toDetails and by skipping dataCollect before the group lookup.
  */
 class RichListCommentClick(private val outer: RichListFragment) :
     Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
     override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
         // getModel casts the bound item, so the adapter must bind a HomeRichListItemModel at this
         // position.
         val model = holder.getModel<HomeRichListItemModel>()

         // Posts from type-3 groups need a login; anyone but the author is sent to the group detail
         if (model.post?.group_info?.group_type == 3) {
             // A missing login flag reads as false and leads to the login screen.
             if (!MyMMKV.getMmkv().decodeBool("isLogin", false)) {
                 outer.toLogin()
             } else {
                 val ymHost = model.post?.user_id
                 // Defaults to 0L when no id is stored, so a post whose user_id is null never
                 // counts as the user's own.
                 val userId = MyMMKV.getMmkv().decodeLong("user_id", 0L)
                 // Both sides are compared as nullable Longs, so a null user_id never equals the
                 // stored id.
                 if (ymHost == userId) {
                     // A click of type 1 is recorded before every details call in this handler.
                     outer.dataCollect(clickType = 1)
                     outer.toDetails(model, holder.getModelPosition(), 2)
                 }else {
                     // The !! throws if a type-3 group has no code.
                     outer.getCollegeDetailByCode(
                         model.post?.group_info?.code!!, model.id, 1
                     )
                 }
             }
         } else {
             // Rows from any other group type, or with no group info at all, open the details
             // directly without a login check.
             outer.dataCollect(clickType = 1)
             outer.toDetails(model, holder.getModelPosition(), 2)
         }
     }
 }
