// Stand-in for the DotsIndicator library (not served by any registry here): a row of dots with
// one selected, mirrored in right-to-left layouts. The count is the dotsCount property (default 3).
package com.mazenrashed.dotsindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Unlike the library, which reads its dot count, sizes and drawables from XML attributes, this
 * stub ignores attrs: dots are always 4dp grey circles, counted only by dotsCount.
 */
class DotsIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var dotsCount = 3
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    private var selectedDot = 0
    private val dotRadius = 4 * resources.displayMetrics.density
    private val dotSpacing = 8 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setDotSelection(index: Int) {
        selectedDot = index
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = paddingLeft + paddingRight +
                (dotsCount * 2 * dotRadius + (dotsCount - 1).coerceAtLeast(0) * dotSpacing).toInt()
        val height = paddingTop + paddingBottom + (2 * dotRadius).toInt()
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rowWidth = dotsCount * 2 * dotRadius + (dotsCount - 1).coerceAtLeast(0) * dotSpacing
        val left = paddingLeft + (width - paddingLeft - paddingRight - rowWidth) / 2
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val isRtl = layoutDirection == LAYOUT_DIRECTION_RTL
        for (i in 0 until dotsCount) {
            val slot = if (isRtl) dotsCount - 1 - i else i
            paint.color = if (i == selectedDot) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(left + dotRadius + slot * (2 * dotRadius + dotSpacing), centerY, dotRadius, paint)
        }
    }
}
