/*
 * Lets the user edit their nickname: the current value arrives as an intent extra and is loaded
 * into a text field watched by MTextWatcher with a limit of 20, while a hint shows the live
 * length. Finish sends the text to UserViewModel only when it differs from the original. When
 * updateUserInfoData emits, the activity posts a refresh event, returns the new nickname as a
 * result and closes.
 */
package com.garrenia.yaya.ui.activity.user

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.pritelix.garrenia.databinding.ActivityUserNicknameEditBinding
import com.pritelix.garrenia.utils.toast
import com.bytedance.applog.tracker.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.mvvm.view_model.UserViewModel
import com.garrenia.yaya.utils.MTextWatcher

class UserNicknameEditActivity : AppCompatActivity() {

    private lateinit var bind: ActivityUserNicknameEditBinding

    private val model: UserViewModel by viewModels()

    private lateinit var userNickname: String

    companion object {
        const val USER_NICKNAME = "user nickname"
        const val RESULT_UPDATE_NIKE_NAME: String = "update_nike_name"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityUserNicknameEditBinding.inflate(layoutInflater)
        val view = bind.root
        initView()
        initClickListener()
        initDataObserver()
        setContentView(view)
    }

    private fun initView() {
        // The force unwrap throws if the launching intent has no USER_NICKNAME extra, so every
        // caller must supply it.
        userNickname = intent.getStringExtra(USER_NICKNAME)!!
        bind.editUserNickname.addTextChangedListener(object :
            MTextWatcher(bind.editUserNickname, 20) {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                bind.txtHint.text = "${textLength}/20"
            }
        })
        // The text is set after the watcher is attached, so the counter shows the initial length
        // right away.
        bind.editUserNickname.setText(userNickname)
    }

    private fun initDataObserver() {
        model.updateUserInfoData.observe(this) {
            // 触发更新数据通知
            LiveEventBus.get("update user info", Boolean::class.java).post(true)
            // The incoming intent is reused as the result data, so it still carries USER_NICKNAME
            // next to the new name.
            setResult(Activity.RESULT_OK, intent.putExtra(RESULT_UPDATE_NIKE_NAME, it.nickname))
            this.onBackPressed()
        }
    }

    private fun initClickListener() {
        bind.btnBack2.setOnClickListener {
            Tracker.onClick(it)
            onBackPressed()
        }
        bind.btnFinish.setOnClickListener {
            Tracker.onClick(it)
            if (bind.editUserNickname.text.isNullOrBlank()) {
                toast("昵称不能为空哦~")
                return@setOnClickListener
            }
            // The comparison is not trimmed, so "abc " versus "abc" counts as a change and is
            // submitted.
            if (bind.editUserNickname.text.toString() != userNickname) {
                // 如果有数据有变化就提交更改。
                model.updateUserInfo(bind.editUserNickname.text.toString())
            } else {
                this.onBackPressed()
            }
        }
    }

}
