/*
 * Binds the item_video_receive layout, whose root is a LinearLayout, to twelve public view fields.
 * Both inflate overloads end in bind. bind looks up eleven children by id and takes the root
 * itself as llTextReceive, and the private constructor only stores the results. Several ids are
 * snake_case resource names whose fields use camelCase, for example chat_item_header gives
 * chatItemHeader. Search the layout for the underscore form. Any missing id stops bind with a
 * NullPointerException that names it.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVideoReceiveBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as llTextReceive.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView avatarFrameLottie;

    @NonNull
    public final ImageView bivPic;

    @NonNull
    public final ShapeableImageView chatItemHeader;

    @NonNull
    public final RelativeLayout chatItemLayoutContent;

    @NonNull
    public final TextView chatItemRecallText;

    @NonNull
    public final ImageView imageClass;

    @NonNull
    public final TextView itemTvTime;

    /**
     * bind does not look this field up. It is the layout root cast to LinearLayout, so it is the
     * same view as rootView.
     */
    @NonNull
    public final LinearLayout llTextReceive;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView playImg;

    @NonNull
    public final TextView videoTimeTv;

    @NonNull
    public final LottieAnimationView yuanLaoYa;

    /**
     * The constructor is private, so instances come only from bind. Every argument comes from the
     * same view tree.
     */
    private ItemVideoReceiveBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView avatarFrameLottie,
                                    @NonNull ImageView bivPic, @NonNull ShapeableImageView chatItemHeader,
                                    @NonNull RelativeLayout chatItemLayoutContent,
                                    @NonNull TextView chatItemRecallText, @NonNull ImageView imageClass,
                                    @NonNull TextView itemTvTime, @NonNull LinearLayout llTextReceive,
                                    @NonNull TextView nameTv, @NonNull ImageView playImg,
                                    @NonNull TextView videoTimeTv, @NonNull LottieAnimationView yuanLaoYa) {
        this.rootView = rootView;
        this.avatarFrameLottie = avatarFrameLottie;
        this.bivPic = bivPic;
        this.chatItemHeader = chatItemHeader;
        this.chatItemLayoutContent = chatItemLayoutContent;
        this.chatItemRecallText = chatItemRecallText;
        this.imageClass = imageClass;
        this.itemTvTime = itemTvTime;
        this.llTextReceive = llTextReceive;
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
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ItemVideoReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent has to be non-null, since the view is added to it with
     * addView.
     */
    @NonNull
    public static ItemVideoReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attach is always false, so the returned view is the layout root that bind expects.
        // Attaching, when requested, is done with addView on the next lines.
        View root = inflater.inflate(R.layout.item_video_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind any already inflated item_video_receive view, such as a recycled list row.
     */
    @NonNull
    public static ItemVideoReceiveBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before the lookup, so after a break, id names the first view
        // that could not be found.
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

            // The resource id uses underscores, while the field is chatItemHeader. The id name and
            // the field name differ from here on.
            id = R.id.chat_item_header;
            ShapeableImageView chatItemHeader = ViewBindings.findChildViewById(rootView, id);
            if (chatItemHeader == null) {
                break missingId;
            }

            id = R.id.chat_item_layout_content;
            RelativeLayout chatItemLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (chatItemLayoutContent == null) {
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

            // The root stands in for llTextReceive, so no child lookup is made. A root that is not
            // a LinearLayout throws a ClassCastException here, before the remaining ids are
            // checked.
            LinearLayout llTextReceive = (LinearLayout) rootView;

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

            // The root is cast again here and passed both as rootView and as llTextReceive.
            return new ItemVideoReceiveBinding((LinearLayout) rootView, avatarFrameLottie, bivPic, chatItemHeader,
                    chatItemLayoutContent, chatItemRecallText, imageClass, itemTvTime, llTextReceive, nameTv, playImg,
                    videoTimeTv, yuanLaoYa);
        }
        // This line is reached only through a break. For example, if chat_item_recall_text is
        // missing, the message ends with its full "package:id/chat_item_recall_text" name, and not
        // with the field name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
