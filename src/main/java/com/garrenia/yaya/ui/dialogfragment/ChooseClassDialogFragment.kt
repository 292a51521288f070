/*
 * Bottom sheet that lists classes for the user to pick one and hands the choice back to the host
 * activity. initView filters the passed list into mCollegeDetailGroupChannelList, builds the
 * adapter and preselects currentClass. initData then wires the two buttons, and wires row taps to
 * the adapter's selPos. Confirming passes the selected ClassModel to the host through
 * BackUpdateListener, which onAttach takes from the context.
 */
package com.garrenia.yaya.ui.dialogfragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bit.baselib.model.ClassModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogChooseClassBinding
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrenia.yaya.ui.adapter.clazz.ChooseClassAdapter

/**
 * 功能：选择班级
 * The classes are not saved with the sheet, so a sheet the system re-creates (rotation, process
 * restore) closes itself.
 */
class ChooseClassDialogFragment(
    val currentClass: ClassModel = ClassModel(),
    private var CollegeDetailGroupChannelList: MutableList<ClassModel>? = java.util.ArrayList(),
    private var CollegeTitle: String = "",
    private val operation: (() -> Unit)? = null,
) : BottomSheetDialogFragment() {
    /**
     * Filtered list shown by the adapter; selPos indexes this list, not the one passed to the
     * constructor.
     */
    private val mCollegeDetailGroupChannelList = ArrayList<ClassModel>()

    private var chooseClassAdapter: ChooseClassAdapter? = null
    private var backUpdateListener: BackUpdateListener? = null
    private var _binding: DialogChooseClassBinding? = null
    private val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogBg)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement BackUpdateListener, or this cast throws
        // ClassCastException; onDetach clears the reference again.
        backUpdateListener = context as BackUpdateListener
    }

    override fun onDetach() {
        super.onDetach()
        backUpdateListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogChooseClassBinding.inflate(inflater, container, false)
        val root: View = binding.root
        if (savedInstanceState != null) return root.also { dismiss() }
        // initView must run first, because initData dereferences chooseClassAdapter with !! and
        // only initView creates it.
        initView()
        initData()
        initObserve()
        return root
    }

    private fun initObserve() {

    }

    private fun initData() {
        binding.cancelTv.setOnClickListener {
            dismiss()
        }
        binding.updateTv.setOnClickListener {
            chooseClassAdapter!!.let {
                // selPos is still -1 when currentClass was not found and no row was tapped; then
                // only a toast shows, and the dismiss below still closes the sheet.
                if (it.selPos == -1) {
                    ToastUtils.showShort("你还未选中数据")
                } else {
                    backUpdateListener?.setSelectClass(it.data[it.selPos])
                }
            }
            dismiss()
        }
        chooseClassAdapter!!.setOnItemClickListener { _, _, pos ->
            chooseClassAdapter!!.let {
                // A tap moves the single selection, and redrawing every row clears the highlight
                // from the row selected before.
                it.selPos = pos
                it.notifyDataSetChanged()
            }
        }
    }

    private fun initView() {
        binding.chooseTitle.text = "选择班级"

        // Keep every class except those whose index is 2
        for (i in 0 until CollegeDetailGroupChannelList!!.size) {
            if (CollegeDetailGroupChannelList!![i].index != 2) {
                mCollegeDetailGroupChannelList.add(CollegeDetailGroupChannelList!![i])
            }
        }

        chooseClassAdapter = ChooseClassAdapter(
            CollegeTitle
        ).apply {
            setList(mCollegeDetailGroupChannelList)
            binding.rvClass.layoutManager = LinearLayoutManager(requireContext())
            binding.rvClass.adapter = this
            // indexOf returns -1 when no filtered element equals currentClass, for example when
            // currentClass had index 2 and was filtered out, so the sheet opens with nothing
            // selected.
            selPos = mCollegeDetailGroupChannelList.indexOf(currentClass)
            notifyDataSetChanged()
        }
    }


    interface BackUpdateListener {
        fun setSelectClass(clazz: ClassModel)
    }

}
