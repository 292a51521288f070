// Stand-in for YCCustomText (com.ns.yc.yccustomtextlib) HyperTextEditor: not the library, a small replacement.
package com.ns.yc.yccustomtextlib.edit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garrenia.common.model.ImageBean;
import com.garrenia.common.model.RichImageBean;
import com.ns.yc.yccustomtextlib.edit.inter.ImageLoader;
import com.ns.yc.yccustomtextlib.edit.inter.OnHyperEditListener;
import com.ns.yc.yccustomtextlib.edit.manager.HyperManager;
import com.ns.yc.yccustomtextlib.edit.model.HyperEditData;

import java.util.ArrayList;
import java.util.List;

/**
 * Rich text editor: a vertical run of text blocks (EditText) and images, in document order.
 * There is always an EditText to type in (lastFocusEdit). Wrap it in a ScrollView for long texts.
 */
public class HyperTextEditor extends LinearLayout {

    public interface OnEditTextFocus {
        void focus(EditText editText);
    }

    private EditText lastFocusEdit;
    private OnHyperEditListener hyperListener;
    private OnEditTextFocus editTextFocus;

    public HyperTextEditor(Context context) {
        this(context, null);
    }

    public HyperTextEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HyperTextEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        lastFocusEdit = createEditText("");
        addView(lastFocusEdit);
    }

    public EditText getLastFocusEdit() {
        return lastFocusEdit;
    }

    /** Index of the last block: text added there goes before the trailing input field. */
    public int getLastIndex() {
        return getChildCount() - 1;
    }

    public void setOnHyperListener(OnHyperEditListener listener) {
        hyperListener = listener;
    }

    public void setOnEditTextFocus(OnEditTextFocus focus) {
        editTextFocus = focus;
    }

    private EditText createEditText(CharSequence text) {
        EditText editText = new EditText(getContext());
        editText.setBackground(null);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setText(text);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                lastFocusEdit = (EditText) v;
                if (editTextFocus != null) editTextFocus.focus(lastFocusEdit);
            }
        });
        return editText;
    }

    public void addEditTextAtIndex(int index, CharSequence text) {
        addView(createEditText(text), Math.max(0, Math.min(index, getChildCount())),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addImageViewAtIndex(int index, String imagePath, long uuid, RichImageBean bean) {
        FrameLayout item = new FrameLayout(getContext());
        HyperImageView imageView = new HyperImageView(getContext());
        imageView.path = imagePath;
        imageView.uuid = uuid;
        imageView.bean = bean;
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> {
            if (hyperListener != null) hyperListener.onImageClick(v, imageView.path);
        });
        item.addView(imageView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        ImageView close = new ImageView(getContext());
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> {
            if (hyperListener != null) hyperListener.onImageCloseClick(v);
            else onImageCloseClick(v);
        });
        item.addView(close, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        item.setTag(imageView);
        addView(item, Math.max(0, Math.min(index, getChildCount())),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ImageLoader loader = HyperManager.getInstance().getImageLoader();
        if (loader != null) loader.loadImage(imagePath, imageView, android.R.drawable.ic_menu_gallery);
    }

    /** Inserts an image at the cursor of lastFocusEdit, splitting its text around the image. */
    public void insertImage(String imagePath, long uuid, RichImageBean bean) {
        EditText edit = lastFocusEdit;
        int index = indexOfChild(edit);
        CharSequence text = edit.getText();
        int cursor = edit.getSelectionStart();
        if (cursor < 0 || cursor > text.length()) cursor = text.length();
        if (cursor == 0) {
            addImageViewAtIndex(index, imagePath, uuid, bean);
            return;
        }
        CharSequence after = text.subSequence(cursor, text.length());
        edit.setText(text.subSequence(0, cursor));
        addImageViewAtIndex(index + 1, imagePath, uuid, bean);
        addEditTextAtIndex(index + 2, after);
        lastFocusEdit = (EditText) getChildAt(index + 2);
        lastFocusEdit.requestFocus();
        lastFocusEdit.setSelection(0);
    }

    /** Removes every block, leaving one empty input field. */
    public void clearAllLayout() {
        removeAllViews();
        lastFocusEdit = createEditText("");
        addView(lastFocusEdit);
    }

    /** Removes the image whose close mark (or any view in it) is given, joining the texts around it. */
    public void onImageCloseClick(View view) {
        View item = view;
        while (item != null && item.getParent() != this) {
            item = item.getParent() instanceof View ? (View) item.getParent() : null;
        }
        if (item == null || !(item.getTag() instanceof HyperImageView)) return;
        HyperImageView imageView = (HyperImageView) item.getTag();
        int index = indexOfChild(item);
        removeView(item);
        View before = getChildAt(index - 1);
        View after = getChildAt(index);
        if (before instanceof EditText && after instanceof EditText) {
            ((EditText) before).append(((EditText) after).getText());
            removeView(after);
            if (lastFocusEdit == after) lastFocusEdit = (EditText) before;
        }
        if (hyperListener != null) hyperListener.onRtImageDelete(new ImageBean(imageView.path, imageView.uuid));
    }

    /** After an upload: the image with localPath and the bean's uuid now shows the bean's path (url). */
    public void replaceImageLocalPathToUrl(ImageBean imageBean, String localPath) {
        for (HyperImageView imageView : images()) {
            if (imageView.uuid == imageBean.getUuid() && localPath != null && localPath.equals(imageView.path)) {
                imageView.path = imageBean.getPath();
            }
        }
    }

    private List<HyperImageView> images() {
        List<HyperImageView> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            Object tag = getChildAt(i).getTag();
            if (tag instanceof HyperImageView) list.add((HyperImageView) tag);
        }
        return list;
    }

    public List<HyperEditData> buildEditData() {
        List<HyperEditData> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            HyperEditData data = new HyperEditData();
            if (child instanceof EditText) {
                data.inputStr = ((EditText) child).getText().toString();
            } else if (child.getTag() instanceof HyperImageView) {
                HyperImageView imageView = (HyperImageView) child.getTag();
                data.imagePath = imageView.path;
                data.uuid = imageView.uuid;
            } else {
                continue;
            }
            list.add(data);
        }
        return list;
    }

    public List<ImageBean> getSortImages() {
        List<ImageBean> list = new ArrayList<>();
        for (HyperImageView imageView : images()) list.add(new ImageBean(imageView.path, imageView.uuid));
        return list;
    }

    public List<RichImageBean> getSortRichImages() {
        List<RichImageBean> list = new ArrayList<>();
        for (HyperImageView imageView : images()) {
            if (imageView.bean != null) list.add(imageView.bean);
        }
        return list;
    }

    public List<String> getSortText() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) list.add(((EditText) child).getText().toString());
        }
        return list;
    }
}
