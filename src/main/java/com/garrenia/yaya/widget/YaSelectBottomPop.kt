/*
 * Bottom popup for filtering by one of three fixed tags and a price range. The label listener
 * keeps the chosen tag in spuType, and getSelect reads the price fields on demand. The buttons
 * only dismiss, so callers must call getSelect themselves, after onCreate has run.
 */
package com.garrenia.yaya.widget

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.pritelix.garrenia.R
import com.bytedance.applog.tracker.Tracker
import com.lxj.xpopup.core.BottomPopupView
import com.garrenia.yaya.ui.view.LabelsView

class YaSelectBottomPop(context: Context) : BottomPopupView(context) {
    /**
     * 0 means no tag is selected.
     */
    var spuType = 0
    private val yaTagList = ArrayList<YaTag>()

    data class YaTag(val spuType: Int, val name: String)

    data class SelectData(
        val spuType: Int, val startPrice: String? = null, val endPrice: String? = null
    )

    override fun onCreate() {
        super.onCreate()
        // The tags are appended on each onCreate, so a second call on this instance would list
        // them twice.
        yaTagList.add(YaTag(1, "白色"))
        yaTagList.add(YaTag(2, "绿色"))
        yaTagList.add(YaTag(3, "蓝色"))
        findViewById<LabelsView>(R.id.yaLevelLabel).setLabels<YaTag>(yaTagList) { _, _, label ->
            label.name
        }
        findViewById<LabelsView>(R.id.yaLevelLabel).setOnLabelSelectChangeListener { _, _, isSelect, position ->
            spuType = if (isSelect) {
                yaTagList[position].spuType
            } else {
                0
            }
        }
        findViewById<TextView>(R.id.cancelTv).setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }
        findViewById<TextView>(R.id.confirmTv).setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }
        findViewById<ImageView>(R.id.delImg).setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }
    }

    fun getSelect(): SelectData {
        // The prices are returned as unparsed text, so checking them is left to the caller.
        val minPrice = findViewById<EditText>(R.id.minPriceEdit).text.toString()
        val maxPrice = findViewById<EditText>(R.id.maxPriceEdit).text.toString()
        return SelectData(spuType, minPrice, maxPrice)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_ya_select_bottom
    }
}
