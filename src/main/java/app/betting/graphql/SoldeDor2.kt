package app.betting.graphql

import app.matchday.graphql.SoldeDorFragment

data class SoldeDor2(
    val __typename: String,
    val id: String?,
    val soldeDorFragment: SoldeDorFragment
) {
    /**
     * Labels the output SoldeDor. id may be null, but soldeDorFragment is always present.
     */
    override fun toString(): String {
        return "SoldeDor(__typename=$__typename, id=$id, soldeDorFragment=$soldeDorFragment)"
    }
}
