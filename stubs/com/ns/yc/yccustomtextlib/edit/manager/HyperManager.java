// Stand-in for YCCustomText (com.ns.yc.yccustomtextlib) HyperManager: not the library, a small replacement.
package com.ns.yc.yccustomtextlib.edit.manager;

import com.ns.yc.yccustomtextlib.edit.inter.ImageLoader;

/** Holds the app's image loader, used by HyperTextEditor for its images. */
public final class HyperManager {
    private static final HyperManager INSTANCE = new HyperManager();
    private ImageLoader mImageLoader;

    private HyperManager() {
    }

    public static HyperManager getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }
}
