/*
 * Renders a left-aligned column holding one or two lines of button text. Both lines take the
 * primary button's active text color from the current theme palette; that value is converted to
 * ULong and wrapped directly as a Compose Color. The second line uses the smaller buttonMini
 * style.
 */
package com.pritebex.ballysports.designsystem.component.header

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography

@Composable
internal fun BalanceButtonContent(text: String, subText: String?) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = text,
            color = Color(LocalBallyColorsPalette.current.buttonPalettes.primaryButtonPalette.primButtonActiveText.toULong()),
            style = LocalBallyTypography.current.buttonSmall,
        )
        // Only a null subText leaves one line; an empty string still adds a second, blank Text.
        if (subText != null) {
            Text(
                text = subText,
                color = Color(LocalBallyColorsPalette.current.buttonPalettes.primaryButtonPalette.primButtonActiveText.toULong()),
                style = LocalBallyTypography.current.buttonMini,
            )
        }
    }
}
