/*
 * Sends a named AppLog V3 event whose properties are copied from a map, still sending it if a copy
 * fails partway.
 */
package com.bit.baselib

import com.bytedance.applog.AppLog
import org.json.JSONException
import org.json.JSONObject

fun dataCollect(collectName: String, datas: Map<String, Any?>) {
  var obj = JSONObject()
  try {
    for ((key, value) in datas) {
      obj.put(key, value)
    }
  } catch (e: JSONException) {
    e.printStackTrace()
  }
  AppLog.onEventV3(collectName, obj)
}
