/*
 * Bottom sheet offering copy, delete and cancel for a comment. A tap on copy or delete passes
 * TYPE_COPY or TYPE_DELETE to the caller's operation lambda and then closes the sheet, while
 * cancel only closes it. isSelf decides whether delete is shown and isImage whether copy is shown.
 * Views come from a binding inflated in onCreateView.
 */
package com.garrenia.yaya.comment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogOperationBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Constructor arguments are not kept in the arguments bundle (the callback can't be), so a sheet
 * the system re-creates (rotation, process restore) closes itself.
 */
class CommentDeleteDialogFragment(
    private val isSelf: Boolean = false,
    private val isImage: Boolean = false,
    private val operation: (Int) -> Unit = {}
) : BottomSheetDialogFragment() {
    private var _binding: DialogOperationBinding? = null
    // Throws if read before onCreateView sets _binding.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the app's bottom-sheet background style, and setStyle has to run before the
        // dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogBg)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogOperationBinding.inflate(inflater, container, false)
        val root: LinearLayout = binding.root
        // The root is returned without initView, so no listeners are wired to the default
        // arguments.
        if (savedInstanceState != null) return root.also { dismiss() }
        initView()
        return root
    }

    private fun initView() {


        if (isSelf) {
            binding.viewSplit.visibility = View.VISIBLE
            binding.textDelete.visibility = View.VISIBLE
        } else {
            binding.viewSplit.visibility = View.GONE
            binding.textDelete.visibility = View.GONE
        }

        // This block runs after the isSelf block and overwrites viewSplit, so the divider follows
        // isImage alone: isSelf true with isImage true hides it, and isSelf false with isImage
        // false shows it.
        if (isImage) {
            // image 不支持复制
            binding.textCopy.visibility = View.GONE
            binding.viewSplit.visibility = View.GONE
        } else {
            binding.textCopy.visibility = View.VISIBLE
            binding.viewSplit.visibility = View.VISIBLE
        }
        //复制
        binding.textCopy.setOnClickListener {
            operation(TYPE_COPY)
            dismiss()
        }
        //删除
        binding.textDelete.setOnClickListener {
            operation(TYPE_DELETE)
            dismiss()
        }
        //取消
        binding.textCancel.setOnClickListener {
            dismiss()
        }

    }


    companion object {
        //复制
        const val TYPE_COPY = 1

        //删除
        const val TYPE_DELETE = 2

    }
}
