package app.betting.graphql

/** The SGP pre-packs' fixtures connection (ConnectionAdapter reads it): its edges, each a node with the SoldeDor fixture fragment. */
data class Fixtures7(
    val __typename: String,
    val edges: List<Edge5?>?,
)
