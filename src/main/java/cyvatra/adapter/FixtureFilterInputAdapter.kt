/*
 * Writes a fixture filter's four optional fields in a fixed order: id, startsIn, statuses and
 * tags. Each field is written only when it is a Y_2. The status and tag lists pass their elements
 * to FixtureStatusAdapter and FixtureTagAdapter. Reading throws.
 */
package cyvatra.adapter

import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.Y_2
import j4.a_2
import m4.d_2
import m4.e_2

object FixtureFilterInputAdapter : a_2<app.graphql.types.ViewFixtureFilter> {
  override fun d(reader: d_2, customScalarAdapters: A_2):
      app.graphql.types.ViewFixtureFilter = throw GraphqlHelpers.illegalStateFor(reader,"reader",
      customScalarAdapters, "customScalarAdapters","Input type used in output position")

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: app.graphql.types.ViewFixtureFilter,
  ) {
    // A field that is not a Y_2 is skipped entirely, key included. For example, a filter where
    // only tags is a Y_2 writes just "tags".
    if (value.id is Y_2) {
      writer.p0("id")
      j4.b_2.d(j4.b_2.e).b(writer, customScalarAdapters,
          value.id)
    }
    if (value.startsIn is Y_2) {
      writer.p0("startsIn")
      j4.b_2.d(j4.b_2.g).b(writer, customScalarAdapters,
          value.startsIn)
    }
    if (value.statuses is Y_2) {
      writer.p0("statuses")
      j4.b_2.d(j4.b_2.b(j4.b_2.a(j4.b_2.b(FixtureStatusAdapter)))).b(writer, customScalarAdapters,
          value.statuses)
    }
    if (value.tags is Y_2) {
      writer.p0("tags")
      j4.b_2.d(j4.b_2.b(j4.b_2.a(j4.b_2.b(FixtureTagAdapter)))).b(writer, customScalarAdapters,
          value.tags)
    }
  }
}
