package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.pritebex.ballysports.lobbies.domain.models.LobbyScreenType
import com.pritebex.ballysports.models.enums.ViewConfigFilterType
import app.eventscreen.LobbyScreenData
import app.eventscreen.LobbyScreenInput
import app.eventscreen.LobbyScreenNavigationInput
import jalvedor.JalvedorClient
import coil.ImageLoader

internal class LobbyLayoutBody(
    private val screenType: LobbyScreenType,
    private val data: LobbyScreenData,
    private val navigation: LobbyScreenNavigationInput,
    private val jalvedorClient: JalvedorClient,
    private val imageLoader: ImageLoader,
    private val showFilters: Boolean,
    private val onFilterSelect: (ViewConfigFilterType, Int) -> Unit,
    private val liveContent: @Composable () -> Unit,
    private val footerContent: @Composable () -> Unit,
    private val onRefresh: () -> Unit,
    private val showBanner: Boolean,
    private val input: LobbyScreenInput?,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Calls LobbyLayout again with the captured arguments and flags, and the changed value passed
     * in is ignored.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 1 on the first changed flags makes LobbyLayout run again instead of being
        // skipped. The second set of flags and defaultFlags are passed on as captured.
        LobbyLayout(
            screenType,
            data,
            navigation,
            jalvedorClient,
            imageLoader,
            showFilters,
            onFilterSelect,
            liveContent,
            footerContent,
            onRefresh,
            showBanner,
            input,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2),
            defaultFlags,
        )
    }
}
