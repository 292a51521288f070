/*
 * Lists the fields the version info query reads: one root VersionInfo object with eleven scalar
 * fields, all typed GraphQLInt. No field takes arguments or nests further, so the tree is only two
 * levels deep.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.drabevo.graphql.queries.type.GraphQLInt
import com.drabevo.graphql.queries.type.VersionInfo

public object VersionInfoQuerySelections {
  /**
   * Field names are used exactly as they stand, such as c_a_f and u_t, and each must be the
   * schema's own field name. Four entries share the c_a prefix with a further suffix, and all
   * eleven are plain ints with no sub-selection.
   */
  private val __VersionInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "c_a_f",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "b_a_f",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "c_a",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "b_a",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "c_a_huawei",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "c_a_oppo",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "c_a_vivo",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "c_a_xiaomi",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "g_m",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "u_s",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "u_t",
      type = GraphQLInt.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "VersionInfo",
      type = VersionInfo.type
    ).selections(__VersionInfo).build()
  )
}
