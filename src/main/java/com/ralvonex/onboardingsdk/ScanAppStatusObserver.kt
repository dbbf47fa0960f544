/*
 * Logs each status change and passes it to ScanApp.handleStatus, printing and swallowing any
 * Throwable so a failed step never escapes the observer.
 */
package com.ralvonex.onboardingsdk

import com.ralvonex.onboardingsdk.common.SdkLog as CommonUtils
import com.ralvonex.onboardingsdk.modules.state.Status

object ScanAppStatusObserver : (Status) -> Unit {

    override fun invoke(status: Status) {
        CommonUtils.checkTagOfObject(ScanApp, "onStatusChanged: $status")

        try {
            ScanApp.handleStatus(status)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
