/*
 * Supplies the text styles and participant name format for an event details item in the dark
 * marquee variant, and passes the marquee size up to MarqueeEventDetailsItemUiResource. Each style
 * is fixed to a ComposeTextStyles member, so marqueeSize is the only value that comes from
 * outside. equals, hashCode and toString all walk the same fields in the same order.
 */
package eventdetails.ui

import app.typography.ComposeTextStyles
import com.pritebex.ballysports.models.enums.ParticipantNameFormat
import com.pritebex.ballysports.models.enums.marquee.MarqueeSize
import graphics.TextStyle

public class DarkEventDetailsItemUiResource(marqueeSize: MarqueeSize) : MarqueeEventDetailsItemUiResource(marqueeSize) {

    override val matchClockStyle: TextStyle = ComposeTextStyles.snackbarHint
    override val scoreStyle: TextStyle = ComposeTextStyles.tooltipTitle
    /**
     * Reuses the match clock style for live scores, so this declaration must stay below
     * matchClockStyle, which it reads while the object is initialized.
     */
    override val liveScoreStyle: TextStyle = matchClockStyle
    override val eventNameStyle: TextStyle = ComposeTextStyles.snackbarText
    override val participantStyle: TextStyle = ComposeTextStyles.tooltipText
    override val participantNameFormat: ParticipantNameFormat = ParticipantNameFormat.ABBREVIATION

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DarkEventDetailsItemUiResource) return false
        if (marqueeSize != other.marqueeSize) return false
        if (matchClockStyle != other.matchClockStyle) return false
        if (scoreStyle != other.scoreStyle) return false
        if (liveScoreStyle != other.liveScoreStyle) return false
        if (eventNameStyle != other.eventNameStyle) return false
        if (participantStyle != other.participantStyle) return false
        return participantNameFormat == other.participantNameFormat
    }

    override fun hashCode(): Int {
        // Folds in each field with the multiplier 31, in the order equals checks them, so equal
        // objects hash equally; for example, hashes 2 and 5 for the first two fields give 31*2+5 =
        // 67.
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
        return "Dark(" +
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
