/*
 * Builds the child layout of the info body's ConstraintLayout: an optional icon, a logo header
 * with NO_LOGO, and BodyLayout, each placed through one of InfoContentBodyConstraints1 to 3. The
 * body's constraints are built from headerRef, so the header's ref must exist before they are
 * made. Each pass resets the constraint scope and takes fresh refs, and the helpers hash read
 * before the reset decides whether function0 runs at the end.
 */
package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.compose.foundation.e_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import colors.ColorValue
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView
import com.pritebex.ballysports.uicomponents.enums.PritebexLogoType
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import composeruntime.ComposableUiState
import composeruntime.Composer
import constraints.ConstraintScope
import app.typography.AppSpacing
import modifiers.ModifierCompanion
import app.concurrent.IconPainters

/**
 * ConstraintLayout content of [InfoContentBody]: an optional icon, the logo header and the body.
 */
internal class InfoContentBodyConstraintLayoutContent(
    private val constraintScope: ConstraintScope,
    private val function0: Function0<Unit>,
    private val num: Int?,
    s: Int,
    private val onClose: Function0<Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The mask keeps bits 0, 1 and 3 of i: i = 2 or 6 masks to 2, so the xor gives 0 and the
        // content is skipped when C() also holds, while i = 3 masks to 3 and always composes.
        if ((i and 0xB) xor 2 == 0 && (composer as d_2).C()) {
            composer.Q()
            return
        }
        val modifier: Modifier
        val modifier2: Modifier
        val modifier3: Modifier
        val composer2 = composer as d_2
        val previousHash = constraintScope.helpersHashCode
        // The hash is read before this reset, so the final comparison reflects only this pass.
        constraintScope.reset()
        val refs = constraintScope.createRefs()
        val iconRef = refs.component1()
        val headerRef = refs.component2()
        val bodyRef = refs.component3()
        composer2.W(1974444130)
        val companion = ModifierCompanion.INSTANCE
        // With a null num no icon is drawn, but iconRef is still created and the header and body
        // constraints never refer to it.
        if (num != null) {
            modifier3 = ConstraintScope.constrainAs(companion, iconRef, InfoContentBodyConstraints1)
            e_2.c(IconPainters.painter(num, composer2), null, androidx.compose.foundation.layout.s_2.d(modifier3, 1.0f), null, androidx.compose.ui.layout.g_2.g, 0.0f, null, composer2, 0x6038, 0x68)
        }
        composer2.u(false)
        modifier = ConstraintScope.constrainAs(companion, headerRef, InfoContentBodyConstraints2)
        modifier2 = androidx.compose.foundation.layout.b_2.t(modifier)
        PritebexLogoHeaderView(modifier2, PritebexLogoHeaderConfig(PritebexLogoType.NO_LOGO, ColorValue(ColorValue.logoColor), null, onClose, null, null, 0, 0, 0.0f, null, 2036), ColorValue(ColorValue.headerColor), composer2, 384, 0)
        composer2.W(1974445327)
        val changed = composer2.h(headerRef)
        var it: Any? = composer2.L()
        // A new InfoContentBodyConstraints3 is built only when changed is true or the stored value
        // is ComposableUiState.empty; otherwise the stored lambda is reused.
        if (changed || it == ComposableUiState.empty) {
            it = InfoContentBodyConstraints3(headerRef)
            composer2.i0(it)
        }
        @Suppress("UNCHECKED_CAST")
        val constraints = it as Function1<androidx.constraintlayout.compose.d_2, Unit>
        composer2.u(false)
        val mod3: Modifier = ConstraintScope.constrainAs(companion, bodyRef, constraints)
        val padding = AppSpacing.contentHorizontal
        BodyLayout(androidx.compose.foundation.layout.b_2.s(mod3, padding, 155.0f, padding, 0.0f, 8), composer2, 0, 0)
        // Helpers changed while composing: notify the layout so it measures again
        if (constraintScope.helpersHashCode != previousHash) {
            function0.invoke()
        }
    }
}
