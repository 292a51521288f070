/*
 * Turns a post's rich HTML into native views: each segment from cutStringByImgTag becomes either
 * an image sized from its media model or a text view with emoji decoration, added in order to
 * linearContent. Image urls are collected as the views are added, so tapping one opens a preview
 * at its own index. The host activity must implement SettingsCallBacks; each onResume passes it
 * the screen height so it can place the comment sheet.
 */
package com.garrenia.yaya.comment.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import cc.shinichi.library.ImagePreview
import com.bit.baselib.model.CommonImageModel
import com.bit.baselib.model.PostContentMediaModel
import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.databinding.FragmentPostDetailBinding
import com.blankj.utilcode.util.ScreenUtils
import com.garrenia.common.util.HyperLibUtils
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.ui.view.emojiTextDecorateNotLostContent

class PostDetailFragment() : Fragment() {

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private var callbacks: SettingsCallBacks? = null
    /**
     * Counts the images added so far; each image view keeps the value it had when it was created.
     */
    var imageIndex = 0
    private var richStr = ""

    private var itemsTemp: List<PostContentMediaModel>? = ArrayList()
    private var images: List<CommonImageModel>? = ArrayList()
    /**
     * Holds the url of every image actually added, in the order shown, so preview indices match.
     */
    private val imageUrls = ArrayList<String>()

    /**
     * Either items (post media) or image (plain images) supplies the image sizes; preAction
     * chooses between them.
     */
    constructor(
        rich: String,
        items: List<PostContentMediaModel>?,
        image: List<CommonImageModel>?
    ) : this() {
        this.richStr = rich
        this.itemsTemp = items
        this.images = image
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An activity that does not implement SettingsCallBacks makes this cast throw.
        callbacks = context as SettingsCallBacks
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    private var _binding: FragmentPostDetailBinding? = null

    // Only valid after onCreateView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPostDetailBinding.inflate(inflater, container, false)
        val root: View = binding.root
        initView()

        return root
    }

    /**
     * Runs on every resume, so the activity re-checks where the comment header sits each time this
     * body becomes visible.
     */
    override fun onResume() {
        super.onResume()
        val metrics = requireActivity().resources.displayMetrics
        val screenHeight = metrics.heightPixels

        callbacks?.setBottomSheetComment(screenHeight)
    }

    private fun initView() {
        preAction()
    }

    /**
     * Uses the post media when it is present and non-empty, or when no plain image list was given;
     * otherwise it uses the plain image list. Each segment is handed over together with the
     * current image count.
     */
    private fun preAction() {
        val strList = HyperLibUtils.cutStringByImgTag(richStr)
        imageIndex = 0
        // Either source may be null; when both are present, the media items are used unless they
        // are empty, so the segments are laid out once.
        if (itemsTemp != null && strList != null && (images == null || itemsTemp!!.isNotEmpty())) {
            for (str in strList) {
                htmlToJson(str, itemsTemp!!, imageIndex)
            }
        } else if (images != null && strList != null) {
            for (str in strList) {
                htmlToImageJson(str, images!!, imageIndex)
            }
        }
    }

