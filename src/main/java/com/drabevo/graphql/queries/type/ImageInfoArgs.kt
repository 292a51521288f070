/*
 * Input data class of eight optional image fields. Each defaults to Optional.Absent and is then
 * omitted, while Optional.Present(null) sends an explicit null.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.Optional

data class ImageInfoArgs(
  val hash_normal: Optional<String?> = Optional.Absent,
  val hash_compress: Optional<String?> = Optional.Absent,
  val resource_id: Optional<String?> = Optional.Absent,
  val url: Optional<String?> = Optional.Absent,
  val type: Optional<String?> = Optional.Absent,
  val size: Optional<Int?> = Optional.Absent,
  val width: Optional<Int?> = Optional.Absent,
  val height: Optional<Int?> = Optional.Absent
)
