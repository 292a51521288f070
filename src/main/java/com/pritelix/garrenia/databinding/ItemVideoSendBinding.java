/*
 * Binds the item_video_send layout, whose root is a LinearLayout, to thirteen public view fields.
 * Both inflate overloads end in bind, which looks up twelve children by id and takes the root
 * itself as llTextSend. The private constructor only stores them. The ids match those bound by
 * ItemVideoReceiveBinding, with two more that are also required here: chat_item_fail and
 * chat_item_progress. Several ids are snake_case while their fields are camelCase. The first
 * missing id stops bind with a NullPointerException that names it.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVideoSendBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as llTextSend.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView avatarFrameLottie;

    @NonNull
    public final ImageView bivPic;

    /**
     * This view is bound from chat_item_fail. The receive layout's binding has no such field, so
     * this layout must contain this id.
     */
    @NonNull
    public final ImageView chatItemFail;

    @NonNull
    public final ShapeableImageView chatItemHeader;

    /**
     * This view is bound from chat_item_progress, which only this send binding requires.
     */
    @NonNull
    public final ProgressBar chatItemProgress;

    @NonNull
    public final TextView chatItemRecallText;

    @NonNull
    public final ImageView imageClass;

    @NonNull
    public final TextView itemTvTime;

    /**
     * This field is not found by a lookup. bind sets it to the root itself.
     */
    @NonNull
    public final LinearLayout llTextSend;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView playImg;

    @NonNull
    public final TextView videoTimeTv;

    @NonNull
    public final LottieAnimationView yuanLaoYa;

    /**
     * The constructor is private, so every instance comes from bind, with views found under one
     * root.
     */
    private ItemVideoSendBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView avatarFrameLottie,
                                 @NonNull ImageView bivPic, @NonNull ImageView chatItemFail,
                                 @NonNull ShapeableImageView chatItemHeader, @NonNull ProgressBar chatItemProgress,
                                 @NonNull TextView chatItemRecallText, @NonNull ImageView imageClass,
                                 @NonNull TextView itemTvTime, @NonNull LinearLayout llTextSend,
                                 @NonNull TextView nameTv, @NonNull ImageView playImg, @NonNull TextView videoTimeTv,
                                 @NonNull LottieAnimationView yuanLaoYa) {
        this.rootView = rootView;
        this.avatarFrameLottie = avatarFrameLottie;
        this.bivPic = bivPic;
        this.chatItemFail = chatItemFail;
        this.chatItemHeader = chatItemHeader;
        this.chatItemProgress = chatItemProgress;
        this.chatItemRecallText = chatItemRecallText;
        this.imageClass = imageClass;
        this.itemTvTime = itemTvTime;
        this.llTextSend = llTextSend;
        this.nameTv = nameTv;
        this.playImg = playImg;
        this.videoTimeTv = videoTimeTv;
        this.yuanLaoYa = yuanLaoYa;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and no container layout parameters are
     * applied.
     */
    @NonNull
    public static ItemVideoSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must not be null when attachToParent is true, because the view is then
     * added with parent.addView.
     */
    @NonNull
    public static ItemVideoSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attach is passed as false so that inflate returns the layout root rather than the
        // parent. bind works on that root.
        View root = inflater.inflate(R.layout.item_video_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated item_video_send view, for example one that a list reuses.
     */
    @NonNull
    public static ItemVideoSendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before every lookup. A null result breaks out with id still naming the
        // missing view, and only the first missing one is reported.
        missingId: {
            id = R.id.avatarFrameLottie;
            LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrameLottie == null) {
                break missingId;
            }

            id = R.id.bivPic;
            ImageView bivPic = ViewBindings.findChildViewById(rootView, id);
            if (bivPic == null) {
                break missingId;
            }

            // chat_item_fail is checked before chat_item_header. If both are missing, the error
            // names chat_item_fail.
            id = R.id.chat_item_fail;
            ImageView chatItemFail = ViewBindings.findChildViewById(rootView, id);
            if (chatItemFail == null) {
                break missingId;
            }

            id = R.id.chat_item_header;
            ShapeableImageView chatItemHeader = ViewBindings.findChildViewById(rootView, id);
            if (chatItemHeader == null) {
                break missingId;
            }

            id = R.id.chat_item_progress;
            ProgressBar chatItemProgress = ViewBindings.findChildViewById(rootView, id);
            if (chatItemProgress == null) {
                break missingId;
            }

            id = R.id.chat_item_recall_text;
            TextView chatItemRecallText = ViewBindings.findChildViewById(rootView, id);
            if (chatItemRecallText == null) {
                break missingId;
            }

            id = R.id.image_class;
            ImageView imageClass = ViewBindings.findChildViewById(rootView, id);
            if (imageClass == null) {
                break missingId;
            }

            id = R.id.item_tv_time;
            TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTvTime == null) {
                break missingId;
            }

            // The root is used as llTextSend through a cast, not a lookup. A non-LinearLayout root
            // throws a ClassCastException here, before name_tv and the ids after it are checked.
            LinearLayout llTextSend = (LinearLayout) rootView;

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.playImg;
            ImageView playImg = ViewBindings.findChildViewById(rootView, id);
            if (playImg == null) {
                break missingId;
            }

            id = R.id.videoTimeTv;
            TextView videoTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (videoTimeTv == null) {
                break missingId;
            }

            id = R.id.yuan_lao_ya;
            LottieAnimationView yuanLaoYa = ViewBindings.findChildViewById(rootView, id);
            if (yuanLaoYa == null) {
                break missingId;
            }

            // The root appears twice, once as rootView and once as llTextSend.
            return new ItemVideoSendBinding((LinearLayout) rootView, avatarFrameLottie, bivPic, chatItemFail,
                    chatItemHeader, chatItemProgress, chatItemRecallText, imageClass, itemTvTime, llTextSend, nameTv,
                    playImg, videoTimeTv, yuanLaoYa);
        }
        // This line is reached only after a break. For example, if chat_item_progress is missing,
        // the message ends with "package:id/chat_item_progress".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
