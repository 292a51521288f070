/*
 * Input object for a group notice detail; every field defaults to Optional.Absent, which Apollo
 * omits when serializing, unlike Optional.Present(null).
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.Optional

data class GroupNoticeDetailInfoRequest(
    val full: Optional<String?> = Optional.Absent,
    val simple: Optional<String?> = Optional.Absent,
    val search: Optional<String?> = Optional.Absent,
    val items: Optional<List<ImageInfoArgs?>?> = Optional.Absent
)
