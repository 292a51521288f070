/*
 * Holds the Apollo object type for the GraphQL schema type named "activeImage".
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class ActiveImage {
    companion object {
        val type = ObjectType.Builder("activeImage").build()
    }
}
