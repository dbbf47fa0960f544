/*
 * Holds the expired-token screen settings, both nullable, with a fixed-label string form.
 */
package passwordreset

data class ExpiredTokenScreenConfig(
    val isEnabled: Boolean?,
    val tokenExpiryBufferTimeInSeconds: Long?
) {
    override fun toString(): String =
        "DomainExpiredTokenScreenConfig(isEnabled=$isEnabled, tokenExpiryBufferTimeInSeconds=$tokenExpiryBufferTimeInSeconds)"
}
