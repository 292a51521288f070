// Stand-in for YCCustomText (com.ns.yc.yccustomtextlib) HyperImageView: not the library, a small replacement.
package com.ns.yc.yccustomtextlib.edit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.garrenia.common.model.RichImageBean;

/** An image of the rich editor; remembers its path, uuid and bean. */
public class HyperImageView extends ImageView {
    String path;
    long uuid;
    RichImageBean bean;

    public HyperImageView(Context context) {
        super(context);
    }

    public HyperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HyperImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
