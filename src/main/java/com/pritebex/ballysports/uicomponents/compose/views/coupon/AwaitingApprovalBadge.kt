/*
 * Draws the awaiting-approval icon inside an IconContainer. It takes the form of a composable that
 * accepts an AnimatedVisibilityScope, so it can be passed as animated content.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.compose.views.icons.IconContainer
import theme.AppColors
import dimens.Dimens

/** Animated content showing the awaiting approval icon inside its container. */
internal object AwaitingApprovalBadge : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The scope argument is never read, so the badge looks the same at every point of the
        // animation.
        IconContainer(
            Dimens.smallIconSize,
            AppColors.iconContainerColor,
            2,
            AppColors.iconContainerBorderColor,
            { AwaitingApprovalIcon() }
        )
    }
}
