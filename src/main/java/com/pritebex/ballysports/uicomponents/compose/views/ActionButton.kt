package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.uicomponents.compose.AppText

/** A text action: the text (its string, else its resource) in [style], running [onClick] on a tap. */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: Text,
    style: TextStyle,
    onClick: () -> Unit,
) {
    AppText(
        text = text.string ?: text.resId?.let { stringResource(it) }.orEmpty(),
        modifier = modifier.clickable(onClick = onClick),
        style = style,
    )
}
