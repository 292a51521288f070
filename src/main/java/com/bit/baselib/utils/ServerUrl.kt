@file:JvmName("ServerUrl")

package com.bit.baselib.utils

import java.net.URI

/**
 * The one setting that points the app at its server: the system property `app.server`
 * (e.g. `http://127.0.0.1:8080`) gives [default] its scheme, host and port (ws/wss for websocket URLs).
 * Unset, [default] is used as it is.
 */
fun serverUrl(default: String): String {
    val server = System.getProperty("app.server")
    if (server.isNullOrBlank()) return default
    // URI throws on a malformed property value.
    val to = URI(server.trim())
    val from = URI(default)
    val scheme = if (from.scheme.startsWith("ws")) (if (to.scheme == "https") "wss" else "ws") else to.scheme
    return scheme + "://" + to.rawAuthority + (from.rawPath ?: "") + (from.rawQuery?.let { "?$it" } ?: "")
}
