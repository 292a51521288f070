/*
 * Holds the Apollo ObjectType named muteOptionsItem, whose lowercase first letter differs from the
 * class name.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class MuteOptionsItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("muteOptionsItem").build()
  }
}
