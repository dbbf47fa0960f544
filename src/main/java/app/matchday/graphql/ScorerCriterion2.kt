/*
 * Holds a scorer criterion from a GraphQL response, with a required typename and an optional id,
 * label and ScorerCriterionType. toString prints typename under the __typename label.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.ScorerCriterionType

public data class ScorerCriterion2(
  public val typename: String,
  public val id: String?,
  public val label: String?,
  public val scorerType: ScorerCriterionType?,
) {
  override fun toString(): String =
      "ScorerCriterion(__typename=" + typename + ", id=" + id + ", label=" + label +
      ", scorerType=" + scorerType + ")"
}
