/*
 * Captures the arguments of one LobbyScreen call and replays that call whenever the object is
 * invoked as a composable, so the screen can be handed on as a no-argument composable lambda.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.runtime.Composable

import com.pritebex.ballysports.lobbies.domain.models.LobbyScreenType
import app.screen.LobbyScreenHost
import app.eventscreen.LobbyScreenInput
import app.eventscreen.LobbyScreenNavigationInput

/**
 * Recomposes [LobbyScreen] with the captured arguments.
 */
internal class LobbyScreenArgs(
    private val screenType: LobbyScreenType,
    private val navigation: LobbyScreenNavigationInput,
    private val input: LobbyScreenInput?,
    private val liveContent: @Composable () -> Unit,
    private val footerContent: @Composable () -> Unit,
    private val viewModel: LobbyScreenHost,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Screen type, navigation, input, the two content slots and the host are passed by
        // position, in LobbyScreen's parameter order.
        LobbyScreen(
            screenType,
            navigation,
            input,
            liveContent,
            footerContent,
            viewModel
        )
    }
}
