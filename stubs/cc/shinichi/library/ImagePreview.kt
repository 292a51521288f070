// Stand-in for BigImageViewPager (cc.shinichi.library) ImagePreview: start() shows the images full screen in a dialog (swipe between them, tap or back closes).
package cc.shinichi.library

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

/**
 * One shared builder: start() shows the images in a full-screen Dialog with a ViewPager2 and a
 * page counter, then clears the settings, unlike the library, which opens its own preview
 * activity.
 */
class ImagePreview private constructor() {
    private var context: Context? = null
    private var index = 0
    private var imageList: List<String> = emptyList()

    fun setContext(context: Context) = apply { this.context = context }
    fun setIndex(index: Int) = apply { this.index = index }
    fun setImageList(imageList: List<String>) = apply { this.imageList = ArrayList(imageList) }
    fun setImage(image: String) = apply { imageList = listOf(image) }
    // the preview closes on tap and back; it has no drag gesture and no download button
    fun setEnableDragClose(enable: Boolean) = this
    fun setShowDownButton(show: Boolean) = this

    fun start() {
        val ctx = context ?: return
        val images = imageList
        val start = index.coerceIn(0, maxOf(0, images.size - 1))
        reset()
        if (images.isEmpty()) return
        val dialog = Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager2(ctx)
        val counter = TextView(ctx).apply {
            setTextColor(Color.WHITE)
            textSize = 16f
            setPadding(0, (24 * resources.displayMetrics.density).toInt(), 0, 0)
        }
        fun showCounter(position: Int) {
            counter.text = if (images.size > 1) "${position + 1}/${images.size}" else ""
        }
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = images.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // Images are only fitted to the screen and cannot be pinch-zoomed, unlike the
                    // library's preview.
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setOnClickListener { dialog.dismiss() }
                }
                return object : RecyclerView.ViewHolder(image) {}
            }
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                Glide.with(holder.itemView).load(images[position]).into(holder.itemView as ImageView)
            }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showCounter(position)
        })
        pager.setCurrentItem(start, false)
        showCounter(start)
        dialog.setContentView(FrameLayout(ctx).apply {
            setBackgroundColor(Color.BLACK)
            addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(counter, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        })
        dialog.show()
    }

    // each preview is configured from scratch by its caller
    private fun reset() {
        context = null
        index = 0
        imageList = emptyList()
    }

    companion object {
        @JvmStatic
        val instance = ImagePreview()

        @JvmName("instanceOf")
        fun getInstance(): ImagePreview = instance
    }
}
