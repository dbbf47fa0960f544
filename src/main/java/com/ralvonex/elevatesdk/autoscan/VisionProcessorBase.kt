/*
 * Receives camera frames, builds a bitmap from each one, wraps the media image for the detector
 * and closes the frame once detection completes. Each frame uses InputImage unless a subclass
 * enables MlImage. Success results arrive on the main thread through the scoped executor and are
 * filtered by isThatASupportedDocument. A brightness level is computed from the bitmap, and both
 * are passed to onSuccess. The isShutdown and isPaused flags are shared with subclasses: shutdown
 * drops incoming frames, and pause keeps the overlay from being cleared on success.
 */
package com.ralvonex.elevatesdk.autoscan

import android.content.Context
import android.graphics.Bitmap

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.android.odml.image.MediaMlImageBuilder
import com.google.android.odml.image.MlImage
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.InputImage

import java.nio.ByteBuffer

import androidx.camera.core.ImageProxy

/**
 * Abstract base class for the visionProcessors. This deals with the Bitmap creation, brightness
 * checking, and running detection once an image has been obtained.
 *
 * @param T type of the detection result handled by the visionProcessor.
 */
abstract class VisionProcessorBase<T> : VisionImageProcessor {

  // To keep the latest images and its metadata.
  private var latestImage: ByteBuffer? = null
  private var latestImageMetaData: FrameMetadata? = null
  // To keep the images and metadata in process.
  private var processingImage: ByteBuffer? = null
  private var processingMetaData: FrameMetadata? = null

  /**
   * Success and failure listeners run on the main thread through this executor, and stop() shuts
   * it down.
   */
  private val executor: ScopedExecutor = ScopedExecutor(TaskExecutors.MAIN_THREAD)

  /**
   * Set only by stop(), and no method resets it, so every later frame is closed and dropped.
   */
  private var isShutdown: Boolean = false

  private var isPaused: Boolean = false

  abstract fun detectInImage(image: InputImage): Task<T>

  /**
   * By default this returns an already failed task, so the failure listener clears the overlay and
   * calls onFailure; a subclass that enables MlImage must also override this.
   */
  open fun detectInImage(image: MlImage): Task<T> {
    return Tasks.forException(
      MlKitException(
        "MlImage is currently not demonstrated for this feature",
        MlKitException.INVALID_ARGUMENT
      )
    )
  }

  abstract fun onSuccess(
    results: T,
    brightnessLevel: Int,
    graphicOverlay: GraphicOverlay,
    originalBitmap: Bitmap?
  )
  abstract fun isThatASupportedDocument(results: T): T

  abstract fun onFailure(e: Exception)

  open fun isMlImageEnabled(context: Context?): Boolean {
    return false
  }

  override fun processImageProxy(image: ImageProxy, graphicOverlay: GraphicOverlay) {
    if (isShutdown) {
      // The frame is still closed when it is dropped, so the camera can deliver further frames.
      image.close()
      return
    }

    // The bitmap is taken before detection and is used later for the brightness level and for
    // onSuccess.
    val originalCameraImage = BitmapUtils.getBitmap(image)

    val mediaImage = image.image
    // Throws IllegalStateException when the proxy holds no media image.
    checkNotNull(mediaImage) { "image should not be null here" }

    if (isMlImageEnabled(graphicOverlay.context)) {
      val mlImage = MediaMlImageBuilder(mediaImage).setRotation(image.imageInfo.rotationDegrees).build()
      requestDetectInImage(
        mlImage,
        graphicOverlay,
        originalCameraImage
      ).addOnCompleteListener { image.close() }
      return
    }

    val inputImage = InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees)
    requestDetectInImage(
      inputImage,
      graphicOverlay,
      originalCameraImage = originalCameraImage
    ).addOnCompleteListener { image.close() }
  }

  override fun stop() {
    executor.shutdown()
    isShutdown = true
  }

  fun setPaused(isPaused: Boolean) {
    this.isPaused = isPaused
  }

  fun isPaused(): Boolean {
    return isPaused
  }

  private fun requestDetectInImage(
    image: InputImage,
    graphicOverlay: GraphicOverlay,
    originalCameraImage: Bitmap?
  ): Task<T> {
    return setUpListener(detectInImage(image), graphicOverlay, originalCameraImage)
  }

  private fun requestDetectInImage(
    image: MlImage,
    graphicOverlay: GraphicOverlay,
    originalCameraImage: Bitmap?
  ): Task<T> {
    return setUpListener(detectInImage(image), graphicOverlay, originalCameraImage)
  }

  private fun setUpListener(
    task: Task<T>,
    graphicOverlay: GraphicOverlay,
    originalCameraImage: Bitmap?
  ): Task<T> {
    // Returns the same task, so callers can attach the listener that closes the frame.
    return task
      .addOnSuccessListener(executor) { results: T ->
        if (!isPaused()) {
          // The overlay is not cleared while paused, so the last drawn graphics stay visible.
          graphicOverlay.clear()
        }
        val supportedDocument = isThatASupportedDocument(results)
        val brightnessLevel = BitmapUtils.calculateBrightness(originalCameraImage)
        onSuccess(supportedDocument, brightnessLevel, graphicOverlay, originalCameraImage)
      }
      .addOnFailureListener(executor) { e: Exception ->
        graphicOverlay.clear()
        graphicOverlay.postInvalidate()
        onFailure(e)
      }
  }
}
