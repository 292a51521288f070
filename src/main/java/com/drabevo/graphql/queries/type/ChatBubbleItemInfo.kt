/*
 * Holds the Apollo object type for the GraphQL schema type "ChatBubbleItemInfo".
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class ChatBubbleItemInfo {
    companion object {
        val type = ObjectType.Builder("ChatBubbleItemInfo").build()
    }
}
