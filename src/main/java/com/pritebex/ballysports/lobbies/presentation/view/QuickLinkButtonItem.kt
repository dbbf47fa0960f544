/*
 * Lazy-list row holding the sportsbook settings button, whose click calls the navigation's
 * settings callback.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.compose.components.buttons.SportsbookSettingsButton
import app.eventscreen.LobbyScreenNavigationInput

class QuickLinkButtonItem(
    private val navigation: LobbyScreenNavigationInput,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The callback is read from navigation at each composition and passed straight to the
        // button.
        SportsbookSettingsButton(onClick = navigation.navigateToSettings)
    }
}
