/*
 * Holds the compiled selection tree for the agreement info query. The single root field
 * agreementInfo selects two string fields and an integer version. The child list is declared
 * before __root because the object's initializers run in order.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.drabevo.graphql.queries.type.AgreeMentInfo
import com.drabevo.graphql.queries.type.GraphQLInt
import com.drabevo.graphql.queries.type.GraphQLString

object AgreementInfoQuerySelections {
  private val __agreementInfo: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "agreementContent",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "hintContent",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "version",
          type = GraphQLInt.type
      ).build()
      )

  /**
   * This is the public entry point, nesting __agreementInfo under agreementInfo.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "agreementInfo",
          type = AgreeMentInfo.type
      ).selections(__agreementInfo).build()
      )
}
