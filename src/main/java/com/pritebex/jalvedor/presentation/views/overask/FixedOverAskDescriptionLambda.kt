package com.pritebex.jalvedor.presentation.views.overask

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.bumptech.glide.c_2
import app.sgp.SgpSummary
import app.typography.ComposeTextStyles

/**
 * Description text of the fixed over-ask layout, naming the bet types in the state.
 */
internal class FixedOverAskDescriptionLambda internal constructor(
    private val `uiState`: SgpSummary,
) : Function3<Int, Composer?, Int, Unit> {
    @Composable
    override operator fun invoke(
        @StringRes it: Int,
        composer: Composer?,
        changed: Int,
    ) {
        // With exactly one type, that type is named. SGP and SGP_PLUS share one text, and any
        // other single type gives null.
        val betTypeText: String? = when (this.uiState.betTypes().size) {
            1 -> when (this.uiState.betTypes().firstOrNull()) {
                DomainBetType.SINGLE -> c_2.j0(2131953058, composer)
                DomainBetType.SGP, DomainBetType.SGP_PLUS -> c_2.j0(2131952806, composer)
                DomainBetType.PARLAY -> c_2.j0(2131952963, composer)
                DomainBetType.ROUND_ROBIN -> c_2.j0(2131952958, composer)

                else -> null
            }

            else -> {
                // With several types, all SINGLE puts the count before a fixed text, e.g. three
                // singles gives "3 " followed by that text. All SGP or SGP_PLUS passes the count
                // as a format argument. A mix gives null.
                if (this.uiState.betTypes().size > 1) {
                    val betTypes = this.uiState.betTypes()
                    if (betTypes.all { type -> type == DomainBetType.SINGLE }) {
                        "${betTypes.size} ${
                            c_2.j0(
                                2131953059,
                                composer,
                            )
                        }"
                    } else if (
                        betTypes.all { type ->
                            type == DomainBetType.SGP || type == DomainBetType.SGP_PLUS
                        }
                    ) {
                        c_2.k0(
                            2131952964,
                            arrayOf<Any>(betTypes.size),
                            composer,
                        )
                    } else {
                        null
                    }
                } else {
                    // Reached only when betTypes() is empty, so no bet type text is shown.
                    null
                }
            }
        }
        // The prefix and bet type text are joined by a space and trimmed, so a missing part leaves
        // no stray space. For example, a null prefix with text T gives "T".
        ComposeTextUtils.textDefault(
            text = c_2.k0(
                it,
                arrayOf<Any>((this.uiState.prefixText().orEmpty() + ' ' + betTypeText.orEmpty()).trim()),
                composer,
            ),
            textAlign = TextAlign.Start,
            textStyle = ComposeTextStyles.bodyStyle,
            modifier = Modifier.testTag("Over_ask_fixed_state_description"),
        )
    }
}
