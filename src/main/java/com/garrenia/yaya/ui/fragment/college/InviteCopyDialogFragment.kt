/*
 * Shows an invite code and copies it to the clipboard when the copy text is tapped. The code goes
 * into the arguments at construction and is read back from them on each use. The copy action
 * copies, confirms with a toast, and closes the sheet; cancel only closes it.
 */
package com.garrenia.yaya.ui.fragment.college

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogCollageInviteBinding
import com.blankj.utilcode.util.ClipboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.luck.picture.lib.utils.ToastUtils

/**
 * Bottom sheet that shows an invite code and copies it to the clipboard. The code is kept in the
 * arguments, so a sheet the system re-creates (rotation, process restore) shows the same code.
 */
class InviteCopyDialogFragment(inviteCode: String = "") :
    BottomSheetDialogFragment() {
    /**
     * Setting the arguments at construction comes before the fragment is added, which setArguments
     * requires.
     */
    init { arguments = Bundle().apply { putString("inviteCode", inviteCode) } }
    /**
     * Read fresh on each access; a missing key gives "".
     */
    private val inviteCode: String get() = requireArguments().getString("inviteCode", "")

    private var _binding: DialogCollageInviteBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogBg)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCollageInviteBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root

        initView()

        return root
    }

    private fun initView() {
        // An empty code leaves the text the layout already has.
        if (inviteCode.isNotEmpty()) {
            binding.textCode.text = inviteCode
        }

        binding.textCopy.setOnClickListener {
            // Copies the arguments value, so an empty code copies an empty string.
            ClipboardUtils.copyText(inviteCode)
            ToastUtils.showToast(it.context, "邀请码已经复制到剪切板")
            dismiss()
        }

        binding.textCancel.setOnClickListener {
            dismiss()
        }

    }

}
