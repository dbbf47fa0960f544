package com.ralvonex.elevatesdk.autoscan

import androidx.camera.core.ImageProxy

/**
 * Structural definition for an object that processes camera frames.
 */
interface VisionImageProcessor {

  /**
   * Pauses processing while [capturing] is true.
   */
  fun pauseProcessing(capturing: Boolean)

  /**
   * Processes the image proxy.
   *
   * @param image frame to be processed
   * @param graphicOverlay the graphicOverlay to be drawn on top of the camera
   */
  fun processImageProxy(image: ImageProxy, graphicOverlay: GraphicOverlay)

  /**
   * Shuts down the processor completely.
   */
  fun stop()
}
