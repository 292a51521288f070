/*
 * Holds the ObjectType descriptor named YayaComposeRuleItemType, built once in the companion.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class YayaComposeRuleItemType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "YayaComposeRuleItemType").build()
  }
}
