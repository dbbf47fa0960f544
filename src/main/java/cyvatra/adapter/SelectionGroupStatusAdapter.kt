/*
 * Maps SelectionGroupStatus to and from its raw string. i writes rawValue, and d matches the
 * string it reads against each entry's rawValue.
 */
package cyvatra.adapter

import app.flow.ReaderUtils
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object SelectionGroupStatusAdapter : a_2<com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupStatus>
    {
  override fun d(reader: d_2, customScalarAdapters: A_2):
      com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupStatus {
    val `value` = ReaderUtils.readString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    // find returns the first match, so when rawValues are distinct, a written entry reads back as
    // itself; unmatched strings give UNKNOWN__.
    return com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupStatus.entries.find { it.rawValue == value } ?:
        com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupStatus.UNKNOWN__
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupStatus,
  ) {
    writer.value(value.rawValue)
  }
}
