/*
 * Defines the selection tree for a mutation that adds a notice to a group through
 * GroupInsertNotice and reads back, inside the returned group, the creation time of the notice
 * content. The lists nest three levels deep and are declared innermost first, because object
 * properties initialize in source order.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.drabevo.graphql.queries.type.GraphQLString
import com.drabevo.graphql.queries.type.GroupInfo
import com.drabevo.graphql.queries.type.GroupNoticeInfo

public object MutationInsertNoticeMutationSelections {
  private val __group_notice_content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notice_create_time",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only group_notice_content is read from the returned GroupInfo object.
   */
  private val __GroupInsertNotice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "group_notice_content",
      type = GroupNoticeInfo.type
    )
    .selections(__group_notice_content)
    .build()
  )

  /**
   * Argument names and variable names differ here: group_id takes the variable groupId, and
   * notice_content takes the variable insert. Renaming either variable in the operation requires
   * the same change in this file.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "GroupInsertNotice",
      type = GroupInfo.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "group_id",
        value = CompiledVariable("groupId")
      ).build(),
      CompiledArgument.Builder(
        name = "notice_content",
        value = CompiledVariable("insert")
      ).build()
    ))
    .selections(__GroupInsertNotice)
    .build()
  )
}
