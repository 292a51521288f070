/*
 * Runs the phone-number step of sign-in in a full-height bottom sheet. A tap on the code button
 * first checks the number and the agreement box. It then asks the view model whether the number is
 * new, and only after that answer arrives asks it to send the code. Only a reply with code 0
 * starts a 60-second countdown and opens VerifyFragment with the number and the new-user flag. The
 * countdown goes through the view model's timer and countDownFinish, which the view observes to
 * relabel and re-enable the button, and every close reports the stored login flag to loginBack.
 */
package com.garrenia.yaya.ui.fragment.login

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.bit.baselib.ktx.ClickSpan
import com.bit.baselib.ktx.clicks
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentLoginBinding
import com.pritelix.garrenia.utils.toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.mvvm.view_model.UserViewModel
import com.garrenia.yaya.ui.activity.WebActivity

/**
 * Phone-number sheet of the sign-in: checks whether the number is new, has the SMS code sent and
 * opens [VerifyFragment]. [loginBack] gets true once the login went through, false when the sheet
 * closes without it.
 */
class LoginFragment(private val loginBack: ((Boolean) -> Unit)? = null) : BottomSheetDialogFragment() {

    private var _binding: FragmentLoginBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val model: UserViewModel by viewModels()

    /** The number the last "get code" was asked for. */
    private var phoneNumber: String = ""

    /**
     * Set from the new-user check just before the code is sent, then passed on to VerifyFragment;
     * a null answer counts as not new.
     */
    private var isNew: Boolean = false

    /**
     * Kept so that a new countdown can replace a running one and so that onDestroyView can stop
     * it.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called here rather
        // than later in the lifecycle.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.btnLoginCancel.setOnClickListener {
            dismiss()
        }
        // Builds the agreement line from three strings and makes the protocol and privacy parts
        // clickable, each opening its page through toWebPage.
        binding.textUserAgreement.clicks(
            getString(R.string.user_agree) + getString(R.string.user_protocal) + "和" + getString(R.string.user_privacy),
            true,
            ClickSpan(requireContext().getColor(R.color.zi), getString(R.string.user_protocal)) {
                toWebPage("https://www.app.example/#/agreement")
            },
            ClickSpan(requireContext().getColor(R.color.zi), getString(R.string.user_privacy)) {
                toWebPage("https://www.app.example/#/privacy")
            },
        )
        binding.btnGetVerifyCode.setOnClickListener {
            val phone = binding.etPhoneNumber.text.toString().trim()
            // Only the length is checked after trimming, so a 10- or 12-character entry gets the
            // toast and any 11 characters pass.
            if (phone.length != 11) {
                toast("请输入正确的手机号")
                return@setOnClickListener
            }
            if (!binding.cbAgreeProto.isChecked) {
                toast(R.string.hint_agree)
                return@setOnClickListener
            }
            phoneNumber = phone
            // Disabled for the whole round trip so repeated taps can't start a second check; a
            // failed send, the error_2 event or the countdown's end turns it back on.
            binding.btnGetVerifyCode.isEnabled = false
            // Both observers are tied to viewLifecycleOwner, so they stop delivering once the view
            // is destroyed.
            model.checkNewUser(phone).observe(viewLifecycleOwner) { newUser ->
                isNew = newUser?.is_new ?: false
                model.sendVerifyCode(phoneNumber).observe(viewLifecycleOwner) {
                    // A nonzero code means the send failed: the button is freed and the server's
                    // message is shown, with no countdown and no verify sheet.
                    if (it.code != 0) {
                        binding.btnGetVerifyCode.isEnabled = true
                        toast(it.msg)
                        return@observe
                    }
                    startCountDown()
                    VerifyFragment().apply {
                        arguments = VerifyFragmentArgs.Builder(phoneNumber, isNew).build().toBundle()
                    }.show(parentFragmentManager, "verify")
                }
            }
        }
        // Ticks reach the button through the view model rather than straight from the timer, and
        // each one writes the remaining seconds into the countdown label.
        model.timer.observe(viewLifecycleOwner) {
            binding.btnGetVerifyCode.text = getString(R.string.btn_get_code_countdown, it)
        }
        model.countDownFinish.observe(viewLifecycleOwner) {
            binding.btnGetVerifyCode.isEnabled = true
            binding.btnGetVerifyCode.text = getString(R.string.btn_get_code_text)
        }
        // A failed new-user check sends no code, so the button is free again for another try.
        model.error_2.observe(viewLifecycleOwner) {
            binding.btnGetVerifyCode.isEnabled = true
        }
        // VerifyFragment posts this once the token is stored: the sign-in is done.
        LiveEventBus.get("isLogin", Boolean::class.java).observe(viewLifecycleOwner) {
            if (it) dismiss()
        }
    }

    /** A new code may be asked for after 60 s. */
    private fun startCountDown() {
        // The button stays disabled for the countdown, and only the countdown's finish enables it
        // again.
        binding.btnGetVerifyCode.isEnabled = false
        // Cancels any running countdown first, so two timers never tick at once.
        timer?.cancel()
        timer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction: with 59,400 ms left, the button shows 59.
                model.setTimer(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                model.setCountDownFinish(true)
            }
        }.start()
    }

    private fun toWebPage(url: String) {
        val intent = Intent(requireContext(), WebActivity::class.java)
        intent.putExtra("web_url", url)
        startActivity(intent)
    }

    override fun onStart() {
        super.onStart()
        // Returns early when there is no dialog or no bottom-sheet container, which leaves the
        // default layout in place.
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // A large peek height, the expanded state and no dragging together keep the sheet fully
        // open and stop it from being dragged down.
        behavior.peekHeight = 3000
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports the stored flag rather than the outcome of this sheet, so a cancel reports true
        // if a login was already stored; a missing key reads as false.
        loginBack?.invoke(MyMMKV.mmkv.decodeBool("isLogin", false))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so no tick or finish reaches the view model after the view is gone,
        // then drops the binding.
        timer?.cancel()
        _binding = null
    }
}
