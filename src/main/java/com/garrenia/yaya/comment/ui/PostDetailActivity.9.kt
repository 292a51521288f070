package com.garrenia.yaya.comment.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.bit.baselib.BaseApplication
import com.bit.baselib.utils.FileStreamToType
import com.pritelix.garrenia.utils.toast
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.garrenia.yaya.listener.EmojiClickListener
import com.garrenia.yaya.ui.dialogfragment.ChooseClassDialogFragment
import com.garrenia.yaya.utils.FileHash
import java.io.File

class PostDetailActivity : AppCompatActivity(), SettingsCallBacks, EmojiClickListener,
    ChooseClassDialogFragment.BackUpdateListener {

    companion object {
        fun startActivity(
            context: Context,
            postId: Long,
            itemType: Int,
            collegeID: Long,
            firstCommentID: Long? = null,
            firstChildCommentID: Long? = null
        ) {
            //创建一个意图对象，context上下文，跳转到PostDetailActivity界面
            val intent = Intent(context, PostDetailActivity::class.java)
            //添加跳转所传递的参数，第一个为键值，第二个为值
            intent.putExtra("post_id", postId)
            intent.putExtra("item_type", itemType)
            intent.putExtra("college_id", collegeID)
            // Optional ids are only put when given, so the receiver can tell a missing extra from
            // a real value.
            if (firstCommentID != null)
                intent.putExtra("first_comment_id", firstCommentID)
            if (firstChildCommentID != null)
                intent.putExtra("first_child_comment_id", firstChildCommentID)
            ////显示跳转意图
            context.startActivity(intent)
        }

        fun startActivity(
            context: Context,
            postId: Long,
            itemType: Int,
            collegeID: Long,
            firstCommentID: Long? = null,
            firstChildCommentID: Long? = null,
            position: Int?=null
        ) {
            //创建一个意图对象，context上下文，跳转到PostDetailActivity界面
            val intent = Intent(context, PostDetailActivity::class.java)
            //添加跳转所传递的参数，第一个为键值，第二个为值
            intent.putExtra("post_id", postId)
            intent.putExtra("item_type", itemType)
            intent.putExtra("college_id", collegeID)
            if (firstCommentID != null)
                intent.putExtra("first_comment_id", firstCommentID)
            if (firstChildCommentID != null)
                intent.putExtra("first_child_comment_id", firstChildCommentID)
            // This overload adds the list position as "data_position" when one is passed.
            if (position != null)
                intent.putExtra("data_position", position)
            ////显示跳转意图
            context.startActivity(intent)
        }


        fun startActivityPush(
            context: Context,
            postId: Long,
            itemType: Int,
            collegeID: Long,
            firstCommentID: Long? = null,
            firstChildCommentID: Long? = null
        ) {
            //创建一个意图对象，context上下文，跳转到PostDetailActivity界面
            val intent = Intent(context, PostDetailActivity::class.java)
            //添加跳转所传递的参数，第一个为键值，第二个为值
            intent.putExtra("post_id", postId)
            intent.putExtra("item_type", itemType)
            intent.putExtra("college_id", collegeID)
            if (firstCommentID != null)
                intent.putExtra("first_comment_id", firstCommentID)
            if (firstChildCommentID != null)
                intent.putExtra("first_child_comment_id", firstChildCommentID)
            // FLAG_ACTIVITY_NEW_TASK is required by Android when the context is not an Activity,
            // such as a push handler or service; without it startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            //显示跳转意图
            context.startActivity(intent)
        }

    }

    private var firstCommentID: Long = 0L
    private var firstChildCommentID: Long = 0L
    private var position:Int = 0
 


    // Checks the picked media, fills in missing sizes and hands it to the view model on the UI thread
    inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // Only the first picked item is used; an empty result list would throw here.
            val media = result[0]
            // A width or height of 0 means the picker did not record the size, so it is read from
            // the file. Media that is neither image nor video keeps 0 and later passes the size
            // limit.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo =
                        MediaUtils.getImageSize(BaseApplication.context, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo =
                        MediaUtils.getVideoSize(BaseApplication.context, media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }

            runOnUiThread {
                // Type and hash are read from realPath, while the sizes above were read from path.
                val fileHash = FileStreamToType.getImageType(File(media.realPath))
                // getImageType returning "0000" is taken as an unsupported format, and nothing is
                // uploaded.
                if (fileHash == "0000") {
                    this@PostDetailActivity.toast("不支持当前格式")

                } else {
                    // This runs after the sizes were filled in. Either side of 16000 or more is
                    // rejected, so 16000x100 fails while 15999x15999 is accepted.
                    if (media.width >= 16000 || media.height >= 16000) {
                        this@PostDetailActivity.toast("图片过大~")


                    } else {

                        // The SHA-256 of the file contents goes to the view model together with
                        // the media item.
                        val hash = FileHash.computeHash(File(media.realPath), "SHA-256")

                        model.getResourecInfo(hash, media)


                    }
                }

            }


        }

        /**
         * Cancelling the picker does nothing here.
         */
        override fun onCancel() {

        }

    }
   


}
