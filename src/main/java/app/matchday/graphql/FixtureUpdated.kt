/*
 * Pairs a fixture id with its updated fixture as Apollo fragment data, comparing and hashing
 * typename, fixtureId and fixture in that order.
 */
package app.matchday.graphql

import com.apollographql.apollo.api.Fragment

/**
 * Holds an updated fixture read from a GraphQL response.
 */
class FixtureUpdated(
   val typename: String,
   val fixtureId: String,
   val fixture: Fixture
) : Fragment.Data {
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FixtureUpdated) return false
      if (this.typename != other.typename) return false
      if (this.fixtureId != other.fixtureId) return false
      // The outcome depends on Fixture's own equals, which decides how nested fixture data is
      // compared.
      if (this.fixture != other.fixture) return false
      return true
   }
   override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fixtureId.hashCode()
      result = 31 * result + fixture.hashCode()
      return result
   }
   override fun toString(): String {
      return "FixtureUpdatedFragment(__typename=${this.typename}, fixtureId=${this.fixtureId}, fixture=${this.fixture})"
   }
}
