/*
 * Maps the GraphQL scalar "Float" to the Kotlin class kotlin.Float.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
    companion object {
        val type = CustomScalarType("Float", "kotlin.Float")
    }
}
