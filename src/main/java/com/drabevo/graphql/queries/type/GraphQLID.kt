/*
 * Maps the GraphQL scalar "ID" to the Kotlin class kotlin.String.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
    companion object {
        val type = CustomScalarType("ID", "kotlin.String")
    }
}
