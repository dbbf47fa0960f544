package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.views.ParlaySelectionCircle
import theme.Dimens
import theme.Palette

/**
 * Lays out the option text, the selection text, the indicator and up to two lines in
 * constraintScope.
 *
 * The content of the SGP selection row's ConstraintLayout (use: `ConstraintLayout { content(this) }`);
 * the layout itself resets its scope, makes the references and measures again when its helpers
 * change.
 */
class SGPSelectionViewContentLambda(
    private val showOptionBar: Boolean,
    private val showLeftGuide: Boolean,
    private val showRightGuide: Boolean,
    private val status: DomainMarketStatus,
    private val optionStyle: TextStyle,
    private val optionText: String,
    private val selectionStyle: TextStyle,
    private val selectionText: String
) : @Composable (ConstraintLayoutScope) -> Unit {
    @Composable
    override fun invoke(constraintScope: ConstraintLayoutScope) = with(constraintScope) {
        val (component1, component2, component3, component4) = createRefs()
        // A fifth reference, separate from component1–4, used only by the second line.
        val createRef = createRef()
        val modifier = Modifier
        // The first line is drawn only when the option bar is hidden.
        if (!showOptionBar) {
            // A new constrain block is built only when the reference changed; otherwise the
            // stored one is reused.
            val constrainBlock = remember(component1) { ConstrainOptionBarLambda(component1) }
            SGPSelectionLine(modifier.constrainAs(component4, constrainBlock))
        }
        // The second line is drawn when either guide is hidden, and is skipped only when both
        // are shown.
        if (!showLeftGuide || !showRightGuide) {
            val constrainBlock = remember(component1) { ConstrainOptionBarBottomLambda(component1) }
            SGPSelectionLine(modifier.constrainAs(createRef, constrainBlock))
        }
        // The indicator is sized with Dimens.indicatorSize, the same value the option text
        // uses as its offset.
        val indicatorModifier: Modifier = modifier.size(Dimens.indicatorSize)
        val centerBlock = remember(component3) { ConstrainCenterLambda(component3) }
        ParlaySelectionCircle(indicatorModifier.constrainAs(component1, centerBlock))
        val optionBlock = remember(component1) { ConstrainOptionTextLambda(component1) }
        // Top padding is zero when the option bar is shown and Dimens.verticalPadding when it
        // is hidden.
        val optionModifier = modifier.constrainAs(component2, optionBlock)
            .padding(top = if (showOptionBar) 0.dp else Dimens.verticalPadding)
            .testTag("SGP_selection_view_option_text")
        // Closed markets show the text with a faded color.
        val copyColor =
            if (status == DomainMarketStatus.OPEN) optionStyle
            else optionStyle.copy(color = Palette.textPrimary.copy(alpha = 0.2f))
        textDefault(text = optionText, modifier = optionModifier, style = copyColor)
        val selectionBlock = remember(component2) { ConstrainSelectionTextLambda(component2) }
        val selectionModifier = modifier.constrainAs(component3, selectionBlock)
            .padding(bottom = Dimens.verticalPadding)
            .testTag("SGP_selection_view_selection_text")
        // Same fading as the option text, but starting from Palette.textSecondary.
        val copyColor2 =
            if (status == DomainMarketStatus.OPEN) selectionStyle
            else selectionStyle.copy(color = Palette.textSecondary.copy(alpha = 0.2f))
        textDefault(text = selectionText, modifier = selectionModifier, style = copyColor2)
    }
}
