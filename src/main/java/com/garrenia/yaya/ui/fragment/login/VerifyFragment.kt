/*
 * Shows a bottom-sheet dialog where the user enters an SMS verification code, plus an invitation
 * code for a new account, and submits them through UserViewModel.login. The phone number and
 * new-user flag come from the arguments bundle, read by initView during onCreateView. On success
 * the token and login flag are stored in MMKV, the current time is saved, the login is posted on
 * LiveEventBus and the sheet closes. New users also go to WelcomeActivity. onStart makes the sheet
 * full height, expanded and not draggable.
 */
package com.garrenia.yaya.ui.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentVerifyBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.pritelix.garrenia.utils.toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.mvvm.view_model.UserViewModel
import com.garrenia.yaya.ui.activity.login.WelcomeActivity

class VerifyFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentVerifyBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val model: UserViewModel by viewModels()

    private val args: VerifyFragmentArgs by navArgs()

    companion object {
        const val PARAM_PHONE_NUMBER = "phone_number"
        const val PARAM_IS_NEW = "is_new"
    }

    private var phoneNumber: String = ""

    private var isNew: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVerifyBinding.inflate(
            inflater,
            container,
            false
        )
        val root: View = binding.root
        initView()
        return root
    }

    private fun initView() {
        arguments?.let {
            isNew = it.getBoolean(PARAM_IS_NEW)
            // The phone number argument is required: a missing value throws here.
            phoneNumber = it.getString(PARAM_PHONE_NUMBER)!!
        }

        // New users get the invitation-code field; existing users keep it hidden and get a
        // different button label.
        if (isNew) {
            binding.invitationCodeInputLayout.visibility = View.VISIBLE
        } else {
            binding.btnLogin.text = "登录"
        }
        binding.btnLoginBack.setOnClickListener {
            dismiss()
        }

        binding.btnLogin.setOnClickListener {
            val invitationCode = binding.etInvitationCode.text.toString().trim()
            val verifyCode = binding.etVerifyCode.text.toString().trim()
            if (isNew and invitationCode.isEmpty()) {
                toast("请填写邀请码")
            }
            if (verifyCode.isEmpty()) {
                toast("请填写短信验证码")
            }
            // Kotlin infix and/or evaluate left to right, so this means (new and both codes
            // filled) or (existing and verification code filled). An existing user with an empty
            // invitation code still logs in.
            if (isNew and (invitationCode.isNotEmpty()) and (verifyCode.isNotEmpty()) or ((!isNew) and (verifyCode.isNotEmpty()))
            ) {
                model.login(phoneNumber, verifyCode, invitationCode).observe(this) {
                    // Any code above 10000 counts as a failure: only the message is shown, and
                    // nothing is stored.
                    if (it.code > 10000) {
                        toast(it.msg)
                        return@observe
                    }
                    if (isNew) WelcomeActivity.startActivity(requireContext())
                    MyMMKV.mmkv.encode("token", it.data.toString())
                    MyMMKV.mmkv.encode("isLogin", true)
                    TimeUtils.saveCurrentTime()
                    // Observers of the "isLogin" event elsewhere receive true after the token is
                    // saved.
                    LiveEventBus.get("isLogin", Boolean::class.java).post(true)
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not kept alive.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        var bottomSheet: FrameLayout? = null
        if (dialog != null) {
            bottomSheet =
                dialog.findViewById(com.lxj.xpopup.R.id.design_bottom_sheet) as FrameLayout?
        }
        // Full-height sheet, always expanded and not draggable
        bottomSheet!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = 3000
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
    }
}
