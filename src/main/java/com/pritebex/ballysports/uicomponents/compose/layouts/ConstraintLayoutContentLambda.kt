package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pritebex.ballysports.models.enums.InfoPageVariety
import constraints.ConstraintScope
import infopage.InfoPage
import app.typography.AppSpacing

internal class ConstraintLayoutContentLambda(
    private val constraintSet: ConstraintScope,
    private val onChanged: () -> Unit,
    private val infoPage: InfoPage,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Snapshot taken before reset and constraint building, so the check at the end sees only
        // changes made in this pass.
        val constraintSetId = constraintSet.helpersHashCode

        constraintSet.reset()
        // All three refs are always created, even when the header is skipped, because the body
        // still links to headerRef.
        val (headerRef, bodyRef, footerRef) = constraintSet.createRefs()

        // Connectivity and maintenance pages have no header.
        when (infoPage.infoPageVariety) {
            is InfoPageVariety.LostInternet, is InfoPageVariety.MaintenanceMode -> Unit

            else -> {
                InfoPageHeader(
                    modifier = ConstraintScope
                        .constrainAs(
                            Modifier,
                            headerRef,
                            HeaderConstraintLambda
                        )
                        .testTag("InfoPage_Header_layout"),
                    onBackClick = infoPage.actions?.onBackClick,
                    onSecondaryClick = infoPage.actions?.onCloseClick,
                    onPrimaryClick = infoPage.actions?.onRGIcon,
                    title = infoPage.rgIconUrl,
                )
            }
        }

        InfoPageBody(
            modifier = ConstraintScope
                .constrainAs(
                    Modifier.padding(horizontal = AppSpacing.horizontalPadding),
                    bodyRef,
                    BodyConstraintLambda(headerRef)
                )
                .testTag("InfoPage_Body_layout"),
            variety = infoPage.infoPageVariety,
            title = infoPage.errorCodeMessage,
        )

        InfoPageFooter(
            modifier = ConstraintScope
                .constrainAs(
                    Modifier.padding(horizontal = AppSpacing.horizontalPadding),
                    footerRef,
                    FooterConstraintLambda
                )
                .padding(bottom = AppSpacing.bottomPadding)
                .testTag("InfoPage_Footer_layout"),
            infoPage = infoPage,
        )
        // Runs after all three children have applied their constraints, and only when the hash
        // moved.
        if (constraintSet.helpersHashCode != constraintSetId) onChanged()
    }
}
