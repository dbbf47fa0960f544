/*
 * Draws a sheet header with the title and a close icon stacked in one padded, full-width Box.
 */
package com.pritebex.ballysports.uicomponents.compose.components.pritebex

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.pritebex.ballysports.uicomponents.compose.utils.appClickable
import dimens.Dimens

/** A sheet's title bar: the title centred, a close icon at the end that calls [onCloseClick]. */
@Composable
fun TitleBar(
    title: String,
    titleStyle: TextStyle,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Box gives each child the full padded width, so the title is centred on the whole bar, not on
    // the space beside the icon.
    Box(modifier = modifier.fillMaxWidth().padding(Dimens.contentPadding)) {
        AppText(text = title, modifier = Modifier.align(Alignment.Center), style = titleStyle)
        // Color.Unspecified keeps the drawable's own colours. Only the icon takes taps, and the
        // fixed "Close" description is what accessibility services read.
        Icon(
            painter = painterResource(id = R.drawable.icon_close),
            contentDescription = "Close",
            modifier = Modifier.align(Alignment.CenterEnd).appClickable(onCloseClick),
            tint = Color.Unspecified
        )
    }
}
