/*
 * Queries a group's admin list over GraphQL and stores it in graphqlAdminList, or toasts the first
 * error on failure.
 */
package com.garrenia.yaya.college.vm

import com.bit.baselib.ktx.toast
import com.drabevo.graphql.queries.GroupAdminListQuery
import com.garrenia.yaya.http.MApolloClient

suspend fun CollegeViewModel.getGraphqlQueryAdminsCall(group_id: Long) {
    val call = MApolloClient.apolloservice.query(GroupAdminListQuery(group_id.toString()))
    val response = call.execute()
    if (response.hasErrors()) {
        toast(response.errors!![0].message)
    } else {
        // If data is null, the list is set to null.
        graphqlAdminList.value = response.data?.groupUserListAdmin
    }
}
