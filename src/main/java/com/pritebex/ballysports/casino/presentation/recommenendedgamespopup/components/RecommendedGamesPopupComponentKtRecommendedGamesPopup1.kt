/*
 * Stateless singleton implementing () -> Unit; invoking it returns immediately.
 */
package com.pritebex.ballysports.casino.presentation.recommenendedgamespopup.components

// No-op action.
internal object RecommendedGamesPopupComponentKtRecommendedGamesPopup1 : () -> Unit {
    override fun invoke() {
    }
}
