/*
 * Lays out the acknowledgements screen as a stateless composable. A logo header sits at the top,
 * and below it a padded column shows the given list in a bordered, titled block. The screen
 * forwards the input's back and close callbacks to the header unchanged and keeps no navigation
 * logic of its own.
 */
package com.pritebex.ballysports.debug.presentation.acknowledgements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.navigation.inputs.AcknowledgmentsInput
import app.typography.AppSpacing
import com.pritebex.ballysports.uicomponents.compose.components.borderedcolumn.BorderedColumn
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import com.pritebex.ballysports.uicomponents.model.TextItem

@Composable
fun AcknowledgementsScreen(
    input: AcknowledgmentsInput,
    dependencies: List<TextItem<String>>,
) {
    // The outer column fills the screen and stacks the header above the content, aligned to the
    // top and start.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PritebexLogoHeaderView(
            config = PritebexLogoHeaderConfig(
                onClose = input.onClose,
                onBack = input.onBack
            )
        )

        // The padding applies only to the content area, so the header stays full width. Spacing is
        // added only between children, so with one child it has no visible effect.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = AppSpacing.contentPadding),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.contentPadding),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each list entry is drawn by the shared row renderer, in the order the caller gave.
            BorderedColumn(
                title = "Third-party Libraries:",
                list = dependencies,
                rowContent = AcknowledgementsScreenComposables.contentLambda,
            )
        }
    }
}
