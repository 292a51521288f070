/*
 * Receives the upload outcome for a comment image. On success it hashes the original and
 * compressed files, builds an Image from the compressed file's size, the picture's metadata and
 * the returned url, then posts it on the bus under SEND_IMAGE_COMMENT. On failure it shows a toast
 * on the activity.
 */
package com.garrenia.yaya.comment.ui

import com.android.featurekt.bus.Bus
import com.bit.baselib.utils.oss.OssUploadResult
import com.pritelix.garrenia.utils.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garrenia.yaya.model.request.Image
import com.garrenia.yaya.mvvm.view_model.PostViewModel
import com.garrenia.yaya.utils.FileHash
import java.io.File

class PostImageUploadResult(
    private val model: PostViewModel.OssModel,
    private val activity: PostDetailActivity
) : OssUploadResult() {
    override fun onSuccess(url: String) {
        val sha1 =
            FileHash.computeHash(File(model.pic!!.realPath), "SHA-256")
        val comSha1 =
            FileHash.computeHash(File(model.pic!!.compressPath), "SHA-256")
        // The format is the mimeType text after the first slash, so "image/png" gives "png"; with
        // no slash indexOf is -1 and the whole string is kept.
        Bus.post(
            "SEND_IMAGE_COMMENT", Image(
                model.pic!!.height,
                File(model.pic!!.compressPath).length(),
                model.pic!!.mimeType.substring(model.pic!!.mimeType.indexOf("/") + 1),
                url,
                model.pic!!.width,
                sha1,
                comSha1,
                0L
            )
        )
    }

    override fun onFail() {
        super.onFail()
        toast(
            activity,
            "上传失败啦"
        )
    }
}
