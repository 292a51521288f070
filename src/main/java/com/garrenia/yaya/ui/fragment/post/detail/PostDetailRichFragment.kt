/*
 * Shows a post's rich HTML body in a WebView and opens tapped images in a full-screen preview. The
 * HTML arrives through the secondary constructor, is wrapped with a head and image styling in
 * initView, and is loaded once the view is inflated. After each page load, injected JavaScript
 * numbers every img element, and a click on one calls showBigImg through the jsCallJavaObj bridge.
 * The host activity must implement SettingsCallBacks and is given the screen height after each
 * load.
 */
package com.garrenia.yaya.ui.fragment.post.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import cc.shinichi.library.ImagePreview
import com.pritelix.garrenia.databinding.FragmentPostDetailRichBinding
import com.bytedance.applog.tracker.Tracker

class PostDetailRichFragment() : Fragment(), JsCallJavaObj {
    /**
     * Set in onCreateView and never cleared, so binding throws only if read before the view is
     * first created.
     */
    private var _binding: FragmentPostDetailRichBinding? = null
    private var callbacks: SettingsCallBacks? = null
    /**
     * Stays empty when the no-argument constructor is used, in which case the page body is empty.
     */
    private var richStr = ""
    private val binding get() = _binding!!

    constructor(rich: String) : this() {
        richStr = rich
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement SettingsCallBacks.
        callbacks = context as SettingsCallBacks
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the WebView here; this still works because _binding is not cleared when the view
        // is destroyed.
        binding.richWebView.destroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPostDetailRichBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root
        initView()
        return root
    }

    private fun initView() {

        // Only lowercase "<img" is matched, so every such tag gets an inline style that caps its
        // width at the page width and centres it as a block.
        val html = "<head><meta http-equiv=\"Content-Security-Policy\" content=\"script-src 'none'; object-src 'none'; frame-src 'none'\">" +
                "<style>div{word-break:break-all}</style></head>" +
                "<body>${richStr.replace(
                    "<img",
                    "<img style=\"max-width:100%;height:auto;padding-bottom:10px;padding-top:10px;display:block;clear:both;margin:auto;\""
                )}</body>"

        // 使用WebView构件打开网页
        val webSettings = binding.richWebView.settings
        // The injected click handlers and evaluateJavascript need JavaScript on.
        webSettings.javaScriptEnabled = true
        webSettings.defaultTextEncodingName = "UTF-8"
        //自适应屏幕
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.loadWithOverviewMode = true
        //设置js接口类，作为JS与Native交互的桥梁
        binding.richWebView.addJavascriptInterface(this, "jsCallJavaObj")

        // WebViewClient帮助WebView处理各种通知、请求事件的
        binding.richWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                //网页图片点击，在js里面声明接口，然后在方法里面调用具体的获取方式。
                setWebImageClick(view!!)
                //设置bottomSheet高度
                //根据屏幕计算
                val dm = requireActivity().resources.displayMetrics //屏幕的分辨率和显示方式
                // Full screen height in pixels, for example 2340 on a 1080x2340 display, passed on
                // unchanged.
                val sheetHeight = dm.heightPixels

                callbacks?.setBottomSheetComment(sheetHeight)
            }
        }
        // The arguments follow WebView.loadDataWithBaseURL order, with null base URL and null
        // history URL.
        Tracker.loadDataWithBaseURL(
            binding.richWebView,
            null,
            html,
            "text/html",
            "UTF-8",
            null
        )
    }

    private fun setWebImageClick(view: WebView) {
        // Each img gets its index in property i, so tapping the third of five images calls
        // showBigImg(2, array of five srcs).
        view.evaluateJavascript(
            //定义了一个匿名函数并立即执行
                    "(function(){" +  //内部定义了一个数组
                    "var array=new Array();" +
                    "var imgs=document.getElementsByTagName(\"img\");" +  //循环得到webView中的所有图片标签元素
                    "for(var j=0;j<imgs.length;j++){" +  //了给数组array[j]赋值
                    "array[j]=imgs[j].src;" +
                    "}" +  //以下的代码给每个img的标签置上序号,并添加了点击事件
                    "for(var i=0;i<imgs.length;i++){" +  //添加一个标识
                    "imgs[i].i=i;" +
                    "imgs[i].onclick=function(){" + "window.jsCallJavaObj.showBigImg(this.i,array);" + "}" + "}" + "})()",
            null
        )
    }

    /**
     * The WebView calls this on its own JavaScript thread rather than the main thread, and
     * imageUrls!! throws if the page passes null.
     */
    @JavascriptInterface
    override fun showBigImg(position: Int, imageUrls: Array<String>?) {
        //点击调用方法
        ImagePreview.getInstance().setContext(requireActivity())
            .setEnableDragClose(true)
            .setIndex(position)
            .setImageList(imageUrls!!.toMutableList())
            .start()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
