/*
 * Renders a post's rich HTML string in a WebView and opens a full-size image preview when any
 * picture in it is tapped. initView wraps the string in a head with a restrictive
 * Content-Security-Policy and image styling, enables JavaScript, and registers the fragment itself
 * as the "jsCallJavaObj" bridge. When the page finishes loading, injected script gives every img a
 * click handler that calls showBigImg with the tapped index and all image sources. The hosting
 * activity is also told the screen height through SettingsCallBacks.
 */
package com.garrenia.yaya.comment.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import cc.shinichi.library.ImagePreview

import com.pritelix.garrenia.databinding.FragmentPostDetailRichBinding

class PostDetailRichFragment() : Fragment(), JsCallJavaObj {
    private var _binding: FragmentPostDetailRichBinding? = null
    private val binding get() = _binding!!
    private var richStr: String = ""
    private var callbacks: SettingsCallBacks? = null

    /**
     * The rich text is held only in this field, so an instance built through the no-argument
     * constructor renders an empty body.
     */
    constructor(rich: String) : this() {
        this.richStr = rich
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement SettingsCallBacks.
        callbacks = context as SettingsCallBacks
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.richWebView.destroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPostDetailRichBinding.inflate(inflater, container, false)
        val view = binding.root
        initView()
        return view
    }

    private fun initView() {
        // Every "<img" gets an inline style that caps width at the page and centres it, so "<img
        // src=a>" becomes "<img style=\"...\" src=a>"; the match is plain text, so tags written in
        // another letter case stay unstyled.
        val html = "<head><meta http-equiv=\"Content-Security-Policy\" " +
                "content=\"script-src 'none'; object-src 'none'; frame-src 'none'\">" +
                "<style>div{word-break:break-all}</style></head><body>" +
                richStr.replace(
                    "<img",
                    "<img style=\"max-width:100%;height:auto;padding-bottom:10px;padding-top:10px;" +
                            "display:block;clear:both;margin:auto;\""
                ) + "</body>"
        val webView = binding.richWebView
        // 获取settings
        val settings = webView.settings
        // 允许使用js
        settings.javaScriptEnabled = true
        settings.defaultTextEncodingName = "UTF-8" //设置编码格式
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // 缩放至屏幕的大小
        settings.loadWithOverviewMode = true

        /* 调用JS方法所需要的代码 */
        webView.addJavascriptInterface(this, "jsCallJavaObj")
        webView.webViewClient = object : WebViewClient() {

            // 页面加载完毕后绑定图片点击，并回调屏幕高度
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                setWebImageClick(view!!)
                // The height comes from the activity's display metrics, so it is the full screen
                // height in pixels, not the page's content height.
                val screenHeight: Int = (this@PostDetailRichFragment).requireActivity().resources.displayMetrics.heightPixels
                callbacks?.setBottomSheetComment(screenHeight)
            }
        }
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    /**
     * 监听点击事件
     */
    private fun setWebImageClick(view: WebView) {
        // All img sources are collected first, then each image stores its own index in a property
        // i. Tapping the third of five images therefore calls showBigImg(2, fiveUrls). The
        // window.jsCallJavaObj name must match the one registered in initView.
        val js =
            "javascript:(function(){" + "var array=new Array();var imgs=document.getElementsByTagName(\"img\");" +
                    "for(var j=0;j<imgs.length;j++){" + "array[j]=imgs[j].src;" + "}" +
                    "for(var i=0;i<imgs.length;i++){" + "imgs[i].i=i;" + "imgs[i].onclick=function(){" +
                    "window.jsCallJavaObj.showBigImg(this.i,array);" + "}" + "}" + "})()"
        view.evaluateJavascript(js, null)
    }

    /**
     * Runs on the WebView's bridge thread. requireActivity throws if the fragment has already
     * detached, and position selects the image the preview opens on.
     */
    @JavascriptInterface
    override fun showBigImg(position: Int, imageUrls: Array<String>) {
        /* 查看大图的逻辑，将点击位置和图片地址传过去，方便用户查看 */
        ImagePreview.instance
            .setContext(requireActivity())
            .setEnableDragClose(true)
            .setIndex(position)
            .setImageList(imageUrls?.toMutableList()!!)
            .start()
    }

}
