// Stand-in for XPopup PopupInfo: the options a Builder hands to its popup.
package com.lxj.xpopup.core

import android.view.View
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.XPopupCallback

class PopupInfo {
    var popupAnimation: PopupAnimation? = null
    var isDismissOnTouchOutside = true
    var isDismissOnBackPressed = true
    var isRequestFocus = true
    var isDestroyOnDismiss = false
    var isViewMode = false
    var atView: View? = null
    var offsetX = 0
    var offsetY = 0
    var maxHeight = 0
    var autoOpenSoftInput = false
    var autoFocusEditText = true
    var xPopupCallback: XPopupCallback? = null
}
