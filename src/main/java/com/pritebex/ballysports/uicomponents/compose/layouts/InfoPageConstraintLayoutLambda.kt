package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources
import com.pritebex.ballysports.uicomponents.compose.utils.background
import com.fullstory.compose.fsUnmask
import infopage.InfoPage
import app.typography.AppSpacing
import W0.l_2

internal class InfoPageConstraintLayoutLambda(private val resources: InfoPageVarietyResources, private val infoPage: InfoPage) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // The root's test tag is the resources' message, so each page variant can be found by its
        // text; a null message gives an empty tag.
        ConstraintLayout(
            modifier =
                b_2.k(
                    s_2.d(Modifier.fsUnmask(), 1f)
                        .background(LocalBallyColorsPalette.current.exceptionPalettes.errorScreenGradientBgException, 112f)
                )
                .semantics { l_2.a(this) }
                .testTag(resources.message.orEmpty())
        ) {
            // Destructured in order: header, body, footer.
            val (header, body, footer) = createRefs()

            // Header Layout
            PageHeader(
                modifier = b_2.t(
                    Modifier
                        .constrainAs(header) {
                            // The header is pinned to the top and spans the parent's full width.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                )
                    .testTag("InfoPage_Header_layout"),
                onBackClick = infoPage.actions?.onBackClick,
                onCloseClick = infoPage.actions?.onCloseClick
            )
            // Body Layout
            PageBody(
                modifier = Modifier
                    .padding(horizontal = AppSpacing.bodyHorizontalPadding)
                    .constrainAs(body) {
                        // The body starts below the header, so a taller header pushes the body
                        // down.
                        top.linkTo(header.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        b(parent)
                    }
                    .testTag("InfoPage_Body_layout"),
                resources = resources
            )
            // Footer Layout
            PageFooter(
                modifier = Modifier
                    .padding(horizontal = AppSpacing.footerHorizontalPadding)
                    .constrainAs(footer) {
                        // The footer has no top link, so its vertical position comes only from the
                        // parent's bottom edge.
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
