/*
 * Holds a successful validation response: session id, IP-change flag, jurisdiction details,
 * pending-interaction and KYC state, message ids and session duration, all nullable.
 */
package app.auth.result

import com.pritebex.ballysports.auth.data.models.api.response.validate.JurisdictionInfoResponse

data class LoginSuccess(
    val sessionId: String?,
    val isUsersIpChanged: Boolean?,
    val jurisdiction: String?,
    val isInteractionPending: Boolean?,
    val interactionsUrl: String?,
    val kycApproved: Boolean?,
    val userMessageIds: List<String>?,
    val jurisdictionInfo: JurisdictionInfoResponse?,
    val sessionDuration: Int?,
    val flags: List<Any?>?,
) : ValidationResult() {

    /**
     * Printed under the label Success, the same label LoginSession uses.
     */
    override fun toString(): String =
        "Success(sessionId=$sessionId, isUsersIpChanged=$isUsersIpChanged, jurisdiction=$jurisdiction, " +
            "isInteractionPending=$isInteractionPending, interactionsUrl=$interactionsUrl, " +
            "kycApproved=$kycApproved, userMessageIds=$userMessageIds, jurisdictionInfo=$jurisdictionInfo, " +
            "sessionDuration=$sessionDuration, flags=$flags)"
}
