/*
 * Exposes user-related requests to the UI. Each request method starts a coroutine with launchUI,
 * awaits UserRepository or MainRepository, and writes the result into a private SingleLiveEvent
 * that is published as read-only LiveData. Results arrive later, so callers observe the exposed
 * LiveData rather than relying on a return value. Some methods unwrap the response's data with !!,
 * while others publish the whole ResponseData so observers can inspect it. Timer and countdown
 * state are set directly by the UI and involve no repository.
 */
package com.garrenia.yaya.mvvm.view_model

import androidx.lifecycle.LiveData
import com.bit.baselib.ktx.plus
import com.bit.baselib.model.CommonImageModel
import com.bit.baselib.model.IsNewUser
import com.bit.baselib.model.NiceListItem
import com.bit.baselib.model.PersonTitleModel
import com.bit.baselib.model.PostOutputModel
import com.bit.baselib.model.PushResponse
import com.bit.baselib.model.ResourceInfoModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.STSInfo
import com.bit.baselib.model.UserInfo
import com.pritelix.garrenia.base.BaseViewModel
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.luck.picture.lib.entity.LocalMedia
import com.garrenia.yaya.college.vm.CollegeViewModel
import com.garrenia.yaya.model.publish.ModifyPostRequest
import com.garrenia.yaya.model.push.BindReq
import com.garrenia.yaya.mvvm.repository.MainRepository
import com.garrenia.yaya.mvvm.repository.UserRepository

/**
 * Holds one UserRepository and one MainRepository for the view model's lifetime. Only bindPush
 * uses MainRepository.
 */
class UserViewModel : BaseViewModel() {
    private val repository = UserRepository()
    private val mainRepository = MainRepository()

    /**
     * Written by setTimer and read through timer. countDownFinish is public and mutable, so it can
     * be set directly as well as through setCountDownFinish.
     */
    private val countDownTimer = SingleLiveEvent<Long>()
    val countDownFinish = SingleLiveEvent<Boolean>()
    private val sendVerifyCodeData = SingleLiveEvent<ResponseData<Any>>()

    private val loginData = SingleLiveEvent<ResponseData<Any>>()
    private val checkNewUserData = SingleLiveEvent<IsNewUser?>()

    private var _userInfoData = SingleLiveEvent<UserInfo>()
    private var _updateUserInfoData = SingleLiveEvent<UserInfo>()

    private val _modifyPostData = SingleLiveEvent<PostOutputModel?>()
    val modifyPostData: LiveData<PostOutputModel?>  get() = _modifyPostData

    val userInfoData: LiveData<UserInfo>  get() = _userInfoData

    val updateUserInfoData: LiveData<UserInfo>  get() = _updateUserInfoData


    /* 推送服务到绑定 */
    private val _bindPushData = SingleLiveEvent<ResponseData<PushResponse>>()
    val bindPushData: LiveData<ResponseData<PushResponse>> get() = _bindPushData
    fun bindPush(bindReq: BindReq) {
        launchUI {
            val data = mainRepository.bindPush(bindReq)
            // The plus operator extension from baselib hands the whole response, status included,
            // to bindPushData observers.
            _bindPushData + data
        }
    }

    fun setTimer(time: Long) {
        countDownTimer.value = time
    }

    val timer: LiveData<Long>
        get() = countDownTimer

    fun setCountDownFinish(isFinish: Boolean) {
        countDownFinish.value = isFinish
    }

    /**
     * Returns the same holder on every call. Observers attached after an earlier call therefore
     * also receive the results of later calls.
     */
    fun checkNewUser(username: String): LiveData<IsNewUser?> {
        launchUI {
            val data = repository.checkNewUser(username)
            // The !! needs the response's data to be non-null. A null value throws inside the
            // coroutine before anything is published.
            checkNewUserData.value = data.data!!
        }
        return checkNewUserData
    }

    /**
     * Like checkNewUser, this returns a shared holder that may not yet contain the result of this
     * call.
     */
    fun sendVerifyCode(phone: String): LiveData<ResponseData<Any>> {
        launchUI {
            val data = repository.sendVerifyCode(phone)
            sendVerifyCodeData.value = data
        }
        return sendVerifyCodeData
    }

    fun login(name: String, psw: String, code: String): LiveData<ResponseData<Any>> {
        launchUI {
            val data = repository.login(name, psw, code)
            loginData.value = data
        }
        return loginData
    }

