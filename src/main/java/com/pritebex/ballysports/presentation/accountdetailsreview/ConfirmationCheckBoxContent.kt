package com.pritebex.ballysports.presentation.accountdetailsreview

import androidx.compose.foundation.layout.BoxScope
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
) : @Composable BoxScope.() -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) {
        // checked is fixed at false and toggles go to AccountDetailsReviewCheckedChange, which
        // drops them, so the box always renders unchecked.
        BaseTextCheckBox(
            modifier = Modifier.padding(
                horizontal = AppSpacing.horizontalPadding,
                vertical = AppSpacing.verticalPadding
            ),
            text = locale.confirmationTextCheckbox,
            typography = LocalBallyTypography.current.controlLabelSmall.copy(
                color = LocalBallyColorsPalette.current.terrainPalettes.textColor,
            ),
            onCheckedChange = AccountDetailsReviewCheckedChange,
            checked = false,
            enabled = true,
            verticalAlignment = Alignment.CenterVertically,
        )
    }
}
