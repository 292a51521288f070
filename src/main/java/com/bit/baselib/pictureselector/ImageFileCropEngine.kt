/*
 * Crops a picked picture to its largest centred square and hands the result back to
 * PictureSelector in place of a crop screen. The source is read twice, once for EXIF orientation
 * and once for pixels. The upright bitmap is cut to a square and written as JPEG to the
 * destination. Success and failure are both reported through the fragment's onActivityResult,
 * using the selector's Crop extras.
 */
package com.bit.baselib.pictureselector

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * Crops the chosen picture to its centre square (written as JPEG to the destination PictureSelector
 * gives) and hands the result back to the selector as a crop screen would.
 */
class ImageFileCropEngine : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
        val context = fragment.requireContext()
        // The stream is read to its end here, so the pixels are decoded from a second stream
        // opened on the same Uri below.
        val exif = context.contentResolver.openInputStream(srcUri)?.use { ExifInterface(it) }
        val source = context.contentResolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it) }?.let {
            // turned (and mirrored) upright as the photo's EXIF orientation says it is shown
            val matrix = Matrix().apply { if (exif?.isFlipped == true) postScale(-1f, 1f); postRotate(exif?.rotationDegrees?.toFloat() ?: 0f) }
            // Because the flip is a scale followed by postRotate, a mirrored photo is flipped
            // first and then turned; filtering is on, so rotated pixels are smoothed.
            Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
        }
        // This covers an unreadable Uri or an undecodable image; the selector gets
        // RESULT_CROP_ERROR instead of a result and nothing is written.
        if (source == null) {
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, Intent().putExtra(Crop.EXTRA_ERROR, IllegalStateException("无法读取图片")))
            return
        }
        // For example, a 4000×3000 upright image gives side 3000, x = (4000−3000)/2 = 500 and y =
        // 0, so the middle 3000×3000 is kept.
        val side = minOf(source.width, source.height)
        val x = (source.width - side) / 2
        val y = (source.height - side) / 2
        val square = Bitmap.createBitmap(source, x, y, side, side)
        context.contentResolver.openOutputStream(destinationUri)?.use {
            square.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // The offsets and size describe the square within the upright image, and the aspect ratio
        // is fixed at 1.
        val result = Intent()
            .putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side)
            .putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, x)
            .putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, y)
            .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f)
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, result)
    }
}
