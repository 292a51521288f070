/*
 * Bubble popup that lists edit, move, good, hint and delete actions; each tap calls the matching
 * OnClickEvent callback and then dismisses the popup. onCreate binds the views from pop_more and
 * wires their listeners, so every view field stays null until it has run. The remaining methods
 * only hide rows or set the good label, each inside a coroutine on the popup's lifecycle scope.
 */
package com.garrenia.yaya.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.pritelix.garrenia.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineMorePop(context: Context) : BubbleAttachPopupView(context) {

    /**
     * Only delete() lacks a default body, so every implementer must supply it; the other callbacks
     * are optional no-ops.
     */
    interface OnClickEvent {
        fun edit() {}

        fun move() {}

        fun good() {}

        fun delete()
        fun hint() {}
    }

    /**
     * Optional listener; when it is null, a tap on any row still dismisses the popup without
     * notifying anyone.
     */
    var onClickEvent: OnClickEvent? = null

    private var llEdit: LinearLayout? = null
    private var llMove: LinearLayout? = null
    private var llGood: LinearLayout? = null
    private var llHint: LinearLayout? = null
    private var tvDelete: TextView? = null

    /**
     * Unlike the other view fields this one is visible across the module, so callers there can
     * change the good label directly once onCreate has bound it.
     */
    internal var tvGood: TextView? = null
    private var view_hint: View? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_more
    }

    override fun onCreate() {
        super.onCreate()
        // Every row follows the same order: notify the listener first, then dismiss.
        llEdit = findViewById<LinearLayout>(R.id.llEdit).apply {
            setOnClickListener {
                onClickEvent?.edit()
                dismiss()
            }
        }

        llMove = findViewById<LinearLayout>(R.id.llMove).apply {
            setOnClickListener {
                onClickEvent?.move()
                dismiss()
            }
        }
        llGood = findViewById<LinearLayout>(R.id.llGood).apply {
            setOnClickListener {
                onClickEvent?.good()
                dismiss()
            }
        }
        llHint = findViewById<LinearLayout>(R.id.llHint).apply {
            setOnClickListener {
                onClickEvent?.hint()
                dismiss()
            }
        }

        tvDelete = findViewById<TextView>(R.id.textDetele).apply {
            setOnClickListener {
                onClickEvent?.delete()
                dismiss()
            }
        }
        tvGood = findViewById<TextView>(R.id.textGood)
        view_hint = findViewById<View>(R.id.view_hint)


        setBubbleRadius(36)
        setBubbleBgColor(Color.WHITE)

    }

    /**
     * 隐藏编辑，并按是否精华设置精华按钮文字
     */
    fun hideEditBtn(isBEssence: Boolean){
        // Posted to the main dispatcher, so the change runs after the current main-thread work; if
        // onCreate has not bound the views by then, the null-safe calls leave the layout
        // unchanged. For example, true shows goodcancel and false shows goodtake.
        lifecycleScope.launch(Dispatchers.Main) {
            llEdit?.visibility = View.GONE
            if (isBEssence){
                tvGood?.text =context.getString(R.string.goodcancel)
            }else{
                tvGood?.text =context.getString(R.string.goodtake)
            }
        }
    }

    fun showIsEssence(isBEssence: Boolean){
        lifecycleScope.launch(Dispatchers.Main) {
            if (isBEssence){
                tvGood?.text =context.getString(R.string.goodcancel)
            }else{
                tvGood?.text =context.getString(R.string.goodtake)
            }
        }
    }

    /**
     * 隐藏编辑和删除，并按是否精华设置精华按钮文字
     */
    fun hideEditDeleteBtn(isBEssence: Boolean){
        lifecycleScope.launch(Dispatchers.Main) {
            llEdit?.visibility = View.GONE
            tvDelete?.visibility = View.GONE
            // The view_hint view is hidden here, while the llHint row keeps its visibility.
            view_hint?.visibility = View.GONE

            if (isBEssence){
                tvGood?.text =context.getString(R.string.goodcancel)
            }else{
                tvGood?.text =context.getString(R.string.goodtake)
            }
        }
    }

    /**
     * 隐藏移动和精华
     */
    fun hideMoveGoodBtn(){
        // Nothing in this class sets a view back to visible, so rows hidden by these methods stay
        // hidden for this popup instance.
        lifecycleScope.launch(Dispatchers.Main) {
            llMove?.visibility = View.GONE
            llGood?.visibility = View.GONE
        }
    }

    /**
     * 隐藏编辑、移动和精华
     */
    fun hideEditMoveGoodBtn(){
        lifecycleScope.launch(Dispatchers.Main) {
            llEdit?.visibility = View.GONE
            llMove?.visibility = View.GONE
            llGood?.visibility = View.GONE
        }
    }

    /**
     * 隐藏移动、精华和提示
     */
    fun hideMoveGoodHintBtn(){
        lifecycleScope.launch(Dispatchers.Main) {
            llMove?.visibility = View.GONE
            llGood?.visibility = View.GONE
            llHint?.visibility = View.GONE
        }
    }
    /**
     * 隐藏编辑、移动、精华和提示
     */
    fun hideEditMoveGoodHintBtn(){
        lifecycleScope.launch(Dispatchers.Main) {
            llEdit?.visibility = View.GONE
            llMove?.visibility = View.GONE
            llGood?.visibility = View.GONE
            llHint?.visibility = View.GONE
        }
    }
}
