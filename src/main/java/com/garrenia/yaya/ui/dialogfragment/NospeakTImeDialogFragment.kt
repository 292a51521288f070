/*
 * Shows a bottom sheet listing mute-duration options and reports the one the user picks to the
 * host. The host context must implement BackUpdateListener; it is captured in onAttach and cleared
 * in onDetach. onCreateView calls initView, which builds the list adapter, before initData, which
 * wires the buttons and row clicks that read the adapter's selPos. That call order must stay,
 * because initData dereferences the adapter with !!.
 */
package com.garrenia.yaya.ui.dialogfragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogChooseClassBinding
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drabevo.graphql.queries.MuteOptionsInfoQuery
import com.garrenia.yaya.ui.adapter.clazz.ChooseNospeakTimeAdapter

/**
 * The option list passed here is handed to the adapter through setList in initView.
 */
class NospeakTImeDialogFragment(private var NospeakTimeList: MutableList<MuteOptionsInfoQuery.Item> = mutableListOf()):BottomSheetDialogFragment() {

    private var _binding: DialogChooseClassBinding? = null

    private val binding get() = _binding!!

    private var chooseTimeAdapter: ChooseNospeakTimeAdapter? = null

    private var backUpdateListener:BackUpdateListener?=null

    /**
     * Callback the host receives; setSelectTime gets the chosen option item.
     */
    interface BackUpdateListener {
        fun setSelectTime(item:MuteOptionsInfoQuery.Item?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogBg)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the attaching context does not implement
        // BackUpdateListener.
        backUpdateListener = context as BackUpdateListener
    }

    override fun onDetach() {
        super.onDetach()
        backUpdateListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogChooseClassBinding.inflate(inflater, container, false)
        val root: View = binding.root

        initView()
        initData()
        initObserve()
        return root
    }

    private fun initData() {
        binding.cancelTv.setOnClickListener {
            dismiss()
        }
        binding.updateTv.setOnClickListener {
            // A selPos of -1 means no row has been picked, so only a toast is shown; in both
            // branches the sheet is dismissed afterwards.
            if(chooseTimeAdapter!!.selPos==-1){
                ToastUtils.showShort("你还未选中数据")
            }else{
                backUpdateListener?.setSelectTime(chooseTimeAdapter!!.data[chooseTimeAdapter!!.selPos])
            }

            dismiss()
        }
        chooseTimeAdapter!!.setOnItemClickListener { _, _, position ->
            chooseTimeAdapter!!.selPos=position
            chooseTimeAdapter!!.notifyDataSetChanged()
        }
    }

    private fun initView() {
        binding.chooseTitle.text="选择禁言时间"
        chooseTimeAdapter = ChooseNospeakTimeAdapter()
        binding.rvClass.apply {
            chooseTimeAdapter!!.setList(NospeakTimeList)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = chooseTimeAdapter
        }
    }

    private fun initObserve() {
    }
}
