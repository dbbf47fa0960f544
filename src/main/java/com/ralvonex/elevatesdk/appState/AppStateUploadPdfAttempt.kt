/*
 * Runs one front-scan PDF upload through AppState and stores the outcome there: the returned URL
 * on success, otherwise an exception.
 */
package com.ralvonex.elevatesdk.appState

import com.ralvonex.elevatesdk.StepName
import com.ralvonex.elevatesdk.common.isInternetException
import com.ralvonex.elevatesdk.network.repo.ScanImageUploadException
import kotlin.coroutines.cancellation.CancellationException

internal class AppStateUploadPdfAttempt(
    private val appState: AppState,
    private val imageType: String,
    private val byteArray: ByteArray
) {
    suspend operator fun invoke() {
        try {
            val imageUrl = appState.uploadPDF(imageType, byteArray)
            appState.setFrontImageUrl(imageUrl)
        } catch (e: CancellationException) {
            // Rethrown first so cancellation stops the coroutine instead of being stored as an
            // upload failure.
            throw e
        } catch (e: Exception) {
            // Internet errors are kept as they are; any other error is wrapped as a front-scan
            // failure carrying the original message.
            val exception = if(e.isInternetException())e else ScanImageUploadException(StepName.FRONT_SCAN, e.message)
            appState.setFrontImageException(exception)
        }
    }
}
