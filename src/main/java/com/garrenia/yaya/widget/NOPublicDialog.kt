/*
 * Centered popup built from dialog_nopublic through data binding; its cancel button reports false
 * to allowBack and then closes the dialog.
 */
package com.garrenia.yaya.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogNopublicBinding
import com.lxj.xpopup.core.CenterPopupView

class NOPublicDialog(context: Context, private val allowBack: (Boolean) -> Unit) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_nopublic
    }

    companion object {
        const val TYPE_NOPUBLIC = "TYPE_NOPUBLIC"
    }

    override fun onCreate() {
        super.onCreate()
        // The nullable binding is handled with let, so when it is null no listener is attached and
        // the buttons do nothing.
        val dataBinding: DialogNopublicBinding? = DataBindingUtil.bind(popupImplView)
        dataBinding?.let { binding ->
            binding.buttonCancel.setOnClickListener {
                allowBack(false)
                dismiss()
            }
            binding.buttonSure.setOnClickListener {

            }
        }
    }
}
