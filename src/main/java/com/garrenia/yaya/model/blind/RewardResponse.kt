/*
 * Holds one user's daily reward query result: amount tipped to the host, a status code and the
 * user id.
 */
package com.garrenia.yaya.model.blind

/**
 *  查询用户是否获取今日获取打赏金额
 *  { "reward":0,"status":1,"user_id":10113}
 *  reward ：0=没有打赏过主播 >0=打赏过主播
 *  status ：1=用户今日第一次登陆，领取和邀请金蛋后，去打赏金额为0获取金蛋；
 *              2=用户今日多次登陆，之前已经领取过邀请金蛋，每日领取金蛋+1，领取和邀请奖励后，打赏金额为0获取每日的金蛋和奖励。
 */
data class RewardResponse(
    val reward: Int,
    val status: Int,
    val user_id: Long
) {
    companion object {
        /**
         * Compared against the status field, which the doc comment allows to be only 1 or 2.
         */
        const val TYPE_STATUS_NOT_GET = 1
        const val TYPE_STATUS_GOT = 2
    }
}
