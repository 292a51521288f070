// Stand-in for XPopup PopupAnimation (show/dismiss animation kinds; the stand-in shows every popup without animation).
package com.lxj.xpopup.enums

enum class PopupAnimation {
    NoAnimation,
    ScaleAlphaFromCenter,
    TranslateFromBottom,
}
