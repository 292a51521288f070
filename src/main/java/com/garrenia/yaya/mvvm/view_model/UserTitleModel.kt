/*
 * Loads the title list and sends title status updates through UserRepository. Each call runs its
 * request inside launchL and passes the response to an observable field rather than returning it.
 */
package com.garrenia.yaya.mvvm.view_model

import androidx.lifecycle.LiveData
import com.bit.baselib.base.BaseVM
import com.bit.baselib.model.PersonTitleModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.garrenia.yaya.mvvm.repository.UserRepository

class UserTitleModel : BaseVM() {

    private val repository = UserRepository()

    /**
     * Only getTitleList writes this; observers read it through titleLists as read-only LiveData.
     */
    private val titleListsEvent = SingleLiveEvent<ResponseData<ResponseList<PersonTitleModel>>>()
    val titleLists: LiveData<ResponseData<ResponseList<PersonTitleModel>>> get() = titleListsEvent

    fun getTitleList() {
        launchL {
            val data = repository.getUserTitleList()
            // Setting value directly is meant for the main thread, so this relies on launchL
            // running its block there.
            titleListsEvent.value = data
        }
    }

    private val titleUpdateEvent = SingleLiveEvent<ResponseData<Any>>()
    val titleUpdate: LiveData<ResponseData<Any>> get() = titleUpdateEvent

    /**
     * titleId and status go to the repository unchanged, and the response arrives through
     * titleUpdate.
     */
    fun postUpdateTitle(titleId: Long, status: Long) {
        launchL {
            val data = repository.postUpdateTitle(titleId, status)
            titleUpdateEvent.value = data
        }
    }
}
