package com.launchdarkly.sdk.android

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.pritebex.ballysports.casino.contract.game.GetGameState
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.Status
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import gamestate.GameStateProvider
import java.io.File

/**
 * R8 merged several of the app's static helpers into this name (it is not LaunchDarkly). Members
 * the decompiled files call, each doing the helper's work.
 */
object S_2 {
    /** A colour given as "#RRGGBB" (or "#AARRGGBB"), as a Compose Color's packed long. */
    @JvmStatic
    fun n(hex: String): Long = androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor(hex)).value.toLong()

    /**
     * Status a selection shows: closed once the fixture has finished or the market or selection
     * is closed, suspended while either is suspended, unavailable without odds, else open.
     */
    @JvmStatic
    fun r(fixtureStatus: FixtureStatus?, marketStatus: Status?, selectionStatus: Status?, odds: Any?): DomainMarketStatus =
        when {
            fixtureStatus == FixtureStatus.FINISHED -> DomainMarketStatus.CLOSED
            marketStatus == Status.CLOSED || selectionStatus == Status.CLOSED -> DomainMarketStatus.CLOSED
            marketStatus == Status.SUSPENDED || selectionStatus == Status.SUSPENDED -> DomainMarketStatus.SUSPENDED
            marketStatus == Status.UNAVAILABLE || selectionStatus == Status.UNAVAILABLE || odds == null -> DomainMarketStatus.UNAVAILABLE
            else -> DomainMarketStatus.OPEN
        }

    /** Whether a casino game is open (ready or in a round), so dialogs and messages wait. */
    @JvmStatic
    fun t(gameStateProvider: GameStateProvider): Boolean =
        gameStateProvider.gameState.value == GetGameState.GAME_READY ||
            gameStateProvider.gameState.value == GetGameState.GAME_BUSY

    /** A content URI for [file] through the app's file provider, for camera and video capture. */
    @JvmStatic
    fun s(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".provider", file)
}
