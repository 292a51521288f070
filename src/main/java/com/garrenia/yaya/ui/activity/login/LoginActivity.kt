/*
 * Starts a login activity carrying a caller-supplied tag and shows a LoginFragment under that tag;
 * the fragment's callback finishes the activity.
 */
package com.garrenia.yaya.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bit.baselib.utils.MyMMKV
import com.garrenia.yaya.ui.fragment.login.LoginFragment

private const val LOGIN_INTENT_KEY_TAG = "tag"

/**
 * Hosts the sign-in sheet for screens that ask for a login by activity; closes with the sheet.
 */
class LoginActivity : AppCompatActivity() {

    companion object {
        /**
         * Reads the stored "isLogin" flag, giving false if it was never written.
         */
        fun checkIsLoginSuccess(): Boolean {
            return MyMMKV.mmkv.decodeBool("isLogin", false)
        }

        fun startLoginActivity(context: Context, tag: String) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(LOGIN_INTENT_KEY_TAG, tag)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment manager restores the fragment after recreation, so showing it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            // A missing tag extra falls back to "login".
            LoginFragment {
                finish()
            }.show(supportFragmentManager, intent.getStringExtra(LOGIN_INTENT_KEY_TAG) ?: "login")
        }
    }
}
