/*
 * After a comment image upload succeeds, builds an Image from the picked item's size, compressed
 * file length, MIME subtype and returned URL, and posts it on SEND_IMAGE_COMMENT; for "image/png"
 * the type is "png".
 */
package com.garrenia.yaya.ui.activity.post

import com.bit.baselib.utils.oss.OssUploadResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.garrenia.yaya.model.request.Image
import java.io.File

internal class PicUploadResult(private val pic: LocalMedia, private val mimeType: String) :
    OssUploadResult() {
    override fun onSuccess(imageUrl: String) {
        val image = Image(
            height = pic.height,
            size = File(pic.compressPath).length(),
            type = mimeType.substring(mimeType.indexOf("/") + 1),
            url = imageUrl,
            width = pic.width
        )
        LiveEventBus.get("SEND_IMAGE_COMMENT", Image::class.java).post(image)
    }
}
