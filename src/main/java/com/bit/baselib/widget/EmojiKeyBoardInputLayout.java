/*
 * A vertical LinearLayout that coordinates an input view with a pane shown in place of the soft
 * keyboard. Both are found by id from the root view on each call. A window-insets listener tracks
 * the keyboard's height (IME inset minus navigation bar) in keyboardHeight and optionally saves it
 * in SharedPreferences. showInputPane sizes the pane to that height so the swap keeps the layout
 * steady. The host moves between states with showKeyboard, showInputPane and closeKeyboard.
 */
package com.bit.baselib.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bit.baselib.R;

/**
 * Vertical layout holding an input view (silInputView) and an input pane (silInputPane, e.g. the
 * emoji panel) that takes the soft keyboard's place: one of the two is shown at a time, the pane
 * at the keyboard's last height (silDefaultKeyboardHeight until one is known, at least
 * silMinKeyboardHeight, kept across runs when silAutoSaveKeyboardHeight).
 */
public class EmojiKeyBoardInputLayout extends LinearLayout {

    /**
     * SharedPreferences file and key under which the keyboard height survives restarts.
     */
    private static final String PREFS = "EmojiKeyBoardInputLayout";
    private static final String KEY_HEIGHT = "keyboard_height";

    private final int inputViewId;
    private final int inputPaneId;
    private final boolean autoSaveKeyboardHeight;
    private final int minKeyboardHeight;
    /**
     * Last known keyboard height in pixels; after construction, only the insets listener changes
     * it.
     */
    private int keyboardHeight;

    public EmojiKeyBoardInputLayout(Context context) {
        this(context, null);
    }

    public EmojiKeyBoardInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmojiKeyBoardInputLayout);
        inputViewId = a.getResourceId(R.styleable.EmojiKeyBoardInputLayout_silInputView, NO_ID);
        inputPaneId = a.getResourceId(R.styleable.EmojiKeyBoardInputLayout_silInputPane, NO_ID);
        autoSaveKeyboardHeight = a.getBoolean(R.styleable.EmojiKeyBoardInputLayout_silAutoSaveKeyboardHeight, true);
        // The minimum defaults to 150 dp and the starting height to 260 dp, both turned into
        // pixels for this display.
        minKeyboardHeight = a.getDimensionPixelSize(R.styleable.EmojiKeyBoardInputLayout_silMinKeyboardHeight, dp2px(150));
        int defaultHeight = a.getDimensionPixelSize(R.styleable.EmojiKeyBoardInputLayout_silDefaultKeyboardHeight, dp2px(260));
        a.recycle();
        // A saved height replaces silDefaultKeyboardHeight only when saving is on.
        keyboardHeight = autoSaveKeyboardHeight ? prefs().getInt(KEY_HEIGHT, defaultHeight) : defaultHeight;
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            // The IME bottom inset includes the navigation bar, so the bar is subtracted. For
            // example, a 1000 px IME inset with a 126 px bar gives 874 px.
            int ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    - insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            // Values below the minimum are ignored, including 0 when the keyboard is closed, so
            // closing it never resets the height. An unchanged value skips the write.
            if (ime >= minKeyboardHeight && ime != keyboardHeight) {
                keyboardHeight = ime;
                if (autoSaveKeyboardHeight) {
                    prefs().edit().putInt(KEY_HEIGHT, ime).apply();
                }
            }
            // Insets are returned unchanged, so children still receive them.
            return insets;
        });
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private View inputView() {
        // The lookup runs from the root view, so the view may sit outside this layout. NO_ID or an
        // absent view gives null, which every caller checks.
        return inputViewId == NO_ID ? null : getRootView().findViewById(inputViewId);
    }

    private View inputPane() {
        return inputPaneId == NO_ID ? null : getRootView().findViewById(inputPaneId);
    }

    /**
     * Shows the input pane in the keyboard's place; with closeKeyboard the soft keyboard is hidden.
     */
    public void showInputPane(boolean closeKeyboard) {
        if (closeKeyboard) {
            hideSoftInput();
        }
        View pane = inputPane();
        if (pane != null) {
            ViewGroup.LayoutParams lp = pane.getLayoutParams();
            // max guards against a saved or default height below the minimum. For example, with a
            // 150 dp minimum and a 100 dp default, the pane still gets 150 dp.
            lp.height = Math.max(keyboardHeight, minKeyboardHeight);
            pane.setLayoutParams(lp);
            pane.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides the input pane and opens the soft keyboard on the input view.
     */
    public void showKeyboard() {
        View pane = inputPane();
        if (pane != null) {
            pane.setVisibility(GONE);
        }
        View input = inputView();
        if (input != null) {
            input.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT asks for the keyboard without forcing it.
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hides the soft keyboard, and the input pane too when closePane.
     */
    public void closeKeyboard(boolean closePane) {
        hideSoftInput();
        if (closePane) {
            View pane = inputPane();
            if (pane != null) {
                pane.setVisibility(GONE);
            }
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View input = inputView();
        // Without an input view, this layout's own window token is used.
        imm.hideSoftInputFromWindow(input != null ? input.getWindowToken() : getWindowToken(), 0);
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
