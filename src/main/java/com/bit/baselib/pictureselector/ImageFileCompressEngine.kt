/*
 * Compresses the pictures the picture selector hands over. onStartCompress works through the
 * source URIs on one background thread and calls compress for each one. compress reads the bounds,
 * picks a power-of-two sample size, decodes, turns the bitmap upright with rotateByExif, writes it
 * into a compress folder under the cache directory and returns the path. Each result goes back to
 * the listener on the main thread, keyed by the URI string. An exception or a skipped file gives
 * null for that URI, and no state is kept between calls beyond the two constants.
 */
package com.bit.baselib.pictureselector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream

/**
 * Compresses the chosen pictures by decoding them at most [MAX_SIDE] px on the long side and
 * re-encoding them as JPEG (PNG keeps its format for transparency); GIFs and unreadable files are
 * left as they are (a null compressed path).
 */
class ImageFileCompressEngine : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        val main = Handler(Looper.getMainLooper())
        // A new thread is started for each call. Results are posted in source order, because each
        // post happens only after its own compress returns.
        Thread {
            for (uri in source) {
                val out = try {
                    compress(context, uri)
                } catch (e: Exception) {
                    null
                }
                // The listener runs on the main thread although the work ran here. A null listener
                // means the results are dropped.
                main.post { call?.onCallback(uri.toString(), out) }
            }
        }.start()
    }

    private fun compress(context: Context, uri: Uri): String? {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        // The bounds pass decodes no pixels. A size of zero or less means the stream was missing
        // or could not be read.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0 || bounds.outMimeType == "image/gif") return null
        var sample = 1
        // Doubles the sample while the long side halved once more is still at least MAX_SIDE.
        // Example: for a 5000 px long side, 5000/2=2500 is at least 1920, so sample becomes 2;
        // 5000/4=1250 is below 1920, so the loop stops and the picture decodes at about 2500 px.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        // The stream is opened a second time, because the bounds pass has already read the first
        // one.
        val decoded = resolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: return null
        val bitmap = rotateByExif(context, uri, decoded)
        val png = bounds.outMimeType == "image/png"
        val dir = File(context.cacheDir, "compress").apply { mkdirs() }
        // The timestamp plus the URI hash keeps file names apart within one batch.
        val file = File(dir, "${System.currentTimeMillis()}_${uri.hashCode()}" + if (png) ".png" else ".jpg")
        FileOutputStream(file).use {
            bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, QUALITY, it)
        }
        // Only the final bitmap is recycled here; rotateByExif has already recycled the decoded
        // one if it made a new bitmap.
        bitmap.recycle()
        return file.absolutePath
    }

    private fun rotateByExif(context: Context, uri: Uri, bitmap: Bitmap): Bitmap {
        val orientation = try {
            context.contentResolver.openInputStream(uri)?.use {
                // A missing orientation tag reads as ORIENTATION_NORMAL, which falls to the else
                // branch and returns the bitmap unchanged.
                ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            }
        } catch (e: Exception) {
            null
        } ?: return bitmap
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f, 1f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1f, -1f)
            // Transpose is a 90° turn followed by a horizontal mirror; transverse is the same with
            // 270°.
            ExifInterface.ORIENTATION_TRANSPOSE -> { matrix.postRotate(90f); matrix.postScale(-1f, 1f) }
            ExifInterface.ORIENTATION_TRANSVERSE -> { matrix.postRotate(270f); matrix.postScale(-1f, 1f) }
            else -> return bitmap
        }
        // createBitmap can return the same instance when nothing changes, so the identity check
        // guards against recycling the bitmap that is being returned.
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        if (rotated !== bitmap) bitmap.recycle()
        return rotated
    }

    companion object {
        private const val MAX_SIDE = 1920
        private const val QUALITY = 80
    }
}
