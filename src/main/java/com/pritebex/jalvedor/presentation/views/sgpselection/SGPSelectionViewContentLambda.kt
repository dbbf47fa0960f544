package com.pritebex.jalvedor.presentation.views.sgpselection

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.o_2
import androidx.constraintlayout.compose.ConstrainScope
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.compose.views.ComposeViewsKt
import composer.Composer
import composer.ComposerConstants
import constraints.LayoutScope
import app.numeric.ColorDefaults
import modifier.ModifierCompanion
import text.TextAppearance
import theme.Dimens
import theme.Palette

/**
 * Lays out the option text, the selection text, the indicator and up to two lines in
 * constraintScope.
 */
class SGPSelectionViewContentLambda(
    private val constraintScope: LayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val showOptionBar: Boolean,
    private val showLeftGuide: Boolean,
    private val showRightGuide: Boolean,
    private val status: DomainMarketStatus,
    private val optionStyle: TextAppearance,
    private val optionText: String,
    private val changed: Int,
    private val selectionStyle: TextAppearance,
    private val selectionText: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Skips the content only when (i and 0xb) equals 2, e.g. i = 2 or 6 but not 3, and the
        // composer check also passes.
        if (((i and 0xb) xor 2) == 0 && (composer as ComposerImpl).C()) {
            (composer as ComposerImpl).Q()
        } else {
            // Read before reset() so that the end of this pass can tell whether the id changed.
            val layoutId = this.constraintScope.layoutId
            this.constraintScope.reset()
            val refs = this.constraintScope.createRefs()
            val component1 = refs.component1()
            val component2 = refs.component2()
            val component3 = refs.component3()
            val component4 = refs.component4()
            // A fifth reference, separate from component1–4, used only by the second line.
            val createRef = (refs.scope as LayoutScope).createRef()
            val composerImpl = composer as ComposerImpl
            composerImpl.W(350929438)
            val empty = ComposerConstants.empty
            val modifier = ModifierCompanion.INSTANCE
            // The first line is drawn only when the option bar is hidden.
            if (!this.showOptionBar) {
                composerImpl.W(350929541)
                val refChanged = composerImpl.h(component1)
                var remembered: Any? = composerImpl.L()
                // A new constrain block is built only when the reference changed or nothing is
                // stored yet; otherwise the stored one is reused.
                if (refChanged || remembered === empty) {
                    remembered = ConstrainOptionBarLambda(component1)
                    composerImpl.i0(remembered)
                }
                val constrainBlock = remembered as Function1<ConstrainScope, Unit>
                composerImpl.u(false)
                SGPSelectionComposablesKt.SGPSelectionLine(
                    LayoutScope.constrainAs(modifier, component4, constrainBlock),
                    composerImpl,
                    0,
                    0
                )
            }
            composerImpl.u(false)
            composerImpl.W(350929789)
            // The second line is drawn when either guide is hidden, and is skipped only when both
            // are shown.
            if (!this.showLeftGuide || !this.showRightGuide) {
                composerImpl.W(350929908)
                val refChanged = composerImpl.h(component1)
                var remembered: Any? = composerImpl.L()
                if (refChanged || remembered === empty) {
                    remembered = ConstrainOptionBarBottomLambda(component1)
                    composerImpl.i0(remembered)
                }
                val constrainBlock = remembered as Function1<ConstrainScope, Unit>
                composerImpl.u(false)
                SGPSelectionComposablesKt.SGPSelectionLine(
                    LayoutScope.constrainAs(modifier, createRef, constrainBlock),
                    composerImpl,
                    0,
                    0
                )
            }
            composerImpl.u(false)
            // The indicator is sized with Dimens.indicatorSize, the same value the option text
            // uses as its offset.
            val indicatorModifier: Modifier = s_2.l(modifier, Dimens.indicatorSize)
            composerImpl.W(350930299)
            val centerChanged = composerImpl.h(component3)
            var centerRemembered: Any? = composerImpl.L()
            if (centerChanged || centerRemembered === empty) {
                centerRemembered = ConstrainCenterLambda(component3)
                composerImpl.i0(centerRemembered)
            }
            val centerBlock = centerRemembered as Function1<ConstrainScope, Unit>
            composerImpl.u(false)
            ComposeViewsKt.SelectionIndicator(
                LayoutScope.constrainAs(indicatorModifier, component1, centerBlock),
                null,
                composerImpl,
                0,
                2
            )
            composerImpl.W(350930519)
            val optionChanged = composerImpl.h(component1)
            var optionRemembered: Any? = composerImpl.L()
            if (optionChanged || optionRemembered === empty) {
                optionRemembered = ConstrainOptionTextLambda(component1)
                composerImpl.i0(optionRemembered)
            }
            val optionBlock = optionRemembered as Function1<ConstrainScope, Unit>
            composerImpl.u(false)
            // Top padding is zero when the option bar is shown and Dimens.verticalPadding when it
            // is hidden.
            val optionModifier = o_2.a(
                b_2.s(
                    LayoutScope.constrainAs(modifier, component2, optionBlock),
                    0.0f,
                    if (this.showOptionBar) 0.0f else Dimens.verticalPadding,
                    0.0f,
                    0.0f,
                    13
                ), "SGP_selection_view_option_text"
            )
            // Closed markets show the text with a faded color.
            val copyColor =
                if (this.status == DomainMarketStatus.OPEN) this.optionStyle else TextAppearance.copy(
                    0,
                    0,
                    16777214,
                    ColorDefaults.withAlpha(Palette.textPrimary, 0.2f),
                    0L,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    this.optionStyle,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            // The text flags come from changed; for example, 0x600 shifted right by 9 is 3, and 3
            // and 0xe gives 2.
            val changed = this.changed
            ComposeTextUtils.textDefault(
                this.optionText,
                optionModifier,
                0L,
                0,
                0,
                false,
                0,
                copyColor,
                composerImpl,
                (changed shr 9) and 0xe,
                124
            )
            composerImpl.W(350931230)
            val selectionChanged = composerImpl.h(component2)
            var selectionRemembered: Any? = composerImpl.L()
            if (selectionChanged || selectionRemembered === empty) {
                selectionRemembered = ConstrainSelectionTextLambda(component2)
                composerImpl.i0(selectionRemembered)
            }
            val selectionBlock = selectionRemembered as Function1<ConstrainScope, Unit>
            composerImpl.u(false)
            val selectionModifier = o_2.a(
                b_2.s(
                    LayoutScope.constrainAs(modifier, component3, selectionBlock),
                    0.0f,
                    0.0f,
                    0.0f,
                    Dimens.verticalPadding,
                    7
                ), "SGP_selection_view_selection_text"
            )
            // Same fading as the option text, but starting from Palette.textSecondary.
            val copyColor2 =
                if (this.status == DomainMarketStatus.OPEN) this.selectionStyle else TextAppearance.copy(
                    0,
                    0,
                    16777214,
                    ColorDefaults.withAlpha(Palette.textSecondary, 0.2f),
                    0L,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    this.selectionStyle,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            // For example, 0x1C0 shifted right by 6 is 7, and 7 and 0xe gives 6.
            ComposeTextUtils.textDefault(
                this.selectionText,
                selectionModifier,
                0L,
                0,
                0,
                false,
                0,
                copyColor2,
                composerImpl,
                (changed shr 6) and 0xe,
                124
            )
            // onLayoutChanged runs only when this pass left constraintScope with a different
            // layoutId.
            if (this.constraintScope.layoutId != layoutId) {
                this.onLayoutChanged.invoke()
            }
        }
    }
}
