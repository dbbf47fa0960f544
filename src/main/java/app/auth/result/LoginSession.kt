/*
 * Holds one user's session and profile data, with every field nullable, plus a lookup that checks
 * the session's flags by numeric id.
 */
package app.auth.result

import app.flags.SessionFlag
import app.session4.SessionDurationLimit2

data class LoginSession(
    val lastLogIn: String?,
    val sessionId: String?,
    val userId: Long?,
    val username: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val balance: String?,
    val currency: String?,
    val language: String?,
    val isInteractionPending: Boolean?,
    val kycApproved: Boolean?,
    val interactionsUrl: String?,
    val jurisdiction: String?,
    val lastLogin: String?,
    val messages: List<String>?,
    val sessionDurationLimit: SessionDurationLimit2?,
    val flags: List<SessionFlag>?,
    val nickname: String?,
) {

    /**
     * Returns false when the flags list is null, and true only when some flag's id equals the
     * argument.
     */
    fun hasFlag(flag: Int?): Boolean =
        flags?.any { it.id == flag } == true

    /**
     * The output is labelled Success, not LoginSession, and it prints lastLogIn and lastLogin as
     * two separate fields.
     */
    override fun toString(): String =
        "Success(lastLogIn=$lastLogIn, sessionId=$sessionId, userId=$userId, username=$username, " +
            "firstName=$firstName, lastName=$lastName, email=$email, balance=$balance, currency=$currency, " +
            "language=$language, isInteractionPending=$isInteractionPending, kycApproved=$kycApproved, " +
            "interactionsUrl=$interactionsUrl, jurisdiction=$jurisdiction, lastLogin=$lastLogin, " +
            "messages=$messages, sessionDurationLimit=$sessionDurationLimit, flags=$flags, nickname=$nickname)"
}
