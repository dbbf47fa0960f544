/*
 * Shows a focusable popup with a success image above a rounded, success-tinted panel that holds a
 * title row, a close button and the caller's content. Both ways of closing the popup call the same
 * onDismissRequest: the popup's own dismiss request (such as an outside touch or a back press) and
 * the close button. The caller therefore owns the visibility state and must stop composing this
 * popup in response.
 */
package com.pritebex.ballysports.uicomponents.compose.components.popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.uicomponents.R
import app.typography.AppSpacing
import app.numeric.ColorDefaults

@Composable
fun PritebexPopup(
    padding: Dp = 20.dp,
    width: Dp = Dp.Unspecified,
    title: String?,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    // BallyTheme wraps the Popup, so LocalBallyColorsPalette.current, which is read further down,
    // resolves from this theme.
    BallyTheme {
        Popup(
            onDismissRequest = onDismissRequest,
            properties = PopupProperties(
                focusable = true
            ),
        ) {
            Column(
                modifier = if (width != Dp.Unspecified) contentModifier.width(width) else contentModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only this image uses the padding parameter, as a start inset that defaults to
                // 20.dp.
                Image(
                    painter = painterResource(id = R.drawable.ic_success),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = padding)
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = androidx.compose.ui.graphics.Color(LocalBallyColorsPalette.current.alertPalettes.alertSuccessBg.toULong()),
                            shape = RoundedCornerShape(
                                AppSpacing.cornerRadius
                            )
                        ),

                    contentAlignment = Alignment.TopStart,

                    ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .padding(
                                start = AppSpacing.contentPadding,
                                end = AppSpacing.compactPadding,
                                bottom = AppSpacing.contentPadding
                            )
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = spacing, bottom = spacing),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A null title renders as an empty string, so the row and its close
                            // button still appear. weight(1f) gives the text all the width the
                            // button leaves free, which keeps the button at the end of the row.
                            Text(
                                text = title ?: "",
                                modifier = Modifier
                                    .weight(1f),
                                color = ColorDefaults.foreground,
                                fontWeight = FontWeight.Medium
                            )
                            IconButton(onClick = onDismissRequest) {
                                CloseIcon()
                            }
                        }
                        // The caller's content goes below the title row, inside the padded panel
                        // column.
                        content.invoke()
                    }

                }
            }

        }
    }
}

/**
 * With zero vertical padding, the title row's height is set by the taller of the text and the icon
 * button.
 */
private val spacing = 0.dp
/**
 * Built once at file level and shared by every PritebexPopup call.
 */
private val contentModifier = Modifier.padding(
    start = 16.dp,
    top = 20.dp,
    end = 32.dp,
    bottom = 4.dp
)
