/*
 * Converts the work-earn mutation's JSON response to and from two nested models: Data wraps an
 * optional BlindDuckWorkEarn object, which carries two nullable strings, work_earn and
 * work_earn_actual. Data.fromJson hands the nested object to BlindDuckWorkEarn through
 * obj().nullable(), and toJson mirrors that path in the other direction.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.MutationWorkEarnMutation

public object MutationWorkEarnMutation_ResponseAdapter {
  /**
   * @see [com.drabevo.graphql.queries.MutationWorkEarnMutation.Data]
   */
  public object Data : Adapter<MutationWorkEarnMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "BlindDuckWorkEarn"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MutationWorkEarnMutation.Data {
      var _blindDuckWorkEarn: MutationWorkEarnMutation.BlindDuckWorkEarn? = null

    loop@  while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object, so BlindDuckWorkEarn.fromJson reads only its
          // own fields.
          0 -> _blindDuckWorkEarn = BlindDuckWorkEarn.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MutationWorkEarnMutation.Data(
        blindDuckWorkEarn = _blindDuckWorkEarn
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MutationWorkEarnMutation.Data
    ) {
      writer.name("BlindDuckWorkEarn")
      BlindDuckWorkEarn.obj().nullable().toJson(writer,
          customScalarAdapters, value.blindDuckWorkEarn)
    }
  }

  /**
   * @see [com.drabevo.graphql.queries.MutationWorkEarnMutation.BlindDuckWorkEarn]
   */
  public object BlindDuckWorkEarn : Adapter<MutationWorkEarnMutation.BlindDuckWorkEarn> {
    /**
     * Index 0 maps to work_earn and index 1 to work_earn_actual in the when below. Reordering this
     * list without updating those branches would swap the two fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "work_earn",
      "work_earn_actual"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MutationWorkEarnMutation.BlindDuckWorkEarn {
      var _work_earn: String? = null
      var _work_earn_actual: String? = null

    // Keys may arrive in any order. For example, {"work_earn_actual":"5","work_earn":"7"} yields
    // work_earn = "7" and work_earn_actual = "5", and a missing key leaves its field null.
    loop@  while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _work_earn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _work_earn_actual = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return MutationWorkEarnMutation.BlindDuckWorkEarn(
        work_earn = _work_earn,
        work_earn_actual = _work_earn_actual
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MutationWorkEarnMutation.BlindDuckWorkEarn
    ) {
      // toJson emits both names every time, in list order, and writes null for an absent value
      // rather than omitting the key.
      writer.name("work_earn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.work_earn)
      writer.name("work_earn_actual")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.work_earn_actual)
    }
  }
}
