/*
 * Loads rich-list pages (hot, newest, recommended, search), posts likes, and looks up or joins
 * colleges for the UI. Each public method starts a coroutine through BaseVM's launch, awaits one
 * repository call and writes the result into a private SingleLiveEvent. Observers read that event
 * through a matching read-only LiveData property. Rich-list calls go to RichListRepository and
 * college calls go to CollegeRepository, and the two share no state.
 */
package com.garrenia.yaya.richlist

import androidx.lifecycle.LiveData
import com.bit.baselib.base.BaseVM
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.HomeRichListItemModel
import com.bit.baselib.model.JoinCollegeResponse
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.RichLikeOrFavoritesModel
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.garrenia.yaya.college.vm.CollegeRepository

class RichListViewModel : BaseVM() {
    val tag = "RichListViewModel"

    val repository = RichListRepository()
    val collegeRepository = CollegeRepository()

    private val hotListEvent = SingleLiveEvent<ResponseData<ResponseList<HomeRichListItemModel>>>()
    val hotListData: LiveData<ResponseData<ResponseList<HomeRichListItemModel>>> get() = hotListEvent
    /**
     * Hot and newest lists page by limit and offset, and group defaults to null, so callers may
     * skip it.
     */
    fun getHotList(limit: Int, offset: Int,group:String? =null) {
        launch {
            val data = repository.getHotList(limit, offset,group)
            hotListEvent.value = data
        }
    }

    private val newestListEvent =
        SingleLiveEvent<ResponseData<ResponseList<HomeRichListItemModel>>>()
    val newestListData: LiveData<ResponseData<ResponseList<HomeRichListItemModel>>> get() = newestListEvent
    fun getNewestList(limit: Int, offset: Int,group:String? =null) {
        launch {
            val data = repository.getNewestList(limit, offset,group)
            newestListEvent.value = data
        }
    }

    private val recommendListEvent =
        SingleLiveEvent<ResponseData<ResponseList<HomeRichListItemModel>>>()
    val recommendListData: LiveData<ResponseData<ResponseList<HomeRichListItemModel>>> get() = recommendListEvent
    /**
     * Recommendations take only a limit, and the two trailing repository arguments are always
     * passed as null.
     */
    fun getRecommendList(limit: Int) {
        launch {
            val data = repository.getRecommendList(limit, null, null)
            recommendListEvent.value = data
        }
    }

    private val searchListEvent =
        SingleLiveEvent<ResponseData<ResponseList<HomeRichListItemModel>>>()
    val searchListData: LiveData<ResponseData<ResponseList<HomeRichListItemModel>>> get() = searchListEvent
    /**
     * limit defaults to 10 and startId to 0, but groupId and score have no defaults, so every
     * caller must pass them, even as null.
     */
    fun getSearchList(search: String, limit: Int = 10, startId:Long=0,groupId: Long?,score: Float?) {
        launch {
            val data = repository.getSearchList(search, limit, startId,groupId,score)
            searchListEvent.value = data
        }
    }

    private val richLikeData = SingleLiveEvent<RichLikeOrFavoritesModel>()
    fun richLike(): LiveData<RichLikeOrFavoritesModel> {
        return richLikeData
    }

    fun postRichLike(like: Int, id: Long) {
        launch {
            val data = repository.postRichLike(like, id)
            // Only the inner payload is published, so richLike observers get a
            // RichLikeOrFavoritesModel without its ResponseData wrapper.
            richLikeData.value = data.data
        }
    }

    // College lookup result together with the post it was requested for
    data class SearchCollegeModel(
        val info: ResponseData<CollegeDetail>?,
        val postType: Int,
        val postId: Long
    )

    private val collegeDetailEvent = SingleLiveEvent<SearchCollegeModel>()
    val collegeDetailData: LiveData<SearchCollegeModel> get() = collegeDetailEvent
    /**
     * postId and postType are never sent to the repository. They are copied into
     * SearchCollegeModel so the observer can tell which post the lookup was for.
     */
    fun getCollegeDetailByCode(code: String, postId: Long, postType: Int) {
        launch {
            val data = collegeRepository.getCollegeDetailByCode(code)
            // info keeps the whole ResponseData, not just the CollegeDetail inside it.
            collegeDetailEvent.value = SearchCollegeModel(
                info = data,
                postType = postType,
                postId = postId
            )
        }
    }

    private val joinCollegeEvent = SingleLiveEvent<JoinCollegeResponse>()
    val joinCollegeData: LiveData<JoinCollegeResponse> get() = joinCollegeEvent
    /**
     * code and desc default to null, so a join can be requested by id alone.
     */
    fun joinCollege(id: Long, code: String? = null, desc: String? = null) {
        launch {
            val data = collegeRepository.joinCollege(id, code, desc)
            joinCollegeEvent.value = data.data!!
        }
    }

}
