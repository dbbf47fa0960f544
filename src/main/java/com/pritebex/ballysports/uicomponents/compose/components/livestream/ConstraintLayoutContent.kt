/*
 * Lays out a countdown inside a ConstraintLayout as one column: the day, hours, minutes and
 * seconds values run top to bottom, with a separator centred below each of the first three values
 * and each value paired with a label to its right. invoke must run with the ConstraintLayoutScope
 * it holds, since every reference comes from that scope's createRefs. The four value texts share
 * one bordered, filled, fixed-height modifier, while separators and labels start from a bare
 * Modifier. Each placement rule is a small class that holds the reference it links to.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.pritebex.ballysports.models.enums.events.CountDownSection
import app.numeric.ColorDefaults
import app.typography.AppSpacing

class ConstraintLayoutContent(
    val scope: ConstraintLayoutScope,
    val onChanged: () -> Unit,
    val height: Float,
    stroke: Brush,
    val days: String,
    val changed: Int,
    val hours: String,
    val minutes: String,
    val seconds: String,
) : @Composable () -> Unit {
    /**
     * Brush painted behind each value text inside the rounded shape.
     */
    val stroke: Brush = stroke

    @Composable
    override fun invoke() {
        with(scope) {
            // Eleven references: four values, four labels and three separators, one before each of
            // hours, minutes and seconds, so the day value has nothing above it.
            val refs = scope.createRefs()
            val dayRef = refs.component1()
            val dayLabelRef = refs.component2()
            val hoursSlotRef = refs.component3()
            val hoursRef = refs.component4()
            val hoursLabelRef = refs.component5()
            val minutesSlotRef = refs.component6()
            val minutesRef = refs.component7()
            val minutesLabelRef = refs.component8()
            val secondsSlotRef = refs.component9()
            val secondsRef = refs.component10()
            val secondsLabelRef = refs.component11()
            // base stays unsized, so separators and labels keep their own size; only the value
            // texts receive the height, border and background.
            val base = Modifier
            val sizedModifier = base.height(Dp(height))
            // Border colour is the base colour with alpha 0.2.
            val borderColor = ColorDefaults.withAlpha(ColorDefaults.baseColor, 0.2f)
            val cornerRadius = AppSpacing.cornerRadius
            val borderedModifier = sizedModifier.border(
                1.dp,
                Color(borderColor.toULong()),
                RoundedCornerShape(cornerRadius)
            )
            // Border and background use the same corner radius, so both follow one rounded
            // outline.
            val shape = RoundedCornerShape(cornerRadius)
            val boxModifier = borderedModifier.background(stroke, shape)
            // The day text is anchored to the parent's top-start corner; every later row hangs
            // from it, so moving it moves the whole column.
            val dayModifier = boxModifier.constrainAs(dayRef, DayTextConstraints).testTag(
                "Live_stream_countdown_day_text"
            )
            CountDownValueText(dayModifier, days)

            // A new HoursSlotConstraints is built only when dayRef changes; otherwise the stored
            // block is reused. Every block below follows the same pattern with its own ref.
            val hoursSlotConstraints = remember(dayRef) {
                HoursSlotConstraints(dayRef)
            }
            // Separator sits itemGap below the day text and is centred horizontally on it.
            CountDownSeparator(base.constrainAs(hoursSlotRef, hoursSlotConstraints))

            val hoursConstraints = remember(hoursSlotRef) {
                HoursConstraints(hoursSlotRef)
            }
            // Hours text returns to the parent's start edge instead of aligning with the separator
            // above it.
            CountDownValueText(
                boxModifier.constrainAs(hoursRef, hoursConstraints).testTag(
                    "Live_stream_countdown_hours_text"
                ),
                hours
            )

            // Same chain for minutes: its separator hangs below the hours text, and the minutes
            // text hangs below that separator.
            val minutesSlotConstraints = remember(hoursRef) {
                MinutesSlotConstraints(hoursRef)
            }
            CountDownSeparator(base.constrainAs(minutesSlotRef, minutesSlotConstraints))

            val minutesConstraints = remember(minutesSlotRef) {
                MinutesConstraints(minutesSlotRef)
            }
            CountDownValueText(
                boxModifier.constrainAs(minutesRef, minutesConstraints).testTag(
                    "Live_stream_countdown_minutes_text"
                ),
                minutes
            )

            // Seconds closes the column; no separator is placed below it.
            val secondsSlotConstraints = remember(minutesRef) {
                SecondsSlotConstraints(minutesRef)
            }
            CountDownSeparator(base.constrainAs(secondsSlotRef, secondsSlotConstraints))

            val secondsConstraints = remember(secondsSlotRef) {
                SecondsConstraints(secondsSlotRef)
            }
            CountDownValueText(
                boxModifier.constrainAs(secondsRef, secondsConstraints).testTag(
                    "Live_stream_countdown_seconds_text"
                ),
                seconds
            )

            // Labels are placed after all the values; each one is remembered against its value's
            // reference and sits to that value's right, vertically centred on it.
            val daysSection = CountDownSection.DAYS
            // Keyed on dayRef like the hours separator, but remembered as a separate block.
            val dayLabelConstraints = remember(dayRef) {
                DayLabelConstraints(dayRef)
            }
            // All four labels carry the tag Live_stream_countdown_label, so a test lookup by that
            // tag matches four nodes.
            CountDownLabelText(
                daysSection,
                base.constrainAs(dayLabelRef, dayLabelConstraints).testTag(
                    "Live_stream_countdown_label"
                ),
            )

            val hoursSection = CountDownSection.HOURS
            val hoursLabelConstraints = remember(hoursRef) {
                HoursLabelConstraints(hoursRef)
            }
            CountDownLabelText(
                hoursSection,
                base.constrainAs(hoursLabelRef, hoursLabelConstraints).testTag(
                    "Live_stream_countdown_label"
                ),
            )

            val minutesSection = CountDownSection.MINUTES
            val minutesLabelConstraints = remember(minutesRef) {
                MinutesLabelConstraints(minutesRef)
            }
            CountDownLabelText(
                minutesSection,
                base.constrainAs(minutesLabelRef, minutesLabelConstraints).testTag(
                    "Live_stream_countdown_label"
                ),
            )

            val secondsSection = CountDownSection.SECONDS
            val secondsLabelConstraints = remember(secondsRef) {
                SecondsLabelConstraints(secondsRef)
            }
            CountDownLabelText(
                secondsSection,
                base.constrainAs(secondsLabelRef, secondsLabelConstraints).testTag(
                    "Live_stream_countdown_label"
                ),
            )
        }
    }
}
