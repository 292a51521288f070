/*
 * Describes a GraphQL query with no variables that reads a background configuration for an Apollo
 * client: the background's id, name and type, and its media with image and Lottie URLs. The
 * companion holds the id, text and name that the three accessors return. rootField() links the
 * response to its selections, and adapter() parses it into the nested data classes. Every level is
 * nullable, so callers must handle null from Data down to each URL.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.ManorBackQuery_ResponseAdapter
import com.drabevo.graphql.queries.selections.ManorBackQuerySelections
import com.drabevo.graphql.queries.type.RootQuery

class ManorBackQuery : Query<ManorBackQuery.Data> {
    companion object {
        const val OPERATION_ID = "d569fab057512e0438c51e372ecf0d5716210810cb26e3b44468139e5e9b262e"
        val OPERATION_DOCUMENT: String
            get() = "query ManorBack { BlindConfig { background { id media { image { url } lottie { url } type } name type } } }"

        const val OPERATION_NAME = "ManorBack"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder(
        name = "data",
        type = RootQuery.type
        )
        .selections(selections = ManorBackQuerySelections.__root)
        .build()

    override fun adapter(): Adapter<Data> = ManorBackQuery_ResponseAdapter.Data.obj()

    /**
     * Empty because ManorBack takes no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Any two instances are equal because the query carries no state.
     */
    override fun equals(other: Any?): Boolean = (other != null && other::class == this::class)

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val blindConfig: BlindConfig?,
    ) : Query.Data

    data class BlindConfig(
        val background: Background?,
    )

    data class Background(
        val id: String?,
        val media: Media?,
        val name: String?,
        val type: Int?,
    )

    /**
     * Media has its own type, separate from Background.type, and both an image and a lottie URL,
     * either of which may be null.
     */
    data class Media(
        val image: Image?,
        val lottie: Lottie?,
        val type: Int?,
    )

    data class Image(
        val url: String?,
    )

    data class Lottie(
        val url: String?,
    )
}
