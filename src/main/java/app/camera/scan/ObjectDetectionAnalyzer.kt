/*
 * Holds the settings and running state of one document scanning pass. It keeps the scan box,
 * margins, tolerance and stability threshold it was built with, an ML Kit object detector using a
 * bundled custom model with classification on, and the current alignment and in-focus frame count.
 */
package app.camera.scan

import autocapture.scan.DocumentDetectedCallback
import com.ralvonex.onboardingsdk.autoscan.ScanMargins
import com.ralvonex.onboardingsdk.autoscan.TargetAlignment
import com.ralvonex.onboardingsdk.autoscan.VisionProcessorBase2
import com.google.mlkit.common.model.LocalModel
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.ObjectDetector
import com.google.mlkit.vision.objects.custom.CustomObjectDetectorOptions

class ObjectDetectionAnalyzer(
    val listener: DocumentDetectedCallback?,
    val debugDraw: Boolean,
    val boxWidth: Int,
    val boxHeight: Int,
    val scanMargins: ScanMargins,
    val tolerance: Float,
    val stableFrameThreshold: Int,
    val supportedDocuments: List<String>,
    val classificationEnabled: Boolean,
    val frameCountLimit: Int
) :
    VisionProcessorBase2() {
    var stabilityCounter = 0
    val detector: ObjectDetector
    var alignment: TargetAlignment

    /** Whether the frame analysis is logged (on with the debug overlay). */
    val isDebugLogEnabled: Boolean get() = debugDraw

    init {
        val localModel = LocalModel.Builder()
            .setAssetFilePath("object_labeler.tflite")
            .build()
        val detectorOptions = CustomObjectDetectorOptions.Builder(localModel)
            .setDetectorMode(2)
            .enableClassification()
        // The detector is built once per analyzer, and the controller closes it when it shuts this
        // analyzer down, so each rebind builds a new analyzer and detector.
        detector = ObjectDetection.getClient(detectorOptions.build())
        alignment = TargetAlignment.OUT_OF_FOCUS
    }
}
