/*
 * A text view that always reports itself as focused. TextView runs its marquee scrolling only
 * while focused or selected, so this lets a marquee keep moving without the view holding real
 * focus.
 */
package com.garrenia.yaya.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextVIew extends AppCompatTextView {

    public MarqueeTextVIew(Context context) {
        super(context);
    }

    public MarqueeTextVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
