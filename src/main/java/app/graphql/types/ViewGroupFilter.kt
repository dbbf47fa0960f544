package app.graphql.types

import j4.Z_2

/**
 * path has no default, unlike the fields of ViewFixtureFilter, so every caller must pass it.
 */
data class ViewGroupFilter(
  val path: Z_2<String>
)
