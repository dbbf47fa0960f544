/*
 * Turns a finished ID scan into fragment and view-model actions. An error result builds a message,
 * wraps it in RWIDException for d_2.C, turns the view model's loading off and ends the scan. One
 * error code also emits a cancel effect. A success result ends the scan and, when it carries data,
 * hides the scanner container and hands the JSON to the view model.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import android.view.View
import androidx.camera.extensions.internal.sessionprocessor.d_2
import com.pritebex.ballysports.models.domain.crashlytics.RWIDException
import com.ralvonex.onboardingsdk.ScanIDError
import com.bumptech.glide.c_2
import databinding.IdCardScannerBinding
import registration.ScanCancelledEffect
import registration.ScreenState
import scanresult.ScanResult
import scanresult.ScanResultError
import scanresult.ScanResultSuccess

class IdCardScanHost(val fragment: IdCardScannerFragment) {

    fun handleScanResult(scanResult: ScanResult) {
        val data = scanResult.data

        if (scanResult is ScanResultError) {
            val code = scanResult.error
            // When the error code is null or resolves to no message, the result's own toString
            // text is used instead.
            val logMessage = code
                ?.resolveMessage(fragment.requireContext())
                ?: scanResult.toString()
            d_2.C(fragment.crashlyticsLogger, RWIDException(logMessage))

            val vm = fragment.viewModel
            // Re-emit the current screen with loading switched off
            vm.setLoading(false)

            when (code) {
                // Only this code emits ScanCancelledEffect; every other code, null included, just
                // ends the scan.
                ScanIDError.PROCEED_MANUALLY -> {
                    code?.resolveMessage(fragment.requireContext())
                    fragment.onScanFinished()
                    vm.emitUiEffect(ScanCancelledEffect)
                }
                ScanIDError.SCAN_ID_VERIFICATION_FAILED,
                ScanIDError.SCAN_ID_UPLOAD_FAILED,
                ScanIDError.GENERIC,
                -> {
                    code?.resolveMessage(fragment.requireContext())
                    fragment.onScanFinished()
                }
                else -> {
                    fragment.onScanFinished()
                }
            }

        } else if (scanResult is ScanResultSuccess) {
            val jsonScanResult = data
            // onScanFinished runs even when data is null, in which case nothing is passed to the
            // view model.
            fragment.onScanFinished()
            if (jsonScanResult != null) {
                fragment.binding.viewContainer.visibility = View.GONE
                fragment.viewModel
                    .onScanResultSuccess(jsonScanResult)
            }
        }
    }
}
