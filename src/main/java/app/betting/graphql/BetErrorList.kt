package app.betting.graphql

public data class BetErrorList(
  public val betIndex: Int,
  public val typeName: String,
  public val betErrors: List<BetError12>,
) {
  // Hash order follows typeName, betIndex, betErrors rather than the constructor order.
  public override fun hashCode(): Int {
    // Int overflow in these steps wraps silently; equal instances still hash equally because all
    // three fields feed in.
    var result = typeName.hashCode()
    result = result * 31 + betIndex.hashCode()
    result = result * 31 + betErrors.hashCode()
    return result
  }

  public override fun toString(): String =
    "BetError8(__typename=${typeName}, betIndex=${betIndex}, betErrors=${betErrors})"
}
