/*
 * Gives typed access to the views of the item_text_receive layout: a LinearLayout root with text,
 * image, shaped image, nested LinearLayout and Lottie views beneath it. Either inflate overload
 * creates the tree and hands the root to bind. bind looks up nineteen child ids one after another
 * and stops at the first miss, reporting that id by name. If all are found, it passes them,
 * together with the root, to the private constructor in one call. The root is exposed both through
 * getRoot() and as llTextReceive, so both names refer to the same view.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTextReceiveBinding implements ViewBinding {
    /**
     * The LinearLayout returned by getRoot(); bind also assigns it to llTextReceive.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Lottie view found by id avatarFrameLottie; the same id name occurs in item_search_user, but
     * each lookup only searches the tree passed to bind.
     */
    @NonNull
    public final LottieAnimationView avatarFrameLottie;

    /**
     * A LinearLayout found by id, not the root; together with chatItemLayoutContent,
     * replyImgLayout and replyVoiceLayout it is one of four nested LinearLayout fields.
     */
    @NonNull
    public final LinearLayout bgLayout;

    @NonNull
    public final TextView chatItemContentText;

    /**
     * A Material ShapeableImageView, like replyImg and chatItemReplyVoiceImg, so these three views
     * accept shape appearance settings that plain ImageView fields do not.
     */
    @NonNull
    public final ShapeableImageView chatItemHeader;

    @NonNull
    public final LinearLayout chatItemLayoutContent;

    @NonNull
    public final TextView chatItemRecallContentText;

    @NonNull
    public final TextView chatItemReplyContentText;

    @NonNull
    public final TextView chatItemReplyImgNameText;

    @NonNull
    public final ShapeableImageView chatItemReplyVoiceImg;

    @NonNull
    public final TextView chatItemReplyVoiceNameText;

    @NonNull
    public final TextView chatItemReplyVoiceTimeText;

    @NonNull
    public final ImageView imageClass;

    @NonNull
    public final TextView itemTvTime;

    /**
     * Assigned the root view by cast rather than found by id, so it equals rootView and getRoot().
     */
    @NonNull
    public final LinearLayout llTextReceive;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ShapeableImageView replyImg;

    @NonNull
    public final LinearLayout replyImgLayout;

    /**
     * Found by id reply_playImg; the lookup uses that exact mixed-case resource name.
     */
    @NonNull
    public final ImageView replyPlayImg;

    @NonNull
    public final LinearLayout replyVoiceLayout;

    /**
     * A second Lottie view alongside avatarFrameLottie, found by id yuan_lao_ya.
     */
    @NonNull
    public final LottieAnimationView yuanLaoYa;

    /**
     * Takes twenty-one views, the root and twenty fields, in the order bind collects them. Since
     * bind throws before this call whenever a lookup fails, no field is null once constructed.
     */
    private ItemTextReceiveBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView avatarFrameLottie, @NonNull LinearLayout bgLayout,
            @NonNull TextView chatItemContentText, @NonNull ShapeableImageView chatItemHeader,
            @NonNull LinearLayout chatItemLayoutContent, @NonNull TextView chatItemRecallContentText,
            @NonNull TextView chatItemReplyContentText, @NonNull TextView chatItemReplyImgNameText,
            @NonNull ShapeableImageView chatItemReplyVoiceImg,
            @NonNull TextView chatItemReplyVoiceNameText,
            @NonNull TextView chatItemReplyVoiceTimeText, @NonNull ImageView imageClass,
            @NonNull TextView itemTvTime, @NonNull LinearLayout llTextReceive,
            @NonNull TextView nameTv, @NonNull ShapeableImageView replyImg,
            @NonNull LinearLayout replyImgLayout, @NonNull ImageView replyPlayImg,
            @NonNull LinearLayout replyVoiceLayout, @NonNull LottieAnimationView yuanLaoYa) {
        this.rootView = rootView;
        this.avatarFrameLottie = avatarFrameLottie;
        this.bgLayout = bgLayout;
        this.chatItemContentText = chatItemContentText;
        this.chatItemHeader = chatItemHeader;
        this.chatItemLayoutContent = chatItemLayoutContent;
        this.chatItemRecallContentText = chatItemRecallContentText;
        this.chatItemReplyContentText = chatItemReplyContentText;
        this.chatItemReplyImgNameText = chatItemReplyImgNameText;
        this.chatItemReplyVoiceImg = chatItemReplyVoiceImg;
        this.chatItemReplyVoiceNameText = chatItemReplyVoiceNameText;
        this.chatItemReplyVoiceTimeText = chatItemReplyVoiceTimeText;
        this.imageClass = imageClass;
        this.itemTvTime = itemTvTime;
        this.llTextReceive = llTextReceive;
        this.nameTv = nameTv;
        this.replyImg = replyImg;
        this.replyImgLayout = replyImgLayout;
        this.replyPlayImg = replyPlayImg;
        this.replyVoiceLayout = replyVoiceLayout;
        this.yuanLaoYa = yuanLaoYa;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the root LinearLayout produce no
        // container-specific LayoutParams; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always handled below rather than by the inflater, so the root passed to
        // bind is the item's own LinearLayout and never the parent.
        View root = inflater.inflate(R.layout.item_text_receive, parent, false);
        // Passing true with a null parent throws NullPointerException at addView, so attaching
        // requires a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextReceiveBinding bind(@NonNull View view) {
        int id;
        // Every step writes its id before the lookup, so breaking out of this block leaves id at
        // the first missing view. For example, if chat_item_header is absent, id ends as
        // R.id.chat_item_header and the fifteen later lookups are skipped.
        missingId: {
            id = R.id.avatarFrameLottie;
            LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(view, id);
            if (avatarFrameLottie == null) {
                break missingId;
            }

            id = R.id.bgLayout;
            LinearLayout bgLayout = ViewBindings.findChildViewById(view, id);
            if (bgLayout == null) {
                break missingId;
            }

            // The lookups run in field order, so when several views are missing only the earliest
            // one in this sequence is reported.
            id = R.id.chat_item_content_text;
            TextView chatItemContentText = ViewBindings.findChildViewById(view, id);
            if (chatItemContentText == null) {
                break missingId;
            }

            id = R.id.chat_item_header;
            ShapeableImageView chatItemHeader = ViewBindings.findChildViewById(view, id);
            if (chatItemHeader == null) {
                break missingId;
            }

            id = R.id.chat_item_layout_content;
            LinearLayout chatItemLayoutContent = ViewBindings.findChildViewById(view, id);
            if (chatItemLayoutContent == null) {
                break missingId;
            }

            id = R.id.chat_item_recall_content_text;
            TextView chatItemRecallContentText = ViewBindings.findChildViewById(view, id);
            if (chatItemRecallContentText == null) {
                break missingId;
            }

            id = R.id.chat_item_reply_content_text;
            TextView chatItemReplyContentText = ViewBindings.findChildViewById(view, id);
            if (chatItemReplyContentText == null) {
                break missingId;
            }

            id = R.id.chat_item_reply_img_name_text;
            TextView chatItemReplyImgNameText = ViewBindings.findChildViewById(view, id);
            if (chatItemReplyImgNameText == null) {
                break missingId;
            }

            id = R.id.chat_item_reply_voice_img;
            ShapeableImageView chatItemReplyVoiceImg = ViewBindings.findChildViewById(view, id);
            if (chatItemReplyVoiceImg == null) {
                break missingId;
            }

            id = R.id.chat_item_reply_voice_name_text;
            TextView chatItemReplyVoiceNameText = ViewBindings.findChildViewById(view, id);
            if (chatItemReplyVoiceNameText == null) {
                break missingId;
            }

            id = R.id.chat_item_reply_voice_time_text;
            TextView chatItemReplyVoiceTimeText = ViewBindings.findChildViewById(view, id);
            if (chatItemReplyVoiceTimeText == null) {
                break missingId;
            }

            id = R.id.image_class;
            ImageView imageClass = ViewBindings.findChildViewById(view, id);
            if (imageClass == null) {
                break missingId;
            }

            id = R.id.item_tv_time;
            TextView itemTvTime = ViewBindings.findChildViewById(view, id);
            if (itemTvTime == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a LinearLayout throws
            // ClassCastException only after the first twelve children have been found.
            LinearLayout llTextReceive = (LinearLayout) view;

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(view, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.reply_img;
            ShapeableImageView replyImg = ViewBindings.findChildViewById(view, id);
            if (replyImg == null) {
                break missingId;
            }

            id = R.id.reply_img_layout;
            LinearLayout replyImgLayout = ViewBindings.findChildViewById(view, id);
            if (replyImgLayout == null) {
                break missingId;
            }

            id = R.id.reply_playImg;
            ImageView replyPlayImg = ViewBindings.findChildViewById(view, id);
            if (replyPlayImg == null) {
                break missingId;
            }

            id = R.id.reply_voice_layout;
            LinearLayout replyVoiceLayout = ViewBindings.findChildViewById(view, id);
            if (replyVoiceLayout == null) {
                break missingId;
            }

            id = R.id.yuan_lao_ya;
            LottieAnimationView yuanLaoYa = ViewBindings.findChildViewById(view, id);
            if (yuanLaoYa == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. The root view appears
            // twice, first as rootView and again through llTextReceive.
            return new ItemTextReceiveBinding((LinearLayout) view, avatarFrameLottie, bgLayout,
                    chatItemContentText, chatItemHeader, chatItemLayoutContent,
                    chatItemRecallContentText, chatItemReplyContentText, chatItemReplyImgNameText,
                    chatItemReplyVoiceImg, chatItemReplyVoiceNameText, chatItemReplyVoiceTimeText,
                    imageClass, itemTvTime, llTextReceive, nameTv, replyImg, replyImgLayout,
                    replyPlayImg, replyVoiceLayout, yuanLaoYa);
        }
        // Reached only through a break; getResourceName expands the stored id into a
        // package:id/name string so the message identifies the missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
