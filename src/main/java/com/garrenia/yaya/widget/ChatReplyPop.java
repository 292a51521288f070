/*
 * Shows a wrap-sized popup of message actions: reply, copy, recall and emoji. setTyep chooses
 * which items and which pointer image are visible. The constructor inflates the layout, finds the
 * views in initView and then attaches click handlers in initData. Each button forwards to its own
 * optional no-argument listener, set through the matching setm... method. tagId is only stored and
 * returned for callers.
 */
package com.garrenia.yaya.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritelix.garrenia.R;
import com.bytedance.applog.tracker.Tracker;

public class ChatReplyPop extends PopupWindow {

    private View view;
    private RelativeLayout replayLayout;
    private TextView replyTv;
    private TextView reCallTv;
    private TextView copyTv;
    private TextView emojiTv;
    private View twoView;
    private View threeView;
    private View oneView;
    /**
     * num and type keep the last values given to setTyep, and -1 means it has not been called yet.
     */
    private int num = -1;
    private int type = -1;
    /**
     * Defaults to -1L until a caller sets it; the popup only holds it for whoever handles the
     * callbacks.
     */
    private Long tagId = -1L;
    private ReplyListener mListener;
    private ImageView startImg;
    private ImageView endImg;
    private CopyListener mCopyListener;
    private ReCallListener mReCallListener;
    private EmojiListener mEmojiListener;
    private int chatType = 1;

    public ChatReplyPop(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflated with no parent, so the WRAP_CONTENT sizes set above decide the popup's size.
        view = LayoutInflater.from(context).inflate(R.layout.pop_chat_reply, null ,false);
        setContentView(view);
        setOutsideTouchable(true);
        // initView must come before initData, because the click handlers are attached to the views
        // it finds.
        initView(view);
        initData();
    }

    /**
     * A type of -1 hides the whole reply layout. Type 0 shows endImg and can offer reply, recall
     * and copy. Any other type shows startImg and can offer reply plus either copy or emoji. num
     * is the number of items to show, and oneView and twoView become visible as it grows. For
     * example, type 0 with num 2 shows reply and recall with oneView, and hides copy. threeView is
     * hidden in both branches.
     */
    public void setTyep(int newtype, int num, int chatType, boolean showEmoji) {
        this.type = newtype;
        this.num = num;
        this.chatType = chatType;
        if (type != -1) {
            replayLayout.setVisibility(View.VISIBLE);
            if (type == 0) {
                endImg.setVisibility(View.VISIBLE);
                startImg.setVisibility(View.GONE);
                emojiTv.setVisibility(View.GONE);
                threeView.setVisibility(View.GONE);
                // With num 1, only reply is shown and both oneView and twoView are hidden.
                if (num == 1) {
                    replyTv.setVisibility(View.VISIBLE);
                    copyTv.setVisibility(View.GONE);
                    reCallTv.setVisibility(View.GONE);
                    oneView.setVisibility(View.GONE);
                    twoView.setVisibility(View.GONE);
                } else if (num == 2) {
                    replyTv.setVisibility(View.VISIBLE);
                    copyTv.setVisibility(View.GONE);
                    reCallTv.setVisibility(View.VISIBLE);
                    oneView.setVisibility(View.VISIBLE);
                    twoView.setVisibility(View.GONE);
                } else if (num == 3) {
                    replyTv.setVisibility(View.VISIBLE);
                    copyTv.setVisibility(View.VISIBLE);
                    reCallTv.setVisibility(View.VISIBLE);
                    oneView.setVisibility(View.VISIBLE);
                    twoView.setVisibility(View.VISIBLE);
                } else {
                    replyTv.setVisibility(View.GONE);
                    copyTv.setVisibility(View.GONE);
                    reCallTv.setVisibility(View.GONE);
                    oneView.setVisibility(View.GONE);
                    twoView.setVisibility(View.GONE);
                }
            } else {
                // For a non-zero type, recall is never offered, whatever num is.
                endImg.setVisibility(View.GONE);
                startImg.setVisibility(View.VISIBLE);
                reCallTv.setVisibility(View.GONE);
                threeView.setVisibility(View.GONE);
                if (num == 1) {
                    replyTv.setVisibility(View.VISIBLE);
                    copyTv.setVisibility(View.GONE);
                    emojiTv.setVisibility(View.GONE);
                    oneView.setVisibility(View.GONE);
                    twoView.setVisibility(View.GONE);
                } else if (num == 2) {
                    replyTv.setVisibility(View.VISIBLE);
                    // showEmoji picks emoji instead of copy for the second slot; the two are never
                    // shown together.
                    if (showEmoji) {
                        copyTv.setVisibility(View.GONE);
                        emojiTv.setVisibility(View.VISIBLE);
                    } else {
                        emojiTv.setVisibility(View.GONE);
                        copyTv.setVisibility(View.VISIBLE);
                    }
                    oneView.setVisibility(View.VISIBLE);
                    twoView.setVisibility(View.GONE);
                } else {
                    emojiTv.setVisibility(View.GONE);
                    replyTv.setVisibility(View.GONE);
                    copyTv.setVisibility(View.GONE);
                    oneView.setVisibility(View.GONE);
                    twoView.setVisibility(View.GONE);
                }
            }
        } else {
            // Only the reply layout is hidden here; the other views keep whatever visibility an
            // earlier call gave them.
            replayLayout.setVisibility(View.GONE);
        }
    }

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public void setmListener(ReplyListener mListener) {
        this.mListener = mListener;
    }

    public void setmCopyListener(CopyListener mCopyListener) {
        this.mCopyListener = mCopyListener;
    }

    public void setmReCallListener(ReCallListener mReCallListener) {
        this.mReCallListener = mReCallListener;
    }

    public void setmEmojiListener(EmojiListener mEmojiListener) {
        this.mEmojiListener = mEmojiListener;
    }

    /**
     * Each tap is first reported to Tracker and then passed to its listener, if one is set.
     * Listeners are read at tap time, so they can be set or replaced after construction.
     */
    private void initData() {
        replyTv.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (mListener != null) {
                mListener.click();
            }
        });
        copyTv.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (mCopyListener != null) {
                mCopyListener.click();
            }
        });
        reCallTv.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (mReCallListener != null) {
                mReCallListener.click();
            }
        });

        emojiTv.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (mEmojiListener != null) {
                mEmojiListener.click();
            }
        });
    }

    private void initView(View view) {
        replayLayout = view.findViewById(R.id.reply_layout);
        oneView = view.findViewById(R.id.oneView);
        twoView = view.findViewById(R.id.twoView);
        threeView = view.findViewById(R.id.threeView);
        replyTv = view.findViewById(R.id.replyTv);
        copyTv = view.findViewById(R.id.copyTv);
        reCallTv = view.findViewById(R.id.recallTv);
        startImg = view.findViewById(R.id.startImg);
        endImg = view.findViewById(R.id.endImg);
        emojiTv = view.findViewById(R.id.emojiTv);
    }

    /**
     * The four callbacks carry no arguments, so a handler must get the message context from its
     * own state, for example through getTagId.
     */
    public interface ReplyListener {
        void click();
    }

    public interface CopyListener {
        void click();
    }

    public interface ReCallListener {
        void click();
    }

    public interface EmojiListener {
        void click();
    }
}
