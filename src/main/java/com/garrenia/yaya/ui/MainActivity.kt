/*
 * Hosts the main navigation graph and runs the start-up work. On every launch it fetches the chat
 * bubbles, the blind box config and a fresh token, and opens the websocket for a logged-in user.
 * The first launch shows the agreement dialog. Push and crash reporting start, and the device's
 * push id is registered, only after the user agrees. Results come back through MainViewModel's
 * LiveData, observed in initObserve, which runs before any request is made so that no result is
 * missed.
 */
package com.garrenia.yaya.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.bit.baselib.BaseApplication
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.databinding.ActivityMainBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.drabevo.graphql.queries.AgreementInfoQuery
import com.garrenia.yaya.chat.ChatBubbleUtils
import com.garrenia.yaya.model.push.SaveDevReq
import com.garrenia.yaya.mvvm.view_model.MainViewModel
import com.garrenia.yaya.utils.ManorBgUtils
import com.garrenia.yaya.websocket.ImWebSocketInitUtils
import com.garrenia.yaya.widget.UserProtocolDialog
import com.garrenia.yaya.widget.WarmHintDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

/**
 * The launcher: hosts main_nav_graph (MainFragment and its tabs), asks for the agreement on the
 * first run, and starts push, crash reporting and the websocket.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    private val model: MainViewModel by viewModels()

    companion object {
        /** Posted on the contact-list event when a conversation list became empty. */
        const val UPDATE_CONTACT_EMPAY = "update_contact_empay"

        /** Event key: a conversation to put at the top of the contact list. */
        const val INSERT_CON = "insert_con"

        /** Opens the main screen under a screen that a push notification opens. */
        fun startActivityPush(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // NEW_TASK allows a start from a non-activity context; CLEAR_TOP with SINGLE_TOP
            // reuses a running MainActivity and drops the screens above it instead of creating a
            // second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initObserve()
        // A stored consent only needs the device registered; otherwise the agreement text is
        // fetched, and its arrival opens the dialog.
        if (MyMMKV.mmkv.decodeBool("IS_AGREE_PROTOCOL_KEY", false)) {
            saveDevice()
        } else {
            model.getAgreementInfoData()
        }
        model.getChatBubble()
        model.getBlindConfigData()
        model.refreshToken()
        // A user who logs in later is connected by the "isLogin" bus event observed in
        // initObserve.
        if (MyMMKV.mmkv.decodeBool("isLogin", false)) {
            ImWebSocketInitUtils.getInstance().init()
        }
    }

    private fun initObserve() {
        model.agreementInfo.observe(this) {
            // A null agreement shows no dialog, so the user is never asked.
            if (it != null) showUserProtocol(it)
        }
        model.chatBubbleInfo.observe(this) {
            // The application context keeps Glide's bubble loads from being tied to this activity.
            ChatBubbleUtils.setInfo(applicationContext, it?.chatBubble?.items)
        }
        model.blindConfig.observe(this) {
            it?.background?.media?.let { media -> ManorBgUtils.setManorBg(media) }
        }
        model.refreshToken.observe(this) {
            if (it != null) {
                // The token is stored as text, together with the time it was saved.
                MyMMKV.mmkv.encode("token", it.toString())
                TimeUtils.saveCurrentTime()
            }
        }
        LiveEventBus.get("isLogin", Boolean::class.java).observe(this) {
            if (it) ImWebSocketInitUtils.getInstance().init()
        }
    }

    private fun showUserProtocol(agreementInfo: AgreementInfoQuery.AgreementInfo) {
        // The dialog cannot be dismissed by touching outside or pressing back, so the user must
        // agree or decline.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(UserProtocolDialog(this, agreementInfo) { agree ->
                if (agree) onAgree() else showWarmHint(agreementInfo)
            })
            .show()
    }

    private fun showWarmHint(agreementInfo: AgreementInfoQuery.AgreementInfo) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(WarmHintDialog(this, agreementInfo) {
                // The callback's string is matched literally. 同意 accepts, 不同意 closes the app, and
                // any other value returns to the agreement dialog, so declining can go back and
                // forth.
                when (it) {
                    "同意" -> onAgree()
                    "不同意" -> finish()
                    else -> showUserProtocol(agreementInfo)
                }
            })
            .show()
    }

    /** Consent given: push and crash reporting may start. */
    private fun onAgree() {
        // Push must be started before saveDevice, which reads the device id from the push service.
        BaseApplication.initCloudChannel(applicationContext)
        BaseApplication.initThird(applicationContext)
        saveDevice()
    }

    /** Registers this device's push id with the server. */
    private fun saveDevice() {
        // If the push service has no device id yet, nothing is registered.
        val deviceId = PushServiceFactory.getCloudPushService().deviceId ?: return
        model.saveDevID(SaveDevReq(deviceId, 1))
    }
}
