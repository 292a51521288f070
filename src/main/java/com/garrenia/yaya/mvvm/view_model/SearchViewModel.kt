/*
 * Backs the search screens. Each public method starts a coroutine through BaseVM's launch or
 * launchL, calls one of three repositories, and writes the result into a private SingleLiveEvent.
 * That event is exposed read-only as a LiveData property. Screens observe these properties and
 * call the methods; a value reaches an observer only after its request finishes, and each result
 * type has its own stream.
 */
package com.garrenia.yaya.mvvm.view_model

import androidx.lifecycle.LiveData
import com.bit.baselib.base.BaseVM
import com.bit.baselib.model.CollegeDetail
import com.bit.baselib.model.JoinCollegeResponse
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.SearchHistory
import com.bit.baselib.model.SearchPostListItem
import com.bit.baselib.model.SearchUserItemModel
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.garrenia.yaya.college.vm.CollegeRepository
import com.garrenia.yaya.mvvm.repository.UserRepository
import com.garrenia.yaya.search.SearchRepository

class SearchViewModel : BaseVM() {
    /**
     * Pairs a college detail response with the post type and post id given to
     * getCollegeDetailByCode. An observer can then tie the detail to the post that asked for it.
     */
    data class SearchCollegeModel(val info: ResponseData<CollegeDetail>?, val posttype: Int, val postid: Long)
    private val collegeRepository = CollegeRepository()
    private val searchRepository = SearchRepository()
    private val userRepository = UserRepository()

    //**************** 搜索历史 *****************/
    private val _searchHistoryList = SingleLiveEvent<SearchHistory?>()

    val searchHistoryList: LiveData<SearchHistory?>
        get() = _searchHistoryList

    /**
     * 获取搜索历史
     * @param offset 自定义参数
     * @param groupId 组id
     */
    fun getSearchHistory(offset: Int, groupId: Long?) = launch {
        // The page size is fixed at 10; offset and groupId are passed through unchanged.
        val data = searchRepository.getSearchHistory(offset, 10, groupId)
        // Only the payload is posted, not the response wrapper.
        _searchHistoryList.value = data.data
    }

    // **************** 删除搜索历史 *****************/
    /**
     * 删除搜索历史分组
     * @param groupId 组id
     */
    fun removeSearchHistory(groupId: Long?) = launch {
        // The response is not kept and no LiveData is updated, so observers get no signal from
        // this call.
        searchRepository.removeSearchHistory(groupId)
    }

    /** ************获取用户搜索 ******************** */
    private val _searchUserListData  = SingleLiveEvent<ResponseData<ResponseList<SearchUserItemModel>>>()
    val searchUserListData: LiveData<ResponseData<ResponseList<SearchUserItemModel>>> = _searchUserListData
    fun getSearchUserList(search: String, startId: Long = 0, score:Float?) = launch{
        // Also pages by 10. startId defaults to 0 for a first request, and score is forwarded as
        // given, including null.
        val data = searchRepository.getSearchUserList(search,10,startId, score)
        // The whole response wrapper is posted, so observers can read its status as well as the
        // list.
        _searchUserListData.value = data
    }

    /**
     * 用户点赞
     * @param userId 用户id
     * @param nice 是否点赞
     */
    private val _niceData = SingleLiveEvent<ResponseData<Any>>()
    val niceData: LiveData<ResponseData<Any>> = _niceData

    fun postNiceData(userId: Long, nice: Int) = launch {
        // nice is forwarded as given; the repository decides how each value is handled.
        val data = userRepository.postNiceData(userId, nice)
        _niceData.value = data
    }

    private val _searchPostList = SingleLiveEvent<ResponseData<ResponseList<SearchPostListItem>>>()
    val searchPostList: LiveData<ResponseData<ResponseList<SearchPostListItem>>> = _searchPostList
    fun getSearchPostData(search: String, limit: Int = 10, startId: Long = 0L, groupId: Long?, score: Float, error:suspend (Exception) -> Unit){
        launchL(error) {

        }
    }

    fun getSearchHistoryData(offset: Int, limit: Int = 10, groupId: Long?){
        launchL {

        }
    }

    fun RemoveSearchHistoryData(groupId: Long?){
        launchL {

        }
    }

    fun likePost(like : Int, id : Long){
        launch {

        }

    }

    private val _searchJoinCollegeResponseData = SingleLiveEvent<JoinCollegeResponse>()
    val searchJoinCollegeResponseData: LiveData<JoinCollegeResponse> = _searchJoinCollegeResponseData

    private val _searchHistoryRemove = SingleLiveEvent<Unit>()
    val searchHistoryRemove: LiveData<Unit> = _searchHistoryRemove

    /**
     * Carries the college detail together with the post fields that were passed in.
     */
    private val _searchCollegeDetailData = SingleLiveEvent<SearchCollegeModel>()
    val searchCollegeDetailData: LiveData<SearchCollegeModel> = _searchCollegeDetailData



    /**
     * postid and posttype are not part of the request; they are only copied into the posted model.
     */
    fun getCollegeDetailByCode(code: String,postid:Long,posttype:Int) = launchL {
            val data = collegeRepository.getCollegeDetailByCode(code)
        // Constructor order is info, posttype, postid, so the last two arguments appear here
        // swapped relative to this method's parameters.
        _searchCollegeDetailData.value = SearchCollegeModel(data, posttype,postid)
    }

    fun joinCollege(id: Long, code: String? = null, desc: String? = null) = launchL {
        val data = collegeRepository.joinCollege(id, code, desc)
        // The !! assertion requires the response to carry data; only that payload is posted.
        _searchJoinCollegeResponseData.value = data.data!!
    }

}
