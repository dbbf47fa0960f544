/*
 * Lays out the registration button's inner ConstraintLayout: an icon tinted with color, placed at
 * the start by RegistrationButtonConstraints1, and the text centred by
 * RegistrationButtonConstraints2. The tint filter is built on each call from color and the same 5
 * later given to ColorFilterState. Like the other layout contents, it resets the constraint scope
 * each pass and calls function0 only when the helpers hash changed.
 */
package com.pritebex.ballysports.registration.presentation.view.welcome

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.e_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import app.numeric.BlendColorFilters
import app.numeric.ColorFilterState
import com.pritebex.ballysports.uicomponents.compose.TextDefault
import composeruntime.Composer
import constraints.ConstraintScope
import app.typography.AppSpacing
import graphics.TextStyle
import java.util.Locale
import app.concurrent.IconPainters

/**
 * ConstraintLayout content of the registration button: a tinted icon followed by the label.
 */
internal class RegistrationButtonConstraintLayoutContent(
    private val constraintScope: ConstraintScope,
    private val function0: Function0<Unit>,
    private val modifier: Modifier,
    private val resId: Int,
    private val color: Long,
    private val modifier2: Modifier,
    private val uppercase: Boolean,
    private val text: String,
    private val textStyle: TextStyle,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 0xB) xor 2 == 0 && (composer as d_2).C()) {
            composer.Q()
            return
        }
        val constraintWidget: Modifier
        val colorFilter: ColorFilter
        val modifier3: Modifier
        val previousHash = constraintScope.helpersHashCode
        constraintScope.reset()
        val refs = constraintScope.createRefs()
        val iconRef = refs.component1()
        val textRef = refs.component2()
        // The icon's constraints go onto the caller's modifier rather than a fresh one, and
        // AppSpacing.iconStart is the first value after it, with the remaining values zero.
        constraintWidget = androidx.compose.foundation.layout.b_2.s(ConstraintScope.constrainAs(modifier, iconRef, RegistrationButtonConstraints1), AppSpacing.iconStart, 0.0f, 0.0f, 0.0f, 14)
        val painter = IconPainters.painter(resId, composer)
        // Blend-mode color filters are only available from API 29
        if (Build.VERSION.SDK_INT >= 29) {
            colorFilter = BlendColorFilters.shared.create(color, 5)
        } else {
            colorFilter = PorterDuffColorFilter(androidx.compose.ui.graphics.b_2.w(color), androidx.compose.ui.graphics.b_2.y(5))
        }
        // The color, the 5 and the filter chosen above all reach the image through
        // ColorFilterState, so both version branches feed this same call.
        e_2.c(painter, null, constraintWidget, null, null, 0.0f, ColorFilterState(color, 5, colorFilter), composer, 0x38, 0x38)
        modifier3 = ConstraintScope.constrainAs(modifier2, textRef, RegistrationButtonConstraints2)
        // Locale.ROOT makes the uppercased label independent of the device locale, so "i" becomes
        // "I" even where a locale would map it differently.
        TextDefault(if (uppercase) text.uppercase(Locale.ROOT) else text, modifier3, 0L, 0, 0, false, 0, textStyle, composer, 0, 0x7C)
        // previousHash was read before reset, so an unchanged hash means this pass left the
        // helpers as they were and function0 is not called.
        if (constraintScope.helpersHashCode != previousHash) {
            function0.invoke()
        }
    }
}