    /**
     * Only segments containing an image tag with src, or a div, produce a view; any other segment
     * is skipped.
     */
    private fun htmlToJson(
        text: String,
        items: List<PostContentMediaModel>,
        imageIndex: Int
    ) {
        try {
            // Handle image tags
            if (text.contains("<img") && text.contains("src=")) {
                // Matches the src against each media item's image url; the first match supplies
                // the size.
                val path = HyperLibUtils.getImgSrc(text)
                val postMediaModel = items.find {
                    it.image?.url == path
                }
                // Recorded together with the counter once the view is added, so the preview list
                // order matches the indices handed to createImageView.
                //如果最后一个子View是文本，前面加间距
                val bLastViewText = if (binding.linearContent.childCount > 1) {
                    val child =
                        binding.linearContent.getChildAt(binding.linearContent.childCount - 1)
                    child is TextView
                } else false
                // Throws if no model matches the src or its size is missing; the catch below then
                // skips this image, and its url is not added to imageUrls.
                val imageView = createImageView(
                    path, imageIndex, postMediaModel!!.image!!.width!!,
                    postMediaModel.image!!.height!!, bLastViewText
                )
                // The url is added after the view, and the counter is raised only after both
                // succeed.
                binding.linearContent.addView(imageView)
                imageUrls.add(path)

                this.imageIndex++
            } else if (text.contains("<div")) {
                // Example: "<div>a<br/>b</div>" becomes "a\nb"; other tags inside the div stay as
                // text.
                val plainText = text.replace("<div>","").replace("</div>","").replace("<br/>","\n").replace("<br />","\n")

                // Add text content as TextViews
                val votePrompt = createTextView()
                votePrompt.emojiTextDecorateNotLostContent(plainText, requireContext(), false)
                binding.linearContent.addView(votePrompt)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as htmlToJson, except the size comes from the plain image list; an unmatched src or a
     * missing size again skips the image.
     */
    private fun htmlToImageJson(
        text: String,
        items: List<CommonImageModel>,
        imageIndex: Int
    ) {
        try {
            // Handle image tags
            if (text.contains("<img") && text.contains("src=")) {
                val path = HyperLibUtils.getImgSrc(text)
                val postMediaModel = items.find {
                    it.url == path
                }
                //如果最后一个子View是文本，前面加间距
                val bLastViewText = if (binding.linearContent.childCount > 1) {
                    val child =
                        binding.linearContent.getChildAt(binding.linearContent.childCount - 1)
                    child is TextView
                } else false
                // Any exception from the !! lookups lands in the catch below, so a bad image does
                // not stop the remaining segments.
                val imageView = createImageView(
                    path, imageIndex, postMediaModel!!.width!!,
                    postMediaModel.height!!, bLastViewText
                )
                binding.linearContent.addView(imageView)
                imageUrls.add(path)

                this.imageIndex++
            } else if (text.contains("<div")) {
                val plainText = text.replace("<div>","").replace("</div>","").replace("<br/>","\n").replace("<br />","\n")

                // Add text content as TextViews
                val votePrompt = createTextView()
                votePrompt.emojiTextDecorateNotLostContent(plainText, requireContext(), false)
                binding.linearContent.addView(votePrompt)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Body text is selectable, 16sp and gray, with 9dp above it and 10dp padding.
     */
    private fun createTextView(): TextView {
        return TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = 9f.dp2px() }
            textSize = 16f
            setTextIsSelectable(true)
            setPadding(0, 10f.dp2px(), 0, 10f.dp2px())
            setLineSpacing(6f.dp2px().toFloat(), 1.0f)
            setTextColor(Color.parseColor("#616161"))
        }
    }

    /**
     * The width and height arrive in dp. Images wider than the screen minus 32dp are scaled down
     * to that width with the aspect ratio kept; smaller images are centered at their own size.
     */
    private fun createImageView(
        imagePath: String,
        index: Int,
        width: Int,
        height: Int,
        topIsTextView: Boolean
    ): ImageView {
        val maxWidth = ScreenUtils.getScreenWidth() - 32f.dp2px()
        return ImageView(context).apply {
            var layoutParams = LinearLayout.LayoutParams(width.dp2px(), height.dp2px()).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            // Example at density 3 on a 1080px screen: maxWidth is 984. A 400x300dp image is
            // 1200x900px, so the height becomes 900*984/1200 = 738.
            if (width.dp2px() > maxWidth) {
                layoutParams =
                    LinearLayout.LayoutParams(maxWidth, height.dp2px() * maxWidth / width.dp2px())
            }
            // An image that follows text gets 9dp above it, and any other image gets 15dp.
            if (topIsTextView) {
                layoutParams.topMargin = 9f.dp2px()
            } else {
                layoutParams.topMargin = 15f.dp2px()
            }
            this.layoutParams = layoutParams
            // The preview gets a copy of the url list as it is at tap time, opened at this image's
            // index.
            setOnClickListener {
                ImagePreview
                    .getInstance()
                    .setContext(requireActivity())
                    .setEnableDragClose(true)
                    .setIndex(index)
                    .setImageList(imageUrls.toMutableList())
                    .start()
            }
            GlideUtil.load(requireContext(), imagePath, this)
        }
    }


}
