@file:OptIn(ExperimentalComposeUiApi::class)

package com.pritebex.ballysports.uicomponents.compose.views

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import dimens.Dimens
import styles.AppColors
import styles.TextStyles

// Moved here unchanged from ComposeViewsKt.kt (left out of the build), so that the scoreboard
// views (ScoreboardViewsKt) do not depend on that file.
@Composable
fun ParticipantScoreView(
    modifier: Modifier = Modifier,
    firstScore: String? = null,
    secondScore: String? = null
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // firstScore is used as a border color, not as text. It must be a string
        // android.graphics.Color.parseColor accepts, such as "#RRGGBB"; any other value throws
        // IllegalArgumentException. Null falls back to the fixed color.
        val color = firstScore ?: "#200833"
        Box(
            modifier = Modifier
                .width(Dimens.scoreWidth)
                .height(Dimens.huge)
                .clip(RoundedCornerShape(Dimens.small))
                .border(2.dp, Color(AndroidColor.parseColor(color)), RoundedCornerShape(Dimens.small))
                .background(AppColors.darkBackground, RectangleShape)
                .semantics { testTagsAsResourceId = true }
                .testTag("Event_participant_score_item"),
            contentAlignment = Alignment.Center
        ) {
            // Only secondScore is shown as text; null shows an empty box.
            PritebexText(
                text = secondScore ?: "",
                modifier = Modifier.testTag("Event_participant_score_text"),
                style = TextStyles.scoreText
            )
        }
    }
}
