/*
 * Holds home and away scores as text with the type name.
 */
package app.betting.graphql

data class Score1(
val __typename: String,
val homeScore: String,
val awayScore: String)
