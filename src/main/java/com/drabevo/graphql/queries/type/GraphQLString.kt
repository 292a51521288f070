/*
 * Maps the GraphQL scalar "String" to the Kotlin class kotlin.String.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
    companion object {
        val type = CustomScalarType("String", "kotlin.String")
    }
}
