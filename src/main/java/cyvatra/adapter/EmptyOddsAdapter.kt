/*
 * Element adapter for presentation odds, typed as Nothing. d throws, and since no Nothing value
 * can exist, no call can ever reach the body of i.
 */
package cyvatra.adapter

import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object EmptyOddsAdapter : a_2<Nothing> {
  override fun d(reader: d_2, customScalarAdapters: A_2): Nothing =
      throw GraphqlHelpers.illegalStateFor(reader,"reader", customScalarAdapters,
      "customScalarAdapters","Input type used in output position")

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: Nothing,
  ) {
    GraphqlHelpers.assertNullObject(value)
    throw NullPointerException()
  }
}
