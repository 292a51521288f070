/*
 * Converts the JSON response of the user-invite query into nested UserInviteInfoQuery model
 * objects and back, through Apollo's Adapter interface. Data reads the top-level "userInviteInfo"
 * key and passes it to UserInviteInfo, which reads two arrays whose elements are parsed by
 * Reward_list and Rule_list. Each fromJson accepts keys in any order, leaves absent ones null, and
 * stops when selectName returns an index outside its RESPONSE_NAMES. The obj() wrapper around each
 * nested adapter opens and closes the JSON object, so these methods only handle the fields inside
 * it, and toJson walks the same tree writing every key.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.UserInviteInfoQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object UserInviteInfoQuery_ResponseAdapter {
  object Data : Adapter<UserInviteInfoQuery.Data> {
    /**
     * Each name's position here is the index that selectName returns and that the when branches
     * below match on, so reordering or inserting names means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userInviteInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInviteInfoQuery.Data {
      // Stays null if the key is absent or holds JSON null, so Data is built with a null
      // userInviteInfo instead of failing.
      var userInviteInfo: UserInviteInfoQuery.UserInviteInfo? = null
      // The loop ends only through the else branch; if a key repeats, the last value read wins.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() checks for JSON null before calling the inner adapter, and obj() reads the
          // object braces around UserInviteInfo.fromJson.
          0 -> userInviteInfo = UserInviteInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInviteInfoQuery.Data(
        userInviteInfo = userInviteInfo
      )
    }

    /**
     * Writes only the key and value; the enclosing object is opened and closed by the caller, for
     * example through obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInviteInfoQuery.Data) {
      writer.name("userInviteInfo")
      // A null userInviteInfo is written as JSON null, so the key is always present in the output.
      UserInviteInfo.obj().nullable().toJson(writer, customScalarAdapters, value.userInviteInfo)
    }
  }

  object UserInviteInfo : Adapter<UserInviteInfoQuery.UserInviteInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("reward_list", "rule_list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInviteInfoQuery.UserInviteInfo {
      var reward_list: List<UserInviteInfoQuery.Reward_list?>? = null
      var rule_list: List<UserInviteInfoQuery.Rule_list?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // From the outside in, nullable() accepts a null array, list() iterates it, and each
          // element again passes nullable() and obj(); for example [null, {"id":1}] yields a
          // two-element list whose first item is null.
          0 -> reward_list = Reward_list.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> rule_list = Rule_list.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each list is null independently when its own key is missing.
      return UserInviteInfoQuery.UserInviteInfo(
        reward_list = reward_list,
        rule_list = rule_list
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInviteInfoQuery.UserInviteInfo) {
      writer.name("reward_list")
      // Uses the same adapter chain as fromJson, so nulls around and inside the list survive a
      // write followed by a read.
      Reward_list.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.reward_list)
      writer.name("rule_list")
      Rule_list.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rule_list)
    }
  }

  object Reward_list : Adapter<UserInviteInfoQuery.Reward_list> {
    /**
     * Five keys, indices 0 to 4; id is read as an Int and the other four as strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "image_url", "title", "sub_title", "highlight")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInviteInfoQuery.Reward_list {
      var id: Int? = null
      var image_url: String? = null
      var title: String? = null
      var sub_title: String? = null
      var highlight: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent id both leave null here, so the two cases cannot be told
          // apart afterwards.
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> image_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> sub_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> highlight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserInviteInfoQuery.Reward_list(
        id = id,
        image_url = image_url,
        title = title,
        sub_title = sub_title,
        highlight = highlight
      )
    }

    /**
     * All five keys are written in RESPONSE_NAMES order, null values included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInviteInfoQuery.Reward_list) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_url)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("sub_title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sub_title)
      writer.name("highlight")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highlight)
    }
  }

  object Rule_list : Adapter<UserInviteInfoQuery.Rule_list> {
    /**
     * Only three keys are matched here, so image_url or highlight inside a rule entry are not
     * among the indices handled below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "sub_title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInviteInfoQuery.Rule_list {
      var id: Int? = null
      var title: String? = null
      var sub_title: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sub_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built from whatever subset of the three keys arrived; the rest stay null.
      return UserInviteInfoQuery.Rule_list(
        id = id,
        title = title,
        sub_title = sub_title
      )
    }

    /**
     * Writes the same three keys in list order, each as a value or JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInviteInfoQuery.Rule_list) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("sub_title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sub_title)
    }
  }
}
