/*
 * Supplies a new YayaListAdapter on every call, as a no-argument function.
 */
package com.garrenia.yaya.ui.activity.post

import com.pritelix.garrenia.ui.adapter.college.YayaListAdapter

internal object YayaListAdapterProvider : () -> YayaListAdapter {
    override fun invoke() = YayaListAdapter()
}
