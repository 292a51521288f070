/*
 * Holds the Apollo ObjectType for schema type MessageTipExchangeListType, built once in a
 * companion constant.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class MessageTipExchangeListType {
  companion object {
    val type: ObjectType = ObjectType.Builder("MessageTipExchangeListType").build()
  }
}
