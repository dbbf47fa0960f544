/*
 * Composable footer body: when showButton is true it draws a padded, centered box on the palette's
 * light terrain background holding one coloured button with the given text and click handler,
 * tagged for tests.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexColouredButton
import app.typography.AppSpacing

internal class FooterContentLambda(
    private val buttonText: String,
    private val onButtonClick: () -> Unit,
    private val showButton: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With showButton false nothing is emitted, not even the background box, so the footer is
        // empty.
        if (showButton) {
            // The palette value is converted to ULong and wrapped as a Color before being used as
            // a rectangular background.
            Box(
                modifier = Modifier
                    .background(Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightBg01.toULong()), RectangleShape)
                    .padding(AppSpacing.contentPadding),
                contentAlignment = Alignment.Center
            ) {
                PritebexColouredButton(
                    modifier = Modifier.testTag("ProductMap_primary_button"),
                    text = buttonText,
                    onClick = onButtonClick
                )
            }
        }
    }
}
