/*
 * Turns each CameraX frame into an upright bitmap and runs ML Kit object detection on the same
 * frame. It then reports the outcome to the ObjectDetectionAnalyzer that this instance must also
 * be. The frame is copied to NV21, compressed to JPEG, decoded and rotated. On detection success
 * the overlay is cleared and the first object with a supported label is kept. The bitmap's mean
 * brightness then decides between a LOW_LIGHT report and drawing the object on the overlay. The
 * ImageProxy is closed only when the detection task completes.
 */
package com.ralvonex.onboardingsdk.autoscan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.YuvImage
import android.media.Image
import app.camera.scan.DetectedObjectOverlay
import app.camera.scan.GuardedExecutor
import app.camera.scan.ObjectDetectionAnalyzer
import app.core.AnalyzerResult
import com.ralvonex.elevatesdk.autoscan.BitmapUtils
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.loge
import com.fullstory.FS
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.objects.DetectedObject
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import androidx.camera.core.ImageProxy as f0_2

abstract class VisionProcessorBase2 {
    /**
     * Once true, every incoming frame is closed and dropped at once.
     */
    var isClosed = false
    /**
     * While true, the overlay is not cleared or redrawn and OUT_OF_FOCUS is not reported, but
     * LOW_LIGHT still is.
     */
    var isPaused: Boolean = false

    val executor = GuardedExecutor(TaskExecutors.MAIN_THREAD)

