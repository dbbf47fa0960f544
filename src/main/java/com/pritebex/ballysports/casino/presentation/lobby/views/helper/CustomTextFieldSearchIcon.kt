package com.pritebex.ballysports.casino.presentation.lobby.views.helper

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import colors.ColorResolver
import com.pritebex.ballysports.R
import dimens.Dimens
import painters.loadPainter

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
        tint = ColorResolver.getColor(LocalContext.current, R.color.gray_light),
    )
}
