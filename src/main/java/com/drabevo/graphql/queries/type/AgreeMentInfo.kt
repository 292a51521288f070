/*
 * Holds the Apollo object type for the GraphQL schema type "AgreeMentInfo".
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class AgreeMentInfo {
    companion object {
        val type = ObjectType.Builder("AgreeMentInfo").build()
    }
}
