/*
 * Describes the invite info query as a tree of Apollo compiled selections: userInviteInfo at the
 * root, holding two lists, reward_list and rule_list, each with its own per-element fields. The
 * private lists come before __userInviteInfo and __root because object properties initialize top
 * to bottom and each level reads the one below it.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.drabevo.graphql.queries.type.GraphQLInt
import com.drabevo.graphql.queries.type.GraphQLString
import com.drabevo.graphql.queries.type.RewardList
import com.drabevo.graphql.queries.type.RuleList
import com.drabevo.graphql.queries.type.UserInviteInfo

public object UserInviteInfoQuerySelections {
  /**
   * Per reward element: an int id plus image_url, title, sub_title and highlight, all of which are
   * requested as strings.
   */
  private val __reward_list: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "image_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sub_title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "highlight",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Per rule element: the same id, title and sub_title as a reward, but without image_url or
   * highlight.
   */
  private val __rule_list: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sub_title",
      type = GraphQLString.type
    ).build()
  )

  private val __userInviteInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reward_list",
      type = RewardList.type.list()
    ).selections(__reward_list).build(),
    CompiledField.Builder(
      name = "rule_list",
      type = RuleList.type.list()
    ).selections(__rule_list).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userInviteInfo",
      type = UserInviteInfo.type
    ).selections(__userInviteInfo).build()
  )
}
