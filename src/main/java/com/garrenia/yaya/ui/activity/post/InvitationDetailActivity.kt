/*
 * Binds the invitation detail layout to an InvitationViewModel through BaseVmAct. Both setup hooks
 * are empty, so no views or data are set up in this class.
 */
package com.garrenia.yaya.ui.activity.post

import android.os.Bundle
import com.bit.baselib.base.BaseVmAct
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityInvitationDetailBinding
import com.garrenia.yaya.mvvm.view_model.InvitationViewModel

class InvitationDetailActivity :
    BaseVmAct<InvitationViewModel, ActivityInvitationDetailBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_invitation_detail
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }
}
