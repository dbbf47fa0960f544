package app.betting.graphql

/**
 * Prints as "BetError(...)", and the generated equals still compares all three fields.
 */
data class BetErrors(
  val betIndex: Int,

  val typename: String,

  val betErrors: List<BetError12>
) {
  // Hashing and printing put __typename first, unlike the constructor order.
  override fun hashCode(): Int = (typename.hashCode() * 31 + betIndex) * 31 + betErrors.hashCode()

  override fun toString(): String =
      "BetError(__typename=$typename, betIndex=$betIndex, betErrors=$betErrors)"
}
