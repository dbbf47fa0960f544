/*
 * Holds one group of bets as returned by GraphQL: its type, its bets, selection groups,
 * selections, errors and optional specials. Equality, hashing and the string form each cover all
 * seven fields in the same order, so two groups are equal only when every list matches element by
 * element.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.BetGroupType

public class BetGroup(
    public val typename: String,
    public val betGroupType: BetGroupType,
    public val bets: List<Bet6>,
    public val selectionGroups: List<SelectionGroup2>,
    public val selections: List<app.matchday.graphql.BetSelectionFragment>,
    public val errors: List<BetError3>,
    public val specials: List<SpecialBetGroup?>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BetGroup) return false
        if (typename != other.typename) return false
        if (betGroupType != other.betGroupType) return false
        if (bets != other.bets) return false
        if (selectionGroups != other.selectionGroups) return false
        if (selections != other.selections) return false
        if (errors != other.errors) return false
        // specials may be null or hold null entries; a null list equals only another null list,
        // never an empty one.
        if (specials != other.specials) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + betGroupType.hashCode()
        result = 31 * result + bets.hashCode()
        result = 31 * result + selectionGroups.hashCode()
        result = 31 * result + selections.hashCode()
        result = 31 * result + errors.hashCode()
        // For a null specials list this adds 0 through the nullable hashCode extension, so null
        // and empty lists usually hash differently.
        result = 31 * result + specials.hashCode()
        return result
    }

    override fun toString(): String =
        buildString {
            append("BetGroup(")
            // The label is the GraphQL field name __typename, not the property name typename.
            append("__typename=" + typename + ", ")
            append("betGroupType=" + betGroupType + ", ")
            append("bets=" + bets + ", ")
            append("selectionGroups=" + selectionGroups + ", ")
            append("selections=" + selections + ", ")
            append("errors=" + errors + ", ")
            append("specials=" + specials)
            append(")")
        }
}
