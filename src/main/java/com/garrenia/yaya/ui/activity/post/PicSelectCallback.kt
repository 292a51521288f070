/*
 * Handles the image picker's result by uploading the first picked item's compressed file to the
 * STS bucket under that item's file name. Success is reported through a PicUploadResult holding
 * the item and its MIME type; cancelling does nothing.
 */
package com.garrenia.yaya.ui.activity.post

import com.bit.baselib.model.STSInfo
import com.bit.baselib.utils.oss.OssUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

internal class PicSelectCallback(
    private val oss: OssUtil,
    private val sts: STSInfo
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        val media = result[0]
        val mimeType = media.mimeType
        oss.uploadCommentImg(
            sts.bucket,
            media.fileName,
            PicUploadResult(media, mimeType),
            media.compressPath
        )
    }

    override fun onCancel() {

    }
}
