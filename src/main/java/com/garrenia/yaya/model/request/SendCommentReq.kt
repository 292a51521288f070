/*
 * Bundles the comment content with the group id, post id and parent id it is sent against.
 */
package com.garrenia.yaya.model.request

data class SendCommentReq(
    val content: Content,
    val group_id: String,
    val parent_id: String,
    val post_id: String
) {
    companion object{
        const val PARENT_DEFAULT ="0"//评论回复的parentId，如果不是回复就默认为0
    }
}
