package com.pritebex.ballysports.uicomponents.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** A line of text in [style] ([textAlign], when given, overrides the style's alignment); the kit's [Text]. */
@Composable
fun BaseText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    style: TextStyle,
) = Text(text = text, modifier = modifier, textAlign = textAlign, style = style)
