/*
 * Binds each ItemDuck into an item_manor_duck row. It loads the avatar through Glide, shows the
 * number and the earn value, adds a highlighted critical-strike line, and sets a state button
 * whose text, colours and enabled flags come from adapter-wide state. Callers set that state
 * through the setters; the setters do not refresh the list, so rows change only when the adapter
 * rebinds them. The button is decided in layers. First the choose mode sets it. Then, outside mode
 * 0, an override applies to the working duck. Last come overrides for ducks in the chosen list, so
 * a later block wins over an earlier one.
 */
package com.garrenia.yaya.ui.adapter.manor

import android.view.View
import com.bit.baselib.ktx.ClickSpan
import com.bit.baselib.ktx.clicks
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemManorDuckBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrenia.yaya.model.blind.EarnResponse
import com.garrenia.yaya.model.blind.ItemDuck
import com.garrenia.yaya.utils.TextStrUtils

//庄园鸭仔库
class ManorDuckAdapter : BaseQuickAdapter<ItemDuck, BaseViewHolder>(R.layout.item_manor_duck) {
    /**
     * Held for the hosting screen and set through setClickLisener.
     */
    private var clickChooseLisener: OnClickChooseLisener? = null

    /**
     * The duck currently assigned to work. When it is null in mode 0, every row gets the enabled
     * go-for-work button.
     */
    private var workDuck: EarnResponse? = null

    /**
     * Only stores the value; the caller must notify the adapter so that visible rows are bound
     * again with it.
     */
    fun setWorkDuck(workDuck: EarnResponse?) {
        this.workDuck = workDuck
    }

    //0 工作状态，1 任意选择，2/3/4 按品质选择
    private var intChoose: Int? = 0

    /**
     * Values 0 to 4 each have a branch in convert. Null or any other value matches none, so the
     * button keeps whatever the reused view last showed.
     */
    fun setState(chooseState: Int?) {
        intChoose = chooseState
    }

    private var itemDuck1: ItemDuck? = null

    fun setChoose1(item1: ItemDuck?) {
        itemDuck1 = item1
    }

    private var itemDuck2: ItemDuck? = null

    fun setChoose2(item2: ItemDuck?) {
        itemDuck2 = item2
    }


    /**
     * convert acts on this list only when it holds one or two ducks. An empty list, a null list or
     * a larger list marks no row as chosen.
     */
    private var chooseDuck: List<ItemDuck>? = arrayListOf()

    fun setChooseList(itemLists: List<ItemDuck>?) {
        chooseDuck = itemLists
    }

    fun setClickLisener(clickLisener: OnClickChooseLisener) {
        clickChooseLisener = clickLisener
    }

