package com.garrenia.yaya.comment.ui

/** Bus event with the picked pictures' paths, comma separated. */
data class SelectPicQrCodeEvent(val path: String)
