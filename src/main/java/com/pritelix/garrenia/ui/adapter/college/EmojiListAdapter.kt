package com.pritelix.garrenia.ui.adapter.college

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrenia.common.model.EmojiBean
import com.bit.baselib.R

/** Grid of the built-in emoji; each cell shows the emoji's picture. */
class EmojiListAdapter : BaseQuickAdapter<EmojiBean, BaseViewHolder>(R.layout.item_emoji) {
    override fun convert(holder: BaseViewHolder, item: EmojiBean) {
        // Only the picture is bound; item.emojiRes must be a drawable resource ID.
        holder.setImageResource(R.id.emoji_img, item.emojiRes)
    }
}
