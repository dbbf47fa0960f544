/*
 * Writes one selection for a request, always in this order: fixtureId, odds, the optional
 * soldeDorId, then selectionId. Unlike SelectionInputAdapter, it has no marketId or
 * presentationOdds. d throws because the type is input-only.
 */
package cyvatra.adapter

import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.Y_2
import j4.a_2
import m4.d_2
import m4.e_2

object SoldeDorSelectionInputAdapter : a_2<app.graphql.types.SelectionInput> {
  override fun d(reader: d_2, customScalarAdapters: A_2):
      app.graphql.types.SelectionInput = throw
      GraphqlHelpers.illegalStateFor(reader,"reader", customScalarAdapters,
      "customScalarAdapters","Input type used in output position")

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: app.graphql.types.SelectionInput,
  ) {
    writer.p0("fixtureId")
    j4.b_2.a.i(writer, customScalarAdapters, value.fixtureId)
    writer.p0("odds")
    j4.b_2.d.i(writer, customScalarAdapters, value.odds)
    // soldeDorId is optional: when it is not a Y_2, neither its key nor its value is written.
    if (value.soldeDorId is Y_2) {
      writer.p0("soldeDorId")
      j4.b_2.d(j4.b_2.i).b(writer, customScalarAdapters,
          value.soldeDorId)
    }
    // selectionId is written whether or not soldeDorId was, so it is always the last field
    // written.
    writer.p0("selectionId")
    j4.b_2.a.i(writer, customScalarAdapters, value.selectionId)
  }
}
