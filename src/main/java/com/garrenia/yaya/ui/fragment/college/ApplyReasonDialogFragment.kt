/*
 * Collects a reason for applying to a college and hands it to the applyBack callback. onCreateView
 * inflates the layout and, unless the sheet is being re-created, fills it from collegeDetail and
 * wires the buttons. The apply button trims the input, rejects an empty reason with a toast, and
 * otherwise invokes the callback and dismisses.
 */
package com.garrenia.yaya.ui.fragment.college

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bit.baselib.model.CollegeDetail
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogCollageApplyReasonBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.luck.picture.lib.utils.ToastUtils

/**
 * Bottom sheet that collects an application reason for a college and passes it to applyBack. The
 * constructor arguments are not saved, so a sheet the system re-creates (rotation, process restore)
 * has none and closes itself.
 */
class ApplyReasonDialogFragment(
    collegeDetail: CollegeDetail? = null,
    private val applyBack: ((reason: String) -> Unit)? = null
) : BottomSheetDialogFragment() {
    /**
     * The assertion runs on first read in initView, so a null argument throws there.
     */
    private val collegeDetail by lazy { collegeDetail!! }
    private var _binding: DialogCollageApplyReasonBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogAdjust)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCollageApplyReasonBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root
        // Returning before initView means collegeDetail is never read on re-creation.
        if (savedInstanceState != null) return root.also { dismiss() }

        initView()

        return root
    }

    private fun initView() {

        initClickListener()

        binding.txtCollegeTitle.text = collegeDetail.title
        binding.txtCollegeIntro.text = collegeDetail.desc
        // Joins the count and the nickname with a space; a count of 12 and a nickname "abc" give
        // "12 abc".
        binding.txtUserCount.text = "${collegeDetail.user_count} ${collegeDetail.nickname}"
        // Only group_type 3 shows imgSecret; every other value hides it.
        if (collegeDetail.group_type == 3) {
            binding.imgSecret.visibility = View.VISIBLE
        } else {
            binding.imgSecret.visibility = View.GONE
        }

        Glide
            .with(requireContext())
            .load(collegeDetail.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .placeholder(R.drawable.photo_pic)
            .into(binding.imgCollegeAvatar)

    }

    private fun initClickListener() {
        binding.buttonApply.setOnClickListener {

            // Trimming makes whitespace-only input count as empty: "   " becomes "" and is
            // rejected.
            val reason = binding.editText.text.toString().trim()

            if (reason.isEmpty()) {
                ToastUtils.showToast(it.context, "请输入申请理由！")
                return@setOnClickListener
            }

            // With no callback, the reason is dropped, but the sheet still closes.
            applyBack?.invoke(reason)

            dismiss()
        }

        binding.buttonCancel.setOnClickListener {
            dismiss()
        }

    }

}
