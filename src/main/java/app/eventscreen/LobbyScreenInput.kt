/*
 * Bundles two no-argument callbacks: dismissing the beta switcher banner and updating sports mode.
 */
package app.eventscreen

data class LobbyScreenInput(
    val dismissBetaSwitcherBanner: () -> Unit,
    val updateSportsMode: () -> Unit,
)
