/*
 * Request body for publishing a post's content to a group by id.
 */
package com.prinodor.publish.bean.post

import com.bit.baselib.model.PostContentModel

data class PublishPostModel(val group_id :Int,val content: PostContentModel)
