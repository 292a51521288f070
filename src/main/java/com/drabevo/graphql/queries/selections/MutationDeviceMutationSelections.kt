/*
 * Builds the selection tree for a mutation that sends a device id and device type through
 * MutationDevice and reads device_id from each returned entry. The child list is declared first so
 * that it is initialized before the root reads it.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.drabevo.graphql.queries.type.GraphQLString
import com.drabevo.graphql.queries.type.MutationDevice

public object MutationDeviceMutationSelections {
  private val __MutationDevice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "device_id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The type is a list of MutationDevice, so device_id is selected for each element. Both
   * arguments bind to variables named exactly like the arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "MutationDevice",
      type = MutationDevice.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "device_id",
        value = CompiledVariable("device_id")
      ).build(),
      CompiledArgument.Builder(
        name = "device_type",
        value = CompiledVariable("device_type")
      ).build()
    ))
    .selections(__MutationDevice)
    .build()
  )
}
