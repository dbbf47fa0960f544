/*
 * Wraps a single nullable Boolean, isEnabled, in an immutable data class.
 */
package app.livestream

data class DomainLiveStreamConfig(
    val isEnabled: Boolean?,
)
