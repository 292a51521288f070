package com.garrenia.yaya.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drabevo.graphql.queries.ChatBubbleQuery;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat bubbles the main screen fetched (chatBubble query), by id, with their left and right
 * images loaded for the chat adapters' nine-patch backgrounds.
 */
public class ChatBubbleUtils {

    /**
     * Static and shared by every screen. Entries live until the process dies, and a later setInfo
     * replaces entries with the same id.
     */
    private static final Map<String, ChatBubbleModel> infos = new HashMap<>();

    /** The bubble with this id, or null (no bubble, or not fetched yet). */
    public static ChatBubbleModel getInfo(String id) {
        return infos.get(id);
    }

    public static void setInfo(Context context, List<ChatBubbleQuery.Item> items) {
        if (items == null) return;
        for (ChatBubbleQuery.Item item : items) {
            // Items without an id are skipped, since the id is the lookup key.
            if (item == null || item.getId() == null) continue;
            // The model is stored before its bitmaps load, so readers may see null bitmaps for a
            // while.
            ChatBubbleModel model = new ChatBubbleModel(item);
            infos.put(item.getId(), model);
            if (item.getImage_left() != null) load(context, item.getImage_left().getUrl(), model, true);
            if (item.getImage_right() != null) load(context, item.getImage_right().getUrl(), model, false);
        }
    }

    private static void load(Context context, String url, ChatBubbleModel model, boolean left) {
        // With an empty or null url that side's bitmap stays null for good.
        if (url == null || url.isEmpty()) return;
        // Glide ties the request to this context, so a request started from an activity can be
        // cleared when it is destroyed, before the bitmap arrives.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Runs on the main thread when loading finishes, which may be long after setInfo
                // has returned.
                if (left) model.leftBitmap = resource; else model.rightBitmap = resource;
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static class ChatBubbleModel {
        private final ChatBubbleQuery.Item content;
        private Bitmap leftBitmap;
        private Bitmap rightBitmap;

        public ChatBubbleModel(ChatBubbleQuery.Item content) {
            this.content = content;
        }

        public ChatBubbleQuery.Item getContent() {
            return content;
        }

        /** The bubble for messages from others; null until loaded. */
        public Bitmap getLeftBitmap() {
            return leftBitmap;
        }

        /** The bubble for the user's own messages; null until loaded. */
        public Bitmap getRightBitmap() {
            return rightBitmap;
        }
    }
}
