// Stand-in for YCCustomText (com.ns.yc.yccustomtextlib) image loader callback: not the library, a small replacement.
package com.ns.yc.yccustomtextlib.edit.inter;

import com.ns.yc.yccustomtextlib.edit.view.HyperImageView;

public interface ImageLoader {
    void loadImage(String imagePath, HyperImageView imageView, int defaultImageRes);
}
