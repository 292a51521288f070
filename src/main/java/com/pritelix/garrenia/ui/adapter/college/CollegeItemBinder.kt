/*
 * Binds college details to a view-binding row used inside a multi-type binder adapter. It shows
 * the college title, the college avatar and the avatar of the college's user. Tapping a row opens
 * the college detail screen for that college's id.
 */
package com.pritelix.garrenia.ui.adapter.college

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemUserCollegeBinding
import com.bit.baselib.model.CollegeDetail
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.yaya.college.CollegeDetailActivity

class CollegeItemBinder : QuickViewBindingItemBinder<CollegeDetail, ItemUserCollegeBinding>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemUserCollegeBinding {
        // The binding is inflated without attaching to the parent, because the RecyclerView
        // attaches item views itself.
        return ItemUserCollegeBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<ItemUserCollegeBinding>, data: CollegeDetail) {
        holder.viewBinding.txtCollegeTitle.text = data.title

        // Glide loads the college avatar with a 500 ms cross-fade and photo_pic as the
        // placeholder.
        Glide.with(context)
            .load(data.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .placeholder(R.drawable.photo_pic)
            .into(holder.getView<ImageView>(R.id.imgCollegeAvatar))

        // The second image uses the college's user avatar with the avatar placeholder. A null user
        // makes the model null.
        Glide.with(context)
            .load(data.user?.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .placeholder(R.drawable.avatar)
            .into(holder.getView<ImageView>(R.id.imgUserCollegeUserAvatar))
    }

    /**
     * The whole row opens the detail activity with data.id, and view and position are not used.
     */
    override fun onClick(holder: BinderVBHolder<ItemUserCollegeBinding>, view: View, data: CollegeDetail, position: Int) {
        CollegeDetailActivity.startActivity(context, data.id)
    }
}
