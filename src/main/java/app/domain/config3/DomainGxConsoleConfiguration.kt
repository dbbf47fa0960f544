/*
 * Holds one immutable set of console settings: hosts, locale and market codes, partner and brand
 * ids, and chat and fun-panel flags.
 */
package app.domain.config3

/**
 * Every field is non-null, and gameEvents stays a single unparsed String.
 */
data class DomainGxConsoleConfiguration(
    val gameWrapperPath: String,
    val language: String,
    val operator: String,
    val vendor: String,
    val chatHost: String,
    val country: String,
    val currency: String,
    val gxConsoleHost: String,
    val partnerId: Int,
    val gxConsoleRemoteLaunchHost: String,
    val isChatEnabled: Boolean,
    val isFunPanelEnabled: Boolean,
    val jurisdictionCode: String,
    val brandId: Int,
    val gameEvents: String
)
