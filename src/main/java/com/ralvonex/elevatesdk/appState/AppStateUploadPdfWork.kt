/*
 * Runs one upload attempt on the given dispatcher, then, back in the caller's context, asks
 * AppState to update the images result.
 */
package com.ralvonex.elevatesdk.appState

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class AppStateUploadPdfWork(
    private val dispatcher: CoroutineDispatcher,
    private val appState: AppState,
    private val imageType: String,
    private val byteArray: ByteArray
) {
    suspend operator fun CoroutineScope.invoke() {
        withContext(dispatcher) {
            AppStateUploadPdfAttempt(
                appState,
                imageType,
                byteArray
            ).invoke()
        }
        // Reached only after the attempt has stored a URL or an exception; a cancellation skips
        // it.
        appState.updateImagesResult()
    }
}
