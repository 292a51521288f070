/*
 * Compresses a picked chat video with a capped bitrate, then hashes the output and asks for upload
 * credentials. Metadata is read first, then the processor is built, stored on the activity and
 * run. On any failure the last chat row's protocol is reset and a toast is shown.
 */
package com.garrenia.yaya.ui.activity.chat

import android.media.MediaMetadataRetriever
import android.net.Uri
import com.bit.baselib.ktx.toast
import com.bit.baselib.model.ChatListApply
import com.bit.baselib.model.IMMessageModel
import com.bit.baselib.model.OssType
import com.hw.videoprocessor.VideoProcessor
import com.luck.picture.lib.entity.LocalMedia
import com.garrenia.yaya.utils.FileHash
import java.io.File

suspend fun compressVideo(videoPath: String, activity: PrivateChatActivity, path: String, video: LocalMedia, model: IMMessageModel) {

    var progress = 0

    try {
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(videoPath)

        // 获取视频的宽度和高度
        val width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!.toInt()
        val height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!.toInt()

        // 获取视频的比特率
        var bitRate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!.toInt()
        val maxCompressBitRate =2500000
        // Caps the bitrate at 2,500,000. For example, a 4,000,000 source becomes 2,500,000, while
        // a 1,200,000 source is kept as it is.
        bitRate = if (bitRate > maxCompressBitRate) maxCompressBitRate else bitRate
        val rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)!!.toInt()

        activity.processor = VideoProcessor.processor(activity.applicationContext)
            .input(Uri.parse(videoPath))
            .output(path)
            .bitrate(bitRate)
            .progressListener { p ->
                progress = (p * 100).toInt()
            }
        // Writes to path, which the success branch later records as the compressed path and
        // hashes.
        activity.processor?.process()

    } catch (e: Exception) {
        // The size check keeps an empty list from being indexed at -1. The last item's protocol is
        // set to 0, and only that row is redrawn.
        if (activity.chatAdapter.data.size > 0){
            (activity.chatAdapter.data[activity.chatAdapter.data.size-1] as ChatListApply).protocol = 0
            activity.chatAdapter.notifyItemChanged(activity.chatAdapter.data.size - 1)
        }
        toast("视频上传失败")
        e.printStackTrace()
        return
    }

    // Runs only when compression succeeded; the catch returns before hashing and the credential
    // request.
    activity.runOnUiThread {
        video.compressPath = path
        // The SHA-256 of the compressed file is stored in the message's video metadata, where
        // VideoHashProvider reads it back.
        val hash = FileHash.computeHash(File(path), "SHA-256")
        val hashMeta = model.data?.content?.video
        hashMeta?.hash_compress = hash
        // Passes the last adapter index, the media and the message model to the credential
        // request.
        activity.viewModel.getALiSTS(OssType.OssChatVideo.ossType, activity.chatAdapter.data.size - 1, video, null, model)
    }
}
