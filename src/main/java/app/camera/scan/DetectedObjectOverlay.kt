/*
 * Draws one ML Kit detected object against a fixed, centred target box and turns the fit into a
 * TargetAlignment for auto-capture. draw maps the object's bounding box from image to view
 * coordinates, measures the gap between each of its edges and the target's, and judges those gaps
 * by the scan margins. While the analyzer is not paused, it counts consecutive in-focus frames,
 * promotes a long enough run to READY, and sends each result with the mapped box to the analyzer's
 * listener.
 */
package app.camera.scan

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import app.core.AnalyzerResult
import com.ralvonex.onboardingsdk.autoscan.GraphicOverlay
import com.ralvonex.onboardingsdk.autoscan.ScanMargins
import com.ralvonex.onboardingsdk.autoscan.TargetAlignment
import com.ralvonex.elevatesdk.common.log
import com.google.mlkit.vision.objects.DetectedObject
import kotlin.math.abs

class DetectedObjectOverlay(
    val detectedObject: DetectedObject?,
    val focusTolerance: Float,
    val overlayView: GraphicOverlay,
    val debugDraw: Boolean,
    val boxWidth: Int,
    val boxHeight: Int,
    val scanMargins: ScanMargins,
    val analyzerRef: AnalyzerResult
) : GraphicOverlayDrawer(overlayView) {
    /**
     * Set only when debugDraw is true; draw reads it under the same flag, so it is never read
     * uninitialised.
     */
    lateinit var detectedObjectRectPaint: Paint

    init {
        if (debugDraw) {
            detectedObjectRectPaint = Paint().apply {
                style = Paint.Style.STROKE
                strokeWidth = 4f
            }
            val boxPaint = Paint()
            boxPaint.style = Paint.Style.STROKE
            boxPaint.strokeWidth = 4f
        }
        val labelPaint = Paint()
        labelPaint.color = Color.BLACK
        labelPaint.textSize = 54f
        val labelBackgroundPaint = Paint()
        labelBackgroundPaint.color = Color.WHITE
        labelBackgroundPaint.style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {
        // A null object cannot be drawn, so draw throws IllegalStateException instead of skipping
        // the frame.
        val detected = detectedObject ?: throw IllegalStateException("Attempting to draw a null barcode.")
        // Map the detected box from image coordinates to view coordinates
        val box = RectF(detected.boundingBox)
        val overlay = this.overlay
        val left = box.left
        // Example: width 1000, scale 2, offset 100 and a box from 50 to 150 map to 0 and 200;
        // flipped, they mirror to 1000 and 800, so left and right swap, hence the min and max
        // below.
        val mappedLeft = if (overlay.isImageFlipped) {
            overlay.width - (left * overlay.scaleFactor - overlay.postScaleWidthOffset)
        } else {
            left * overlay.scaleFactor - overlay.postScaleWidthOffset
        }
        val right = box.right
        val mappedRight = if (overlay.isImageFlipped) {
            overlay.width - (right * overlay.scaleFactor - overlay.postScaleWidthOffset)
        } else {
            right * overlay.scaleFactor - overlay.postScaleWidthOffset
        }
        box.left = Math.min(mappedLeft, mappedRight)
        box.right = Math.max(mappedLeft, mappedRight)
        val scale = overlay.scaleFactor
        val heightOffset = overlay.postScaleHeightOffset
        box.top = box.top * scale - heightOffset
        box.bottom = box.bottom * scale - heightOffset

        // Target box centred in the overlay view
        val viewHeight = overlayView.measuredHeight.toFloat()
        val viewWidth = overlayView.measuredWidth.toFloat()
        val centerX = viewWidth / 2
        // Integer halving: a boxWidth of 301 gives 150, so the target is 300 wide.
        val halfBoxWidth = (boxWidth / 2).toFloat()
        val centerY = viewHeight / 2
        val halfBoxHeight = (boxHeight / 2).toFloat()
        val target = RectF(centerX - halfBoxWidth, centerY - halfBoxHeight, centerX + halfBoxWidth, centerY + halfBoxHeight)
        // Gaps are unsigned, so the inside and outside tests below decide which side of the target
        // each edge lies on.
        val leftGap = abs(box.left - target.left)
        val rightGap = abs(target.right - box.right)
        val topGap = abs(box.top - target.top)
        val bottomGap = abs(target.bottom - box.bottom)

        val inFocus = TargetAlignment.IN_FOCUS
        val alignment: TargetAlignment = when (this.scanMargins) {
            // In focus only when the box lies strictly inside the target and either both side gaps
            // or both top and bottom gaps fall in [tolerance, 2 × tolerance); with 70 that means
            // from 70 up to but not including 140.
            ScanMargins.STRICT -> {
                val doubleTolerance = focusTolerance * 2
                if (target.left < box.left && box.right < target.right && target.top < box.top && target.bottom > box.bottom &&
                    (inRange(leftGap, focusTolerance, doubleTolerance) && inRange(rightGap, focusTolerance, doubleTolerance) ||
                        inRange(topGap, focusTolerance, doubleTolerance) && inRange(bottomGap, focusTolerance, doubleTolerance))
                ) {
                    inFocus
                } else {
                    TargetAlignment.OUT_OF_FOCUS
                }
            }

            else -> {
                // Fully inside with every gap under 1.5 × tolerance is in focus; inside with any
                // gap over it is too far; an edge outside with any gap over half the tolerance is
                // too close; otherwise ALIGN. With 70 the limits are 105 and 35.
                val inside = target.left < box.left && box.right < target.right && target.top < box.top && target.bottom > box.bottom
                val wideLimit = 3 * focusTolerance / 2
                val narrowLimit = focusTolerance / 2
                if (inside && leftGap < wideLimit && rightGap < wideLimit && topGap < wideLimit && bottomGap < wideLimit) {
                    inFocus
                } else if (inside && (leftGap > wideLimit || rightGap > wideLimit || topGap > wideLimit || bottomGap > wideLimit)) {
                    TargetAlignment.TOO_FAR
                } else if ((target.left > box.left || box.right > target.right || target.top > box.top || target.bottom < box.bottom) &&
                    (leftGap > narrowLimit || rightGap > narrowLimit || topGap > narrowLimit || bottomGap > narrowLimit)
                ) {
                    TargetAlignment.TOO_CLOSE
                } else {
                    TargetAlignment.ALIGN
                }
            }
        }

        if (debugDraw) {
            canvas.drawRect(target, detectedObjectRectPaint)
            canvas.drawRect(box, detectedObjectRectPaint)
        }

        val analyzer = analyzerRef.analyzer
        if (!analyzer.isPaused) {
            // The target counts as ready after enough consecutive in-focus frames
            if (alignment == inFocus) {
                log(analyzer, "stabilityCounter = " + analyzer.stabilityCounter, true)
                val counter = analyzer.stabilityCounter
                // Strictly greater: with a threshold of 10, the counter climbs from 0 to 11 over
                // eleven frames, and the twelfth consecutive in-focus frame reports READY and
                // restarts the count.
                if (counter > analyzer.stableFrameThreshold) {
                    analyzer.alignment = TargetAlignment.READY
                    analyzer.stabilityCounter = 0
                } else {
                    analyzer.stabilityCounter = counter + 1
                    analyzer.alignment = alignment
                }
            } else {
                // Any other alignment breaks the run, so the count starts over from zero.
                analyzer.stabilityCounter = 0
                analyzer.alignment = alignment
            }
            // Called on every unpaused frame, with the flag true and the box in view coordinates.
            analyzer.listener?.invoke(true, analyzer.alignment, box)
        }
    }

    companion object {
        @JvmStatic
        fun inRange(x: Float, min: Float, max: Float): Boolean {
            return x >= min && x < max
        }
    }
}
