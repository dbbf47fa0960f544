/*
 * Maps SpecialSystemBetType to and from its raw string. i writes rawValue, and d reads a string
 * and then scans the entries in declaration order for an equal rawValue.
 */
package cyvatra.adapter

import app.flow.ReaderUtils
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object SpecialSystemBetTypeAdapter : a_2<com.pritebex.ballysports.datastore.cyvatra.type.SpecialSystemBetType>
    {
  override fun d(reader: d_2, customScalarAdapters: A_2):
      com.pritebex.ballysports.datastore.cyvatra.type.SpecialSystemBetType {
    val `value` = ReaderUtils.readString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    // When nothing matches, UNKNOWN__ is returned, so this lookup never throws on an unrecognized
    // string.
    return com.pritebex.ballysports.datastore.cyvatra.type.SpecialSystemBetType.entries.find { it.rawValue == value } ?:
        com.pritebex.ballysports.datastore.cyvatra.type.SpecialSystemBetType.UNKNOWN__
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: com.pritebex.ballysports.datastore.cyvatra.type.SpecialSystemBetType,
  ) {
    writer.value(value.rawValue)
  }
}
