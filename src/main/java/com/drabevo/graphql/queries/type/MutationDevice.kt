/*
 * Holds the Apollo ObjectType for schema type MutationDevice, built once in a companion constant.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class MutationDevice {
  companion object {
    val type: ObjectType = ObjectType.Builder("MutationDevice").build()
  }
}
