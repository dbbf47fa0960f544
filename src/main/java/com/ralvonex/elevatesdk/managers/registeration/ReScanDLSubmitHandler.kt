/*
 * Drives polling of the rescan DL submission status. An ACCEPTED submit response saves the request
 * id, stores the poll interval and schedules a status call on the main thread. In
 * checkReScanVerifyStatus, each PENDING status response reschedules with that stored interval. Any
 * other status hands its next action to KycHandler as a DL_SCAN result.
 */
package com.ralvonex.elevatesdk.managers.registeration

import android.os.Handler
import android.os.Looper
import com.ralvonex.elevatesdk.KycMethod
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.managers.preference.saveIn
import com.ralvonex.elevatesdk.network.ResponseState
import com.ralvonex.elevatesdk.screens.reviewInformation.SubmitResponseModel
import com.ralvonex.elevatesdk.screens.termsconditions.RegistrationStatus

internal class ReScanDLSubmitHandler(val reScanDLSubmitHandlerCallback: ReScanDLSubmitHandlerCallback, private val kycHandler: KycHandler,
                                     private val jurisdiction: String?) {

  fun handleReScanDLSubmitFlow(response: ResponseState<SubmitResponseModel>) {
    // Null data at either level makes the call do nothing.
    response.data?.data?.let {
      if (it.status == RegistrationStatus.ACCEPTED.value) {
        it.requestId.saveIn("pref_man_request_id")
        // Kept because PENDING responses reuse it instead of their own interval; it stays 0 if
        // checkReScanVerifyStatus runs before any ACCEPTED response.
        registerTimeInterval = it.statusPollIntervalInMs
        it.requestId?.let { requestId -> submitRescanDLVerifyStatus(it.statusPollIntervalInMs, requestId) }
      } else
        it.nextAction?.let { action ->
          kycHandler.handleNextActionFlow(action, KycMethod.DL_SCAN, it.basicKycStatus, it.enhancedKycStatus, it.promotion, it.userId,
                  jurisdiction)
        }
    }
  }

  private var registerTimeInterval: Int = 0

  private fun submitRescanDLVerifyStatus(timeInterval: Int, requestId: String) {
    log("submitRescanDLVerifyStatus() called with: statusPollIntervalInMs = $timeInterval, requestId = $requestId")
    // Posts to the main looper after timeInterval ms, so 3000 waits three seconds and 0 runs on
    // the next loop turn.
    Handler(Looper.getMainLooper()).postDelayed({ reScanDLSubmitHandlerCallback.callRescanDLStatusApi(requestId) }, timeInterval.toLong())
  }

  fun checkReScanVerifyStatus(response: ResponseState<SubmitResponseModel>) {
    response.data?.data?.let {
      if (it.status == RegistrationStatus.PENDING.value) {
        it.requestId.saveIn("pref_man_request_id")
        it.requestId?.let { requestId -> submitRescanDLVerifyStatus(registerTimeInterval, requestId) }
      } else
        it.nextAction?.let { action ->
          kycHandler.handleNextActionFlow(action, KycMethod.DL_SCAN, it.basicKycStatus, it.enhancedKycStatus, it.promotion, it.userId,
                  jurisdiction)
        }
    }
  }
}
