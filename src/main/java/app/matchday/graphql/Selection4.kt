/*
 * Holds one selection from a GraphQL response, tied to its market by marketId. id, type, status
 * and cashOutStatus are always set, while description, formattedDescription and the nested winning
 * margin, participant, score, odds and scorer criterion objects may be null.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionType
import com.pritebex.ballysports.datastore.cyvatra.type.Status

public data class Selection4(
  public val __typename: String,
  public val id: String,
  public val marketId: String,
  public val description: String?,
  public val type: SelectionType,
  public val formattedDescription: String?,
  public val status: Status,
  public val cashOutStatus: CashOutStatus,
  public val winningMargin: WinningMargin2?,
  public val participant: Participant4?,
  public val score: Score4?,
  public val odds: Odds3?,
  public val scorerCriterion: ScorerCriterion2?,
) {
  /**
   * This hand-written toString replaces the data class default, so a new property shows in logs
   * only if it is added here as well.
   */
  override fun toString(): String =
      "Selection(__typename=" + __typename + ", id=" + id + ", marketId=" + marketId +
      ", description=" + description + ", type=" + type + ", formattedDescription=" +
      formattedDescription + ", status=" + status + ", cashOutStatus=" + cashOutStatus +
      ", winningMargin=" + winningMargin + ", participant=" + participant + ", score=" + score +
      ", odds=" + odds + ", scorerCriterion=" + scorerCriterion + ")"
}
