/*
 * Centred consent dialog that shows agreement text with two tappable phrases linking to web pages.
 * Confirming stores the consent flag and the accepted agreement version in MMKV before reporting
 * true to the caller; cancelling reports false and stores nothing. Both buttons close the dialog
 * after the callback.
 */
package com.garrenia.yaya.widget

import android.content.Context
import android.content.Intent
import com.bit.baselib.ktx.ClickSpan
import com.bit.baselib.ktx.clicks
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogUserProtocolBinding
import com.lxj.xpopup.core.CenterPopupView
import com.drabevo.graphql.queries.AgreementInfoQuery
import com.garrenia.yaya.ui.activity.WebActivity

class UserProtocolDialog(
    context: Context,
    val agreementInfo: AgreementInfoQuery.AgreementInfo,
    private val dataBack: ((Boolean) -> Unit)?
) : CenterPopupView(context) {

    var binding: DialogUserProtocolBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_protocol
    }

    override fun onCreate() {
        super.onCreate()
        DialogUserProtocolBinding.bind(popupImplView).let {
            it.confirmBtn.setOnClickListener {
                MyMMKV.mmkv.encode("IS_AGREE_PROTOCOL_KEY", true)
                // agreementInfo.version must not be null here, or the non-null assertion throws on
                // confirm.
                MyMMKV.mmkv.encode("IS_AGREE_PROTOCOL_VERSION", agreementInfo.version!!)
                dataBack?.invoke(true)
                dismiss()
            }
            it.cancelTv.setOnClickListener {
                dataBack?.invoke(false)
                dismiss()
            }

            // agreementContent must not be null when the dialog is created, or the assertion
            // throws; each ClickSpan pairs a color with the phrase to make tappable and the page
            // it opens.
            it.contentTv.clicks(
                agreementInfo.agreementContent!!,
                true,
                ClickSpan(
                    context.getColor(R.color.zi),
                    context.getString(R.string.user_protocal)
                ) {
                    toWebPage("https://www.app.example/#/agreement")
                },
                ClickSpan(
                    context.getColor(R.color.zi),
                    context.getString(R.string.user_privacy)
                ) {
                    toWebPage("https://www.app.example/#/privacy")
                },
            )
        }

    }

    override fun onShow() {
        super.onShow()

    }

    /**
     * Opens the page inside the app's WebActivity, passing the address under the web_url extra.
     */
    private fun toWebPage(url: String) {
        val intent = Intent()
        intent.setClass(context, WebActivity::class.java)
        intent.putExtra("web_url", url)
        context.startActivity(intent)
    }


}
