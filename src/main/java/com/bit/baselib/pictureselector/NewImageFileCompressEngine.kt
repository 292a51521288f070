package com.bit.baselib.pictureselector

/** The compress engine under the name the notice and edit screens use. */
typealias NewImageFileCompressEngine = ImageFileCompressEngine
