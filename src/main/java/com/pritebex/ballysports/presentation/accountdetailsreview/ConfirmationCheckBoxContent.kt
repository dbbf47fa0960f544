/*
 * Draws the confirmation checkbox as a composable lambda, with text from the locale and style and
 * colour from the current theme. It is always unchecked and enabled, and its change handler drops
 * each toggle, so a tap leaves it unchecked.
 */
package com.pritebex.ballysports.presentation.accountdetailsreview

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.uicomponents.compose.components.textcheckbox.BaseTextCheckBox
import app.locale3.AccountDetailsReviewLocale
import app.typography.AppSpacing

internal class ConfirmationCheckBoxContent(
    private val locale: AccountDetailsReviewLocale,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The palette value is turned into a ULong and passed to Color, which treats it as packed
        // colour bits.
        BaseTextCheckBox(
            modifier = Modifier.padding(
                horizontal = AppSpacing.horizontalPadding,
                vertical = AppSpacing.verticalPadding
            ),
            text = locale.confirmationTextCheckbox,
            textStyle = LocalBallyTypography.current.controlLabelSmall.copy(
                color = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightTextPrimary.toULong()),
            ),
            onCheckedChange = AccountDetailsReviewCheckedChange,
            checked = false,
            enabled = true,
            alignment = Alignment.CenterVertically,
        )
    }
}
