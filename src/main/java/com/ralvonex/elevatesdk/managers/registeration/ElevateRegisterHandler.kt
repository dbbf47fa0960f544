/*
 * Base class for registration handlers: both processCompleted overloads are open no-ops that
 * subclasses such as KycHandler override. The two helpers forward an outcome event to
 * BOAnalyticsManager and a status, with an optional JSON result, to the host through BOElevate.
 */
package com.ralvonex.elevatesdk.managers.registeration

import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.BOElevate
import com.ralvonex.elevatesdk.KycMethod
import com.ralvonex.elevatesdk.observers.BOElevateStatus
import com.ralvonex.elevatesdk.screens.otp.Promotion
import org.json.JSONObject

internal open class ElevateRegisterHandler {

  /**
   * KycHandler overrides only this six-argument form, so the three-argument overload below stays a
   * no-op there.
   */
  open fun processCompleted(kycMethod: KycMethod, userId: String?, kycStatus: String?, promotion: Promotion?, rawResponse: JSONObject?, enhancedKycStatus: String? = null) {}

  open fun processCompleted(kycMethod: KycMethod, promotion: Promotion?, rawResponse: JSONObject?) {}

  fun sendRegistrationOutcomeEvent(eventStatus: String, memberId: String?, basicKycStatus: String?, isAutoScanJourney: Boolean, enhancedKycStatus: String? = null, state: String?) {
    BOAnalyticsManager.registrationOutcome(eventStatus, memberId, basicKycStatus, isAutoScanJourney, enhancedKycStatus, state)
  }

  fun sendResponseToParent(status: BOElevateStatus, result: JSONObject? = null) = BOElevate.sendResponseToParent(status, result)
}
