package com.pritebex.jalvedor.presentation.views.buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.jalvedor.state.BetStateWithMessage
import app.jalvedor.state.OverAskItem
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import loadingbutton.BaseLoadingButtonScope
import app.typography.AppSpacing
import app.jalvedor.state.titleRes
import app.jalvedor.state.titleTextStyle

/**
 * Composable for rendering the content inside the QuickBetButton.
 *
 * Displays text content based on the current [OverAskItem] state and optional [label].
 *
 * @property state The current [OverAskItem] state, which determines the button's display text.
 * @property label Optional label shown in the message of states that carry one ([BetStateWithMessage]).
 */
internal class QuickBetButtonContent(
    private val state: OverAskItem,
    private val label: String?,
) : BaseLoadingButtonContent() {
    @Composable
    override fun BaseLoadingButtonScope.Content() {
        // The title is always shown. The message line is centred beneath it when present.
        Column(
            modifier = Modifier
                .padding(horizontal = AppSpacing.buttonContentPadding)
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Display title text based on state
            ComposeTextUtils.textDefault(
                text = stringResource(state.titleRes),
                modifier = Modifier,
                textStyle = state.titleTextStyle,
            )

            // Display additional message if the state has one
            if (state is BetStateWithMessage && !label.isNullOrEmpty()) {
                // The message shows only when the state carries one and label is non-empty. label
                // fills the format placeholder in messageRes, and maxLines = 2 caps how tall the
                // button can grow.
                ComposeTextUtils.textDefault(
                    text = stringResource(state.messageRes, label),
                    modifier = Modifier,
                    maxLines = 2,
                    textStyle = state.messageTextStyle,
                )
            }
        }
    }
}
