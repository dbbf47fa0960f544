/*
 * Captures a fixture card's modifier, fixture, odds format, item, status, live flag and click
 * callback, and invoking it as a composable lambda draws that card again.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.runtime.Composable
import jalvedor.JalvedorClient
import androidx.compose.ui.Modifier
import app.domain2.DomainEventFixture
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import fixture.BaseFixture

/**
 * Restart block which calls [FixtureCard] again with the captured arguments.
 */
internal class FixtureCardComposable(
    val modifier: Modifier,
    val fixture: DomainEventFixture,
    val oddsFormat: OddsFormatOptions,
    val item: JalvedorClient,
    val status: BaseFixture,
    val isLive: Boolean,
    val onClick: Function0<Unit>,
) : @Composable () -> Unit {
    /**
     * The Composable annotation lets the runtime call this object where a composable lambda is
     * expected.
     */
    @Composable
    override operator fun invoke() {
        // The values are passed in constructor order, so the isLive flag and the click callback
        // reach the card as stored.
        FixtureCard(modifier, fixture, oddsFormat, item, status, isLive, onClick)
    }
}
