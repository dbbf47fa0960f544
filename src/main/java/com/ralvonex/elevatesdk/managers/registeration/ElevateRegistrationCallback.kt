package com.ralvonex.elevatesdk.managers.registeration

import com.ralvonex.elevatesdk.screens.livechatstart.LiveChatFlow
import com.ralvonex.elevatesdk.screens.otp.PromotionData
import com.ralvonex.elevatesdk.screens.termsconditions.KycStartData

//Common functions which can be One or more Registration journey to another
internal interface ElevateRegistrationCallback {
  fun finishCurrentActivity()
  fun proceedToKycStartScreen()
  fun proceedToLiveChatScreen()

  /**
   * KycHandler calls these setters just before the matching proceed call, so the next screen finds
   * its data already set.
   */
  fun setLiveChatFlow(liveChatFlow: LiveChatFlow)
  fun setKycStartData(kycStartData: KycStartData)
  fun showPromotionPopUp(promotion: PromotionData)
}
