/*
 * Maps SoldeDorFixtureStatus to and from its raw string. i writes rawValue, and d reads a string
 * and returns the first entry with an equal rawValue.
 */
package cyvatra.adapter

import app.flow.ReaderUtils
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object SoldeDorFixtureStatusAdapter : a_2<com.pritebex.ballysports.datastore.cyvatra.type.SoldeDorFixtureStatus>
    {
  override fun d(reader: d_2, customScalarAdapters: A_2):
      com.pritebex.ballysports.datastore.cyvatra.type.SoldeDorFixtureStatus {
    val `value` = ReaderUtils.readString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    // Unmatched strings fall back to UNKNOWN__, so a status this enum lacks still decodes without
    // throwing.
    return com.pritebex.ballysports.datastore.cyvatra.type.SoldeDorFixtureStatus.entries.find {
        it.rawValue == value } ?:
        com.pritebex.ballysports.datastore.cyvatra.type.SoldeDorFixtureStatus.UNKNOWN__
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: com.pritebex.ballysports.datastore.cyvatra.type.SoldeDorFixtureStatus,
  ) {
    writer.value(value.rawValue)
  }
}
