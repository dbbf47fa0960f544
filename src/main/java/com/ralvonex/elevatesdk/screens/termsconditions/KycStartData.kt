/*
 * Mutable holder for the next action, KYC method and promotion, any of which may be null.
 */
package com.ralvonex.elevatesdk.screens.termsconditions

import com.ralvonex.elevatesdk.KycMethod
import com.ralvonex.elevatesdk.screens.otp.Promotion

class KycStartData(
    var nextAction: String?,
    var kycMethod: KycMethod?,
    var promotion: Promotion?
) {
}
