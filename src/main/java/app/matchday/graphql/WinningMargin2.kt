/*
 * Holds a type name and optional, untyped lower and upper limits.
 */
package app.matchday.graphql

data class WinningMargin2(
  val lowerLimit: Any?,
  val typename: String,
  val upperLimit: Any?
) {
  // Hashes __typename first, then the lower and upper limits.
  override fun hashCode(): Int {
    // With both limits null, the result is 961 times typename's hash, since each null adds 0 after
    // a multiply by 31.
    var result = typename.hashCode()
    result = 31 * result + (lowerLimit?.hashCode() ?: 0)
    result = 31 * result + (upperLimit?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "WinningMargin(__typename=${typename}, lowerLimit=${lowerLimit}, upperLimit=${upperLimit})"
}
