/*
 * Wraps a single FixtureMatchClockFragment and takes equality and hashing straight from it, so two
 * wrappers are equal exactly when their fragments are. FixtureUpdates reads this fragment directly
 * when it computes its own hash.
 */
package app.betting.graphql

import app.matchday.graphql.FixtureMatchClockFragment

class OnFixtureMatchClockUpdate2(
  val fixtureMatchClockFragment: FixtureMatchClockFragment,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is OnFixtureMatchClockUpdate2) {
      if (!(fixtureMatchClockFragment == (other.fixtureMatchClockFragment))) {
        return false
      } else {
        return true
      }
    } else {
      return false
    }
  }

  override fun hashCode(): Int {
    return this.fixtureMatchClockFragment.hashCode()
  }

  override fun toString(): String {
    return "OnFixtureMatchClockUpdate(fixtureMatchClockFragment=" + this.fixtureMatchClockFragment + ")"
  }
}
