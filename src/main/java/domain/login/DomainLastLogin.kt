/*
 * Nullable settings for a last-login alert and its auto-dismiss delay in seconds.
 */
package domain.login

data class DomainLastLogin(
    val alertEnabled: Boolean?,
    val autoDismissAlertTimeInSeconds: Int?,
)
