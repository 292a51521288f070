package com.garrenia.yaya.widget

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A list divider (the drawable set with setDrawable) between rows of [orientation]. */
class RecycleViewDivider(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
