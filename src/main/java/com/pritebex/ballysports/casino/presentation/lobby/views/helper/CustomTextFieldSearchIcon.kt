/*
 * Builds a text field's leading search icon as a composable lambda, drawing the given drawable
 * resource with padding and a grey tint.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.helper

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat as ColorResolver
import androidx.compose.ui.graphics.Color
import com.pritebex.ballysports.R
import dimens.Dimens
import androidx.compose.ui.res.painterResource as loadPainter

/**
 * Padding is applied on the start, top and bottom but not the end. The tint is read from the
 * gray_light colour resource through LocalContext.current, so this works only inside composition.
 */
private fun customTextFieldSearchIcon(
    iconResId: Int,
): @Composable () -> Unit = {
    Icon(
        painter = loadPainter(iconResId),
        contentDescription = "Search Icon",
        modifier =
            Modifier.padding(
                start = Dimens.iconPadding,
                top = Dimens.iconPadding,
                bottom = Dimens.iconPadding,
            ),
        tint = Color(ColorResolver.getColor(LocalContext.current, R.color.gray_light)),
    )
}
