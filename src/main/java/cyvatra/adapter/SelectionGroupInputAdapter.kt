/*
 * Writes a selection group for a request as three required fields, in order: odds,
 * selectionGroupType and the selectionIndices list. d throws because the type is input-only.
 */
package cyvatra.adapter

import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object SelectionGroupInputAdapter : a_2<app.graphql.types.SelectionGroupInput> {
  override fun d(reader: d_2, customScalarAdapters: A_2):
      app.graphql.types.SelectionGroupInput = throw
      GraphqlHelpers.illegalStateFor(reader,"reader", customScalarAdapters,
      "customScalarAdapters","Input type used in output position")

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: app.graphql.types.SelectionGroupInput,
  ) {
    writer.p0("odds")
    j4.b_2.d.i(writer, customScalarAdapters, value.odds)
    writer.p0("selectionGroupType")
    // The enum goes out directly as its rawValue, which is the same string
    // SelectionGroupTypeAdapter.i writes.
    writer.value(value.selectionGroupType.rawValue)
    writer.p0("selectionIndices")
    j4.b_2.a(j4.b_2.b).c(writer, customScalarAdapters, value.selectionIndices)
  }
}
