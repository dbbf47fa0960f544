/*
 * Renders a full-screen notice with an image, title, message and optional retry button at the top,
 * and a tappable footer card at the bottom. OutOfStateLayout places OutOfStateBody and
 * OutOfStateFooter in one ConstraintLayout and passes both the same infoPage, outOfStateUIData and
 * locale. Both children read isCasinoSupported to choose between default and casino locale
 * strings. Clicks run handlers built from infoPage, and any null locale field renders as empty
 * text.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexBorderedButton
import com.pritebex.ballysports.uicomponents.compose.utils.localizedString
import com.pritebex.ballysports.uicomponents.compose.utils.noRippleClickable
import com.pritebex.ballysports.uicomponents.compose.utils.withStateName
import com.fullstory.compose.fsUnmask
import infopage.InfoPage
import app.locale3.InfoPageLocale
import app.productmap.OutOfStateUIData
import dimens.Dimens

/**
 * Used only as the stroke width of the footer card's rounded outline.
 */
private val BorderWidth = 1.dp

/**
 * The opt-in is needed for testTagsAsResourceId, which exposes the test tags in this tree as
 * resource ids to UI test tooling.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OutOfStateLayout(infoPage: InfoPage,
                     outOfStateUIData: OutOfStateUIData,
                             locale: InfoPageLocale?) {
    // systemBarsPadding comes after fillMaxSize, so the layout fills the screen but keeps its
    // content clear of the system bars; with no variety resources the root test tag falls back to
    // an empty string.
    ConstraintLayout(
        modifier = Modifier
            .fsUnmask()
            .fillMaxSize()
            .systemBarsPadding()
            .semantics { testTagsAsResourceId = true }
            .testTag(infoPage.infoPageVariety.resources?.testTag ?: "")
    ) {
        // Only vertical links are set: the body is pinned to the parent top and the footer to the
        // parent bottom, so the gap between them grows or shrinks with screen height.
        val (body, footer) = createRefs()

        OutOfStateBody(
            modifier = Modifier.constrainAs(body) { top.linkTo(parent.top) },
            infoPage = infoPage,
            outOfStateUIData = outOfStateUIData,
            locale = locale
        )

        OutOfStateFooter(
            modifier = Modifier.constrainAs(footer) { bottom.linkTo(parent.bottom) },
            infoPage = infoPage,
            outOfStateUIData = outOfStateUIData,
            locale = locale
        )
    }
}

@Composable
fun OutOfStateBody(
    modifier: Modifier = Modifier,
    infoPage: InfoPage,
    outOfStateUIData: OutOfStateUIData,
    locale: InfoPageLocale?
) {

    // Casino texts replace the defaults when the casino is not supported
    var outOfStateDescription = locale?.outOfStateDescription
    var outOfStateRetryText = locale?.outOfStateRetryText
    // With isCasinoSupported false and a locale present, both texts switch to their casino
    // variants; with a null locale both stay null and render as empty strings below.
    if (!outOfStateUIData.isCasinoSupported) {
        outOfStateDescription = locale?.outOfStateCasinoDescription
        outOfStateRetryText = locale?.outOfStateCasinoRetryText
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.bodySpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is loaded from a URL, and the same local drawable shows while it loads and
        // when loading fails; Fit keeps the whole image visible within the capped height.
        AsyncImage(
            model = outOfStateUIData.notAvailableIconUrl,
            contentDescription = "Outofstate_image",
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = Dimens.bodyImageMaxHeight),
            placeholder = painterResource(2131231454),
            error = painterResource(2131231454),
            contentScale = ContentScale.Fit
        )

        // Header Text
        AppText(
            text = localizedString(infoPage.infoPageVariety.resources?.title).uppercase(),
            modifier = Modifier.testTag("InfoPage_Body_title_text"),
            color = LocalBallyColorsPalette.current.backgroundPrimary.onBackground,
            style = LocalBallyTypography.current.spartanSemiBold_24
        )

        // The text is empty when the locale or the chosen description is null.
        AppText(
            text = outOfStateDescription ?: "",
            modifier = Modifier.testTag("InfoPage_Body_message_text"),
            color = LocalBallyColorsPalette.current.backgroundPrimary.onBackground,
            style = LocalBallyTypography.current.spartanMedium_14
        )

        // The button is drawn only when casino is supported, so the text it shows is always the
        // default retry text from the first assignment above.
        if (outOfStateUIData.isCasinoSupported) {
            // OutOfStateBodyPrimaryClick(infoPage) returns a function that is invoked at once; it
            // is built again on every click rather than captured once during composition.
            PritebexBorderedButton(
                modifier = Modifier
                    .padding(top = Dimens.bodySpacing)
                    .testTag("MyAccount_LoggedInHeader_deposit_button"),
                text = outOfStateRetryText ?: "",
                onClick = {
                    OutOfStateBodyPrimaryClick(infoPage)()
                },
            )
        }
    }
}

/*
* Footer
*/

