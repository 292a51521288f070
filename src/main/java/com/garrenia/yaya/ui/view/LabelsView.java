/*
 * Shows a list of data items as TextView labels, placed left to right and wrapped into lines.
 * Styling is read once from XML attributes in the constructor and applied as each label is
 * created. onMeasure and onLayout use the same wrap rule (column limit or width overflow, skipped
 * in single-line mode), so the measured size matches where labels are placed, and labels past
 * maxLines are dropped. Each label carries its data and position in view tags. Every selection
 * change, from clicks or API calls, goes through setLabelSelect. That one method flips the view
 * state, keeps mSelectLabels in step and notifies the listener.
 */
package com.garrenia.yaya.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pritelix.garrenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Flow of text labels (attributes R.styleable.LabelsView) with click, selection (none, single,
 * single irrevocable, multi) and an optional delete mark on each label.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    /**
     * setTag(int, Object) keys must be app resource ids, so these id resources serve as keys for
     * each label's data and position.
     */
    private static final int KEY_DATA = R.id.tag_key_data;
    private static final int KEY_POSITION = R.id.tag_key_position;

    private ColorStateList mTextColor;
    private float mTextSize;
    private Drawable mLabelBg;
    /**
     * Layout width and height for each label. Either WRAP_CONTENT or MATCH_PARENT, or a pixel size
     * from labelTextWidth and labelTextHeight.
     */
    private int mLabelWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mLabelHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mLabelGravity = Gravity.CENTER;
    private int mTextPaddingLeft;
    private int mTextPaddingTop;
    private int mTextPaddingRight;
    private int mTextPaddingBottom;
    private int mWordMargin;
    private int mLineMargin;
    private SelectType mSelectType = SelectType.NONE;
    /**
     * In MULTI mode, 0 or less means no upper limit on selected labels.
     */
    private int mMaxSelect;
    /**
     * In MULTI mode, a click cannot deselect a label while the selection count is at or below this
     * value.
     */
    private int mMinSelect;
    /**
     * 0 or less means no line limit; the same holds for mMaxColumns.
     */
    private int mMaxLines;
    private int mMaxColumns;
    private boolean isSingleLine;
    /**
     * When true, clicks leave the selection unchanged but still reach the click listener.
     */
    private boolean isIndicator;
    private boolean isTextBold;
    /**
     * Read only in addLabel, so it affects only labels created after it is set.
     */
    private boolean showDel;

    /**
     * Data items in order; index i matches the child view at index i and its position tag.
     */
    private final ArrayList<Object> mLabels = new ArrayList<>();
    /**
     * Positions in the order they were selected; entries are removed by value in setLabelSelect.
     */
    private final ArrayList<Integer> mSelectLabels = new ArrayList<>();

    private OnLabelClickListener mLabelClickListener;
    private OnLabelSelectChangeListener mLabelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        // The default 1 maps to NONE, and SelectType.get also turns unknown values into NONE.
        mSelectType = SelectType.get(a.getInt(R.styleable.LabelsView_selectType, 1));
        mMaxSelect = a.getInteger(R.styleable.LabelsView_maxSelect, 0);
        mMinSelect = a.getInteger(R.styleable.LabelsView_minSelect, 0);
        mMaxLines = a.getInteger(R.styleable.LabelsView_maxLines, 0);
        mMaxColumns = a.getInteger(R.styleable.LabelsView_maxColumns, 0);
        isIndicator = a.getBoolean(R.styleable.LabelsView_isIndicator, false);
        isSingleLine = a.getBoolean(R.styleable.LabelsView_singleLine, false);
        isTextBold = a.getBoolean(R.styleable.LabelsView_isTextBold, false);
        mLabelGravity = a.getInt(R.styleable.LabelsView_labelGravity, mLabelGravity);
        mLabelWidth = a.getLayoutDimension(R.styleable.LabelsView_labelTextWidth, mLabelWidth);
        mLabelHeight = a.getLayoutDimension(R.styleable.LabelsView_labelTextHeight, mLabelHeight);
        mTextColor = a.getColorStateList(R.styleable.LabelsView_labelTextColor);
        if (mTextColor == null) {
            mTextColor = ColorStateList.valueOf(0xFF000000);
        }
        mTextSize = a.getDimension(R.styleable.LabelsView_labelTextSize, sp2px(14));
        int padding = a.getDimensionPixelOffset(R.styleable.LabelsView_labelTextPadding, 0);
        // A non-zero labelTextPadding overrides all four side attributes. Otherwise each side
        // falls back to 10/5/10/5 dp.
        if (padding != 0) {
            mTextPaddingLeft = mTextPaddingTop = mTextPaddingRight = mTextPaddingBottom = padding;
        } else {
            mTextPaddingLeft = a.getDimensionPixelOffset(R.styleable.LabelsView_labelTextPaddingLeft, dp2px(10));
            mTextPaddingTop = a.getDimensionPixelOffset(R.styleable.LabelsView_labelTextPaddingTop, dp2px(5));
            mTextPaddingRight = a.getDimensionPixelOffset(R.styleable.LabelsView_labelTextPaddingRight, dp2px(10));
            mTextPaddingBottom = a.getDimensionPixelOffset(R.styleable.LabelsView_labelTextPaddingBottom, dp2px(5));
        }
        mLineMargin = a.getDimensionPixelOffset(R.styleable.LabelsView_lineMargin, dp2px(5));
        mWordMargin = a.getDimensionPixelOffset(R.styleable.LabelsView_wordMargin, dp2px(5));
        if (a.hasValue(R.styleable.LabelsView_labelBackground)) {
            // A color value has no resource id, so 0 here means the attribute holds a plain color
            // and a ColorDrawable is used instead.
            int bgId = a.getResourceId(R.styleable.LabelsView_labelBackground, 0);
            if (bgId != 0) {
                mLabelBg = ContextCompat.getDrawable(context, bgId);
            } else {
                mLabelBg = new android.graphics.drawable.ColorDrawable(
                        a.getColor(R.styleable.LabelsView_labelBackground, 0));
            }
        } else {
            mLabelBg = ContextCompat.getDrawable(context, R.drawable.default_label_bg);
        }
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        // Width available to labels. It is compared against only when the spec bounds the width.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int contentHeight = 0;
        int lineWidth = 0;
        int maxLineWidth = 0;
        int lineHeight = 0;
        int lines = 1;
        int columns = 0;
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            // The first label on a line never starts a new line (columns > 0), so a label wider
            // than the line sits alone on it.
            boolean newLine = columns > 0 && (mMaxColumns > 0 && columns >= mMaxColumns
                    || !unbounded && lineWidth + view.getMeasuredWidth() > maxWidth);
            // In single-line mode the wrap test is ignored and every label is counted on one line.
            if (newLine && !isSingleLine) {
                lines++;
                if (mMaxLines > 0 && lines > mMaxLines) {
                    // Labels past the line limit add no width or height.
                    break;
                }
                contentHeight += lineHeight + mLineMargin;
                // lineWidth includes a trailing word margin after its last label. For labels 100
                // and 60 wide with a margin of 5, lineWidth is 170 and the line is 165 wide.
                maxLineWidth = Math.max(maxLineWidth, lineWidth - mWordMargin);
                lineWidth = 0;
                lineHeight = 0;
                columns = 0;
            }
            lineWidth += view.getMeasuredWidth() + mWordMargin;
            lineHeight = Math.max(lineHeight, view.getMeasuredHeight());
            columns++;
        }
        // Adds the last line, which the loop never closes.
        contentHeight += lineHeight;
        maxLineWidth = Math.max(maxLineWidth, lineWidth - mWordMargin);
        // Without labels the content width is 0 whatever the word margin is.
        if (count == 0) {
            maxLineWidth = 0;
        }
        // resolveSize clamps the content size to an AT_MOST bound, or takes an EXACTLY size as
        // given.
        setMeasuredDimension(
                resolveSize(maxLineWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        // Right limit in local coordinates. Labels start at the left padding, so a label fits
        // while x + width stays within the width minus the right padding.
        int contentWidth = r - l - getPaddingRight();
        int lineHeight = 0;
        int lines = 1;
        int columns = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // Mirrors the wrap rule in onMeasure, but always tests the actual width, even when
            // measuring was unbounded.
            boolean newLine = columns > 0 && (mMaxColumns > 0 && columns >= mMaxColumns
                    || x + view.getMeasuredWidth() > contentWidth);
            if (newLine && !isSingleLine) {
                lines++;
                if (mMaxLines > 0 && lines > mMaxLines) {
                    // Labels past the last allowed line are not shown.
                    for (int j = i; j < getChildCount(); j++) {
                        getChildAt(j).layout(0, 0, 0, 0);
                    }
                    break;
                }
                x = getPaddingLeft();
                y += lineHeight + mLineMargin;
                lineHeight = 0;
                columns = 0;
            }
            view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
            x += view.getMeasuredWidth() + mWordMargin;
            lineHeight = Math.max(lineHeight, view.getMeasuredHeight());
            columns++;
        }
    }

    /**
     * Shows the given strings as labels; clears the selection.
     */
    public void setLabels(List<String> labels) {
        // Null items become empty labels, and text is trimmed.
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data == null ? "" : data.trim();
            }
        });
    }

    /**
     * Shows any data as labels, the text of each coming from the provider; clears the selection.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Clears before removing views, so the select-change listener hears deselection of the old
        // labels while they still exist.
        innerClearAllSelect();
        removeAllViews();
        mLabels.clear();
        if (labels != null) {
            mLabels.addAll(labels);
            for (int i = 0; i < labels.size(); i++) {
                addLabel(labels.get(i), i, provider);
            }
        }
        // Irrevocable single mode always needs one selected label, so the first is picked.
        if (mSelectType == SelectType.SINGLE_IRREVOCABLY && !mLabels.isEmpty()) {
            setSelects(0);
        }
    }

    /**
     * The label data last given to setLabels.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<String> getLabels() {
        // Elements are whatever type was passed in. The list holds Strings only when the String
        // overload was used, so reading other data as String throws ClassCastException.
        return (List) mLabels;
    }

    private <T> void addLabel(T data, int position, LabelTextProvider<T> provider) {
        TextView label = new TextView(getContext());
        label.setPadding(mTextPaddingLeft, mTextPaddingTop, mTextPaddingRight, mTextPaddingBottom);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        label.setGravity(mLabelGravity);
        label.setTextColor(mTextColor);
        // Each label gets its own mutated copy of the background, so selected and pressed states
        // are not shared between labels. Without a constant state no background is set.
        if (mLabelBg != null && mLabelBg.getConstantState() != null) {
            label.setBackground(mLabelBg.getConstantState().newDrawable().mutate());
        }
        if (isTextBold) {
            label.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (showDel) {
            // Puts the delete icon at the end of the text.
            label.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.small_del_icon, 0);
            label.setCompoundDrawablePadding(dp2px(4));
        }
        label.setTag(KEY_DATA, data);
        label.setTag(KEY_POSITION, position);
        label.setOnClickListener(this);
        // The label is attached before the provider runs, so the provider receives a styled,
        // attached view it can still change.
        addView(label, mLabelWidth, mLabelHeight);
        label.setText(provider.getLabelText(label, position, data));
    }

    @Override
    public void onClick(View v) {
        if (!(v instanceof TextView)) {
            return;
        }
        TextView label = (TextView) v;
        if (!isIndicator && mSelectType != SelectType.NONE) {
            if (label.isSelected()) {
                // In SINGLE_IRREVOCABLY mode a selected label never deselects by click. In MULTI
                // with minSelect 1 and one label selected, 1 <= 1 keeps it; with minSelect 0, 1 <=
                // 0 is false, so it deselects. In SINGLE mode it always deselects.
                boolean irrevocable = mSelectType == SelectType.SINGLE_IRREVOCABLY
                        || mSelectType == SelectType.MULTI && mSelectLabels.size() <= mMinSelect;
                if (!irrevocable) {
                    setLabelSelect(label, false);
                }
            } else if (mSelectType == SelectType.SINGLE || mSelectType == SelectType.SINGLE_IRREVOCABLY) {
                // Single modes replace the current selection, so at most one label stays selected.
                innerClearAllSelect();
                setLabelSelect(label, true);
            } else if (mSelectType == SelectType.MULTI
                    && (mMaxSelect <= 0 || mMaxSelect > mSelectLabels.size())) {
                setLabelSelect(label, true);
            }
        }
        if (mLabelClickListener != null) {
            // Called on every click, even in indicator mode or when the selection did not change.
            mLabelClickListener.onLabelClick(label, label.getTag(KEY_DATA), (int) label.getTag(KEY_POSITION));
        }
    }

    private void setLabelSelect(TextView label, boolean isSelect) {
        // Returning when nothing changes keeps duplicates out of mSelectLabels and avoids
        // redundant callbacks.
        if (label.isSelected() == isSelect) {
            return;
        }
        label.setSelected(isSelect);
        Integer position = (Integer) label.getTag(KEY_POSITION);
        if (isSelect) {
            mSelectLabels.add(position);
        } else {
            // position is an Integer, so this removes the matching value rather than an index.
            mSelectLabels.remove(position);
        }
        if (mLabelSelectChangeListener != null) {
            mLabelSelectChangeListener.onLabelSelectChange(label, label.getTag(KEY_DATA), isSelect, position);
        }
    }

    /**
     * Selects the labels at these positions (as far as the select type and maxSelect allow).
     */
    public void setSelects(List<Integer> positions) {
        if (positions == null) {
            return;
        }
        int[] ps = new int[positions.size()];
        for (int i = 0; i < ps.length; i++) {
            ps[i] = positions.get(i);
        }
        setSelects(ps);
    }

    public void setSelects(Integer... positions) {
        int[] ps = new int[positions.length];
        for (int i = 0; i < ps.length; i++) {
            ps[i] = positions[i];
        }
        setSelects(ps);
    }

    public void setSelects(int[] positions) {
        if (mSelectType == SelectType.NONE) {
            return;
        }
        ArrayList<TextView> selects = new ArrayList<>();
        int count = getChildCount();
        // Single modes keep only the first valid position; MULTI keeps up to maxSelect, and 0 or
        // less means unlimited.
        int size = mSelectType == SelectType.SINGLE || mSelectType == SelectType.SINGLE_IRREVOCABLY
                ? 1 : mMaxSelect;
        for (int p : positions) {
            // Out-of-range positions are skipped silently.
            if (p >= 0 && p < count) {
                TextView label = (TextView) getChildAt(p);
                if (!selects.contains(label)) {
                    selects.add(label);
                }
                if (size > 0 && selects.size() >= size) {
                    break;
                }
            }
        }
        if (mSelectType == SelectType.SINGLE || mSelectType == SelectType.SINGLE_IRREVOCABLY) {
            // In single modes, a call with no valid position leaves the current selection
            // untouched.
            if (selects.isEmpty()) {
                return;
            }
            innerClearAllSelect();
        }
        for (TextView label : selects) {
            // Labels already selected count toward the limit. With maxSelect 2 and label 0
            // selected, setSelects(1, 2) selects only label 1.
            if (mSelectType == SelectType.MULTI && mMaxSelect > 0 && mSelectLabels.size() >= mMaxSelect) {
                break;
            }
            setLabelSelect(label, true);
        }
    }

    /**
     * Positions of the selected labels, in the order they were selected.
     */
    public ArrayList<Integer> getSelectLabels() {
        // Returns the internal list itself, so changes by the caller alter the view's selection
        // record without updating the labels.
        return mSelectLabels;
    }

    /**
     * Deselects the label at this position.
     */
    public void clearLableSelect(int position) {
        if (position >= 0 && position < getChildCount()) {
            // Deselects regardless of minSelect or irrevocable mode.
            setLabelSelect((TextView) getChildAt(position), false);
        }
    }

    public void clearAllSelect() {
        // In irrevocable mode the call is ignored, which keeps the one required selection.
        if (mSelectType != SelectType.SINGLE_IRREVOCABLY) {
            innerClearAllSelect();
        }
    }

    private void innerClearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            setLabelSelect((TextView) getChildAt(i), false);
        }
        // Makes the list end empty even if it holds positions that no child matches.
        mSelectLabels.clear();
    }

    public void setSelectType(SelectType selectType) {
        if (mSelectType != selectType) {
            mSelectType = selectType;
            // Changing the type always drops the old selection; irrevocable mode then selects the
            // first label.
            innerClearAllSelect();
            if (mSelectType == SelectType.SINGLE_IRREVOCABLY && getChildCount() > 0) {
                setSelects(0);
            }
        }
    }

    public SelectType getSelectType() {
        return mSelectType;
    }

    public void setMaxSelect(int maxSelect) {
        // Existing selections above a lower limit stay; the limit applies only to later
        // selections.
        mMaxSelect = maxSelect;
    }

    public void setMinSelect(int minSelect) {
        mMinSelect = minSelect;
    }

    /**
     * Whether labels added from now on show a delete mark after their text.
     */
    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    public boolean isSingleLine() {
        return isSingleLine;
    }

    public void setSingleLine(boolean singleLine) {
        if (isSingleLine != singleLine) {
            isSingleLine = singleLine;
            // Both measuring and layout read this flag, so a new layout pass is needed.
            requestLayout();
        }
    }

    public void setIndicator(boolean indicator) {
        // Takes effect on the next click; current selection is kept.
        isIndicator = indicator;
    }

    public void setOnLabelClickListener(OnLabelClickListener l) {
        mLabelClickListener = l;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener l) {
        mLabelSelectChangeListener = l;
    }

    private int sp2px(float sp) {
        // Truncates to whole pixels, so 14sp at a scaled density of 2.0 gives 28.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public enum SelectType {
        NONE(1), SINGLE(2), SINGLE_IRREVOCABLY(3), MULTI(4);

        final int value;

        SelectType(int value) {
            this.value = value;
        }

        /**
         * Maps the XML selectType integer; any value not listed gives NONE.
         */
        static SelectType get(int value) {
            for (SelectType t : values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return NONE;
        }
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        /**
         * Fires for every selection change, whether from a click or from setSelects, clear or
         * setLabels.
         */
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public interface LabelTextProvider<T> {
        /**
         * Called once per item while labels are built, with the already attached label view.
         */
        CharSequence getLabelText(TextView label, int position, T data);
    }
}
