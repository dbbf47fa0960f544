/*
 * Immutable record of one selection that ties it to a market by marketId and carries three
 * required status enums, plus optional participant, margin, score, scorer and odds details.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionType
import com.pritebex.ballysports.datastore.cyvatra.type.Status

data class Selection3(
    val typename: String,
    val id: String,
    val marketId: String,
    val description: String?,
    val formattedDescription: String?,
    val type: SelectionType,
    val status: Status,
    val cashOutStatus: CashOutStatus,
    val participant: ParticipantRef?,
    val winningMargin: WinningMargin?,
    val score: OptionalScore?,
    val scorerCriterion: ScorerCriterion?,
    val odds: Odds?,
) {
    /**
     * Prints under the label Selection and lists all thirteen properties in declaration order;
     * nested values appear through their own toString.
     */
    override fun toString(): String =
        "Selection(__typename=$typename, id=$id, marketId=$marketId, description=$description, " +
            "formattedDescription=$formattedDescription, type=$type, status=$status, cashOutStatus=$cashOutStatus, " +
            "participant=$participant, winningMargin=$winningMargin, score=$score, scorerCriterion=$scorerCriterion, " +
            "odds=$odds)"
}
