/*
 * Selection tree for the compose rule info query: yayaComposeRuleInfo at the root, with a title, a
 * button_title and a rule_list whose elements carry their own fields.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.drabevo.graphql.queries.type.GraphQLInt
import com.drabevo.graphql.queries.type.GraphQLString
import com.drabevo.graphql.queries.type.YayaComposeRuleInfo
import com.drabevo.graphql.queries.type.YayaComposeRuleItemType

public object YayaComposeRuleInfoQuerySelections {
  /**
   * Per rule element: content as a string, highlight as a list of strings with no sub-selection,
   * and an integer id.
   */
  private val __rule_list: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "highlight",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * rule_list is the only field at this level with nested selections. It takes them from
   * __rule_list, which is declared just above so that it is set before this list is built.
   */
  private val __yayaComposeRuleInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rule_list",
      type = YayaComposeRuleItemType.type.list()
    ).selections(__rule_list).build(),
    CompiledField.Builder(
      name = "button_title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yayaComposeRuleInfo",
      type = YayaComposeRuleInfo.type
    ).selections(__yayaComposeRuleInfo).build()
  )
}
