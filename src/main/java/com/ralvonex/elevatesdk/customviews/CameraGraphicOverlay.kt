/*
 * Draws a tinted fill over the camera overlay with a rounded window cut out where the focus box
 * sits. setColor stores the fill color and, only when both dimensions are nonzero, the box size,
 * then invalidates. onDraw adds nothing of its own until a nonzero box size has been set.
 */
package com.ralvonex.elevatesdk.customviews

import androidx.core.content.res.ResourcesCompat as ColorLoader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import com.ralvonex.elevatesdk.autoscan.GraphicOverlay
import com.ralvonex.elevatesdk.basecamera.helpers.dpToPx
import com.ralvonex.elevatesdk.config.elevateScanTransparentBg

class CameraGraphicOverlay(context: Context, attributeSet: AttributeSet) :
    GraphicOverlay(context, attributeSet) {
    private var transparentRect: RectF? = null
    /**
     * Eight values give the x and y radius of each of the four corners, all 10 dp.
     */
    private val corners = floatArrayOf(
        dpToPx(10).toFloat(), dpToPx(10).toFloat(),
        dpToPx(10).toFloat(), dpToPx(10).toFloat(),
        dpToPx(10).toFloat(), dpToPx(10).toFloat(),
        dpToPx(10).toFloat(), dpToPx(10).toFloat()
    )

    private var color = ColorLoader.getColor(resources, elevateScanTransparentBg, null)
    private var focusBoxHeight = 0
    private var focusBoxWidth = 0

    fun setColor(color: Int, focusBoxHeight: Int = 0, focusBoxWidth: Int = 0) {
        this.color = color
        // A zero dimension keeps the previous box size, so a color-only call leaves the window
        // where it was.
        if (focusBoxHeight != 0 && focusBoxWidth != 0) {
            this.focusBoxHeight = focusBoxHeight
            this.focusBoxWidth = focusBoxWidth
        }
        invalidate()
    }

    private val path = Path()

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (focusBoxHeight != 0 && focusBoxWidth != 0) {
            // Calculate the available width and height
            val screenHeight = getHeight().toFloat()
            val screenWidth = getWidth().toFloat()
            // Calculate the horizontal center
            val centerX = screenWidth / 2

            val left = centerX - focusBoxWidth / 2
            val right = centerX + focusBoxWidth / 2
            // The box hangs from a line at 35% of the view height, with 35% of the box above it
            // and 65% below; a 1000 px view with a 200 px box gives top 280 and bottom 480.
            val middle = screenHeight * .35
            val top = middle - (.35 * focusBoxHeight)
            val bottom = middle + (.65 * focusBoxHeight)


            // The cut-out window is inset 5 dp on every side of the computed box.
            transparentRect = RectF(
                left + dpToPx(5), top.toFloat() + dpToPx(5),
                right - dpToPx(5), bottom.toFloat() - dpToPx(5)
            )
            path.reset()
            path.addRoundRect(transparentRect!!, corners, Path.Direction.CW)
            canvas.save()
            // Clipping the path out before drawColor leaves the window unpainted, and save and
            // restore keep that clip from reaching later drawing.
            canvas.clipOutPath(path)
            canvas.drawColor(this.color)
            canvas.restore()
        }

    }

}
