/*
 * Turns each ChatListApply message into a private-chat row, choosing one of eight layouts by
 * content type and by whether the message's user_id matches the sender's user_id. The delegate
 * registered in init picks the layout, and convert then runs setStatus and setContent on each
 * bind. setContent fills the row for text, voice, image/type 7 and video messages, including
 * quoted replies and recalled messages, then adds a time label when the gap since the previous
 * message is over five minutes. Rows with a configured chat bubble get a nine-patch background
 * built by setChatBubble; other rows get fixed shape drawables. Voice rows read
 * currentVoicePosition, which startVoice and endVoice set, to decide whether their wave animation
 * runs.
 */
package com.garrenia.yaya.ui.adapter.chat

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.NinePatchDrawable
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
import com.garrenia.yaya.utils.NinePatchBuilder
import com.garrenia.yaya.utils.setUserImageClassTitle

import java.util.regex.Pattern

/**
 * Multi-type list adapter: the delegate installed in init maps each item to a type id, the id
 * selects a layout, and convert binds the item into the holder created for that layout.
 */
class PrivateChatAdapter : BaseDelegateMultiAdapter<ChatListApply, BaseViewHolder>() {

     /**
      * Layout resources, one send/receive pair per kind of content; unknown content types are
      * registered against the two text layouts, so they get the text views.
      */
     val SEND_TEXT = R.layout.item_private_text_send
     val RECEIVE_TEXT = R.layout.item_private_text_receive
     val SEND_IMAGE = R.layout.item_private_image_send
     val RECEIVE_IMAGE = R.layout.item_private_image_receive
     private val SEND_AUDIO = R.layout.item_private_audio_send
     private val RECEIVE_AUDIO = R.layout.item_private_audio_receive
     private val SEND_VIDEO = R.layout.item_private_video_send
     private val RECEIVE_VIDEO = R.layout.item_private_video_receive

     /**
      * Type ids link getItemType to addItemType and nothing more; each must be distinct, and a
      * value returned by getItemType without a registered layout would leave the delegate with no
      * layout for that row.
      */
     val TYPE_SEND_TEXT = 1
     val TYPE_RECEIVE_TEXT = 2
     val TYPE_SEND_IMAGE = 3
     val TYPE_RECEIVE_IMAGE = 4
     val TYPE_SEND_AUDIO = 5
     val TYPE_RECEIVE_AUDIO = 6
     val TYPE_SEND_UNKONW = 7
     val TYPE_RECEIVE_UNKONW = 8
     val TYPE_SEND_VIDEO = 9
     val TYPE_RECEIVE_VIDEO = 10


    /**
     * Layout position of the voice message that is playing, or -1 when none is; voice rows compare
     * it with holder.layoutPosition on every bind to start or reset their animation.
     */
    private var currentVoicePosition = -1


     /**
      * Holds only the animation drawable from the most recent voice-row bind or createAnim call;
      * every voice bind overwrites it, so it does not track any single row.
      */
     private var animationDrawable: AnimationDrawable?=null

