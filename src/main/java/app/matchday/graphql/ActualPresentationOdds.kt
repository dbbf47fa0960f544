/*
 * Pairs a GraphQL __typename with a PresentationOddsFragment as a value object. Equality, hashing
 * and the text form all use both fields, in declaration order.
 */
package app.matchday.graphql

data class ActualPresentationOdds(
  public val __typename: String,
  public val presentationOddsFragment: PresentationOddsFragment,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActualPresentationOdds) return false
    if (__typename != other.__typename) return false
    if (presentationOddsFragment != other.presentationOddsFragment) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash starts from __typename and folds in the fragment with multiplier 31. With hashes 2
    // and 5 the result is 31*2+5 = 67, and Int arithmetic wraps on overflow.
    var result = __typename.hashCode()
    result = 31 * result + presentationOddsFragment.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActualPresentationOdds(__typename=${__typename}, presentationOddsFragment=${presentationOddsFragment})"
  }
}
