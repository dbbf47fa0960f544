/*
 * Shows a full-width informational banner: a rounded surface holding an info icon followed by the
 * locale's message, capped at five lines. AccountReviewBanner builds the icon-and-text row, and
 * BannerSurface wraps a Material3 Surface whose corner radius comes from the medium spacing value.
 */
package com.pritebex.ballysports.presentation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.numeric.ColorDefaults
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import app.locale3.AccountDetailsReviewLocale
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

@Composable
fun AccountReviewBanner(
    modifier: Modifier = Modifier,
    locale: AccountDetailsReviewLocale,
) {
        // fillMaxWidth is chained after the caller's modifier, so the banner always stretches to
        // the width its parent allows, whatever the caller passed.
        BannerSurface(
            modifier = modifier.fillMaxWidth(),
            color = ColorPalette.surfaceContainer
        ) {
            Row(
                modifier = Modifier.padding(horizontal = AppSpacing.large, vertical = AppSpacing.large),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The null content description makes accessibility services skip the icon, leaving
                // the message text as the only thing announced.
                Icon(
                    painter = painterResource(R.drawable.info),
                    contentDescription = null,
                    tint = ColorDefaults.onSurface
                )

                // The start padding separates the text from the icon, and maxLines = 5 keeps a
                // long message from growing the banner without limit.
                ComposeTextUtils.textDefault(
                    text = locale.infoMessage,
                    style = ComposeTextStyles.linkHover,
                    modifier = Modifier.padding(start = AppSpacing.medium),
                    maxLines = 5
                )
            }
        }
}


@Composable
private fun BannerSurface(
    modifier: Modifier,
    color: Color,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(AppSpacing.medium),
        color = color,
        content = content
    )
}
