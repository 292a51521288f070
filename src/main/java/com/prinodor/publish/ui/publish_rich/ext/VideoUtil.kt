/*
 * Declares VideoUtil with an empty companion object, so it offers no functions.
 */
package com.prinodor.publish.ui.publish_rich.ext

class VideoUtil {
    companion object {
    }
}
