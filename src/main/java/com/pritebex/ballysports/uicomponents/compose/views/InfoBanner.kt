/*
 * Draws a coloured, rounded banner whose message text is followed by tappable link captions,
 * optionally preceded by an info icon.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import app.dialog2.HyperlinkTextData
import app.typography.AppSpacing
import banner.BannerMessage
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.components.HyperlinkText
import com.pritebex.ballysports.uicomponents.compose.utils.resolveText

/**
 * A rounded information banner: an info icon (when [showIcon]) and the message, whose link
 * captions ([links]) are drawn in [linkStyle] and run their actions when tapped.
 */
@Composable
fun InfoBanner(
    modifier: Modifier = Modifier,
    message: BannerMessage,
    showIcon: Boolean,
    textStyle: TextStyle,
    links: List<HyperlinkTextData> = emptyList(),
    linkStyle: TextStyle = textStyle,
    backgroundColor: Color = message.backgroundColor,
) {
    // The background is drawn before the padding, so the coloured rounded shape covers the padded
    // area and the content sits inset from its edges.
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(AppSpacing.spacingS))
            .padding(AppSpacing.spacingS)
            .testTag("Info_banner"),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.spacingS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showIcon) {
            // contentDescription is null, so accessibility services skip the icon and read only
            // the message.
            Image(painter = painterResource(R.drawable.ic_info), contentDescription = null)
        }
        val text = resolveText(message.text)
        // Each link's text is appended after a single space. For the message "Read our terms" and
        // links "Terms" and "Privacy", the full text is "Read our terms Terms Privacy". With no
        // links, the message is shown alone.
        HyperlinkText(
            modifier = Modifier.fillMaxWidth(),
            fullText = text + links.joinToString("") { " " + it.text },
            textStyle = textStyle,
            hyperlinkTextData = links,
            hyperlinkTextStyle = linkStyle,
        )
    }
}
