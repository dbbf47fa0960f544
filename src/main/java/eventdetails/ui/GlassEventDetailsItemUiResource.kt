/*
 * Supplies the text styles and participant name format for an event details item in the glass
 * marquee variant, and passes the marquee size to MarqueeEventDetailsItemUiResource. It uses only
 * two base styles: the match clock style is chained into the score and live score styles, and the
 * event name style into the participant style. equals, hashCode and toString walk marqueeSize and
 * then the six style and format fields in one order.
 */
package eventdetails.ui

import app.typography.ComposeTextStyles
import com.pritebex.ballysports.models.enums.ParticipantNameFormat
import com.pritebex.ballysports.models.enums.marquee.MarqueeSize
import graphics.TextStyle

public class GlassEventDetailsItemUiResource(marqueeSize: MarqueeSize) : MarqueeEventDetailsItemUiResource(marqueeSize) {

    override val matchClockStyle: TextStyle = ComposeTextStyles.menuItemHint
    /**
     * This chain reads matchClockStyle and then scoreStyle during initialization, so the three
     * declarations must keep this order.
     */
    override val scoreStyle: TextStyle =  matchClockStyle
    override val liveScoreStyle: TextStyle = scoreStyle
    override val eventNameStyle: TextStyle = ComposeTextStyles.menuItemLabel
    override val participantStyle: TextStyle = eventNameStyle
    override val participantNameFormat: ParticipantNameFormat = ParticipantNameFormat.ABBREVIATION

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another GlassEventDetailsItemUiResource can match, so a Dark or Light instance with
        // the same size and styles is still unequal.
        if (other !is GlassEventDetailsItemUiResource) return false
        if (marqueeSize != other.marqueeSize) return false
        if (matchClockStyle != other.matchClockStyle) return false
        if (scoreStyle != other.scoreStyle) return false
        if (liveScoreStyle != other.liveScoreStyle) return false
        if (eventNameStyle != other.eventNameStyle) return false
        if (participantStyle != other.participantStyle) return false
        return participantNameFormat == other.participantNameFormat
    }

    override fun hashCode(): Int {
        var result = marqueeSize.hashCode()
        result = 31 * result + matchClockStyle.hashCode()
        result = 31 * result + scoreStyle.hashCode()
        result = 31 * result + liveScoreStyle.hashCode()
        result = 31 * result + eventNameStyle.hashCode()
        result = 31 * result + participantStyle.hashCode()
        result = 31 * result + participantNameFormat.hashCode()
        return result
    }

    override fun toString(): String {
        return "Glass(" +
                "marqueeSize=$marqueeSize, " +
                "matchClockStyle=$matchClockStyle, " +
                "scoreStyle=$scoreStyle, " +
                "liveScoreStyle=$liveScoreStyle, " +
                "eventNameStyle=$eventNameStyle, " +
                "participantStyle=$participantStyle, " +
                "participantNameFormat=$participantNameFormat" +
                ")"
    }

}
