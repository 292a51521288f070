package com.pritelix.garrenia.ui.adapter.college

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrenia.common.model.EmojiBean
import com.bit.baselib.R

/** Grid of the duck ("yaya") stickers; each cell shows the sticker's picture. */
class YayaListAdapter : BaseQuickAdapter<EmojiBean, BaseViewHolder>(R.layout.item_yaya_emoji) {
    override fun convert(holder: BaseViewHolder, item: EmojiBean) {
        // Uses item_yaya_emoji but the same emoji_img view ID as the emoji grid.
        holder.setImageResource(R.id.emoji_img, item.emojiRes)
    }
}
