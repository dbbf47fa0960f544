/*
 * Draws a full-width coloured button inside a Column, padded vertically with large spacing; its
 * label comes from a string resource and a click calls the supplied callback directly.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexColouredButton
import app.typography.AppSpacing
import app.typography.ColorPalette

internal class GoToLiveButtonContent(
    private val onGoLiveClick: Function0<Unit>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        scope: ColumnScope
    ) {
            // The test tag lets UI tests find this button by the name
            // Fixture_details_go_to_live_button.
            PritebexColouredButton(
                Modifier.fillMaxWidth(1.0f)
                    .padding(vertical = AppSpacing.large)
                    .testTag("Fixture_details_go_to_live_button"),
                stringResource(2131952353),
                contentColor = ColorPalette.primary,
                onClick = onGoLiveClick
            )
    }
}
