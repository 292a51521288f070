// Stand-in for YCCustomText (com.ns.yc.yccustomtextlib) OnHyperEditListener: not the library, a small replacement.
package com.ns.yc.yccustomtextlib.edit.inter;

import android.view.View;

import com.garrenia.common.model.ImageBean;

public interface OnHyperEditListener {
    void onImageClick(View view, String imagePath);

    /** The close mark of an image was tapped; the caller removes it with HyperTextEditor.onImageCloseClick. */
    void onImageCloseClick(View view);

    /** An image was removed from the editor. */
    void onRtImageDelete(ImageBean image);
}
