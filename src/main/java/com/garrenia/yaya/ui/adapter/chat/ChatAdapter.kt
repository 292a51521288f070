/*
 * Binds chat messages (ChatListApply) to RecyclerView rows, choosing one of several send or
 * receive layouts per message and filling it with text, voice, image, video or a group-welcome
 * notice. A multi-type delegate set up in init maps each message to a view type from its
 * content_type and whether its sender matches the row's user_id. convert then runs setStatus for
 * the sending indicators and setContent for the body, which delegates to imageText for emoji
 * tokens, setChatBubble for custom bubble images and createAnim for the voice animation. The only
 * state shared across rows is currentVoicePosition, set by startVoice and endVoice and read while
 * binding voice rows, plus the animationDrawable that each voice bind replaces. Time headers are
 * decided per row by comparing send_time with the neighbouring message.
 */
package com.garrenia.yaya.ui.adapter.chat

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.airbnb.lottie.LottieAnimationView
import com.bit.baselib.model.ChatListApply
import com.garrenia.common.util.GlideUtil
import com.bit.baselib.utils.TimeUtils
import com.pritelix.garrenia.R
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvishew.xlog.XLog
import com.google.android.material.imageview.ShapeableImageView
import com.garrenia.common.model.request.CommentSpanBean
import com.garrenia.common.util.CustomEmojiUtil
import com.garrenia.common.util.SpanUtil
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.chat.ChatBubbleUtils
import com.garrenia.yaya.utils.displayUrlLottie
import com.garrenia.yaya.utils.setUserImageClassTitle
import com.garrenia.yaya.utils.NinePatchBuilder
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Passing null gives the adapter no initial items. Every row's layout is picked by the delegate
 * installed in init, so each item must resolve to one of the registered type codes.
 */
class ChatAdapter : BaseDelegateMultiAdapter<ChatListApply, BaseViewHolder>(null) {

    /**
     * Row layouts, one per view type. Both unknown types share UNKNOWN, and welcome rows use
     * NEW_WELCOME whichever side sent them.
     */
    private val SEND_TEXT: Int = R.layout.item_text_send
    private val RECEIVE_TEXT: Int = R.layout.item_text_receive
    private val SEND_IMAGE: Int = R.layout.item_image_send
    private val RECEIVE_IMAGE: Int = R.layout.item_image_receive
    private val SEND_AUDIO: Int = R.layout.item_audio_send
    private val RECEIVE_AUDIO: Int = R.layout.item_audio_receive
    private val NEW_WELCOME: Int = R.layout.item_chat_agree
    private val SEND_VIDEO: Int = R.layout.item_video_send
    private val RECEIVE_VIDEO: Int = R.layout.item_video_receive
    private val UNKNOWN: Int = R.layout.item_chat_unknow

    /**
     * View-type codes returned by getItemType. Each is registered against a layout in init, so a
     * new code needs both a branch in getItemType and an addItemType call, or the delegate has no
     * layout to inflate for it.
     */
    val TYPE_SEND_TEXT: Int = 1
    val TYPE_RECEIVE_TEXT: Int = 2
    val TYPE_SEND_IMAGE: Int = 3
    val TYPE_RECEIVE_IMAGE: Int = 4
    val TYPE_SEND_AUDIO: Int = 5
    val TYPE_RECEIVE_AUDIO: Int = 6
    val TYPE_SEND_UNKONW: Int = 7
    val TYPE_RECEIVE_UNKONW: Int = 8
    val TYPE_NEW_WELCOME: Int = 9
    val TYPE_SEND_VIDEO: Int = 10
    val TYPE_RECEIVE_VIDEO: Int = 11

    /**
     * Adapter position of the voice row whose animation should run, where -1 means none. It is
     * written only by startVoice and endVoice and read only when a voice row is bound, so a change
     * shows up only after that row is bound again.
     */
    private var currentVoicePosition = -1
    /**
     * Holds the animation most recently built by createAnim. Each voice bind replaces it, so it
     * refers to a single row's drawable at any moment and not to every playing row.
     */
    private var animationDrawable: AnimationDrawable? = null

    /**
     * Builds the rounded rectangle used as a quote background from a bubble's colors. radius is in
     * pixels, and the default strokeWidth of 0 draws no outline. Both colors go through
     * Color.parseColor, which accepts forms such as "#RRGGBB" and throws IllegalArgumentException
     * on anything else. Callers in this class pass bgColor only after an isNullOrEmpty check,
     * always with radius 5 and the default stroke.
     */
    fun getShaperDrawable(
        radius: Float,
        bgColor: String?,
        strokeWidth: Int = 0,
        strokeColor: String = "#ffffff"
    ): GradientDrawable {
        val shapeDrawable = GradientDrawable()
        //对应corners的属性
        shapeDrawable.cornerRadius = radius
        //描边的宽度和颜色
        shapeDrawable.setStroke(strokeWidth, Color.parseColor(strokeColor))
        //填充颜色
        shapeDrawable.setColor(Color.parseColor(bgColor))
        return shapeDrawable
    }

