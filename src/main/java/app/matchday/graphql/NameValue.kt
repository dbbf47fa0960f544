package app.matchday.graphql

/** The data NameValueAdapter reads (app/matchday/graphql/NameValueAdapter.kt); fields as its adapter constructs them. */
data class NameValue(
    val __typename: String,
    val name: String,
    val value: String,
)
