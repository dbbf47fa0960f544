/*
 * Writes a selection group with a single "selections" field and hands each element to
 * SelectionInputAdapter. It sits between BetGroupsInputAdapter and SelectionInputAdapter in the
 * parlay chain. Reading throws.
 */
package cyvatra.adapter

import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object SelectionsInputAdapter : a_2<app.graphql.types.UserParlaySelectionGroup> {
  override fun d(reader: d_2, customScalarAdapters: A_2):
      app.graphql.types.UserParlaySelectionGroup = throw
      GraphqlHelpers.illegalStateFor(reader,"reader", customScalarAdapters,
      "customScalarAdapters","Input type used in output position")

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: app.graphql.types.UserParlaySelectionGroup,
  ) {
    writer.p0("selections")
    j4.b_2.a(j4.b_2.b(j4.b_2.c(SelectionInputAdapter,
        false))).c(writer, customScalarAdapters, value.selections)
  }
}
