/*
 * Unlike ViewFixtureFilter's fields, path has no default and must be passed, even as
 * Optional.Absent.
 */
package app.graphql.types

import com.apollographql.apollo.api.Optional

data class ViewGroupFilter(
  val path: Optional<String>
)
