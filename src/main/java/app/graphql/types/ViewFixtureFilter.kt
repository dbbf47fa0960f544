package app.graphql.types

import com.apollographql.apollo.api.Optional
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag

/**
 * Every field defaults to Optional.Absent, so ViewFixtureFilter() with no arguments is valid.
 */
data class ViewFixtureFilter(
  val id: Optional<String> = Optional.Absent,
  val startsIn: Optional<String> = Optional.Absent,
  val statuses: Optional<List<FixtureStatus?>?> = Optional.Absent,
  val tags: Optional<List<FixtureTag?>?> = Optional.Absent
)
