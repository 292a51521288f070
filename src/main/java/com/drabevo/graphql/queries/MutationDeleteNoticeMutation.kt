/*
 * Describes a GraphQL mutation that deletes a group's notice, taking the group id as its only
 * variable. The companion holds the operation id, text and name returned by the accessors. When
 * the request is built, serializeVariables() writes groupId through a variables adapter, and
 * adapter() parses the reply into Data. Because this is a data class, two mutations with the same
 * groupId are equal.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.MutationDeleteNoticeMutation_ResponseAdapter
import com.drabevo.graphql.queries.adapter.MutationDeleteNoticeMutation_VariablesAdapter
import com.drabevo.graphql.queries.selections.MutationDeleteNoticeMutationSelections
import com.drabevo.graphql.queries.type.RootMutation

data class MutationDeleteNoticeMutation(
    val groupId: String,
) : Mutation<MutationDeleteNoticeMutation.Data> {
    companion object {
        const val OPERATION_ID = "dc65109adcc1fe1a733b0474398ebf3a315717007e96231eb61f3444f66e4e74"
        val OPERATION_DOCUMENT: String
            get() = "mutation MutationDeleteNotice(\$groupId: String!) { GroupDeleteNotice(group_id: \$groupId) }"

        const val OPERATION_NAME = "MutationDeleteNotice"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder(
        name = "data",
        type = RootMutation.type
        )
        .selections(selections = MutationDeleteNoticeMutationSelections.__root)
        .build()

    override fun adapter(): Adapter<Data> = MutationDeleteNoticeMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the whole mutation as the value, so the adapter reads groupId from this instance.
        MutationDeleteNoticeMutation_VariablesAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = this)
    }

    /**
     * The mutation returns a single nullable string rather than an object, so Data holds it
     * directly.
     */
    data class Data(
        val groupDeleteNotice: String?,
    ) : Mutation.Data
}
