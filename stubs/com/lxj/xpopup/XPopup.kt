// Stand-in for XPopup (li-xiaojun) entry point: XPopup.Builder with the options the app sets.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.XPopupCallback

class XPopup private constructor() {

    class Builder(private val context: Context?) {
        private val info = PopupInfo()

        /**
         * This setter and those for focus, view mode and soft input fill PopupInfo fields that no
         * popup here reads, unlike the library, which animates, takes focus and opens the keyboard
         * as set.
         */
        fun popupAnimation(animation: PopupAnimation?) = apply { info.popupAnimation = animation }
        fun dismissOnTouchOutside(dismiss: Boolean) = apply { info.isDismissOnTouchOutside = dismiss }
        fun dismissOnBackPressed(dismiss: Boolean) = apply { info.isDismissOnBackPressed = dismiss }
        fun isRequestFocus(requestFocus: Boolean) = apply { info.isRequestFocus = requestFocus }
        fun isDestroyOnDismiss(destroy: Boolean) = apply { info.isDestroyOnDismiss = destroy }
        fun isViewMode(viewMode: Boolean) = apply { info.isViewMode = viewMode }
        fun atView(view: View?) = apply { info.atView = view }
        fun offsetX(offsetX: Int) = apply { info.offsetX = offsetX }
        fun offsetY(offsetY: Int) = apply { info.offsetY = offsetY }
        fun maxHeight(maxHeight: Int) = apply { info.maxHeight = maxHeight }
        fun autoOpenSoftInput(open: Boolean) = apply { info.autoOpenSoftInput = open }
        fun autoFocusEditText(focus: Boolean) = apply { info.autoFocusEditText = focus }
        fun setPopupCallback(callback: XPopupCallback?) = apply { info.xPopupCallback = callback }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.popupInfo = info
            return popupView
        }

        /** A confirm popup; [bindLayoutId] is a layout with views tv_title, tv_content, tv_cancel, tv_confirm. */
        fun asConfirm(
            title: CharSequence?,
            content: CharSequence?,
            cancelBtnText: CharSequence?,
            confirmBtnText: CharSequence?,
            confirmListener: OnConfirmListener?,
            cancelListener: OnCancelListener?,
            isHideCancel: Boolean,
            bindLayoutId: Int = 0,
        ): ConfirmPopupView {
            val popup = ConfirmPopupView(context!!, bindLayoutId)
            popup.setTitleContent(title, content)
            popup.setCancelText(cancelBtnText)
            popup.setConfirmText(confirmBtnText)
            popup.setListener(confirmListener, cancelListener)
            popup.isHideCancel = isHideCancel
            asCustom(popup)
            return popup
        }
    }
}
