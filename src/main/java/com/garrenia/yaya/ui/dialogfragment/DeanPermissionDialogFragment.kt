/*
 * Bottom sheet of dean actions: each of its five rows reports one TYPE_ code through operation and
 * then closes the sheet. Only the hint row depends on the flags passed in.
 */
package com.garrenia.yaya.ui.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogMoveGoodBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 功能：院长权限
 * The callback can't be saved with the sheet, so a sheet the system re-creates (rotation, process
 * restore) closes itself.
 */
class DeanPermissionDialogFragment(
    private val isSelf: Boolean = false,
    private val isDean: Boolean = false,
    private val operation: (Int) -> Unit = {},
) :
    BottomSheetDialogFragment() {

    // Values handed to operation, one per row; the caller receives only this number, so each code
    // must stay distinct.
    companion object {
        const val TYPE_EDIT = 1
        const val TYPE_MOVE = 2
        const val TYPE_GOOD = 3
        const val TYPE_HINT = 4
        const val TYPE_DELETE = 5
    }

    private var _binding: DialogMoveGoodBinding? = null
    private val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogBg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogMoveGoodBinding.inflate(inflater, container, false)
        val root: View = binding.root
        if (savedInstanceState != null) return root.also { dismiss() }
        initView()
        return root
    }

    private fun initView() {
        // The hint row shows when either isDean or isSelf is true and is GONE only when both are
        // false; for example, isDean=false with isSelf=true still shows it.
        if (isDean || isSelf) {
            binding.llHint.visibility = View.VISIBLE
        } else {
            binding.llHint.visibility = View.GONE
        }
        binding.textEdit.setOnClickListener {
            // The callback runs before dismiss, so it fires while the sheet is still shown; if it
            // throws, the sheet stays open. Every row follows this order.
            operation(TYPE_EDIT)
            this.dismiss()
        }
        binding.textMove.setOnClickListener {
            operation(TYPE_MOVE)

            this.dismiss()
        }
        binding.textgood.setOnClickListener {
            operation(TYPE_GOOD)
            this.dismiss()
        }
        binding.textHint.setOnClickListener {
            operation(TYPE_HINT)
            this.dismiss()
        }

        binding.textDelete.setOnClickListener {
            operation(TYPE_DELETE)
            this.dismiss()
        }
    }


}
