/*
 * Supplies the text styles and participant name format for an event details item outside any
 * marquee, with every value fixed to a ComposeTextStyles member and no constructor input.
 * Participant names use the display format, and participant text shares the event name style.
 * equals, hashCode and toString cover the same six fields in one order.
 */
package eventdetails.ui

import app.typography.ComposeTextStyles
import com.pritebex.ballysports.models.enums.ParticipantNameFormat
import graphics.TextStyle

public class DefaultEventDetailsItemUiResource : EventDetailsItemUiResource {

    override val matchClockStyle: TextStyle = ComposeTextStyles.dialogTitle
    override val scoreStyle: TextStyle = ComposeTextStyles.menuItemHint
    override val liveScoreStyle: TextStyle = ComposeTextStyles.dialogDestructive
    override val eventNameStyle: TextStyle = ComposeTextStyles.menuItemLabel
    /**
     * Shares eventNameStyle, so it must be declared after eventNameStyle to read a value that is
     * already initialized.
     */
    override val participantStyle: TextStyle = eventNameStyle
    override val participantNameFormat: ParticipantNameFormat = ParticipantNameFormat.DISPLAY

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultEventDetailsItemUiResource) return false
        if (matchClockStyle != other.matchClockStyle) return false
        if (scoreStyle != other.scoreStyle) return false
        if (liveScoreStyle != other.liveScoreStyle) return false
        if (eventNameStyle != other.eventNameStyle) return false
        if (participantStyle != other.participantStyle) return false
        return participantNameFormat == other.participantNameFormat
    }

    override fun hashCode(): Int {
        // With no marquee size, the hash starts from matchClockStyle and folds in the rest with
        // 31; for example, hashes 3 and 4 give 31*3+4 = 97 after the first two fields.
        var result = matchClockStyle.hashCode()
        result = 31 * result + scoreStyle.hashCode()
        result = 31 * result + liveScoreStyle.hashCode()
        result = 31 * result + eventNameStyle.hashCode()
        result = 31 * result + participantStyle.hashCode()
        result = 31 * result + participantNameFormat.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefaultEventDetailsItemUiResource(" +
                "matchClockStyle=$matchClockStyle, " +
                "scoreStyle=$scoreStyle, " +
                "liveScoreStyle=$liveScoreStyle, " +
                "eventNameStyle=$eventNameStyle, " +
                "participantStyle=$participantStyle, " +
                "participantNameFormat=$participantNameFormat" +
                ")"
    }

}
