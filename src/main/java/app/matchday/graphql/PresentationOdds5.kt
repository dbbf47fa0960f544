/*
 * Holds decimal, fractional and american odds strings plus __typename, and callers refer to it as
 * PresentationOdds5. All four fields take part in equality, hashing and the text form.
 */
package app.matchday.graphql

data class Child2(
  public val __typename: String,
  public val decimal: String?,
  public val fractional: String?,
  public val american: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Child2) return false
    if (__typename != other.__typename) return false
    if (decimal != other.decimal) return false
    if (fractional != other.fractional) return false
    if (american != other.american) return false
    return true
  }

  override fun hashCode(): Int {
    // Fields fold left to right as result = 31*result + fieldHash, and a null field adds 0. With
    // hashes 1, 2, null and 3 the result is ((1*31+2)*31+0)*31+3 = 31716.
    var result = __typename.hashCode()
    result = 31 * result + (decimal?.hashCode() ?: 0)
    result = 31 * result + (fractional?.hashCode() ?: 0)
    result = 31 * result + (american?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PresentationOdds(__typename=${__typename}, decimal=${decimal}, fractional=${fractional}, american=${american})"
  }
}

/** The name the callers use for Child2. */
typealias PresentationOdds5 = Child2
