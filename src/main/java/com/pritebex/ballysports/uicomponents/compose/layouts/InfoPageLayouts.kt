/*
 * Builds the full-screen info pages from shared parts. InfoPageLayout puts an optional header, the
 * body and a bottom-pinned footer in a ConstraintLayout. MultipleLoginAttemptsAccountLockedLayout
 * stacks a header, a weighted body and a footer in a Column over a gradient. Both read the
 * variety's resources through the resources property, which falls back to the default resources.
 * Both route taps to the InfoPage's optional actions, so a null action hides or disables its
 * control. The footer's text action is HTML, parsed into an annotated string whose link spans
 * become URL annotations.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import android.text.style.URLSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.text.HtmlCompat
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.designsystem.component.images.UrlImage
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexColouredButton
import com.pritebex.ballysports.uicomponents.compose.utils.resolveText
import infopage.InfoPage

// The generic information page (errors, lost connection, account states, maintenance) and the
// account-locked page built from the same parts. Each page variety brings its resources: an
// image, title, message, further information, and the texts of its button and text action.

private val InfoPage.resources: InfoPageVarietyResources
    get() = infoPageVariety.resources ?: InfoPageVariety.defaultResources

/**
 * Header, body and footer in a full-screen constraint layout. Connectivity and maintenance pages
 * have no header; the body sits under the header and the footer at the bottom.
 */
@Composable
fun InfoPageLayout(infoPage: InfoPage) {
    // The layout fills the screen, so the footer's bottom link pins it to the screen's bottom
    // edge.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.background)
            .semantics { InfoPageLayoutSemanticsLambda(this) }
            .testTag(infoPage.resources.testTag.orEmpty())
    ) {
        val (headerRef, bodyRef, footerRef) = createRefs()
        // Only these two variety types skip the header. In the header, the close action is passed
        // as the secondary click, the RG icon action as the primary click, and the RG icon URL as
        // the title.
        when (infoPage.infoPageVariety) {
            is InfoPageVariety.LostInternet, is InfoPageVariety.MaintenanceMode -> Unit
            else -> InfoPageHeader(
                modifier = Modifier
                    .constrainAs(headerRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .testTag("InfoPage_Header_layout"),
                onBackClick = infoPage.actions?.onBackClick,
                onSecondaryClick = infoPage.actions?.onCloseClick,
                onPrimaryClick = infoPage.actions?.onRGIcon,
                title = infoPage.rgIconUrl,
            )
        }
        InfoPageBody(
            modifier = Modifier
                .padding(horizontal = AppSpacing.horizontalPadding)
                .constrainAs(bodyRef) {
                    // The body starts at the header's bottom edge, so a taller header pushes the
                    // whole body down.
                    top.linkTo(headerRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .testTag("InfoPage_Body_layout"),
            variety = infoPage.infoPageVariety,
            title = infoPage.errorCodeMessage,
        )
        // The footer links only to the sides and the bottom, so its vertical place depends on the
        // screen's bottom edge, not on the body.
        InfoPageFooter(
            modifier = Modifier
                .padding(horizontal = AppSpacing.horizontalPadding)
                .constrainAs(footerRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .padding(bottom = AppSpacing.bottomPadding)
                .testTag("InfoPage_Footer_layout"),
            infoPage = infoPage,
        )
    }
}

/** The account-locked page (too many login attempts): back/close header, the lock message and its buttons, on the error gradient. */
@Composable
fun MultipleLoginAttemptsAccountLockedLayout(infoPage: InfoPage) {
    // Resources are resolved once, with the fallback applied, and shared by the body and the
    // footer.
    val resources = infoPage.resources
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(LocalBallyColorsPalette.current.exceptionPalettes.errorScreenGradientBgException))
            .semantics { InfoPageLayoutSemanticsLambda(this) }
            .testTag(resources.testTag.orEmpty())
    ) {
        // This page uses PageHeader rather than InfoPageHeader, so it never shows the RG logo.
        PageHeader(
            modifier = Modifier.testTag("InfoPage_Header_layout"),
            onBackClick = infoPage.actions?.onBackClick,
            onCloseClick = infoPage.actions?.onCloseClick,
        )
        // A weight of 1 gives the body all the height left after the header and footer, which
        // holds the footer at the bottom of the column.
        PageBody(
            modifier = Modifier
                .padding(horizontal = AppSpacing.bodyHorizontalPadding)
                .weight(1f)
                .testTag("InfoPage_Body_layout"),
            resources = resources,
        )
        PageFooter(
            modifier = Modifier
                .padding(horizontal = AppSpacing.footerHorizontalPadding)
                .padding(bottom = AppSpacing.footerBottomPadding)
                .testTag("InfoPage_Footer_layout"),
            infoPage = infoPage,
            resources = resources,
        )
    }
}

/** Back button at the start; the responsible-gaming logo (from its URL, when given) and the close button at the end. */
@Composable
fun InfoPageHeader(
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)?,
    onSecondaryClick: (() -> Unit)?,
    onPrimaryClick: (() -> Unit)?,
    title: String?,
) {
    Row(modifier = modifier.fillMaxWidth().padding(AppSpacing.contentPadding), verticalAlignment = Alignment.CenterVertically) {
        // Each icon button appears only when its action is non-null.
        onBackClick?.let { HeaderIcon(R.drawable.back_arrow_icon, "InfoPage_back_button", it) }
        // The weighted spacer takes the free width, pushing the logo and the close button to the
        // end even when there is no back button.
        Spacer(modifier = Modifier.weight(1f))
        // The logo shows whenever a URL is given but is clickable only with an action; the
        // null-safe invoke is a second guard on that.
        title?.let { url ->
            UrlImage(
                url = url,
                modifier = Modifier
                    .size(AppSpacing.l)
                    .clickable(enabled = onPrimaryClick != null) { onPrimaryClick?.invoke() }
                    .testTag("InfoPage_rg_icon"),
            )
        }
        onSecondaryClick?.let { HeaderIcon(R.drawable.close, "InfoPage_close_button", it) }
    }
}

