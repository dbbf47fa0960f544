package com.pritebex.ballysports.presentation.webview

import com.pritebex.ballysports.casino.contract.game.SendGameEvent

/**
 * OnDepositSucceededBlock.
 *
 * Responsible for notifying game state about deposit refresh.
 *
 */
internal suspend fun WebViewViewModel.onDepositSucceededBlock() {
    // After a deposit, the web view is asked to refresh the balance.
    gameStateProvider.sendEventToWebView(SendGameEvent.REFRESH_BALANCE)
}