    init {
        // Chooses the view type from content_type plus direction, and the result must match the
        // types registered below.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ChatListApply>() {
            override fun getItemType(data: List<ChatListApply>, position: Int): Int {
                // A message counts as sent when send_info.user_id equals the item's user_id, e.g.
                // both 42; a missing send_info gives null, which equals the item's user_id only
                // when that is null too, so such rows usually render as received.
                val isSend = data[position].send_info?.user_id==data[position].user_id
                return when (data[position].content_type) {
                    1 -> if (isSend) TYPE_SEND_TEXT else TYPE_RECEIVE_TEXT
                    3 -> if (isSend) TYPE_SEND_AUDIO else TYPE_RECEIVE_AUDIO
                    2 -> if (isSend) TYPE_SEND_IMAGE else TYPE_RECEIVE_IMAGE
                    4 -> if (isSend) TYPE_SEND_VIDEO else TYPE_RECEIVE_VIDEO
                    // Type 7 shares the image layouts with type 2, and setContent binds both in
                    // the same branch.
                    7 -> if (isSend) TYPE_SEND_IMAGE else TYPE_RECEIVE_IMAGE

                    else -> if (isSend) TYPE_SEND_UNKONW else TYPE_RECEIVE_UNKONW
                }
            }

        })
        // The !! relies on setMultiTypeDelegate having run on the line above; every type id
        // getItemType can return is paired here with a layout.
        getMultiTypeDelegate()!!.addItemType(TYPE_SEND_TEXT, SEND_TEXT)
                .addItemType(TYPE_RECEIVE_TEXT, RECEIVE_TEXT)
                .addItemType(TYPE_SEND_IMAGE, SEND_IMAGE)
                .addItemType(TYPE_RECEIVE_IMAGE, RECEIVE_IMAGE)
                .addItemType(TYPE_SEND_AUDIO, SEND_AUDIO)
                .addItemType(TYPE_RECEIVE_AUDIO, RECEIVE_AUDIO)
                .addItemType(TYPE_SEND_UNKONW, SEND_TEXT)
                .addItemType(TYPE_RECEIVE_UNKONW, RECEIVE_TEXT)
                .addItemType(TYPE_SEND_VIDEO, SEND_VIDEO)
                .addItemType(TYPE_RECEIVE_VIDEO, RECEIVE_VIDEO)
    }


    /**
     * Status runs before content; the two touch different views, so the order carries no
     * dependency.
     */
    override fun convert(holder: BaseViewHolder, item: ChatListApply) {
        setStatus(holder,item)
        setContent(holder,item)
    }

    private fun setStatus(holder: BaseViewHolder, item: ChatListApply) {
        // Same sent/received test as getItemType, so a row's layout and its binding agree on
        // direction.
        val isSend = item.send_info?.user_id == item.user_id
        //传输中
        if (isSend){
            // Only sent rows show transfer state: protocol 2 shows the progress view, 0 or 1 the
            // failure view, and any other value hides both; received rows leave these views
            // untouched.
            when(item.protocol){
                2->{
                    holder.setVisible(R.id.chat_item_progress,true).setVisible(R.id.chat_item_fail,false)
                }
                0,1->{
                    holder.setVisible(R.id.chat_item_progress,false).setVisible(R.id.chat_item_fail,true)
                }
                else->{
                    holder.setVisible(R.id.chat_item_progress, false).setVisible(R.id.chat_item_fail, false )
                }
            }
        }
        //发送消息 传输中之类的消息
    }

    /**
     * Binds one row by content_type using the view ids of the layout the delegate chose; an id
     * looked up here that is missing from that layout makes holder.getView throw, so the layout
     * files and these branches must change together.
     */
    private fun setContent(holder: BaseViewHolder, item: ChatListApply){

        // Computed before the branch so the time label at the end can be shown or hidden whatever
        // type the row is.
        val showtime = showTime(item)
        val isSend = item.send_info?.user_id == item.user_id
        when (item.content_type) {
            //文字消息
            1 -> {
                // A missing class_title_type is passed as 0.
                setUserImageClassTitle(holder.getView(R.id.image_class),item.send_info?.class_title_type?:0,)
                //消息内容
                val tvContent: TextView = holder.getView(R.id.chat_item_content_text)
                // Message text goes through the emoji parser so bracketed tokens become images; a
                // null text binds an empty string.
                imageText(tvContent,item.content.text?.text?:"",context)
                GlideUtil.load(
                    context,
                    item.send_info?.avatar,
                    holder.getView(R.id.chat_item_header),
                    null,
                    R.drawable.avatar, 0
                )

                //已回复内容
                val repltTextLayout: TextView = holder.getView(R.id.chat_item_reply_content_text)
                val repltAudioLayout: LinearLayout = holder.getView(R.id.reply_voice_layout)
                val audioImg: ShapeableImageView = holder.getView(R.id.chat_item_reply_voice_img)
                val audioName: TextView = holder.getView(R.id.chat_item_reply_voice_name_text)
                val audioTime: TextView = holder.getView(R.id.chat_item_reply_voice_time_text)
                val repltImgLayout: LinearLayout = holder.getView(R.id.reply_img_layout)
                val replyImgName: TextView = holder.getView(R.id.chat_item_reply_img_name_text)
                val replyImage: ShapeableImageView = holder.getView(R.id.reply_img)
                //撤回回复
                val recallTextLayout: TextView = holder.getView(R.id.chat_item_recall_content_text)
                val playImg: ImageView = holder.getView(R.id.reply_playImg)
                // bgLayout carries the bubble image, while chatLayoutContent holds the message and
                // carries the plain shape background when there is no bubble.
                val bgLayout = holder.getView<LinearLayout>(R.id.bgLayout)
                val chatLayoutContent = holder.getView<LinearLayout>(R.id.chat_item_layout_content)
                //静态头像框
                displayUrlLottie(context,holder.getView<LottieAnimationView>(R.id.avatarFrameLottie),item.send_info?.avatar_frame_url)

                //判断是否加了聊天气泡
                val chatBubbleId = item.send_info?.chat_bubble_frame_id?:"0"
                // A missing bubble id is looked up as "0"; a null model means the row uses the
                // default shape backgrounds and colours further down.
                val chatBubbleModel = ChatBubbleUtils.getInfo(chatBubbleId)

                // content_status 1 is a normal message; any other value is rendered as recalled,
                // with the quote views hidden and the text replaced.
                if (item.content_status==1){
                    if (isSend){
                        if (chatBubbleModel!=null){
                            // Bubble colours are applied only when set, and Color.parseColor
                            // throws on a string it cannot parse, so a malformed text_color fails
                            // the whole bind.
                            if (!chatBubbleModel.content.text_color.isNullOrEmpty()) tvContent.setTextColor(Color.parseColor(chatBubbleModel.content.text_color))
                        }else{
                            bgLayout.background = context.resources.getDrawable(R.drawable.shape_5_zi, null)
                            tvContent.setTextColor(context.resources.getColor(com.bit.baselib.R.color.white, null))
                        }
                    }else{
                        if (chatBubbleModel!=null) {
                            if (!chatBubbleModel.content.text_color.isNullOrEmpty()) tvContent.setTextColor(Color.parseColor(chatBubbleModel.content.text_color))
                        }else{
                            tvContent.setTextColor(context.resources.getColor(R.color.main_text_color, null))
                        }
                    }
                    imageText(tvContent,item.content.text?.text?:"",context)

                    val quote = item.quote
                    if (item.quote==null&&quote!=null&&quote==0L){ //非回复消息
                        recallTextLayout.visibility = View.GONE
                        repltTextLayout.visibility = View.GONE
                        repltAudioLayout.visibility = View.GONE
                        repltImgLayout.visibility = View.GONE
                    }else if (item.quote_info!=null) {//回复消息

                        // With quote_info present, content_status 1 means the quoted message is
                        // still live and gets a preview by its type; any other status shows the
                        // recalled-quote line instead.
                        if (item.quote_info!!.content_status == 1) { //回复的消息是正常状态
                            recallTextLayout.visibility = View.GONE
                            // Only one of the three preview containers is visible per row, so each
                            // branch sets all three explicitly, which also clears state left by a
                            // recycled holder.
                            if (item.quote_info?.content_type == 1) {//引用的消息为文字类型
                                repltTextLayout.visibility = View.VISIBLE
                                repltAudioLayout.visibility = View.GONE
                                repltImgLayout.visibility = View.GONE
                                if (item.quote_info?.content?.text!=null){
                                    // The preview reads "nickname:text" when the quoted sender is
                                    // known, e.g. "Ann:hello", and just the text otherwise.
                                    imageText(repltTextLayout,if (item.quote_info?.send_info!=null){"${item.quote_info?.send_info!!.nickname}:${item.quote_info?.content?.text?.text}"}else{"${item.quote_info?.content?.text?.text}"},context)
                                }

                                if (chatBubbleModel!=null){//加了聊天气泡
                                    if (!chatBubbleModel.content.quote_bg_color.isNullOrEmpty()){//加了气泡
                                        // A bubble's quote background is a flat rounded rectangle
                                        // with a 5px corner radius built from quote_bg_color;
                                        // getShaperDrawable is called only after the colour is
                                        // checked as non-empty.
                                        repltTextLayout.background = getShaperDrawable(5f,chatBubbleModel.content.quote_bg_color)
                                    }
                                    if (!chatBubbleModel.content.quote_text_color.isNullOrEmpty()) repltTextLayout.setTextColor(Color.parseColor(chatBubbleModel.content.quote_text_color))
                                }else{//没加气泡
                                    if (isSend){ //自己发送的消息
                                        repltTextLayout.background = context.resources.getDrawable(R.drawable.shape_5_white_btm,null)
                                        repltTextLayout.setTextColor(context.resources.getColor(com.bit.baselib.R.color.white, null))
                                    }else{ //别人发送的消息
                                        repltTextLayout.background = context.resources.getDrawable(R.drawable.shape_5_white,null)
                                        repltTextLayout.setTextColor(context.resources.getColor(R.color.secondary_text_color, null))
                                    }
                                }
                            } else if (item.quote_info?.content_type == 2) {//引用消息为图片类型
                                // Quoted images use the image container; the play icon is hidden
                                // here and shown only for quoted videos, because both share this
                                // container.
                                repltTextLayout.visibility = View.GONE
                                repltAudioLayout.visibility = View.GONE
                                repltImgLayout.visibility = View.VISIBLE
                                if (item.quote_info?.content?.image!=null){
                                    replyImgName.text = "${item.quote_info?.send_info?.nickname ?: ""}:"
                                    GlideUtil.load(context, item.quote_info?.content?.image?.url, replyImage)
                                }
                                // The play icon lives in the shared image container, so image
                                // branches must hide it explicitly or a recycled video preview
                                // would leave it showing.
                                playImg.visibility = View.GONE
                                if (chatBubbleModel!=null){//加了聊天气泡
                                    if (!chatBubbleModel.content.quote_bg_color.isNullOrEmpty()){//加了气泡
                                        repltImgLayout.background = getShaperDrawable(5f,chatBubbleModel.content.quote_bg_color)
                                    }
                                    if (!chatBubbleModel.content.quote_text_color.isNullOrEmpty()) replyImgName.setTextColor(Color.parseColor(chatBubbleModel.content.quote_text_color))
                                }else{//没加气泡
                                    if (isSend){ //自己发送的消息
                                        repltImgLayout.background = context.resources.getDrawable(R.drawable.shape_5_white_btm,null)
                                        replyImgName.setTextColor(context.resources.getColor(com.bit.baselib.R.color.white, null))
                                    }else{ //别人发送的消息
                                        repltImgLayout.background = context.resources.getDrawable(R.drawable.shape_5_white,null)
                                        replyImgName.setTextColor(context.resources.getColor(R.color.secondary_text_color, null))
                                    }
                                }
                            } else if (item.quote_info?.content_type == 3) {//引用消息为语音类型
                                repltTextLayout.visibility = View.GONE
                                repltAudioLayout.visibility = View.VISIBLE
                                repltImgLayout.visibility = View.GONE
                                if (item.quote_info?.content?.audio!=null){
                                    // Quoted voice shows the sender name with a trailing colon and
                                    // the duration with a double-quote mark, e.g. 12 becomes 12".
                                    audioName.text = "${item.quote_info?.send_info?.nickname ?: ""}:"
                                    audioTime.text = item.quote_info?.content?.audio?.duration.toString() + "\""
                                }
                                if (chatBubbleModel!=null){//加了聊天气泡
                                    if (!chatBubbleModel.content.quote_bg_color.isNullOrEmpty()){//加了气泡
                                        repltAudioLayout.background = getShaperDrawable(5f,chatBubbleModel.content.quote_bg_color)
                                    }
                                    if (!chatBubbleModel.content.quote_text_color.isNullOrEmpty()) {
                                        // mutate gives this row its own drawable state, so the
                                        // tint does not spread to other users of the same icon
                                        // resource.
                                        var audioPic = context.resources.getDrawable(R.mipmap.ic_audio_black_three, null).mutate()
                                        val compatDrawable = DrawableCompat.wrap(audioPic)
                                        DrawableCompat.setTint(compatDrawable, Color.parseColor(chatBubbleModel.content.quote_text_color))
                                        audioImg.setImageDrawable(compatDrawable)
                                        audioName.setTextColor(Color.parseColor(chatBubbleModel.content.quote_text_color))
                                        audioTime.setTextColor(Color.parseColor(chatBubbleModel.content.quote_text_color))
                                    }
                                }else{//没加气泡
                                    if (isSend){ //自己发送的消息
                                        repltAudioLayout.background = context.resources.getDrawable(R.drawable.shape_5_white_btm,null)
                                        audioName.setTextColor(context.resources.getColor(com.bit.baselib.R.color.white, null))
                                        audioTime.setTextColor(context.resources.getColor(com.bit.baselib.R.color.white, null))
                                    }else{ //别人发送的消息
                                        repltAudioLayout.background = context.resources.getDrawable(R.drawable.shape_5_white,null)
                                        audioName.setTextColor(context.resources.getColor(R.color.secondary_text_color, null))
                                        audioTime.setTextColor(context.resources.getColor(R.color.secondary_text_color, null))
                                    }

                                }

                            } else if (item.quote_info?.content_type == 4) {//引用消息为视频类型
                                repltTextLayout.visibility = View.GONE
                                repltAudioLayout.visibility = View.GONE
                                repltImgLayout.visibility = View.VISIBLE
                                // Quoted videos reuse the image container with the play icon shown
                                // on top of the thumbnail.
                                playImg.visibility = View.VISIBLE
                                if (item.quote_info?.content?.video!=null){
                                    replyImgName.text = "${item.quote_info?.send_info?.nickname ?: ""}:"
                                    val videoUrl = item.quote_info?.content?.video?.url ?: ""
                                    // The query asks for a snapshot frame of the video, so Glide
                                    // loads a still image instead of the video file; a missing URL
                                    // leaves only the query string.
                                    GlideUtil.load(context, "${videoUrl}?x-oss-process=video/snapshot,t_1000,ar_auto,m_fast", replyImage)
                                }
                                if (chatBubbleModel!=null){//加了聊天气泡
                                    if (!chatBubbleModel.content.quote_bg_color.isNullOrEmpty()){//加了气泡
                                        repltImgLayout.background = getShaperDrawable(5f,chatBubbleModel.content.quote_bg_color)
                                    }
                                    if (!chatBubbleModel.content.quote_text_color.isNullOrEmpty()) replyImgName.setTextColor(Color.parseColor(chatBubbleModel.content.quote_text_color))
                                }else{//没加气泡
                                    if (isSend){ //自己发送的消息
                                        repltImgLayout.background = context.resources.getDrawable(R.drawable.shape_5_white_btm,null)
                                        replyImgName.setTextColor(context.resources.getColor(com.bit.baselib.R.color.white, null))
                                    }else{ //别人发送的消息
                                        repltImgLayout.background = context.resources.getDrawable(R.drawable.shape_5_white,null)
                                        replyImgName.setTextColor(context.resources.getColor(R.color.secondary_text_color, null))
                                    }
                                }

                            } else if (item.quote_info?.content_type == 7) {//引用消息类型为7，按图片显示
                                // Quoted type 7 renders exactly like a quoted image, matching how
                                // getItemType treats type 7.
                                repltTextLayout.visibility = View.GONE
                                repltAudioLayout.visibility = View.GONE
                                repltImgLayout.visibility = View.VISIBLE
                                playImg.visibility = View.GONE
                                if (item.quote_info?.content?.image!=null){
                                    replyImgName.text = "${item.quote_info?.send_info?.nickname ?: ""}:"
                                    GlideUtil.load(context, item.quote_info?.content?.image?.url, replyImage)
                                }
                                if (chatBubbleModel!=null){//加了聊天气泡
                                    if (!chatBubbleModel.content.quote_bg_color.isNullOrEmpty()){//加了气泡
                                        repltImgLayout.background = getShaperDrawable(5f,chatBubbleModel.content.quote_bg_color)
                                    }
                                    if (!chatBubbleModel.content.quote_text_color.isNullOrEmpty()) replyImgName.setTextColor(Color.parseColor(chatBubbleModel.content.quote_text_color))
                                }else{//没加气泡
                                    if (isSend){ //自己发送的消息
                                        repltImgLayout.background = context.resources.getDrawable(R.drawable.shape_5_white_btm,null)
                                        replyImgName.setTextColor(context.resources.getColor(com.bit.baselib.R.color.white, null))
                                    }else{ //别人发送的消息
                                        repltImgLayout.background = context.resources.getDrawable(R.drawable.shape_5_white,null)
                                        replyImgName.setTextColor(context.resources.getColor(R.color.secondary_text_color, null))
                                    }
                                }

                            } else {//未知消息
                                // Unsupported quoted types hide every preview container, so only
                                // the message itself shows.
                                repltTextLayout.visibility = View.GONE
                                repltAudioLayout.visibility = View.GONE
                                repltImgLayout.visibility = View.GONE
                                repltTextLayout.text = "未支持消息"
                            }
                        } else { //回复的消息是撤回状态
                            // A recalled quote shows only the recall line, styled with the same
                            // bubble or default colours as the other previews.
                            recallTextLayout.visibility = View.VISIBLE
                            repltTextLayout.visibility = View.GONE
                            repltAudioLayout.visibility = View.GONE
                            repltImgLayout.visibility = View.GONE
                            if (chatBubbleModel!=null){//加了聊天气泡
                                if (!chatBubbleModel.content.quote_bg_color.isNullOrEmpty()){//加了气泡
                                    recallTextLayout.background = getShaperDrawable(5f,chatBubbleModel.content.quote_bg_color)
                                }
                                if (!chatBubbleModel.content.quote_text_color.isNullOrEmpty()) recallTextLayout.setTextColor(Color.parseColor(chatBubbleModel.content.quote_text_color))
                            }else{//没加气泡
                                if (isSend){ //自己发送的消息
                                    recallTextLayout.background = context.resources.getDrawable(R.drawable.shape_5_white_btm,null)
                                    recallTextLayout.setTextColor(context.resources.getColor(R.color.chat_recall_white_color, null))
                                }else{ //别人发送的消息
                                    recallTextLayout.background = context.resources.getDrawable(R.drawable.shape_5_white,null)
                                    recallTextLayout.setTextColor(context.resources.getColor(R.color.chat_recall_gray_color, null))
                                }
                            }

                        }
                    }else{//非回复消息处理
                        // With no quote_info, every quote view is hidden, so a recycled holder
                        // shows no stale preview.
                        recallTextLayout.visibility = View.GONE
                        repltTextLayout.visibility = View.GONE
                        repltAudioLayout.visibility = View.GONE
                        repltImgLayout.visibility = View.GONE
                    }
                } else {
                    // Recalled text messages hide all quote views and show a fixed recall notice
                    // in place of the content.
                    recallTextLayout.visibility = View.GONE
                    repltTextLayout.visibility = View.GONE
                    repltAudioLayout.visibility = View.GONE
                    repltImgLayout.visibility = View.GONE
                    tvContent.text="此消息已撤回"
                    if (isSend){
                        if (chatBubbleModel!=null){
                            if (!chatBubbleModel.content.text_color.isNullOrEmpty()) tvContent.setTextColor(Color.parseColor(chatBubbleModel.content.text_color))
                        }else{
                            tvContent.setTextColor(context.resources.getColor(R.color.chat_recall_white_color, null))
                        }
                    }else{
                        if (chatBubbleModel!=null) {
                            if (!chatBubbleModel.content.text_color.isNullOrEmpty()) tvContent.setTextColor(Color.parseColor(chatBubbleModel.content.text_color))
                        }else{
                            tvContent.setTextColor(context.resources.getColor(R.color.chat_recall_gray_color, null))
                        }
                    }
                }
                // The background is settled after the content: with a bubble, bgLayout gets the
                // nine-patch (type 1 for sent, 2 for received) and the content layout goes
                // transparent; without one, bgLayout goes transparent and the content layout takes
                // the side's shape.
                if (chatBubbleModel != null) {
                    if (isSend){
                        setChatBubble(chatBubbleModel,1,bgLayout,chatLayoutContent)
                    }else{
                        setChatBubble(chatBubbleModel,2,bgLayout,chatLayoutContent)
                    }
                    // Cleared after setChatBubble so the shape from an earlier non-bubble bind of
                    // this holder does not show inside the bubble.
                    chatLayoutContent.background = context.resources.getDrawable(com.garrenia.common.R.color.transparent,null)
                } else {
                    bgLayout.background = context.resources.getDrawable(com.garrenia.common.R.color.transparent,null)
                    if (isSend){
                        chatLayoutContent.background = context.resources.getDrawable(R.drawable.shape_5_zi,null)
                    }else{
                        chatLayoutContent.background = context.resources.getDrawable(R.drawable.shape_5_gray,null)
                    }
                }
            }

            //语音
            3 -> {
                // Voice row: the duration label's width grows with the clip length, and the wave
                // icon animates only for the playing position.
                val audioImg = holder.getView<ImageView>(R.id.image_voice)
                val audioTime = holder.getView<TextView>(R.id.audio_time_tv)
                val chatContentLayout = holder.getView<LinearLayout>(R.id.chat_item_layout_content)
                val chatItemRecall = holder.getView<TextView>(R.id.chat_item_recall_text)
                val bgLayout = holder.getView<LinearLayout>(R.id.bgLayout)
                val chatBubblrId = item.send_info?.chat_bubble_frame_id?:"0"
                val chatBubbleModel = ChatBubbleUtils.getInfo(chatBubblrId)
                // Normal voice messages hide the recall text and show the icon and duration; a
                // null audio object leaves the width, text and animation as they were.
                if (item.content_status==1){
                    chatItemRecall.visibility = View.GONE
                    audioImg.visibility = View.VISIBLE
                    audioTime.visibility = View.VISIBLE
                    if (item.content.audio!=null){
                        val lp = audioTime.layoutParams
                        // Width is dp_180 times getPecent(duration), truncated, plus dp_20; if
                        // dp_180 resolves to 540px and dp_20 to 60px, a 30-second clip gives
                        // 540*0.3 = 162 plus 60 = 222px, and clips of 100 seconds or more stop
                        // growing at 600px.
                        val maxWidth = (holder.itemView.context.resources.getDimension(com.bit.baselib.R.dimen.dp_180) * getPecent(item.content.audio!!.duration)).toInt() + holder.itemView.context.resources.getDimension(com.bit.baselib.R.dimen.dp_20)
                        lp.width = maxWidth.toInt()
                        audioTime.layoutParams = lp

                        audioTime.text = item.content.audio!!.duration.toString() + "\""
                        // The item and its layout position are stored as tags on the content
                        // layout, so code holding only the view can recover which message and row
                        // it belongs to.
                        chatContentLayout.tag = item
                        chatContentLayout.setTag(R.id.chat_item_layout_content, holder.layoutPosition)

                        // The background animation is started for the playing row and reset to
                        // frame 0 and stopped for the rest; the image-source animation built by
                        // createAnim below follows the same rule.
                        animationDrawable = audioImg.background as AnimationDrawable?
                        if (currentVoicePosition == holder.layoutPosition) {
                            animationDrawable?.start()
                        } else {
                            animationDrawable?.selectDrawable(0)
                            animationDrawable?.stop()
                        }
                        if (isSend){
                            if (chatBubbleModel!=null){
                                if (!chatBubbleModel.content.text_color.isNullOrEmpty()) audioTime.setTextColor(Color.parseColor(chatBubbleModel.content.text_color))
                            }else{
                                audioTime.setTextColor(context.resources.getColor(com.bit.baselib.R.color.white, null))
                            }
                        }else{
                            if (chatBubbleModel!=null) {
                                if (!chatBubbleModel.content.text_color.isNullOrEmpty()) audioTime.setTextColor(Color.parseColor(chatBubbleModel.content.text_color))
                            }else{
                                audioTime.setTextColor(context.resources.getColor(com.bit.baselib.R.color.black, null))
                            }
                        }
                        // createAnim tints the wave frames with the bubble text colour when one is
                        // set, keeping it in step with the duration label.
                        createAnim(audioImg, currentVoicePosition, holder.layoutPosition, isSend,chatBubbleModel?.content?.text_color)
                    }
                } else {
                    // Recalled voice messages hide the icon and duration and show the recall text
                    // instead.
                    chatItemRecall.visibility = View.VISIBLE
                    audioImg.visibility = View.GONE
                    audioTime.visibility = View.GONE
                    if (isSend){
                        if (chatBubbleModel!=null){
                            if (!chatBubbleModel.content.text_color.isNullOrEmpty()) chatItemRecall.setTextColor(Color.parseColor(chatBubbleModel.content.text_color))
                        }else{
                            chatItemRecall.setTextColor(context.resources.getColor(R.color.chat_recall_white_color, null))
                        }
                    }else{
                        if (chatBubbleModel!=null){
                            if (!chatBubbleModel.content.text_color.isNullOrEmpty()) chatItemRecall.setTextColor(Color.parseColor(chatBubbleModel.content.text_color))
                        }else{
                            chatItemRecall.setTextColor(context.resources.getColor(R.color.chat_recall_gray_color, null))
                        }
                    }
                }
                // Same background rule as the text branch: the bubble goes on bgLayout and the
                // content stays transparent, otherwise the side's plain shape goes on the content
                // layout.
                if (chatBubbleModel!=null){
                    if (isSend){
                        setChatBubble(chatBubbleModel,1,bgLayout,chatContentLayout)
                    }else{
                        setChatBubble(chatBubbleModel,2,bgLayout,chatContentLayout)
                    }
                    chatContentLayout.background = context.resources.getDrawable(com.garrenia.common.R.color.transparent,null)
                }else{
                    bgLayout.background = context.resources.getDrawable(com.garrenia.common.R.color.transparent,null)
                    if (isSend){
                        chatContentLayout.background = context.resources.getDrawable(R.drawable.shape_5_zi,null)
                    }else{
                        chatContentLayout.background = context.resources.getDrawable(R.drawable.shape_5_gray,null)
                    }
                }
                // Avatar, class title and avatar frame are bound after the content; a null avatar
                // is passed to Glide as an empty string.
                setUserImageClassTitle(holder.getView(R.id.image_class),item.send_info?.class_title_type?:0,)
                GlideUtil.load(
                    context,
                    item.send_info?.avatar?:"",
                    holder.getView(R.id.chat_item_header),
                    null,
                    R.drawable.avatar, 0
                )
                displayUrlLottie(context,holder.getView<LottieAnimationView>(R.id.avatarFrameLottie),item.send_info?.avatar_frame_url)
            }
            //图片
            2,7 -> {
                // Image and type 7 messages show a single picture sized from its reported
                // dimensions.
                val image = holder.getView<ImageView>(R.id.bivPic)
                // The cast requires bivPic's parent in the image layouts to be a LinearLayout; the
                // video branch casts to RelativeLayout.LayoutParams, so the two layout families
                // are not interchangeable.
                var layoutParames =  (image.layoutParams as LinearLayout.LayoutParams)
                val recall = holder.getView<TextView>(R.id.chat_item_recall_text)
                if (item.content_status==1){
                    //是正常消息
                    recall.visibility = View.GONE
                    image.visibility = View.VISIBLE
                    if (item.content.image!=null){
                        //图片
                        val imgWidth = item.content.image!!.width
                        val imgHeight = item.content.image!!.height
                        val displayWidth: Int
                        val displayHeight: Int
                        // Caps the picture at 400 wide and 550 tall while keeping the aspect ratio
                        // with integer division: 1000x500 becomes 400x200, 300x800 becomes 206x550
                        // (550*300/800), and 300x300 stays as is. A divisor is always a dimension
                        // already known to be at least 400 or 550, so no branch divides by zero.
                        when {
                            // When both sides exceed their caps, the clearly wider or taller side
                            // wins: 800x1200 becomes 366x550 (550*800/1200 truncated), and images
                            // whose sides differ by 15 or less, such as 600x600 or 600x610, become
                            // 400x400.
                            imgWidth >= 400 && imgHeight >= 550 -> when {
                                imgWidth > imgHeight+15 -> {
                                    displayWidth = 400
                                    displayHeight = 400*imgHeight/imgWidth
                                }
                                imgWidth+15 < imgHeight -> {
                                    displayWidth = 550*imgWidth/imgHeight
                                    displayHeight = 550
                                }
                                else -> {
                                    displayWidth = 400
                                    displayHeight = 400
                                }
                            }
                            imgWidth >= 400 && imgHeight < 550 -> {
                                displayWidth = 400
                                displayHeight = 400*imgHeight/imgWidth
                            }
                            // A tall image under 400 wide is fitted to height 550, so a width of 0
                            // gives a 0-wide view.
                            imgWidth < 400 && imgHeight >= 550 -> {
                                displayWidth = 550*imgWidth/imgHeight
                                displayHeight = 550
                            }
                            else -> {
                                // Small images keep their reported dimensions unscaled, which are
                                // used directly as pixel sizes.
                                displayWidth = imgWidth
                                displayHeight = imgHeight
                            }
                        }
                        // The numbers go straight into layout params, so they are pixels, not dp,
                        // and the same image appears physically smaller on denser screens.
                        layoutParames.width = displayWidth
                        layoutParames.height = displayHeight
                        // Glide's RoundedCorners takes a pixel radius, here 10.
                        val options  = RequestOptions.bitmapTransform(RoundedCorners(10))
                        image.layoutParams=layoutParames
                        holder.getView<ImageView>(R.id.bivPic).adjustViewBounds = true
                        //加载图片
                        GlideUtil.load(
                            context,
                           item.content.image?.url,
                            holder.getView(R.id.bivPic), 0, options
                        )
                    }

                } else {
                    image.visibility = View.GONE
                    recall.visibility = View.VISIBLE
                }

                setUserImageClassTitle(holder.getView(R.id.image_class),item.send_info?.class_title_type?:0,)
                GlideUtil.load(
                    context,
                    item.send_info?.avatar,
                    holder.getView(R.id.chat_item_header),
                    null,
                    R.drawable.avatar, 0
                )
                displayUrlLottie(context,holder.getView<LottieAnimationView>(R.id.avatarFrameLottie),item.send_info?.avatar_frame_url)
            }
            //视频
            4 ->{
                val image = holder.getView<ImageView>(R.id.bivPic)
                // Video thumbnails use the same sizing rules as images, but the view sits in a
                // RelativeLayout.
                var layoutParames =  (image.layoutParams as RelativeLayout.LayoutParams)
                val recall = holder.getView<TextView>(R.id.chat_item_recall_text)
                val playImg = holder.getView<ImageView>(R.id.playImg)
                val videoTime = holder.getView<TextView>(R.id.videoTimeTv)
                // Normal video messages show the thumbnail, play icon and duration; recalled ones
                // hide all three and show the recall text.
                if (item.content_status==1){
                    //是正常消息
                    image.visibility = View.VISIBLE
                    playImg.visibility= View.VISIBLE
                    recall.visibility = View.GONE
                    playImg.visibility = View.VISIBLE
                    videoTime.visibility= View.VISIBLE
                    if(item.content.video!=null){
                        //视频封面尺寸
                        val imgWidth = item.content.video!!.width
                        val imgHeight = item.content.video!!.height
                        val displayWidth: Int
                        val displayHeight: Int
                        // Same capping as the image branch: 1920x1080 becomes 400x225
                        // (400*1080/1920), 1080x1920 becomes 309x550.
                        when {
                            imgWidth >= 400 && imgHeight >= 550 -> {
                                when {
                                    imgWidth > imgHeight+15 -> {
                                        displayWidth = 400
                                        displayHeight = 400*imgHeight/imgWidth
                                    }
                                    imgWidth+15 < imgHeight -> {
                                        displayWidth = 550*imgWidth/imgHeight
                                        displayHeight = 550
                                    }
                                    else -> {
                                        displayWidth = 400
                                        displayHeight = 400
                                    }
                                }
                            }
                            imgWidth >= 400 && imgHeight < 550 -> {
                                displayWidth = 400
                                displayHeight = 400*imgHeight/imgWidth
                            }
                            imgWidth < 400 && imgHeight >= 550 -> {
                                displayWidth = 550*imgWidth/imgHeight
                                displayHeight = 550
                            }
                            else -> {
                                displayWidth = imgWidth
                                displayHeight = imgHeight
                            }
                        }
                        layoutParames.width = displayWidth
                        layoutParames.height = displayHeight
                        val options  = RequestOptions.bitmapTransform(RoundedCorners(10))
                        image.layoutParams=layoutParames
                        holder.getView<ImageView>(R.id.bivPic).adjustViewBounds = true

                        // The duration label is formatted by TimeUtils.secondToTime from the
                        // video's duration field.
                        videoTime.text=TimeUtils.secondToTime(item.content.video!!.duration)
                        var  imgPath  = item.content.video?.url?:""
                        // Only paths containing "http" get the snapshot query; other paths go to
                        // Glide unchanged.
                        if (imgPath.contains("https")||imgPath.contains("http")){
                            val picPath = when {
                                item.content.video!!.width>item.content.video!!.height -> {
                                    "?x-oss-process=video/snapshot,t_1000,ar_w,m_fast"
                                }
                                item.content.video!!.height>item.content.video!!.width -> {
                                    "?x-oss-process=video/snapshot,t_1000,ar_h,m_fast"
                                }
                                else -> {
                                    "?x-oss-process=video/snapshot,t_1000,ar_auto,m_fast"
                                }
                            }
                            // The suffix follows orientation: landscape (width > height) asks with
                            // ar_w, portrait with ar_h, and square with ar_auto.
                            imgPath="$imgPath$picPath"
                        }
                        //加载图片
                        GlideUtil.load(
                            context,
                            imgPath,
                            holder.getView(R.id.bivPic), 0, options
                        )
                    }

                } else {
                    // Hiding the thumbnail, play icon and duration lets the recall text take the
                    // row.
                    image.visibility = View.GONE
                    recall.visibility = View.VISIBLE
                    playImg.visibility= View.GONE
                    playImg.visibility = View.GONE
                    videoTime.visibility= View.GONE
                }

                setUserImageClassTitle(holder.getView(R.id.image_class),item.send_info?.class_title_type?:0,)
                GlideUtil.load(
                    context,
                    item.send_info?.avatar?:"",
                    holder.getView(R.id.chat_item_header),
                    null,
                    R.drawable.avatar, 0
                )
                displayUrlLottie(context,holder.getView<LottieAnimationView>(R.id.avatarFrameLottie),item.send_info?.avatar_frame_url)
            }
            else -> {

                setUserImageClassTitle(holder.getView(R.id.image_class),item.send_info?.class_title_type?:0,)

                // Unknown types bind the text layout with a fixed unknown-message label; sent and
                // received rows are bound identically.
                if (isSend){
                    holder.getView<TextView>(R.id.chat_item_content_text).text="未知消息"
                    GlideUtil.load(
                        context,
                        item.send_info?.avatar?:"",
                        holder.getView(R.id.chat_item_header),
                        null,
                        R.drawable.avatar, 0
                    )
                }else{
                    holder.getView<TextView>(R.id.chat_item_content_text).text="未知消息"
                    GlideUtil.load(
                        context,
                        item.send_info?.avatar?:"",
                        holder.getView(R.id.chat_item_header),
                        null,
                        R.drawable.avatar, 0
                    )
                }
            }
        }
        // showTime decides visibility, and the label format depends on how old the message is.
        if (showtime) {
            holder.getView<View>(R.id.item_tv_time).visibility = View.VISIBLE
            val smsTime = com.pritelix.garrenia.utils.TimeUtils.getStringTime(item.send_time, "yyyy-MM-dd HH:mm")
            val isToDay = com.pritelix.garrenia.utils.TimeUtils.IsToday(smsTime)
            val isYesterDay = com.pritelix.garrenia.utils.TimeUtils.IsYesterday(smsTime)
            // Today shows "今天 HH:mm", yesterday "昨天 HH:mm", and anything older "MM-dd HH:mm"
            // without a year.
            if (isToDay) {
                holder.setText(
                    R.id.item_tv_time,
                    "今天 " + com.pritelix.garrenia.utils.TimeUtils.getStringTime(item.send_time, "HH:mm")
                )
            } else if (isYesterDay) {
                holder.setText(
                    R.id.item_tv_time,
                    "昨天 " + com.pritelix.garrenia.utils.TimeUtils.getStringTime(item.send_time, "HH:mm")
                )
            } else {
                holder.setText(
                    R.id.item_tv_time,
                    com.pritelix.garrenia.utils.TimeUtils.getStringTime(item.send_time, "MM-dd HH:mm")
                )
            }
        } else {
            holder.getView<View>(R.id.item_tv_time).visibility = View.GONE
        }
    }


    /**
     * Decides whether a row shows a time label from the gap before it; the threshold is 5*60*1000
     * = 300000 ms.
     */
    private fun showTime(consultMessage: ChatListApply): Boolean {
        val position = getItemPosition(consultMessage)
        var interval: Long = 0
        val curTime = System.currentTimeMillis()
        // The first row never shows a time, so a single-message list has no label.
        return if (position == 0) {
            false
        } else if (position == data.size - 1) {
            interval = curTime - consultMessage.send_time
            interval > 5 * 60 * 1000L
        } else {
            // Middle rows compare with the previous item: send_time 1000000 after 600000 is a gap
            // of 400000, over 300000, so the label shows.
            interval = consultMessage.send_time - data[position - 1].send_time
            interval > 5 * 60 * 1000L
        }
    }

    //聊天表情解析
    private fun imageText(
        tvContent: TextView,
        content: String,
        context: Context
    ) {
        XLog.d(content)
        // The non-greedy pattern takes each shortest "[...]" run as an emoji token, so "[a]x[b]"
        // yields "[a]" and "[b]" rather than one match spanning both.
        var p = Pattern.compile("\\[(.*?)]")
        var m = p.matcher(content)
        var start: Int
        var end: Int
        var ptext: String?
        var isContainEmoji = false
        var lastEnd = 0
        val spanUtil = SpanUtil(tvContent)
        val list : ArrayList<CommentSpanBean> = ArrayList()
        // Splits the text into alternating plain segments (type 0) and bracket tokens (type 1):
        // "hi[smile]yo" gives ("hi",0) and ("[smile]",1), and the tail "yo" is added after the
        // loop.
        while (m.find()) {
            start = m.start()
            end = m.end()
            ptext = m.group(0)
            isContainEmoji = true
            XLog.d("$start  $end  $ptext")
            // Adjacent tokens such as "[a][b]" add an empty plain segment between them, which
            // appends nothing.
            var s = content.substring(lastEnd, start)
            list.add(CommentSpanBean(s,0))
            list.add(CommentSpanBean(ptext ?:"",1))
            lastEnd = end
        }
        // Text with no brackets skips the list and is appended whole.
        if (isContainEmoji) {
            // Adds the text after the last token; when the text ends with a token there is no
            // tail.
            if (lastEnd != content.length)
            {
               var lastS = content.substring(lastEnd, content.length)
                list.add(CommentSpanBean(lastS,0))
            }
            list.forEach {
                if (it.type == 0){
                    spanUtil.append(it.text)
                }else{
                    val key =  it.text
                    // The lookup key includes the brackets; -1 means no such emoji, and the token
                    // is then shown as its literal text.
                    var resId: Int = CustomEmojiUtil.getEmojiResId(key)
                    if (resId == -1) {
                        spanUtil.append(it.text)
                        return@forEach
                    }
                    var drawable = ContextCompat.getDrawable(context, resId)
                    //设置图片的宽高
                    if (drawable == null){
                        spanUtil.append(it.text)
                        return@forEach
                    }
                    // Tokens containing this character get a larger 44x40dp image; all others use
                    // 25.2x24dp.
                    if (it.text.contains("鸭")){
                        drawable.setBounds(0,0, 44f.dp2px(), 40f.dp2px())
                    }else{
                        drawable.setBounds(0,0, 25.2f.dp2px(), 24f.dp2px())
                    }

                    spanUtil.appendImage(drawable)
                }
            }
        } else spanUtil.append(content)
        // Replaces the TextView's text with the built span, so earlier content is dropped.
        tvContent.text = spanUtil.create()
    }

    /**
     * Only records the playing position; rows pick it up the next time they are bound.
     */
    fun startVoice(position: Int) {
        currentVoicePosition = position
    }

    /**
     * -1 matches no layout position, so on their next bind all voice rows stop and show frame 0.
     */
    fun endVoice() {
        currentVoicePosition = -1

    }

    /**
     * Returns the playing position, or -1 when nothing is playing.
     */
    fun getIsStaring(): Int {
        return currentVoicePosition
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 10dp at density 2.75 gives
     * 27.5+0.5, which truncates to 28.
     */
    fun dp2px(context: Context, dpValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    //聊天气泡 type 1 自己发的消息 2 别人发的消息
    private fun setChatBubble(chatBubbleModel: ChatBubbleUtils.ChatBubbleModel, type :Int,bgLayout: LinearLayout,chatContentLayout: LinearLayout){
        // Builds a nine-patch from the bubble bitmap for the side given by type, puts it on
        // bgLayout, and sets margins on the content layout so the message sits inside the bubble;
        // a null bitmap or a type other than 1 or 2 changes nothing.
        if (type==1){//自己发送的消息
            // Sent messages use the right-hand bitmap and the image_right settings.
            var right = chatBubbleModel.getRightBitmap()
            if (right!=null){
                right.density = 320 //气泡图片按320dpi处理
                val builder: NinePatchBuilder = NinePatchBuilder(bgLayout.resources,right)
                builder.addXCenteredRegion(10)
                builder.addYCenteredRegion(10)
                val np: NinePatchDrawable = builder.build()
                //获取配置的padding 以及content margin
                val eTop = chatBubbleModel.content.image_right?.extra_top?.toInt()?:0
                val eBottom = chatBubbleModel.content.image_right?.extra_bottom?.toInt()?:0
                val eLeft =  chatBubbleModel.content.image_right?.extra_left?.toInt()?:0
                val eRight = chatBubbleModel.content.image_right?.extra_right?.toInt()?:0
                val rect = Rect()
                np.getPadding(rect)
                val padLeft = dp2px(context, eLeft+ rect.top)
                val padRight = dp2px(context, eRight + rect.top)
                val padTop = dp2px(context, eTop+ rect.top + 3)
                val padBottom = dp2px(context, eBottom + rect.top)
                //设置背景 进行9-patch图片重新排列填充 更改content_margin
                bgLayout.background =np
                // New WRAP_CONTENT params replace the content layout's old params; only the
                // margins carry the bubble spacing.
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(padLeft, padTop, padRight, padBottom)
                chatContentLayout.layoutParams=layoutParams
            }
        }else if (type==2){//别人发的消息
            // Received messages use the left-hand bitmap and the image_left settings, otherwise
            // following the same steps as the sent side.
            var left = chatBubbleModel.getLeftBitmap()
            if (left!=null){
                left.density = 320 //气泡图片按320dpi处理
                val builder: NinePatchBuilder = NinePatchBuilder(bgLayout.resources,left)
                builder.addXCenteredRegion(10)
                builder.addYCenteredRegion(10)
                val np: NinePatchDrawable = builder.build()
                //获取配置的padding 以及content margin
                val eTop = chatBubbleModel.content.image_left?.extra_top?.toInt()?:0
                val eBottom = chatBubbleModel.content.image_left?.extra_bottom?.toInt()?:0
                val eLeft =  chatBubbleModel.content.image_left?.extra_left?.toInt()?:0
                val eRight = chatBubbleModel.content.image_left?.extra_right?.toInt()?:0
                val rect = Rect()

                np.getPadding(rect)
                val padLeft = dp2px(context, eLeft+ rect.top)
                val padRight = dp2px(context, eRight+ rect.top)
                val padTop = dp2px(context, eTop + rect.top + 3)
                val padBottom = dp2px(context, eBottom + rect.top)
                //设置背景 进行9-patch图片重新排列填充 更改content_margin

                bgLayout.background =np
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(padLeft, padTop, padRight, padBottom)
                chatContentLayout.layoutParams=layoutParams
            }
        }

    }
    /**
     * Builds a looping three-frame wave animation, sets it as the voice icon's image, and starts
     * it only when currPos equals layoutPos; white icons are used for sent rows and black for
     * received rows unless a tint colour is given.
     */
    fun createAnim(audioImg: ImageView, currPos: Int, layoutPos: Int, isSend: Boolean,color:String?=null) {
        // A new drawable per call, so each row's image owns its own animation; the field keeps
        // only the most recent one.
        animationDrawable = AnimationDrawable()
        if (isSend) {
            if (!color.isNullOrEmpty()){
                // mutate before tinting keeps the colour from reaching other drawables loaded from
                // the same resources; Color.parseColor throws on a malformed colour string.
                var audioPicOne = context.resources.getDrawable(R.mipmap.ic_audio_white_one, null).mutate()
                var compatAudioPicOne = DrawableCompat.wrap(audioPicOne)
                var audioPicTwo = context.resources.getDrawable(R.mipmap.ic_audio_white_two, null).mutate()
                var compatAudioPicTwo = DrawableCompat.wrap(audioPicTwo)
                var audioPicThree = context.resources.getDrawable(R.mipmap.ic_audio_white_three, null).mutate()
                var compatAudioPicThree = DrawableCompat.wrap(audioPicThree)
                val parseColor = Color.parseColor(color)
                DrawableCompat.setTint(compatAudioPicOne, parseColor)
                DrawableCompat.setTint(compatAudioPicTwo, parseColor)
                DrawableCompat.setTint(compatAudioPicThree, parseColor)
                // Frames run three, one, two at 300ms each, so a full cycle takes 900ms and rests
                // on the fullest icon first.
                animationDrawable!!.addFrame(compatAudioPicThree, 300)
                animationDrawable!!.addFrame(compatAudioPicOne, 300)
                animationDrawable!!.addFrame(compatAudioPicTwo, 300)
            }else{

                // Without a colour the icons are added untinted.
                animationDrawable!!.addFrame(context.resources
                        .getDrawable(R.mipmap.ic_audio_white_three, null), 300)
                animationDrawable!!.addFrame(context.resources
                        .getDrawable(R.mipmap.ic_audio_white_one, null), 300)
                animationDrawable!!.addFrame(context.resources
                        .getDrawable(R.mipmap.ic_audio_white_two, null), 300)
            }

        } else {
            // Received rows use the black icons, tinted the same way when a bubble colour is set.
            if (!color.isNullOrEmpty()){
                var audioPicOne = context.resources.getDrawable(R.mipmap.ic_audio_black_one, null).mutate()
                var compatAudioPicOne = DrawableCompat.wrap(audioPicOne)
                var audioPicTwo = context.resources.getDrawable(R.mipmap.ic_audio_black_two, null).mutate()
                var compatAudioPicTwo = DrawableCompat.wrap(audioPicTwo)
                var audioPicThree = context.resources.getDrawable(R.mipmap.ic_audio_black_three, null).mutate()
                var compatAudioPicThree = DrawableCompat.wrap(audioPicThree)
                val parseColor = Color.parseColor(color)
                DrawableCompat.setTint(compatAudioPicOne, parseColor)
                DrawableCompat.setTint(compatAudioPicTwo, parseColor)
                DrawableCompat.setTint(compatAudioPicThree, parseColor)
                animationDrawable!!.addFrame(compatAudioPicThree, 300)
                animationDrawable!!.addFrame(compatAudioPicOne, 300)
                animationDrawable!!.addFrame(compatAudioPicTwo, 300)
            }else{
                animationDrawable!!.addFrame(context.resources
                        .getDrawable(R.mipmap.ic_audio_black_three, null), 300)
                animationDrawable!!.addFrame(context.resources
                        .getDrawable(R.mipmap.ic_audio_black_one, null), 300)
                animationDrawable!!.addFrame(context.resources
                        .getDrawable(R.mipmap.ic_audio_black_two, null), 300)
            }

        }
        // Loops until stopped instead of playing once.
        animationDrawable!!.isOneShot = false
        audioImg.setImageDrawable(animationDrawable)
        // Non-playing rows show frame 0, the three-bar icon, and stay stopped.
        if (currPos == layoutPos) {
            animationDrawable?.start()
        } else {
            animationDrawable?.selectDrawable(0)
            animationDrawable?.stop()
        }
    }

    /**
     * Returns a rounded rectangle with a solid fill; radius and stroke width are in pixels, and
     * the default stroke has width 0.
     */
    fun getShaperDrawable(
        radius: Float,
        bgColor: String?,
        strokeWidth: Int = 0,
        strokeColor: String = "#ffffff"
    ): GradientDrawable {
        val gradient = GradientDrawable()
        gradient.cornerRadius = radius
        // Color.parseColor rejects null, empty or malformed strings, so callers check bgColor
        // before calling.
        gradient.setStroke(strokeWidth, Color.parseColor(strokeColor))
        gradient.setColor(Color.parseColor(bgColor))
        return gradient
    }

    /**
     * Maps a duration to a width fraction: 30 gives 0.3, 0 gives 0, and anything over 100 is
     * capped at 1.
     */
    private fun getPecent(audioLength: Int): Float {
        if (audioLength<=100){
            return (audioLength / 100f )
        }
        return 1f
    }
}
