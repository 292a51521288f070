/*
 * Input data class with three fields, each defaulting to Optional.Absent so that unset fields are
 * left out of the serialized input.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.Optional

data class GroupNoticeInfoRequest(
  val content: Optional<GroupNoticeDetailInfoRequest?> = Optional.Absent,
  val notice_create_time: Optional<String?> = Optional.Absent,
  val notice_title: Optional<String?> = Optional.Absent
)
