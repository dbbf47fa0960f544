/*
 * Describes one fixture: its id, name, untyped start time, sport id and an optional list of
 * nullable markets. toString prints it as OnSimpleFixture.
 */
package app.betting.graphql

data class OnSimpleFixture3(
    val id: String,
    val name: String,
    val startDateTime: Any?,
    val sportId: String,
    val markets: List<Market6?>?
) {
    override fun toString(): String {
      return "OnSimpleFixture(id=" + id + ", name=" + name + ", startDateTime=" + startDateTime +
          ", sportId=" + sportId + ", markets=" + markets + ")"
    }
}
