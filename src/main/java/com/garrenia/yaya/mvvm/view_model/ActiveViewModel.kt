/*
 * Requests hot conversations and college details, and joins colleges, through PostRepository and
 * CollegeRepository. Each result goes to its own private SingleLiveEvent, which is exposed only as
 * read-only LiveData. Every request method runs its repository call inside BaseVM's launchL block
 * and assigns the result to the event's value there. The by-id detail and join calls unwrap the
 * response's data with !!. The hot list and by-code detail calls pass the whole ResponseData on,
 * so their observers must read data themselves.
 */
package com.garrenia.yaya.mvvm.view_model

import androidx.lifecycle.LiveData

import com.bit.baselib.base.BaseVM
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.ConversationHot
import com.bit.baselib.model.JoinCollegeResponse
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.pritelix.garrenia.mvvm.repository.PostRepository
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.garrenia.yaya.college.vm.CollegeRepository

class ActiveViewModel : BaseVM() {

    private val postRepository = PostRepository()
    private val collegeRepository = CollegeRepository()


    private val hotConversationCollectEvent =
        SingleLiveEvent<ResponseData<ResponseList<ConversationHot>>>()
    val hotConversationCollect: LiveData<ResponseData<ResponseList<ConversationHot>>>
        get() = hotConversationCollectEvent

    /**
     * Offset selects where the page starts, limit defaults to 10 and group defaults to null; all
     * three reach getConversationHotCollege unchanged.
     */
    fun getHotConversationList(offset: Int, limit: Int = 10, group: String? = null) {
        launchL {
            val data = postRepository.getConversationHotCollege(offset, limit, group)
            hotConversationCollectEvent.value = data
        }
    }

    private val collegeDetailDataEvent = SingleLiveEvent<CollegeDetail>()
    val collegeDetailData: LiveData<CollegeDetail>
        get() = collegeDetailDataEvent
    private val activeJoinCollegeResponseDataEvent = SingleLiveEvent<JoinCollegeResponse>()
    val activeJoinCollegeResponseData: LiveData<JoinCollegeResponse>
        get() = activeJoinCollegeResponseDataEvent
    /**
     * Unlike collegeDetailDataEvent, this keeps the ResponseData wrapper, so a by-code lookup
     * whose data is null still reaches observers.
     */
    private val activeCollegeDetailDataEvent =
        SingleLiveEvent<ResponseData<CollegeDetail>>()
    val activeCollegeDetailData: LiveData<ResponseData<CollegeDetail>>
        get() = activeCollegeDetailDataEvent

    fun getCollegeDetail(id: Long) {
        launchL {
            val data = collegeRepository.getCollegeDetail(id)
            // !! throws NullPointerException when the response has no data, so nothing is posted
            // and observers only ever receive a non-null CollegeDetail.
            collegeDetailDataEvent.value = data.data!!
        }
    }

    fun getCollegeDetailByCode(code: String) {
        launchL {
            val data = collegeRepository.getCollegeDetailByCode(code)
            activeCollegeDetailDataEvent.value = data
        }
    }

    //加入学院
    fun joinCollege(id: Long, code: String? = null, desc: String? = null) {
        launchL {
            val data = collegeRepository.joinCollege(id, code, desc)
            // Code and desc default to null and go to joinCollege as given; a response without
            // data throws at !! and posts nothing.
            activeJoinCollegeResponseDataEvent.value = data.data!!
        }
    }

}
