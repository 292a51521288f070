/*
 * Holds the Apollo ObjectType for schema type HomepageTagItem, built once in a companion constant.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class HomepageTagItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("HomepageTagItem").build()
  }
}
