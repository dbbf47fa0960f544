/*
 * Fixture search result that wraps its typename and a non-null Fixtures5.
 */
package app.betting.graphql

data class FixtureSearch2(
  val __typename: String,

  val fixtures: Fixtures5
) {
  override fun toString(): String = "FixtureSearch(__typename=$__typename, fixtures=$fixtures)"
}
