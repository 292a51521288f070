package com.garrenia.yaya.ui.activity.publish

import com.pritelix.garrenia.ui.adapter.college.YayaListAdapter

/**
 * Supplies a new YayaListAdapter each time it is invoked.
 */
internal object YayaListAdapterInitializer : () -> YayaListAdapter {
  override fun invoke(): YayaListAdapter = YayaListAdapter()
}
