/*
 * Handles image files for the rich-post editor. It writes bitmaps as JPEG into a folder under the
 * app's files directory and turns Uris into paths, either by querying MediaStore or by copying the
 * bytes into a cache temp file. It also deletes files and decodes images from paths, capping each
 * side at 4096 pixels. Both save methods get their folder from getPictureDir, which creates it
 * first, and compressImageFromPath relies on compressImage for the size cap.
 */
package com.prinodor.publish.ui.publish_rich.ext

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Log

import com.bit.baselib.utils.BitmapUtil

import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object SDCardUtil {

    private val tag: String = "SDCardUtil"

    var SDCardRoot = Environment.getExternalStorageDirectory().absolutePath + File.separator
    /**
     * Folder name that getPictureDir appends to filesDir; since it is a var, changing it moves
     * where later saves go.
     */
    var APP_NAME = "HyperManager"

    /**
     * *
     * 判断SDCard是否已挂载
     */
    fun hasSdcard(): Boolean {
        // True only for the exact MEDIA_MOUNTED state, so a read-only mount
        // (MEDIA_MOUNTED_READ_ONLY) gives false.
        val state = Environment.getExternalStorageState()
        return state == Environment.MEDIA_MOUNTED
    }

    /**
     * *
     * 获取图片保存的目录
     */
    private fun getPictureDir(context: Context): String {
        // The returned path ends with a separator so callers can append a file name directly;
        // mkdirs also creates any missing parents.
        val pictureDir = context.filesDir.absolutePath + APP_NAME + File.separator
        val fileDir = File(pictureDir)

        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        return pictureDir
    }


    /***
     * 保存图片到应用目录
     */
    fun saveToSdCard(context: Context, bitmap: Bitmap): String {
        // The file name is the current time in milliseconds followed by a hyphen, with no
        // extension.
        val now = System.currentTimeMillis().toString() + "-"
        val f = File(getPictureDir(context) + now)
        try {
            val out = FileOutputStream(f)
            // Flush and close run only when compress returns true; 90 is the JPEG quality on a
            // 0–100 scale.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush()
                out.close()
            }

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Exceptions are caught and only printed, so the path is returned whether or not the write
        // succeeded.
        return f.absolutePath
    }


    /**
     * Largest width or height, in pixels, that compressImage lets through.
     */
    private const val widthAndHeightLimit = 4096

    fun compressImage(bitmap: Bitmap?): Bitmap? {
        // Each side is clamped on its own, so a 5000×3000 bitmap is scaled to 4096×3000, while a
        // null bitmap or one within both limits is returned as is.
        bitmap?.run {
            var width = this.width
            var height = this.height
            var needResize = false
            if (this.width > widthAndHeightLimit) {
                width = widthAndHeightLimit
                needResize = true
            }
            if (this.height > widthAndHeightLimit) {
                height = widthAndHeightLimit
                needResize = true
            }
            if (needResize) {
                return Bitmap.createScaledBitmap(this, width, height, true)
            }
        }
        return bitmap
    }


    /***
     * 保存图片到应用目录，图片较大时降低压缩质量
     */
    fun smartSaveToSdCard(context: Context, bitmap: Bitmap): String {
        val width = bitmap.width
        val height = bitmap.height
        // Unlike saveToSdCard, the name here gets a .jpeg extension.
        val now = System.currentTimeMillis().toString() + ".jpeg"
        val f = File(getPictureDir(context) + now)
        val size = BitmapUtil.getSize(bitmap)
        var quality = 80
        // Quality drops from 80 to 30 only when size divided by 1024 × 1024 is above 5; for
        // example, a size of 8 × 1024 × 1024 gives 8 and picks 30.
        if (size > 1024 * 1024 && size / (1024 * 1024) > 5) {
            quality = 30
        }
        try {
            val out = FileOutputStream(f)

            if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                out.flush()
                out.close()
            }

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // As in saveToSdCard, the path comes back even if compression or writing failed.
        return f.absolutePath
    }


    /**
     * 根据uri获取图片的绝对路径
     */
    fun getFilePathByUri(context: Context, uri: Uri?): String? {
        uri ?: return null
        val scheme = uri.scheme
        var data: String? = null
        // 1.no scheme: plain path
        if (scheme == null)
            data = uri.path
        else if (ContentResolver.SCHEME_FILE == scheme) {
            data = uri.path
            // 2.Content Uri
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            // Only the MediaStore DATA column is requested; the result stays null when the cursor
            // is null or empty, or when the column is missing (getColumnIndex returns -1). Schemes
            // other than none, file or content also give null.
            val cursor = context.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    val index = cursor
                            .getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (index > -1) {
                        data = cursor.getString(index)
                    }
                }
                cursor.close()
            }
        }
        return data
    }


    /**
     * 通过uri得到文件路径（内容复制到缓存目录的临时文件）
     */
    fun getFilePathFromUri(context: Context, uri: Uri?): String? {
        uri ?: return null
        val contentResolver = context.contentResolver
        var filePath: String
        var inputStream: FileInputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            // Opened read-only; a null descriptor returns null before any temp file is created.
            var parcelFileDescriptor: ParcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")
                    ?: return null
            var fileDescriptor: FileDescriptor = parcelFileDescriptor.fileDescriptor
            inputStream = FileInputStream(fileDescriptor)
            // The temp file's name starts with image and ends with tmp and lives in cacheDir; it
            // is not deleted here, so the caller owns it.
            var file: File = File.createTempFile("image", "tmp", context.cacheDir)
            fileOutputStream = FileOutputStream(file.absolutePath)
            var bytes: ByteArray = ByteArray(4096)
            // The first read happens before the loop, so an empty source yields an empty file, and
            // copying goes in 4096-byte chunks until read returns -1.
            var len = inputStream.read(bytes)
            do {
                if (len == -1) {
                    break
                }
                fileOutputStream.write(bytes, 0, len)
                len = inputStream.read(bytes)
            } while (true)
            filePath = file.absolutePath

        } catch (ex: Exception) {
            ex.stackTrace
            // Any failure during open, create or copy makes the method return null instead of a
            // path.
            return null
        } finally {
            try {
                // Runs on every exit, including the early null return, and errors while closing
                // are swallowed.
                inputStream?.close()
                fileOutputStream?.close()
            } catch (ignore: Throwable) {
            }

        }
        return filePath
    }

    /***
     * 删除原有文件
     */
    fun deleteFile(filePath: String?): Boolean {
        var isSuccess: Boolean
        val file = File(filePath)
        // Returns false for directories and missing paths; otherwise it returns what delete
        // reports.
        isSuccess = if (file.isFile && file.exists()) {
            file.delete()
        } else {
            false
        }
        return isSuccess
    }


    fun compressImageFromPath(path: String): Bitmap? {
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile returns null and fills only outWidth and
        // outHeight; the full decode is done in the run block below.
        options.inJustDecodeBounds = true
        var bitmap = BitmapFactory.decodeFile(path, options)
        // The bounds-only decode returns null here, so this log shows null sizes.
        Log.d(tag, "path is:$path bitmap width:${bitmap?.width} bitmap height:${bitmap?.height}")
        // The second decode uses ARGB_8888 at the file's full size, and the 4096 cap comes from
        // compressImage. For example, a 6000×4000 file ends up 4096×4000, and an undecodable path
        // gives null.
        run {
            options.inJustDecodeBounds = false
            val reqWidth = options.outWidth
            val reqHeight = options.outHeight
            if (reqWidth > 4096) {
                options.outHeight = 4096
            }
            if (reqHeight > 4096) {
                options.outHeight = 4096
            }
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            var temp = BitmapFactory.decodeFile(path, options)
            bitmap = compressImage(temp)
        }
        Log.d(tag, "width :" + bitmap?.width + " height:" + bitmap?.height)
        return bitmap
    }

    fun convertImageToPathFromPath() {
    }

}
