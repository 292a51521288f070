/*
 * Settings screen that shows controls depending on login state, a recommendation switch, links to
 * web pages and other screens, and the app version. onCreate inflates the binding, then initView
 * wires the click handlers, and initDataObserve reads the stored login flag, requests the
 * recommendation status and observes the view model's results. The stored "isLogin" flag in MyMMKV
 * and the "isLogin" LiveEventBus event both control whether rlRec is visible. Logout clears the
 * stored values and posts false on that event so other observers can react. The switch is set only
 * from view-model results, never toggled directly by a tap.
 */
package com.garrenia.yaya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.bit.baselib.model.RecommendResponse
import com.bit.baselib.utils.MyMMKV
import com.bit.baselib.utils.StringUtil
import com.pritelix.garrenia.databinding.ActivityUserSetBinding
import com.pritelix.garrenia.utils.toast
import com.bytedance.applog.tracker.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.college.CollegeDetailActivity
import com.garrenia.yaya.model.push.UnbindReq
import com.garrenia.yaya.mvvm.view_model.MainViewModel
import com.garrenia.yaya.ui.activity.DebugDataActivity
import com.garrenia.yaya.ui.activity.WebActivity
import com.garrenia.yaya.widget.ReSureDialog

class UserSetActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUserSetBinding

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, UserSetActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * viewModels() scopes one MainViewModel to this activity, so the calls in initView and the
     * observers in initDataObserve share the same instance.
     */
    val model: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserSetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initDataObserve()
    }

    private fun initDataObserve() {
        // A missing key reads as false, so rlRec starts hidden until a login has been stored.
        val isLogin = MyMMKV.mmkv.decodeBool("isLogin", false)

        if (isLogin == true) {
            binding.rlRec.visibility = View.VISIBLE
        } else {
            binding.rlRec.visibility = View.GONE
        }
        // The requested status comes back through getrecommendStutas, which is observed below.
        model.recommentStatus()
        model.getrecommendResponse().observe(this) {
            // A value of 1 checks the switch and 2 unchecks it; any other value leaves the switch
            // as it was.
            if (it.recommend == 1) {
                binding.switchCompat.isChecked = true
            } else if (it.recommend == 2) {
                binding.switchCompat.isChecked = false
            }
            // Unlike the status observer below, every response here also posts true on
            // "POST_UPDATE_RECOMMENT", whatever the recommend value is.
            LiveEventBus.get("POST_UPDATE_RECOMMENT", Boolean::class.javaObjectType).post(true)
        }
        model.getrecommendStutas().observe(this) {
            if (it.recommend == 1) {
                binding.switchCompat.isChecked = true
            } else if (it.recommend == 2) {
                binding.switchCompat.isChecked = false
            }
        }
        // This keeps rlRec in step while the screen is open; for example, the logout handler posts
        // false, which hides it.
        LiveEventBus.get("isLogin", Boolean::class.java).observe(this) {
            if (it) {
                binding.rlRec.visibility = View.VISIBLE

            } else {
                binding.rlRec.visibility = View.GONE

            }
        }

    }

    private fun initView() {
        val btnLogout = binding.btnLogout
        // 在这里根据需求来显示/隐藏按钮
        val isButtonVisible = MyMMKV.mmkv.decodeBool("isLogin", false)
        // The logout button's visibility is read once at creation and is not tied to the "isLogin"
        // event.
        btnLogout.visibility = if (isButtonVisible) View.VISIBLE else View.GONE
        btnLogout.setOnClickListener {
            val pushService: CloudPushService = PushServiceFactory.getCloudPushService()

            // The server-side unbind with the device id and the local unbindAccount call both
            // start here, and neither waits for the other.
            model.unbindPush(UnbindReq(pushService.deviceId))


            pushService.unbindAccount(object : CommonCallback {
                override fun onSuccess(response: String?) {
                    Log.d("init", "bind account success")
                }

                override fun onFailed(errorCode: String, errorMsg: String) {
                    Log.d("init", "bind account failed")
                }

            })


            // 清空或删除存储的信息
            MyMMKV.mmkv.encode("isLogin", false)
            // The token is reset to an empty string and user_id to 0 before the event is posted,
            // so observers that read storage see the logged-out values.
            MyMMKV.mmkv.encode("token", "")

            MyMMKV.mmkv.encode("user_id", 0)


            // 发送登录状态变化事件
            LiveEventBus.get("isLogin", Boolean::class.java).post(false)

            // 关闭当前 Activity
            finish()
        }
        binding.btnBack.setOnClickListener {

            finish()
        }
        binding.constraintFeedback.setOnClickListener {
            CollegeDetailActivity.startActivity(this, 72259531874916352L)
        }
        binding.constraintprivacy.setOnClickListener {
            toWebPage("https://www.app-site.example/#/privacy")
        }
        binding.constraintProtocal.setOnClickListener {


            toWebPage("https://www.app-site.example/#/agreement")

        }
        binding.constraintReport.setOnClickListener {
            toWebPage("https://www.wjx.top/vm/hfDW6ko.aspx")
        }
        binding.constraintShield.setOnClickListener {
            toWebPage("https://www.wjx.top/vm/hnkoWOj.aspx")
        }
        binding.constraintLogout.setOnClickListener {
            toWebPage("https://www.wjx.top/vm/h3jkois.aspx")
        }
        binding.constraintData.setOnClickListener {
            DebugDataActivity.startActivity(this)
        }
        // Turning the switch off needs confirmation: only a confirmed dialog (it true) sends
        // recommentData(2). Turning it on sends recommentData(1) directly. In both cases the
        // switch changes only when the response arrives.
        binding.checkView.setOnClickListener {
            if (binding.switchCompat.isChecked) {
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true).isRequestFocus(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(
                        ReSureDialog(
                            this,
                            "TYPE_REC"
                        ) {
                            if (it) {
                                model.recommentData(2)

                                toast(this, "关闭")
                            }
                        })
                    .show()

            } else {
                model.recommentData(1)

            }

        }
        binding.textVersionName.text = StringUtil.getVersionName(baseContext)

    }

    /**
     * The URL is passed under the "web_url" extra, and a new WebActivity is started for each tap.
     */
    private fun toWebPage(value: String) {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("web_url", value)
        startActivity(intent)
    }
}
