/*
 * Holds the Apollo ObjectType for schema type MessageTipExchangeType, built once in a companion
 * constant.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class MessageTipExchangeType {
  companion object {
    val type: ObjectType = ObjectType.Builder("MessageTipExchangeType").build()
  }
}
