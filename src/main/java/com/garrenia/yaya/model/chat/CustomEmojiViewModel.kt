/*
 * Exposes custom-emoji operations to the UI. Each request method runs a launch block that awaits
 * the matching CustomEmojiRepository call and stores the result in its own private
 * SingleLiveEvent. Observers read each result through a read-only LiveData accessor. The
 * resource-info and STS lookups also carry the picked LocalMedia, so an observer can match each
 * response to the image that triggered it. Calls share only the repository and these holders, and
 * no call order is enforced here.
 */
package com.garrenia.yaya.model.chat

import androidx.lifecycle.LiveData
import com.bit.baselib.base.BaseVM
import com.bit.baselib.model.CustomEmojiModel
import com.bit.baselib.model.InsertCustomEmojiModel
import com.bit.baselib.model.ResourceInfoModel
import com.bit.baselib.model.ResponseData
import com.bit.baselib.model.ResponseList
import com.bit.baselib.model.STSInfo
import com.pritelix.garrenia.utils.SingleLiveEvent
import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList

class CustomEmojiViewModel : BaseVM() {
    val repository = CustomEmojiRepository()

    val tag = "YaShiViewModel"

    private val _customEmojiList = SingleLiveEvent<ResponseData<ResponseList<CustomEmojiModel>>>()

    private val _insertCustomEmoji = SingleLiveEvent<ResponseData<InsertCustomEmojiModel>>()

    private val _removeCustomEmoji = SingleLiveEvent<ResponseData<Any>>()

    private val _resourceInfoModel = SingleLiveEvent<InfoModel>()

    private val _aLiSTSData =
        SingleLiveEvent<OssModel>()


    val customEmojiList: LiveData<ResponseData<ResponseList<CustomEmojiModel>>>
        get() = _customEmojiList

    /**
     * This no-argument overload shares its name with the seven-argument trigger below and only
     * returns the read-only view of the insert result.
     */
    fun insertCustomEmoji(): LiveData<ResponseData<InsertCustomEmojiModel>> = _insertCustomEmoji

    fun removeCustomEmoji(): LiveData<ResponseData<Any>> = _removeCustomEmoji

    val resourceInfo: LiveData<InfoModel>
        get() = _resourceInfoModel

    val aLiSTSData: LiveData<OssModel>
        get() = _aLiSTSData


    /**
     * Offset and limit are passed straight to the repository; no bounds checks are made here.
     */
    fun getCustomEmojiList(offset: Int, limit: Int) {
        launch {
            val data = repository.getCustomEmojiList(offset, limit)
            _customEmojiList.value = data
        }
    }

    fun insertCustomEmoji(
        size: Long,
        width: Int,
        resource_id: Long,
        type: String,
        hash: String,
        url: String,
        height: Int
    ) {
        launch {
            val data = repository.insertCustomEmoji(size, width, resource_id, type, hash, url, height)
            _insertCustomEmoji.value = data
        }
    }

    fun removeCustomEmoji(resource_id: ArrayList<Long>) {
        launch {
            val data = repository.removeCustomEmoji(resource_id)
            _removeCustomEmoji.value = data
        }
    }

    fun getResourecInfo(hash: String, pic: LocalMedia?) {
        launch {
            val data = repository.getResourceInfo(hash)
            // Wraps the response with pic, which may be null, so the observer receives both
            // together.
            _resourceInfoModel.value = InfoModel(data, pic)
        }
    }

    fun getALiSTS(sts_type: String, pic: LocalMedia?) {
        launch {
            val data = repository.getALiSTS(sts_type)
            // The payload data must be non-null here; a null makes !! throw and nothing is posted.
            _aLiSTSData.value =
                OssModel(data.data!!, pic)
        }
    }


    data class InfoModel(
        val info: ResponseData<ResourceInfoModel>?,
        val pic: LocalMedia?
    )

    data class OssModel(
        val aLiSTSData: STSInfo,
        val pic: LocalMedia?
    )

}
