package eventdetails.ui

import androidx.compose.ui.text.TextStyle
import com.pritebex.ballysports.models.enums.ParticipantNameFormat
import com.pritebex.ballysports.models.enums.marquee.MarqueeSize

/** The text styles and name format an event's details row is drawn with. */
interface EventDetailsItemUiResource {
    val matchClockStyle: TextStyle
    val scoreStyle: TextStyle
    val liveScoreStyle: TextStyle
    val eventNameStyle: TextStyle
    val participantStyle: TextStyle
    val participantNameFormat: ParticipantNameFormat
}

/** The details resources of a marquee card, which also know the card's size. */
abstract class MarqueeEventDetailsItemUiResource(val marqueeSize: MarqueeSize) : EventDetailsItemUiResource
