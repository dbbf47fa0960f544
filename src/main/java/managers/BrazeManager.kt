package managers

/** Ties the Braze user to the logged-in user (BrazeNotificationManager). */
interface BrazeManager {
    suspend fun setBrazeUser(userId: Long?, sessionId: String?)
}
