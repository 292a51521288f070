/*
 * Copies a post comment into a child comment by serializing it to JSON with Gson and parsing it
 * back, so only fields whose JSON names match carry over.
 */
package com.garrenia.yaya.utils

import com.bit.baselib.model.ChildCommentOutputModel
import com.bit.baselib.model.PostCommentOutputModel
import com.blankj.utilcode.util.GsonUtils

object ModelConvertUtil {

    fun CommentToChildCommentModel(data: PostCommentOutputModel):ChildCommentOutputModel{
        val jsonStr = GsonUtils.toJson(data)
        val output = GsonUtils.fromJson<ChildCommentOutputModel>(jsonStr,ChildCommentOutputModel::class.java)
        return  output
    }
}
