/*
 * A centered XPopup dialog that offers an app update. When the update is forced, the close button
 * is hidden, so the update text is the only action. Tapping that text runs the optional callback
 * but leaves the dialog open.
 */
package com.garrenia.yaya.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogAppUpdateBinding
import com.lxj.xpopup.core.CenterPopupView

class AppUpdateDialog(
    context: Context,
    private val forceUpdate: Boolean = false,
    private val dataBack: (() -> Unit)?,
) :
    CenterPopupView(context) {
    var binding: DialogAppUpdateBinding? = null
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.let {
            if (forceUpdate) {
                it.imageClose.visibility = View.GONE
            } else {
                it.imageClose.visibility = View.VISIBLE
            }
            it.textUpdate.setOnClickListener {
                dataBack?.invoke()
            }

            it.imageClose.setOnClickListener {
                // Closing only dismisses the dialog and never runs the callback.
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_app_update
    }
}
