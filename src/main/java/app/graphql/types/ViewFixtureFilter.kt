package app.graphql.types

import j4.X_2
import j4.Z_2
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag

/**
 * Every field defaults to X_2, so ViewFixtureFilter() with no arguments is valid.
 */
data class ViewFixtureFilter(
  val id: Z_2<String> = X_2,
  val startsIn: Z_2<String> = X_2,
  val statuses: Z_2<List<FixtureStatus?>?> = X_2,
  val tags: Z_2<List<FixtureTag?>?> = X_2
)
