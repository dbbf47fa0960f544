/*
 * Draws the bordered confirmation text as a composable lambda, start-aligned, with the same
 * padding, small control label style and primary light text colour as the confirmation checkbox.
 */
package com.pritebex.ballysports.presentation.accountdetailsreview

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.uicomponents.compose.textDefault
import app.locale3.AccountDetailsReviewLocale
import app.typography.AppSpacing

internal class DetailsLabelContent(
    private val locale: AccountDetailsReviewLocale,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Theme values come from composition locals read at each invoke, so a theme change
        // recomposes with new values; the colour goes through toULong into Color as packed bits.
        textDefault(
            locale.confirmationBorderedText,
            Modifier.padding(
                horizontal = AppSpacing.horizontalPadding,
                vertical = AppSpacing.verticalPadding
            ),
            color = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightTextPrimary.toULong()),
            textAlign = TextAlign.Start,
            style = LocalBallyTypography.current.controlLabelSmall,
        )
    }
}
