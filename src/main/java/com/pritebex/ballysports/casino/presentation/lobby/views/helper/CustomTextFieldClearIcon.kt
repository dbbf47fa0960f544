/*
 * Builds the trailing clear icon for a text field as a composable lambda, and routes its click
 * through CustomTextFieldClickWrapper.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.helper

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.R
import androidx.compose.ui.res.painterResource as loadPainter
import androidx.compose.ui.graphics.Color
import app.device.AppColors
import androidx.compose.runtime.MutableState

/**
 * The icon is shown only while value is non-empty and focusState is true. The placeholder text
 * serves as its content description, and remember(onClick) keeps the same wrapper until a
 * different onClick arrives.
 */
private fun customTextFieldClearIcon(
    value: String,
    focusState: MutableState<Boolean>,
    placeholder: String,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    if (value.isNotEmpty() && focusState.value)
        Icon(
            loadPainter(R.drawable.ic_close_grey),
            placeholder,
            modifier =
                Modifier.clickable(
                    onClick = remember(onClick) { CustomTextFieldClickWrapper(onClick) },
                ),
            tint = Color(AppColors.lightGray.toULong()),
        )
}
