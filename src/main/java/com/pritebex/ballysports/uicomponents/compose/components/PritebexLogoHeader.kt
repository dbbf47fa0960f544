package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.typography.AppSpacing
import coil.compose.AsyncImage
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.utils.appClickable
import com.pritebex.ballysports.uicomponents.enums.PritebexLogoType
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig

/**
 * The screens' logo header, as [config] describes it: a back button (only with onBack) at the start,
 * the app logo in the middle (not for NO_LOGO), then the responsible-gaming icon (only with an
 * rgIconUrl; a tap runs onRGIcon) and a close button (only with onClose) at the end. Button tints
 * come from the config (unset: the icon's own colours); [backgroundColor] (null: none) fills the row.
 */
@Composable
fun PritebexLogoHeader(
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    config: PritebexLogoHeaderConfig,
) {
    Box(
        modifier = modifier.fillMaxWidth().background(backgroundColor ?: Color.Transparent)
            .padding(config.headerPadding).testTag("Logo_header"),
    ) {
        config.onBack?.let { onBack ->
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart).testTag("Logo_header_back_button")) {
                Icon(painterResource(config.backIcon), null, tint = config.backButtonTint?.toColor() ?: Color.Unspecified)
            }
        }
        if (config.logoType != PritebexLogoType.NO_LOGO) {
            Image(painterResource(R.drawable.ic_pritebex_logo), null, Modifier.align(Alignment.Center))
        }
        Row(Modifier.align(Alignment.CenterEnd), verticalAlignment = Alignment.CenterVertically) {
            config.rgIconUrl?.let {
                AsyncImage(
                    model = it, contentDescription = null,
                    modifier = Modifier.size(AppSpacing.l).appClickable(config.onRGIcon).testTag("Logo_header_rg_icon"),
                )
            }
            config.onClose?.let { onClose ->
                IconButton(onClick = onClose, modifier = Modifier.testTag("Logo_header_close_button")) {
                    Icon(
                        painterResource(config.closeIcon),
                        config.onCloseContentDescription?.let { stringResource(it) },
                        tint = config.closeButtonTint?.toColor() ?: Color.Unspecified,
                    )
                }
            }
        }
    }
}
