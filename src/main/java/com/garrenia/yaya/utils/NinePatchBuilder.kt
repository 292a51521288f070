package com.garrenia.yaya.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.drawable.NinePatchDrawable
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A NinePatchDrawable from a plain bitmap (a chat bubble from the server): the stretchable
 * regions are given in bitmap pixels and written into a nine-patch chunk.
 */
class NinePatchBuilder(private val resources: Resources, private val bitmap: Bitmap) {

    private val width = bitmap.width
    private val height = bitmap.height
    private val xRegions = ArrayList<Int>()
    private val yRegions = ArrayList<Int>()

    /**
     * Each region adds its start pixel and its exclusive end pixel, so divs always come in pairs,
     * in the order they were added.
     */
    fun addXRegion(x: Int, width: Int): NinePatchBuilder {
        xRegions.add(x)
        xRegions.add(x + width)
        return this
    }

    fun addYRegion(y: Int, height: Int): NinePatchBuilder {
        yRegions.add(y)
        yRegions.add(y + height)
        return this
    }

    /** A stretchable column [width] wide in the middle of the bitmap. */
    fun addXCenteredRegion(width: Int): NinePatchBuilder = addXRegion((this.width - width) / 2, width)

    /** A stretchable row [height] high in the middle of the bitmap. */
    fun addYCenteredRegion(height: Int): NinePatchBuilder = addYRegion((this.height - height) / 2, height)

    fun buildChunk(): ByteArray {
        // With no region on an axis, the whole width or height stretches.
        if (xRegions.isEmpty()) addXRegion(0, width)
        if (yRegions.isEmpty()) addYRegion(0, height)
        val colors = 9
        // The header is 32 bytes (4 single bytes plus 7 ints), then each div and each color is a
        // 4-byte int. One region per axis gives 32 + (2 + 2 + 9) * 4 = 84 bytes.
        val buffer = ByteBuffer.allocate(32 + (xRegions.size + yRegions.size + colors) * 4)
            .order(ByteOrder.nativeOrder())
        buffer.put(1.toByte()) // wasDeserialized
        // Counts are stored in one byte each, so more than 127 divs on an axis would wrap.
        buffer.put(xRegions.size.toByte())
        buffer.put(yRegions.size.toByte())
        buffer.put(colors.toByte())
        buffer.putInt(0) // xDivs offset
        buffer.putInt(0) // yDivs offset
        repeat(4) { buffer.putInt(0) } // padding left, right, top, bottom
        buffer.putInt(0) // colors offset
        xRegions.forEach { buffer.putInt(it) }
        yRegions.forEach { buffer.putInt(it) }
        // Every cell is marked as not one flat color, so all nine are drawn from the bitmap.
        repeat(colors) { buffer.putInt(1) } // NO_COLOR
        return buffer.array()
    }

    fun build(): NinePatchDrawable = NinePatchDrawable(resources, NinePatch(bitmap, buildChunk(), null))
}
