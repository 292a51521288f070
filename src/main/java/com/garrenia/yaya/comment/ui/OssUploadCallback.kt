/*
 * Receives the result of uploading a comment image to OSS. On success it builds an Image from the
 * picked media's dimensions, the compressed file's size, the MIME subtype and two SHA-256 hashes,
 * then sends it on the SEND_IMAGE_COMMENT channel of Bus. On failure it shows a toast. It expects
 * model.pic to be non-null, which the activity checks before it starts the upload.
 */
package com.garrenia.yaya.comment.ui

import com.android.featurekt.bus.Bus
import com.bit.baselib.utils.oss.OssUploadResult
import com.pritelix.garrenia.utils.toast
import com.garrenia.yaya.comment.vm.VideoDetailViewModel
import com.garrenia.yaya.model.request.Image
import com.garrenia.yaya.utils.FileHash
import java.io.File

class OssUploadCallback(
    private val model: VideoDetailViewModel.OssModel,
    private val activity: VideoDetailActivity,
    ) :
    OssUploadResult() {
    override fun onSuccess(imgUrl: String) {
        // normalHash comes from the original file and compressHash from the compressed upload.
        // Size is also taken from the compressed file.
        val normalHash = FileHash.computeHash(File(model.pic!!.realPath), "SHA-256")
        val compressHash = FileHash.computeHash(File(model.pic!!.compressPath), "SHA-256")
        // type keeps what follows the first slash of the MIME type, so image/jpeg gives jpeg. With
        // no slash, indexOf returns -1 and the whole string is kept.
        Bus.send(
            "SEND_IMAGE_COMMENT", Image(
                height = model.pic!!.height!!,
                size = File(model.pic!!.compressPath).length()!!,
                type = model.pic!!.mimeType.substring(model.pic!!.mimeType.indexOf("/") + 1),
                url = imgUrl!!, width = model.pic!!.width,
                hash_normal = normalHash, hash_compress = compressHash
            )
        )

    }


    override fun onFail() {
        super.onFail()
        activity.toast("上传失败啦")
    }
}
