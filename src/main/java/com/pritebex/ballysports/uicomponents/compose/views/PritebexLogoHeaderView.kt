/*
 * Renders PritebexLogoHeader inside PritebexTheme, passing the modifier, the optional background
 * colour and the config through unchanged.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.pritebex.ballysports.designsystem.theme.PritebexTheme
import com.pritebex.ballysports.uicomponents.compose.components.PritebexLogoHeader
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig

@Composable
fun PritebexLogoHeaderView(
    modifier: Modifier = Modifier,
    config: PritebexLogoHeaderConfig,
    backgroundColor: Color? = null
) {
    PritebexTheme {
        // Arguments go by position as modifier, backgroundColor, config, which is not this
        // function's own parameter order.
        PritebexLogoHeader(modifier, backgroundColor, config)
    }
}
