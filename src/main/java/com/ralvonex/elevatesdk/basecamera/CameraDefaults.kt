/*
 * Default JPEG quality for DefaultCamera captures, the top of ImageCapture's 1 to 100 range.
 */
package com.ralvonex.elevatesdk.basecamera

const val DEFAULT_IMAGE_QUALITY = 100
