package com.garrenia.yaya.richlist

import android.content.Context
import android.widget.ImageView
import cc.shinichi.library.ImagePreview
import com.bit.baselib.model.HomeRichListItemModel
import com.pritelix.garrenia.ui.view.MultiImageView

class RichPostImageClickListener(private val data: HomeRichListItemModel) :
    MultiImageView.OnItemImageClickListener {
    override fun onItemImageClick(
        context: Context?,
        imageView: ImageView?,
        index: Int,
        list: MutableList<String>?
    ) {
        // Preview uses the images of the rich items, not the list passed in; items without an
        // image are left out as in the grid, so indexes stay aligned with the clicked index.
        // Throws if the rich items list is null.
        val imageList: MutableList<String> =
            data.post?.content?.rich?.items!!.mapNotNull { it.image }.map { it.url ?: "" }
                .toMutableList()
        ImagePreview.instance
            .setContext(context!!)
            .setIndex(index)
            .setEnableDragClose(true)
            .setImageList(imageList)
            .start()
    }
}
