package app.graphql.types

import j4.X_2
import j4.Z_2

/**
 * Every field defaults to X_2, so ViewFixtureFilter() with no arguments is valid.
 */
data class ViewFixtureFilter(
  val id: Z_2<String> = X_2,
  val startsIn: Z_2<String> = X_2,
  val statuses: Z_2<String> = X_2,
  val tags: Z_2<String> = X_2
)
