package textdata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import app.dialog2.ParticipantRowTextData
import app.typography.ComposeTextStyles

/**
 * How a participant row draws its name and scores: a name that fits [availableWidthPx] on one line
 * keeps the regular styles; a longer one drops to the smaller styles and may wrap to two lines,
 * ending in an ellipsis.
 */
@Composable
fun rememberParticipantRowTextData(participantName: String, availableWidthPx: Float): ParticipantRowTextData {
    val measurer = rememberTextMeasurer()
    val regular = ComposeTextStyles.eventListingParticipantText
    val fits = remember(participantName, availableWidthPx) {
        measurer.measure(participantName, regular, maxLines = 1).size.width <= availableWidthPx
    }
    return if (fits) {
        ParticipantRowTextData(
            maxLines = 1,
            nameTextOverflow = TextOverflow.Ellipsis,
            nameTextStyle = regular,
            scorePrimaryTextStyle = ComposeTextStyles.scoreText,
            scoreSecondaryTextStyle = ComposeTextStyles.delimiterText,
        )
    } else {
        ParticipantRowTextData(
            maxLines = 2,
            nameTextOverflow = TextOverflow.Ellipsis,
            nameTextStyle = ComposeTextStyles.eventListingParticipantTextSmall,
            scorePrimaryTextStyle = ComposeTextStyles.scoreText,
            scoreSecondaryTextStyle = ComposeTextStyles.delimiterText,
        )
    }
}
