/*
 * Query for the @-mention user search; score and star_id default to null when omitted.
 */
package com.garrenia.yaya.model.comment

data class AtListReq(val search: String, //模糊查询的用户名
                     val group_id: Long, //发布内容的群组id
                     val limit: Int, //筛选的用户数量
                     val score: Float? = null, //语种分数
                     val star_id: Long? = null) //如果此内容是star内容，则输入star_id
