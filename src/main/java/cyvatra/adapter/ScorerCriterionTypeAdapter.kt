/*
 * Maps ScorerCriterionType to and from its raw string. d reads a string and returns the first
 * entry whose rawValue equals it, and i writes rawValue.
 */
package cyvatra.adapter

import app.flow.ReaderUtils
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object ScorerCriterionTypeAdapter : a_2<com.pritebex.ballysports.datastore.cyvatra.type.ScorerCriterionType>
    {
  override fun d(reader: d_2, customScalarAdapters: A_2):
      com.pritebex.ballysports.datastore.cyvatra.type.ScorerCriterionType {
    val `value` = ReaderUtils.readString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    // Any string that matches no entry yields UNKNOWN__ instead of an exception.
    return com.pritebex.ballysports.datastore.cyvatra.type.ScorerCriterionType.entries.find { it.rawValue == value } ?:
        com.pritebex.ballysports.datastore.cyvatra.type.ScorerCriterionType.UNKNOWN__
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: com.pritebex.ballysports.datastore.cyvatra.type.ScorerCriterionType,
  ) {
    writer.value(value.rawValue)
  }
}
