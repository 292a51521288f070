/*
 * Wraps a mutable java.util.ArrayList of LogPostInsertInputModel entries to send together.
 */
package com.bit.baselib.model

import java.util.ArrayList

data class LogsPostRequest(val items: ArrayList<LogPostInsertInputModel>)
