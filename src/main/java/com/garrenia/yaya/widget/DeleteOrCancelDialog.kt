/*
 * Centered popup that shows a message from the caller and reports the user's choice. Delete passes
 * true and Cancel passes false to allowAction, and each then dismisses.
 */
package com.garrenia.yaya.widget

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogDeleteOrCancleBinding
import com.lxj.xpopup.core.CenterPopupView

class DeleteOrCancelDialog (context: Context ,
    private val hintMessage: String ,
    private val allowAction: (allow: Boolean) -> Unit
): CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogDeleteOrCancleBinding>(popupImplView)
        binding?.apply {
            textMessage.text = hintMessage
            // The callback runs before dismiss is requested, so the caller has the answer before
            // closing begins.
            buttonCancel.setOnClickListener {
                allowAction.invoke(false)
                dismiss()
            }
            buttonDelete.setOnClickListener {
                allowAction.invoke(true)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
      return R.layout.dialog_delete_or_cancle
    }

}