/** The variety's image, title, message and further information, then the error code line. */
@Composable
fun InfoPageBody(modifier: Modifier = Modifier, variety: InfoPageVariety, title: String) {
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Applies the same default fallback as the InfoPage.resources property, which this
        // composable cannot use because it receives only the variety.
        PageBody(resources = variety.resources ?: InfoPageVariety.defaultResources)
        // A blank error code (empty or whitespace) hides the line instead of leaving a padded
        // empty gap.
        if (title.isNotBlank()) {
            Text(
                text = title,
                modifier = Modifier.padding(top = AppSpacing.sectionSpacing).testTag("InfoPage_error_code_text"),
                style = ComposeTextStyles.captionMedium,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/** The page's button and text action, from its variety's resources. */
@Composable
fun InfoPageFooter(modifier: Modifier = Modifier, infoPage: InfoPage) {
    PageFooter(modifier = modifier, infoPage = infoPage, resources = infoPage.resources)
}

/** Back and close buttons, each shown only when it has an action. */
@Composable
fun PageHeader(modifier: Modifier = Modifier, onBackClick: (() -> Unit)?, onCloseClick: (() -> Unit)?) {
    Row(modifier = modifier.fillMaxWidth().padding(AppSpacing.contentPadding), verticalAlignment = Alignment.CenterVertically) {
        onBackClick?.let { HeaderIcon(R.drawable.back_arrow_icon, "InfoPage_back_button", it) }
        Spacer(modifier = Modifier.weight(1f))
        onCloseClick?.let { HeaderIcon(R.drawable.close, "InfoPage_close_button", it) }
    }
}

/** The image, title, message and further information of a page, centred. */
@Composable
fun PageBody(modifier: Modifier = Modifier, resources: InfoPageVarietyResources) {
    // spacedBy puts spacing only between children that are emitted, so a missing image or
    // further-information text leaves no extra gap.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(AppSpacing.sectionSpacing),
    ) {
        InfoStatusImage(resources = resources)
        Text(
            text = resolveText(resources.title),
            modifier = Modifier.testTag("InfoPage_Body_title_text"),
            style = ComposeTextStyles.headlineSmall,
            textAlign = TextAlign.Center,
        )
        Text(
            text = resolveText(resources.message),
            modifier = Modifier.testTag("InfoPage_Body_message_text"),
            style = ComposeTextStyles.body,
            textAlign = TextAlign.Center,
        )
        // Only the further information is optional; the title and message Texts are always
        // emitted.
        resources.moreInfoMessage?.let {
            Text(text = resolveText(it), style = ComposeTextStyles.bodySecondary, textAlign = TextAlign.Center)
        }
    }
}

/**
 * The primary button (its text from the resources; progress while the page's button is loading)
 * and, under it, the text action. Each shows only when the page has its text.
 */
@Composable
fun PageFooter(modifier: Modifier = Modifier, infoPage: InfoPage, resources: InfoPageVarietyResources) {
    val actions = infoPage.actions
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(AppSpacing.sectionSpacing),
    ) {
        // With no button text, neither the button nor its loading indicator appears, whatever the
        // loading state.
        resources.primaryButtonText?.let { buttonText ->
            if (infoPage.primaryButton?.isLoading == true) {
                // isLoading is compared with true, so a page with no primaryButton state shows the
                // button rather than the spinner. While loading, the spinner replaces the button,
                // leaving nothing to tap.
                CircularProgressIndicator(modifier = Modifier.testTag("InfoPage_primary_button_loading"))
            } else {
                // Keyed on the page, so the click wrapper is rebuilt when a new InfoPage arrives
                // rather than on every recomposition.
                val onClick = remember(infoPage) {
                    InfoPageFooterClickAction(infoPage) { actions?.onPrimaryButtonClick?.invoke() }
                }
                PritebexColouredButton(
                    modifier = Modifier.testTag("InfoPage_primary_button"),
                    text = resolveText(buttonText),
                    onClick = onClick,
                )
            }
        }
        // The text action has its own null check, so a page can show the link without the button,
        // or the button without the link.
        resources.actionText?.let { actionText ->
            FooterInfoComponent(
                text = resolveText(actionText),
                onUrlClick = remember(actions) { PageFooterClickLambda { actions?.onTextActionClick?.invoke() } },
            )
        }
    }
}

/** The variety's image, when it has one. */
@Composable
fun InfoStatusImage(resources: InfoPageVarietyResources) {
    // A null contentDescription marks the image as decorative for accessibility services.
    resources.iconResId?.let { iconResId ->
        Image(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier.testTag("InfoPage_status_image"),
        )
    }
}

/**
 * A footer line given as HTML: its links are underlined, and a tap on one hands its URL to
 * onUrlClick. Text without links is one link to "" (the whole line is the action).
 */
@OptIn(ExperimentalTextApi::class)
@Composable
fun FooterInfoComponent(text: String, onUrlClick: (url: String) -> Unit) {
    // Parsing is remembered per text, so the HTML is parsed again only when the text changes, not
    // on each recomposition.
    val annotated = remember(text) { footerAnnotatedString(text) }
    ClickableText(
        text = annotated,
        modifier = Modifier.testTag("InfoPage_footer_text"),
        style = ComposeTextStyles.body.copy(textAlign = TextAlign.Center),
        onClick = FooterInfoUrlClickLambda(annotated, onUrlClick),
    )
}

@OptIn(ExperimentalTextApi::class)
private fun footerAnnotatedString(html: String): AnnotatedString {
    // Compact mode separates block-level elements with single line breaks.
    val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    // The URLSpans are read from the Spanned before it is flattened, because toString drops all
    // spans.
    val links = spanned.getSpans(0, spanned.length, URLSpan::class.java)
    return buildAnnotatedString {
        // The plain text keeps the Spanned's character offsets, so the span starts and ends read
        // below index the same characters in the builder.
        append(spanned.toString())
        if (links.isEmpty()) {
            // length here is the builder's current length, which is the whole appended line.
            addUrlAnnotation(UrlAnnotation(""), 0, length)
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), 0, length)
        }
        // Example: 'Contact <a href="h">support</a>' flattens to 'Contact support' with one span
        // over 8..15, which gets the URL annotation and the underline.
        links.forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            addUrlAnnotation(UrlAnnotation(span.url), start, end)
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
        }
    }
}

@Composable
private fun HeaderIcon(iconRes: Int, testTag: String, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.testTag(testTag)) {
        // The icon is tinted with the palette's primary colour, whatever the drawable's own
        // colour.
        Icon(painter = painterResource(iconRes), contentDescription = null, tint = ColorPalette.primary)
    }
}
