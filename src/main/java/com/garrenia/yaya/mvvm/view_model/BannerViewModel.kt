/*
 * Fetches the banner list from BannerRepository and posts the whole ResponseData, wrapper
 * included, through a private SingleLiveEvent that is exposed as read-only bannerData.
 */
package com.garrenia.yaya.mvvm.view_model

import androidx.lifecycle.LiveData

import com.bit.baselib.base.BaseVM
import com.bit.baselib.model.BannerModel
import com.bit.baselib.model.ResponseData
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.garrenia.yaya.mvvm.repository.BannerRepository

class BannerViewModel : BaseVM() {
    val repository = BannerRepository()

    private val bannerDataEvent = SingleLiveEvent<ResponseData<BannerModel>>()
    val bannerData: LiveData<ResponseData<BannerModel>>
        get() = bannerDataEvent

    fun getBanner() {
        launchL {
            val data = repository.getBannerList()
            // The response is not checked, so one with null data is posted as it is.
            bannerDataEvent.value = data
        }
    }
}
