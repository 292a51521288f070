/*
 * Compresses a picked chat video, then starts its upload. It reads size, bitrate and rotation from
 * the source, caps the bitrate, and runs VideoProcessor into videoCompressPath. On any exception
 * the last chat row is reset, a toast is shown and nothing is uploaded. On success it records the
 * compressed path and hash, then requests OSS credentials for the last list position.
 */
package com.garrenia.yaya.ui.activity.chat

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log

import com.bit.baselib.ktx.toast
import com.bit.baselib.model.IMMessageModel
import com.bit.baselib.model.ChatListApply
import com.bit.baselib.model.OssType
import com.hw.videoprocessor.VideoProcessor
import com.luck.picture.lib.entity.LocalMedia
import com.garrenia.yaya.utils.FileHash

import java.io.File

/** 压缩视频，随后回到主线程获取 OSS 凭证并上传 */
internal fun ChatActivity.compressVideoTask(
    videoPath: String,
    videoCompressPath: String,
    video: LocalMedia,
    data: IMMessageModel
) {
    // Holds the latest progress as a whole percentage, for example 0.375 becomes 37.
    var progressTemp = 0
    try {
        val retr = MediaMetadataRetriever()
        retr.setDataSource(videoPath)
        // A missing metadata key makes !! throw, which the catch below treats as a failed upload.
        val originWidth = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
            .toInt()
        val originHeight = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
            .toInt()
        val bitrate = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!
            .toInt()
        val rotate = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)!!
            .toInt()
        // Caps the bitrate at 2,500,000: a 4,000,000 source is written at 2,500,000, while a
        // 1,200,000 source keeps its own rate.
        val finalBitrate = if (bitrate > 2_500_000) 2_500_000 else bitrate
        Log.d(
            "ChatActivity",
            "originWidth=$originWidth originHeight==$originHeight bitrate==$finalBitrate rotation:$rotate"
        )
        processor = VideoProcessor.processor(applicationContext)
            .input(Uri.parse(videoPath))
            .output(videoCompressPath)
            .bitrate(finalBitrate)
            .progressListener { progress ->
                progressTemp = (progress * 100).also {
                    Log.d("ChatActivity", "progress is:$it:${it.toInt()}")
                }.toInt()
            }
        processor?.process()
    } catch (e: Exception) {
        // The failed message is taken to be the last row, and the cast requires that row to be a
        // ChatListApply; an empty list skips the reset.
        if (chatAdapter.data.size > 0) {
            val itemData = chatAdapter.data[chatAdapter.data.size - 1] as ChatListApply
            itemData.protocol = 0
            chatAdapter.notifyItemChanged(chatAdapter.data.size - 1)
        }
        toast("视频上传失败")
        e.printStackTrace()
        return
    }
    // Runs only after compression succeeds, hashing the compressed file and fetching credentials
    // for its upload.
    runOnUiThread {
        video.compressPath = videoCompressPath
        val hash = FileHash.computeHash(File(videoCompressPath), "SHA-256")
        data.data?.content?.video?.hash_compress = hash
        // Passes the last index as the row position, matching the row that the catch branch would
        // reset.
        viewModel.getALiSTS(
            OssType.OssChatVideo.ossType,
            chatAdapter.data.size - 1,
            video,
            null,
            data
        )
    }
}
