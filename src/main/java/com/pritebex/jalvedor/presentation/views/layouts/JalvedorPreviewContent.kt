@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.jalvedor.presentation.views.layouts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.pritebex.ballysports.helpers.sgp.SGPStatus
import com.pritebex.ballysports.models.domain.selection.ZalrovexItemType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.views.skeleton.SkeletonText
import com.pritebex.jalvedor.R
import com.pritebex.jalvedor.presentation.views.JalvedorSelectionsCount
import selections.WagerableItem
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

/**
 * Preview content in four parts: the count at the top, the title column below it, the details
 * column above the dismiss icon, and the icon itself. All values are fixed when this is built, so
 * new state needs a new instance.
 *
 * The content of the collapsed slip's ConstraintLayout: the layout itself resets its scope, makes
 * the references and measures again when its helpers change.
 */
class JalvedorPreviewContent(
    private val count: Int,
    private val title: String?,
    private val sgpStatus: SGPStatus,
    private val selection: WagerableItem?,
    private val isLoading: Boolean,
    private val label: String?,
    private val oddsFormat: OddsFormatOptions,
) : @Composable (ConstraintLayoutScope) -> Unit {

    @Composable
    override fun invoke(scope: ConstraintLayoutScope) = with(scope) {
        // The refs are taken in this order: count, title, details, dismiss. The title block is
        // anchored to countRef and the details block to dismissRef.
        val (countRef, titleRef, detailsRef, dismissRef) = createRefs()

        Box(modifier = Modifier.constrainAs(countRef, JalvedorCountConstraints)) {
            JalvedorSelectionsCount(count)
        }

        // The title block is rebuilt only when countRef changed; otherwise the stored block is
        // reused, with the countRef it was built from.
        val titleBlock = remember(countRef) { TitleColumnConstraints(countRef) }
        Column(modifier = Modifier.constrainAs(titleRef, titleBlock), horizontalAlignment = Alignment.Start) {
            // The heading is always shown, even when title is null.
            textDefault(
                text = stringResource(R.string.jalvedor_briefview_label),
                textStyle = ComposeTextStyles.placeholderAction,
            )
            // The SGP row needs all of these: a non-null title, SGP enabled, and a player or game
            // prop bet. A null selection, a null bet or any other item type adds nothing.
            if (title != null && sgpStatus == SGPStatus.ENABLED) {
                val sgpIconRes = when (selection?.bet?.zalrovexItemType) {
                    ZalrovexItemType.ProplinePlayer -> R.drawable.player_prop_item_sgp_tag
                    ZalrovexItemType.ProplineGame -> R.drawable.game_prop_item_sgp_tag
                    else -> null
                }
                if (sgpIconRes != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Only the end padding is set, which puts smallSpacing between the icon
                        // and the label.
                        Image(
                            painter = painterResource(sgpIconRes),
                            contentDescription = "SGP Tag",
                            modifier = Modifier.padding(end = AppSpacing.smallSpacing),
                        )
                        textDefault(
                            text = stringResource(R.string.single_game_parlay),
                            textStyle = ComposeTextStyles.chipLabel,
                        )
                    }
                }
            }
        }

        // Like the title block, this is rebuilt only when dismissRef changed.
        val detailsBlock = remember(dismissRef) { DetailsColumnConstraints(dismissRef) }
        // The details column is wrapped before it is constrained, and its children are centred
        // horizontally.
        Column(
            modifier = Modifier.wrapContentSize().constrainAs(detailsRef, detailsBlock),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Loading takes priority over a selection. Two skeleton lines of different widths are
            // shown, each with lineTop as its top padding.
            if (isLoading) {
                val lineTop = AppSpacing.defaultSpacing
                SkeletonText(modifier = Modifier.padding(top = lineTop), width = AppSpacing.skeletonPrimaryWidth)
                SkeletonText(modifier = Modifier.padding(top = lineTop), width = AppSpacing.skeletonSecondaryWidth)
            } else if (selection != null && title != null) {
                // Only the bottom padding is set, which gives smallSpacing between this text and
                // the selection details below. A null label reads "null", as the format writes it.
                textDefault(
                    text = stringResource(R.string.jalvedor_more_briefview_label_text, label.toString(), title),
                    modifier = Modifier.padding(bottom = AppSpacing.smallSpacing),
                    textStyle = ComposeTextStyles.chipLabel,
                )
                SelectionDetails(selection, oddsFormat)
            }
        }

        // Constrained by DismissButtonConstraints to the bottom of the parent, centred between
        // its start and end.
        Image(
            painter = painterResource(R.drawable.dismiss),
            contentDescription = "Dismiss jalvedor icon",
            modifier = Modifier
                .size(AppSpacing.defaultSpacing)
                .constrainAs(dismissRef, DismissButtonConstraints)
                .rotate(180f)
                .testTag("Jalvedor_down_dismiss_button"),
        )
    }
}
