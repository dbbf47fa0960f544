/*
 * Nullable switches for fingerprint, server time, reaffirmations and limits-reminder login
 * options.
 */
package domain.login

data class DomainLoginOptionsConfig(
    val withFingerPrint: Boolean?,
    val withServerTime: Boolean?,
    val withReaffirmations: Boolean?,
    val withLimitsReminder: Boolean?,
)
