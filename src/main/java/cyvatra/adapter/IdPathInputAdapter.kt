/*
 * Writes an offer group filter for a request: an optional id and an optional path, each written
 * only when it is a Y_2. Both use the same j4.b_2.e-based wrapper. d throws because the type is
 * input-only.
 */
package cyvatra.adapter

import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.Y_2
import j4.a_2
import m4.d_2
import m4.e_2

object IdPathInputAdapter : a_2<app.graphql.types.OfferGroupFilter> {
  override fun d(reader: d_2, customScalarAdapters: A_2):
      app.graphql.types.OfferGroupFilter = throw
      GraphqlHelpers.illegalStateFor(reader,"reader", customScalarAdapters,
      "customScalarAdapters","Input type used in output position")

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: app.graphql.types.OfferGroupFilter,
  ) {
    if (value.id is Y_2) {
      writer.p0("id")
      j4.b_2.d(j4.b_2.e).b(writer, customScalarAdapters,
          value.id)
    }
    // path is checked independently of id, so either one, both or neither may appear.
    if (value.path is Y_2) {
      writer.p0("path")
      j4.b_2.d(j4.b_2.e).b(writer, customScalarAdapters,
          value.path)
    }
  }
}
