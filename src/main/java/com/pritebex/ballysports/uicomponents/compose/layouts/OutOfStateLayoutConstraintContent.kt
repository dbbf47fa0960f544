/*
 * Lays out the out-of-state screen inside a ConstraintLayout scope: a header with no logo pinned
 * to the top, the body placed below it, and the footer pinned to the bottom. Shared references
 * link the pieces, so the body's position depends on where the header lays out. The body and
 * footer share the same horizontal padding and carry test tags for UI tests.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView
import com.pritebex.ballysports.uicomponents.enums.PritebexLogoType
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import app.dialog2.InfoPage
import app.locale3.InfoPageLocale
import app.productmap.OutOfStateUIData
import app.typography.AppSpacing

class OutOfStateLayoutConstraintContent(
    val constraint: ConstraintLayoutScope,
    val onLayoutChange: () -> Unit,
    val state: InfoPage,
    val style: OutOfStateUIData,
    val callbacks: InfoPageLocale,
    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Creates the three references that tie each child to its constraint block; the body's
        // block also reads the header reference.
        val (logoHeaderRef, body, footer) = constraint.createRefs()

        with(constraint) {
            // onClose receives null when the page has no actions or no close handler.
            PritebexLogoHeaderView(
                modifier = Modifier
                    .constrainAs(logoHeaderRef) {
                        OutOfStateLayoutHeaderConstraints(this)
                    }
                    .fillMaxWidth(),
                config = PritebexLogoHeaderConfig(
                    logoType = PritebexLogoType.NO_LOGO,
                    onClose = state.actions?.onCloseClick
                )
            )

            val varietyResources = InfoPageVariety.defaultResources

            OutOfStateBody(
                modifier = Modifier
                    .padding(horizontal = AppSpacing.horizontalPadding)
                    .constrainAs(body) {
                        // A new constraint object is built on each call and applied to this scope,
                        // which links the body's top to the header's bottom.
                        OutOfStateLayoutBodyConstraints(logoHeaderRef)(this)
                    }
                    .testTag("InfoPage_Body_layout"),
                infoPage = state,
                outOfStateUIData = style,
                locale = callbacks
            )

            // The bottom padding after constrainAs keeps the footer's content away from the
            // parent's bottom edge, which the footer is anchored to.
            OutOfStateFooter(
                modifier = Modifier
                    .padding(horizontal = AppSpacing.horizontalPadding)
                    .constrainAs(footer) {
                        OutOfStateLayoutFooterConstraints(this)
                    }
                    .padding(bottom = AppSpacing.bottomPadding)
                    .testTag("InfoPage_Footer_layout"),
                infoPage = state,
                outOfStateUIData = style,
                locale = callbacks
            )
        }
    }
}
