/*
 * Holds an optional refresh interval for a live screen, with null meaning unset.
 */
package app.live

data class DomainLiveScreenConfig(val refreshInterval: Long?)
