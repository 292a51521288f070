package com.garrenia.yaya.richlist

import com.bit.baselib.model.HomeRichListItemModel
import com.bit.baselib.utils.MyMMKV
import com.drake.brv.BindingAdapter

 /**
  * Click handler for rich-list items; differs from RichListClickDetailsOne by passing 2 to
  * toDetails and by skipping dataCollect before the group lookup.
  */
 class RichListClickDetailsTwo(private val outer: RichListFragment) :
     Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
     override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
         val mode = p1.getModel<HomeRichListItemModel>()

         // Posts from type-3 groups need a login; anyone but the author is sent to the group detail
         if (mode.post?.group_info?.group_type == 3) {
             if (!MyMMKV.getMmkv().decodeBool("isLogin", false)) {
                 outer.toLogin()
             } else {
                 val ymHost = mode.post?.user_id
                 // Defaults to 0L when no id is stored, so a post whose user_id is null never
                 // counts as the user's own.
                 val userId = MyMMKV.getMmkv().decodeLong("user_id", 0L)
                 if (ymHost == userId) {
                     outer.dataCollect(clickType = 1)
                     outer.toDetails(mode, p1.getModelPosition(), 2)
                 }else {
                     // The !! throws if a type-3 group has no code.
                     outer.getCollegeDetailByCode(
                         mode.post?.group_info?.code!!, mode.id, 1
                     )
                 }
             }
         } else {
             outer.dataCollect(clickType = 1)
             outer.toDetails(mode, p1.getModelPosition(), 2)
         }
     }
 }
