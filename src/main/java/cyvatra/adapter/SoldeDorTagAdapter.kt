/*
 * Maps SoldeDorTag to and from its raw string. d reads a string and returns the first entry whose
 * rawValue equals it, and i writes the entry's rawValue.
 */
package cyvatra.adapter

import app.flow.ReaderUtils
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object SoldeDorTagAdapter : a_2<com.pritebex.ballysports.datastore.cyvatra.type.SoldeDorTag>
    {
  override fun d(reader: d_2, customScalarAdapters: A_2):
      com.pritebex.ballysports.datastore.cyvatra.type.SoldeDorTag {
    val `value` = ReaderUtils.readString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    // A tag string that matches no entry decodes to UNKNOWN__ rather than failing.
    return com.pritebex.ballysports.datastore.cyvatra.type.SoldeDorTag.entries.find {
            it.rawValue == value } ?:
        com.pritebex.ballysports.datastore.cyvatra.type.SoldeDorTag.UNKNOWN__
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: com.pritebex.ballysports.datastore.cyvatra.type.SoldeDorTag,
  ) {
    writer.value(value.rawValue)
  }
}
