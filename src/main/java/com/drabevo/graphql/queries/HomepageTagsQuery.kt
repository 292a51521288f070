/*
 * Describes a GraphQL query with no variables that fetches the homepage tag list and its default
 * tag id, for use with an Apollo client. The companion holds the operation id, text and name,
 * which id(), document() and name() return. rootField() ties the response to its selection set,
 * and adapter() gives the parser that fills the nested data classes, where every field is
 * nullable.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.HomepageTagsQuery_ResponseAdapter
import com.drabevo.graphql.queries.selections.HomepageTagsQuerySelections
import com.drabevo.graphql.queries.type.RootQuery

class HomepageTagsQuery : Query<HomepageTagsQuery.Data> {
    companion object {
        const val OPERATION_ID = "bbbde3beddb909934defa5d0cb6300c19cf4e46dea78fc23467738714ad4d154"
        val OPERATION_DOCUMENT: String
            get() = "query homepageTags { homepageTagInfo { defaultTagId items { id title } } }"

        const val OPERATION_NAME = "homepageTags"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder(
        name = "data",
        type = RootQuery.type
        )
        .selections(selections = HomepageTagsQuerySelections.__root)
        .build()

    override fun adapter(): Adapter<Data> = HomepageTagsQuery_ResponseAdapter.Data.obj()

    /**
     * Writes nothing because the query declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Any two instances are equal, since the query has no fields; hashCode() uses the class, so
     * equal instances also hash alike.
     */
    override fun equals(other: Any?): Boolean = (other != null && other::class == this::class)

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val homepageTagInfo: HomepageTagInfo?,
    ) : Query.Data

    data class HomepageTagInfo(
        val defaultTagId: Int?,
        val items: List<Item?>?,
    )

    data class Item(
        val id: Int?,
        val title: String?,
    )
}