    /**
     * Installs the delegate that picks a view type for each position, then registers a layout for
     * each type. setMultiTypeDelegate has to run before getMultiTypeDelegate()!!, which would
     * otherwise throw.
     */
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ChatListApply>() {
            override fun getItemType(data: List<ChatListApply>, position: Int): Int {
                //局部变量 分辨是自己发出去的  还是别人发给自己的信息
                var isSend = false
                // A message counts as sent by this side only when send_info exists and its user_id
                // equals the row's own user_id. setStatus and setContent repeat this test, so all
                // three must stay in step, or a row could get a send layout with receive-side
                // styling.
                if (data[position].send_info != null && data[position].send_info?.user_id == data[position].user_id) {
                    isSend = true
                }
                // For example, content_type 7 with matching ids gives TYPE_SEND_IMAGE, and 1005
                // gives TYPE_NEW_WELCOME even for a sent message. A value such as 99 falls to one
                // of the unknown types, both drawn with the UNKNOWN layout.
                when (data[position].content_type) {
                    1 -> {//发送的是文字消息
                        return if (isSend) TYPE_SEND_TEXT else TYPE_RECEIVE_TEXT
                    }
                    2, 7 -> { //发送的图片消息
                        return if (isSend) TYPE_SEND_IMAGE else TYPE_RECEIVE_IMAGE
                    }
                    3 -> {//发送的语音消息
                        return if (isSend) TYPE_SEND_AUDIO else TYPE_RECEIVE_AUDIO
                    }
                    1005 -> {
                        return TYPE_NEW_WELCOME
                    }
                    4 -> {
                        return if (isSend) TYPE_SEND_VIDEO else TYPE_RECEIVE_VIDEO
                    }
                    else -> {
                        return if (isSend) TYPE_SEND_UNKONW else TYPE_RECEIVE_UNKONW
                    }
                }
            }
        })
        // Chained registrations map each of the eleven type codes to its layout. Both unknown
        // codes point at the same layout.
        getMultiTypeDelegate()!!.addItemType(TYPE_SEND_TEXT, SEND_TEXT).addItemType(
            TYPE_RECEIVE_TEXT,
            RECEIVE_TEXT
        ).addItemType(TYPE_SEND_IMAGE, SEND_IMAGE).addItemType(
            TYPE_RECEIVE_IMAGE,
            RECEIVE_IMAGE
        ).addItemType(TYPE_SEND_AUDIO, SEND_AUDIO).addItemType(
            TYPE_RECEIVE_AUDIO,
            RECEIVE_AUDIO
        ).addItemType(TYPE_SEND_UNKONW, UNKNOWN).addItemType(
            TYPE_RECEIVE_UNKONW,
            UNKNOWN
        ).addItemType(TYPE_NEW_WELCOME, NEW_WELCOME).addItemType(
            TYPE_SEND_VIDEO,
            SEND_VIDEO
        ).addItemType(TYPE_RECEIVE_VIDEO, RECEIVE_VIDEO)
    }


    /**
     * Called for each bind: status indicators first, then the content, both working on the same
     * holder and item.
     */
    override fun convert(holder: BaseViewHolder, item: ChatListApply) {
        setStatus(holder, item)
        setContent(holder, item)
    }

    //判断是否发送消息成功  状态：进度条和失败提示
    private fun setStatus(holder: BaseViewHolder, item: ChatListApply) {
        // Welcome rows (1005) have no progress or failure views, so the method returns before
        // touching them. For other rows only sent messages are updated: protocol 0 or 1 shows the
        // failure mark, 2 shows the progress bar, and any other value hides both. Rows received
        // from others are not changed here.
        if (item.content_type == 1005) {
            return
        } else {
            if (item.send_info != null && item.send_info?.user_id == item.user_id) {
                // Each branch sets both views, because rows are recycled and a view left visible
                // by a previous message would otherwise stay on screen.
                when (item.protocol) {
                    0, 1 -> {//消息发送失败
                        LogUtils.dTag("IM发送消息发送text失败log----->", item.protocol)
                        holder.setVisible(R.id.chat_item_progress, false)
                            .setVisible(R.id.chat_item_fail, true)
                    }
                    2 -> { //消息发送中
                        LogUtils.dTag("IM发送消息发送text中log----->", item.protocol)
                        holder.setVisible(R.id.chat_item_progress, true)
                            .setVisible(R.id.chat_item_fail, false)
                    }
                    else -> {
                        LogUtils.dTag(
                            "IM发送消息发送text成功log----->",
                            item.protocol
                        )
                        holder.setVisible(R.id.chat_item_progress, false)
                            .setVisible(R.id.chat_item_fail, false)
                    }
                }
            }
        }
    }

    //设置消息内容
    private fun setContent(holder: BaseViewHolder, item: ChatListApply) {
        // Fills one row by content_type: text (1), voice (3), image (2 and 7), video (4) and
        // welcome (1005). Any other type gets only the title animation and the time header.
        // showTime is worked out before the branches and applied after them.
        val showTime = showTime(item)
        //头衔动画
        if (item.send_info != null) {
            // The title animation loads only when send_info exists. The layout of every such row
            // must contain yuan_lao_ya, since BaseViewHolder.getView throws when the id is
            // missing.
            val yuanLaoYaView = holder.getView<LottieAnimationView>(R.id.yuan_lao_ya)
            displayUrlLottie(this.context, yuanLaoYaView, item.send_info?.title_url)
        }

        //局部变量 分辨是自己发出去的  还是别人发给自己的信息
        val isSend: Boolean =
            item.send_info != null && item.send_info?.user_id == item.user_id

        when (item.content_type) {
            1 -> {//文本消息

                // The name color is parsed with '#' prefixed, so nickname_color is expected
                // without the hash, while bubble colors further down are parsed as given. A null
                // or empty value falls back to #707070.
                holder.setText(R.id.name_tv, item.send_info?.nickname)
                if (!item.send_info?.nickname_color.isNullOrEmpty()) {
                    holder.setTextColor(
                        R.id.name_tv,
                        Color.parseColor("#" + item.send_info?.nickname_color)
                    )
                } else {
                    holder.setTextColor(R.id.name_tv, Color.parseColor("#707070"))
                }

                //专属头衔
                item.send_info?.apply {
                    // The class badge view and the sender's class_title_type go to
                    // setUserImageClassTitle. This runs only when send_info exists.
                    val imgClassTitle = holder.getView<ImageView>(R.id.image_class)
                    setUserImageClassTitle(imgClassTitle, this.class_title_type)
                }

                // The avatar URL is an empty string when there is no sender. R.drawable.avatar is
                // passed to GlideUtil.load alongside it.
                GlideUtil.load(
                    context,
                    item.send_info?.avatar ?: "",
                    holder.getView(R.id.chat_item_header),
                    null,
                    R.drawable.avatar,
                    0
                )

                // All quote-related views are fetched up front because every branch below sets the
                // visibility of the reply text, the voice and image layouts and the recall label
                // explicitly.
                val contentText = holder.getView<TextView>(R.id.chat_item_content_text)
                val replyText = holder.getView<TextView>(R.id.chat_item_reply_content_text)
                val replyVoiceLayout = holder.getView<LinearLayout>(R.id.reply_voice_layout)
                val replyVoiceImg = holder.getView<ShapeableImageView>(R.id.chat_item_reply_voice_img)
                val replyVoiceName = holder.getView<TextView>(R.id.chat_item_reply_voice_name_text)
                val replyVoiceTime = holder.getView<TextView>(R.id.chat_item_reply_voice_time_text)
                val replyImgLayout = holder.getView<LinearLayout>(R.id.reply_img_layout)
                val replyImgName = holder.getView<TextView>(R.id.chat_item_reply_img_name_text)
                val replyImg = holder.getView<ShapeableImageView>(R.id.reply_img)
                val recallText = holder.getView<TextView>(R.id.chat_item_recall_content_text)
                val propImg = holder.getView<ImageView>(R.id.reply_playImg)

                // The avatar frame is another Lottie animation, loaded from avatar_frame_url.
                val avatarFrameLottieView = holder.getView<LottieAnimationView>(R.id.avatarFrameLottie)
                val chatItemLayoutContent = holder.getView<LinearLayout>(R.id.chat_item_layout_content)
                val chatItemLayout = holder.getView<LinearLayout>(R.id.bgLayout)
                displayUrlLottie(
                    context, avatarFrameLottieView, item.send_info?.avatar_frame_url
                )

                //获取聊天气泡皮肤
                val chatBubbleModel = ChatBubbleUtils.getInfo(item.send_info?.chat_bubble_frame_id ?: "0")
                // chatBubbleModel comes from ChatBubbleUtils.getInfo with the sender's
                // chat_bubble_frame_id, or "0" when there is no sender. When it is null, every
                // styling step falls back to built-in shapes and colors. content_status 1 means a
                // normal message, and any other value is drawn as withdrawn, with no quote shown.
                if (item.content_status == 1) {
                    if (isSend) {
                        // With a bubble, its text_color is applied only when non-empty, and
                        // otherwise the color is not touched here. The `?: apply` block runs only
                        // when chatBubbleModel is null, and inside it `this` is the adapter, not
                        // the model.
                        chatBubbleModel?.apply {
                            if (!content.text_color.isNullOrEmpty()) {
                                contentText.setTextColor(Color.parseColor(content.text_color))
                            }
                        } ?: apply {

                            // Without a bubble, sent text is white and received text uses
                            // main_text_color. Sent and received rows therefore differ only in
                            // this fallback.
                            contentText.setTextColor(context.resources.getColor(com.bit.baselib.R.color.white,null))

                        }
                    } else {
                        chatBubbleModel?.apply {
                            if (!content.text_color.isNullOrEmpty()) {
                                contentText.setTextColor(Color.parseColor(content.text_color))
                            }
                        } ?: apply {

                            contentText.setTextColor(context.resources.getColor(R.color.main_text_color,null))
                        }
                    }
                    //简单文本消息
                    imageText(contentText, item.content.text?.text ?: "", context)

                    val quote = item.quote
                    if (quote == null && quote == 0L) { //如果此消息没有回复消息

                        recallText.visibility = View.GONE
                        //隐藏回复文本布局
                        replyText.visibility = View.GONE
                        //隐藏回复发送或者接收语音布局
                        replyVoiceLayout.visibility = View.GONE
                        //隐藏回复发送或者接收图片布局
                        replyImgLayout.visibility = View.GONE

                        //处理显示回复逻辑
                    } else if (item.quote_info != null) {
                        // Quote previews are drawn only when quote_info is present. content_status
                        // 1 on the quoted message means it is still visible. Any other value
                        // switches to the recall label, styled like a quote.
                        if (item.quote_info!!.content_status == 1) {

                            recallText.visibility = View.GONE

                            // The quoted message's content_type picks the preview: 1 text, 3
                            // voice, 2 image, 4 video (image preview plus play icon) and 7 image.
                            // Each branch shows its own layout and hides the other two.
                            if (item.quote_info != null && item.quote_info?.content_type == 1) { //当回复的消息是文本消息

                                //显示回复文本布局
                                replyText.visibility = View.VISIBLE
                                //隐藏回复发送或者接收语音布局
                                replyVoiceLayout.visibility = View.GONE

                                replyImgLayout.visibility = View.GONE
                                //回复消息显示内容
                                if (item.quote_info?.content != null && item.quote_info?.content?.text != null) {
                                    // Example: sender nickname "Ann" and text "hi [smile]" give
                                    // "Ann:hi [smile]". That string also goes through imageText,
                                    // so emoji tokens inside the quote are drawn too. With no
                                    // sender, only the text is used.
                                    var targetText = ""
                                    if (item.quote_info?.send_info != null) {
                                        targetText =
                                            "${item.quote_info?.send_info!!.nickname}:${item.quote_info?.content?.text?.text}"
                                    } else {
                                        targetText = "${item.quote_info?.content?.text?.text}"
                                    }

                                    imageText(replyText, targetText, context)
                                }

                                //处理气泡皮肤样式发生改变
                                chatBubbleModel?.apply {
                                    // Bubble quote colors override the defaults only when
                                    // non-empty. The same pattern repeats in every quote branch:
                                    // quote_bg_color becomes a radius-5 shape and quote_text_color
                                    // colors the label.
                                    if (!content.quote_bg_color.isNullOrEmpty()) {
                                        replyText.background =
                                            getShaperDrawable(5.0F, content.quote_bg_color)
                                    }
                                    if (!content.quote_text_color.isNullOrEmpty()) {
                                        replyText.setTextColor(Color.parseColor(content.quote_text_color))
                                    }
                                } ?: apply {

                                    // Without a bubble, sent rows get shape_5_white_btm with white
                                    // text, and received rows get shape_5_white with
                                    // secondary_text_color.
                                    if (isSend) {
                                        replyText.background =
                                            context.resources.getDrawable(R.drawable.shape_5_white_btm,null)
                                        replyText.setTextColor(context.resources.getColor(com.bit.baselib.R.color.white,null))

                                    } else {
                                        replyText.background =
                                            context.resources.getDrawable(R.drawable.shape_5_white,null)
                                        replyText.setTextColor(context.resources.getColor(R.color.secondary_text_color,null))

                                    }
                                }

                            } else if (item.quote_info != null && item.quote_info?.content_type == 3) { //回复语音消息

                                //显示回复文本布局
                                replyText.visibility = View.GONE
                                //显示回复发送或者接收语音布局
                                replyVoiceLayout.visibility = View.VISIBLE
                                //隐藏回复发送或者接收图片布局
                                replyImgLayout.visibility = View.GONE

                                // Voice quotes show "nickname:" (an empty name when the quote has
                                // no sender) and the duration followed by a double-quote mark, so
                                // 12 becomes 12". Both are set only when the quoted content has
                                // audio.
                                if (item.quote_info?.content != null && item.quote_info?.content?.audio != null) {

                                    replyVoiceName.text =
                                        "${if (item.quote_info?.send_info != null) item.quote_info?.send_info!!.nickname else ""}:"
                                    replyVoiceTime.text = "${item.quote_info?.content?.audio?.duration}\""
                                }

                                //处理气泡皮肤样式发生改变
                                chatBubbleModel?.apply {
                                    if (!content.quote_bg_color.isNullOrEmpty()) {
                                        replyVoiceLayout.background =
                                            getShaperDrawable(5.0F, content.quote_bg_color)
                                    }
                                    if (!content.quote_text_color.isNullOrEmpty()) {
                                        // The icon is mutated before tinting so the tint stays on
                                        // this copy and does not reach other users of the same
                                        // resource drawable. DrawableCompat.wrap and setTint apply
                                        // the color through the compat layer.
                                        val drawable = context.resources.getDrawable(
                                            R.mipmap.ic_audio_black_three,
                                            null
                                        ).mutate()
                                        val wrapContent = DrawableCompat.wrap(drawable)
                                        DrawableCompat.setTint(
                                            wrapContent,
                                            Color.parseColor(content.quote_text_color)
                                        )
                                        replyVoiceImg.setImageDrawable(wrapContent)
                                        replyVoiceName.setTextColor(Color.parseColor(content.quote_text_color))
                                        replyVoiceTime.setTextColor(Color.parseColor(content.quote_text_color))
                                    }

                                } ?: apply {
                                    if (isSend) {
                                        replyVoiceLayout.background =
                                            context.resources.getDrawable(R.drawable.shape_5_white_btm,null)
                                        replyVoiceName.setTextColor(context.resources.getColor(com.bit.baselib.R.color.white,null))
                                        replyVoiceTime.setTextColor(context.resources.getColor(com.bit.baselib.R.color.white,null))

                                    } else {
                                        replyVoiceLayout.background =
                                            context.resources.getDrawable(R.drawable.shape_5_white,null)
                                        replyVoiceName.setTextColor(context.resources.getColor(R.color.secondary_text_color,null))
                                        replyVoiceTime.setTextColor(context.resources.getColor(R.color.secondary_text_color,null))

                                    }
                                }

                            } else if (item.quote_info != null && item.quote_info?.content_type == 2) { //回复的是图片消息
                                //显示回复文本布局
                                replyText.visibility = View.GONE
                                //隐藏回复发送或者接收语音布局
                                replyVoiceLayout.visibility = View.GONE
                                //隐藏回复发送或者接收图片布局
                                replyImgLayout.visibility = View.VISIBLE

                                // The play overlay is hidden for image quotes and shown for video
                                // quotes. Because rows are recycled, each image-layout branch sets
                                // it.
                                propImg.visibility = View.GONE

                                if (item.quote_info?.content != null && item.quote_info?.content?.image != null) {

                                    replyImgName.text =
                                        "${if (item.quote_info?.send_info != null) item.quote_info?.send_info!!.nickname else ""}:"
                                    // The quoted image URL loads straight into the thumbnail,
                                    // under the "nickname:" label.
                                    GlideUtil.load(
                                        context, item.quote_info?.content?.image?.url, replyImg
                                    )
                                }

                                //处理气泡皮肤样式发生改变
                                chatBubbleModel?.apply {
                                    if (!content.quote_bg_color.isNullOrEmpty()) {
                                        replyImgLayout.background =
                                            getShaperDrawable(5.0F, content.quote_bg_color)
                                    }
                                    if (!content.quote_text_color.isNullOrEmpty()) {
                                        replyImgName.setTextColor(Color.parseColor(content.quote_text_color))
                                    }
                                } ?: apply {

                                    if (isSend) {
                                        replyImgLayout.background =
                                            context.resources.getDrawable(R.drawable.shape_5_white_btm,null)
                                        replyImgName.setTextColor(context.resources.getColor(com.bit.baselib.R.color.white,null))

                                    } else {
                                        replyImgLayout.background =
                                            context.resources.getDrawable(R.drawable.shape_5_white,null)
                                        replyImgName.setTextColor(context.resources.getColor(R.color.secondary_text_color,null))

                                    }
                                }
                            } else if (item.quote_info != null && item.quote_info?.content_type == 4) { //回复的是视频消息
                                //显示回复文本布局
                                replyText.visibility = View.GONE
                                //隐藏回复发送或者接收语音布局
                                replyVoiceLayout.visibility = View.GONE
                                //隐藏回复发送或者接收图片布局
                                replyImgLayout.visibility = View.VISIBLE

                                // Video quotes reuse the image preview layout, with the play
                                // overlay marking them as video.
                                propImg.visibility = View.VISIBLE

                                if (item.quote_info?.content != null && item.quote_info?.content?.video != null) {

                                    replyImgName.text =
                                        "${if (item.quote_info?.send_info != null) item.quote_info?.send_info!!.nickname else ""}:"
                                    // A video quote shows a still image: the video URL (empty when
                                    // null) gets the snapshot query suffix appended, and the
                                    // result is loaded like an ordinary image.
                                    GlideUtil.load(
                                        context,
                                        (item.quote_info?.content?.video?.url ?: "") + "?x-oss-process=video/snapshot,t_1000,ar_auto,m_fast",
                                        replyImg
                                    )
                                }
                                //处理气泡皮肤样式发生改变
                                chatBubbleModel?.apply {
                                    if (!content.quote_bg_color.isNullOrEmpty()) {
                                        replyImgLayout.background =
                                            getShaperDrawable(5.0F, content.quote_bg_color)
                                    }
                                    if (!content.quote_text_color.isNullOrEmpty()) {
                                        replyImgName.setTextColor(Color.parseColor(content.quote_text_color))
                                    }
                                } ?: apply {

                                    if (isSend) {
                                        replyImgLayout.background =
                                            context.resources.getDrawable(R.drawable.shape_5_white_btm,null)
                                        replyImgName.setTextColor(context.resources.getColor(com.bit.baselib.R.color.white,null))


                                    } else {
                                        replyImgLayout.background =
                                            context.resources.getDrawable(R.drawable.shape_5_white,null)
                                        replyImgName.setTextColor(context.resources.getColor(R.color.secondary_text_color,null))

                                    }
                                }

                            } else if (item.quote_info != null && item.quote_info?.content_type == 7) { //回复的类型7消息，按图片显示
                                //显示回复文本布局
                                replyText.visibility = View.GONE
                                //隐藏回复发送或者接收语音布局
                                replyVoiceLayout.visibility = View.GONE
                                //隐藏回复发送或者接收图片布局
                                replyImgLayout.visibility = View.VISIBLE

                                // Type 7 quotes are drawn exactly like image quotes: no play
                                // overlay, with the image URL loaded into the thumbnail.
                                propImg.visibility = View.GONE

                                if (item.quote_info?.content != null && item.quote_info?.content?.image != null) {

                                    replyImgName.text =
                                        "${if (item.quote_info?.send_info != null) item.quote_info?.send_info!!.nickname else ""}:"
                                    GlideUtil.load(
                                        context, item.quote_info?.content?.image?.url, replyImg
                                    )
                                }

                                //处理气泡皮肤样式发生改变
                                chatBubbleModel?.apply {
                                    if (!content.quote_bg_color.isNullOrEmpty()) {
                                        replyImgLayout.background =
                                            getShaperDrawable(5.0F, content.quote_bg_color)
                                    }
                                    if (!content.quote_text_color.isNullOrEmpty()) {
                                        replyImgName.setTextColor(Color.parseColor(content.quote_text_color))
                                    }
                                } ?: apply {

                                    if (isSend) {
                                        replyImgLayout.background =
                                            context.resources.getDrawable(R.drawable.shape_5_white_btm,null)
                                        replyImgName.setTextColor(context.resources.getColor(com.bit.baselib.R.color.white,null))

                                    } else {
                                        replyImgLayout.background =
                                            context.resources.getDrawable(R.drawable.shape_5_white,null)
                                        replyImgName.setTextColor(context.resources.getColor(R.color.secondary_text_color,null))

                                    }
                                }

                            } else {
                                //隐藏回复文本布局
                                replyText.visibility = View.GONE
                                //隐藏回复发送或者接收语音布局
                                replyVoiceLayout.visibility = View.GONE
                                //隐藏回复发送或者接收图片布局
                                replyImgLayout.visibility = View.GONE

                                //回复全部显示为未支持消息
                                replyText.text = "未支持消息"
                            }
                        } else { //被回复的消息已撤回
                            // Withdrawn quote: only the recall label is visible. It takes the
                            // bubble quote colors when present, or otherwise a side-dependent
                            // shape with chat_recall_white_color or chat_recall_gray_color text.
                            recallText.visibility = View.VISIBLE
                            //隐藏回复文本布局
                            replyText.visibility = View.GONE
                            //隐藏回复发送或者接收语音布局
                            replyVoiceLayout.visibility = View.GONE
                            //隐藏回复发送或者接收图片布局
                            replyImgLayout.visibility = View.GONE

                            //处理气泡皮肤样式发生改变
                            chatBubbleModel?.apply {
                                if (!content.quote_bg_color.isNullOrEmpty()) {
                                    recallText.background =
                                        getShaperDrawable(5.0F, content.quote_bg_color)
                                }
                                if (!content.quote_text_color.isNullOrEmpty()) {
                                    recallText.setTextColor(Color.parseColor(content.quote_text_color))
                                }
                            } ?: apply {
                                if (isSend) {
                                    recallText.background =
                                        context.resources.getDrawable(R.drawable.shape_5_white_btm,null)
                                    recallText.setTextColor(context.resources.getColor(R.color.chat_recall_white_color,null))

                                } else {
                                    recallText.background =
                                        context.resources.getDrawable(R.drawable.shape_5_white,null)
                                    recallText.setTextColor(context.resources.getColor(R.color.chat_recall_gray_color,null))

                                }
                            }
                        }
                    } else {
                        // quote_info is null on this path, so every quote view, including the
                        // recall label, is hidden.
                        recallText.visibility = View.GONE
                        //隐藏回复文本布局
                        replyText.visibility = View.GONE
                        //隐藏回复发送或者接收语音布局
                        replyVoiceLayout.visibility = View.GONE
                        //隐藏回复发送或者接收图片布局
                        replyImgLayout.visibility = View.GONE
                    }
                }else { //消息已撤回
                    // Withdrawn message: every quote view is hidden and the body is replaced by
                    // the fixed withdrawn notice. The notice is colored by the bubble's
                    // text_color, or by recall colors chosen by side.
                    recallText.visibility = View.GONE
                    //隐藏回复文本布局
                    replyText.visibility = View.GONE
                    //隐藏回复发送或者接收语音布局
                    replyVoiceLayout.visibility = View.GONE
                    //隐藏回复发送或者接收图片布局
                    replyImgLayout.visibility = View.GONE

                    contentText.text = "此消息已撤回"

                    //处理气泡皮肤样式发生改变
                    chatBubbleModel?.apply {
                        if (!content.text_color.isNullOrEmpty()) {
                            contentText.setTextColor(Color.parseColor(content.text_color))
                        }
                    } ?: apply {
                        if (isSend) {
                            contentText.setTextColor(
                                context.resources.getColor(
                                    R.color.chat_recall_white_color,
                                    null
                                )
                            )
                        } else {
                            contentText.setTextColor(
                                context.resources.getColor(
                                    R.color.chat_recall_gray_color,
                                    null
                                )
                            )
                        }
                    }
                }
                //处理气泡皮肤样式发生改变
                chatBubbleModel?.apply {
                    // With a bubble, type 1 (sent) puts the right-hand image and type 2 (received)
                    // the left-hand image on the outer layout. The inner layout is then made
                    // transparent so only the bubble shows.
                    if (isSend) {
                        setChatBubble(this, 1, chatItemLayout, chatItemLayoutContent)
                    } else {
                        setChatBubble(this, 2, chatItemLayout, chatItemLayoutContent)
                    }
                    chatItemLayoutContent.background = context.resources.getDrawable(com.garrenia.common.R.color.transparent,null)
                } ?: apply {
                    // Without a bubble, the outer layout is cleared and the inner layout carries
                    // shape_5_zi for sent rows or shape_5_gray for received rows.
                    chatItemLayout.background = context.resources.getDrawable(com.garrenia.common.R.color.transparent,null)
                    if (isSend) {
                        chatItemLayoutContent.background = context.resources.getDrawable(R.drawable.shape_5_zi,null)

                    } else {
                        chatItemLayoutContent.background = context.resources.getDrawable(R.drawable.shape_5_gray,null)

                    }
                }
            }
            // Voice rows size the duration label by length, build the play animation and store tag
            // data on the content layout. Bubble, badge, name and avatar handling follow the same
            // rules as text rows.
            3 -> { //语音消息

                val imageVoice = holder.getView<ImageView>(R.id.image_voice)
                val audioText = holder.getView<TextView>(R.id.audio_time_tv)
                //初始语音布局
                val chatItemLayoutContent = holder.getView<LinearLayout>(R.id.chat_item_layout_content)
                val recallText = holder.getView<TextView>(R.id.chat_item_recall_text)
                val chatItemLayout = holder.getView<LinearLayout>(R.id.bgLayout)
                //获取聊天气泡皮肤
                val chatBubbleModel =
                    ChatBubbleUtils.getInfo(item.send_info?.chat_bubble_frame_id ?: "0")

                // content_status 1 shows the icon and duration; any other value shows only the
                // recall label. The width, tags and animation are set only when content.audio is
                // non-null.
                if (item.content_status == 1) {

                    recallText.visibility = View.GONE
                    //语音显示
                    imageVoice.visibility = View.VISIBLE
                    audioText.visibility = View.VISIBLE

                    if (item.content.audio != null) {

                        val lp: ViewGroup.LayoutParams = audioText.layoutParams
                        val wi180 =
                            holder.itemView.context.resources.getDimension(com.bit.baselib.R.dimen.dp_180)
                        // Width = (dp_180 in pixels × getPecent(duration)), truncated, plus dp_20
                        // in pixels. At density 2, duration 30 gives 360 × 0.3 = 108, plus 40, so
                        // 148 px. Any duration of 100 or more gives 400 px, and 0 gives 40 px.
                        lp.width =
                            ((wi180 * getPecent(item.content.audio!!.duration))
                                .toInt() + holder.itemView.context.resources.getDimension(
                                com.bit.baselib.R.dimen.dp_20
                            )).toInt()
                        audioText.layoutParams = lp
                        audioText.text = "${item.content.audio!!.duration}\""
                        // The item and its layoutPosition are stored as tags on the content
                        // layout, the position under the key R.id.chat_item_layout_content. Code
                        // holding only that view can then recover which message and row it shows.
                        chatItemLayoutContent.tag = item
                        chatItemLayoutContent.setTag(
                            R.id.chat_item_layout_content,
                            holder.layoutPosition
                        )
                        // Voice text color follows the text-row rule, except that received rows
                        // fall back to black rather than main_text_color.
                        if (isSend) {
                            chatBubbleModel?.apply {
                                if (!content.text_color.isNullOrEmpty()) {
                                    audioText.setTextColor(Color.parseColor(content.text_color))
                                }
                            } ?: apply {

                                audioText.setTextColor(context.resources.getColor(com.bit.baselib.R.color.white,null))

                            }
                        } else {
                            chatBubbleModel?.apply {
                                if (!content.text_color.isNullOrEmpty()) {
                                    audioText.setTextColor(Color.parseColor(content.text_color))
                                }
                            } ?: apply {

                                audioText.setTextColor(context.resources.getColor(com.bit.baselib.R.color.black,null))

                            }
                        }
                        // createAnim receives the playing position and this row's position; the
                        // animation runs only when they match. It also gets the bubble text_color,
                        // if any, to tint the frames.
                        createAnim(
                            imageVoice,
                            currentVoicePosition,
                            holder.layoutPosition,
                            isSend,
                            chatBubbleModel?.content?.text_color
                        )
                    }

                } else {

                    // A withdrawn voice message hides the icon and duration and colors the recall
                    // label by the bubble text_color, or by recall colors chosen by side.
                    recallText.visibility = View.VISIBLE
                    //语音显示
                    imageVoice.visibility = View.GONE
                    audioText.visibility = View.GONE

                    if (isSend) {
                        chatBubbleModel?.apply {
                            if (!content.text_color.isNullOrEmpty()) {
                                recallText.setTextColor(Color.parseColor(content.text_color))
                            }
                        } ?: apply {

                            recallText.setTextColor(context.resources.getColor(R.color.chat_recall_white_color,null))

                        }
                    } else {
                        chatBubbleModel?.apply {
                            if (!content.text_color.isNullOrEmpty()) {
                                recallText.setTextColor(Color.parseColor(content.text_color))
                            }
                        } ?: apply {

                            recallText.setTextColor(context.resources.getColor(R.color.chat_recall_gray_color,null))

                        }
                    }
                }

                //处理气泡皮肤样式发生改变
                chatBubbleModel?.apply {
                    // Same bubble and background rule as text rows: bubble image on the outer
                    // layout and a transparent inner layout, or side-dependent shapes without a
                    // bubble.
                    if (isSend) {
                        setChatBubble(this, 1, chatItemLayout, chatItemLayoutContent)
                    } else {
                        setChatBubble(this, 2, chatItemLayout, chatItemLayoutContent)
                    }
                    chatItemLayoutContent.background = context.resources.getDrawable(com.garrenia.common.R.color.transparent,null)

                } ?: apply {

                    chatItemLayout.background = context.resources.getDrawable(com.garrenia.common.R.color.transparent,null)

                    if (isSend) {
                        chatItemLayoutContent.background = context.resources.getDrawable(R.drawable.shape_5_zi,null)
                    } else {
                        chatItemLayoutContent.background = context.resources.getDrawable(R.drawable.shape_5_gray,null)
                    }
                }

                item.send_info?.apply {
                    val imgClassTitle = holder.getView<ImageView>(R.id.image_class)
                    setUserImageClassTitle(imgClassTitle, this.class_title_type)
                }

                holder.setText(R.id.name_tv, item.send_info?.nickname)
                if (!item.send_info?.nickname_color.isNullOrEmpty()) {
                    holder.setTextColor(
                        R.id.name_tv,
                        Color.parseColor("#" + item.send_info?.nickname_color)
                    )
                } else {
                    holder.setTextColor(R.id.name_tv, Color.parseColor("#707070"))
                }

                GlideUtil.load(
                    context,
                    item.send_info?.avatar ?: "",
                    holder.getView(R.id.chat_item_header),
                    null,
                    R.drawable.avatar,
                    0
                )

                val avatarFrameLottieView = holder.getView<LottieAnimationView>(R.id.avatarFrameLottie)
                displayUrlLottie(
                    context, avatarFrameLottieView, item.send_info?.avatar_frame_url
                )
            }

            // Image rows (types 2 and 7) are sized to fit a 400 × 550 px box while keeping their
            // proportions, then loaded with rounded corners. A withdrawn image hides the picture
            // and shows the recall label.
            2, 7 -> {//图片消息
                var showwidth = 400
                var showgegiht = 550


                val bigImageView = holder.getView<ImageView>(R.id.bivPic)
                // The cast requires bivPic's parent in the image layouts to be a LinearLayout. The
                // video branch casts to RelativeLayout instead, so moving the view into another
                // parent type throws ClassCastException.
                val lp = bigImageView.layoutParams as LinearLayout.LayoutParams

                val recallText = holder.getView<TextView>(R.id.chat_item_recall_text)

                if (item.content_status == 1) {

                    bigImageView.visibility = View.VISIBLE

                    recallText.visibility = View.GONE
                    if (item.content.image != null) {
                        val imghei = item.content.image!!.height
                        val imgwid = item.content.image!!.width

                        // Example: 800×600 exceeds both limits and is wider by more than 15, so
                        // height = 400 × 600 / 800 = 300 and width stays 400. 600×600 is within 15
                        // of square and becomes 400×400. 300×1000 exceeds only in height, so width
                        // = 550 × 300 / 1000 = 165. Each divisor is at least 400 or 550 on its
                        // path, so no division by zero occurs.
                        if (imgwid >= showwidth && imghei >= showgegiht) {

                            if (imgwid > imghei + 15) {
                                showgegiht = showwidth * imghei / imgwid
                            } else if (imgwid + 15 < imghei) {
                                showwidth = showgegiht * imgwid / imghei
                            } else {
                                showgegiht = showwidth
                            }
                        } else if (imgwid >= showwidth && imghei < showgegiht) {
                            showgegiht = showwidth * imghei / imgwid
                        } else if (imgwid < showwidth && imghei >= showgegiht) {
                            showwidth = showgegiht * imgwid / imghei
                        } else if (imgwid < showwidth && imghei < showgegiht) {
                            // Images smaller than the box on both sides keep their own size.
                            // Integer division truncates in the scaled cases.
                            showgegiht = imghei
                            showwidth = imgwid
                        }
                        lp.width = showwidth
                        lp.height = showgegiht
                        val requestOptions =
                            RequestOptions.bitmapTransform(RoundedCorners(10))
                        bigImageView.layoutParams = lp
                        // adjustViewBounds is set on the same view whose size was just fixed by
                        // lp.
                        holder.getView<ImageView>(R.id.bivPic).adjustViewBounds =
                            true
                        //主要是加载一下圆角
                        GlideUtil.load(
                            context,
                            item.content.image?.url,
                            holder.getView(
                                R.id.bivPic
                            ),
                            0, requestOptions
                        )
                    }
                } else {

                    // Withdrawn image: picture hidden, recall label shown.
                    bigImageView.visibility = View.GONE
                    recallText.visibility = View.VISIBLE
                }

                item.send_info?.apply {
                    val imgClassTitle = holder.getView<ImageView>(R.id.image_class)
                    setUserImageClassTitle(imgClassTitle, this.class_title_type)
                }

                //发送者头像标签
                GlideUtil.load(
                    context,
                    item.send_info?.avatar ?: "",
                    holder.getView(R.id.chat_item_header),
                    null,
                    R.drawable.avatar,
                    0
                )

                val avatarFrameLottieView = holder.getView<LottieAnimationView>(R.id.avatarFrameLottie)
                displayUrlLottie(
                    context, avatarFrameLottieView, item.send_info?.avatar_frame_url
                )

                holder.setText(R.id.name_tv, item.send_info?.nickname)
                if (!item.send_info?.nickname_color.isNullOrEmpty()) {
                    holder.setTextColor(
                        R.id.name_tv,
                        Color.parseColor("#" + item.send_info?.nickname_color)
                    )
                } else {
                    holder.setTextColor(R.id.name_tv, Color.parseColor("#707070"))
                }

            }
            // Video rows size a thumbnail with the same 400 × 550 rules as images, show a play
            // icon and duration, and hide all three behind the recall label when withdrawn.
            4 -> {//短视频消息
                var showwidth = 400
                var showgegiht = 550

                //视频
                val bigImageView = holder.getView<ImageView>(R.id.bivPic)
                // The video layouts place bivPic in a RelativeLayout, so the params are cast to
                // that type here.
                val lp = bigImageView.layoutParams as RelativeLayout.LayoutParams

                val recallText = holder.getView<TextView>(R.id.chat_item_recall_text)
                val playImg = holder.getView<ImageView>(R.id.playImg)
                val videoTimeTv = holder.getView<TextView>(R.id.videoTimeTv)

                if (item.content_status == 1) {

                    bigImageView.visibility = View.VISIBLE

                    playImg.visibility = View.VISIBLE
                    recallText.visibility = View.GONE
                    videoTimeTv.visibility = View.VISIBLE

                    if (item.content.video != null) {
                        val imghei = item.content.video!!.height
                        val imgwid = item.content.video!!.width

                        // Identical sizing to the image branch: a 1920×1080 video gives height 400
                        // × 1080 / 1920 = 225, so the thumbnail is 400×225.
                        if (imgwid >= showwidth && imghei >= showgegiht) {
                            if (imgwid > imghei + 15) {
                                showgegiht = showwidth * imghei / imgwid
                            } else if (imgwid + 15 < imghei) {
                                showwidth = showgegiht * imgwid / imghei
                            } else {
                                showgegiht = showwidth
                            }
                        } else if (imgwid >= showwidth && imghei < showgegiht) {
                            showgegiht = showwidth * imghei / imgwid
                        } else if (imgwid < showwidth && imghei >= showgegiht) {
                            showwidth = showgegiht * imgwid / imghei
                        } else if (imgwid < showwidth && imghei < showgegiht) {
                            showgegiht = imghei
                            showwidth = imgwid
                        }
                        lp.width = showwidth
                        lp.height = showgegiht

                        val requestOptions =
                            RequestOptions.bitmapTransform(RoundedCorners(10))
                        bigImageView.layoutParams = lp
                        holder.getView<ImageView>(R.id.bivPic).adjustViewBounds =
                            true

                        // A null or empty URL becomes "". A URL containing "http" is treated as
                        // remote and gets a snapshot suffix; anything else is loaded as is, as the
                        // local-image comment below says.
                        val imgUrl = if (item.content.video?.url.isNullOrEmpty()) {
                            ""
                        } else {
                            item.content.video?.url
                        }
                        if (imgUrl!!.contains("https") || imgUrl!!.contains("http")) {

                            //网络地址时加载视频截帧
                            var setImgUrl = ""
                            // The suffix depends on orientation: wider than tall uses ar_w, taller
                            // uses ar_h, and square uses ar_auto. The three strings differ only in
                            // that part.
                            if (item.content.video!!.width > item.content.video!!.height) {
                                setImgUrl =
                                    "?x-oss-process=video/snapshot,t_1000,ar_w,m_fast"
                            } else if (item.content.video!!.height > item.content.video!!.width) {
                                setImgUrl =
                                    "?x-oss-process=video/snapshot,t_1000,ar_h,m_fast"
                            } else {
                                setImgUrl =
                                    "?x-oss-process=video/snapshot,t_1000,ar_auto,m_fast"
                            }
                            GlideUtil.load(
                                context,
                                imgUrl + setImgUrl,
                                holder.getView(R.id.bivPic),
                                0, requestOptions
                            )
                        } else { //直接加载本地图片
                            GlideUtil.load(
                                context,
                                imgUrl,
                                holder.getView(R.id.bivPic),
                                0, requestOptions
                            )
                        }

                        // The duration goes through TimeUtils.secondToTime for the label over the
                        // thumbnail.
                        videoTimeTv.text = TimeUtils.secondToTime(item.content.video!!.duration)
                    }
                } else {

                    bigImageView.visibility = View.GONE
                    playImg.visibility = View.GONE
                    recallText.visibility = View.VISIBLE
                    videoTimeTv.visibility = View.GONE
                }

                item.send_info?.apply {
                    val imgClassTitle = holder.getView<ImageView>(R.id.image_class)
                    setUserImageClassTitle(imgClassTitle, this.class_title_type)
                }

                //发送者头像标签
                GlideUtil.load(
                    context,
                    item.send_info?.avatar ?: "",
                    holder.getView(R.id.chat_item_header),
                    null,
                    R.drawable.avatar,
                    0
                )

                val avatarFrameLottieView = holder.getView<LottieAnimationView>(R.id.avatarFrameLottie)
                displayUrlLottie(
                    context, avatarFrameLottieView, item.send_info?.avatar_frame_url
                )

                holder.setText(R.id.name_tv, item.send_info?.nickname)
                if (!item.send_info?.nickname_color.isNullOrEmpty()) {
                    holder.setTextColor(
                        R.id.name_tv,
                        Color.parseColor("#" + item.send_info?.nickname_color)
                    )
                } else {
                    holder.setTextColor(R.id.name_tv, Color.parseColor("#707070"))
                }
            }
            // Welcome rows only set chatWelcomeTv to the new member's nickname, and only when
            // tip_group_welcome and a non-empty nickname exist. No avatar, name or status is bound
            // for them.
            1005 -> { //1005 通知群欢迎新成员
                val chatWelcomeTv = holder.getView<TextView>(R.id.chatWelcomeTv)
                if (item.content.tip_group_welcome != null) {
                    if (!item.content.tip_group_welcome!!.user_nickname.isNullOrEmpty()) {
                        chatWelcomeTv.text = item.content.tip_group_welcome!!.user_nickname
                    }
                }

            }
            else -> {
            }
        }

        // The label shows when showTime is true, except on welcome rows. send_time is formatted
        // with the full date first so IsToday and IsYesterday can test it.
        if (showTime) {
            holder.getView<View>(R.id.item_tv_time).visibility =
                if (item.content_type == 1005) View.GONE else View.VISIBLE
            // Today gives "今天 HH:mm", yesterday gives "昨天 HH:mm", and older messages give "MM-dd
            // HH:mm" with no year.
            val stringTime = com.pritelix.garrenia.utils.TimeUtils.getStringTime(item.send_time, "yyyy-MM-dd HH:mm")
            val isToday = com.pritelix.garrenia.utils.TimeUtils.IsToday(stringTime)
            val isYesterday = com.pritelix.garrenia.utils.TimeUtils.IsYesterday(stringTime)
            if (isToday) holder.setText(
                R.id.item_tv_time,
                "今天 " + com.pritelix.garrenia.utils.TimeUtils.getStringTime(item.send_time, "HH:mm")
            )
            else if (isYesterday) holder.setText(
                R.id.item_tv_time,
                "昨天 " + com.pritelix.garrenia.utils.TimeUtils.getStringTime(item.send_time, "HH:mm")
            )
            else holder.setText(
                R.id.item_tv_time,
                com.pritelix.garrenia.utils.TimeUtils.getStringTime(item.send_time, "MM-dd HH:mm")
            )

        } else {
            // Hiding the label here also clears one left on a recycled row.
            holder.getView<View>(R.id.item_tv_time).visibility = View.GONE
        }
    }

    //设置气泡皮肤
    private fun setChatBubble(
        chatBubbleModel: ChatBubbleUtils.ChatBubbleModel,
        type: Int,
        bgLayout: LinearLayout,
        chatContentLayout: LinearLayout
    ) {
        // Puts a bubble image on bgLayout and margins on the content layout so the text sits
        // inside the bubble. Type 1 uses rightBitmap with image_right extras (sent rows), 2 uses
        // leftBitmap with image_left (received rows), and any other type does nothing. A null
        // bitmap leaves both layouts unchanged.
        when (type) {
            1 -> {
                //获取气泡图片
                val bitmap = chatBubbleModel.rightBitmap
                if (bitmap != null) {
                    // Density 320 is DisplayMetrics.DENSITY_XHIGH; it marks the bitmap as xhdpi,
                    // which sets how it is scaled when drawn on the current screen.
                    bitmap.density = 320

                    // The builder takes the view's resources, the bitmap and a centered region of
                    // 10 on each axis. build() returns the drawable whose padding is read below,
                    // and the !! there throws if it is null.
                    val builder = NinePatchBuilder(bgLayout.resources, bitmap)
                    builder.addXCenteredRegion(10)
                    builder.addYCenteredRegion(10)
                    val ninePatchDrawable = builder.build()

                    // Each extra margin is the configured value, or 0 when image_right or the
                    // field is null. Because null was mapped to 0, the !! on use further down
                    // cannot throw.
                    val dpTop = if (chatBubbleModel.content.image_right?.extra_top == null){
                        0
                    }else{
                        chatBubbleModel.content.image_right?.extra_top
                    }
                    val dpBottom = if (chatBubbleModel.content.image_right?.extra_bottom == null){
                        0
                    }else{
                        chatBubbleModel.content.image_right?.extra_bottom
                    }
                    val dpLeft = if (chatBubbleModel.content.image_right?.extra_left == null){
                        0
                    }else{
                        chatBubbleModel.content.image_right?.extra_left
                    }
                    val dpRight = if (chatBubbleModel.content.image_right?.extra_right == null){
                        0
                    }else{
                        chatBubbleModel.content.image_right?.extra_right
                    }

                    val rectF = Rect()
                    ninePatchDrawable!!.getPadding(rectF)
                    // Top margin = dp2px(3 + drawable top padding + extra_top). For example,
                    // padding 4 and extra_top 2 give dp2px(9), which is 18 px at density 2.
                    val top = dp2px(context, 3 + rectF.top + dpTop!!.toInt())
                    val left = dp2px(context, rectF.top + dpLeft!!.toInt())
                    val right = dp2px(context, rectF.top + dpRight!!.toInt())
                    val bottom = dp2px(context, rectF.top + dpBottom!!.toInt())

                    // The nine-patch goes on the outer layout. The caller then clears the inner
                    // layout's background so only this image is visible.
                    bgLayout.background = ninePatchDrawable

                    // New WRAP_CONTENT LayoutParams replace the content layout's params entirely,
                    // so any other values it had, such as weight or gravity, are not carried over.
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(left, top, right, bottom)
                    chatContentLayout.layoutParams = params

                }

            }
            // Mirror of type 1 for received rows: leftBitmap and the image_left extras.
            2 -> {
                //获取气泡图片
                val bitmap = chatBubbleModel.leftBitmap
                if (bitmap != null) {
                    bitmap.density = 320

                    val builder = NinePatchBuilder(bgLayout.resources, bitmap)
                    builder.addXCenteredRegion(10)
                    builder.addYCenteredRegion(10)
                    val ninePatchDrawable = builder.build()

                    // Same null-to-zero rule as the right-hand extras.
                    val dpTop = if (chatBubbleModel.content.image_left?.extra_top == null){
                        0
                    }else{
                        chatBubbleModel.content.image_left?.extra_top
                    }
                    val dpBottom = if (chatBubbleModel.content.image_left?.extra_bottom == null){
                        0
                    }else{
                        chatBubbleModel.content.image_left?.extra_bottom
                    }
                    val dpLeft = if (chatBubbleModel.content.image_left?.extra_left == null){
                        0
                    }else{
                        chatBubbleModel.content.image_left?.extra_left
                    }
                    val dpRight = if (chatBubbleModel.content.image_left?.extra_right == null){
                        0
                    }else{
                        chatBubbleModel.content.image_left?.extra_right
                    }

                    val rectF = Rect()
                    ninePatchDrawable!!.getPadding(rectF)
                    val top = dp2px(context, 3 + rectF.top + dpTop!!.toInt())
                    val left = dp2px(context, rectF.top + dpLeft!!.toInt())
                    val right = dp2px(context, rectF.top + dpRight!!.toInt())
                    val bottom = dp2px(context, rectF.top + dpBottom!!.toInt())

                    bgLayout.background = ninePatchDrawable

                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(left, top, right, bottom)
                    chatContentLayout.layoutParams = params
                }

            }
            else -> {
            }
        }
    }

    //消息展示时间差
    private fun showTime(item: ChatListApply): Boolean {
        // A row shows a time header when it is more than 300000 ms (5 minutes) after the message
        // above it. Position 0 never shows one.
        val itemPosition = getItemPosition(item)
        if (itemPosition == 0) return false
        // The last item is compared with the current clock instead of its predecessor. Example:
        // previous at 10:00:00 and this one at 10:06:00 gives 360000 > 300000, so the header
        // shows.
        return if (itemPosition == data.size - 1) System.currentTimeMillis() - item.send_time > 300000
        else item.send_time - data[itemPosition - 1].send_time > 300000
    }

    //图片匹配
    private fun imageText(tvContent: TextView, content: String, context: Context) {
        // Splits content at every bracketed token, builds a list of plain pieces (type 0) and
        // tokens (type 1), appends them to a SpanUtil in order, and sets the result on the
        // TextView.
        XLog.d(content)
        // The lazy match stops at the first ']', so "[a][b]" yields two tokens, not one.
        var p = Pattern.compile("\\[(.*?)]")
        var m: Matcher = p.matcher(content)
        var start: Int
        var end: Int
        var pl = false
        var s = ""
        var lastEnd = 0
        val spanUtil = SpanUtil(tvContent)
        val spanList: MutableList<CommentSpanBean> = mutableListOf()
        // Each match adds the text since the previous match (possibly empty), then the token, and
        // moves lastEnd past it. For "hi[smile]yo" this gives "hi" and "[smile]", with "yo" added
        // after the loop.
        while (m.find()) {
            start = m.start()
            end = m.end()
            s = if (m.group(0) != null) {
                m.group(0)
            } else {
                ""
            }
            XLog.d("$start  $end  $s")
            val s1 = content.substring(lastEnd, start)
            spanList.add(CommentSpanBean(s1, 0))
            spanList.add(CommentSpanBean(s, 1))
            lastEnd = end
            pl = true
        }
        // With no tokens, the whole string is appended once.
        if (!pl) {
            spanUtil.append(content)
        } else {
            // Text after the last token is added only when something remains, so a string ending
            // in a token adds no empty tail.
            if (lastEnd != content.length) {
                val s1 = content.substring(lastEnd, content.length)
                spanList.add(CommentSpanBean(s1, 0))
            }
            for (`val` in spanList) {
                if (`val`.type == 0) {
                    spanUtil.append(`val`.text)
                } else {
                    // Tokens unknown to CustomEmojiUtil (id -1), or whose drawable cannot be
                    // loaded, are appended as literal text with brackets.
                    val emojiResId = CustomEmojiUtil.getEmojiResId(`val`.text)
                    if (emojiResId == -1) {
                        spanUtil.append(`val`.text)
                        continue
                    }
                    val drawable = ContextCompat.getDrawable(context, emojiResId)
                    if (drawable == null) {
                        spanUtil.append(`val`.text)
                        continue
                    }
                    // Tokens containing that character get 44 × 40 dp bounds, and all others 25.2
                    // × 24 dp. These dp2px calls take a Float and use the imported helper, not
                    // this class's Int version.
                    if (`val`.text.contains("鸭")) {
                        drawable.setBounds(
                            0,
                            0,
                            dp2px(44.0f),
                            dp2px(40.0f)
                        )
                    } else {
                        drawable.setBounds(
                            0,
                            0,
                            dp2px(25.2f),
                            dp2px(24.0f)
                        )
                    }
                    // The drawable is added with the bounds just set, which give the image span
                    // its size.
                    spanUtil.appendImage(drawable)
                }
            }
        }
        // The built span text replaces whatever the view showed before.
        tvContent.text = spanUtil.create()
    }

    /**
     * 设置正在播放语音的位置 用于判断播放动画是否需要开启。
     */
    fun startVoice(position: Int) {
        // Only records the position. Rows show the change after they are bound again, since
        // createAnim reads it during binding.
        currentVoicePosition = position
    }

    /**
     * 设置停止播放语音,不用在设置currentVoicePosition。
     */
    fun endVoice() {
        // -1 never equals a layout position, so every voice row bound afterwards shows a stopped
        // first frame.
        currentVoicePosition = -1
    }

    /**
     * 获取正在播放语音的位置
     */
    fun getIsStaring(): Int {
        // Returns the recorded playing position, or -1 when none is set.
        return currentVoicePosition
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dp2px(context: Context, dpValue: Int): Int {
        // Multiplies by screen density and adds 0.5 before truncating, which rounds positive
        // values to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5, which
        // becomes 28.
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 创建播放动画的方法
     */
    fun createAnim(
        audioImg: ImageView,
        currPos: Int,
        layoutPos: Int,
        isSend: Boolean,
        color: String? = null
    ) {
        //初始化帧动画
        animationDrawable = AnimationDrawable()
        //添加帧
        if (isSend) {
            // Each call builds a new looping animation in the shared field: white icons for sent
            // rows and black for received rows. A non-empty color tints mutated copies; otherwise
            // the raw resource drawables are used. Frames run in the order three, one, two at 300
            // ms each, a 900 ms cycle.
            if (!color.isNullOrEmpty()) {
                var drawableOne = context.resources?.getDrawable(
                    R.mipmap.ic_audio_white_one,
                    null
                )?.mutate()
                // The !! throws if the resource cannot be loaded. mutate() keeps the tint off
                // other users of the same icon.
                val mutableWrap1 = DrawableCompat.wrap(drawableOne!!)

                var drawableTwo = context.resources?.getDrawable(
                    R.mipmap.ic_audio_white_two,
                    null
                )?.mutate()
                val mutableWrap2 = DrawableCompat.wrap(drawableTwo!!)

                var drawableThree = context.resources?.getDrawable(
                    R.mipmap.ic_audio_white_three,
                    null
                )?.mutate()
                val mutableWrap3 = DrawableCompat.wrap(drawableThree!!)

                // Color.parseColor throws IllegalArgumentException if the bubble's text_color is
                // not a parseable color string.
                DrawableCompat.setTint(mutableWrap1, Color.parseColor(color))
                DrawableCompat.setTint(mutableWrap2, Color.parseColor(color))
                DrawableCompat.setTint(mutableWrap3, Color.parseColor(color))

                // Frame order three, one, two means frame 0, shown when stopped, is the
                // ic_audio_*_three image.
                this.animationDrawable!!.addFrame(mutableWrap3, 300)
                this.animationDrawable!!.addFrame(mutableWrap1, 300)
                this.animationDrawable!!.addFrame(mutableWrap2, 300)
            } else {
                // Without a color the resource drawables are added untinted, in the same
                // three-one-two order.
                this.animationDrawable!!.addFrame(
                    context.resources?.getDrawable(
                        R.mipmap.ic_audio_white_three,
                        null
                    ), 300
                )
                this.animationDrawable!!.addFrame(
                    context.resources?.getDrawable(
                        R.mipmap.ic_audio_white_one,
                        null
                    ), 300
                )
                this.animationDrawable!!.addFrame(
                    context.resources?.getDrawable(
                        R.mipmap.ic_audio_white_two,
                        null
                    ), 300
                )
            }

        } else {
            // Received rows use the black icons with the same tinting and frame order as sent
            // rows.
            if (!color.isNullOrEmpty()) {
                var drawableOne = context.resources?.getDrawable(
                    R.mipmap.ic_audio_black_one,
                    null
                )?.mutate()
                val mutableWrap1 = DrawableCompat.wrap(drawableOne!!)

                var drawableTwo = context.resources?.getDrawable(
                    R.mipmap.ic_audio_black_two,
                    null
                )?.mutate()
                val mutableWrap2 = DrawableCompat.wrap(drawableTwo!!)

                var drawableThree = context.resources?.getDrawable(
                    R.mipmap.ic_audio_black_three,
                    null
                )?.mutate()
                val mutableWrap3 = DrawableCompat.wrap(drawableThree!!)

                DrawableCompat.setTint(mutableWrap1, Color.parseColor(color))
                DrawableCompat.setTint(mutableWrap2, Color.parseColor(color))
                DrawableCompat.setTint(mutableWrap3, Color.parseColor(color))

                this.animationDrawable!!.addFrame(mutableWrap3, 300)
                this.animationDrawable!!.addFrame(mutableWrap1, 300)
                this.animationDrawable!!.addFrame(mutableWrap2, 300)
            } else {
                this.animationDrawable!!.addFrame(
                    context.resources?.getDrawable(
                        R.mipmap.ic_audio_black_three,
                        null
                    ), 300
                )
                this.animationDrawable!!.addFrame(
                    context.resources?.getDrawable(
                        R.mipmap.ic_audio_black_one,
                        null
                    ), 300
                )
                this.animationDrawable!!.addFrame(
                    context.resources?.getDrawable(
                        R.mipmap.ic_audio_black_two,
                        null
                    ), 300
                )
            }
        }
        //设置是否循环播放
        this.animationDrawable!!.isOneShot = false
        //把帧动画设置到图片上
        audioImg.setImageDrawable(animationDrawable)
        // Only the row whose layout position equals the playing position starts. Every other row
        // shows frame 0 and stops, so a recycled row that was animating no longer runs.
        if (currPos == layoutPos) { //正在播放的item播放动画，其他情况显示第一张图
            this.animationDrawable?.start()
        } else {
            this.animationDrawable?.selectDrawable(0)
            this.animationDrawable?.stop()
        }

    }

    /**
     * Maps a duration to a width fraction: the value divided by 100, capped at 1.
     */
    private fun getPecent(audioLength: Int): Float {

        var audioLengthPecent = 0f
        // Example: 45 gives 0.45, and 250 gives 1.0, so the label width stops growing at 100.
        if (audioLength <= 100) {
            audioLengthPecent = audioLength / 100F
        } else {
            audioLengthPecent = 1f
        }
        return audioLengthPecent
    }

}
