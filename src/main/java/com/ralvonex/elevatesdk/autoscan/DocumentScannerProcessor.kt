/*
 * Runs a custom object detector on camera frames and turns the results into document alignment
 * reports for an AutoScanCameraCallback. The base class passes each detector result through
 * isThatASupportedDocument, which keeps at most one object, and then calls onSuccess. onSuccess
 * reports low light or no document itself, or adds a DocumentGraphic to the overlay and reports
 * the alignment that the graphic's callback supplies. The alignment and stabilityCounter fields
 * keep their values across frames, so a run of IN_FOCUS reports can be promoted to READY. The
 * pause flag suppresses every report except low light, and stop closes the detector.
 */
package com.ralvonex.elevatesdk.autoscan

import android.graphics.Bitmap
import android.graphics.RectF

import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.logw
import com.google.android.gms.tasks.Task
import com.google.mlkit.common.model.LocalModel
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.objects.DetectedObject
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.ObjectDetector
import com.google.mlkit.vision.objects.custom.CustomObjectDetectorOptions

/**
 * supportedDocumentsList entries are compared with label text for exact equality, and
 * minimumBrightness is compared with the brightness level that the base class computes.
 */
class DocumentScannerProcessor(
    private val callback: AutoScanCameraCallback?,
    private val drawDebugRect: Boolean,
    private val focusBoxWidthPx: Int,
    private val focusBoxHeightPx: Int,
    private val scanMargins: ScanMargins,
    private val proximityMargin: Float,
    private val stabilityThreshold: Int,
    private val supportedDocumentsList: List<String> = listOf("Driver's license"),
    private val enableAnalysisLogs: Boolean,
    private val minimumBrightness: Int
) : VisionProcessorBase<List<DetectedObject>>() {

    private val localModel: LocalModel =
        LocalModel.Builder().setAssetFilePath("object_labeler.tflite").build()

    /**
     * This builder is read only once, when objectDetector is initialized below, so changing it
     * afterwards does not affect the running detector.
     */
    var builder: CustomObjectDetectorOptions.Builder =
        CustomObjectDetectorOptions.Builder(localModel).setDetectorMode(2)
            .enableClassification()

    private val objectDetector: ObjectDetector = ObjectDetection.getClient(builder.build())

    /**
     * The alignment sent with each positive detection; it is updated only by
     * isPaused(targetAlignment).
     */
    private var alignment = TargetAlignment.OUT_OF_FOCUS
    private var stabilityCounter = 0

    /**
     * Returns a one-element list holding the first object, in result order, that has any label
     * whose text is in supportedDocumentsList, or an empty list if none matches; each label
     * examined is logged.
     */
    override fun isThatASupportedDocument(results: List<DetectedObject>): List<DetectedObject> {
        results.forEach { detectedObject ->
            detectedObject.labels.forEach { label ->
                log(
                    "isThatASupportedDocument: DetectedObject:  " + label.text + " , Confidence = " + label.confidence + ", Tracking = " + label.index,
                    enableAnalysisLogs
                )
                if (supportedDocumentsList.contains(label.text)) {
                    return listOf(detectedObject)
                }
            }
        }
        return emptyList()
    }

    override fun detectInImage(image: InputImage): Task<List<DetectedObject>> {
        return objectDetector.process(image)
    }

    override fun onSuccess(
        results: List<DetectedObject>,
        brightnessLevel: Int,
        graphicOverlay: GraphicOverlay,
        originalBitmap: Bitmap?
    ) {
        log(
            "onSuccess() called with: results = $results, brightnessLevel = $brightnessLevel, graphicOverlay = $graphicOverlay, originalBitmap = $originalBitmap",
            enableAnalysisLogs
        )
        log("onSuccess: DetectedObjects size = ${results.size}", enableAnalysisLogs)
        log("onSuccess: Brightness Level = $brightnessLevel", enableAnalysisLogs)
        log("onSuccess: isPaused = ${isPaused()}", enableAnalysisLogs)

        // This check runs before the pause check, so LOW_LIGHT is still reported, with an empty
        // box, while processing is paused.
        if (brightnessLevel < minimumBrightness) {
            getAutoScanCameraCallback()?.onDocumentDetected(
                documentDetected = false,
                targetAlignment = TargetAlignment.LOW_LIGHT,
                boundingBox = RectF(),
                originalBitmap = originalBitmap
            )
            return
        }

        if (isPaused().not()) {
            if (results.isNotEmpty()) {
                // Only the first element is used, because the results come from
                // isThatASupportedDocument and hold at most one object.
                val detectedObject = results[0]
                // When this runs, pause is checked again, the given alignment updates the field
                // through isPaused(targetAlignment), and the field's value is sent, which may be
                // READY instead of IN_FOCUS.
                val result = DocumentGraphicFocusResult { targetAlignment, boundingBox ->
                    if (isPaused().not()) {
                        isPaused(targetAlignment)
                        callback?.onDocumentDetected(true, alignment, boundingBox, originalBitmap)
                    }
                }
                graphicOverlay.add(
                    DocumentGraphic(
                        detectedObject,
                        proximityMargin,
                        graphicOverlay,
                        drawDebugRect,
                        focusBoxWidthPx,
                        focusBoxHeightPx,
                        scanMargins,
                        result
                    )
                )
            } else {
                if (isPaused().not()) {
                    // No document in this frame, so the consecutive IN_FOCUS run is broken.
                    stabilityCounter = 0
                    callback?.onDocumentDetected(
                        false,
                        TargetAlignment.OUT_OF_FOCUS,
                        RectF(),
                        originalBitmap
                    )
                }
            }
        }
    }

    private fun getAutoScanCameraCallback(): AutoScanCameraCallback? {
        if (callback == null) {
            logw("callback is null")
        }
        return callback
    }

    /**
     * Example with stabilityThreshold 3: consecutive IN_FOCUS calls raise the counter 0→1→2→3→4
     * and send IN_FOCUS; the fifth call sees 4 > 3, sets READY and resets the counter to 0. Any
     * other alignment resets the counter.
     */
    private fun isPaused(targetAlignment: TargetAlignment) {
        if (targetAlignment == TargetAlignment.IN_FOCUS) {
            log("stabilityCounter = $stabilityCounter")

            if (stabilityCounter > stabilityThreshold) {
                alignment = TargetAlignment.READY
                stabilityCounter = 0
            } else {
                ++stabilityCounter
                alignment = targetAlignment
            }
        } else {
            stabilityCounter = 0
            alignment = targetAlignment
        }
    }

    override fun onFailure(e: Exception) {
        // do nothing
    }

    /**
     * While true, only LOW_LIGHT reports are sent, and the base class does not clear the overlay.
     */
    override fun pauseProcessing(capturing: Boolean) {
        setPaused(capturing)
    }

    /**
     * The base stop shuts down the listener executor and sets the shutdown flag before the
     * detector is closed.
     */
    override fun stop() {
        super.stop()
        objectDetector.close()
    }
}
