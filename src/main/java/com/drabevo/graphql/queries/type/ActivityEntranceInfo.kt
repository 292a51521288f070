/*
 * Holds the Apollo object type for the GraphQL type named "activityEntranceInfo".
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class ActivityEntranceInfo {
    companion object {
        val type = ObjectType.Builder("activityEntranceInfo").build()
    }
}
