/*
 * Maps the custom schema scalar Null to kotlin.Any through an Apollo CustomScalarType.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.CustomScalarType

class Null {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Null",
      "kotlin.Any"
    )
  }
}
