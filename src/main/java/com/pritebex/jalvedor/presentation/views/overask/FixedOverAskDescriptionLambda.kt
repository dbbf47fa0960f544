/*
 * Builds the description line of the fixed over-ask layout from a format string resource passed at
 * composition and the bet types of a captured summary state. A bet-type phrase is chosen from the
 * count and kind of those types, appended to the state's prefix text, and the trimmed result fills
 * the format's single argument.
 */
package com.pritebex.jalvedor.presentation.views.overask

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import app.sgp.SgpSummary
import app.typography.ComposeTextStyles

/**
 * Description text of the fixed over-ask layout, naming the bet types in the state.
 */
internal class FixedOverAskDescriptionLambda internal constructor(
    private val `uiState`: SgpSummary,
) : @Composable (Int) -> Unit {
    @Composable
    override operator fun invoke(
        @StringRes it: Int,
    ) {
        // With exactly one bet type, each kind maps to its own string, with SGP and SGP_PLUS
        // sharing one, and any other kind yields null; an empty list falls to the else branch and
        // also yields null.
        val betTypeText: String? = when (this.uiState.betTypes().size) {
            1 -> when (this.uiState.betTypes().firstOrNull()) {
                DomainBetType.SINGLE -> stringResource(2131953058)
                DomainBetType.SGP, DomainBetType.SGP_PLUS -> stringResource(2131952806)
                DomainBetType.PARLAY -> stringResource(2131952963)
                DomainBetType.ROUND_ROBIN -> stringResource(2131952958)

                else -> null
            }

            else -> {
                if (this.uiState.betTypes().size > 1) {
                    val betTypes = this.uiState.betTypes()
                    // For example, three SINGLE entries give "3 " followed by the resource text,
                    // while a mix such as SINGLE plus PARLAY matches neither check and gives null.
                    if (betTypes.all { type -> type == DomainBetType.SINGLE }) {
                        "${betTypes.size} ${
                            stringResource(
                                2131953059,
                            )
                        }"
                    } else if (
                        betTypes.all { type ->
                            type == DomainBetType.SGP || type == DomainBetType.SGP_PLUS
                        }
                    ) {
                        // Lists made only of SGP and SGP_PLUS pass the count as a format argument
                        // instead of prefixing it.
                        stringResource(
                            2131952964,
                            betTypes.size,
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        }
        // When both the prefix and the phrase are null, orEmpty and trim reduce the argument to an
        // empty string rather than a lone space.
        ComposeTextUtils.textDefault(
            text = stringResource(
                it,
                (this.uiState.prefixText().orEmpty() + ' ' + betTypeText.orEmpty()).trim(),
            ),
            textAlign = TextAlign.Start,
            textStyle = ComposeTextStyles.bodyStyle,
            modifier = Modifier.testTag("Over_ask_fixed_state_description"),
        )
    }
}
