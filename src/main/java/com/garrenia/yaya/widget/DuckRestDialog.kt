/*
 * Centered yes/no popup whose heading and description come from string resources chosen by the
 * title argument. That argument is a mode key, not displayed text. Apply reports true and Cancel
 * reports false through allowAction before closing.
 */
package com.garrenia.yaya.widget

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogDuckRestBinding
import com.lxj.xpopup.core.CenterPopupView

class DuckRestDialog (context: Context,
                      private val title: String,
                      private val allowAction: (allow: Boolean) -> Unit
) : CenterPopupView(context) {

    /**
     * Mode keys accepted as title; callers pass one of these to pick the rest texts or the compose
     * texts.
     */
    companion object{
        const val TYPE_REST = "TYPE_REST"
        const val TYPE_COMPOSE = "TYPE_COMPOSE"
    }
    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogDuckRestBinding>(popupImplView)
        // Any other title sets no text, so both views keep what the layout defines; for example,
        // TYPE_COMPOSE picks the compose_reset strings.
        if (title == TYPE_REST) {
            binding?.textInvite?.text = context.resources.getString(R.string.duck_rest_title)
            binding?.textInvitedes?.text = context.resources.getString(R.string.duck_rest_des)
        }else if(title == TYPE_COMPOSE){
            binding?.textInvite?.text = context.resources.getString(R.string.compose_reset_title)
            binding?.textInvitedes?.text = context.resources.getString(R.string.compose_reset_des)
        }
        binding?.apply {
            buttonCancel.setOnClickListener {
                allowAction.invoke(false)
                dismiss()
            }
            buttonApply.setOnClickListener {
                allowAction.invoke(true)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_duck_rest
    }

}
