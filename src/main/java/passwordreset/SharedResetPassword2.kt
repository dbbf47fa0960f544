/*
 * Wraps an optional expired-token screen config, printed under a fixed label.
 */
package passwordreset

data class SharedResetPassword2(
    val expiredTokenScreen: ExpiredTokenScreenConfig?
) {
    override fun toString(): String = "DomainSharedResetPassword(expiredTokenScreen=$expiredTokenScreen)"
}
