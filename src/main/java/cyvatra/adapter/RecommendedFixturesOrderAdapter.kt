/*
 * Converts the RecommendedFixturesOrder enum to and from its wire string. d reads a string and
 * hands it to IdentityTypeFactory.fromRawValue, and i writes the value's rawValue. Unlike the
 * sibling enum adapters, handling of unmatched strings is left to that factory.
 */
package cyvatra.adapter

import app.flow.ReaderUtils
import app.graphql.types.IdentityTypeFactory
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object RecommendedFixturesOrderAdapter : a_2<com.pritebex.ballysports.datastore.cyvatra.type.RecommendedFixturesOrder>
    {
  /** The adapter under the name the operations read it by. */
  val instance get() = this

  override fun d(reader: d_2, customScalarAdapters: A_2):
      com.pritebex.ballysports.datastore.cyvatra.type.RecommendedFixturesOrder {
    val `value` = ReaderUtils.readString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    return IdentityTypeFactory.fromRawValue(value)
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: com.pritebex.ballysports.datastore.cyvatra.type.RecommendedFixturesOrder,
  ) {
    writer.value(value.rawValue)
  }
}