    /**
     * avatarInfo defaults to null and is passed to the repository unchanged when only a nickname
     * is given.
     */
    fun updateUserInfo(
        nickname: String,
        avatarInfo: CommonImageModel? = null
    ) {
        launchUI {
            val data = repository.updateUserInfo(nickname,avatarInfo)
            // Publishes only the unwrapped UserInfo, so observers never see the response status.
            _updateUserInfoData.value = data.data!!
        }
    }

    fun getUserInfo() {
        launchUI {
            val data = repository.getUserInfo()
            _userInfoData.value = data.data!!
        }
    }

    /* 修改文章 */
    fun modifyPost(modifyPostModel: ModifyPostRequest) {
        launchUI {
            val data = repository.modifyPost(modifyPostModel)
            _modifyPostData.value = data.data!!
        }
    }

    /* 个人页我的称号 */

    private val _titleLists =
        SingleLiveEvent<ResponseData<ResponseList<PersonTitleModel>>>()


    val titleLists: LiveData<ResponseData<ResponseList<PersonTitleModel>>> get() = _titleLists

    fun getTitleList() {
        launchUI {
            val data = repository.getUserTitleList()
            _titleLists.value = data
        }
    }


    /* 更新称号状态，结果不做处理 */
    fun postUpdateTitle(titleId: Long, status: Long) {
        launchUI {
            val data = repository.postUpdateTitle(titleId, status)
        }

    }

    /* 最新被点赞列表 */

    private val _niceListData =
        SingleLiveEvent<ResponseData<ResponseList<NiceListItem>>>()


    val userNiceListData: LiveData<ResponseData<ResponseList<NiceListItem>>> get() = _niceListData

    /**
     * offset and limit go to the repository unchanged, so the caller keeps track of the paging
     * position.
     */
    fun getUserNiceList(offset: Int,limit: Int) {
        launchUI {
            val data = repository.getUserNiceList(offset,limit)
            _niceListData.value = data
        }
    }


    private val _niceUserListData =
        SingleLiveEvent<ResponseData<ResponseList<NiceListItem>>>()


    val niceUserListData: LiveData<ResponseData<ResponseList<NiceListItem>>> get() = _niceUserListData

    /**
     * endUserId and updateTime default to 0L and may also be passed as null. Both reach the
     * repository as given.
     */
    fun getNiceUserList(limit: Int,endUserId: Long?=0L,updateTime: Long?=0L) {
        launchUI {
            val data = repository.getNiceUserList(limit,endUserId,updateTime)
            _niceUserListData.value = data
        }
    }




    private val _niceData =
        SingleLiveEvent<ResponseData<Any>>()

    val niceData: LiveData<ResponseData<Any>> get() = _niceData

    /**
     * Publishes the whole response, so observers can tell success from failure for this userId and
     * nice value.
     */
    fun postNiceData(userId:Long,nice:Int) {
        launchUI {
            val data = repository.postNiceData(userId,nice)
            _niceData.value = data
        }
    }


    private val _resourceInfoModel = SingleLiveEvent<InfoModel?>()

    val resourceInfo: LiveData<InfoModel?>
        get() = _resourceInfoModel

    /**
     * Pairs a resource lookup with the picture it was requested for. An observer can then match
     * each answer to its LocalMedia when several lookups overlap.
     */
    data class InfoModel(
            val info: ResponseData<ResourceInfoModel>?,
            val pic: LocalMedia?
    )

    /**
     * The pic argument is not sent to the repository. It is only carried through into InfoModel.
     */
    fun getResourecInfo(hash: String, pic: LocalMedia?) {
        launchUI {
            val data = repository.getResourceInfo(hash)
            _resourceInfoModel.value = InfoModel(data, pic)
        }
    }

    /**
     * Reuses CollegeViewModel.OssModel to pair STS credentials with the picture they were fetched
     * for.
     */
    private val _aLiSTSData = SingleLiveEvent<CollegeViewModel.OssModel?>()
    val aLiSTSData: LiveData<CollegeViewModel.OssModel?>  get() = _aLiSTSData

    fun getALiSTS(sts_type: String,pic: LocalMedia?) {
        launchUI {
            val data = repository.getALiSTS(sts_type)
            // The cast needs the response data to be an STSInfo. A different type throws
            // ClassCastException, and null throws from !!, so nothing is published in either case.
            val info=data.data!! as STSInfo
            _aLiSTSData.value =CollegeViewModel.OssModel(info,pic)
        }

    }
}
