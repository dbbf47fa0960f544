/*
 * Routes a KYC result's next-action string to the matching screen or final outcome.
 * handleNextActionFlow first records the basic KYC status on the callback and maps the action to a
 * StatusAction. It then either ends the flow by reporting to the host, opens document capture,
 * restarts at the KYC start screen with new data, or falls back to live chat. Outcome analytics
 * are sent only for the DL_SCAN and KBA methods. On success, processCompleted either shows a
 * promotion popup for REGISTER journeys or finishes and reports SUCCESS with the stored raw
 * response's data object.
 */
package com.ralvonex.elevatesdk.managers.registeration

import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.KycMethod
import com.ralvonex.elevatesdk.common.managers.preference.value
import com.ralvonex.elevatesdk.observers.BOElevateStatus
import com.ralvonex.elevatesdk.screens.livechatstart.LiveChatFlow
import com.ralvonex.elevatesdk.screens.otp.logNA
import com.ralvonex.elevatesdk.screens.otp.Promotion
import com.ralvonex.elevatesdk.screens.otp.PromotionData
import com.ralvonex.elevatesdk.screens.termsconditions.KycStartData
import com.ralvonex.elevatesdk.screens.termsconditions.StatusAction
import com.ralvonex.elevatesdk.screens.termsconditions.toStatusAction
import org.json.JSONObject

internal class KycHandler(private val kycHandlerCallback: KycHandlerCallback, private val isAutoScanJourney: Boolean) : ElevateRegisterHandler() {

  private fun proceedToKycCaptureDocumentScreen(nextAction: String) = kycHandlerCallback.proceedToKycCaptureDocumentScreen(nextAction)

  private fun proceedToKycStartScreen() = kycHandlerCallback.proceedToKycStartScreen()

  private fun proceedToLiveChatScreen() = kycHandlerCallback.proceedToLiveChatScreen()

  /**
   * Shared by REG_FAILED_CONTACT_CX and every unmatched action: it records a failure, then sets
   * the live chat flow before navigating to the live chat screen.
   */
  private fun handleCustomerSupportAction(kycMethod: KycMethod, basicKycStatus: String?,
                                          enhancedKycStatus: String?,
                                          state: String?) {
    sendKycOutcomeEvent("Failed", kycMethod, basicKycStatus, enhancedKycStatus, state)
    kycHandlerCallback.setLiveChatFlow(LiveChatFlow.REGISTER_LIVE_CHAT)
    proceedToLiveChatScreen()
  }

  private fun sendKycOutcomeEvent(status: String, method: KycMethod, kycStatus: String?,
                                  extendedKYCStatus: String?,
                                  state: String?) {
    // Other methods, such as REGISTER, get logNA instead of an analytics event.
    when (method) {
      KycMethod.DL_SCAN, KycMethod.KBA -> BOAnalyticsManager.kycOutcome(status, method, kycStatus, extendedKYCStatus, state)
      else -> logNA()
    }
  }

  fun handleNextActionFlow(nextAction: String, kycMethod: KycMethod,
                           basicKycStatus: String?,
                           enhancedKycStatus: String?,
                           promotion: Promotion? = null, userId: String? = null,
                           state: String?) {
    // Runs before the branch, so the KYC type is stored on every path, including failure and live
    // chat.
    kycHandlerCallback.setKycType(basicKycStatus)
    when (nextAction.toStatusAction()) {
      StatusAction.DOCUMENT_UNDER_REVIEW -> {
        // Reads the raw response saved under this preference key. The !! throws if nothing is
        // saved, and data is null if the JSON has no data object.
        val data = JSONObject("pref_man_raw_data".value()!!).optJSONObject("data")
        kycHandlerCallback.finishCurrentActivity()
        sendResponseToParent(BOElevateStatus.DOCUMENT_UNDER_REVIEW, data)
      }
      StatusAction.SCAN_DL_SSN_ADDRESS_PROOF -> proceedToKycCaptureDocumentScreen(nextAction)
      StatusAction.SUCCESS -> {
        sendKycOutcomeEvent("Success", kycMethod, basicKycStatus, enhancedKycStatus, state)
        val data = JSONObject("pref_man_raw_data".value()!!).optJSONObject("data")
        // Passes the stored data object, not the current response, to the override below.
        processCompleted(kycMethod, userId,
                basicKycStatus, promotion, data, enhancedKycStatus)
      }
      StatusAction.REG_FAILED_CONTACT_CX -> handleCustomerSupportAction(kycMethod, basicKycStatus, enhancedKycStatus, state)
      // Each retry or challenge action counts as a failed outcome and restarts at the KYC start
      // screen, carrying the action, method and promotion in KycStartData.
      StatusAction.SCAN_DL, StatusAction.RE_SCAN_DL, StatusAction.CHALLENGE_KBA,
      StatusAction.CHALLENGE_KBA_SCAN_DL, StatusAction.SCAN_DL_REG_FAILED_CONTACT_CX,
      StatusAction.CHALLENGE_KBA_REG_FAILED_CONTACT_CX -> {
        sendKycOutcomeEvent("Failed", kycMethod, basicKycStatus, enhancedKycStatus, state)
        kycHandlerCallback.setKycStartData(KycStartData(nextAction, kycMethod,
                promotion))
        proceedToKycStartScreen()
      }
      else -> handleCustomerSupportAction(kycMethod, basicKycStatus, enhancedKycStatus, state)
    }
  }

  override fun processCompleted(kycMethod: KycMethod, userId: String?, kycStatus: String?,
                                promotion: Promotion?, rawResponse: JSONObject?,
                                enhancedKycStatus: String?) {
    // Example: REGISTER with an applicable promotion shows the popup and returns without finishing
    // or reporting; a DL_SCAN success, or a null promotion, goes straight to SUCCESS.
    if (kycMethod == KycMethod.REGISTER && promotion != null && promotion.isApplicable) {
      kycHandlerCallback.showPromotionPopUp(PromotionData(promotion.isApplicable, promotion.code, promotion.message, userId, kycStatus, enhancedKycStatus))
    } else {
      kycHandlerCallback.finishCurrentActivity()
      sendResponseToParent(BOElevateStatus.SUCCESS, rawResponse)
    }
  }
}
