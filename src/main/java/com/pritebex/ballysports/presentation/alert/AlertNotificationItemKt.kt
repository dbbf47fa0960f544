/*
 * Renders the app's alert banners in Compose. AlertNotificationItem reads the alert set and the
 * retry state from the activity view model and passes them to AlertNotificationLayout. That layout
 * draws one row per alert and picks the row composable from the alert's type. Extended alerts show
 * a retry control whose look and clickability follow the retry state; the other kinds show a title
 * and an action button. Every row gets its title from alertText, and taps go back to the caller
 * through the onActionClick and onRetryClick callbacks.
 */
package com.pritebex.ballysports.presentation.alert

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.alert.AlertNotification
import app.alert.AppMigration
import app.alert.LastLoginTime
import app.typography.AppSpacing
import app.numeric.ColorDefaults
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.R
import com.pritebex.ballysports.designsystem.theme.AppTheme
import com.pritebex.ballysports.designsystem.theme.LocalAppColors
import com.pritebex.ballysports.designsystem.theme.LocalAppTypography
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.pritebex.ballysports.uicomponents.compose.components.ChevronButton
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.VelveTecRetryState
import com.pritebex.ballysports.uicomponents.compose.models.alertnotification.AlertNotificationType
import com.pritebex.ballysports.uicomponents.compose.utils.withBackgroundColor
import com.pritebex.ballysports.uicomponents.compose.utils.withClickAction
import com.pritebex.ballysports.uicomponents.compose.views.ActionButton
import com.pritebex.ballysports.uicomponents.enums.ChevronOrientation

@Composable
fun AlertNotificationItem(
    onActionClick: (AlertNotification) -> Unit,
    onRetryClick: (AlertNotification) -> Unit,
    mainActivityViewModel: MainActivityViewModel = hiltViewModel(),
) {
    // Both flows are collected with lifecycle awareness, so updates pause while the host is below
    // STARTED. Reading .value here makes any new alert set or retry state recompose the layout.
    val alerts = mainActivityViewModel.alertController.alerts.collectAsStateWithLifecycle().value
    val velveTecRetryState = mainActivityViewModel.dialogController
        .velveTecRetryState.collectAsStateWithLifecycle().value

    AppTheme {
        // AlertNotificationLayout takes plain values rather than the view model, so it can be
        // shown with any alert set and retry state.
        AlertNotificationLayout(
            alerts = alerts,
            velveTecRetryState = velveTecRetryState,
            onActionClick = onActionClick,
            onRetryClick = onRetryClick,
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AlertNotificationLayout(
    alerts: Set<AlertNotification>,
    velveTecRetryState: VelveTecRetryState,
    onActionClick: (AlertNotification) -> Unit,
    onRetryClick: (AlertNotification) -> Unit,
) {
    // Setting testTagsAsResourceId exposes the testTag values below, such as Alerts_layout, as
    // resource ids for UI Automator tests.
    Surface(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .withBackgroundColor(Color.Gray)
            .semantics { testTagsAsResourceId = true }
            .testTag("Alerts_layout"),
        contentColor = Color.White
    ) {
        Column {
            // Alerts come as a Set, so equal alerts render only once. Each one becomes a
            // full-width row stacked in the Column in the set's iteration order.
            alerts.forEach { alert ->
                when (alert.type) {
                    // The retry state maps onto two flags. INVISIBLE gives enabled=false, so there
                    // is no retry control. VISIBLE gives enabled=true and visible=false, which
                    // shows a tappable retry label. IN_PROGRESS gives enabled=true and
                    // visible=true, which shows a spinner.
                    AlertNotificationType.EXTENDED -> ExtendedNotificationAlert(
                        alert = alert,
                        onClick = { onActionClick(alert) },
                        onDismiss = {
                            when (velveTecRetryState) {
                                // Taps are ignored unless the retry label is showing, so
                                // onRetryClick fires only in the VISIBLE state and never while a
                                // retry is running.
                                VelveTecRetryState.INVISIBLE, VelveTecRetryState.IN_PROGRESS -> {}
                                VelveTecRetryState.VISIBLE -> onRetryClick(alert)
                            }
                        },
                        enabled = velveTecRetryState != VelveTecRetryState.INVISIBLE,
                        visible = velveTecRetryState == VelveTecRetryState.IN_PROGRESS,
                    )

                    // Alerts of the MIGRATION type are expected to be AppMigration instances; the
                    // cast gives AppMigrationAlert its typed parameter.
                    AlertNotificationType.MIGRATION -> AppMigrationAlert(
                        alert = alert as AppMigration,
                        onClick = { onActionClick(alert) }
                    )

                    else -> AlertNotificationView(
                        alert = alert,
                        onClick = { onActionClick(alert) }
                    )
                }
            }
        }
    }
}

@VisibleForTesting
@Composable
fun AlertNotificationView(
    modifier: Modifier = Modifier,
    alert: AlertNotification,
    onClick: () -> Unit,
) {
    // This is a fixed-height single row holding the icon, the title and the action button, all
    // centred vertically.
    Row(
        modifier = modifier
            .height(AppSpacing.alertHeight)
            .padding(start = AppSpacing.horizontalPadding, end = AppSpacing.horizontalPadding)
            .fillMaxSize(fraction = 1f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = "Alert icon",
            modifier = Modifier
                .testTag("Alert_icon_image"),
        )

        // weight(1f, true) makes the title fill the space between the icon and the button, which
        // pushes the action button to the row's end.
        AppText(
            modifier = modifier
                .weight(1f, true)
                .padding(start = AppSpacing.horizontalPadding)
                .testTag("Alert_title_text"),
            text = alertText(alert = alert),
            textAlign = TextAlign.Start,
            style = when (alert.type) {
                // Precise location permission alerts use the title style; every other type drawn
                // by this view uses the body style.
                AlertNotificationType.PRECISE_LOCATION_PERMISSIONS -> ComposeTextStyles.title
                else -> ComposeTextStyles.body
            },
        )

        ActionButton(
            modifier = Modifier
                .testTag("Alert_action_text"),
            text = Text(text = alert.actionText),
            style = ComposeTextStyles.action,
            onClick = onClick,
        )
    }
}

@VisibleForTesting
@Composable
fun AppMigrationAlert(
    modifier: Modifier = Modifier,
    alert: AppMigration,
    onClick: () -> Unit,
) {
    // ConstraintLayout lets the title wrap against the action button instead of running underneath
    // it.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth(fraction = 1f)
            .height(AppSpacing.migrationAlertHeight)
    ) {
        val (titleTextId, actionButtonId) = createRefs()

        AppText(
            text = alertText(alert = alert),
            modifier = Modifier
                .constrainAs(titleTextId) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start, margin = AppSpacing.horizontalPadding)
                    // Ending the title at the button's start, together with fillToConstraints,
                    // limits its width to the gap between the parent start and the button, so long
                    // migration text wraps.
                    end.linkTo(actionButtonId.start, margin = AppSpacing.horizontalPadding)
                    width = Dimension.fillToConstraints
                },
            style = ComposeTextStyles.body
        )

        ActionButton(
            modifier = Modifier
                .constrainAs(actionButtonId) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The top and bottom links centre the button vertically and the end link pins
                    // it to the trailing edge. The button keeps its own width.
                    end.linkTo(parent.end, margin = AppSpacing.horizontalPadding)
                },
            text = Text(text = alert.actionText),
            style = ComposeTextStyles.action,
            onClick = onClick
        )
    }
}

