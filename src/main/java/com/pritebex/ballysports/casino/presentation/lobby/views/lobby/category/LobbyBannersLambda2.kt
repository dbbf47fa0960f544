package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.runtime.Composer
import helpers.ComposerUtils

// Restarts LobbyBanner with the captured arguments on recomposition.
internal class LobbyBannersLambda2(
    private val bannerTitle: String,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Unlike the other restarts, the flags come before the composer and bannerTitle comes
        // last, matching LobbyBanner's parameter order.
        LobbyBanner(ComposerUtils.updateChangedFlags(changedFlags or 1), composer, bannerTitle)
    }
}
