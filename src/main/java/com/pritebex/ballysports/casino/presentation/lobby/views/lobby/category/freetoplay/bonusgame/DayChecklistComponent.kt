/*
 * Draws a row of day labels with a status checkbox under each, plus a row that shows uppercase
 * text next to a countdown string. DayChecklistComponent pairs each day name with the status at
 * the same index and passes it to DayCheckbox, which stacks the day's first letter above
 * DisplayCheckbox; DisplayCheckbox picks the box style from the status. NextPicksComponent keeps
 * the countdown text in remembered state, seeds it with one call to the getter and hands both the
 * getter and the state to nextPicksEffect.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay.bonusgame

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import dimens.AppDimensions
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.Color
import app.device.AppTypography
import spacing.Spacing
import com.pritebex.ballysports.casino.presentation.lobby.model.PresentationFreeToPlayStatus
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import java.util.Locale

/** Displays a Row with checkboxes for each key in checklistDays. */
@Composable
fun DayChecklistComponent(
    modifier: Modifier,
    statusPerDayOfWeek: List<PresentationFreeToPlayStatus>,
    checklistDays: List<String>,
    tickIconContentDescription: String,
    crossIconContentDescription: String
){
    Row(
        modifier = modifier
    ) {
        // Precondition: statusPerDayOfWeek needs at least as many entries as checklistDays, and
        // every day string must be non-empty, or the indexing below throws. For example, "Monday"
        // at index 0 shows "M" with statusPerDayOfWeek[0].
        checklistDays.forEachIndexed { index, day ->
            DayCheckbox(
                modifier = modifier,
                dayName = day[0].toString(),
                dayStatus = statusPerDayOfWeek[index],
                tickIconContentDescription = tickIconContentDescription,
                crossIconContentDescription = crossIconContentDescription
            )
        }
    }
}

@Composable
fun NextPicksComponent(
    nextPicksText: String,
    nextPicksTextStyle: TextStyle,
    formattedTimeTextStyle: TextStyle,
    getFormattedTimeUntilNextAvailableDfg: () -> String
) {
    // Locale.ROOT keeps the case mapping the same on every device locale; for example, "next picks
    // in" becomes "NEXT PICKS IN".
    val nextPicksTextInState = nextPicksText.uppercase(Locale.ROOT)
    // remember has no keys, so the getter runs only on the first composition. A later getter
    // passed by the caller does not reset this text. Only the effect below, which gets this state
    // holder, can write a new value into it.
    val formattedTimeUntilNextAvailableDfg = remember { mutableStateOf(getFormattedTimeUntilNextAvailableDfg()) }

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = nextPicksTextInState,
            style = nextPicksTextStyle
        )

        Spacer(modifier = Modifier.size(Spacing.textGap))

        Text(
            text = formattedTimeUntilNextAvailableDfg.value,
            style = formattedTimeTextStyle
        )
    }

    // With Unit as the key, the effect starts once when this composable enters composition. It is
    // not restarted on recomposition or when the getter argument changes, and it is cancelled when
    // the composable leaves.
    LaunchedEffect(Unit) {
        nextPicksEffect(
            getFormattedTimeUntilNextAvailableDfg,
            formattedTimeUntilNextAvailableDfg
        )
    }
}

@Composable
fun DayCheckbox(
    modifier: Modifier,
    dayName: String,
    dayStatus: PresentationFreeToPlayStatus,
    tickIconContentDescription: String,
    crossIconContentDescription: String
){
    // The label and the box are centred on the same vertical axis, so the letters line up over
    // their boxes.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val dayStyle: TextStyle = AppTypography.tagStyle
        Text(
            text = dayName,
            style = dayStyle
        )
        DisplayCheckbox(
            modifier = modifier,
            dayStatus = dayStatus,
            tickIconContentDescription = tickIconContentDescription,
            crossIconContentDescription = crossIconContentDescription
        )
    }
}

@Composable
fun DisplayCheckbox(
    modifier: Modifier,
    dayStatus: PresentationFreeToPlayStatus,
    tickIconContentDescription: String,
    crossIconContentDescription: String
) {
    // Each palette entry is turned into a ULong and used as Compose's packed Color value.
    val toggleStyles = LocalBallyColorsPalette.current.togglePalettes
    when (dayStatus) {
        // Empty and Available are drawn alike, with an unchecked fill and an outline. They differ
        // only in border width, emptyBorderWidth versus availableBorderWidth.
        // RoundedCornerShape(5) rounds each corner by 5 percent of the box size, and the fill here
        // is not clipped to that shape.
        PresentationFreeToPlayStatus.Empty -> Box(
            modifier = modifier
                .size(AppDimensions.checkboxSize)
                .background(color = Color(toggleStyles.checkboxUncheckedBg.toULong()))
                .border(
                    width = AppDimensions.emptyBorderWidth,
                    color = Color(toggleStyles.checkboxOutline.toULong()),
                    shape = RoundedCornerShape(5)
                )
        )
        // Unavailable and Completed fill the box clipped to checkboxCornerRadius, with no border,
        // and draw a tinted icon whose content description comes from the caller.
        PresentationFreeToPlayStatus.Unavailable -> Box(
            modifier = modifier
                .size(AppDimensions.checkboxSize)
                .background(
                    color = Color(toggleStyles.checkboxCrossedBg.toULong()),
                    shape = RoundedCornerShape(AppDimensions.checkboxCornerRadius)
                )
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = crossIconContentDescription,
                tint = Color(toggleStyles.checkboxCrossedIcon.toULong())
            )
        }
        PresentationFreeToPlayStatus.Available -> Box(
            modifier = modifier
                .size(AppDimensions.checkboxSize)
                .background(color = Color(toggleStyles.checkboxUncheckedBg.toULong()))
                .border(
                    width = AppDimensions.availableBorderWidth,
                    color = Color(toggleStyles.checkboxOutline.toULong()),
                    shape = RoundedCornerShape(5)
                )
        )
        PresentationFreeToPlayStatus.Completed -> Box(
            modifier = modifier
                .size(AppDimensions.checkboxSize)
                .background(
                    color = Color(toggleStyles.checkboxTickedBg.toULong()),
                    shape = RoundedCornerShape(AppDimensions.checkboxCornerRadius)
                )
        ) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = tickIconContentDescription,
                tint = Color(toggleStyles.checkboxTickedIcon.toULong())
            )
        }
        else -> {}
    }
}
