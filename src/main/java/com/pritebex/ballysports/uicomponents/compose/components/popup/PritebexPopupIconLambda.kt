/*
 * Draws the close glyph from drawable resources as a Material3 Icon, labelled with the localized
 * close string and tinted with ColorDefaults.foreground, for PritebexPopup's dismiss button.
 */
package com.pritebex.ballysports.uicomponents.compose.components.popup

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pritebex.ballysports.uicomponents.R
import app.numeric.ColorDefaults

@Composable
internal fun CloseIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = stringResource(R.string.txt_close),
        tint = ColorDefaults.foreground
    )
}
