/*
 * Creates a new YayaListAdapter each time the lambda is called.
 */
package com.garrenia.yaya.ui.activity.publish

import com.pritelix.garrenia.ui.adapter.college.YayaListAdapter

private val EditRichYayaListAdapterProvider: () -> YayaListAdapter = { YayaListAdapter() }
