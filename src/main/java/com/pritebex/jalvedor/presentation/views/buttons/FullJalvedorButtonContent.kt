package com.pritebex.jalvedor.presentation.views.buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.jalvedor.state.AcceptAndBet
import app.jalvedor.state.OverAskItem
import app.jalvedor.state.PlaceBet
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.jalvedor.R
import loadingbutton.BaseLoadingButtonScope
import app.typography.AppSpacing
import app.jalvedor.state.titleRes
import app.jalvedor.state.titleTextStyle

/**
 * Composable content for the "Full Jalvedor Button".
 *
 * This Composable function displays the main content of the bet button, including its title and optional label.
 * The content and styling of the button vary based on the current [OverAskItem] state.
 *
 * @property state The current [OverAskItem] state used to determine the button's content and behavior.
 * @property label An optional label to display on the button (used for the [PlaceBet] and [AcceptAndBet] states).
 */
internal class FullJalvedorButtonContent(
    private val state: OverAskItem,
    private val label: String?,
) : BaseLoadingButtonContent() {

    /**
     * The nested when branches push the complexity count over the limit.
     */
    @Suppress("CyclomaticComplexMethod")
    @Composable
    override fun BaseLoadingButtonScope.Content() {
        // weight(1f) comes from the BaseLoadingButtonScope receiver and lets the text area take
        // the remaining width.
        Row(
            modifier = Modifier
                .padding(horizontal = AppSpacing.buttonContentPadding)
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Render content based on state
            when {
                // PlaceBet is matched by type, but AcceptAndBet is matched by equality with a new
                // instance. An AcceptAndBet not equal to AcceptAndBet() falls through to the
                // default-title branch.
                state is PlaceBet || state == AcceptAndBet() -> {
                    when {
                        // Only PlaceBet falls back to the fixed "place bet" text. AcceptAndBet
                        // always takes the title-plus-label branch, even when label is null or
                        // empty.
                        state is PlaceBet && label.isNullOrEmpty() -> {
                            // Display default text for PlaceBet with no label
                            ComposeTextUtils.textDefault(
                                text = stringResource(R.string.place_bet),
                                modifier = Modifier,
                                textStyle = state.titleTextStyle,
                            )
                        }
                        else -> {
                            // Display title and label for AcceptAndBet or PlaceBet with a label
                            val title = stringResource(state.titleRes)
                            ComposeTextUtils.textDefault(
                                text = buildString {
                                    // For a title "Accept" and a label "25", the result is "Accept
                                    // $25". The label must come without a currency sign, because "
                                    // $" adds the space and the sign.
                                    append(title)
                                    append(" $")
                                    // A null label is appended by StringBuilder as the text
                                    // "null".
                                    append(label)
                                },
                                modifier = Modifier,
                                textStyle = state.titleTextStyle,
                            )
                        }
                    }
                }

                else -> {
                    // Display default title for other states
                    ComposeTextUtils.textDefault(
                        text = stringResource(state.titleRes),
                        modifier = Modifier,
                        textStyle = state.titleTextStyle,
                    )
                }
            }
        }
    }
}
