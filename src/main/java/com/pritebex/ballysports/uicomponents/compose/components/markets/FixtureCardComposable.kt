package com.pritebex.ballysports.uicomponents.compose.components.markets

import compose.ComposerUtils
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
    val changedFlags: Int,
    val changedFlags2: Int,
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    override operator fun invoke(`$composer`: androidx.compose.runtime.Composer?, `$changed`: Int) {
        // Seven captured values go in FixtureCard's order ahead of the composer. Only changedFlags
        // gets bit 0 set, and changedFlags2 passes unchanged.
        FixtureCard(modifier, fixture, oddsFormat, item, status, isLive, onClick, `$composer`, ComposerUtils.updateChangedFlags(changedFlags or 0b0001), changedFlags2)
    }
}
