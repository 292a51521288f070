/*
 * Shows a centered popup that either reports too few coins with one button or asks the user to
 * confirm spending a price on a named item with two buttons. The mode is fixed by type at
 * construction. onCreate binds the layout given by getImplLayoutId, sets visibility and text, and
 * wires every button to report a boolean through allowBack and then dismiss.
 */
package com.garrenia.yaya.widget

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogYashiBuyBinding
import com.lxj.xpopup.core.CenterPopupView
import com.garrenia.common.util.SpanUtil

class YashiBuyDialog(
    context: Context, private val type: Int,
    private val name: String? = null,
    private val price: Long? = null,
    private val allowBack: (Boolean) -> Unit
) : CenterPopupView(context) {

    /**
     * Gives the price segment the R.color.zi color with no underline. onClick does nothing, so the
     * span only styles text.
     */
    private val clickableSpan = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = context.resources.getColor(R.color.zi)
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            return
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogYashiBuyBinding>(popupImplView)
        // When bind returns null, no text or listeners are set.
        binding?.apply {
            // type 1: not enough coins, single button; type 2: purchase confirmation
            if (type == 1) {
                buttonApply.visibility = View.GONE
                buttonCancel.visibility = View.GONE
                centerButtonApply.visibility = View.VISIBLE
                textInvite.text = "鸭币不足"
            } else if (type == 2) {
                buttonApply.visibility = View.VISIBLE
                buttonCancel.visibility = View.VISIBLE
                centerButtonApply.visibility = View.GONE
                val util = SpanUtil(textInvite)
                // With price 30, the middle segment reads "30鸭币" in the span color. A null price
                // or name prints as "null".
                textInvite.text =
                    util.append("是否消耗").append("${price}鸭币").setClickSpan(clickableSpan)
                        .append("购买$name").create()
            }

            buttonCancel.setOnClickListener {
                allowBack(false)
                dismiss()
            }
            buttonApply.setOnClickListener {
                allowBack(true)
                dismiss()
            }
            // This button also reports false, so only buttonApply in type 2 yields true.
            centerButtonApply.setOnClickListener {
                allowBack(false)
                dismiss()
            }

        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_yashi_buy
    }
}
