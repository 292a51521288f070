/*
 * Holds one mention entry: a user or group id with optional info, typed as a user by default.
 */
package com.bit.baselib.model

data class PostCommentAtItemModel(val at_user_id: Long = 0,
                                  val at_group_id: Long = 0,
                                  var at_group_info: GroupSimpleModel? = null,
                                  val at_user_info: UserSimpleModel? = null,
                                  val at_type: Int = AT_TYPE_USER){

    companion object {
        /**
         * Default for at_type; at_group_info is the only mutable field.
         */
        const val AT_TYPE_USER = 1
    }
}
