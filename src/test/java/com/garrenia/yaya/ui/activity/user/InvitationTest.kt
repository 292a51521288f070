/*
 * Creates a user and two users made with that user's id, then opens the invitation screen from the
 * User tab. It checks the shown code, the count text, and that the rewards list and the rules list
 * each have as many rows as the server's matching lists.
 */
package com.garrenia.yaya.ui.activity.user

import android.view.View
import backend.userData
import com.garrenia.yaya.AppTestRunner
import com.garrenia.yaya.newUser
import com.garrenia.yaya.onServer
import com.garrenia.yaya.openUserTab
import com.garrenia.yaya.signedIn
import com.garrenia.yaya.startedFrom
import com.garrenia.yaya.waitFor
import com.pritelix.garrenia.R
import org.junit.Test
import org.junit.runner.RunWith

/** Invitations from the User tab: my code, how many signed up with it, and the rewards and rules. */
@RunWith(AppTestRunner::class)
class InvitationTest {

    @Test
    fun showsMyCodeAndTheUsersIInvited() {
        val me = newUser("13600000041", "邀请人")
        // Both new users get me.id as the second argument; the expected "2" count below relies on
        // that.
        onServer { state.newUser("13600000042", me.id); state.newUser("13600000043", me.id) }
        signedIn(me)
        val (host, tab) = openUserTab()
        // The invitation button becomes visible only once the tab is signed in, so the click waits
        // for it.
        waitFor("the tab signed in") { tab.requireView().findViewById<View>(R.id.invitationImg).visibility == View.VISIBLE }
        tab.requireView().findViewById<View>(R.id.invitationImg).performClick()
        val invitation = startedFrom<InvitationActivity>(host)

        waitFor("my code") { invitation.bind.codeTv.text.toString() == me.code }
        waitFor("the count") { invitation.bind.yqNumTv.text.toString() == "邀请2人成功注册" }
        waitFor("the rewards and rules") {
            // Row counts are compared with the server's own list sizes, so the test holds whatever
            // the rewards and rules contain.
            invitation.bind.rvCoin.adapter?.itemCount == onServer { userData.inviteRewards.size } &&
                invitation.bind.rvInviteContent.adapter?.itemCount == onServer { userData.inviteRules.size }
        }
    }
}
