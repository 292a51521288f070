/*
 * Holds the Apollo ObjectType named in lowercase-first form, homepageTagList, which differs from
 * the class name's case.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class HomepageTagList {
  companion object {
    val type: ObjectType = ObjectType.Builder("homepageTagList").build()
  }
}
