/*
 * Draws a bet error card: a rounded surface holding an error icon, an optional message and, only
 * when details are explicitly turned off, one row per validation error. Every input is fixed at
 * construction, so a caller builds a new instance to change what is shown. The instance is then
 * invoked with an animated visibility scope. The visible flag only switches how the icon and text
 * align vertically.
 */
package com.pritebex.jalvedor.presentation.views.errors

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pritebex.jalvedor.R
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.uicomponents.compose.textDefault
import app.betting.errors.ValidationMessage

/**
 * errorCode and onAction are forwarded unchanged to every error row, and this class never calls
 * onAction itself.
 */
class BetErrorViewAnimatedContent(
    private val modifier: Modifier,
    private val visible: Boolean,
    private val message: String?,
    private val showDetails: Boolean?,
    private val errors: List<ValidationMessage>,
    private val errorCode: Int?,
    private val onAction: (Int, Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // heightIn only caps the height, so a single short error lets the card shrink to its
        // content while longer content stops at 150dp.
        Surface(
            modifier.fillMaxWidth().heightIn(max = 150.dp),
            shape = RoundedCornerShape(AppSpacing.vertical),
            color = ColorPalette.errorBackground
        ) {
            // When visible is true, the icon and text are top-aligned so a multi-line message
            // grows downward. Otherwise they are centred vertically.
            val arracgement = if (visible) Alignment.Top else Alignment.CenterVertically
            Row(
                Modifier.fillMaxWidth()
                    .padding(
                        horizontal = AppSpacing.horizontal, vertical = AppSpacing.vertical
                    ), verticalAlignment = arracgement
            ) {
                Image(
                    painterResource(
                        R.drawable.error_slip
                    ), "Bet error icon"
                )
                // The start padding reuses the vertical spacing value as the gap between the icon
                // and the text.
                Column(
                    Modifier.padding(start = AppSpacing.vertical)
                ) {
                    // A null message skips the text, leaving only the icon and any rows.
                    message?.let {
                        textDefault(
                            text = it,
                            textAlign = TextAlign.Start,
                            style = ComposeTextStyles.chipLabelSelected
                        )
                    }
                    // The error rows scroll below the message inside the same column
                    Column(
                        Modifier.verticalScroll(rememberScrollState())
                    ) {
                        // Comparing against false means both null and true hide the rows. For
                        // example, showDetails = null with three errors draws no rows.
                        if (showDetails == false) {
                            // Each row receives the whole list plus its index rather than a single
                            // item, and rows are drawn in list order.
                            errors.indices.forEach { index ->
                                ErrorMessageRow(
                                    errors, index, errorCode, onAction = onAction
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