@VisibleForTesting
@Composable
fun ExtendedNotificationAlert(
    alert: AlertNotification,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    enabled: Boolean = false,
    visible: Boolean = false
) {
    // Top alignment keeps the icon level with the title's first line when the title wraps, because
    // both get smallPadding on top.
    Row(
        modifier = modifier
            .height(AppSpacing.extendedAlertHeight)
            .background(color = ColorDefaults.alertBackground, shape = RectangleShape)
            .padding(horizontal = AppSpacing.horizontalPadding, vertical = AppSpacing.verticalPadding)
            .fillMaxSize(fraction = 1f),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.horizontalPadding),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_error),
            contentDescription = "Alert icon",
            modifier = Modifier
                .padding(top = AppSpacing.smallPadding)
                .testTag("Alert_icon_image"),
        )
        // The weight gives the text column all the width left after the icon and, when it is
        // shown, the retry control.
        Column(
            modifier = Modifier.weight(1f, true)
        ) {
            AppText(
                modifier = Modifier
                    .padding(top = AppSpacing.smallPadding)
                    .testTag("Alert_title_text"),
                text = alertText(alert = alert),
                textAlign = TextAlign.Start,
                style = ComposeTextStyles.titleExtended
            )

            Spacer(modifier = Modifier.height(AppSpacing.smallPadding))
            // The whole action row, both the label and the chevron, is a single click target that
            // calls onClick.
            Row(
                modifier = Modifier
                    .withClickAction { onClick() },
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.actionSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The action label is optional; when actionText is null, only the chevron button
                // shows.
                alert.actionText?.let {
                    AppText(
                        text = it,
                        modifier = Modifier,
                        style = ComposeTextStyles.actionExtended,
                    )
                }
                ChevronButton(
                    size = AppSpacing.chevronSize,
                    iconColor = Color.White,
                    orientation = ChevronOrientation.RIGHT,
                    text = stringResource(R.string.alert_extended_view_button_title),
                )
            }
        }
        // enabled only decides whether the retry control exists at all. visible is passed on as
        // RetryButton's enabled flag, where it chooses between the spinner and the label.
        if (enabled) {
            RetryButton(
                modifier = Modifier
                    .padding(end = AppSpacing.horizontalPadding)
                    .align(Alignment.CenterVertically),
                enabled = visible,
                onClick = onDismiss
            )
        }
    }
}

@Composable
fun RetryButton(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // When enabled is true the box gets no click action, so taps during a running retry do
    // nothing. When enabled is false the box is clickable and calls onClick.
    Box(
        modifier = (if (enabled) modifier else modifier.withClickAction(onClick)).testTag("Alert_retry_text"),
        contentAlignment = Alignment.Center
    ) {
        // The label is always laid out but hidden with alpha 0 while the spinner shows. This keeps
        // the box at the label's size, so the row does not shift between states.
        AppText(
            text = stringResource(id = R.string.alert_extended_view_state_2_button_retry_title),
            modifier = Modifier.alpha(if (enabled) 0.0f else 1.0f),
            color = LocalAppColors.current.palette.accent,
            style = LocalAppTypography.current.label)

        if (enabled) {
            // The spinner is 20 dp with a 2 dp stroke and sits centred over the hidden label.
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = LocalAppColors.current.palette.accent,
                strokeWidth = 2.dp,
            )
        }
    }
}

@Composable
fun alertText(alert: AlertNotification): String {
    // AppMigration uses its own text. LastLoginTime fills the _arg_ placeholder; for example,
    // titleText "Last login _arg_" with lastLoginDateTime "9:30" gives "Last login 9:30". In the
    // last two branches a null titleText yields an empty string.
    return when (alert) {
        is AppMigration -> alert.text
        is LastLoginTime -> alert.titleText?.replace("_arg_", alert.lastLoginDateTime).orEmpty()
        else -> alert.titleText.orEmpty()
    }
}
