/*
 * Forwards a captured picture to the fragment. After a visibility check, it launches
 * fragment.onPictureClicked(uri) as a coroutine on the fragment's scope instead of calling it
 * inside the capture callback.
 */
package com.ralvonex.onboardingsdk.modules.capture

import android.graphics.RectF
import android.net.Uri
import kotlinx.coroutines.launch
import logging.logDebug
import logging.logWarning
import app.network.constants.NetworkConstants

class PictureCaptureAdapter(private val fragment: AutoCameraFragment) {

    fun onImageCaptured2(uri: Uri, cropRegion: RectF) {

        fragment.logDebug("onImageCaptured() called with: uri = $uri")
        if (!fragment.isVisible()) {
            fragment.logWarning("ABORT! This fragment is not visible now.")
            return
        }

        // EmptyCoroutineContext adds nothing, so the coroutine runs with fragment.scope's own
        // context.
        val adapterContext = kotlin.coroutines.EmptyCoroutineContext

        fragment.scope.launch(adapterContext) {
            fragment.onPictureClicked(uri)
        }
    }
}
