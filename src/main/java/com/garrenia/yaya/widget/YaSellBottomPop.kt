/*
 * Shows a bottom sheet with one item's picture, earning and number, plus an optional line about a
 * bonus chance, and lets the user type an amount on an on-screen digit keypad. onCreate must run
 * first: it binds every lateinit view that the keypad, the delete key and getMoney rely on. Keypad
 * taps append digits to moneyEdit and the delete key trims its last character. The sell button
 * only closes the sheet, and getMoney hands back the raw typed text.
 */
package com.garrenia.yaya.widget

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bit.baselib.ktx.ClickSpan
import com.bit.baselib.ktx.clicks
import com.pritelix.garrenia.R
import com.bumptech.glide.Glide
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.ruffian.library.widget.RTextView
import com.garrenia.yaya.utils.TextStrUtils
import com.garrenia.yaya.yashi.YaPackageFragment

class YaSellBottomPop(context: Context, val item: YaPackageFragment.YaPackageItemData) : BottomPopupView(context) {

    private lateinit var rv: RecyclerView
    private lateinit var moneyEdit: EditText
    private lateinit var delView: View
    private lateinit var sellTv: RTextView
    private lateinit var img: ImageView
    private lateinit var titleTv: TextView
    private lateinit var explainTv: TextView
    private lateinit var yaNoTv: TextView

    override fun getImplLayoutId(): Int =
        R.layout.pop_sell_ya

    /**
     * Views are bound before initRv and onClick, because both attach handlers to these lateinit
     * fields.
     */
    override fun onCreate() {
        super.onCreate()
        rv = findViewById(R.id.numRv)
        moneyEdit = findViewById(R.id.moneyEdit)
        delView = findViewById(R.id.delView)
        sellTv = findViewById(R.id.sellTv)
        img = findViewById(R.id.img)
        titleTv = findViewById(R.id.titleTv)
        explainTv = findViewById(R.id.explainTv)
        yaNoTv = findViewById(R.id.yaNoTv)
        Glide.with(context).load(item.item?.sku_info?.info?.duck?.media_avatar?.image?.url)
            .into(img)
        // A null anywhere in the chain gives 0, so the title then reads "0".
        val earn = item.item?.sku_info?.info?.duck?.earn ?: 0
        titleTv.text = earn.toString()
        yaNoTv.text = "NO." + item.item?.id
        // Visibility and the let block below test the same chain, so the line is shown only when
        // its text is filled in.
        explainTv.visibility =
            if (item.item?.info?.duck?.attributes?.getOrNull(0)?.critical_strike?.probability != null) View.VISIBLE else View.GONE
        item.item?.info?.duck?.attributes?.getOrNull(0)?.critical_strike?.probability?.let {
            val probability =
                item.item?.info?.duck?.attributes?.get(0)?.critical_strike?.probability
            val probabilityStr = TextStrUtils.getProbability(probability)
            // For example, earn 5 gives 500, and both the probability text and "500" get highlight
            // spans whose click handlers do nothing.
            val moneyNum = earn * 100
            val content = "有${probabilityStr}概率额外获得${moneyNum}鸭币"
            explainTv.text = content
            explainTv.clicks(
                content,
                true,
                ClickSpan(context.getColor(R.color.color_ffb850), probabilityStr) {},
                ClickSpan(context.getColor(R.color.color_ffb850), "${moneyNum}") {})
        }
        initRv()
        onClick()
    }

    private fun onClick() {
        delView.setOnClickListener {
            val str = moneyEdit.text.toString()
            if (str.isEmpty()) return@setOnClickListener
            // The empty check above keeps substring from receiving length -1.
            val newNum = str.substring(0, str.length - 1)
            moneyEdit.isFocusable = true
            moneyEdit.setText(newNum)
            moneyEdit.setSelection(newNum.length)
        }
        sellTv.setOnClickListener {
            // Dismissing does not read the amount; that is left to getMoney.
            dismiss()
        }
    }

    private fun initRv() {
        rv.grid(3).setup {
            addType<String>(R.layout.item_num)
            onBind {
                val data = _data as? String ?: return@onBind
                findView<TextView>(R.id.numTv).text = data
            }
            onClick(R.id.item) {
                val data = _data as? String ?: return@onClick
                // input is limited to 5 characters
                if (moneyEdit.text.toString().length >= 5) return@onClick
                // Appending "1" to "123" gives "1234". A blank key appends nothing but still
                // resets the text and the cursor.
                val num = moneyEdit.text.toString() + data
                moneyEdit.isFocusable = true
                moneyEdit.setText(num)
                moneyEdit.setSelection(num.length)
            }
        }.models = getData()
    }

    // keypad keys: 1-9, then an empty key, 0 and another empty key
    private fun getData(): MutableList<String> {
        // Keys 10 and 12 become blank cells and 11 becomes "0", so 12 cells fill four rows of
        // three.
        val data = mutableListOf<String>()
        for (i in 1..12) {
            when (i) {
                11 -> data.add("0")
                10, 12 -> data.add("")
                else -> data.add("$i")
            }
        }
        return data
    }

    /**
     * Returns the unparsed text, which may be empty, and throws if called before onCreate has
     * bound moneyEdit.
     */
    fun getMoney(): String {
        return moneyEdit.text.toString()
    }
}
