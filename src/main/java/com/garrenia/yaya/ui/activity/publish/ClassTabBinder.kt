/*
 * Binds one class tab in a list. It sets the tab's title and padding, asks the activity to set
 * bold text by selection and position, and takes a background shape from the activity keyed by
 * position and selection.
 */
package com.garrenia.yaya.ui.activity.publish

import android.graphics.drawable.Drawable

import com.bit.baselib.model.ClassModel
import com.pritelix.garrenia.databinding.ItemClassTabBinding
import com.drake.brv.BindingAdapter

internal class ClassTabBinder(
  private val activity: PublishRichActivity
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
  override fun invoke(holder: BindingAdapter.BindingViewHolder) {
    // Items without a ClassModel are skipped.
    val model = holder.getModelOrNull<ClassModel>() ?: return

    val binding = ItemClassTabBinding.bind(holder.itemView)
    binding.tabNameTv.text = model.title
    binding.tabNameTv.setPadding(30, 3, 30, 3)
    activity.setTextBold(binding.tabNameTv, model.isSelect, holder.modelPosition)
    // Positions 0 to 2 map to shape codes 2 to 7, with the selected state taking the even code;
    // for example, position 1 unselected uses 5. Later positions keep whatever background the view
    // already has.
    when (holder.modelPosition) {
      0 -> {
        if (model.isSelect) {
          binding.item.background =
            activity.setShapeBg(2) as Drawable?
        } else {
          binding.item.background =
            activity.setShapeBg(3) as Drawable?
        }
      }

      1 -> {
        if (model.isSelect) {
          binding.item.background =
            activity.setShapeBg(4) as Drawable?
        } else {
          binding.item.background =
            activity.setShapeBg(5) as Drawable?
        }
      }

      2 -> {
        if (model.isSelect) {
          binding.item.background =
            activity.setShapeBg(6) as Drawable?
        } else {
          binding.item.background =
            activity.setShapeBg(7) as Drawable?
        }
      }
    }
  }
}
