/*
 * Maps the GraphQL scalar "Int" to the Kotlin class kotlin.Int.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
    companion object {
        val type = CustomScalarType("Int", "kotlin.Int")
    }
}
