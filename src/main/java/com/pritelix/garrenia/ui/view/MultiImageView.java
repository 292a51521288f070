/*
 * Lays out a post's image urls as square cells in a grid. setImagesData copies at most maxSize
 * urls, creates one ImageView per url loaded through Glide, and asks for layout. onMeasure then
 * derives the cell size and row count from the child count, and onLayout places each child by its
 * index. A tap reports the tapped index, with a copy of the url list, to the registered listener.
 */
package com.pritelix.garrenia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bit.baselib.model.CommonImageModel;
import com.bumptech.glide.Glide;
import com.pritelix.garrenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Nine-grid of a post's images (attributes R.styleable.MultiImageView): one image alone at
 * singleImgSize, four in two columns, otherwise three columns, at most maxSize images.
 */
public class MultiImageView extends ViewGroup {

    private int imgGap;
    private int maxSize;
    private int singleImgSize;

    private final List<String> urls = new ArrayList<>();
    private OnItemImageClickListener onItemImageClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiImageView);
        imgGap = a.getDimensionPixelSize(R.styleable.MultiImageView_imgGap, dp2px(4));
        maxSize = a.getInteger(R.styleable.MultiImageView_maxSize, 9);
        // 0 means unset: a lone image then takes two thirds of the content width.
        singleImgSize = a.getDimensionPixelSize(R.styleable.MultiImageView_singleImgSize, 0);
        a.recycle();
    }

    /**
     * Shows these images (up to maxSize), replacing the ones shown before.
     */
    public void setImagesData(List<CommonImageModel> images) {
        // Old children and urls are removed first, so repeated calls on a reused view do not stack
        // images.
        removeAllViews();
        urls.clear();
        if (images != null) {
            for (CommonImageModel image : images) {
                if (urls.size() >= maxSize) {
                    break;
                }
                urls.add(image.getUrl());
            }
        }
        for (int i = 0; i < urls.size(); i++) {
            final int index = i;
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemImageClickListener != null) {
                        // index and imageView are captured per cell. The listener gets a fresh
                        // list on each tap, so changing that list does not touch urls.
                        onItemImageClickListener.onItemImageClick(getContext(), imageView, index, new ArrayList<>(urls));
                    }
                }
            });
            addView(imageView);
            Glide.with(getContext()).load(urls.get(i)).placeholder(R.drawable.photo_pic).into(imageView);
        }
        requestLayout();
    }

    private int columns() {
        int count = getChildCount();
        // 1 image gives 1 column, 2 or 4 give 2, and any other count gives 3.
        return count == 1 ? 1 : count == 2 || count == 4 ? 2 : 3;
    }

    private int cellSize(int width) {
        if (getChildCount() == 1) {
            // For example, with width 900: singleImgSize 0 gives 600, 300 gives 300, and 1200 is
            // capped at 900.
            return singleImgSize > 0 ? Math.min(singleImgSize, width) : width * 2 / 3;
        }
        // Always a third of the width less two gaps, even in two-column grids; for example, 900
        // wide with a 12px gap gives 292.
        return (width - imgGap * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, getPaddingTop() + getPaddingBottom());
            return;
        }
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int cell = cellSize(contentWidth);
        // Ceiling division: 5 images in 3 columns give (5+2)/3 = 2 rows, and 4 images in 2 columns
        // give 2.
        int rows = (count + columns() - 1) / columns();
        int childSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        // For example, 2 rows of 292 with a 12px gap give 596 plus vertical padding; gaps sit only
        // between rows.
        int height = rows * cell + (rows - 1) * imgGap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cols = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Reuses the size measured in onMeasure so layout and measure agree.
            int cell = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % cols) * (cell + imgGap);
            // For example, index 4 with 3 columns lands in column 1, row 1: left and top are
            // padding + 304 for a 292 cell and a 12 gap.
            int top = getPaddingTop() + (i / cols) * (cell + imgGap);
            child.layout(left, top, left + cell, top + cell);
        }
    }

    public OnItemImageClickListener getOnItemImageClickListener() {
        return onItemImageClickListener;
    }

    public void setOnItemImageClickListener(OnItemImageClickListener onItemImageClickListener) {
        this.onItemImageClickListener = onItemImageClickListener;
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Click on one image: its index and the urls of all images shown.
     */
    public interface OnItemImageClickListener {
        void onItemImageClick(Context context, ImageView imageView, int index, List<String> list);
    }
}
