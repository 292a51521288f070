/*
 * Fills a bottom sheet with one college's title, description, user count and avatar, then routes
 * the main button by type. In join mode the button calls the view model's joinCollege and leaves
 * the sheet open. The observer on joinCollegeResponseData later runs the caller's callback, posts
 * true on the "college_list_change" bus channel and dismisses. In enter mode the button opens the
 * detail activity and dismisses at once, while the cancel button only dismisses.
 */
package com.garrenia.yaya.ui.fragment.college

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentDialogJoinCollegeBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bytedance.applog.tracker.Tracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.college.CollegeDetailActivity
import com.garrenia.yaya.college.vm.CollegeViewModel

/**
 * Bottom sheet for one college; type picks the action: TYPE_JOIN joins, TYPE_ENTER opens the
 * detail screen. Any other value leaves the join button doing nothing. The college and callback
 * are not saved with the sheet, so a sheet the system re-creates (rotation, process restore) has
 * none and closes itself.
 */
class JoinCollegeDialogFragment(
    collegeSimpleModel: CollegeSimpleModel? = null,
    val type: Int = TYPE_JOIN,
    val dataBack: (()->Unit)? = null
) :
    BottomSheetDialogFragment() {
    /**
     * Read only by initView and the click listeners, which run after the saved-state check, so a
     * null argument throws only when a new sheet is built without a college.
     */
    private val collegeSimpleModel by lazy { collegeSimpleModel!! }

    private var _binding: FragmentDialogJoinCollegeBinding? = null
    /**
     * _binding is set in onCreateView and never cleared here, so this accessor works from view
     * creation onward and throws if used before it.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment by viewModels(), so only this sheet observes the join result.
     */
    private val model : CollegeViewModel by viewModels()

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogBg);
    }

    companion object {
        const val TYPE_JOIN = 1
        const val TYPE_ENTER = 2
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogJoinCollegeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Returning before initView keeps the lazy college from being read on a re-created sheet.
        if (savedInstanceState != null) return root.also { dismiss() }

        initView()
        initDataObserver()

        return root
    }

    private fun initView() {
        initClickListener()
        binding.txtCollegeName.text = collegeSimpleModel.title
        if(type == TYPE_ENTER){
            binding.txt.visibility = View.GONE
            binding.textView17.text = "进入学院"
        }
        binding.txtDesc.text = collegeSimpleModel.desc
        // Count and nickname are joined by one space, so a count of 12 and a nickname "members"
        // show as "12 members".
        binding.txtUserCount.text = "${collegeSimpleModel.user_count} ${collegeSimpleModel.nickname}"
        Glide.with(requireContext())
            .load(collegeSimpleModel.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .placeholder(R.drawable.photo_pic)
            .into(binding.imgCollegeAvatar)

    }


    private fun initClickListener() {
        binding.btnJoin.setOnClickListener {
            Tracker.onClick(it)
            // Joining does not dismiss here; dismissal waits for the response observer below.
            if(type == TYPE_JOIN){
                model.joinCollege(collegeSimpleModel.id)
            }else if(type == TYPE_ENTER){
                CollegeDetailActivity.startActivity(requireActivity(),collegeSimpleModel.id)
                dismiss()
            }

        }

        binding.btnCancel.setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }
    }

    private fun initDataObserver() {
        // Tied to viewLifecycleOwner and run on every emission; the callback runs before the bus
        // post and the dismiss.
        model.joinCollegeResponseData.observe(viewLifecycleOwner) {
            dataBack?.invoke()
            LiveEventBus.get("college_list_change", Boolean::class.java).post(true)
            dismiss()
        }

    }
}