@Composable
fun OutOfStateFooter(
    modifier: Modifier = Modifier,
    infoPage: InfoPage,
    outOfStateUIData: OutOfStateUIData,
    locale: InfoPageLocale?
) {

    // This is the same switch as in the body. The chosen title is passed through withStateName
    // with supportedStates, and a null locale or a null title yields empty text.
    var footerTitle = locale?.footerNavigationDescription
    if (!outOfStateUIData.isCasinoSupported) {
        footerTitle = locale?.footerNavigationCasinoDescription
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.footerSpacing)
    ) {
        // Header Text
        AppText(
            text = footerTitle?.withStateName(outOfStateUIData.supportedStates) ?: "",
            modifier = Modifier.testTag("InfoPage_footer_description_text"),
            style = LocalBallyTypography.current.bodySmall
        )

        // The whole card is one tap target with no ripple. The border uses the footerInset corner
        // radius, the same radius the image clips to, so the image's left corners follow the
        // outline.
        Row(
            modifier = Modifier
                .border(
                    BorderWidth,
                    LocalBallyColorsPalette.current.backgroundPrimary.outline,
                    RoundedCornerShape(Dimens.footerInset)
                )
                .noRippleClickable {
                    // As with the body button, the handler is built from infoPage and invoked
                    // inside the click lambda.
                    OutOfStateFooterTextActionClick(infoPage)()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 0.5 and 1.5 weights give the image a quarter of the row and the text column
            // three quarters; on a 400dp-wide card that is 100dp and 300dp. Crop fills the fixed
            // height, and only the start corners are rounded because the end side meets the text.
            AsyncImage(
                model = outOfStateUIData.supportedStatesCtaIconUrl,
                contentDescription = locale?.footerImageDescription ?: "",
                modifier = Modifier
                    .height(Dimens.footerImageHeight)
                    .weight(0.5f)
                    .clip(
                        RoundedCornerShape(
                            topStart = Dimens.footerInset,
                            bottomStart = Dimens.footerInset
                        )
                    ),
                placeholder = painterResource(2131231454),
                error = painterResource(2131231454),
                contentScale = ContentScale.Crop
            )

            Column(
                modifier = Modifier
                    .weight(1.5f)
                    .padding(horizontal = Dimens.footerInset)
            ) {
                // The fallback to empty text is applied before uppercasing, so a missing locale
                // gives an empty title rather than a null.
                AppText(
                    text = (locale?.outOfStateFooterDescription ?: "").uppercase(),
                    modifier = Modifier.testTag("InfoPage_Body_title_text"),
                    color = LocalBallyColorsPalette.current.backgroundPrimary.onBackground,
                    style = LocalBallyTypography.current.spartanSemibold_18
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.footerLinkSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppText(
                        text = locale?.outOfStateFooterNavigationText ?: "",
                        modifier = Modifier,
                        color = LocalBallyColorsPalette.current.backgroundPrimary.onBackground,
                        style = LocalBallyTypography.current.spartanMedium_14
                    )

                    // The trailing icon is tinted with the same onBackground colour as the link
                    // text beside it, so the two read as one link.
                    Image(
                        painter = painterResource(2131231505),
                        contentDescription = locale?.footerNavigationIconDescription ?: "",
                        modifier = Modifier,
                        colorFilter = ColorFilter.tint(
                            LocalBallyColorsPalette.current.backgroundPrimary.onBackground
                        )
                    )
                }
            }
        }
    }
}
