/*
 * Logs each scan progress event and passes it to ScanApp.handleScanProgress, printing and
 * swallowing any Throwable so it never escapes the observer.
 */
package com.ralvonex.onboardingsdk

import com.ralvonex.onboardingsdk.common.SdkLog as CommonUtils

object ScanAppProgressObserver : (ScanProgress) -> Unit {

    override fun invoke(scanProgress: ScanProgress) {
        CommonUtils.checkTagOfObject(ScanApp, "onScanProgress: $scanProgress")

        try {
            ScanApp.handleScanProgress(scanProgress)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
