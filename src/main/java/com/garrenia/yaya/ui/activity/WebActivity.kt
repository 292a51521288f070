/*
 * Hosts a web page in an AgentWeb view and answers the page's file-input requests with a
 * single-image gallery picker. onCreate wires the back button and loads the URL passed in the
 * intent, and the chrome client stores the page's pending callback before launching
 * PictureSelector. onActivityResult then passes the chosen image back as a Uri array, or null when
 * the pick is cancelled. Each answer clears the stored callback, so a later result finds nothing
 * pending and is ignored.
 */
package com.garrenia.yaya.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.bit.baselib.pictureselector.GlideEngine
import com.bit.baselib.pictureselector.ImageFileCompressEngine
import com.pritelix.garrenia.R
import com.bytedance.applog.tracker.Tracker
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia

class WebActivity : AppCompatActivity() {

    companion object {
        const val WEB_URL = "web_url"
    }

    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Holds the page's pending file callback between onShowFileChooser and onActivityResult, and
     * is set back to null once answered.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Request code that ties the picker's result back to the check in onActivityResult.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000

    private lateinit var mAgentWeb: AgentWeb

    // Routes the page's file input to the picture selector
    private val mWebChromeClient = object : WebChromeClient() {
        // Returning true tells WebView that the app will answer filePathCallback itself, so it
        // must later receive either a Uri array or null.
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: android.webkit.WebChromeClient.FileChooserParams?
        ): Boolean {
            uploadMessageAboveL = filePathCallback
            openPictureSelect()
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        val iv_back = findViewById<ImageView>(R.id.iv_back)
        iv_back.setOnClickListener {
            Tracker.onClick(it)
            onBackPressed()
        }
        // The web view is built here because onPause and onResume dereference the lateinit
        // mAgentWeb.
        showH5()
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    private fun showH5() {
        val url = intent.getStringExtra(WEB_URL) ?: ""
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(findViewById(R.id.container), LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(Color.parseColor("#BD98F5"))
            .setWebChromeClient(mWebChromeClient)
            .createAgentWeb()
            .ready()
            .go(url)
    }

    /**
     * Opens the gallery for exactly one image, with a camera entry and full-screen preview, and
     * GIF and WebP images skip cropping. The selection comes back through onActivityResult under
     * FILE_CHOOSER_RESULT_CODE.
     */
    fun openPictureSelect() {
        val model = PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(false)
            .isPageSyncAlbumCount(true)
            .setQueryFilterListener { false }
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayTimeAxis(true)
            .isOnlyObtainSandboxDir(false)
            .isPageStrategy(true)
            .isOriginalControl(false)
            .isDisplayCamera(true)
            .setSkipCropMimeType(getNotSupportCrop()?.toString())
            .isWithSelectVideoImage(false)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(false)
            .isPreviewZoomEffect(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isPreviewAudio(true)
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(1)
            .setMaxVideoSelectNum(1)
            .isGif(true)
        model.forResult(FILE_CHOOSER_RESULT_CODE)
    }

    private fun getNotSupportCrop(): Array<String?> {
        return arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Returns early when no callback is pending, for example when a result arrives after
            // the callback was already answered.
            if (null == uploadMessage && null == uploadMessageAboveL) return
            val result: Uri? = if (intent != null && resultCode == RESULT_OK) intent.data else null
            when {
                // The newer callback is answered from PictureSelector's own result list rather
                // than from intent.data.
                uploadMessageAboveL != null -> {
                    onPicture(intent)
                }
                uploadMessage != null -> {
                    uploadMessage?.onReceiveValue(result)
                    uploadMessage = null
                }
            }
        }
        // This runs for any request code, after the branch above. If a cancelled pick left the
        // callback unanswered, the page receives null here and the callback is cleared.
        if (resultCode == Activity.RESULT_CANCELED) {
            cancelFilePathCallback()
        }
    }

    private fun cancelFilePathCallback() {
        when {
            uploadMessage != null -> {
                uploadMessage?.onReceiveValue(null)
                uploadMessage = null
            }
            uploadMessageAboveL != null -> {
                uploadMessageAboveL?.onReceiveValue(null)
                uploadMessageAboveL = null
            }
        }
    }


    /**
     * Forwards only a non-empty selection, and otherwise leaves the callback pending for the
     * cancel path.
     */
    private fun onPicture(data: Intent?) {
        val selectList: ArrayList<LocalMedia>? = PictureSelector.obtainSelectorList(data)
        if (selectList?.size ?: 0 > 0) {
            onPicture(selectList)
        }
    }

    /**
     * Only the first item is used, which matches the maximum of one selection. Its path string is
     * parsed into a single Uri, and a null path sends null to the page.
     */
    private fun onPicture(data: List<LocalMedia>?) {
        if (data.isNullOrEmpty()) return
        val results: Array<Uri>?
        val path = data[0].path
        results = path?.let {
            val cameraUri = Uri.parse(it)
            arrayOf(cameraUri)
        }
        // Relies on the caller having just checked that uploadMessageAboveL is not null.
        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
    }

}
