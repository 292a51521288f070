/*
 * Holds the Apollo ObjectType named muteOptionsList, whose lowercase first letter differs from the
 * class name.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class MuteOptionsList {
  companion object {
    val type: ObjectType = ObjectType.Builder("muteOptionsList").build()
  }
}
