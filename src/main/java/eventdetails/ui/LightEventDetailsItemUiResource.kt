/*
 * Supplies the text styles and participant name format for an event details item in the light
 * marquee variant, and passes the marquee size up to MarqueeEventDetailsItemUiResource. Its styles
 * come from the same ComposeTextStyles members as DefaultEventDetailsItemUiResource, but
 * participant names are abbreviated and the marquee size takes part in equality. equals, hashCode
 * and toString walk the same fields in one order.
 */
package eventdetails.ui

import app.typography.ComposeTextStyles
import com.pritebex.ballysports.models.enums.ParticipantNameFormat
import com.pritebex.ballysports.models.enums.marquee.MarqueeSize
import graphics.TextStyle

public class LightEventDetailsItemUiResource(marqueeSize: MarqueeSize) : MarqueeEventDetailsItemUiResource(marqueeSize) {

    override val matchClockStyle: TextStyle = ComposeTextStyles.dialogTitle
    override val scoreStyle: TextStyle = ComposeTextStyles.menuItemHint
    override val liveScoreStyle: TextStyle = ComposeTextStyles.dialogDestructive
    override val eventNameStyle: TextStyle = ComposeTextStyles.menuItemLabel
    override val participantStyle: TextStyle = eventNameStyle
    override val participantNameFormat: ParticipantNameFormat = ParticipantNameFormat.ABBREVIATION

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check is on this exact class, so a DefaultEventDetailsItemUiResource never
        // compares equal, even though its style fields come from the same members.
        if (other !is LightEventDetailsItemUiResource) return false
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
        // Prints the short prefix Light rather than the class name, followed by every field that
        // equals compares.
        return "Light(" +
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
