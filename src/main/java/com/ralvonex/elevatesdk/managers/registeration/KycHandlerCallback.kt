package com.ralvonex.elevatesdk.managers.registeration

internal interface KycHandlerCallback : ElevateRegistrationCallback {
  //Common functions which can be One or more Registration journey to another
  fun proceedToKycCaptureDocumentScreen(nextAction: String)
  /**
   * Gets basicKycStatus, possibly null, before each next-action is routed.
   */
  fun setKycType(kycType: String?)
}
