/*
 * Receives the upload result for one image of the goods editor and shares its counters and failure
 * list with the other images' instances. A success puts the remote URL in place of the local path,
 * and once all images succeed the activity publishes. A failure is counted and the image is added
 * to the failure list.
 */
package com.garrenia.yaya.ui.activity.publish

import com.bit.baselib.utils.oss.OssUploadResult
import com.pritelix.garrenia.utils.toast
import com.garrenia.common.model.ImageBean
import com.garrenia.common.model.RichImageBean

import java.util.ArrayList

import kotlin.jvm.internal.Ref

internal class UploadGoodImageResult(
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
    activity.bind.richGoodEdit.replaceImageLocalPathToUrl(
      ImageBean(imageUrl, richImageBean.uuid),
      localImage.path
    )
    richImageBean.url = imageUrl
    uploadSuccess.element++
    if (uploadSuccess.element == needUpload.element) {
      activity.hideLoading()
      activity.publishWithImage()
    }

    // With every result in and some failed, the failure count is shown; for example, 4 needed, 3
    // succeeded and 1 failed shows 1.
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
