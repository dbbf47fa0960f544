/*
 * Event for a failed verification that carries a required InfoPageVariety and KycCheckSource.
 */
package app.auth.result

import com.pritebex.ballysports.helpers.models.enums.KycCheckSource
import com.pritebex.ballysports.models.enums.InfoPageVariety

data class VerificationFailedRWID(
    val infoPage: InfoPageVariety,
    val kycFlow: KycCheckSource,
) : Event()
