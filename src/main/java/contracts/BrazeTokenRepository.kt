package contracts

import brazetoken.BrazeTokenBase

/** The Braze SDK-authentication token of a session (BrazeRepository); BrazeNotificationManager signs the Braze user with it. */
interface BrazeTokenRepository {
    /** DomainBrazeTokenResponse.Success, or tokenresponse.Failure / MultiFailure with the error. */
    suspend fun getBrazeToken(sessionId: String): BrazeTokenBase
}
