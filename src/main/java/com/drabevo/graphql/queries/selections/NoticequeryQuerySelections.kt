/*
 * Describes the selection tree of a query that fetches one group by id, down to its notice content
 * and the images inside it. The path runs from __root to GroupInfo, then group_notice_content,
 * then content, then items, and each level is a private list handed to the level above through
 * selections(). Object properties initialize in declaration order, so each nested list sits above
 * the one that uses it; moving one below its user would make that user read the property before it
 * is set.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.drabevo.graphql.queries.type.GraphQLInt
import com.drabevo.graphql.queries.type.GraphQLString
import com.drabevo.graphql.queries.type.GroupInfo
import com.drabevo.graphql.queries.type.GroupNoticeDetailInfo
import com.drabevo.graphql.queries.type.GroupNoticeInfo
import com.drabevo.graphql.queries.type.ImageInfoType

public object NoticequeryQuerySelections {
  /**
   * Deepest level: the scalars read for each element of the ImageInfoType list, namely the two
   * hashes, height and width, resource_id, size, type and url.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hash_compress",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hash_normal",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "resource_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Notice text in three forms (full, search, simple), plus the image list that takes __items as
   * its per-element selection.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "full",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = ImageInfoType.type.list()
    ).selections(__items).build(),
    CompiledField.Builder(
      name = "search",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "simple",
      type = GraphQLString.type
    ).build()
  )

  private val __group_notice_content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = GroupNoticeDetailInfo.type
    ).selections(__content).build(),
    CompiledField.Builder(
      name = "notice_create_time",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields of the group itself. group_notice_content is the only nested object at this level and
   * the rest are scalars, with user_count requested as a string and group_join as an int.
   */
  private val __GroupInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avatar",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "desc",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "group_join",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "group_notice_content",
      type = GroupNoticeInfo.type
    ).selections(__group_notice_content).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parent_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "user_count",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The id argument is bound to CompiledVariable("id"), so its value comes from the operation's id
   * variable when the query runs rather than being fixed in this tree.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "GroupInfo",
      type = GroupInfo.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )).selections(__GroupInfo).build()
  )
}
