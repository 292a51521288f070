/*
 * Exposes a comment view and inserts generic data at a position, with a shortcut for position
 * zero.
 */
package com.garrenia.yaya.helper;

import android.view.View;

public interface ICommentHelper {
    View getCommentView();
    <T> boolean insertComment(T data, int position);
    default <T> boolean insertCommentFirst(T data) {
        return insertComment(data, 0);
    }
}