    fun processImage(image: f0_2,  graphicOverlay: GraphicOverlay) {
        if (isClosed) {
            image.close()
            return
        }
        val mediaImageWidth: Int = image.width
        val mediaImageHeight: Int = image.height
        val rotationDegrees: Int = image.imageInfo.rotationDegrees
        // The ImageProxy must wrap a media Image, or this throws.
        val planes: Array<Image.Plane> = image.image!!.planes
        val ySize = mediaImageWidth * mediaImageHeight
        // NV21 holds a full Y plane plus quarter-size V and U samples, so 640x480 gives 307200 +
        // 153600 = 460800 bytes.
        val nv21 = ByteArray(ySize + (ySize / 4 * 2))
        // YUV_420_888 -> NV21 Conversion
        val uBuffer: ByteBuffer = planes[1].buffer
        val vBuffer: ByteBuffer = planes[2].buffer
        val vBufferInitialPosition = vBuffer.position()
        val uBufferInitialPosition = uBuffer.limit()
        vBuffer.position(vBufferInitialPosition + 1)
        uBuffer.limit(uBufferInitialPosition - 1)
        // The chroma planes are already interleaved when V shifted by one byte matches U
        val areNV21 = vBuffer.remaining() == ySize * 2 / 4 - 2 && vBuffer.compareTo(uBuffer) == 0
        // Both buffers are restored before copying, so the reads below start from the planes'
        // original bounds.
        vBuffer.position(vBufferInitialPosition)
        uBuffer.limit(uBufferInitialPosition)
        if (areNV21) {
            // Fast path: copy Y, then the first V byte at ySize, then U's bytes from ySize+1,
            // which already alternate with V. For a 4x4 frame that is 16 Y bytes, one V byte at 16
            // and seven bytes at 17 to 23.
            planes[0].buffer[nv21, 0, ySize] // Y
            val u: ByteBuffer = planes[1].buffer
            planes[2].buffer[nv21, ySize, 1] // V
            u[nv21, ySize + 1, ySize * 2 / 4 - 1] // UV
        } else {
            // V starts at ySize and U at ySize+1, matching NV21, where each chroma pair is V then
            // U.
            BitmapUtils.unpackPlane(planes[0], mediaImageWidth, mediaImageHeight, nv21, 0, 1) // Y
            BitmapUtils.unpackPlane(planes[1], mediaImageWidth, mediaImageHeight, nv21, ySize + 1, 2) // U
            BitmapUtils.unpackPlane(planes[2], mediaImageWidth, mediaImageHeight, nv21, ySize, 2) // V
        }
        val buffer: ByteBuffer = ByteBuffer.wrap(nv21)
        buffer.rewind()
        // Convert ImageBuffer To ByteArray
        val size: Int = buffer.limit()
        val byteArray = ByteArray(size)
        buffer[byteArray, 0, size]
        var bitmap: Bitmap? = null
        try {
            val yuvImage: YuvImage = YuvImage(
                byteArray, ImageFormat.NV21, mediaImageWidth, mediaImageHeight, null
            )
            val stream: ByteArrayOutputStream = ByteArrayOutputStream()
            yuvImage.compressToJpeg(
                Rect(0, 0, mediaImageWidth, mediaImageHeight), 80, stream
            )
            // JPEG at quality 80 is the route from NV21 to a Bitmap here. The decoded bitmap is
            // then rotated by the frame's rotation so that it is upright.
            val tempBitmap: Bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size())
            stream.close()
            val matrix = Matrix()
            matrix.postRotate(rotationDegrees.toFloat())
            matrix.postScale(1.0f, 1.0f)
            val resultBitmap = Bitmap.createBitmap(tempBitmap, 0, 0, tempBitmap.width, tempBitmap.height, matrix, true)
            // createBitmap can return the source itself, so the temporary is recycled only when a
            // new bitmap was made.
            if (resultBitmap !== tempBitmap) {
                FS.bitmap_recycle(tempBitmap);
            }
            bitmap = resultBitmap
        } catch (ex: java.lang.Exception) {
            // After a failure, bitmap stays null and the success listener stops before the
            // brightness check and any callback.
            FS.log_e("VisionProcessorBase", "Error: " + ex.message)
        }
        val mediaImage: Image = image.image
            ?: throw IllegalStateException("image should not be null here")
        val rotation: Int = image.imageInfo.rotationDegrees
        val inputImage: InputImage = InputImage.fromMediaImage(mediaImage, rotation)
        // Throws ClassCastException unless the concrete subclass is an ObjectDetectionAnalyzer.
        val analyzer = this as ObjectDetectionAnalyzer
        val task: Task<List<DetectedObject>> = analyzer.detector.process(inputImage)
        // Listeners run on executor, which wraps the main-thread executor. The overlay is mutated
        // only under graphicOverlay.lock.
        val taskSuccess: Task<List<DetectedObject>> = task.addOnSuccessListener(executor) { detectedObjects: List<DetectedObject> ->
            if (!this.isPaused) {
                synchronized(graphicOverlay.lock) { graphicOverlay.graphics.clear() }
                graphicOverlay.postInvalidate()
            }
            // Keep only the first object that carries a supported document label
            var results: List<DetectedObject> = emptyList()
            search@ for (detectedObject in detectedObjects) {
                for (label in detectedObject.labels) {
                    log(
                        analyzer,
                        "isThatASupportedDocument: DetectedObject:  ${label.text} , Confidence = ${label.confidence}, Tracking = ${label.index}",
                        analyzer.isDebugLogEnabled
                    )
                    if (analyzer.supportedDocuments.contains(label.text)) {
                        results = listOf(detectedObject)
                        break@search
                    }
                }
            }
            // Average brightness over all pixels and colour channels
            val sourceBitmap = bitmap ?: return@addOnSuccessListener
            val height = sourceBitmap.height
            val width = sourceBitmap.width
            val pixelCount = width * height
            val pixels = IntArray(pixelCount)
            sourceBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            var counted = 0
            // Sums are Long because width*height*255 can exceed Int for large frames.
            var redSum = 0L
            var greenSum = 0L
            var blueSum = 0L
            for (index in 0 until pixelCount) {
                val pixel = pixels[index]
                redSum += Color.red(pixel)
                greenSum += Color.green(pixel)
                blueSum += Color.blue(pixel)
                counted++
            }
            // This is the mean over all three channels, in the range 0 to 255. A single pixel
            // (200,100,60) gives 360/3 = 120.
            val brightness: Int = if (counted != 0) ((redSum + blueSum + greenSum) / (counted * 3L)).toInt() else 0
            val finalResults = results
            val finBitmap = bitmap
            log(analyzer, "onSuccess() called with: results = $finalResults, brightnessLevel = $brightness, graphicOverlay = $graphicOverlay, originalBitmap = $finBitmap", analyzer.isDebugLogEnabled)
            log(analyzer, "onSuccess: DetectedObjects size = ${finalResults.size}", analyzer.isDebugLogEnabled)
            log(analyzer, "onSuccess: Brightness Level = $brightness", analyzer.isDebugLogEnabled)
            log(analyzer, "onSuccess: isPaused = $isPaused", analyzer.isDebugLogEnabled)
            // Dark frames are reported as LOW_LIGHT with an empty rect even while paused. They
            // also skip overlay drawing.
            if (brightness < analyzer.frameCountLimit) {
                val cb = analyzer.listener
                if (cb == null) {
                    loge(analyzer, "callback is null")
                }
                cb?.invoke(false, TargetAlignment.LOW_LIGHT, RectF())
            } else if (!this.isPaused) {
                val detectedObject: DetectedObject? =  finalResults.takeIf { it.isNotEmpty() }?.let { finalResults[0] }
                // Only the first matching object gets an overlay graphic. That graphic carries the
                // analyzer settings and the rotated frame.
                detectedObject?.let { obj ->  DetectedObjectOverlay(
                    obj,
                    analyzer.tolerance,
                    graphicOverlay,
                    analyzer.debugDraw,
                    analyzer.boxWidth,
                    analyzer.boxHeight,
                    analyzer.scanMargins,
                    AnalyzerResult(analyzer, finBitmap)
                   )
                }?.also { graphic ->
                    synchronized(graphicOverlay.lock) { graphicOverlay.graphics.add(graphic) }
                }
                if (detectedObject == null) {
                    if (!this.isPaused) {
                        // No document in this frame, so the consecutive in-focus run is broken.
                        analyzer.stabilityCounter = 0
                        analyzer.listener?.invoke(false, TargetAlignment.OUT_OF_FOCUS, RectF())
                    }
                }
            }


            }.addOnFailureListener(
            executor
        ) {
            // On detection failure the overlay is cleared even when paused.
            synchronized(graphicOverlay.lock) { graphicOverlay.graphics.clear() }
            graphicOverlay.postInvalidate()
        }
        // Closing here, after success or failure, keeps the frame's media Image valid for ML Kit
        // until detection ends.
        taskSuccess.addOnCompleteListener { image.close() }
    }
}
