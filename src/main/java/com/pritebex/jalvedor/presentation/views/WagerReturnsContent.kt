package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope as h_2
import com.pritebex.ballysports.uicomponents.compose.TextDefault
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import app.typography.ComposeTextStyles
import wagers.WagerableItem

class WagerReturnsContent(
    val layoutScope: h_2,
    val betCount: Int,
    changedFlags: Int,
    val jalvedorController: JalvedorController,
    val wagerAmount: String,
    val zalrovexItem: WagerableItem,
    val fallbackReturns: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = with(layoutScope) {
        val (labelRef, returnsRef) = createRefs()
        // betCount picks the plural form of the label.
        val betsLabel = pluralStringResource(2131820555, betCount)
        TextDefault(betsLabel, Modifier.constrainAs(labelRef, WagerReturnsConstrainScope), textAlign = TextAlign.Left,
            style = ComposeTextStyles.menuItemLabel)
        // The stake times each bet's odds (the controller's potentialReturns, as WagerReturnsView);
        // fallbackReturns shows only when that yields no text.
        val returnsText = jalvedorController.potentialReturns(zalrovexItem, wagerAmount, betCount)
            .ifEmpty { fallbackReturns }
        // The returns text is anchored to the label, so the block is remembered per label reference.
        val returnsBlock = remember(labelRef) { WagerReturnsAnchorConstrainScope(labelRef) }
        TextDefault(returnsText, Modifier.constrainAs(returnsRef, returnsBlock), textAlign = TextAlign.Left,
            style = ComposeTextStyles.progressValue)
    }
}
