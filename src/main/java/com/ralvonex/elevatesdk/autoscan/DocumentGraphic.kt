/*
 * Judges how one detected object's bounding box sits against a fixed focus box on the overlay and
 * reports the verdict as a TargetAlignment. On draw the box is mapped into overlay coordinates,
 * the focus box is computed from the overlay size, and the two are compared leniently or strictly
 * according to scanMargins, with proximityMargin setting the accepted gaps. The verdict and mapped
 * box go to the DocumentGraphicFocusResult every time draw runs, and outlines are painted only
 * when drawDebugRect is set.
 */
package com.ralvonex.elevatesdk.autoscan

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.ralvonex.elevatesdk.basecamera.helpers.dpToPx
import com.ralvonex.elevatesdk.common.log
import com.google.mlkit.vision.objects.DetectedObject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class DocumentGraphic(
    private val detectedObject: DetectedObject?,
    private val proximityMargin: Float,
    private val overlay: GraphicOverlay,
    private val drawDebugRect: Boolean,
    private val focusBoxWidth: Int,
    private val focusBoxHeight: Int,
    private val scanMargins: ScanMargins,
    private val result: DocumentGraphicFocusResult
) : GraphicOverlay.Graphic(overlay) {
    /**
     * These two are initialised only when drawDebugRect is true; reading them otherwise throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var analysisAreaRectPaint: Paint
    private lateinit var detectedObjectRectPaint: Paint
    private val detectedObjectPaint: Paint
    private val labelPaint: Paint

    init {
        if (drawDebugRect) {
            detectedObjectRectPaint = Paint()
            detectedObjectRectPaint.style = Paint.Style.STROKE
            detectedObjectRectPaint.strokeWidth = STROKE_WIDTH
            analysisAreaRectPaint = Paint()
            analysisAreaRectPaint.style = Paint.Style.STROKE
            analysisAreaRectPaint.strokeWidth = STROKE_WIDTH
        }

        detectedObjectPaint = Paint()
        detectedObjectPaint.color = Color.BLACK
        detectedObjectPaint.textSize = TEXT_SIZE

        labelPaint = Paint()
        labelPaint.color = Color.WHITE
        labelPaint.style = Paint.Style.FILL

    }

    /**
     * The box keeps the given height, with 35% of it above the line at 35% of the overlay height,
     * and is then inset by 5dp per side. Example: overlay 1000x2000, box 800x500 gives left 100,
     * right 900, top 525, bottom 1025 before the inset.
     */
    private fun calculateFocusArea(): RectF {
        val overlayHeight = overlay.measuredHeight.toFloat()
        val centerX = (overlay.measuredWidth.toFloat() / 2)
        val left = centerX - focusBoxWidth / 2
        val right = centerX + focusBoxWidth / 2
        val top = overlayHeight * 0.35 - focusBoxHeight * 0.35
        val bottom = overlayHeight * 0.35 + focusBoxHeight * 0.65
        return RectF(
            left + dpToPx(5),
            top.toFloat() + dpToPx(5),
            right - dpToPx(5),
            bottom.toFloat() - dpToPx(5)
        )
    }

    /**
     * The target must lie strictly inside the focus box; it then passes if both side gaps, or else
     * both top and bottom gaps, fall in [proximityMargin, 2*proximityMargin). Example: margin 20
     * with left and right gaps 25 and 30 passes.
     */
    private fun checkTargetIsInFocus(
        focusAreaRect: RectF,
        targetAreaRect: RectF,
        gapFromTargetLeft: Float,
        gapFromTargetRight: Float,
        gapFromTargetTop: Float,
        gapFromTargetBottom: Float,
    ): Boolean {
        return if (focusAreaRect.left < targetAreaRect.left && targetAreaRect.right < focusAreaRect.right && focusAreaRect.top < targetAreaRect.top && focusAreaRect.bottom > targetAreaRect.bottom) {
            if (isBetween(
                    gapFromTargetLeft, proximityMargin, proximityMargin * 2
                ) && isBetween(
                    gapFromTargetRight, proximityMargin, proximityMargin * 2
                )
            ) {
                return true
            } else isBetween(
                gapFromTargetTop, proximityMargin, proximityMargin * 2
            ) && isBetween(
                gapFromTargetBottom, proximityMargin, proximityMargin * 2
            )
        } else {
            false
        }
    }

    private fun getTargetAlignment(
        focusAreaRect: RectF, targetAreaRect: RectF
    ): TargetAlignment {
        log("Focus Area Rect : left :${focusAreaRect.left} , right :${focusAreaRect.right}, top :${focusAreaRect.top}, bottom :${focusAreaRect.bottom}")
        log("Target Area Rect : left :${targetAreaRect.left} , right :${targetAreaRect.right}, top :${targetAreaRect.top}, bottom :${targetAreaRect.bottom}")
        val gapFromTargetLeft = abs(targetAreaRect.left - focusAreaRect.left)
        val gapFromTargetRight = abs(focusAreaRect.right - targetAreaRect.right)
        val gapFromTargetTop = abs(targetAreaRect.top - focusAreaRect.top)
        val gapFromTargetBottom = abs(focusAreaRect.bottom - targetAreaRect.bottom)
        log("Gap Between Focus and Target Area Rect : gapFromTargetLeft :$gapFromTargetLeft , gapFromTargetRight :$gapFromTargetRight, gapFromTargetTop :$gapFromTargetTop, gapFromTargetBottom :$gapFromTargetBottom")
        // Only LENIENT uses checkTargetIsInFocus; every other value takes the strict chain below.
        return when (scanMargins) {
            ScanMargins.LENIENT -> if (checkTargetIsInFocus(
                    focusAreaRect,
                    targetAreaRect,
                    gapFromTargetLeft,
                    gapFromTargetRight,
                    gapFromTargetTop,
                    gapFromTargetBottom
                )
            ) TargetAlignment.IN_FOCUS else TargetAlignment.OUT_OF_FOCUS

            else -> if (focusAreaRect.left < targetAreaRect.left && targetAreaRect.right < focusAreaRect.right && focusAreaRect.top < targetAreaRect.top && focusAreaRect.bottom > targetAreaRect.bottom && gapFromTargetLeft < proximityMargin * 3 / 2 && gapFromTargetRight < proximityMargin * 3 / 2 && gapFromTargetTop < proximityMargin * 3 / 2 && gapFromTargetBottom < proximityMargin * 3 / 2) TargetAlignment.IN_FOCUS
            else if (focusAreaRect.left < targetAreaRect.left && targetAreaRect.right < focusAreaRect.right && focusAreaRect.top < targetAreaRect.top && focusAreaRect.bottom > targetAreaRect.bottom && (gapFromTargetLeft > proximityMargin * 3 / 2 || gapFromTargetRight > proximityMargin * 3 / 2 || gapFromTargetTop > proximityMargin * 3 / 2 || gapFromTargetBottom > proximityMargin * 3 / 2)) TargetAlignment.TOO_FAR
            else if (focusAreaRect.left > targetAreaRect.left || targetAreaRect.right > focusAreaRect.right || focusAreaRect.top > targetAreaRect.top || focusAreaRect.bottom < targetAreaRect.bottom) if (gapFromTargetLeft > proximityMargin / 2 || gapFromTargetRight > proximityMargin / 2 || gapFromTargetTop > proximityMargin / 2 || gapFromTargetBottom > proximityMargin / 2) TargetAlignment.TOO_CLOSE
            else TargetAlignment.ALIGN else TargetAlignment.ALIGN
        }
    }

    /**
     * The lower bound is inclusive and the upper exclusive.
     */
    private fun isBetween(value: Float, minRange: Float, maxRange: Float): Boolean {
        return value >= minRange && value < maxRange
    }

    override fun draw(canvas: Canvas) {
        // Throws IllegalStateException when the graphic was built without an object.
        checkNotNull(detectedObject) { "Attempting to draw a null barcode." }
        val rect = RectF(detectedObject.boundingBox)
        val left = translateX(rect.left)
        val right = translateX(rect.right)
        // The translated left and right may come out swapped, so min and max restore their order;
        // top and bottom are not reordered.
        rect.left = min(left, right)
        rect.right = max(left, right)
        rect.top = translateY(rect.top)
        rect.bottom = translateY(rect.bottom)
        val focusAreaRect = calculateFocusArea()

        val isInFocus: TargetAlignment =
            getTargetAlignment(focusAreaRect, rect)
        if (drawDebugRect) {
            canvas.drawRect(focusAreaRect, detectedObjectRectPaint)
            canvas.drawRect(rect, detectedObjectRectPaint)
        }
        // Reported on every draw, with the box in overlay coordinates rather than image
        // coordinates.
        result.onGraphicDrawnInFocusArea(isInFocus,rect)

    }

    companion object {

        private const val TEXT_SIZE = 54.0f
        private const val STROKE_WIDTH = 4.0f
    }


}
