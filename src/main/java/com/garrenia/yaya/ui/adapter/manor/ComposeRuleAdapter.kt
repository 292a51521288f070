/*
 * Shows each compose rule as one line of text, turning every highlight string into a colored span
 * over the rule's content. convert first builds one ClickSpan per highlight, then passes one to
 * four of them to clicks. With zero highlights, or more than four, the content is shown as plain
 * text.
 */
package com.garrenia.yaya.ui.adapter.manor

import com.bit.baselib.ktx.ClickSpan
import com.bit.baselib.ktx.clicks
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemSimpleTextBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drabevo.graphql.queries.YayaComposeRuleInfoQuery

class ComposeRuleAdapter(var size:Int?=0): BaseQuickAdapter<YayaComposeRuleInfoQuery.Rule_list, BaseViewHolder>(R.layout.item_simple_text) {

        override fun convert(holder: BaseViewHolder, item: YayaComposeRuleInfoQuery.Rule_list) {
            val viewBinding = ItemSimpleTextBinding.bind(holder.itemView)
            // Spans are built in the same order as item.highlight, and a null entry throws at s!!.
            val list= mutableListOf<ClickSpan>()
            (item.highlight as MutableList<String?>).forEach { s ->
                val clickSpan= ClickSpan(context.getColor(R.color.zi),s!!) {

                }
                list.add(clickSpan)
            }
            // clicks takes the spans as varargs, so up to four highlights are passed explicitly
            when(list.size){
                1->{
                    // content!! throws if content is null whenever the rule has one to four
                    // highlights.
                    viewBinding.txtname.clicks(
                        item.content!!,true,
                        list[0])
                }
                2->{
                    viewBinding.txtname.clicks(
                        item.content!!,true,
                        list[0],list[1])
                }
                3->{
                    viewBinding.txtname.clicks(
                        item.content!!,true,
                        list[0],list[1],list[2])
                }
                4->{
                    viewBinding.txtname.clicks(
                        item.content!!,true,
                        list[0],list[1],list[2],list[3])
                }
                else->{
                    // A rule with five highlights, for example, falls through to here, so none of
                    // its highlights is styled.
                    viewBinding.txtname.text=item.content
                }
            }

     }
}
