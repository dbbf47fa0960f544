package app.casino.webview

/**
 * What the game page and the in-game bar ask of the game screen (implemented by CasinoGameFragment):
 * back to the lobby, the deposit page, a help or rules page (opened outside the app), and the
 * balance button (the deposit page).
 */
interface GameWebViewCallback {
    fun navigateBack()

    fun navigateToDeposit()

    fun openUrl(url: String)

    fun navigateToLobby() = navigateBack()

    fun openHelp(url: String) = openUrl(url)

    fun onBalanceClicked() = navigateToDeposit()
}
