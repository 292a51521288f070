/*
 * Builds a bottom sheet of post or comment actions from the operation layout. onCreate applies the
 * sheet style, then onCreateView inflates the binding and either dismisses a restored sheet at
 * once or calls initView. initView shows or hides the copy row, the delete row and the divider,
 * then wires the buttons. Each action button calls the callback first and then closes the sheet.
 */
package com.garrenia.yaya.ui.fragment.post.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogOperationBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom-sheet menu. isSelf shows delete, isImage hides copy, and operation receives TYPE_COPY or
 * TYPE_DELETE. The callback can't be saved with the sheet, so a sheet the system re-creates
 * (rotation, process restore) closes itself.
 */
class CommentDeleteDialogFragment(
    private val isSelf: Boolean = false,
    private val isImage: Boolean = false,
    private val operation: (Int) -> Unit = {},
) : BottomSheetDialogFragment() {

    companion object {
        const val TYPE_COPY = 1
        const val TYPE_DELETE = 2
    }

    private var _binding: DialogOperationBinding? = null
    // Throws if read before onCreateView has set _binding.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE,R.style.BottomSheetDialogBg)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = DialogOperationBinding.inflate(inflater, container, false)
        val view = binding.root
        // Returns the view without calling initView, so a restored sheet has no listeners while it
        // closes.
        if (savedInstanceState != null) return view.also { dismiss() }
        initView()
        return view
    }

    // The isImage branch runs second, so it alone decides the divider. With isSelf true and
    // isImage true, copy and divider are hidden while delete shows. With both false, the divider
    // shows while delete is hidden.
    private fun initView() {
        if (isSelf) {
            binding.viewSplit.visibility = View.VISIBLE
            binding.textDelete.visibility = View.VISIBLE
        } else {
            binding.viewSplit.visibility = View.GONE
            binding.textDelete.visibility = View.GONE
        }

        if (isImage) {
            binding.textCopy.visibility = View.GONE
            binding.viewSplit.visibility = View.GONE
        } else {
            binding.textCopy.visibility = View.VISIBLE
            binding.viewSplit.visibility = View.VISIBLE
        }
        // The callback runs before dismiss, so it still sees the sheet attached.
        binding.textCopy.setOnClickListener {
            operation(TYPE_COPY)
            dismiss()
        }
        binding.textDelete.setOnClickListener {
            operation(TYPE_DELETE)
            dismiss()
        }
        binding.textCancel.setOnClickListener {
            dismiss()
        }
    }
}
