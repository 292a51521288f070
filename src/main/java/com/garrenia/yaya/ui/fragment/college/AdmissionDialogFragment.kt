/*
 * Shows a bottom sheet announcing admission to a college, with a nickname field, the user's stored
 * avatar and the college avatar. onCreateView inflates the binding and, unless the sheet is being
 * re-created, wires the click listeners, the view-model observers and the view, in that order.
 * onStart then pins the sheet open and makes it non-cancelable, so only this code can close it.
 * Both ways out, the default-identity button and an emission of updateMaJiaData, post true on the
 * "college_list_change" bus channel and then dismiss. The join button checks the nickname first
 * and the avatar second.
 */
package com.garrenia.yaya.ui.fragment.college

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.oss.OssUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentDialogAdmissionBinding
import com.pritelix.garrenia.model.college.CollegeSimpleModel
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bit.baselib.model.STSInfo
import com.garrenia.yaya.college.vm.CollegeViewModel

/**
 * Bottom sheet that announces admission to the given college and offers a custom nickname and
 * avatar or the default identity. The college arrives through the constructor, so it is not in the
 * arguments bundle: a sheet the system re-creates (rotation, process restore) has none and closes
 * itself.
 */
class AdmissionDialogFragment(collegeSimpleModel: CollegeSimpleModel? = null) :
    BottomSheetDialogFragment() {
    /**
     * Lazy so that the non-null assertion runs only on first read, in initView; a null constructor
     * argument throws there, not at construction.
     */
    private val collegeSimpleModel by lazy { collegeSimpleModel!! }

    private var _binding: FragmentDialogAdmissionBinding? = null
    /**
     * Valid only after onCreateView assigns _binding; reading it earlier throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the view model lives only as long as the sheet.
     */
    private val model: CollegeViewModel by viewModels()
    private var maJiaAvatar: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it has no effect.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogBg)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogAdmissionBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root
        // Returning before the init calls keeps initView from reading collegeSimpleModel, which is
        // null on re-creation.
        if (savedInstanceState != null) return root.also { dismiss() }
        initClickListener()
        initDataObserver()
        initView()
        return root
    }

    override fun onStart() {
        super.onStart()
        // Runs here because the dialog and its bottom-sheet container exist only once the dialog
        // is showing.
        setDialogBehavior()
    }

    private fun setDialogBehavior() {
        // If the dialog lacks a view with this id, the assertion on the next line throws.
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(com.lxj.xpopup.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
        // Blocks the back button and taps outside, on top of the disabled dragging.
        setCancelable(false)
    }

    private fun initDataObserver() {
        model.aLiSTSData.observe(viewLifecycleOwner) {
        }

        // The result value is not used; any emission signals the list to refresh and closes the
        // sheet.
        model.updateMaJiaData.observe(viewLifecycleOwner) { result ->

            LiveEventBus
                .get("college_list_change", Boolean::class.java)
                .post(true)

            dismiss()

        }
    }

    private fun initView() {
        binding.txtCollegeTittleAdmission.text = collegeSimpleModel.title
        var text = "恭喜你已被 “${collegeSimpleModel.title}” 录取！"
        binding.txtCongratulations.text = text

        // The stored username serves as the hint, so an empty field shows the current name.
        binding.editMaJiaNickname.hint = MyMMKV.mmkv.decodeString("username")

        // The placeholder shows while the stored avatar loads, or stays if the stored value is
        // null.
        Glide
            .with(requireContext())
            .load(MyMMKV.mmkv.decodeString("user_avatar"))
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .placeholder(R.drawable.avatar)
            .into(binding.imgUserAvatarDefault)

        Glide
            .with(requireContext())
            .load(collegeSimpleModel.avatar)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .placeholder(R.drawable.photo_pic)
            .into(binding.imgCollegeAvatarAdmission)
    }

    private fun initClickListener() {
        // Keeps the default identity with no request: it only posts the refresh signal and closes.
        binding.btnUseDefaultMaJia.setOnClickListener {
            LiveEventBus
                .get("college_list_change", Boolean::class.java)
                .post(true)

            dismiss()
        }

        binding.btnJoinCollege.setOnClickListener {
            // A blank nickname is reported first; the avatar is checked only once the name is
            // filled, so at most one toast appears per tap.
            if (binding.editMaJiaNickname.text.isBlank()) {
                ToastUtils.showShort("请填写昵称")
            } else if (maJiaAvatar == null) {
                ToastUtils.showShort("请上传头像")
            }
        }

        binding.btnEditMaJiaAvatar.setOnClickListener {

        }

        binding.editMaJiaNickname.setOnEditorActionListener { v, _, _ ->
            binding.editMaJiaNickname.clearFocus()
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after focus is cleared.
            false
        }

    }

    private fun selectPic(sts: STSInfo) {
        val config = OssUtil(
            requireContext(),
            sts.sts_type,
            sts.access_key_id,
            sts.access_key_secret,
            sts.security_token,
            sts.endpoint,
            sts.endpoint_accelerate,
            sts.path,
            sts.host,
        )

    }

}
