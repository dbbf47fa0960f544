/*
 * Carries one fixture update: a GraphQL type name plus five optional payloads, one per kind of
 * update (status, tags, fixture details, score and match clock). Equality compares the type name
 * and then each payload through its own equals. Hashing reaches into each payload's fragment
 * instead.
 */
package app.betting.graphql

class FixtureUpdates(
  val __typename: String,
  val onFixtureStatusUpdate: FixtureStatusUpdate2?,
  val onFixtureTagsUpdate: FixtureTagsEvent?,
  val onFixtureUpdatedUpdate: FixtureUpdatedEvent?,
  val onFixtureScoreUpdate: FixtureScoreUpdate2?,
  val onFixtureMatchClockUpdate: OnFixtureMatchClockUpdate2?,
) {
  /**
   * Checks the fields in declaration order and stops at the first mismatch. Two absent payloads of
   * the same kind count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is FixtureUpdates) {
      if (!(__typename == (other.__typename))) {
        return false
      }
      if (!(onFixtureStatusUpdate == other.onFixtureStatusUpdate)) {
        return false
      }
      if (!(onFixtureTagsUpdate == other.onFixtureTagsUpdate)) {
        return false
      }
      if (!(onFixtureUpdatedUpdate == other.onFixtureUpdatedUpdate)) {
        return false
      }
      if (!(onFixtureScoreUpdate == other.onFixtureScoreUpdate)) {
        return false
      }
      if (!(onFixtureMatchClockUpdate == other.onFixtureMatchClockUpdate)) {
        return false
      }
       return true
    } else {
      return false
    }
  }

  /**
   * Uses the fragment inside each payload rather than the payload object, and adds 0 when a
   * payload is absent. The five values fold in with multiplier 31 in the same order equals checks
   * them.
   */
  override fun hashCode(): Int {
    return (((((31 * __typename.hashCode() + (onFixtureStatusUpdate?.fixtureStatusFragment?.hashCode() ?: 0)) * 31
    + (onFixtureTagsUpdate?.fixtureTagsFragment?.hashCode() ?: 0)) * 31
    + (onFixtureUpdatedUpdate?.fixtureUpdatedFragment?.hashCode() ?: 0)) * 31
    + (onFixtureScoreUpdate?.fixtureScoreFragment?.hashCode() ?: 0)) * 31
    + (onFixtureMatchClockUpdate?.fixtureMatchClockFragment?.hashCode() ?: 0))
  }

  /**
   * Absent payloads print as null. Present ones print through their own toString.
   */
  override fun toString(): String {
    return "FixtureUpdates(__typename=" + this.__typename + ", " +
            "onFixtureStatusUpdate=" + this.onFixtureStatusUpdate + ", " +
            "onFixtureTagsUpdate=" + this.onFixtureTagsUpdate + ", " +
            "onFixtureUpdatedUpdate=" + this.onFixtureUpdatedUpdate + ", " +
            "onFixtureScoreUpdate=" + this.onFixtureScoreUpdate + ", " +
            "onFixtureMatchClockUpdate=" + this.onFixtureMatchClockUpdate + ")"
  }
}
