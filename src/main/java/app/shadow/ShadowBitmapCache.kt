/*
 * Renders rounded-rectangle blur shadows into ARGB bitmaps and keeps the four most recently used
 * ones. getShadow looks up a ShadowParams key in the LRU cache and calls drawShadow only on a
 * miss, storing the result. Equal params therefore return the same Bitmap instance. drawShadow
 * reuses one shared Paint, rewriting its color and mask filter on every call.
 */
package app.shadow

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.collection.LruCache

object ShadowBitmapCache {
    val blurPaint: Paint = Paint(Paint.DITHER_FLAG or Paint.ANTI_ALIAS_FLAG)
    val bitmapCache: LruCache<ShadowParams, Bitmap>

    fun drawShadow(shadowParams: ShadowParams): Bitmap {
        val bitmap = Bitmap.createBitmap(shadowParams.bitmapWidth, shadowParams.bitmapHeight,
            Bitmap.Config.ARGB_8888)
        val tempCanvas = Canvas(bitmap)
        val shadowPaint = blurPaint
        shadowPaint.color = shadowParams.color
        // OUTER keeps only the blur outside the shape's edge and leaves the rectangle itself
        // transparent.
        shadowPaint.maskFilter = BlurMaskFilter(shadowParams.blurRadius.toFloat(),
            BlurMaskFilter.Blur.OUTER)
        // The shape is centered using integer division, then offsets pull each edge inward; for
        // example, bitmapWidth 100, shapeWidth 60, offsetLeft 5 and offsetRight 5 give left 25 and
        // right 75.
        var left = (shadowParams.bitmapWidth - shadowParams.shapeWidth) / 2 + shadowParams.offsetLeft
        var right = (shadowParams.bitmapWidth - shadowParams.shapeWidth) / 2 + shadowParams.shapeWidth - shadowParams.offsetRight
        var top = (shadowParams.bitmapHeight - shadowParams.shapeHeight) / 2 + shadowParams.offsetTop
        var bottom = (shadowParams.bitmapHeight - shadowParams.shapeHeight) / 2 + shadowParams.shapeHeight - shadowParams.offsetBottom
        val rectF = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        tempCanvas.drawRoundRect(rectF, shadowParams.cornerRadius.toFloat(), shadowParams.cornerRadius.toFloat(), shadowPaint)
        return bitmap
    }

    fun getShadow(shadowParams: ShadowParams): Bitmap {
        var shadow = bitmapCache[shadowParams]
        if (shadow != null) return shadow
        shadow = drawShadow(shadowParams)
        bitmapCache.put(shadowParams, shadow)
        return shadow
    }

    fun clearCache() {
        bitmapCache.evictAll()
    }

    data class ShadowParams(
        val bitmapWidth: Int,
        val bitmapHeight: Int,
        val shapeWidth: Int,
        val shapeHeight: Int,
        val color: Int,
        val blurRadius: Int,
        val cornerRadius: Int,
        val offsetTop : Int = 0,
        val offsetBottom : Int = 0,
        val offsetLeft : Int = 0,
        val offsetRight : Int = 0,
    )

    init {
        /**
         * LruCache counts each entry as size 1 by default, so a capacity of 4 holds four bitmaps.
         */
        bitmapCache = LruCache(4)
    }
}
