/*
 * Renders a rich-text post as a vertical stack of native views inside linearContent. The HTML
 * string is split into chunks by HyperLibUtils.cutStringByImgTag, and each chunk is appended in
 * order. An image chunk becomes an ImageView sized from the matching media model, and a div chunk
 * becomes a selectable TextView. Image sources are collected in the same order, so tapping an
 * image opens a preview at its own position. On resume the fragment reports the display height to
 * the host, which must implement SettingsCallBacks.
 */
package com.garrenia.yaya.ui.fragment.post.detail

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import cc.shinichi.library.ImagePreview
import com.bit.baselib.model.PostContentMediaModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.FragmentPostDetailBinding
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.garrenia.common.util.HyperLibUtils
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.ui.view.emojiTextDecorateNotLostContent

/**
 * Content comes only from the secondary constructor; the no-argument one leaves richStr and
 * itemsTemp at their initial values.
 */
class PostDetailFragment() : Fragment() {
    private var _binding: FragmentPostDetailBinding? = null
    private var callbacks: SettingsCallBacks? = null
    private var richStr = ""
    private var itemsTemp: List<PostContentMediaModel> = ArrayList()
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Image sources in document order; the index given to each ImageView points into this list.
     */
    private val imageUrls = arrayListOf<String>()
    var imageIndex: Int = 0

    constructor(rich: String, items: List<PostContentMediaModel>) : this() {
        richStr = rich
        itemsTemp = items
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement SettingsCallBacks.
        callbacks = context as SettingsCallBacks
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that setBottomSheet's safe call does nothing while detached.
        callbacks = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPostDetailBinding.inflate(inflater, container, false)
        val root: FrameLayout = binding.root
        initView()
        return root
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        setBottomSheet()
    }

    private fun initView() {
        preAction()
    }

    private fun preAction() {
        val items = HyperLibUtils.cutStringByImgTag(richStr)
        // Each image chunk increments this, so for chunks [div, img, div, img] the images get
        // indexes 0 and 1, matching their slots in imageUrls.
        imageIndex = 0
        if (items != null) {
            for (item in items) {
                htmlToJson(item, itemsTemp, imageIndex)
            }
        }
    }

    private fun htmlToJson(text: String, items: List<PostContentMediaModel>, index: Int) {
        try {
            // The image test runs first, so a chunk containing both an img tag and a div is
            // treated as an image.
            if (text.contains("<img") && text.contains("src=")) {
                val imgSrc = HyperLibUtils.getImgSrc(text)
                // Matched by exact URL equality; a missing model or dimension makes the non-null
                // assertions below throw, and this chunk adds no view.
                val imgItem = items.firstOrNull {
                    it.image?.url == imgSrc
                }
                imageUrls.add(imgSrc)
                // The smaller top margin is used only when at least two children exist and the
                // last one is a TextView.
                val topIsTextView = binding.linearContent.childCount > 1 &&
                        binding.linearContent.getChildAt(binding.linearContent.childCount - 1) is TextView
                binding.linearContent.addView(createImageView(imgSrc, index, imgItem!!.image!!.width!!, imgItem.image?.height!!, topIsTextView))
                imageIndex++
            } else if (text.contains("<div")) {
                // Only these exact tags are removed; any other markup stays in the text.
                val newStr = text.replace("<div>", "").replace("</div>", "").replace("<br/>", "\n").replace("<br />", "\n")
                val textView = createTextView()
                textView.emojiTextDecorateNotLostContent(newStr, requireContext())
                binding.linearContent.addView(textView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createTextView(): TextView {
        return TextView(context).apply {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            layoutParams.topMargin = dp2px(9f)
            this.layoutParams = layoutParams
            textSize = 16F
            setTextIsSelectable(true)
            setPadding(0, dp2px(10f), 0, dp2px(10f))
            setLineSpacing(
                dp2px(6f).toFloat(),
                1F
            )
            setTextColor(Color.parseColor("#616161"))
        }
    }

    private fun createImageView(imagePath: String, index: Int, width: Int, height: Int, topIsTextView: Boolean): ImageView {
        return ImageView(context).apply {
            // Maximum image width in pixels: screen width minus 32dp.
            var margin = ScreenUtils.getScreenWidth() - dp2px(32f)
            var layoutParams = LinearLayout.LayoutParams(
                dp2px(width.toFloat()), dp2px(height.toFloat())
            )
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            // Width and height are treated as dp. Example: 1080px screen at density 3 gives max
            // 984; a 400x300dp image is 1200x900px, so it becomes 984 by 984*900/1200 = 738.
            if (dp2px(width.toFloat()) > margin) {
                layoutParams = LinearLayout.LayoutParams(
                    margin,
                    margin * dp2px(height.toFloat()) / dp2px(width.toFloat())
                )
            }
            if (topIsTextView) {
                layoutParams.topMargin = dp2px(9f)
            } else {
                layoutParams.topMargin = dp2px(15f)
            }
            this.layoutParams = layoutParams
            setOnClickListener {
                Tracker.onClick(it)
                // Opens the preview at this image's index over a copy of the URLs collected at
                // click time.
                ImagePreview.getInstance()
                    .setContext(requireActivity())
                    .setEnableDragClose(true)
                    .setIndex(index)
                    .setImageList(imageUrls.toMutableList())
                    .start()
            }
            Glide.with(requireContext()).load(imagePath).placeholder(R.color.img_place_holder).into(this)
        }
    }

    private fun setBottomSheet() {
        //根据屏幕计算
        val dm = requireActivity().resources.displayMetrics //屏幕的分辨率和显示方式
        // Full display height in pixels, passed to the host as screenHeight.
        val sheetHeight = dm.heightPixels

        callbacks?.setBottomSheetComment(sheetHeight)
    }

    /**
     * Like onResume and onPause, this forwards the event to Tracker before calling super.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
