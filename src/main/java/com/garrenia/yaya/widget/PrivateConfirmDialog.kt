/*
 * Shows a centered confirmation popup inflated from dialog_collage_private and reports the user's
 * choice through allowBack: true for the apply button, false for cancel. Each button logs the
 * click with Tracker, then calls back, then dismisses the popup.
 */
package com.garrenia.yaya.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogCollagePrivateBinding
import com.bytedance.applog.tracker.Tracker
import com.lxj.xpopup.core.CenterPopupView

class PrivateConfirmDialog(context: Context,
                           private val allowBack: (state:Boolean)->Unit,
):CenterPopupView(context){



    override fun getImplLayoutId(): Int {
        return R.layout.dialog_collage_private
    }

    override fun onCreate() {
        super.onCreate()
        // If bind yields null, no listeners are attached and neither button ever calls allowBack.
        DataBindingUtil.bind<DialogCollagePrivateBinding>(popupImplView)?.apply {
            buttonCancel.setOnClickListener {
                Tracker.onClick(it)
                allowBack(false)
                dismiss()
            }
            buttonApply.setOnClickListener {
                Tracker.onClick(it)
                allowBack(true)
                dismiss()
            }
        }
    }
}
