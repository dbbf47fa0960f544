package app.betting.graphql

import app.matchday.graphql.CouponFixtureFragment

data class CouponFixture(
  val typename: String,
  val couponFixtureFragment: CouponFixtureFragment
) {
  /**
   * The label printed is Fixture rather than CouponFixture.
   */
  override fun toString(): String = "Fixture(__typename=$typename, couponFixtureFragment=$couponFixtureFragment)"

  /** The fixture fragment under the name its updaters read it by. */
  val fixtureFragment: CouponFixtureFragment get() = couponFixtureFragment

  /** [withFragment] on this fixture, as the cache mergers call it. */
  fun withFragment(fragment: CouponFixtureFragment): CouponFixture = copy(couponFixtureFragment = fragment)

  /**
   * withFragment uses copy, so typename is kept and only the fragment changes.
   */
  companion object {
    /**
     * Create a new instance of this data class with different [fragment]
     */
    @JvmStatic
    fun withFragment(couponFixture: CouponFixture, fragment: CouponFixtureFragment): CouponFixture =
        couponFixture.copy(couponFixtureFragment = fragment)
  }
}
