package com.pritelix.garrenia.utils

import android.view.View
import com.bit.baselib.model.GroupSimpleModel
import com.bit.baselib.model.UserSimpleModel
import com.bit.baselib.utils.MyMMKV
import com.garrenia.yaya.ui.activity.FragmentsActivity
import com.garrenia.yaya.ui.activity.login.LoginActivity
import com.garrenia.yaya.ui.activity.user.PersonInfoNewActivity

/**
 * Opens a user's page from a name tapped in [view]: your own page for yourself, else the user's
 * profile in [group]; login first when logged out.
 */
fun jumpToPersonInfo(view: View, user: UserSimpleModel?, group: GroupSimpleModel?) {
    val context = view.context
    // The login check comes first, so a logged-out user goes to login even if the tapped user is
    // unknown.
    if (!LoginActivity.checkIsLoginSuccess()) {
        LoginActivity.startLoginActivity(context, "login")
        return
    }
    // A null user or id 0 opens nothing.
    if (user == null || user.user_id == 0L) {
        toast("该用户已经退出学院")
        return
    }
    // An unset stored id reads 0, and id 0 has already returned above, so an unset id never
    // matches here.
    if (user.user_id == MyMMKV.mmkv.decodeLong("user_id", 0L)) {
        FragmentsActivity.startActivity(context)
    } else {
        // The owner flag is true only when a group is given and its owner equals the stored user
        // id.
        PersonInfoNewActivity.startActivity(
            context, user.user_id, user.group_id, group?.title ?: "",
            group != null && group.owner == MyMMKV.mmkv.decodeLong("user_id")
        )
    }
}
