/*
 * Passes one image type to the state's front or back image call on the given dispatcher, using the
 * enum name as the key.
 */
package com.ralvonex.elevatesdk.appState

import com.ralvonex.elevatesdk.enums.ImageType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.uploadBitmap(
    state: AppState,
    dispatcher: CoroutineDispatcher,
    imageType: ImageType, contentType: String) {
    withContext(dispatcher) {
        when (imageType) {
            ImageType.SSN,
            ImageType.ADDRESS_PROOF,
            ImageType.DL_FRONT -> state.getFrontImage(imageType.name, contentType)
            ImageType.DL_BACK -> state.getBackImage(imageType.name, contentType)
            else -> {}
        }
    }
    // This runs after withContext returns, back on the caller's context, even when an unlisted
    // type made no call.
    state.updateImagesResult()
}
