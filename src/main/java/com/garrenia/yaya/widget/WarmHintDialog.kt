/*
 * Shows a centered popup asking the user to accept an agreement, with a tappable span inside
 * agreementInfo.hintContent. Each of the three exits passes a different string to dataBack and
 * then dismisses. Only the confirm button also saves the acceptance.
 */
package com.garrenia.yaya.widget

import android.content.Context
import com.bit.baselib.ktx.ClickSpan
import com.bit.baselib.ktx.clicks
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogWarmHintBinding
import com.bytedance.applog.tracker.Tracker
import com.lxj.xpopup.core.CenterPopupView
import com.drabevo.graphql.queries.AgreementInfoQuery

class WarmHintDialog(
    context: Context,
    var agreementInfo: AgreementInfoQuery.AgreementInfo,
    private val dataBack: (String) -> Unit
) :
    CenterPopupView(context) {
    var binding: DialogWarmHintBinding? = null
    override fun onCreate() {
        super.onCreate()
        val binding = DialogWarmHintBinding.bind(popupImplView)
        binding.confirmBtn.setOnClickListener {
            Tracker.onClick(it)
            // The agreement version is saved alongside the flag, so acceptance is tied to the
            // version that was shown. version must be non-null or the !! throws.
            MyMMKV.mmkv.encode("IS_AGREE_PROTOCOL_KEY", true)
            MyMMKV.mmkv.encode("IS_AGREE_PROTOCOL_VERSION", agreementInfo.version!!)
            dataBack.invoke("同意")
            dismiss()
        }
        binding.cancelTv.setOnClickListener {
            Tracker.onClick(it)
            dataBack.invoke("不同意")
            dismiss()

        }
        // hintContent must be non-null. The ClickSpan built from R.color.zi and
        // R.string.hint_protect reports the third choice when tapped.
        binding.contentTv.clicks(
            agreementInfo.hintContent!!,
            true,
            ClickSpan(context.getColor(R.color.zi), context.getString(R.string.hint_protect)) {
                dataBack.invoke("个人信息保护指引")
                dismiss()
            }
        )

    }

    override fun onShow() {
        super.onShow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_warm_hint
    }
}
