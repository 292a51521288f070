package com.bit.baselib.utils.oss

import com.garrenia.common.model.RichImageBean

/**
 * Result of an OssUtil upload, on the main thread. uploadPostImg reports through onSuccess(url, bean),
 * which passes on to onSuccess(url) unless overridden; the other uploads call onSuccess(url).
 */
open class OssUploadResult {
    open fun onSuccess(url: String) {}

    /**
     * Overriding only onSuccess(url) still receives uploadPostImg results through this default.
     */
    open fun onSuccess(url: String, bean: RichImageBean) {
        onSuccess(url)
    }

    open fun onFail() {}
}
