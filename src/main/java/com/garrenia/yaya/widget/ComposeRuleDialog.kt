/*
 * Shows a centered popup that lists compose rules from a query result, under a title and above one
 * button. onCreate copies each rule into ruleList, gives that list to a ComposeRuleAdapter in a
 * vertical RecyclerView, and wires the button to store a flag, report true through the optional
 * callback and close.
 */
package com.garrenia.yaya.widget

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogYayacomposeRuleBinding
import com.lxj.xpopup.core.CenterPopupView
import com.drabevo.graphql.queries.YayaComposeRuleInfoQuery
import com.garrenia.yaya.ui.adapter.manor.ComposeRuleAdapter

class ComposeRuleDialog(
    context: Context,
    val yayaComposeRuleInfo: YayaComposeRuleInfoQuery.YayaComposeRuleInfo,
    private val dataBack: ((allow: Boolean) -> Unit)?
) : CenterPopupView(context) {
    var binding :DialogYayacomposeRuleBinding?=null
    private var composeRuleAdapter: ComposeRuleAdapter?=null
    var ruleList:ArrayList<YayaComposeRuleInfoQuery.Rule_list> = arrayListOf()

    override fun onCreate() {
        super.onCreate()
        val binding = DialogYayacomposeRuleBinding.bind(popupImplView)

        ruleList= arrayListOf()
        // A null rule_list leaves ruleList empty, while a null entry still adds a Rule_list whose
        // content, highlight and id are all null.
        yayaComposeRuleInfo.rule_list?.forEach{
            ruleList.add(YayaComposeRuleInfoQuery.Rule_list(it?.content,it?.highlight,it?.id))
        }
        composeRuleAdapter= ComposeRuleAdapter()
        val rv = binding.rvRuleContent
        composeRuleAdapter!!.setList(ruleList)
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = composeRuleAdapter
        binding.ruleTitle.text=yayaComposeRuleInfo.title
        binding.ruleBtn.text=yayaComposeRuleInfo.button_title
        binding.ruleBtn.setOnClickListener {
            // The flag is written as true before the callback runs, so code reached from the
            // callback already reads it as set.
            MyMMKV.mmkv.encode("IS_KNOW_COMPOSE_RULE",true)
            dataBack?.invoke(true)
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_yayacompose_rule
    }



}
