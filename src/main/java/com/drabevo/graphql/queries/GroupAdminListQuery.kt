/*
 * Builds a GraphQL query that fetches, for one group id, the admin user list and the group owner
 * in a single request. The Apollo runtime sends the operation using document() and name(), writes
 * groupId through serializeVariables, and parses the JSON reply into Data through adapter().
 * rootField() supplies the selections under RootQuery used to walk that reply. The same groupId
 * feeds both root fields: GroupUserListAdmin through group_id and GroupInfo through id.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.GroupAdminListQuery_ResponseAdapter
import com.drabevo.graphql.queries.adapter.GroupAdminListQuery_VariablesAdapter
import com.drabevo.graphql.queries.selections.GroupAdminListQuerySelections
import com.drabevo.graphql.queries.type.RootQuery

data class GroupAdminListQuery(
  val groupId: String
) : Query<GroupAdminListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    GroupAdminListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GroupAdminListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = RootQuery.type
    ).selections(
        selections = GroupAdminListQuerySelections.__root
    ).build()

  /**
   * Both fields are nullable, so a null or absent root field in the reply yields null here instead
   * of failing the whole Data.
   */
  data class Data(
    val groupUserListAdmin: GroupUserListAdmin?,
    val groupInfo: GroupInfo?
  ) : Query.Data

  /**
   * The list and each of its entries may be null, so callers must check both before reading a
   * user.
   */
  data class GroupUserListAdmin(
    val items: List<Item?>?
  )

  data class Item(
    val user_avatar: String?,
    val user_nickname: String?,
    val user_id: String?
  )

  data class GroupInfo(
    val owner: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "1b377bf400b7a8d5def073ee0cd3cab8edb78ebaa3c4b8a5261221c8a2161baf"

    /**
     * $groupId is declared String!, so a value is required; the backslashes stop Kotlin from
     * reading $groupId as a string template.
     */
    val OPERATION_DOCUMENT: String = "query GroupAdminList(\$groupId: String!) { GroupUserListAdmin(group_id: \$groupId) { items { user_avatar user_nickname user_id } } GroupInfo(id: \$groupId) { owner } }"

    const val OPERATION_NAME: String = "GroupAdminList"
  }
}
