/*
 * Fetches one group's profile and its notice, chosen by group id. serializeVariables passes this
 * instance to the variables adapter, which writes id as $id. The document uses it in
 * GroupInfo(id:). adapter() parses the response into Data, which nests GroupInfo,
 * Group_notice_content, Content and Item to follow the selection set. rootField() gives the same
 * tree under RootQuery.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.NoticequeryQuery_ResponseAdapter
import com.drabevo.graphql.queries.adapter.NoticequeryQuery_VariablesAdapter
import com.drabevo.graphql.queries.selections.NoticequeryQuerySelections
import com.drabevo.graphql.queries.type.RootQuery

/**
 * id is the group id and is required, matching $id: String!.
 */
data class NoticequeryQuery(
  val id: String,
) : Query<NoticequeryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes only the $id variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NoticequeryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = NoticequeryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQuery.type
  )
  .selections(selections = NoticequeryQuerySelections.__root)
  .build()

  /**
   * groupInfo is null when the GroupInfo field comes back null.
   */
  data class Data(
    val groupInfo: GroupInfo?,
  ) : Query.Data

  /**
   * user_count is a string rather than a number, so callers convert it before comparing or
   * summing.
   */
  data class GroupInfo(
    val avatar: String?,
    val desc: String?,
    val group_join: Int?,
    val group_notice_content: Group_notice_content?,
    val nickname: String?,
    val parent_id: String?,
    val title: String?,
    val user_count: String?,
  )

  data class Group_notice_content(
    val content: Content?,
    val notice_create_time: String?,
    val title: String?,
  )

  /**
   * full, simple and search are separate string forms of the notice text. items lists its attached
   * resources.
   */
  data class Content(
    val full: String?,
    val items: List<Item?>?,
    val search: String?,
    val simple: String?,
  )

  /**
   * width, height and size are Int while url and the hash fields are strings; any of them may be
   * null.
   */
  data class Item(
    val hash_compress: String?,
    val hash_normal: String?,
    val height: Int?,
    val resource_id: String?,
    val size: Int?,
    val type: String?,
    val url: String?,
    val width: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "c950743fa9e7493869a2d7ab6bf7a437c6cec1908ca6317ffdbd6d6c54d68811"

    /**
     * The root field is GroupInfo, read into the groupInfo property of Data.
     */
    val OPERATION_DOCUMENT: String =
        "query Noticequery(\$id: String!) { GroupInfo(id: \$id) { avatar desc group_join group_notice_content { content { full items { hash_compress hash_normal height resource_id size type url width } search simple } notice_create_time title } nickname parent_id title user_count } }"

    const val OPERATION_NAME: String = "Noticequery"
  }
}
