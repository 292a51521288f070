/*
 * Feeds hand-written JSON replies through the generated operations' parseJsonResponse and checks
 * that the fields come out typed and nested as expected. One case also writes the query's
 * variables with MapJsonWriter to see the map that would be sent. No network is involved: only the
 * adapters, the variables and the operation name are exercised.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** Server-style replies read through the operations' own adapters; variables as sent. */
class GraphqlAdapterTest {

  @Test
  fun agreementInfoReplyIsRead() {
    val json = """{"data":{"agreementInfo":{"agreementContent":"用户协议正文","hintContent":"请阅读","version":3}}}"""
    val response = AgreementInfoQuery().parseJsonResponse(json)

    assertFalse(response.hasErrors())
    val info = response.dataAssertNoErrors.agreementInfo!!
    assertEquals("用户协议正文", info.agreementContent)
    assertEquals("请阅读", info.hintContent)
    assertEquals(3, info.version)
  }

  @Test
  fun packetListVariablesAndReply() {
    val query = BlindDuckListForExchangeQuery("20", "40")

    // The object is opened and closed around serializeVariables, which writes only the name/value
    // pairs into it; root() then gives the finished map. Both arguments are strings, so the map
    // holds "20" and "40", not numbers.
    val writer = MapJsonWriter()
    writer.beginObject()
    query.serializeVariables(writer, CustomScalarAdapters.Empty)
    writer.endObject()
    assertEquals(mapOf("limit" to "20", "offset" to "40"), writer.root())
    assertEquals("BlindDuckListForExchange", query.name())

    // The second list entry is a JSON null and must come back as a null element rather than fail
    // parsing. BlindDuckWorkStatus sits at the top level of data, next to the list.
    val json = """{"data":{
      "BlindDuckListForExchange":{"items":[
        {"id":"11","sale_status":2,
         "info":{"duck":{"attributes":[{"type":1,"critical_strike":{"probability":15}}]}},
         "sku_info":{"name":"小黄鸭","info":{"price":"100",
           "duck":{"earn":7,"media_avatar":{"type":1,"image":{"url":"https://img.example/d.png","width":64,"height":64}}}}}},
        null]},
      "BlindDuckWorkStatus":{"item_id":"11","work_status":1}}}"""
    val data = query.parseJsonResponse(json).dataAssertNoErrors

    val items = data.blindDuckListForExchange!!.items!!
    assertEquals(2, items.size)
    assertNull(items[1])
    val item = items[0]!!
    assertEquals("11", item.id)
    assertEquals(2, item.sale_status)
    // Safe calls walk the nested nullable types, so a missing level yields null and fails the
    // equality instead of throwing.
    assertEquals(15, item.info?.duck?.attributes?.get(0)?.critical_strike?.probability)
    assertEquals("小黄鸭", item.sku_info?.name)
    assertEquals(7, item.sku_info?.info?.duck?.earn)
    assertEquals("https://img.example/d.png", item.sku_info?.info?.duck?.media_avatar?.image?.url)
    assertEquals("11", data.blindDuckWorkStatus?.item_id)
  }
}
