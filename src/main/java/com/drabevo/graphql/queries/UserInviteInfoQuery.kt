/*
 * Defines a GraphQL query with no variables that fetches userInviteInfo with its reward_list and
 * rule_list. Apollo sends the text from document() under name() and id(). adapter() parses the
 * reply into Data, which holds UserInviteInfo, which holds the lists of Reward_list and Rule_list.
 * The snake_case property names mirror the field names in the document string.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.UserInviteInfoQuery_ResponseAdapter
import com.drabevo.graphql.queries.selections.UserInviteInfoQuerySelections
import com.drabevo.graphql.queries.type.RootQuery

/**
 * 用户分享信息
 */
class UserInviteInfoQuery(
) : Query<UserInviteInfoQuery.Data> {
  /**
   * All instances are equal, since this class carries no fields or variables.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = UserInviteInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Selections from UserInviteInfoQuerySelections are attached under a root field "data" typed as
   * RootQuery.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQuery.type as CompiledType)
      .selections(UserInviteInfoQuerySelections.__root)
      .build()

  override fun id(): String {
    return OPERATION_ID
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  /**
   * Writes nothing, because the query takes no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  data class Data(
    val userInviteInfo: UserInviteInfo?
  ) : Query.Data

  /**
   * Either list may be absent, and any element may be null, so callers must check both levels.
   */
  data class UserInviteInfo(
    val reward_list: List<Reward_list?>?,
    val rule_list: List<Rule_list?>?
  )

  /**
   * Every field is nullable, so a reward entry may arrive with only some of id, image_url, title,
   * sub_title and highlight set.
   */
  data class Reward_list(
    val id: Int?,
    val image_url: String?,
    val title: String?,
    val sub_title: String?,
    val highlight: String?
  )

  /**
   * A rule entry carries id, title and sub_title, and any of them may be null.
   */
  data class Rule_list(
    val id: Int?,
    val title: String?,
    val sub_title: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "f3fa9610df5564fcd30eaee6888c694d5a63dc125e15314a5f67f440b590ad13"

    const val OPERATION_NAME: String = "userInviteInfo"

    /**
     * Each getter call returns the same text, and its nesting matches Data → UserInviteInfo →
     * Reward_list/Rule_list.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query userInviteInfo { userInviteInfo { reward_list { id image_url title sub_title highlight } rule_list { id title sub_title } } }"
  }
}
