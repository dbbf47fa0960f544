/*
 * Holds every argument LobbyLayout needs and, when invoked as a composable, calls LobbyLayout with
 * them, so the whole lobby layout can be handed on as one no-argument composable lambda.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.runtime.Composable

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
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments go by position, so their order must match LobbyLayout's parameter list;
        // swapping two of the same type, such as liveContent and footerContent, would still
        // compile but put each slot in the other's place.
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
            input
        )
    }
}
