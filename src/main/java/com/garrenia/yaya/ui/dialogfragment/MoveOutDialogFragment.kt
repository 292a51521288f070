/*
 * Bottom sheet of actions on a group member: each row reports TYPE_NOSPEAK, TYPE_MOVEOUT or
 * TYPE_ADMIN through operation and then closes the sheet. targetIsAdmin sets the admin row's
 * wording, and isDean decides whether that row appears at all.
 */
package com.garrenia.yaya.ui.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogMoveoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 功能：禁言、移出、设置管理员
 * The callback can't be saved with the sheet, so a sheet the system re-creates (rotation, process
 * restore) closes itself.
 */
class MoveOutDialogFragment(
    private val isDean: Boolean = false,
    private val targetIsAdmin: Boolean = false,
    private val viewerIsAdmin: Boolean = false,
    private val operation: (Int) -> Unit = {},
) :
    BottomSheetDialogFragment() {

    // Codes handed to operation, one per row; the caller receives only this number, not the row's
    // label.
    companion object {
        const val TYPE_NOSPEAK = 1
        const val TYPE_MOVEOUT = 2
        const val TYPE_ADMIN = 3
    }

    private var _binding: DialogMoveoutBinding? = null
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
        _binding = DialogMoveoutBinding.inflate(inflater, container, false)
        val root: View = binding.root
        if (savedInstanceState != null) return root.also { dismiss() }
        initView()
        return root
    }

    private fun initView() {
        // targetIsAdmin picks whether the admin row offers cancelling or granting admin; the same
        // TYPE_ADMIN code is sent either way.
        if (targetIsAdmin) {
            binding.textAdmin.text = resources.getString(R.string.canceladmin)
        } else {
            binding.textAdmin.text = resources.getString(R.string.setadmin)
        }
        // Only a dean sees the admin row, so TYPE_ADMIN can be sent only when isDean is true; the
        // mute and move-out rows show for everyone.
        if (isDean) {
            binding.llAdmin.visibility = View.VISIBLE
        } else {
            binding.llAdmin.visibility = View.GONE
        }
        binding.textNospeak.setOnClickListener {
            // operation runs before dismiss, so the caller gets the choice while the sheet is
            // still shown; a callback that throws leaves the sheet open.
            operation(TYPE_NOSPEAK)
            this.dismiss()
        }
        binding.textMoveout.setOnClickListener {
            operation(TYPE_MOVEOUT)

            this.dismiss()
        }
        binding.textAdmin.setOnClickListener {
            operation(TYPE_ADMIN)
            this.dismiss()
        }
    }


}
