/*
 * Fills a ConstraintLayout scope with the info page. It creates three references and composes a
 * header unless the variety is LostInternet or MaintenanceMode, then always composes the body and
 * footer, each tied to its reference by a constraint object. The vertical order comes from those
 * constraints, not from call order: the header sits at the parent's top, the body below the header
 * reference, and the footer at the parent's bottom. Every displayed value and click handler is
 * read from the one InfoPage.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pritebex.ballysports.models.enums.InfoPageVariety
import androidx.constraintlayout.compose.ConstraintLayoutScope
import infopage.InfoPage
import app.typography.AppSpacing

internal class ConstraintLayoutContentLambda(
    private val constraintSet: ConstraintLayoutScope,
    private val infoPage: InfoPage,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = with(constraintSet) {
        // headerRef is created, and the body links to it, even when no header is composed.
        val (headerRef, bodyRef, footerRef) = createRefs()

        // Connectivity and maintenance pages have no header.
        when (infoPage.infoPageVariety) {
            is InfoPageVariety.LostInternet, is InfoPageVariety.MaintenanceMode -> Unit

            else -> {
                InfoPageHeader(
                    modifier = Modifier
                        .constrainAs(headerRef, HeaderConstraintLambda)
                        .testTag("InfoPage_Header_layout"),
                    onBackClick = infoPage.actions?.onBackClick,
                    onSecondaryClick = infoPage.actions?.onCloseClick,
                    onPrimaryClick = infoPage.actions?.onRGIcon,
                    title = infoPage.rgIconUrl,
                )
            }
        }

        InfoPageBody(
            modifier = Modifier.padding(horizontal = AppSpacing.horizontalPadding)
                .constrainAs(bodyRef, BodyConstraintLambda(headerRef))
                .testTag("InfoPage_Body_layout"),
            variety = infoPage.infoPageVariety,
            title = infoPage.errorCodeMessage,
        )

        InfoPageFooter(
            modifier = Modifier.padding(horizontal = AppSpacing.horizontalPadding)
                .constrainAs(footerRef, FooterConstraintLambda)
                .padding(bottom = AppSpacing.bottomPadding)
                .testTag("InfoPage_Footer_layout"),
            infoPage = infoPage,
        )
    }
}
