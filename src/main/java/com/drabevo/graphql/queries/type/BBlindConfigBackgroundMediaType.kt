/*
 * Holds the Apollo object type for the GraphQL schema type "BBlindConfigBackgroundMediaType".
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class BBlindConfigBackgroundMediaType {
    companion object {
        val type = ObjectType.Builder("BBlindConfigBackgroundMediaType").build()
    }
}
