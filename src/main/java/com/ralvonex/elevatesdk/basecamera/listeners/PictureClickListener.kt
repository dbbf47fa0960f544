/*
 * A functional callback that delivers a captured image URI plus an optional crop rectangle.
 */
package com.ralvonex.elevatesdk.basecamera.listeners

import android.graphics.RectF
import android.net.Uri

fun interface PictureClickListener {
    /**
     * A null boundingBox means no rectangle accompanies the uncropped image.
     */
    fun onPictureClicked(unCroppedImageUri: Uri, boundingBox: RectF?)
}
