/*
 * Receives the upload result for one image of the main rich editor. Each image has its own
 * instance, and all instances share the success, fail and total counters and the failure list. On
 * success it swaps the local path for the remote URL. When every image has succeeded, it hands
 * over to the goods section if that section is filled, and otherwise publishes.
 */
package com.garrenia.yaya.ui.activity.publish

import com.bit.baselib.utils.oss.OssUploadResult
import com.pritelix.garrenia.utils.toast
import com.garrenia.common.model.ImageBean
import com.garrenia.common.model.RichImageBean

import java.util.ArrayList

import kotlin.jvm.internal.Ref

internal class UploadEditImageResult(
  private val activity: PublishRichActivity,
  private val localImage: ImageBean,
  private val uploadSuccess: Ref.IntRef,
  private val needUpload: Ref.IntRef,
  private val uploadFail: Ref.IntRef,
  private val failImage: ArrayList<ImageBean>
) : OssUploadResult() {
  override fun onSuccess(imageUrl: String) {
  }

  override fun onSuccess(imageUrl: String, richImageBean: RichImageBean) {
    activity.bind.richEdit.replaceImageLocalPathToUrl(
      ImageBean(imageUrl, richImageBean.uuid),
      localImage.path
    )
    richImageBean.url = imageUrl
    uploadSuccess.element++
    if (uploadSuccess.element == needUpload.element) {
      activity.hideLoading()
      // A non-empty goods section goes to sendGoodView instead of publishing now.
      if (!activity.bGoodViewEmpty()) {
        activity.sendGoodView()
      } else {
        activity.publishWithImage()
      }
    }

    // Once all results are in with at least one failure, a toast reports the count; for example, 3
    // needed, 2 succeeded and 1 failed gives a count of 1.
    if (uploadSuccess.element + uploadFail.element == needUpload.element && uploadFail.element > 0) {
      activity.hideLoading()
      activity.toast("有 ${uploadFail.element} 张图片上传失败了")
    }
  }

  override fun onFail() {
    super.onFail()
    activity.hideLoading()
    uploadFail.element++
    if (uploadSuccess.element + uploadFail.element == needUpload.element) {
      activity.hideLoading()
    }
    failImage.add(localImage)
  }
}
