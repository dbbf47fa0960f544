/*
 * Draws a filled circle with a progress arc around it, and once progress reaches 100 animates a
 * check mark inside it. startProgressBarAnimation resets both values and drives progress from 0 to
 * 100 over 700 ms through setProgressValue. That method redraws and, at 100, starts a 300 ms
 * animator that moves tickProgress from 0 to 1. circleProgress uses a 0 to 100 scale and
 * tickProgress a 0 to 1 scale.
 */
package com.ralvonex.elevatesdk.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor

import androidx.core.content.ContextCompat as ActivityLauncher

class CircleCheckProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private val tickPath = Path()
    var circleProgress = 0f
    var tickProgress = 0f

    init {
        paint.isAntiAlias = true
    }

    private fun drawCircularProgressBar(canvas: Canvas) {
        // The radius is taken from the width only and set 4 px in, matching the arc's 4 px inset.
        val radius = width / 2f - 4f
        val cx = width / 2f
        val cy = height / 2f

        paint.color = ActivityLauncher.getColor(context, elevateTextPrimaryColor)
        paint.style = Paint.Style.FILL
        canvas.drawCircle(cx, cy, radius, paint)

        paint.color = ActivityLauncher.getColor(context,R.color.elevate_circle_progress_bar_color)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 4f
        // Maps 0 to 100 onto degrees, so 50 gives a 180 degree sweep that starts at the top (-90).
        val sweepAngle = (360 * circleProgress) / 100
        canvas.drawArc(4f, 4f, width - 4f, height - 4f, -90f, sweepAngle, false, paint)
    }

    private fun drawTickMark(canvas: Canvas) {
        paint.color = ActivityLauncher.getColor(context, R.color.elevate_circle_progress_bar_color)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 8f

        val cx = width / 2f
        val cy = height / 2f

        val shortLineLength = width / 6.5f - 4f
        val longLineLength = width / 3.5f - 4f

        tickPath.reset()

        // The first half of tickProgress draws the short stroke down and right at 45 degrees,
        // reaching (cx, cy + shortLineLength) at 0.5; corner is where that stroke currently ends.
        val corner = (cx - shortLineLength) + (shortLineLength * tickProgress.coerceAtMost(0.5f) * 2)
        tickPath.moveTo(cx - shortLineLength, cy)
        tickPath.lineTo((cx - shortLineLength) + (shortLineLength * tickProgress.coerceAtMost(0.5f) * 2), cy + (shortLineLength * tickProgress.coerceAtMost(0.5f) * 2))

        // Past 0.5 the long stroke rises up and right from the corner, ending longLineLength to
        // the right of and above it at 1.
        if (tickProgress > 0.5f) {
            tickPath.lineTo(
                corner + (longLineLength * (tickProgress - 0.5f) * 2),
                (cy + (shortLineLength * tickProgress.coerceAtMost(0.5f) * 2)) - (longLineLength * (tickProgress - 0.5f) * 2)
            )
        }

        canvas.drawPath(tickPath, paint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawCircularProgressBar(canvas)
        // The tick is drawn only at full progress, so tickProgress has no visible effect before
        // then.
        if (circleProgress >= 100f) {
            drawTickMark(canvas)
        }
    }

    fun reset() {
        circleProgress = 0f
        tickProgress = 0f
        invalidate()
    }

    fun setProgressValue(progress: Float) {
        circleProgress = progress
        invalidate()

        if (progress >= 100f) {
            animateTickMark()
        }
    }


    private fun animateTickMark() {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300L
            addUpdateListener { animation ->
                tickProgress = animation.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun startProgressBarAnimation() {
        // Clearing the tick first makes a restart begin from an empty circle.
        reset()
        ValueAnimator.ofFloat(0f, 100f).apply {
            duration = 700L
            addUpdateListener { animation ->
                setProgressValue(animation.animatedValue as Float)
            }
            start()
        }
    }
}
