/*
 * Bundles six content parts, all required and non-null, since none has a default.
 */
package com.bit.baselib.model

data class Content(
    val image: Image,
    val text: Text,
    val tip_at: TipAt,
    val tip_group_agree: TipGroupAgree,
    val tip_group_apply: TipGroupApply,
    val tip_post_comment: TipPostComment
)
