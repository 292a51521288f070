/*
 * Runs a GraphQL mutation that deletes a group's notice, then reports the result either as a toast
 * or through deleteNoticeSuccess.
 */
package com.garrenia.yaya.college.vm

import com.bit.baselib.ktx.plus
import com.bit.baselib.ktx.toast
import com.drabevo.graphql.queries.MutationDeleteNoticeMutation
import com.garrenia.yaya.http.MApolloClient

suspend fun CollegeViewModel.getGraphqlDeleteNoticeCall(group_id: Long){
    val call = MApolloClient.apolloservice.mutation(MutationDeleteNoticeMutation(group_id.toString()))
    val response = call.execute()
    if (response.hasErrors()) {
        // Only the first error's message is shown, and the others are dropped.
        toast(response.errors!![0].message)
    } else {
        deleteNoticeSuccess + response.data?.groupDeleteNotice
    }
}