    /**
     * Runs for every bind of a reused view, so each visual property that some path sets must be
     * set again or reset on the others.
     */
    override fun convert(holder: BaseViewHolder, item: ItemDuck) {
        // Binds to the already inflated row view rather than inflating a new one.
        var binding = ItemManorDuckBinding.bind(holder.itemView)
        // The url is reached through safe calls, so a duck without an avatar gives a null load and
        // the placeholder stays. Loaded images fade in over 500 ms.
        Glide.with(context).load(item.sku_info.info.duck?.media_avatar?.image?.url)
            .transition(DrawableTransitionOptions.withCrossFade(500)).placeholder(R.drawable.photo_pic).into(binding.imageDuck)
        // For example, item_id 12 shows as "NO.12".
        binding.textDuckNo.text = "NO." + item.item_id
        // Earn and quality are read from spu_info, while attributes come from item_info.
        binding.textCoinDesc.text = item.spu_info.info.duck.earn.toString()
        // Reset on every bind; the working and chosen branches below turn it back on for the rows
        // that need it.
        binding.imageWorking.visibility = View.GONE
        var attr = item.item_info.info.duck?.attributes
        // The bonus shown in the critical-strike line is earn times 100; an earn of 3 displays
        // 300.
        var coin2 = item.spu_info.info.duck.earn * 100
        var str: String
        // The line appears only when the first attribute has a critical_strike; every other case
        // hides it.
        if (!attr.isNullOrEmpty()) {
            // Only the first attribute is read.
            if (attr!![0].critical_strike != null) {
                //暴击
                var probabily: Float? = attr!![0].critical_strike.probability.toFloat()
                // The formatted probability and coin2 appear both inside str and as ClickSpan
                // targets. Those two substrings are therefore drawn in colour_ffb850 within the
                // sentence.
                str = "有" + TextStrUtils.getProbability(probabily) + "概率额外获得" + coin2 + "鸭币"
                binding.textDuckProbabily.visibility = View.VISIBLE
                binding.textDuckProbabily.text = str
                binding.textDuckProbabily.let {
                    it.clicks(
                        str, true, ClickSpan(
                            context.getColor(R.color.color_ffb850),
                            TextStrUtils.getProbability(probabily)) {

                            }, ClickSpan(context.getColor(R.color.color_ffb850), "" + coin2) {

                        }
                    )
                }
            } else {
                // Hidden explicitly so that a reused row does not keep the line of a duck shown
                // before.
                binding.textDuckProbabily.visibility = View.GONE
            }
        } else {
            binding.textDuckProbabily.visibility = View.GONE
        }
        // Mode 0 is the work view: the button sends a duck to work, stops it or collects coins.
        if (intChoose == 0) {
            //workDuck 工作状态的鸭子，如果为null 则可以选择其他的鸭子选择
            if (workDuck == null) {
                //可选择另外一只鸭子作为工作鸭
                binding.textState.text = context.getString(R.string.go_for_work)
                // With no working duck, every row is offered as a work candidate.
                binding.textState.setTextColor(context.getColor(android.R.color.white))
                binding.textState.setBackgroundResource(R.drawable.shaper_bd98f5_15)
                binding.textState.isEnabled = true
                binding.textState.isClickable = true
            } else {//只要进来就只显示 一只鸭子作为工作鸭
                // Always true here, since this is the else of the null check above.
                if (workDuck != null) {


                    // Only the row matching the working duck gets a button that follows
                    // work_status; all other rows are greyed out below.
                    if (item.item_id == workDuck!!.item_id) {    //工作的鸭子为此鸭子，
                        // A work_status outside 1 to 4 matches no branch and leaves the button as
                        // the reused view had it.
                        when (workDuck!!.work_status) {
                            1 -> {   //工作中 显示停工 按钮
                                // Status 1 turns the button into rest, with the light purple style
                                // and the working icon.
                                binding.textState.text = context.getString(R.string.rest)
                                binding.imageWorking.visibility = View.VISIBLE
                                binding.imageWorking.setImageResource(R.mipmap.working_icon)
                                binding.textState.setTextColor(context.getColor(R.color.color_BD98F5))
                                binding.textState.setBackgroundResource(R.drawable.shaper_1abd98f5_15)
                                binding.textState.isEnabled = true
                                binding.textState.isClickable = true

                            }
                            2 -> {   // 停工

                                // Statuses 2 and 3 both show a greyed, disabled go-for-work
                                // button.
                                binding.textState.text = context.getString(R.string.go_for_work)
                                binding.textState.setTextColor(context.getColor(android.R.color.white))
                                binding.textState.setBackgroundResource(R.drawable.shaper_f1f1f1_15)
                                binding.textState.isEnabled = false
                                binding.textState.isClickable = false
                            }
                            3 -> {      // 未开始
                                binding.textState.text = context.getString(R.string.go_for_work)
                                binding.textState.setTextColor(context.getColor(android.R.color.white))
                                binding.textState.setBackgroundResource(R.drawable.shaper_f1f1f1_15)
                                binding.textState.isEnabled = false
                                binding.textState.isClickable = false
                            }
                            4 -> {     //已完成 可以结束工作
                                // Status 4 enables get_coin, so the finished duck's earnings can
                                // be collected.
                                binding.textState.text = context.getString(R.string.get_coin)
                                binding.textState.setTextColor(context.getColor(android.R.color.white))
                                binding.textState.setBackgroundResource(R.drawable.shaper_bd98f5_15)
                                binding.textState.isEnabled = true
                                binding.textState.isClickable = true
                            }
                        }


                    } else {
                        // While one duck is assigned, no other duck can be sent to work.
                        binding.textState.text = context.getString(R.string.go_for_work)
                        binding.textState.setTextColor(context.getColor(android.R.color.white))
                        binding.textState.setBackgroundResource(R.drawable.shaper_f1f1f1_15)
                        binding.textState.isEnabled = false
                        binding.textState.isClickable = false
                    }
                }
            }
        } else if (intChoose != null && intChoose == 1) {
            // Mode 1 makes every duck selectable, whatever its quality.
            binding.textState.text = context.getString(R.string.go_for_choose)
            binding.textState.setTextColor(context.getColor(android.R.color.white))
            binding.textState.setBackgroundResource(R.drawable.shaper_bd98f5_15)
            binding.textState.isEnabled = true
            binding.textState.isClickable = true
        } else if (intChoose != null && intChoose == 2) {
            // Mode 2 enables only quality 1. For example, a quality 2 duck gets the grey, disabled
            // style.
            if (item.spu_info.info.duck.quality == 1) {
                binding.textState.text = context.getString(R.string.go_for_choose)
                binding.textState.setTextColor(context.getColor(android.R.color.white))
                binding.textState.setBackgroundResource(R.drawable.shaper_bd98f5_15)
                binding.textState.isEnabled = true
                binding.textState.isClickable = true
            } else {
                binding.textState.text = context.getString(R.string.go_for_choose)
                binding.textState.setTextColor(context.getColor(android.R.color.white))
                binding.textState.setBackgroundResource(R.drawable.shaper_f1f1f1_15)
                binding.textState.isEnabled = false
                binding.textState.isClickable = false
            }
        } else if (intChoose != null && intChoose == 3) {
            //2 是白银,3是黄金，
            if (item.spu_info.info.duck.quality == 2) {
                // Mode 3 enables only quality 2 ducks, and every other quality is disabled.
                binding.textState.text = context.getString(R.string.go_for_choose)
                binding.textState.setTextColor(context.getColor(android.R.color.white))
                binding.textState.setBackgroundResource(R.drawable.shaper_bd98f5_15)
                binding.textState.isEnabled = true
                binding.textState.isClickable = true
            } else {
                binding.textState.text = context.getString(R.string.go_for_choose)
                binding.textState.setTextColor(context.getColor(android.R.color.white))
                binding.textState.setBackgroundResource(R.drawable.shaper_f1f1f1_15)
                binding.textState.isEnabled = false
                binding.textState.isClickable = false
            }
        } else if (intChoose != null && intChoose == 4) {
            //如果鸭子不是黄金的，则不能选择对战
            if (item.spu_info.info.duck.quality == 3) {
                // Mode 4 enables only quality 3 ducks.
                binding.textState.text = context.getString(R.string.go_for_choose)
                binding.textState.setTextColor(context.getColor(android.R.color.white))
                binding.textState.setBackgroundResource(R.drawable.shaper_bd98f5_15)
                binding.textState.isEnabled = true
                binding.textState.isClickable = true
            } else {
                binding.textState.text = context.getString(R.string.go_for_choose)
                binding.textState.setTextColor(context.getColor(android.R.color.white))
                binding.textState.setBackgroundResource(R.drawable.shaper_f1f1f1_15)
                binding.textState.isEnabled = false
                binding.textState.isClickable = false
            }
        }

        //工作中或已完成的鸭子不能被选择
        if (workDuck != null && workDuck!!.item_id == item.item_id) {
            // In every mode but 0, the working duck is disabled when its status is 1 or 4,
            // whatever quality rule enabled it above. Statuses 2 and 3 keep the mode's result.
            if (intChoose != null && intChoose == 0) {
            } else {
                if (workDuck?.work_status == 1 || workDuck?.work_status == 4) {
                    binding.textState.text = context.getString(R.string.go_for_choose)
                    binding.textState.setTextColor(context.getColor(android.R.color.white))
                    binding.textState.setBackgroundResource(R.drawable.shaper_f1f1f1_15)
                    binding.textState.isEnabled = false
                    binding.textState.isClickable = false
                }
            }
        }


        //已经选择的 显示选中
        if (chooseDuck != null) {
            // With one duck chosen, its row shows cancel and the chosen icon. Other rows keep the
            // result from above, so a second duck can still be picked.
            if (chooseDuck!!.size == 1) {
                // Mode 0 ignores the chosen list entirely.
                if (intChoose == 0) {
                } else {
                    // Duplicates are matched by item_id, not by object identity.
                    if (chooseDuck!![0].item_id == item.item_id) {
                        binding.textState.text = context.getString(R.string.go_for_cancel)
                        binding.imageWorking.visibility = View.VISIBLE
                        binding.imageWorking.setImageResource(R.mipmap.choosed_icon)
                        binding.textState.setTextColor(context.getColor(R.color.color_BD98F5))
                        binding.textState.setBackgroundResource(R.drawable.shaper_1abd98f5_15)
                        binding.textState.isEnabled = true
                        binding.textState.isClickable = true
                    }
                }
            }
        }
        if (chooseDuck != null) {
            // With two ducks chosen, both rows show cancel and every other row is disabled, so at
            // most two appear chosen. For example, with chosen ids 5 and 9, row 7 gets the grey,
            // disabled go_for_choose button.
            if (chooseDuck!!.size == 2) {
                if (intChoose == 0) {
                } else {
                    if (chooseDuck!![0].item_id == item.item_id || chooseDuck!![1].item_id == item.item_id) {
                        binding.textState.text = context.getString(R.string.go_for_cancel)
                        binding.imageWorking.visibility = View.VISIBLE
                        binding.imageWorking.setImageResource(R.mipmap.choosed_icon)
                        binding.textState.setTextColor(context.getColor(R.color.color_BD98F5))
                        binding.textState.setBackgroundResource(R.drawable.shaper_1abd98f5_15)
                        binding.textState.isEnabled = true
                        binding.textState.isClickable = true
                    } else {
                        binding.textState.text = context.getString(R.string.go_for_choose)
                        // Hidden here as well, since this row is not one of the two chosen ducks.
                        binding.imageWorking.visibility = View.GONE
                        binding.textState.setTextColor(context.getColor(android.R.color.white))
                        binding.textState.setBackgroundResource(R.drawable.shaper_f1f1f1_15)
                        binding.textState.isEnabled = false
                        binding.textState.isClickable = false
                    }
                }
            }
        }
    }

    /**
     * A callback with no arguments for the hosting screen to implement and pass to
     * setClickLisener.
     */
    interface OnClickChooseLisener {
        fun onClickChoose()
    }
}
