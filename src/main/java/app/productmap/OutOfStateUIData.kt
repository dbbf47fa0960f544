/*
 * Out-of-state page data: two icon URLs, supported states as a single string, and a casino flag.
 */
package app.productmap


data class OutOfStateUIData(
    val notAvailableIconUrl: String,
    val supportedStatesCtaIconUrl: String,
    val supportedStates: String,
    val isCasinoSupported: Boolean
) : ProductMapPageData()
