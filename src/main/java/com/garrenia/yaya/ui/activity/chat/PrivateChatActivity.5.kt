package com.garrenia.yaya.ui.activity.chat

import androidx.appcompat.app.AppCompatActivity
import com.bit.baselib.model.STSInfo
import com.bit.baselib.utils.oss.OssUploadResult
import com.bit.baselib.utils.oss.OssUtil
import com.pritelix.garrenia.utils.toast
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.websocket.NetStateChangeObserver
import java.io.File

class PrivateChatActivity :
    AppCompatActivity(),
    EmojiClickListener, NetStateChangeObserver {
    //资源参数（图片、语音共用）
    private var isImage = false
    private var stsInfo: STSInfo? = null
    private var url: String? = null
    private var size = 0L
    private var width = 0
    private var height = 0
    private var hashNormal: String? = null
    private var hashCompress: String? = null
    private var resourceId = 0L
    //语音
    private var isVoice = false
    private var stsVoiceInfo: STSInfo? = null
    private var voicePath: String? = null

    fun initObserve() {
        // mBinding.lifecycleOwner must be set before this runs, or the !! throws.
        viewModel.infoModel.observe(mBinding.lifecycleOwner!!) {
            // Null emissions and responses without data are ignored, so nothing is sent and no
            // error is shown.
            if(it != null){
                if(it.info?.data != null){
                    // 资源 id 为 0 时先上传到 OSS，否则直接用返回的资源信息创建消息
                    if(it.info.data!!.id == 0L){
                        // Type 1 uploads it.pic, type 2 goes to createVideoMessage, and type 3
                        // uploads it.voicePath. Any other type is ignored.
                        when(it.type){
                            1 -> {
                                if(it.pic != null){
                                    // With no stsInfo the image is dropped silently. Type 3 shows
                                    // a toast in the same case.
                                    if(stsInfo!=null){
                                        val oss = OssUtil(
                                            this,
                                            stsInfo!!.sts_type,
                                            stsInfo!!.access_key_id,
                                            stsInfo!!.access_key_secret,
                                            stsInfo!!.security_token,
                                            stsInfo!!.endpoint,
                                            stsInfo!!.endpoint_accelerate,
                                            stsInfo!!.path,
                                            stsInfo!!.host
                                        )
                                        // The compressed file at it.pic.compressPath is uploaded,
                                        // not the original. The callback force-unwraps all six
                                        // results, so any null result from the upload throws
                                        // inside the callback.
                                        oss.uploadOss(
                                            stsInfo!!.bucket,
                                            it.pic.fileName,
                                            it.pic.compressPath,
                                            null,
                                            OssUploadResult { resultUrl,size,width,height,hashNormal,hashCompress ->
                                                receiveGetResource(it.type,resultUrl!!,size!!,width!!,height!!,hashNormal!!,hashCompress!!)
                                            }
                                        )
                                    }
                                }
                            }
                            2 -> {
                                if(it.pic != null){
                                    // Video is not uploaded here. It is handed on with null
                                    // resource info, unlike image and voice.
                                    createVideoMessage(it.pic,it.rePushData,null)
                                }
                            }

                            3 ->{
                                if(it.voicePath != null){
                                    if(stsVoiceInfo!=null){
                                        val oss = OssUtil(
                                            this,
                                            stsVoiceInfo!!.sts_type,
                                            stsVoiceInfo!!.access_key_id,
                                            stsVoiceInfo!!.access_key_secret,
                                            stsVoiceInfo!!.security_token,
                                            stsVoiceInfo!!.endpoint,
                                            stsVoiceInfo!!.endpoint_accelerate,
                                            stsVoiceInfo!!.path,
                                            stsVoiceInfo!!.host
                                        )
                                        // Only the last path segment is used as the object name,
                                        // so two recordings with the same file name map to the
                                        // same name.
                                        val file = File(it.voicePath)
                                        oss.uploadOss(
                                            stsVoiceInfo!!.bucket,
                                            file.name,
                                            it.voicePath,
                                            null,
                                            OssUploadResult { resultUrl,size,width,height,hashNormal,hashCompress ->
                                                receiveGetResource(it.type,resultUrl!!,size!!,width!!,height!!,hashNormal!!,hashCompress!!)
                                            }
                                        )
                                    }else{
                                        // A missing voice STS shows "上传失败" straight away, without
                                        // trying the upload.
                                        toast("上传失败")
                                    }
                                }
                            }
                        }
                    }else{
                        // A nonzero id means the server already holds the resource. Its stored
                        // fields are copied into the shared resource fields and the message is
                        // built from them.
                        when (it.info.data!!.type) {
                            1 -> {
                                if(it.info.data!!.info != null && it.info.data!!.info?.image != null){
                                    // isImage is only ever set to true in this observer. The
                                    // shared fields keep whatever values were written last.
                                    isImage = true
                                    url = it.info.data!!.info?.image!!.url
                                    size = it.info.data!!.info?.image!!.size
                                    width = it.info.data!!.info?.image!!.width
                                    height = it.info.data!!.info?.image!!.height
                                    hashNormal = it.info.data!!.info?.image!!.hash_normal
                                    hashCompress = it.info.data!!.info?.image!!.hash_compress
                                    resourceId = it.info.data!!.info?.image!!.resource_id
                                    createImageMessage()
                                }
                            }
                            // Only this branch also requires it.pic to be set. Without it, an
                            // existing video produces no message.
                            2 ->{
                                if(it.pic != null && it.info.data!!.info != null && it.info.data!!.info?.video != null){
                                    // rePushData is changed in place, so the resent message
                                    // carries the server's url, hashes, resource_id and duration.
                                    // Any of those being null on the server video throws.
                                    if(it.rePushData?.content != null && it.rePushData.content.video != null){
                                        it.rePushData.content.video?.url = it.info.data!!.info?.video?.url!!
                                        it.rePushData.content.video?.hash_normal = it.info.data!!.info?.video?.hash_normal!!
                                        it.rePushData.content.video?.hash_compress = it.info.data!!.info?.video?.hash_compress!!
                                        it.rePushData.content.video?.resource_id = it.info.data!!.info?.video?.resource_id!!
                                        it.rePushData.content.video?.duration = it.info.data!!.info?.video?.duration!!
                                    }
                                    // The server video info is passed along even when rePushData
                                    // had no video to patch.
                                    createVideoMessage(it.pic,it.rePushData,it.info.data!!.info?.video)
                                }
                            }
                            3 -> {
                                if(it.info.data!!.info != null && it.info.data!!.info?.audio != null){
                                    // Audio sets no width or height, so values left over from an
                                    // earlier image stay in the shared fields. isVoice is never
                                    // reset in this observer.
                                    isVoice = true
                                    url = it.info.data!!.info?.audio!!.url
                                    hashNormal = it.info.data!!.info?.audio!!.hash_normal
                                    hashCompress = it.info.data!!.info?.audio!!.hash_compress
                                    resourceId = it.info.data!!.info?.audio!!.resource_id
                                    size = it.info.data!!.info?.audio!!.size
                                    createVoiceMessage()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
