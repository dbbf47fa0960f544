/*
 * Draws a loading placeholder for the jalvedor with ConstraintLayout: a column of three text bars
 * is pinned to the top start, a rectangle to the top end, and, except for PARLAY, a row of two
 * equal rectangles sits below the text column. The references from createRefs bind each child to
 * its slot, and the row's vertical position follows the text column's height.
 */
package com.pritebex.jalvedor.presentation.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.pritebex.ballysports.models.enums.JalvedorType
import com.pritebex.ballysports.uicomponents.compose.views.skeleton.SkeletonRectangle
import com.pritebex.ballysports.uicomponents.compose.views.skeleton.SkeletonText
import app.typography.AppSpacing

/**
 * Renders a loading skeleton placeholder for the jalvedor.
 *
 * @param modifier [Modifier] applied to the layout
 *
 * @param jalvedorType type of the jalvedor; the buttons row is only shown when it is not [JalvedorType.PARLAY]
 */
@Composable
fun JalvedorSkeleton(modifier: Modifier = Modifier, jalvedorType: JalvedorType) {

    ConstraintLayout(
        modifier = modifier.padding(
            start = AppSpacing.defaultPadding,
            end = AppSpacing.defaultPadding,
            top = AppSpacing.topPadding,
            bottom = AppSpacing.defaultPadding
        )
    ) {
        val (amountToWin, betAmount, buttonsLL) = createRefs()

        Column(
            modifier = Modifier.constrainAs(amountToWin) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            }
        ) {
            // No width is passed here, so this bar takes SkeletonText's default width. The two
            // bars below share a placeholder width.
            SkeletonText(
                height = 13.dp
            )

            // This gap is defaultPadding plus 2.dp, while the third bar uses itemSpacing.
            SkeletonText(
                modifier = Modifier.padding(top = AppSpacing.defaultPadding + 2.dp),
                width = AppSpacing.textPlaceholderWidth,
                height = 13.dp
            )
            SkeletonText(
                modifier = Modifier.padding(top = AppSpacing.itemSpacing),
                width = AppSpacing.textPlaceholderWidth,
                height = 13.dp
            )
        }

        // Only the top and end edges are linked, so this rectangle's position does not depend on
        // the text column.
        SkeletonRectangle(
            modifier = Modifier.constrainAs(betAmount) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        )

        if (jalvedorType != JalvedorType.PARLAY) {

            Row(
                modifier = Modifier
                    .constrainAs(buttonsLL) {
                        start.linkTo(parent.start)
                        // The top is linked to the text column's bottom, not to the rectangle, so
                        // only the column's height moves the row down.
                        top.linkTo(amountToWin.bottom)
                        end.linkTo(parent.end)
                    }
                    .padding(top = AppSpacing.sectionSpacing),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.defaultPadding)
            ) {
                // Both rectangles have weight 1f, so they split the width left after the spacedBy
                // gap. For example, a 300dp row with a 16dp gap gives each 142dp.
                SkeletonRectangle(
                    Modifier.weight(1f),
                    AppSpacing.buttonPlaceholderWidth,
                    AppSpacing.buttonPlaceholderHeight
                )
                SkeletonRectangle(
                    Modifier.weight(1f),
                    AppSpacing.buttonPlaceholderWidth,
                    AppSpacing.buttonPlaceholderHeight
                )
            }
        }
    }
}
