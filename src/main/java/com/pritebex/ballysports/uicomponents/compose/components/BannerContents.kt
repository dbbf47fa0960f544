package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.dialog2.HyperlinkTextData
import banners.BannerData
import com.pritebex.ballysports.uicomponents.compose.HtmlText
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import com.pritebex.ballysports.uicomponents.compose.utils.resolveText
import com.pritebex.ballysports.uicomponents.compose.views.BannerHyperlinkSemantics
import com.pritebex.ballysports.uicomponents.compose.views.BannerLayoutSemantics
import com.pritebex.ballysports.uicomponents.compose.views.BannerSurface
import dimens.Dimens
import styles.TextStyles

/**
 * The banner of views.BannerView: on a surface of [backgroundColor] (the theme's surface when
 * null), the banner's icon beside a column with its title and its message, whose [hyperlinks]
 * captions are drawn underlined and run their actions.
 */
@Composable
fun BannerContent(
    modifier: Modifier,
    backgroundColor: Color?,
    banner: BannerData,
    hyperlinks: List<HyperlinkTextData>,
) {
    BannerSurface(bannerModifier(modifier, BannerLayoutSemantics), backgroundColor ?: MaterialTheme.colorScheme.surface) {
        BannerRow(banner) { messageModifier, message ->
            HyperlinkText(
                modifier = messageModifier,
                fullText = message,
                textStyle = TextStyles.bodyStyle,
                hyperlinkTextData = hyperlinks,
                hyperlinkTextStyle = TextStyles.bodyStyle.copy(textDecoration = TextDecoration.Underline),
            )
        }
    }
}

/**
 * The banner of views.BannerView whose message is HTML: its links are drawn in [hyperlinkStyle]
 * and a tap on one passes its URL to [onBannerHyperlinkClicked].
 */
@Composable
fun BannerHyperlinkContent(
    modifier: Modifier,
    banner: BannerData,
    hyperlinkStyle: SpanStyle?,
    onBannerHyperlinkClicked: (String) -> Unit,
) {
    BannerSurface(bannerModifier(modifier, BannerHyperlinkSemantics), MaterialTheme.colorScheme.surface) {
        BannerRow(banner) { messageModifier, message ->
            HtmlText(
                modifier = messageModifier,
                style = TextStyles.bodyStyle,
                color = hyperlinkStyle,
                text = message,
                urlCallback = onBannerHyperlinkClicked,
            )
        }
    }
}

/** The caller's modifier with the banner's semantics (the test tag exposed as a resource id) and tag. */
private fun bannerModifier(modifier: Modifier, semantics: (SemanticsPropertyReceiver) -> Unit) =
    modifier.semantics(properties = semantics).testTag("Banner_layout")

/** Icon, then the title and the message (drawn by [message]), spaced by the design tokens. */
@Composable
private fun BannerRow(banner: BannerData, message: @Composable (Modifier, String) -> Unit) {
    Row(modifier = Modifier.padding(horizontal = Dimens.horizontalInset, vertical = Dimens.gap)) {
        BannerIcon(banner)
        Column(modifier = Modifier.padding(start = Dimens.gap)) {
            banner.title?.let {
                PritebexText(
                    text = resolveText(it),
                    modifier = Modifier.testTag("Banner_title_text"),
                    textAlign = TextAlign.Start,
                    style = TextStyles.titleStyle,
                )
            }
            banner.message?.let {
                // The gap above the message is there only when a title comes first.
                val top = if (banner.title != null) Dimens.textGap else 0.dp
                message(Modifier.padding(top = top).testTag("Banner_message_text"), resolveText(it))
            }
        }
    }
}

@Composable
private fun RowScope.BannerIcon(banner: BannerData) {
    Icon(
        painter = painterResource(banner.iconRes),
        contentDescription = null,
        modifier = Modifier.align(Alignment.CenterVertically).testTag("Banner_error_image"),
        tint = banner.iconTint,
    )
}
