package com.pritebex.ballysports.presentation.alert

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.alert.AppMigration
import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text as TextModel
import com.pritebex.ballysports.uicomponents.compose.views.TextActionView

/**
 * Draws the icon, title and action inside the given constraint scope (the content of the
 * migration alert's ConstraintLayout, which itself resets the scope on each pass and lays out again
 * when the scope's helpers change).
 */
@Composable
fun ConstraintLayoutScope.AppMigrationAlertContent(
    alert: AppMigration,
    onAlertAction: () -> Unit
) {
    val constraintScope = this
    // The refs are recreated on every pass, always in the order icon, title, action.
    val (icon, title, actionText) = constraintScope.createRefs()

    with(constraintScope) {
        Image(
            painter = painterResource(R.drawable.ic_bang),
            contentDescription = "Alert icon",
            modifier = Modifier.constrainAs(icon) {
                // Linking both start and end to the parent centers the icon horizontally.
                top.linkTo(parent.top, margin = AppSpacing.verticalSpacing)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }.testTag("Alert_icon_image")
        )

        Text(
            text = alert.text,
            modifier = Modifier.constrainAs(title) {
                // The title sits below the icon and is centered on the icon's width, not the
                // parent's.
                top.linkTo(icon.bottom, margin = AppSpacing.verticalSpacing)
                start.linkTo(icon.start)
                end.linkTo(icon.end)
            }.padding(end = AppSpacing.titleEndSpacing)
                .testTag("Alert_title_text"),
            style = ComposeTextStyles.searchHint
        )

        TextActionView(
            text = TextModel(text = alert.buttonText),
            modifier = Modifier.constrainAs(actionText) {
                // The action is pinned to the bottom-start corner, independent of the icon and
                // title.
                start.linkTo(parent.start, margin = AppSpacing.horizontalSpacing)
                bottom.linkTo(parent.bottom, margin = AppSpacing.verticalSpacing)
            }.testTag("Alert_action_text"),
            style = ComposeTextStyles.searchResult,
            onClick = onAlertAction
        )
    }
}
