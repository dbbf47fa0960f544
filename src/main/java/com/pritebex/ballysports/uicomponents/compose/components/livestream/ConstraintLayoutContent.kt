package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.e_2
import com.pritebex.ballysports.models.enums.events.CountDownSection
import composition.Composer
import composition.ComposerSlots
import constraints.ConstraintScope
import modifiers.ModifierBase
import numeric.AlertNotification
import app.numeric.ColorDefaults
import numeric.FillStyle
import shapes.CornerShapes
import app.typography.AppSpacing

/**
 * Builds the boxed countdown: day, hours, minutes and seconds values, a separator slot before each
 * of the last three, and a label beside each value.
 */
class ConstraintLayoutContent(
    val scope: ConstraintScope,
    val onChanged: () -> Unit,
    val height: Float,
    stroke: AlertNotification,
    val days: String,
    val changed: Int,
    val hours: String,
    val minutes: String,
    val seconds: String,
) : (Composer, Int) -> Unit {
    val stroke: FillStyle = stroke

    override fun invoke(composer: Composer, flags: Int) {
        // Nothing to recompose: let the composer skip this group
        if (((flags and 0xb) xor 2) == 0 && (composer as androidx.compose.runtime.d_2).C()) {
            (composer as androidx.compose.runtime.d_2).Q()
        } else {
            val scope = this.scope
            // Captured before reset(). If scope.b differs once every ref and block below is built,
            // onChanged runs so the layout is redone.
            val previousHash = scope.b
            scope.reset()
            // Eleven refs per pass: one value and one label per unit, plus three separator slots,
            // because the day value has no slot before it.
            val refs = scope.createRefs()
            val dayRef = refs.first()
            val dayLabelRef = refs.second()
            val hoursSlotRef = refs.third()
            val hoursRef = refs.fourth()
            val hoursLabelRef = (refs.owner as ConstraintScope).createRef()
            val minutesSlotRef = (refs.owner as ConstraintScope).createRef()
            val minutesRef = (refs.owner as ConstraintScope).createRef()
            val minutesLabelRef = (refs.owner as ConstraintScope).createRef()
            val secondsSlotRef = (refs.owner as ConstraintScope).createRef()
            val secondsRef = (refs.owner as ConstraintScope).createRef()
            val secondsLabelRef = (refs.owner as ConstraintScope).createRef()
            val base = ModifierBase.instance
            // Only the value boxes carry height, border and fill. Separators and labels start from
            // the bare base modifier.
            val sizedModifier = androidx.compose.foundation.layout.s_2.l(base, height)
            val layoutScope: e_2 = scope
            // The border uses baseColor at 0.2 alpha. The same cornerRadius shapes both the border
            // and the fill below, so both edges share one radius.
            val borderColor = ColorDefaults.withAlpha(ColorDefaults.baseColor, 0.2f)
            val cornerRadius = AppSpacing.cornerRadius
            val borderedModifier = com.bumptech.glide.c_2.j(
                sizedModifier,
                1,
                borderColor,
                CornerShapes.rounded(cornerRadius)
            )
            val shape = CornerShapes.rounded(cornerRadius)
            val boxModifier = androidx.compose.foundation.e_2.d(borderedModifier, stroke, shape, 4)
            // Each value text gets its own string here. All four labels share one string, so they
            // cannot be told apart by it.
            val dayModifier = androidx.compose.ui.platform.o_2.a(
                ConstraintScope.constrainAs(boxModifier, dayRef, DayTextConstraints),
                "Live_stream_countdown_day_text"
            )
            val changedFlags = changed
            // These are the bits for this value in the caller's changed mask. Shifts 6, 9, 12 and
            // 15 step three bits per parameter, and 0xe drops bit 0. Example: changed = 384 (6 shl
            // 6) gives 384 shr 6 and 0xe = 6.
            CountDownValueText(changedFlags shr 6 and 0xe, composer, dayModifier, days)
            val impl = composer as androidx.compose.runtime.d_2

            // A new HoursSlotConstraints is built only when dayChanged is true or the stored block
            // is the empty sentinel; otherwise the stored block is reused. Every block below
            // follows the same pattern with its own ref.
            impl.W(273063928)
            val dayChanged = impl.h(dayRef)
            var hoursSlotBlock = impl.L()
            val empty = ComposerSlots.empty
            if (dayChanged || hoursSlotBlock === empty) {
                hoursSlotBlock = HoursSlotConstraints(dayRef)
                impl.i0(hoursSlotBlock)
            }
            val hoursSlotConstraints = hoursSlotBlock as (ConstrainScope) -> Unit
            impl.u(false)
            // Separators get base rather than boxModifier, so they have no height, border or fill.
            CountDownSeparator(ConstraintScope.constrainAs(base, hoursSlotRef, hoursSlotConstraints), impl, 0, 0)

            impl.W(273064294)
            val hoursSlotChanged = impl.h(hoursSlotRef)
            var hoursBlock = impl.L()
            if (hoursSlotChanged || hoursBlock === empty) {
                // This forms a vertical chain. Each value takes the bottom of the slot above it,
                // and each slot the bottom of the value above it: day, slot, hours, slot, minutes,
                // slot, seconds. Each link depends on the one before it.
                hoursBlock = HoursConstraints(hoursSlotRef)
                impl.i0(hoursBlock)
            }
            val hoursConstraints = hoursBlock as (ConstrainScope) -> Unit
            impl.u(false)
            CountDownValueText(
                changedFlags shr 9 and 0xe,
                impl,
                androidx.compose.ui.platform.o_2.a(
                    ConstraintScope.constrainAs(boxModifier, hoursRef, hoursConstraints),
                    "Live_stream_countdown_hours_text"
                ),
                hours
            )

            impl.W(273064617)
            val hoursChanged = impl.h(hoursRef)
            var minutesSlotBlock = impl.L()
            if (hoursChanged || minutesSlotBlock === empty) {
                minutesSlotBlock = MinutesSlotConstraints(hoursRef)
                impl.i0(minutesSlotBlock)
            }
            val minutesSlotConstraints = minutesSlotBlock as (ConstrainScope) -> Unit
            impl.u(false)
            CountDownSeparator(ConstraintScope.constrainAs(base, minutesSlotRef, minutesSlotConstraints), impl, 0, 0)

            impl.W(273064990)
            val minutesSlotChanged = impl.h(minutesSlotRef)
            var minutesBlock = impl.L()
            if (minutesSlotChanged || minutesBlock === empty) {
                minutesBlock = MinutesConstraints(minutesSlotRef)
                impl.i0(minutesBlock)
            }
            val minutesConstraints = minutesBlock as (ConstrainScope) -> Unit
            impl.u(false)
            CountDownValueText(
                changedFlags shr 12 and 0xe,
                impl,
                androidx.compose.ui.platform.o_2.a(
                    ConstraintScope.constrainAs(boxModifier, minutesRef, minutesConstraints),
                    "Live_stream_countdown_minutes_text"
                ),
                minutes
            )

            impl.W(273065318)
            val minutesChanged = impl.h(minutesRef)
            var secondsSlotBlock = impl.L()
            if (minutesChanged || secondsSlotBlock === empty) {
                secondsSlotBlock = SecondsSlotConstraints(minutesRef)
                impl.i0(secondsSlotBlock)
            }
            val secondsSlotConstraints = secondsSlotBlock as (ConstrainScope) -> Unit
            impl.u(false)
            CountDownSeparator(ConstraintScope.constrainAs(base, secondsSlotRef, secondsSlotConstraints), impl, 0, 0)

            impl.W(273065697)
            val secondsSlotChanged = impl.h(secondsSlotRef)
            var secondsBlock = impl.L()
            if (secondsSlotChanged || secondsBlock === empty) {
                secondsBlock = SecondsConstraints(secondsSlotRef)
                impl.i0(secondsBlock)
            }
            val secondsConstraints = secondsBlock as (ConstrainScope) -> Unit
            impl.u(false)
            CountDownValueText(
                changedFlags shr 15 and 0xe,
                impl,
                androidx.compose.ui.platform.o_2.a(
                    ConstraintScope.constrainAs(boxModifier, secondsRef, secondsConstraints),
                    "Live_stream_countdown_seconds_text"
                ),
                seconds
            )

            val daysSection = CountDownSection.DAYS
            impl.W(273066157)
            // Labels key on their value's ref, so dayRef is checked twice. A change to it rebuilds
            // both the hours slot block and this one.
            val dayLabelChanged = impl.h(dayRef)
            var dayLabelBlock = impl.L()
            if (dayLabelChanged || dayLabelBlock === empty) {
                dayLabelBlock = DayLabelConstraints(dayRef)
                impl.i0(dayLabelBlock)
            }
            val dayLabelConstraints = dayLabelBlock as (ConstrainScope) -> Unit
            impl.u(false)
            CountDownLabelText(
                daysSection,
                androidx.compose.ui.platform.o_2.a(
                    ConstraintScope.constrainAs(base, dayLabelRef, dayLabelConstraints),
                    "Live_stream_countdown_label"
                ),
                impl,
                6
            )

            val hoursSection = CountDownSection.HOURS
            impl.W(273066620)
            val hoursLabelChanged = impl.h(hoursRef)
            var hoursLabelBlock = impl.L()
            if (hoursLabelChanged || hoursLabelBlock === empty) {
                hoursLabelBlock = HoursLabelConstraints(hoursRef)
                impl.i0(hoursLabelBlock)
            }
            val hoursLabelConstraints = hoursLabelBlock as (ConstrainScope) -> Unit
            impl.u(false)
            CountDownLabelText(
                hoursSection,
                androidx.compose.ui.platform.o_2.a(
                    ConstraintScope.constrainAs(base, hoursLabelRef, hoursLabelConstraints),
                    "Live_stream_countdown_label"
                ),
                impl,
                6
            )

            val minutesSection = CountDownSection.MINUTES
            impl.W(273067090)
            val minutesLabelChanged = impl.h(minutesRef)
            var minutesLabelBlock = impl.L()
            if (minutesLabelChanged || minutesLabelBlock === empty) {
                minutesLabelBlock = MinutesLabelConstraints(minutesRef)
                impl.i0(minutesLabelBlock)
            }
            val minutesLabelConstraints = minutesLabelBlock as (ConstrainScope) -> Unit
            impl.u(false)
            CountDownLabelText(
                minutesSection,
                androidx.compose.ui.platform.o_2.a(
                    ConstraintScope.constrainAs(base, minutesLabelRef, minutesLabelConstraints),
                    "Live_stream_countdown_label"
                ),
                impl,
                6
            )

            val secondsSection = CountDownSection.SECONDS
            impl.W(273067566)
            val secondsLabelChanged = impl.h(secondsRef)
            var secondsLabelBlock = impl.L()
            if (secondsLabelChanged || secondsLabelBlock === empty) {
                secondsLabelBlock = SecondsLabelConstraints(secondsRef)
                impl.i0(secondsLabelBlock)
            }
            val secondsLabelConstraints = secondsLabelBlock as (ConstrainScope) -> Unit
            impl.u(false)
            CountDownLabelText(
                secondsSection,
                androidx.compose.ui.platform.o_2.a(
                    ConstraintScope.constrainAs(base, secondsLabelRef, secondsLabelConstraints),
                    "Live_stream_countdown_label"
                ),
                impl,
                6
            )

            // The helpers changed during this pass, so the layout has to be redone
            if (layoutScope.b != previousHash) {
                onChanged()
            }
        }
    }
}
