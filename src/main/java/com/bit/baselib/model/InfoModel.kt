/*
 * Bundles optional image, video and audio models; each must be passed, possibly null.
 */
package com.bit.baselib.model

data class InfoModel(

  val image: CommonImageModel?,

  val video: CommonVideoModel?,

  val audio: CommonAudioModel?

)
