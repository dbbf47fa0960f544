/*
 * Lays out an info page full-screen in a ConstraintLayout as three pieces: a header pinned to the
 * top, a body placed right under the header, and a footer pinned to the bottom. The header
 * receives the page's back and close actions, the body receives the variety resources, and the
 * footer receives both. The layout is drawn over a gradient taken from the current color palette
 * and is kept inside the system bars.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.constraintlayout.compose.ConstraintLayout
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources
import com.pritebex.ballysports.uicomponents.compose.utils.gradientBackground
import com.fullstory.compose.fsUnmask
import infopage.InfoPage
import app.typography.AppSpacing

/**
 * Captures the resources and page so this whole layout can be passed wherever a no-argument
 * composable is expected.
 */
internal class InfoPageConstraintLayoutLambda(private val resources: InfoPageVarietyResources, private val infoPage: InfoPage) : @Composable () -> Unit {

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun invoke() {
        // The root test tag comes from the message string, or is empty when that string is null;
        // test tags are also exposed as resource ids so UI tests can find them.
        ConstraintLayout(
            modifier = Modifier.fsUnmask()
                .fillMaxSize(1f)
                .gradientBackground(LocalBallyColorsPalette.current.exceptionPalettes.errorScreenGradientBgException, 112f)
                .systemBarsPadding()
                .semantics { testTagsAsResourceId = true }
                .testTag(resources.message.string.orEmpty())
        ) {
            // createRefs yields one reference per destructured name, and each is used by exactly
            // one constrainAs block below.
            val (header, body, footer) = createRefs()

            // Header Layout
            PageHeader(
                modifier = Modifier
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .statusBarsPadding()
                    .testTag("InfoPage_Header_layout"),
                onBackClick = infoPage.actions?.onBackClick,
                onCloseClick = infoPage.actions?.onCloseClick
            )
            // Body Layout
            PageBody(
                modifier = Modifier
                    .padding(horizontal = AppSpacing.bodyHorizontalPadding)
                    .constrainAs(body) {
                        // The body's top follows the header's bottom, so a taller header pushes
                        // the body down; with no bottom link, the body does not stretch to reach
                        // the footer.
                        top.linkTo(header.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        centerHorizontallyTo(parent)
                    }
                    .testTag("InfoPage_Body_layout"),
                resources = resources
            )
            // Footer Layout
            PageFooter(
                modifier = Modifier
                    .padding(horizontal = AppSpacing.footerHorizontalPadding)
                    .constrainAs(footer) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(bottom = AppSpacing.footerBottomPadding)
                    .testTag("InfoPage_Footer_layout"),
                infoPage = infoPage,
                resources = resources
            )
        }

    }

}
