package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.runtime.Composable

// Restarts LobbyBanner with the captured arguments on recomposition.
internal class LobbyBannerRestart(
    private val bannerTitle: String,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        lobbyBanner(bannerTitle)
    }
}
