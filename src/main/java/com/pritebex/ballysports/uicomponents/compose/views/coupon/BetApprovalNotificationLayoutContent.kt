/*
 * Builds the body of a bet approval notification from one approval state: a header row with a
 * status icon, a title and a close icon, with a description line below it. The state supplies the
 * icon resource, tint, title and description string resources, bet type and stake values. Each
 * state type chooses which stakes are formatted into the title and the description. Tapping the
 * close icon calls the onCloseClick given at construction. A state that is not Approved,
 * PartiallyApproved or Declined throws during composition.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import betstatus.BetApprovalLayoutType as BetApprovalState
import betstatus.Approved as ApprovedState
import betstatus.PartiallyApproved as PartiallyApprovedState
import betstatus.Declined as RejectedState
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.pritebex.ballysports.uicomponents.compose.utils.appClickable as onClick
import theme.AppColors
import theme.AppTypography
import dimens.Dimens

/**
 * Card content of the bet approval notification: icon, title and close button in a row,
 * followed by the description.
 */
internal class BetApprovalNotificationLayoutContent(
    private val approvalState: BetApprovalState,
    private val onCloseClick: () -> Unit
) : @Composable (ColumnScope) -> Unit {

    /**
     * The ColumnScope argument is not used; the inner Column fills the width given by the caller.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The top inset uses its own dimension, while the start, end and bottom insets share
        // notificationPadding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimens.notificationPadding,
                    top = Dimens.notificationTopPadding,
                    end = Dimens.notificationPadding,
                    bottom = Dimens.notificationPadding
                )
        ) {
            // Vertical centring lines up the status icon, the possibly multi-line title and the
            // close icon on one axis.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(approvalState.iconRes),
                    contentDescription = "Bet approval status icon",
                    modifier = Modifier
                        .size(Dimens.notificationIconSize)
                        .testTag("Bet_approval_notification_icon"),
                    tint = approvalState.iconTint
                )

                // The title's single format argument depends on the state type.
                val text = when (approvalState) {
                    is ApprovedState, is PartiallyApprovedState -> {
                        // For Approved and PartiallyApproved states, the title shows the approved
                        // stake.
                        stringResource(approvalState.titleRes, approvalState.totalApprovedStake)
                    }

                    is RejectedState -> {
                        // A Declined (RejectedState) title shows the requested stake, because
                        // nothing was approved.
                        stringResource(approvalState.titleRes, approvalState.totalRequestedStake)
                    }

                    else -> {
                        // Any other BetApprovalState subtype ends composition with this exception.
                        throw NoWhenBranchMatchedException()
                    }
                }

                // weight(1f) gives the title all the row width the two icons leave free, which
                // keeps the close icon at the end. The padding applies inside that weighted space.
                AppText(
                    text = text,
                    modifier = Modifier.weight(1f)
                        .padding(start = Dimens.notificationTitleStartPadding)
                        .testTag("Bet_approval_notification_title"),
                    textAlign = TextAlign.Start,
                    style = AppTypography.notificationTitleStyle
                )

                // appClickable, imported as onClick, calls onCloseClick when the icon is tapped.
                // This composable keeps no state, so the caller must remove or hide the
                // notification.
                Icon(
                    painter = painterResource(2131231376),
                    contentDescription = "Bet approval close button",
                    modifier = Modifier
                        .size(Dimens.smallIconSize)
                        .onClick(onCloseClick)
                        .testTag("Bet_approval_notification_button"),
                    tint = AppColors.closeIconTint
                )
            }

            // The description's argument order matters because it fills the format string by
            // position. RejectedState and ApprovedState pass bet type and requested stake.
            // PartiallyApprovedState passes bet type, approved stake and requested stake, so its
            // string gets three arguments.
            val text = when (approvalState) {
                is RejectedState, is ApprovedState -> {
                    stringResource(
                        approvalState.descriptionRes,
                        approvalState.betType,
                        approvalState.totalRequestedStake
                    )
                }

                is PartiallyApprovedState -> {
                    stringResource(
                        approvalState.descriptionRes,
                        approvalState.betType,
                        approvalState.totalApprovedStake,
                        approvalState.totalRequestedStake
                    )
                }

                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }

            // The description has no weight, so it wraps within the column, and its end padding
            // keeps it clear of the right edge.
            AppText(
                text = text,
                modifier = Modifier
                    .padding(end = Dimens.notificationDescriptionEndPadding)
                    .testTag("Bet_approval_notification_description"),
                textAlign = TextAlign.Start,
                style = AppTypography.notificationDescriptionStyle
            )
        }
    }
}
