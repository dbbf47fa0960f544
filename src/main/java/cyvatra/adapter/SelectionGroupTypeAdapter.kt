/*
 * Maps SelectionGroupType to and from its raw string. d reads the string and scans the entries for
 * an equal rawValue, and i writes rawValue.
 */
package cyvatra.adapter

import app.flow.ReaderUtils
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object SelectionGroupTypeAdapter : a_2<com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType>
    {
  override fun d(reader: d_2, customScalarAdapters: A_2):
      com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType {
    val `value` = ReaderUtils.readString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    // A string equal to no entry's rawValue returns UNKNOWN__, so an unrecognized value never
    // makes this lookup throw.
    return com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType.entries.find { it.rawValue == value } ?:
        com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType.UNKNOWN__
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType,
  ) {
    writer.value(value.rawValue)
  }
}
