/*
 * Builds a list of identical cards whose rows are made of SkeletonText blocks and take no data.
 * BetSkeletonLayout gives each of five list slots to BetSkeletonLayoutLambda1, which renders
 * BetSkeletonItem. That card's content, BetSkeletonLayoutLambda2, stacks the header, body, wager
 * footer and bet footer composables. The row composables share no state and read only spacing,
 * widths and colours from AppSpacing and ColorPalette.
 */
package com.pritebex.ballysports.evtavio.presentation.view.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.typography.AppSpacing
import app.typography.ColorPalette
import com.pritebex.ballysports.uicomponents.compose.views.skeleton.SkeletonText
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun BetSkeletonLayout(modifier: Modifier = Modifier) {
    LazyColumn(
        modifier.background(ColorPalette.listBackground, RectangleShape)
    ) {
        // The count is fixed at five and the item lambda ignores its index, so all five cards are
        // the same.
        items(5, itemContent = BetSkeletonLayoutLambda1)
    }
}

@Composable
fun BetHeaderSkeleton() {
    ConstraintLayout(
        Modifier.fillMaxWidth().padding(horizontal = AppSpacing.standardSpacing, vertical = AppSpacing.verticalSpacing)
    ) {
        // container is anchored to the start and container3 to the end, while container2 is
        // positioned from container3.
        val (container, container2, container3) = createRefs()
        SkeletonText(
            modifier = Modifier.constrainAs(container) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                // Linking both top and bottom to the parent centres each block vertically, so
                // blocks of different heights share one midline.
                bottom.linkTo(parent.bottom)
            },
            width = AppSpacing.firstLineWidth
        )
        SkeletonText(
            modifier = Modifier.constrainAs(container2) {
                // container2 has no start link, so it sits directly left of container3; changing
                // container3's width moves it too.
                end.linkTo(container3.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            width = AppSpacing.secondLineWidth
        )
        SkeletonText(
            modifier = Modifier.constrainAs(container3) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            width = AppSpacing.thirdLineWidth
        )
    }
}

@Composable
fun BetBodySkeleton() {
    Column(
        Modifier.padding(horizontal = AppSpacing.standardSpacing, vertical = AppSpacing.verticalSpacing)
    ) {
        SkeletonText(width = AppSpacing.firstLineWidth)
        // standardSpacing top padding separates each line from the one above, while the first line
        // starts at the column's own padding.
        SkeletonText(
            Modifier.padding(top = AppSpacing.standardSpacing), AppSpacing.secondLineWidth
        )
        SkeletonText(
            Modifier.padding(top = AppSpacing.standardSpacing), AppSpacing.thirdLineWidth
        )
    }
}

@Composable
fun WagerFooterSkeleton() {
    // The arrangement matches BetHeaderSkeleton, but the vertical padding uses standardSpacing
    // instead of verticalSpacing, so this row's height can differ.
    ConstraintLayout(
        Modifier.fillMaxWidth().padding(horizontal = AppSpacing.standardSpacing, vertical = AppSpacing.standardSpacing)
    ) {
        val (container, container2, container3) = createRefs()
        SkeletonText(
            modifier = Modifier.constrainAs(container) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            width = AppSpacing.firstLineWidth
        )
        SkeletonText(
            modifier = Modifier.constrainAs(container2) {
                end.linkTo(container3.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            width = AppSpacing.secondLineWidth
        )
        SkeletonText(
            modifier = Modifier.constrainAs(container3) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            width = AppSpacing.thirdLineWidth
        )
    }
}

@Composable
fun BetFooterSkeleton() {
    ConstraintLayout(
        Modifier.fillMaxWidth().padding(horizontal = AppSpacing.standardSpacing, vertical = AppSpacing.verticalSpacing)
    ) {
        // Only two blocks here, pinned to opposite edges, so the gap between them grows with the
        // card width.
        val (container, container2) = createRefs()
        SkeletonText(
            modifier = Modifier.constrainAs(container) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            width = AppSpacing.firstLineWidth
        )
        SkeletonText(
            modifier = Modifier.constrainAs(container2) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            width = AppSpacing.secondLineWidth
        )
    }
}

@Composable
fun BetSkeletonItem(modifier: Modifier = Modifier) {
    // The card fills the width left after the caller's padding and uses standardSpacing as its
    // corner radius. Its container colour is a fixed white that does not come from ColorPalette.
    Card(
        modifier.fillMaxWidth(),
        RoundedCornerShape(AppSpacing.standardSpacing),
        CardDefaults.cardColors(containerColor = Color.White),
        content = BetSkeletonLayoutLambda2
    )
}
