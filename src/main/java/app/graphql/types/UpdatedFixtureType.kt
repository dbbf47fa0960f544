/*
 * Builds the UpdatedFixture schema name with N_2 and declares no adapter.
 */
package app.graphql.types

import j4.N_2

object UpdatedFixtureType {
  val type = N_2("UpdatedFixture", emptyList(), emptyList(), emptyList())
}
