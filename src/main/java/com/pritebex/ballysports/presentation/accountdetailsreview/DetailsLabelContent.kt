package com.pritebex.ballysports.presentation.accountdetailsreview

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.uicomponents.compose.textDefault
import app.locale3.AccountDetailsReviewLocale
import app.typography.AppSpacing

/**
 * Draws the bordered confirmation text inside a Box.
 */
internal class DetailsLabelContent(
    private val locale: AccountDetailsReviewLocale,
) : @Composable BoxScope.() -> Unit {
    /**
     * Color and typography come from the current theme composition locals, so the label follows
     * whichever palette is provided above it.
     */
    @Composable
    override fun invoke(boxScope: BoxScope) {
        textDefault(
            locale.confirmationBorderedText,
            Modifier.padding(
                horizontal = AppSpacing.horizontalPadding,
                vertical = AppSpacing.verticalPadding
            ),
            color = LocalBallyColorsPalette.current.terrainPalettes.textColor,
            textAlign = TextAlign.Start,
            style = LocalBallyTypography.current.controlLabelSmall,
        )
    }
}
