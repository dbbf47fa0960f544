/*
 * Chooses which document images to fetch from the scan flow, then waits on any launched fetches.
 * The SSN and address flows fetch directly in the calling coroutine. The DL flows launch the front
 * and back fetches as children of this scope. Their jobs are stored in the caller-owned Ref
 * holders before both are joined.
 */
package com.ralvonex.elevatesdk.appState

import com.ralvonex.elevatesdk.managers.config.launchDarkly.featureManager
import com.ralvonex.elevatesdk.screens.otp.logNA
import com.ralvonex.elevatesdk.screens.scan.ScanFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

// Starts the image downloads for the given scan flow and waits for the launched jobs.
internal suspend fun CoroutineScope.loadFrontAndBackImages(
    state: AppState,
    scanFlow: ScanFlow?,
    job1: Ref.ObjectRef<Job?>,
    job2: Ref.ObjectRef<Job?>,
): Unit? {
    when (scanFlow) {
        // These fetches run in sequence right here, so they finish before the joins below, which
        // only wait on whatever jobs the Refs already held.
        ScanFlow.MANUAL_KYC_SCAN_SSN ->
            state.getFrontImage("SSN")
        ScanFlow.MANUAL_KYC_SCAN_ADDRESS ->
            state.getFrontImage("ADDRESS_PROOF", "image/jpeg")
        ScanFlow.MANUAL_KYC_SCAN_DL -> {
            job1.element = launch { state.getFrontImage("DL_FRONT") }
            job2.element = launch { state.getBackImage("DL_BACK") }
        }
        ScanFlow.SCAN,
        ScanFlow.RE_SCAN -> {
            when {
                // If the front flag is off, job1 keeps its earlier value, so the join below waits
                // on that job or skips it when it is null.
                featureManager.isFrontScanEnabled() -> {
                    job1.element = launch { state.getFrontImage("DL_FRONT") }
                }
            }
            when {
                featureManager.isBackScanEnabled() -> {
                    job2.element = launch { state.getBackImage("DL_BACK") }
                }
            }
        }
        else -> logNA()
    }
    // Front is joined before back; the result is null when job2 holds no job, else Unit.
    job1.element?.join()
    return job2.element?.join()
}
