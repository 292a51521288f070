// Stand-in for XPopup CenterPopupView: the popup's layout centred over a dimmed activity.
package com.lxj.xpopup.core

import android.content.Context

open class CenterPopupView(context: Context) : BasePopupView(context)
