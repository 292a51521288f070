/*
 * Request body for editing a post: the post id and its content.
 */
package com.prinodor.publish.bean.post

import com.bit.baselib.model.PostContentModel

data class ModifyPostModel(val id:Int,val content: PostContentModel)
