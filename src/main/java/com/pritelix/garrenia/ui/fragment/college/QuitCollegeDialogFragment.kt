/*
 * Shows a confirmation bottom sheet for leaving a college and tells the rest of the app when it is
 * done. onCreateView inflates the binding, then sets up the buttons and the observer. The quit
 * button asks the view model to quit. Any value on quitCollegeResponseData posts true on the
 * "quit_college" event bus and closes the sheet.
 */
package com.pritelix.garrenia.ui.fragment.college

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentDialogQuitCollegeBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.bytedance.applog.tracker.Tracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.college.vm.CollegeViewModel

/**
 * Bottom sheet that asks to confirm leaving the college given as collegeSimpleModel, shown in its
 * title, and whose id is sent to quitCollege. The college is not saved with the sheet, so a sheet
 * the system re-creates (rotation, process restore) has none and closes itself.
 */
class QuitCollegeDialogFragment(
    collegeSimpleModel: CollegeSimpleModel? = null
) : BottomSheetDialogFragment() {
    /**
     * The lazy delegate delays the !! check until initView first reads it, so a sheet with no
     * college fails only if it gets past the saved-state check.
     */
    private val collegeSimpleModel by lazy { collegeSimpleModel!! }

    private var _binding: FragmentDialogQuitCollegeBinding? = null
    /**
     * Only valid after onCreateView sets _binding; nothing here clears it.
     */
    private val binding get() = _binding!!

    /**
     * viewModels() ties the view model to this fragment, so its state ends with the sheet.
     */
    private val model: CollegeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogBg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogQuitCollegeBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root
        // Returns before initView, so a restored sheet never reads the missing college.
        if (savedInstanceState != null) return root.also { dismiss() }

        initView()
        initDataObserver()
        return root
    }

    private fun initView() {
        val quitAlertTitle = "确认要退出 “${collegeSimpleModel.title}” 吗？"
        binding.txtQuitAlert.text = quitAlertTitle

        binding.btnRethink.setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }

        binding.btnQuit.setOnClickListener {
            Tracker.onClick(it)
            model.quitCollege(collegeSimpleModel.id)
        }
    }

    private fun initDataObserver() {
        // Any value counts as success, since its content is never checked; viewLifecycleOwner
        // stops the observer when the view is destroyed.
        model.quitCollegeResponseData.observe(viewLifecycleOwner) {
            LiveEventBus.get("quit_college", Boolean::class.java).post(true)
            dismiss()
        }
    }
}
