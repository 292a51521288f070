/*
 * A centered dialog with cancel and apply buttons. Either button calls the callback with an empty
 * string and then dismisses the dialog.
 */
package com.garrenia.yaya.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogCollagePrivateBinding
import com.lxj.xpopup.core.CenterPopupView

class ApplyInfoDialog(
    context: Context,
    private val allowBack: (manageAll: String) -> Unit,
) :
    CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogCollagePrivateBinding>(popupImplView)
        binding?.let {

            it.buttonCancel.setOnClickListener {
                // The callback runs before dismiss, while the dialog is still showing.
                allowBack.invoke("")
                dismiss()

            }


            it.buttonApply.setOnClickListener {

                allowBack.invoke("")
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_collage_private
    }
}
