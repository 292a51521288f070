/*
 * Describes a GraphQL mutation that inserts a notice for a group and reads back the notice's
 * creation time. The client takes the request text from document(), name() and id().
 * serializeVariables hands this instance to the variables adapter, which writes groupId and
 * insert. adapter() parses the reply into the nested Data, GroupInsertNotice and
 * Group_notice_content classes, and rootField() binds their selection set to the RootMutation
 * type.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.adapter.MutationInsertNoticeMutation_ResponseAdapter
import com.drabevo.graphql.queries.adapter.MutationInsertNoticeMutation_VariablesAdapter
import com.drabevo.graphql.queries.selections.MutationInsertNoticeMutationSelections
import com.drabevo.graphql.queries.type.GroupNoticeInfoRequest
import com.drabevo.graphql.queries.type.RootMutation

/**
 * Both properties are nullable, which matches the optional String and GroupNoticeInfoRequest
 * variables declared in the document.
 */
data class MutationInsertNoticeMutation(
  val groupId: String?,
  val insert: GroupNoticeInfoRequest?
) : Mutation<MutationInsertNoticeMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MutationInsertNoticeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      MutationInsertNoticeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutation.type
  )
      .selections(MutationInsertNoticeMutationSelections.__root)
      .build()

  /**
   * mutation
   */
  data class Data(
    val groupInsertNotice: GroupInsertNotice?
  ) : Mutation.Data

  /**
   * The creation time sits two levels below Data, and each level may be null. Reading it therefore
   * takes a chain such as groupInsertNotice?.group_notice_content?.notice_create_time.
   */
  data class GroupInsertNotice(
    val group_notice_content: Group_notice_content?
  )

  data class Group_notice_content(
    val notice_create_time: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "47c7344c01d548c71a171609f18323b561d9803e2f61bf32f6615838d87d2054"

    /**
     * In the document, $groupId is passed as the group_id argument and $insert as the
     * notice_content argument. Renaming either variable must keep these references in step.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation MutationInsertNotice(${'$'}groupId: String, ${'$'}insert: GroupNoticeInfoRequest) { GroupInsertNotice(group_id: ${'$'}groupId, notice_content: ${'$'}insert) { group_notice_content { notice_create_time } } }"

    const val OPERATION_NAME: String = "MutationInsertNotice"
  }
}
