/*
 * Writes a view group filter whose only field, path, is written only when it is a Y_2; otherwise i
 * writes no field at all. Reading throws because the type is input-only.
 */
package cyvatra.adapter

import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.Y_2
import j4.a_2
import m4.d_2
import m4.e_2

object PathInputAdapter : a_2<app.graphql.types.ViewGroupFilter> {
  override fun d(reader: d_2, customScalarAdapters: A_2):
      app.graphql.types.ViewGroupFilter = throw GraphqlHelpers.illegalStateFor(reader,"reader",
      customScalarAdapters, "customScalarAdapters","Input type used in output position")

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: app.graphql.types.ViewGroupFilter,
  ) {
    if (value.path is Y_2) {
      writer.p0("path")
      j4.b_2.d(j4.b_2.e).b(writer, customScalarAdapters,
          value.path)
    }
  }
}
