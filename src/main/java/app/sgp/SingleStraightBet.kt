/*
 * Holds the view data for one straight bet as BetUiData: odds, description text, optional
 * scoreboards and a title. The three overrides hand the stored fields back as they are, and
 * equality and hashing cover all four fields.
 */
package app.sgp

import app.layout3.OddsViewState
import fixture.BaseFixture as ScoreboardWidgetViewState

class SingleStraightBet(
        val oddsViewState: OddsViewState?,
        val description: String,
        val scoreboards: List<ScoreboardWidgetViewState>?,
        val title: String,
): BetUiData() {
    /**
     * Only description, odds and scoreboards are exposed through overrides; title is read through
     * its property.
     */
    override fun descriptionText(): String = description

    override fun odds(): OddsViewState? = oddsViewState

    override fun scoreboardStates(): List<ScoreboardWidgetViewState>? = scoreboards

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is SingleStraightBet &&
                this.oddsViewState == other.oddsViewState &&
                this.description == other.description &&
                this.scoreboards == other.scoreboards &&
                this.title == other.title
    }

    override fun hashCode(): Int {
        var result = oddsViewState?.hashCode() ?: 0
        result = result * 31 + description.hashCode()
        // A null scoreboard list hashes as 0, while an empty list goes through the list's own
        // hashCode, and null and empty are unequal in equals.
        result = result * 31 + (scoreboards?.hashCode() ?: 0)
        result = result * 31 + title.hashCode()

        return result
    }

    override fun toString(): String {
        val result = StringBuilder()

        result.append("SingleStraight(")
        result.append("oddsViewState=").append(oddsViewState)
        result.append(", ")
        result.append("description=").append(description)
        result.append(", ")
        result.append("scoreboards=").append(scoreboards)
        result.append(", ")
        result.append("title=").append(title)
        result.append(")")

        return result.toString()
    }
}
