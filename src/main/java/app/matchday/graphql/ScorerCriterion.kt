/*
 * Describes a scorer criterion by optional id, label and ScorerCriterionType, plus the type name,
 * as a value compared on all four.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.ScorerCriterionType

class ScorerCriterion(
    val __typename: String,
    val id: String?,
    val label: String?,
    val scorerType: ScorerCriterionType?,
) {
    /**
     * Private alias of __typename used by equals, hashCode and toString. It reads the same stored
     * value, so the public field and this alias cannot drift apart.
     */
    private val typename: String get() = __typename

    override fun equals(other: Any?): Boolean =
        other is ScorerCriterion &&
            typename == other.typename &&
            id == other.id &&
            label == other.label &&
            scorerType == other.scorerType

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (scorerType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ScorerCriterion(__typename=$typename, id=$id, label=$label, scorerType=$scorerType)"
}
