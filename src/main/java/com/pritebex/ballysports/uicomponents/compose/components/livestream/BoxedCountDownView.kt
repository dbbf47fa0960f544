package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.numeric.ColorDefaults
import app.typography.AppSpacing
import com.pritebex.ballysports.models.enums.events.CountDownSection

/**
 * The time left before a stream starts ([durationMillis]), as a boxed countdown of two-digit days,
 * hours, minutes and seconds whose value boxes are [size] high. A passed start shows zeros.
 */
@Composable
fun StreamCountDownView(size: Dp, durationMillis: Long, modifier: Modifier = Modifier) {
    val totalSeconds = (durationMillis / 1000).coerceAtLeast(0L)
    BoxedCountDownView(
        modifier = modifier,
        height = size,
        days = "%02d".format(totalSeconds / 86_400),
        hours = "%02d".format(totalSeconds % 86_400 / 3_600),
        minutes = "%02d".format(totalSeconds % 3_600 / 60),
        seconds = "%02d".format(totalSeconds % 60),
    )
}

/**
 * Days, hours, minutes and seconds in bordered boxes [height] high, each with its label beside it
 * and a separator slot between them (laid out by [ConstraintLayoutContent]).
 */
@Composable
fun BoxedCountDownView(
    modifier: Modifier = Modifier,
    height: Dp,
    days: String,
    hours: String,
    minutes: String,
    seconds: String,
) {
    // The boxes are filled with the base colour at a lower alpha than their 0.2 border.
    val fill = SolidColor(Color(ColorDefaults.withAlpha(ColorDefaults.baseColor, 0.1f).toULong()))
    ConstraintLayout(modifier.semantics { BoxedCountDownSemantics(this) }.testTag("Live_stream_countdown")) {
        ConstraintLayoutContent(this, {}, height.value, fill, days, 0, hours, minutes, seconds)()
    }
}

/** One countdown value ("05"), centred in its box; its digits roll as they change. */
@Composable
fun CountDownValueText(modifier: Modifier, text: String) {
    Box(modifier.padding(horizontal = AppSpacing.itemGap), contentAlignment = Alignment.Center) {
        CountDownTimeText(text)
    }
}

/** The separator slot between two countdown values. */
@Composable
fun CountDownSeparator(modifier: Modifier = Modifier) {
    DescriptionText(modifier, ":")
}

/** The label beside a countdown value, named after its [section] ("Days", "Hours"...). */
@Composable
fun CountDownLabelText(section: CountDownSection, modifier: Modifier) {
    DescriptionText(modifier, section.name.lowercase().replaceFirstChar { it.uppercase() })
}
