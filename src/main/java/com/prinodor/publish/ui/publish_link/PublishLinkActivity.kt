/*
 * Screen for sharing a link into a group. It checks that the typed text is a URL, builds a publish
 * request from the link and the optional text, and hands it to PublishLinkViewModel. A loading
 * popup that cannot be dismissed covers the screen while the request runs. The view model's
 * publishSuccess event closes the popup and finishes the activity, while the callback passed to
 * publishLink only closes the popup. The group id arrives as an intent extra set by startActivity.
 */
package com.prinodor.publish.ui.publish_link

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.bit.baselib.ktx.toast
import com.bit.baselib.model.PostContentLinkModel
import com.bit.baselib.model.request.PostContentRequest
import com.bit.baselib.model.request.PublishRequest
import com.bit.baselib.widget.LoadingPopKt
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityPublishLinkBinding
import com.blankj.utilcode.util.RegexUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.prinodor.publish.ui.publish_link.vm.PublishLinkViewModel

class PublishLinkActivity : AppCompatActivity() {
    companion object {
        private const val GROUP_ID = "college_id"
        /**
         * Stores groupID under the college_id key, which is the key initData reads back.
         */
        fun startActivity(context: Context, groupID: Long) {
            val intent = Intent(context, PublishLinkActivity::class.java)
            intent.putExtra(GROUP_ID, groupID)
            context.startActivity(intent)
        }
    }

    private lateinit var bind: ActivityPublishLinkBinding
    private var mLoadingPop: LoadingPopKt? = null
    private val model: PublishLinkViewModel by viewModels()

    /**
     * Stays 0 when the launching intent lacks the extra, and is sent in the request as a string.
     */
    private var groupId: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityPublishLinkBinding.inflate(layoutInflater)
        // Registered before the click listeners are set, so the observer is in place before any
        // publish can start.
        initDataObserver()
        initData()
        initView()
        setClickListener()
        setContentView(bind.root)
    }

    private fun setClickListener() {
        bind.btnCancel.setOnClickListener {
            onBackPressed()
        }
        // Captured by the listener below and shared only with it, this holds the time of the most
        // recent click, whether or not that click was acted on.
        var lastClick: Long = 0
        bind.btnPublishLink.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Ignore clicks within one second of the previous click
                val elapsed = System.currentTimeMillis() - lastClick
                // lastClick is updated even when the click is then ignored, so each rapid click
                // restarts the window. For example, clicks at 5000, 5600 and 6400 ms publish only
                // once, because the gaps of 600 and 800 ms are both under 1000.
                lastClick = System.currentTimeMillis()
                if (elapsed < 1000) return
                // The check and the request both use the trimmed link text, while the description
                // from etContent is sent untrimmed.
                if (!RegexUtils.isURL(bind.inputLink.text.trim().toString())) {
                    toast(R.string.wrong_url)
                } else {
                    model.publishLink(
                        PublishRequest(
                            groupId.toString(),
                            ArrayList(),
                            PostContentRequest(
                                3,
                                "",
                                2,
                                link = PostContentLinkModel(
                                    bind.inputLink.text.trim().toString(),
                                    bind.etContent.text.toString()
                                )
                            ),
                            arrayListOf(1)
                        )
                    ) {
                        hideLoading()
                    }
                    // Shown after the request is started; a publishSuccess event or a failed
                    // publish hides it.
                    showLoading()
                }
            }
        })
    }

    private fun initDataObserver() {
        // Closes the popup and the screen on success. The observer is bound to this activity's
        // lifecycle, so events arriving after it is destroyed are not delivered.
        model.publishSuccess.observe(this) {
            hideLoading()
            finish()
        }
    }

    private fun initData() {
        groupId = intent.getLongExtra(GROUP_ID, 0L)
    }

    private fun initView() {
    }

    private fun showLoading() {
        hideLoading()
        // hideLoading has just set mLoadingPop to null, so this branch runs on every call and
        // builds a fresh popup each time.
        mLoadingPop ?: let {
            mLoadingPop =
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isRequestFocus(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(LoadingPopKt(this)) as LoadingPopKt
        }
        mLoadingPop?.show()
    }

    /**
     * Does nothing when no popup exists, and clearing the field lets the next showLoading build a
     * new popup.
     */
    fun hideLoading() {
        mLoadingPop?.dismiss()
        mLoadingPop = null
    }
}
