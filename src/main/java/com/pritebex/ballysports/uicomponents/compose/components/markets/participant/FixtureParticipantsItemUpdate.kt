/*
 * Holds a modifier and a BaseFixture and, each time it is invoked as a composable, renders
 * FixtureParticipantsItem with them unchanged.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets.participant

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fixture.BaseFixture

internal class FixtureParticipantsItemUpdate(
    private val modifier: Modifier,
    private val item: BaseFixture
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        FixtureParticipantsItem(
            modifier,
            item
        )
    }
}
