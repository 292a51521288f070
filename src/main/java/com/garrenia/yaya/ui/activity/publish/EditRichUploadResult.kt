/*
 * Handles the result of one image in a batch upload, sharing success, fail and total counters and
 * a failed-image list with the other callbacks in the batch. On success it swaps the editor's
 * local path for the uploaded url, and it publishes once every image has succeeded.
 */
package com.garrenia.yaya.ui.activity.publish

import com.bit.baselib.utils.oss.OssUploadResult
import com.pritelix.garrenia.utils.toast
import com.garrenia.common.model.ImageBean
import com.garrenia.common.model.RichImageBean
import kotlin.jvm.internal.Ref

private class EditRichUploadResult(
    private val activity: EditRichActivity,
    private val localImage: ImageBean,
    private val uploadSuccess: Ref.IntRef,
    private val needUpload: Ref.IntRef,
    private val uploadFail: Ref.IntRef,
    private val failImage: ArrayList<ImageBean>
) : OssUploadResult() {
    override fun onSuccess(path: String, image: RichImageBean) {
        activity.bind.richEdit.replaceImageLocalPathToUrl(ImageBean(path, image.uuid), localImage.path)
        image.url = path
        uploadSuccess.element += 1
        // Publishing requires every upload to succeed: 3 successes out of 3 publish, but 2
        // successes plus 1 failure only hide loading and show a toast.
        if (uploadSuccess.element == needUpload.element) {
            activity.hideLoading()
            activity.publishWithImage()
        }
        if (uploadSuccess.element + uploadFail.element == needUpload.element && uploadFail.element > 0) {
            activity.hideLoading()
            toast(activity, "有 ${uploadFail.element} 张图片上传失败了")
        }
    }

    override fun onFail() {
        super.onFail()
        uploadFail.element += 1
        // Loading is hidden when the last result arrives, whichever callback receives it.
        if (uploadSuccess.element + uploadFail.element == needUpload.element) {
            activity.hideLoading()
        }
        failImage.add(localImage)
    }

    override fun onSuccess(path: String) {
    }
}
